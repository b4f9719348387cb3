/*
 * Binds a locations screen: a toolbar with back, search and clear-search buttons, a search text
 * field, a list, an error area with a try-again button, and a show-locations button. Three dirty
 * bits track the listener, the view model and a one-time full setup. executeBindings applies
 * branded colors, icons, insets and click listeners only on the setup bit, and refreshes title,
 * label and visibility whenever the view-model or setup bit is set. Six numbered callbacks route
 * clicks and text edits back into this class, which switches on the callback number and calls the
 * listener current at event time. No observable fields are watched, so changes inside the view
 * model show up only after setViewModel or invalidateAll.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.R;

public class ViewLocationsListBindingImpl extends ViewLocationsListBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener, com.tortevo.mobile.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the seven views listed below carry no binding expressions
        // and are found by id, taking slots 13 to 19.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_search_view, 13);
        sViewsWithIds.put(R.id.empty_view, 14);
        sViewsWithIds.put(R.id.error_view, 15);
        sViewsWithIds.put(R.id.progress, 16);
        sViewsWithIds.put(R.id.error_group, 17);
        sViewsWithIds.put(R.id.default_start_margin, 18);
        sViewsWithIds.put(R.id.default_end_margin, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2 mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewLocationsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots cover indexes 0 to 19, the highest being the last id-table entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ViewLocationsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, matching the empty switch in onFieldChange; the slots are passed in a
        // fixed order that does not follow slot number (19 comes before 18), so each cast must
        // keep its position.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoLinkButton) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Tags used to find views during mapBindings are cleared on each captured bound view.
        this.backButton.setTag(null);
        this.clearSearchButton.setTag(null);
        this.errorTryAgainButton.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.searchButton.setTag(null);
        this.searchGroup.setTag(null);
        this.searchView.setTag(null);
        this.showLocationsButtonContainer.setTag(null);
        this.title.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 6);
        // Each callback carries its number back into the matching handler: 1 back, 2 search text,
        // 3 clear search, 4 search, 5 try again, 6 show locations.
        mCallback4 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.tortevo.mobile.generated.callback.AfterTextChanged(this, 2);
        mCallback5 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        // Sets the setup bit 0x4 after all fields exist, so the first executeBindings attaches
        // listeners and branding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4; since 0x4 & 0x6 is non-zero, a full
                // invalidate also refreshes the view-model text and visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, this mask alone decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 goes to setListener and id 9 to setViewModel; any other id returns false.
        if (4 == variableId) {
            setListener((com.tortevo.mobile.locations.listener.ILocationsActionsListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.locations.viewmodel.LocationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.locations.listener.ILocationsActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 drives no view update; the callbacks read mListener when an event happens,
            // so the rebind requested here has no listener work to do.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.locations.viewmodel.LocationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: a mask of 0x2 gives 0x2 & 0x6 = 0x2, so text and visibility refresh, but
            // 0x2 & 0x4 = 0, so icons, colors and click listeners are not set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field-change notification is ignored and returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared in one locked step so a concurrent setter's bit is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model these defaults stay: false flags and null strings, so visible()
        // gets false for the search group and the show-locations container and true for the search
        // button and title.
        boolean viewModelShowLocationsButtonVisible = false;
        java.lang.String viewModelScreenTitle = null;
        java.lang.String viewModelShowLocationButtonLabel = null;
        com.tortevo.mobile.locations.viewmodel.LocationsViewModel viewModel = mViewModel;
        boolean notViewModelLocationSearchVisible = false;
        boolean viewModelLocationSearchVisible = false;

        if ((dirtyFlags & 0x6L) != 0) {


            // All four values are read together, only when a view model is present.
            if (viewModel != null) {
                // read viewModel.isShowLocationsButtonVisible()
                viewModelShowLocationsButtonVisible = viewModel.isShowLocationsButtonVisible();
                // read viewModel.getScreenTitle()
                viewModelScreenTitle = viewModel.getScreenTitle();
                // read viewModel.getShowLocationButtonLabel()
                viewModelShowLocationButtonLabel = viewModel.getShowLocationButtonLabel();
                // read viewModel.isLocationSearchVisible()
                viewModelLocationSearchVisible = viewModel.isLocationSearchVisible();
            }
            // read !viewModel.isLocationSearchVisible()
            notViewModelLocationSearchVisible = !viewModelLocationSearchVisible;
        }
        // Setup-only work: click listeners, icons and their tint, text and background colors from
        // the branding factories, insets and the text watcher. None of it reads the view model, so
        // it runs only on the first pass and after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.displayIconDrawableAndTint(this.backButton,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(backButton.getContext(), R.drawable.up_arrow),
                    com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getActionbarTextDynamicColor(getRoot().getContext()));
            this.clearSearchButton.setOnClickListener(mCallback3);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.displayIconDrawableAndTint(this.clearSearchButton,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(clearSearchButton.getContext(), R.drawable.ic_egym_close),
                    com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getActionbarTextDynamicColor(getRoot().getContext()));
            this.errorTryAgainButton.setOnClickListener(mCallback5);
            // The list and the show-locations container get the flag pair false, true; the root
            // gets the reverse pair.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.applySystemWindowsInsets(this.list,
                    false, true);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.applySystemWindowsInsets(this.mboundView0,
                    true, false);
            // mboundView12 is the show-locations button: its click goes to callback 6 and its text
            // comes from the view-model label.
            this.mboundView12.setOnClickListener(mCallback6);
            // mboundView9 gets the branded empty icon once, during setup; it is not tied to the
            // view model.
            android.widget.ImageView viewModelEmptyIcon = mboundView9;
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(viewModelEmptyIcon, com.tortevo.mobile.core.dynamic_branding.BrandingDrawableFactory.getBrandedEmptyIcon(getRoot().getContext()));
            this.searchButton.setOnClickListener(mCallback4);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.displayIconDrawableAndTint(this.searchButton,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(searchButton.getContext(), R.drawable.ic_egym_search),
                    com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getActionbarTextDynamicColor(getRoot().getContext()));
            // Search text, title and the three toolbar icons all take the action-bar text color,
            // while the toolbar takes the action-bar background color.
            this.searchView.setTextColor(com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getActionbarTextDynamicColor(getRoot().getContext()));
            // Only the after-change hook is supplied; the before, on-change and inverse hooks are
            // null, so each edit reaches mCallback2 after the text has changed and no two-way
            // binding is set up.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback2, (androidx.databinding.InverseBindingListener)null);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.applySystemWindowsInsets(this.showLocationsButtonContainer,
                    false, true);
            this.title.setTextColor(com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getActionbarTextDynamicColor(getRoot().getContext()));
            // The background color is wrapped as a drawable because setBackground takes a
            // drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbar, androidx.databinding.adapters.Converters.convertColorToDrawable(com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getActionBarBackgroundDynamicColor(getRoot().getContext())));
        }
        // Kept apart from the first 0x6 check so the values computed there are applied after the
        // setup block on the same pass.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null label or title, as from a missing view model, is passed through unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelShowLocationButtonLabel);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.searchButton, notViewModelLocationSearchVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.searchGroup, viewModelLocationSearchVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.showLocationsButtonContainer, viewModelShowLocationsButtonVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelScreenTitle);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.title, notViewModelLocationSearchVisible);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ConditionalExpression
        com.tortevo.mobile.locations.listener.ILocationsActionsListener listener = null;
        // listener != null ? listener.onBackPressed() : null
        com.tortevo.mobile.locations.listener.ILocationsActionsListener listener_1 = false ? null : null;
        // listener
        com.tortevo.mobile.locations.listener.ILocationsActionsListener listener_2 = mListener;
        // listener.onSearchClicked()
        boolean listenerJavaLangObjectNull = false;
        // listener.onTryAgainClicked()
        boolean listenerJavaLangObjectNull_2 = false;
        // listener.onClearQuery()
        boolean listenerJavaLangObjectNull_3 = false;
        // listener.onShowLocationsClicked()
        boolean listenerJavaLangObjectNull_4 = false;

        // Each case matches one click callback number from the constructor; number 2 is the text
        // callback and has no case here, and any other number does nothing. Every case calls the
        // listener only when mListener, read once into a local, was non-null.
        switch(sourceId) {
            case 1: {
                // Case 1 passes the local through listener_1 and listener before the null check;
                // the effect matches the other cases.
                listener_1 = listener_2;


                listener = listener_1;
                if((listener_1) != (null)) {




                    listener.onBackPressed();
                }
                break;
            }
            case 3: {

                listenerJavaLangObjectNull_3 = (listener_2) != (null);
                if (listenerJavaLangObjectNull_3) {




                    listener_2.onClearQuery();
                }
                break;
            }
            case 4: {

                listenerJavaLangObjectNull = (listener_2) != (null);
                if (listenerJavaLangObjectNull) {




                    listener_2.onSearchClicked();
                }
                break;
            }
            case 5: {

                listenerJavaLangObjectNull_2 = (listener_2) != (null);
                if (listenerJavaLangObjectNull_2) {




                    listener_2.onTryAgainClicked();
                }
                break;
            }
            case 6: {

                listenerJavaLangObjectNull_4 = (listener_2) != (null);
                if (listenerJavaLangObjectNull_4) {




                    listener_2.onShowLocationsClicked();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.tortevo.mobile.locations.listener.ILocationsActionsListener listener = mListener;


        // mListener is read once into a local so the check and the call use the same object.
        listenerJavaLangObjectNull = (listener) != (null);
        // Called only when a listener is set and the Editable is non-null; the listener gets the
        // whole field as a String, so typing b after a delivers ab.
        if (listenerJavaLangObjectNull && callbackArg_0 != null) {
            callbackArg_0.toString();
            listener.onQueryTextChanged(callbackArg_0.toString());
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
