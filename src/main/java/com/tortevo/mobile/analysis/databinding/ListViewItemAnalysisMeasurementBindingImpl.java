/*
 * Binds one measurement row to a card that shows a label, either a single value with its unit or a
 * pair of labelled values, an update time or a no-values message, and forwards card clicks to a
 * selection listener. The setters store the listener or view model, raise a dirty bit and request
 * a rebind. executeBindings takes and clears those bits under the instance lock, reads every
 * view-model property with null guards, works out which value group is visible, and writes the
 * results into the views. A card click passes through a single callback object into
 * _internalCallbackOnClick, which reads the current listener at click time.
 */
package com.tortevo.mobile.analysis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.analysis.BR;
import com.tortevo.mobile.analysis.R;

/**
 * Implements the callback's Listener interface so the click callback built in the constructor can
 * hand clicks back to _internalCallbackOnClick.
 */
public class ListViewItemAnalysisMeasurementBindingImpl extends ListViewItemAnalysisMeasurementBinding implements com.tortevo.mobile.analysis.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other bound layouts, so null is passed to mapBindings as the include
     * table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots in the bindings array: the chevron image, barrier and divider
     * take slots 14 to 16, after the slots 0 to 13 used by the views cast below. The slot numbers
     * must agree with those casts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.shevron_update_time, 14);
        sViewsWithIds.put(R.id.paired_first_value_end_barrier, 15);
        sViewsWithIds.put(R.id.paired_values_divider, 16);
    }
    /**
     * Slot 0 is the card at the root of the layout, and executeBindings attaches the click
     * callback to it.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootCard;
    /**
     * Slot 13, whose visibility gets the negation of shouldShowValues.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView noValuesView;
    /**
     * The only click callback, with source id 1. It is built once and reused on every rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public ListViewItemAnalysisMeasurementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the bindings array length, one past the highest slot used (16), so it must grow if
        // a slot is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ListViewItemAnalysisMeasurementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, so onFieldChange never has anything to handle. The
        // casts follow the superclass parameter order, not slot order; for example, the barrier at
        // slot 15 comes fifth.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Each bound view's tag is cleared after mapping, so the tag no longer holds the layout
        // marker used to find the view.
        this.label.setTag(null);
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        this.noValuesView = (com.google.android.material.textview.MaterialTextView) bindings[13];
        this.noValuesView.setTag(null);
        this.pairedFirstLabel.setTag(null);
        this.pairedFirstUnit.setTag(null);
        this.pairedFirstValue.setTag(null);
        this.pairedSecondLabel.setTag(null);
        this.pairedSecondUnit.setTag(null);
        this.pairedSecondValue.setTag(null);
        this.pairedValuesGroup.setTag(null);
        this.singleValue.setTag(null);
        this.singleValueGroup.setTag(null);
        this.singleValueUnit.setTag(null);
        this.updateTime.setTag(null);
        // Links this binding to the root view so the binding can be recovered from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback29 = new com.tortevo.mobile.analysis.generated.callback.OnClickListener(this, 1);
        // Runs last so the views and the callback are assigned before the first rebind is
        // requested. It replaces the all-ones initial dirty flags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment rather than OR because 0x4 alone is enough. It lies inside the
                // 0x6 mask that refreshes every view and also passes the 0x4 check that attaches
                // the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including 0x1 from setListener alone, even though
            // that bit rewrites no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the listener and viewModel ids; any other id changes nothing and
        // returns false. A value of the wrong type for a known id fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.core.listeners.OnSelectedListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.analysis.category_details.viewmodel.MeasurementListItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.core.listeners.OnSelectedListener Listener) {
        // Bit 0x1 lies outside both masks tested in executeBindings, so no view is rewritten. The
        // new listener still takes effect because the click handler reads mListener on each click.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.analysis.category_details.viewmodel.MeasurementListItemVM ViewModel) {
        // Bit 0x2 is inside the 0x6 mask, so the next rebind rereads every view-model property and
        // rewrites all texts, colors and visibilities.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the constructor passes 0), so there is never a field
     * change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLabel = null;
        boolean viewModelShouldShowValues = false;
        boolean viewModelShouldShowValuesViewVisibleGone = false;
        boolean hasSingleVM = false;
        // Read once into a local so every value in this pass comes from the same view model, even
        // if setViewModel runs meanwhile.
        com.tortevo.mobile.analysis.category_details.viewmodel.MeasurementListItemVM viewModel = mViewModel;
        int viewModelPairedVMFirstLabelColor = 0;
        com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.SingleSummaryVM viewModelSingleVM = null;
        java.lang.String viewModelSingleVMUnit = null;
        java.lang.String viewModelDate = null;
        java.lang.String viewModelSingleVMValue = null;
        com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.PairedSummaryVM viewModelPairedVM = null;
        java.lang.String viewModelPairedVMFirstUnit = null;
        java.lang.String viewModelPairedVMSecondValue = null;
        java.lang.String viewModelPairedVMFirstValue = null;
        java.lang.String viewModelPairedVMFirstLabel = null;
        boolean pairedVisible = false;
        boolean singleValueVisible = false;
        com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.SingleSummaryVM viewModelPairedVMSecond = null;
        java.lang.String viewModelPairedVMSecondUnit = null;
        int viewModelPairedVMSecondLabelColor = 0;
        com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.SingleSummaryVM viewModelPairedVMFirst = null;
        boolean hasPairedVM = false;
        java.lang.String viewModelPairedVMSecondLabel = null;

        // Runs on a view-model change (0x2) or a full invalidation (0x4). With a null view model
        // every local keeps its default: null text, color 0 and shouldShowValues false.
        // noValuesView then gets true and every other visibility gets false.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                    // read viewModel.pairedVM
                    viewModelPairedVM = viewModel.getPairedVM();
                    // read viewModel.singleVM
                    viewModelSingleVM = viewModel.getSingleVM();
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                    // read viewModel.shouldShowValues
                    viewModelShouldShowValues = viewModel.getShouldShowValues();
                }


                // Records which branch of each ternary is taken. True sets 0x10 and 0x40, which
                // enable the singleVM and pairedVM null checks below; false sets 0x8 and 0x20, so
                // hasSingleVM and hasPairedVM stay false.
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelShouldShowValues) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                // Each nesting level is null-guarded, so a missing pairedVM leaves both first and
                // second null, along with all their texts.
                if (viewModelPairedVM != null) {
                    // read viewModel.pairedVM.second
                    viewModelPairedVMSecond = viewModelPairedVM.getSecond();
                    // read viewModel.pairedVM.first
                    viewModelPairedVMFirst = viewModelPairedVM.getFirst();
                }


                if (viewModelSingleVM != null) {
                    // read viewModel.singleVM.value
                    viewModelSingleVMValue = viewModelSingleVM.getValue();
                    // read viewModel.singleVM.unit
                    viewModelSingleVMUnit = viewModelSingleVM.getUnit();
                }


                // read !viewModel.shouldShowValues
                viewModelShouldShowValuesViewVisibleGone = !viewModelShouldShowValues;

                // When second is null its color stays 0, and setTextColor(0) gives a fully
                // transparent color; the same holds for first below.
                if (viewModelPairedVMSecond != null) {
                    // read viewModel.pairedVM.second.label.color
                    viewModelPairedVMSecondLabelColor = viewModelPairedVMSecond.getLabelColor();
                    // read viewModel.pairedVM.second.label
                    viewModelPairedVMSecondLabel = viewModelPairedVMSecond.getLabel();
                    viewModelPairedVMSecondUnit = viewModelPairedVMSecond.getUnit();
                    viewModelPairedVMSecondValue = viewModelPairedVMSecond.getValue();
                }
                if (viewModelPairedVMFirst != null) {
                    // read viewModel.pairedVM.first.unit
                    viewModelPairedVMFirstUnit = viewModelPairedVMFirst.getUnit();
                    // read viewModel.pairedVM.first.label.color
                    viewModelPairedVMFirstLabelColor = viewModelPairedVMFirst.getLabelColor();
                    // read viewModel.pairedVM.first.label
                    viewModelPairedVMFirstLabel = viewModelPairedVMFirst.getLabel();
                    viewModelPairedVMFirstValue = viewModelPairedVMFirst.getValue();
                }
        }

        // Computed only when shouldShowValues was true, because only that branch sets 0x10.
        if ((dirtyFlags & 0x10L) != 0) {

                    // read viewModel.singleVM != null
                    hasSingleVM = (viewModelSingleVM) != (null);
        }

        if ((dirtyFlags & 0x40L) != 0) {

                    // read viewModel.pairedVM != null
                    hasPairedVM = (viewModelPairedVM) != (null);
        }
        // data binding conditionals

        if ((dirtyFlags & 0x6L) != 0) {
        }
        else {
            // Reached when only setListener triggered the pass. The view writes below are skipped
            // then too, so these values are never applied.
            hasPairedVM = false;
            pairedVisible = false;
            singleValueVisible = false;
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // Example: shouldShowValues true with singleVM non-null and pairedVM null gives
                // singleValueVisible true and pairedVisible false. shouldShowValues false makes
                // both false whatever the sub-models hold.
                if (viewModelShouldShowValues) {
                        // read viewModel.shouldShowValues ? viewModel.pairedVM != null
                        pairedVisible = hasPairedVM;
                }
                else {
                        // read viewModel.shouldShowValues ? viewModel.pairedVM != null : false
                        pairedVisible = false;
                }
                if (viewModelShouldShowValues) {
                        // read viewModel.shouldShowValues ? viewModel.singleVM != null
                        singleValueVisible = hasSingleVM;
                }
                else {
                        // read viewModel.shouldShowValues ? viewModel.singleVM != null : false
                        singleValueVisible = false;
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // Every view in this block is rewritten each time it runs, with no comparison against
            // the previous values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, viewModelLabel);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.noValuesView, viewModelShouldShowValuesViewVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pairedFirstLabel, viewModelPairedVMFirstLabel);
            this.pairedFirstLabel.setTextColor(viewModelPairedVMFirstLabelColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pairedFirstUnit, viewModelPairedVMFirstUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pairedFirstValue, viewModelPairedVMFirstValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pairedSecondLabel, viewModelPairedVMSecondLabel);
            this.pairedSecondLabel.setTextColor(viewModelPairedVMSecondLabelColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pairedSecondUnit, viewModelPairedVMSecondUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pairedSecondValue, viewModelPairedVMSecondValue);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.pairedValuesGroup, pairedVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singleValue, viewModelSingleVMValue);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.singleValueGroup, singleValueVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singleValueUnit, viewModelSingleVMUnit);
            // updateTime receives shouldShowValues directly, while noValuesView above receives its
            // negation, so exactly one of the two gets a true argument.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.updateTime, viewModelShouldShowValues);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateTime, viewModelDate);
        }
        // Set only on a full invalidation, from the constructor or invalidateAll. setListener
        // needs no reattachment because the callback object is fixed and the listener is looked up
        // on click.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootCard.setOnClickListener(mCallback29);
        }
    }
    /**
     * sourceId is not checked because the card callback, id 1, is the only one. The listener is
     * copied to a local first, so a concurrent setListener(null) between the null check and the
     * call cannot cause a NullPointerException.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.tortevo.mobile.core.listeners.OnSelectedListener listener = mListener;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            listener.onSelect();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.shouldShowValues ? viewModel.singleVM != null : false
        flag 4 (0x10L): viewModel.shouldShowValues ? viewModel.singleVM != null
        flag 5 (0x20L): viewModel.shouldShowValues ? viewModel.pairedVM != null : false
        flag 6 (0x40L): viewModel.shouldShowValues ? viewModel.pairedVM != null
    flag mapping end*/
}
