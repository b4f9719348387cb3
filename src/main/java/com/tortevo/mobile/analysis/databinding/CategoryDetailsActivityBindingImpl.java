/*
 * Binds the category-details layout. A view-model change copies the summary's name, age text,
 * last-update text and person drawable into their views and toggles the progress bar and
 * measurements list. A full rebind installs window-inset handling on the scroll view and the list.
 * The root scroll view and progress bar are private fields because the base class does not expose
 * them. Setters record changes as bits in mDirtyFlags, and executeBindings applies them later; the
 * listener is only stored, and no binding reads it.
 */
package com.tortevo.mobile.analysis.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.analysis.BR;
import com.tortevo.mobile.analysis.R;
import com.tortevo.mobile.core.databinding.CustomBindingsAdapter;

public class CategoryDetailsActivityBindingImpl extends CategoryDetailsActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // header_bg has an id but no binding expression, so it is found by id and placed in slot 7
        // of the binding array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_bg, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;
    @NonNull
    private final ProgressBar metricsProgressBar;

    public CategoryDetailsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 to 6 hold the views tagged for binding and slot 7 holds the header found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CategoryDetailsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.view.View) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        this.ageLabel.setTag(null);
        this.ageValue.setTag(null);
        this.lastUpdateValue.setTag(null);
        // Not passed to the base constructor; kept here so executeBindings can reach it.
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.metricsProgressBar = (android.widget.ProgressBar) bindings[6];
        this.metricsProgressBar.setTag(null);
        this.measurementsList.setTag(null);
        this.personImg.setTag(null);
        setRootTag(root);
        // Schedules the first full rebind, which is the only pass that installs the inset
        // handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone passes both block tests in executeBindings
                // (0x4 & 0x6 = 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not
     * declare; a value of the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.analysis.category_details.presenter.CategoryDetailsActionListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.analysis.category_details.viewmodel.CategoryDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.tortevo.mobile.analysis.category_details.presenter.CategoryDetailsActionListener Listener) {
        // Stores the listener without setting a dirty bit or requesting a rebind. executeBindings
        // never reads it, so the views are unaffected.
        this.mListener = Listener;
    }
    /**
     * Bit 0x2 selects the view-model block only (0x2 & 0x4 = 0), so the inset handlers are not
     * installed again.
     */
    public void setViewModel(@Nullable com.tortevo.mobile.analysis.category_details.viewmodel.CategoryDetailsViewModel ViewModel) {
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
        // The bits are copied and zeroed under the lock, so a setter called during binding
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortevo.mobile.analysis.category_details.viewmodel.CategorySummaryViewModel viewModelSummaryViewModel = null;
        java.lang.String viewModelSummaryViewModelCategoryAgeText = null;
        boolean viewModelIsMetricsProgressVisible = false;
        boolean viewModelIsMetricsVisible = false;
        com.tortevo.mobile.analysis.category_details.viewmodel.CategoryDetailsViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelSummaryViewModelPersonDrawable = null;
        java.lang.String viewModelSummaryViewModelLastUpdateText = null;
        java.lang.String viewModelSummaryViewModelCategoryName = null;

        // With a null view model or a null summary model, the texts and the drawable are set to
        // null and both visibility adapters receive false.
        if ((dirtyFlags & 0x6L) != 0) {



                // read viewModel != null
                boolean viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {


                    // read viewModel.isMetricsProgressVisible()
                    viewModelIsMetricsProgressVisible = viewModel.isMetricsProgressVisible();
                    // read viewModel.isMetricsVisible()
                    viewModelIsMetricsVisible = viewModel.isMetricsVisible();
                    // read viewModel.getSummaryViewModel()
                    viewModelSummaryViewModel = viewModel.getSummaryViewModel();
            }


                // read viewModel.getSummaryViewModel() != null
                boolean viewModelSummaryViewModelNotNull = (viewModelSummaryViewModel) != (null);
            if (viewModelSummaryViewModelNotNull) {


                    // read viewModel.getSummaryViewModel().getCategoryAgeText()
                    viewModelSummaryViewModelCategoryAgeText = viewModelSummaryViewModel.getCategoryAgeText();
                    // read viewModel.getSummaryViewModel().getPersonDrawable()
                    viewModelSummaryViewModelPersonDrawable = viewModelSummaryViewModel.getPersonDrawable();
                    // read viewModel.getSummaryViewModel().getLastUpdateText()
                    viewModelSummaryViewModelLastUpdateText = viewModelSummaryViewModel.getLastUpdateText();
                    // read viewModel.getSummaryViewModel().getCategoryName()
                    viewModelSummaryViewModelCategoryName = viewModelSummaryViewModel.getCategoryName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // ageLabel receives the category name, and ageValue receives the age text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageLabel, viewModelSummaryViewModelCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageValue, viewModelSummaryViewModelCategoryAgeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastUpdateValue, viewModelSummaryViewModelLastUpdateText);
            CustomBindingsAdapter.visible(this.metricsProgressBar, viewModelIsMetricsProgressVisible);
            CustomBindingsAdapter.visible(this.measurementsList, viewModelIsMetricsVisible);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.personImg, viewModelSummaryViewModelPersonDrawable);
        }
        // Only on a full rebind, so the handlers are installed once rather than on every
        // view-model change.
        if ((dirtyFlags & 0x4L) != 0) {

            CustomBindingsAdapter.setEmptySystemWindowInsetHandler(this.rootScrollView, true);
            CustomBindingsAdapter.applySystemWindowsInsets(this.measurementsList, false, true);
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
