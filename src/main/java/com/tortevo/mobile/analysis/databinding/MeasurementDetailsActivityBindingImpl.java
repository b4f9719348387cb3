/*
 * Connects the measurement details screen's views to a view model. The constructor locates every
 * view in the inflated hierarchy, and each binding pass copies the view model's texts, label
 * colors, image and visibility flags onto those views. Setting the view model or invalidating sets
 * bits in a shared dirty mask under the object lock and requests a rebind. executeBindings later
 * snapshots and clears that mask, then applies only the groups of updates those bits select. A
 * null view model or null nested summary leaves the affected views with null text, color 0 and
 * hidden groups.
 */
package com.tortevo.mobile.analysis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.analysis.BR;
import com.tortevo.mobile.analysis.R;

public class MeasurementDetailsActivityBindingImpl extends MeasurementDetailsActivityBinding {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings for this hierarchy.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression each get a fixed slot from 18 to 33 in the
     * bindings array. Slots 0 to 17 are filled from the views tagged in the layout, which is why
     * mapBindings is asked for 34 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_bg, 18);
        sViewsWithIds.put(R.id.first_value_end_barrier, 19);
        sViewsWithIds.put(R.id.paired_values_divider, 20);
        sViewsWithIds.put(R.id.values_barrier, 21);
        sViewsWithIds.put(R.id.chart_divider, 22);
        sViewsWithIds.put(R.id.chart_tabs_container, 23);
        sViewsWithIds.put(R.id.monthly_tab, 24);
        sViewsWithIds.put(R.id.yearly_tab, 25);
        sViewsWithIds.put(R.id.charts_pager, 26);
        sViewsWithIds.put(R.id.header_bottom_space, 27);
        sViewsWithIds.put(R.id.desc_card, 28);
        sViewsWithIds.put(R.id.description_vertical_position_pointer, 29);
        sViewsWithIds.put(R.id.bottom_screen_space, 30);
        sViewsWithIds.put(R.id.start_guideline, 31);
        sViewsWithIds.put(R.id.end_guideline, 32);
        sViewsWithIds.put(R.id.top_guideline, 33);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.Group imageGroup;

    /**
     * Lets mapBindings walk root once and collect all 34 views into one array, then hands that
     * array to the private constructor so every final view field can be assigned from it by index.
     */
    public MeasurementDetailsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private MeasurementDetailsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the views to the parent in the parent constructor's parameter order. The leading 0
        // is the number of observable local fields watched, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[30]
            , (android.view.View) bindings[22]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[23]
            , (androidx.viewpager2.widget.ViewPager2) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (android.widget.Space) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.view.View) bindings[18]
            , (android.widget.Space) bindings[27]
            , (android.widget.ProgressBar) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            );
        // Clears the tag the layout placed on each bound view so mapBindings could find it,
        // leaving the tag free once the view is held in a field.
        this.descImage.setTag(null);
        this.descLabel.setTag(null);
        this.descText.setTag(null);
        this.firstLabel.setTag(null);
        this.firstValue.setTag(null);
        this.firstValueUnit.setTag(null);
        // The scroll view, root layout and image group are kept as private fields of this class
        // rather than passed to the parent.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.imageGroup = (androidx.constraintlayout.widget.Group) bindings[16];
        this.imageGroup.setTag(null);
        this.measurementProgress.setTag(null);
        this.pairedValuesGroup.setTag(null);
        this.secondLabel.setTag(null);
        this.secondValue.setTag(null);
        this.secondValueUnit.setTag(null);
        this.singleValue.setTag(null);
        this.singleValueGroup.setTag(null);
        this.singleValueUnit.setTag(null);
        this.updateText.setTag(null);
        // Attaches this binding to the root view so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // By this point the field initializer has already run, so this replaces the all-ones
        // starting mask with the full-refresh bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Mask bits: 0x2 means the view model changed and 0x4 means full refresh. 0x4
                // alone forces a complete pass, because 0x4 & 0x6 and 0x4 & 0x4 are both nonzero
                // in executeBindings, so both the view-model updates and the insets setup run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock the setters use, so a bit set on another thread is
        // seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id from BR to its typed setter. An unknown id returns false so the caller
     * knows this layout has no such variable, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.analysis.measurement_details.screen.presenter.MeasurementDetailsActionListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.MeasurementDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.analysis.measurement_details.screen.presenter.MeasurementDetailsActionListener Listener) {
        // Only stores the listener: no dirty bit is set and no rebind is requested, because
        // executeBindings reads nothing from it.
        this.mListener = Listener;
    }

    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.MeasurementDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches the 0x6 mask but not 0x4, so a new view model refreshes texts,
            // colors, image and visibility without reapplying window insets.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the viewModel variable changed before the rebind
        // is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle and no
        // bit is set here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step, so a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or a nested summary is
        // null: null text, color 0 (fully transparent) and false visibility.
        String viewModelLastUpdateInfo = null;
        com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.MeasurementDetailsViewModel viewModel = mViewModel;
        int viewModelPairedVMFirstLabelColor = 0;
        java.lang.String viewModelDescriptionLabel = null;
        java.lang.String viewModelPairedVMSecondValue = null;
        java.lang.String viewModelSingleVMValue = null;
        java.lang.String viewModelSingleVMUnit = null;
        int viewModelPairedVMSecondLabelColor = 0;
        boolean viewModelMeasurementProgressVisible = false;
        java.lang.String viewModelPairedVMFirstLabel = null;
        java.lang.String viewModelPairedVMSecondLabel = null;
        java.lang.String viewModelPairedVMSecondUnit = null;
        boolean viewModelImageExist = false;
        boolean viewModelPairedVMAvailable = false;
        android.graphics.drawable.Drawable viewModelImage = null;
        java.lang.String viewModelPairedVMFirstUnit = null;
        java.lang.String viewModelDescription = null;
        boolean viewModelSingleVMAvailable = false;
        com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.PairedSummaryVM viewModelPairedVM = null;
        java.lang.String viewModelPairedVMFirstValue = null;
        com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.SingleSummaryVM viewModelPairedVMSecond = null;
        com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.SingleSummaryVM viewModelSingleVM = null;
        com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.SingleSummaryVM viewModelPairedVMFirst = null;

        // Gathers every value in one pass, going from the view model to its single and paired
        // summaries and then to each entry of the pair. Each level is checked for null before the
        // next one is read.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.lastUpdateInfo
                    viewModelLastUpdateInfo = viewModel.getLastUpdateInfo();
                    // read viewModel.singleVM
                    viewModelSingleVM = viewModel.getSingleVM();
                    // read viewModel.measurementProgressVisible
                    viewModelMeasurementProgressVisible = viewModel.isMeasurementProgressVisible();
                    // read viewModel.descriptionLabel
                    viewModelDescriptionLabel = viewModel.getDescriptionLabel();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.pairedVM
                    viewModelPairedVM = viewModel.getPairedVM();
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelSingleVM != null) {
                    // read viewModel.singleVM.value
                    viewModelSingleVMValue = viewModelSingleVM.getValue();
                    // read viewModel.singleVM.unit
                    viewModelSingleVMUnit = viewModelSingleVM.getUnit();
                }
            }

                // These flags drive group visibility: a non-null single summary shows the
                // single-value group, a non-null pair shows the paired group, and a non-null image
                // shows the image group. For example, pairedVM set with singleVM null shows only
                // the paired group.
                if(viewModelSingleVM != null) {
                    // read viewModel.singleVM != null
                    viewModelSingleVMAvailable = (viewModelSingleVM) != (null);
                }
                // read viewModel.pairedVM != null
                viewModelPairedVMAvailable = (viewModelPairedVM) != (null);
                // read viewModel.image != null
                viewModelImageExist = (viewModelImage) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelPairedVM != null) {
                    // read viewModel.pairedVM.first
                    viewModelPairedVMFirst = viewModelPairedVM.getFirst();
                    // read viewModel.pairedVM.second
                    viewModelPairedVMSecond = viewModelPairedVM.getSecond();
                }
            }

                // Each half of the pair is checked separately. A pair whose second entry is null
                // still fills the first label, value and unit, while the second ones get null text
                // and color 0.
                if(viewModelPairedVMFirst != null) {
                    // read viewModel.pairedVM.first.labelColor
                    viewModelPairedVMFirstLabelColor = viewModelPairedVMFirst.getLabelColor();
                    // read viewModel.pairedVM.first.value
                    viewModelPairedVMFirstValue = viewModelPairedVMFirst.getValue();
                    // read viewModel.pairedVM.first.unit
                    viewModelPairedVMFirstUnit = viewModelPairedVMFirst.getUnit();
                    // read viewModel.pairedVM.first.label
                    viewModelPairedVMFirstLabel = viewModelPairedVMFirst.getLabel();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelPairedVMSecond != null) {
                    // read viewModel.pairedVM.second.value
                    viewModelPairedVMSecondValue = viewModelPairedVMSecond.getValue();
                    // read viewModel.pairedVM.second.labelColor
                    viewModelPairedVMSecondLabelColor = viewModelPairedVMSecond.getLabelColor();
                    // read viewModel.pairedVM.second.label
                    viewModelPairedVMSecondLabel = viewModelPairedVMSecond.getLabel();
                    // read viewModel.pairedVM.second.unit
                    viewModelPairedVMSecondUnit = viewModelPairedVMSecond.getUnit();
                }
            }
        }
        // Every view-model-driven view is written on each such pass, so a value that became null
        // replaces whatever an earlier view model had put there.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.descImage, viewModelImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descLabel, viewModelDescriptionLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, viewModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstLabel, viewModelPairedVMFirstLabel);
            this.firstLabel.setTextColor(viewModelPairedVMFirstLabelColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstValue, viewModelPairedVMFirstValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstValueUnit, viewModelPairedVMFirstUnit);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.imageGroup, viewModelImageExist);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.measurementProgress, viewModelMeasurementProgressVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.pairedValuesGroup, viewModelPairedVMAvailable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLabel, viewModelPairedVMSecondLabel);
            this.secondLabel.setTextColor(viewModelPairedVMSecondLabelColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondValue, viewModelPairedVMSecondValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondValueUnit, viewModelPairedVMSecondUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singleValue, viewModelSingleVMValue);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.singleValueGroup, viewModelSingleVMAvailable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singleValueUnit, viewModelSingleVMUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateText, viewModelLastUpdateInfo);
        }
        // Runs only on the full-refresh bit from invalidateAll, so the insets handling is set up
        // on full invalidation and not on every view model change.
        if ((dirtyFlags & 0x4L) != 0) {

                    com.tortevo.mobile.core.databinding.CustomBindingsAdapter.applySystemWindowsInsets(this.rootLayout, false, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
