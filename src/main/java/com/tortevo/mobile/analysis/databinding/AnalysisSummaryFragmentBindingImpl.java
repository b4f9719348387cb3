/*
 * Binds an analysis-summary screen. It holds a listener and a view model and records which of them
 * changed as bits in mDirtyFlags. When executeBindings runs, it copies the view model's texts,
 * icon and visibility flags into thirteen mapped views. A pass with the full-rebind bit also wires
 * the two click callbacks and tints the plus button and icon with the main dynamic color taken
 * from the root's context. Clicks come back through _internalCallbackOnClick, which forwards them
 * to whichever listener is set at that moment. Setters only mark bits and request a rebind, so
 * views change only when executeBindings later runs.
 */
package com.tortevo.mobile.analysis.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.tortevo.mobile.analysis.BR;
import com.tortevo.mobile.core.databinding.CustomBindingsAdapter;

public class AnalysisSummaryFragmentBindingImpl extends AnalysisSummaryFragmentBinding implements com.tortevo.mobile.analysis.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Click callbacks built once in the constructor with source ids 1 and 2. They call back into
     * _internalCallbackOnClick, so the listener can be replaced later without registering them on
     * the views again.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback21;
    @NonNull
    private final android.view.View.OnClickListener mCallback22;

    public AnalysisSummaryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 13 views, indexed as the private
        // constructor expects; no included layouts and no id-only views are registered.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AnalysisSummaryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots map to base-class view fields in this order, for example slot 11 becomes
        // candleChart, slot 0 chartView and slot 12 tvEmptyState, so the indices must match the
        // order mapBindings produced.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.CandleStickChart) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.github.mikephil.charting.charts.LineChart) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            );
        // Each located view has its tag reset to null; setRootTag then associates the root view
        // with this binding.
        this.candleChart.setTag(null);
        this.chartView.setTag(null);
        this.currentLabel.setTag(null);
        this.currentUnit.setTag(null);
        this.currentValue.setTag(null);
        this.dateTime.setTag(null);
        this.details.setTag(null);
        this.dot.setTag(null);
        this.exerciseOrAgeIcon.setTag(null);
        this.exerciseOrAgeIconBackground.setTag(null);
        this.icPlus.setTag(null);
        this.lineChart.setTag(null);
        this.tvEmptyState.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.tortevo.mobile.analysis.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.tortevo.mobile.analysis.generated.callback.OnClickListener(this, 2);
        // Runs after both callbacks exist, because the full-rebind pass it schedules attaches them
        // to the details and plus views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough, since both binding blocks in
                // executeBindings accept it (0x4 & 0x6 = 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The field starts as all ones and stays nonzero until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not
     * declare. A value of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.analysis.historical_view.details_fragment.presenter.IAnalysisSummaryActionsListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.analysis.historical_view.details_fragment.viewmodel.AnalysisSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, which no block in executeBindings tests (0x1 & 0x6 = 0 and 0x1 & 0x4 =
     * 0), so no view is touched. The new listener still takes effect because the click handler
     * reads mListener at click time.
     */
    public void setListener(@Nullable com.tortevo.mobile.analysis.historical_view.details_fragment.presenter.IAnalysisSummaryActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Bit 0x2 selects the view-model block (0x2 & 0x6 = 0x2) but not the full-rebind block (0x2 &
     * 0x4 = 0), so click listeners and tints stay as they were.
     */
    public void setViewModel(@Nullable com.tortevo.mobile.analysis.historical_view.details_fragment.viewmodel.AnalysisSummaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock, so a setter called during binding sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or a nested model is null:
        // false for every flag and null for the texts and the drawable.
        boolean viewModelButtonVisible = false;
        java.lang.String viewModelCurrentUnit = null;
        java.lang.String viewModelCurrentDateText = null;
        boolean viewModelCurrentShouldShowDetailsText = false;
        boolean viewModelIsChartEmpty = false;
        com.tortevo.mobile.analysis.historical_view.details_fragment.viewmodel.AnalysisSummaryViewModel viewModel = mViewModel;
        boolean viewModelCurrentValueExists1 = false;
        com.tortevo.mobile.analysis.historical_view.details_fragment.viewmodel.CurrentViewModel viewModelCurrent = null;
        java.lang.String viewModelEmptyChartText = null;
        boolean viewModelIsCandleChartDataExists = false;
        boolean viewModelIsLineChartDataExists = false;
        android.graphics.drawable.Drawable viewModelIconViewModelBioAgeIcon = null;
        boolean viewModelCurrentUnitVisible = false;
        com.tortevo.mobile.analysis.historical_view.details_fragment.viewmodel.HistoricalIconViewModel viewModelIconViewModel = null;
        java.lang.String viewModelCurrentValue = null;
        boolean viewModelCurrentValueExists = false;
        java.lang.String viewModelCurrentLabel = null;
        boolean viewModelIconViewModelIconVisible = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // read viewModel != null
                boolean viewModelNotNull = (viewModel) != (null);
            // A null view model leaves viewModelCurrent and viewModelIconViewModel null, so the
            // two nested blocks below are skipped too.
            if (viewModelNotNull) {


                    // read viewModel.isButtonVisible()
                    viewModelButtonVisible = viewModel.isButtonVisible();
                    // read viewModel.getCurrentViewModel()
                    viewModelCurrent = viewModel.getCurrentViewModel();
                    // read viewModel.getIconViewModel()
                    viewModelIconViewModel = viewModel.getIconViewModel();
                    // read viewModel.isChartEmpty()
                    viewModelIsChartEmpty = viewModel.isChartEmpty();
                    // read viewModel.isCandleChartDataExists()
                    viewModelIsCandleChartDataExists = viewModel.isCandleChartDataExists();
                    // read viewModel.getEmptyChartText()
                    viewModelEmptyChartText = viewModel.getEmptyChartText();
                    // read viewModel.isLineChartDataExists()
                    viewModelIsLineChartDataExists = viewModel.isLineChartDataExists();
            }


                // read viewModel.getCurrentViewModel() != null
                boolean viewModelCurrentNotNull = (viewModelCurrent) != (null);
            // The current model can be null even when viewModel is set; the label, value, unit and
            // date then keep their null or false defaults.
            if (viewModelCurrentNotNull) {


                    // read viewModel.getCurrentViewModel().isCurrentValueExists()
                    viewModelCurrentValueExists = viewModelCurrent.isCurrentValueExists();
                    // read viewModel.getCurrentViewModel().getCurrentUnit()
                    viewModelCurrentUnit = viewModelCurrent.getCurrentUnit();
                    // read viewModel.getCurrentViewModel().getShouldShowDetailsText()
                    viewModelCurrentShouldShowDetailsText = viewModelCurrent.getShouldShowDetailsText();
                    // read viewModel.getCurrentViewModel().getCurrentValue()
                    viewModelCurrentValue = viewModelCurrent.getCurrentValue();
                    // read viewModel.getCurrentViewModel().isUnitVisible()
                    viewModelCurrentUnitVisible = viewModelCurrent.isUnitVisible();
                    // read viewModel.getCurrentViewModel().getCurrentDateText()
                    viewModelCurrentDateText = viewModelCurrent.getCurrentDateText();
                    // read viewModel.getCurrentViewModel().isCurrentValueExists()
                    viewModelCurrentValueExists1 = viewModelCurrent.isCurrentValueExists();
                    // read viewModel.getCurrentViewModel().getCurrentLabel()
                    viewModelCurrentLabel = viewModelCurrent.getCurrentLabel();
            }


                // read viewModel.getIconViewModel() != null
                boolean viewModelIconViewModelNotNull = (viewModelIconViewModel) != (null);
            // A null icon model leaves the drawable null and passes false to both icon views.
            if (viewModelIconViewModelNotNull) {


                    // read viewModel.getIconViewModel().getBioAgeIcon()
                    viewModelIconViewModelBioAgeIcon = viewModelIconViewModel.getBioAgeIcon();
                    // read viewModel.getIconViewModel().isIconVisible()
                    viewModelIconViewModelIconVisible = viewModelIconViewModel.isIconVisible();
            }
        }
        // Runs on a view-model change or a full rebind. Every target is written even with default
        // values, so a null view model clears the texts and passes false to every visibility
        // adapter.
        if ((dirtyFlags & 0x6L) != 0) {

            CustomBindingsAdapter.visible(this.candleChart, viewModelIsCandleChartDataExists);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentLabel, viewModelCurrentLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentUnit, viewModelCurrentUnit);
            CustomBindingsAdapter.visible(this.currentUnit, viewModelCurrentUnitVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentValue, viewModelCurrentValue);
            CustomBindingsAdapter.visible(this.currentValue, viewModelCurrentValueExists);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTime, viewModelCurrentDateText);
            // dateTime uses the second read of isCurrentValueExists, so it follows the same flag
            // as currentValue.
            CustomBindingsAdapter.visible(this.dateTime, viewModelCurrentValueExists1);
            // details and dot share one flag.
            CustomBindingsAdapter.visible(this.details, viewModelCurrentShouldShowDetailsText);
            CustomBindingsAdapter.visible(this.dot, viewModelCurrentShouldShowDetailsText);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.exerciseOrAgeIcon, viewModelIconViewModelBioAgeIcon);
            CustomBindingsAdapter.visible(this.exerciseOrAgeIcon, viewModelIconViewModelIconVisible);
            // The icon and its background share the icon-visible flag.
            CustomBindingsAdapter.visible(this.exerciseOrAgeIconBackground, viewModelIconViewModelIconVisible);
            CustomBindingsAdapter.visible(this.icPlus, viewModelButtonVisible);
            CustomBindingsAdapter.visible(this.lineChart, viewModelIsLineChartDataExists);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmptyState, viewModelEmptyChartText);
            CustomBindingsAdapter.visible(this.tvEmptyState, viewModelIsChartEmpty);
        }
        // Runs only on a full rebind (from the constructor or invalidateAll). The dynamic color is
        // read here, so a later change reaches these views only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback22 (id 2) goes to details and mCallback21 (id 1) to icPlus; these ids
            // select the case in _internalCallbackOnClick.
            this.details.setOnClickListener(mCallback22);
            this.icPlus.setOnClickListener(mCallback21);
            CustomBindingsAdapter.tintColor(this.icPlus, com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getMainDynamicColor(getRoot().getContext()));
            // setImageTintList exists only from API 21, so on older builds the icon is not tinted.
            if(getBuildSdkInt() >= 21) {
                this.exerciseOrAgeIcon.setImageTintList(Converters.convertColorToColorStateList(com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getMainDynamicColor(getRoot().getContext())));
            }
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.tortevo.mobile.analysis.historical_view.details_fragment.presenter.IAnalysisSummaryActionsListener listener = mListener;
        // listener != null
        boolean listenerNotNull = false;



        // The listener was read into a local once. Id 1 (plus button) calls
        // onConductNewTestClicked and id 2 (details) calls onHistoryLogClicked; with no listener,
        // or any other id, the click does nothing.
        switch(sourceId) {
            case 1: {
                // listener != null
                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {




                    listener.onConductNewTestClicked();
                }
                break;
            }
            case 2: {
                // listener != null
                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {




                    listener.onHistoryLogClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
