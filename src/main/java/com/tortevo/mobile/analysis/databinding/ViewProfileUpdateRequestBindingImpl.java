/*
 * Binds a profile request view to its view model and relays user input to a listener. The
 * constructor locates the views and creates four callback objects, each carrying a source id, and
 * these route clicks and date changes back into this class's dispatch methods. Those methods
 * forward each event to whatever listener is set at that moment. Setting either variable sets a
 * dirty bit under the lock and requests a rebind; executeBindings then pre-fills the date picker
 * from the view model and, on a full refresh, attaches the click listeners and the insets
 * handling.
 */
package com.tortevo.mobile.analysis.databinding;

import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.analysis.BR;
import com.tortevo.mobile.analysis.R;

public class ViewProfileUpdateRequestBindingImpl extends ViewProfileUpdateRequestBinding implements com.tortevo.mobile.analysis.generated.callback.OnClickListener.Listener, com.tortevo.mobile.analysis.generated.callback.OnDateChangedListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with only an id occupy slots 5 to 9 of the 10-slot bindings array; slots 0 to 4 are
     * filled from the tagged views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.desc, 6);
        sViewsWithIds.put(R.id.gender_label, 7);
        sViewsWithIds.put(R.id.gender_toggle_group, 8);
        sViewsWithIds.put(R.id.date_label, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener mCallback4;
    /**
     * Each callback wraps this binding together with a fixed source id (1, 2 and 4 for clicks, 3
     * for the date), which the dispatch methods below use. Being final, there is one instance per
     * view for the binding's lifetime.
     */
    private final View.OnClickListener mCallback2;
    private final DatePicker.OnDateChangedListener mCallback3;
    private final View.OnClickListener mCallback1;

    public ViewProfileUpdateRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewProfileUpdateRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.widget.DatePicker) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[2]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[4]
            );
        this.datePicker.setTag(null);
        this.femaleBtn.setTag(null);
        this.maleBtn.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.tortevo.mobile.analysis.generated.callback.OnClickListener(this, 4);
        // The callbacks are built after the views are assigned and before invalidateAll, so they
        // already exist when the first binding pass attaches them.
        mCallback2 = new com.tortevo.mobile.analysis.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.tortevo.mobile.analysis.generated.callback.OnDateChangedListener(this, 3);
        mCallback1 = new com.tortevo.mobile.analysis.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Mask bits: 0x1 means the listener changed, 0x2 means the view model changed, and
                // 0x4 means full refresh. 0x4 matches both masks tested in executeBindings, so a
                // full pass runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.analysis.profile_update_request.listener.ProfileUpdateRequestActionsListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.analysis.profile_update_request.viewmodel.UserDataRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.analysis.profile_update_request.listener.ProfileUpdateRequestActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 matches neither the 0x6 nor the 0x4 mask (0x1 & 0x6 = 0), so the requested
            // pass changes no views. The callbacks read mListener when they fire, so a new
            // listener takes effect without any view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.analysis.profile_update_request.viewmodel.UserDataRequestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 & 0x6 is nonzero but 0x2 & 0x4 is zero, so a new view model only reloads the
            // pre-filled date.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model, year, month and day stay 0 and are passed to the picker as such.
        int viewModelPickerPreFilledDay = 0;
        int viewModelPickerPreFilledMonth = 0;
        com.tortevo.mobile.analysis.profile_update_request.viewmodel.UserDataRequestViewModel viewModel = mViewModel;
        int viewModelPickerPreFilledYear = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getPickerPreFilledDay()
                    viewModelPickerPreFilledDay = viewModel.getPickerPreFilledDay();
                    // read viewModel.getPickerPreFilledMonth()
                    viewModelPickerPreFilledMonth = viewModel.getPickerPreFilledMonth();
                    // read viewModel.getPickerPreFilledYear()
                    viewModelPickerPreFilledYear = viewModel.getPickerPreFilledYear();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Sets the picker's date and attaches mCallback3 as its change listener. The three
            // inverse listeners are null, so picker changes reach the app only through the
            // listener's onDateChanged, not through two-way binding.
            androidx.databinding.adapters.DatePickerBindingAdapter.setListeners(this.datePicker, viewModelPickerPreFilledYear, viewModelPickerPreFilledMonth, viewModelPickerPreFilledDay, mCallback3, (androidx.databinding.InverseBindingListener)null, (androidx.databinding.InverseBindingListener)null, (androidx.databinding.InverseBindingListener)null);
        }
        // The click listeners and insets are attached only on the full-refresh bit, since the
        // callback objects never change after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.femaleBtn.setOnClickListener(mCallback1);
            this.maleBtn.setOnClickListener(mCallback2);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.applySystemWindowsInsets(this.rootLayout, false, true);
            this.nextButton.setOnClickListener(mCallback4);
        }
    }

    // 1: female button, 2: male button, 4: next button
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Reads mListener once so the null check and the call use the same instance; with no
        // listener set, the click is ignored. The female button passes false and the male button
        // passes true to onGenderChanged, and an id with no case, such as 3, does nothing.
        com.tortevo.mobile.analysis.profile_update_request.listener.ProfileUpdateRequestActionsListener listener = mListener;
        switch (sourceId) {
            case 1:
                if (listener != null) {
                    listener.onGenderChanged(false);
                }
                break;
            case 2:
                if (listener != null) {
                    listener.onGenderChanged(true);
                }
                break;
            case 4:
                if (listener != null) {
                    listener.onNextClicked();
                }
                break;
        }
    }

    @Override
    public final void _internalCallbackOnDateChanged(int sourceId, DatePicker view, int year, int month, int dayOfMonth) {
        // sourceId is not checked here because 3 is the only date callback. Year, month and
        // dayOfMonth are forwarded unchanged from the picker, where month counts from 0, so March
        // arrives as 2.
        com.tortevo.mobile.analysis.profile_update_request.listener.ProfileUpdateRequestActionsListener listener = mListener;
        if (listener != null) {
            listener.onDateChanged(year, month, dayOfMonth);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
