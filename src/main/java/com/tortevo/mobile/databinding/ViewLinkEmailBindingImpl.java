/*
 * Binds the link-email form: a scroll view holding three included input-field bindings (email,
 * password, confirm password) and a continue button. A long bitmask of dirty flags records what
 * changed. Setters and child-change callbacks set bits under a lock and request a rebind, and
 * executeBindings later reads and clears the whole mask in one step and pushes the matching sub
 * view models into the included bindings. Clicks on the continue button arrive through a numbered
 * callback and go to whatever listener is set at that moment. Invalidation, pending-binding checks
 * and the lifecycle owner are passed down to the three included bindings.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewLinkEmailBindingImpl extends ViewLinkEmailBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots match the six-entry bindings array that mapBindings fills, indexes 0 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The included layouts at slots 3, 4 and 5 sit inside the view at slot 1; both password
        // entries use one layout but get separate slots, so each has its own binding object.
        sIncludes.setIncludes(1, 
            new String[] {"view_form_autocomple_textinput_field_db", "view_form_password_textinput_field_db", "view_form_password_textinput_field_db"},
            new int[] {3, 4, 5},
            new int[] {com.tortevo.mobile.R.layout.view_form_autocomple_textinput_field_db, com.tortevo.mobile.R.layout.view_form_password_textinput_field_db, com.tortevo.mobile.R.layout.view_form_password_textinput_field_db});
        // No views are located by id alone; every bound view is reached through its index.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final android.widget.ScrollView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ViewLinkEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a six-element array, which the private constructor then
        // casts to the expected view and binding types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewLinkEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, the ids 0 to 2 that onFieldChange switches on;
        // the casts rely on slot 2 holding the button, slot 3 the email include and slots 4 and 5
        // the password includes.
        super(bindingComponent, root, 3
            , (com.tortevo.mobile.databinding.ViewFormPasswordTextinputFieldDbBinding) bindings[5]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[2]
            , (com.tortevo.mobile.base.databinding.ViewFormAutocompleTextinputFieldDbBinding) bindings[3]
            , (com.tortevo.mobile.databinding.ViewFormPasswordTextinputFieldDbBinding) bindings[4]
            );
        // The tags used to find views during mapBindings are cleared once each view has been
        // captured.
        this.continueButton.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback3 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        // Runs last so every field is assigned before the first rebind is requested; the 0x20 it
        // sets makes the first executeBindings attach the click listener and push the sub view
        // models.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any earlier bits are replaced by 0x20, which
                // executeBindings treats as a full rebind.
                mDirtyFlags = 0x20L;
        }
        // Each included binding keeps its own flags, so it is invalidated separately.
        email.invalidateAll();
        password.invalidateAll();
        confirmPassword.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first and the includes only when this mask is clear; one
            // pending include is enough to make the whole form pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (email.hasPendingBindings()) {
            return true;
        }
        if (password.hasPendingBindings()) {
            return true;
        }
        if (confirmPassword.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 goes to setListener and id 9 to setViewModel; any other id returns false, telling
        // the caller this layout has no such variable.
        if (4 == variableId) {
            setListener((com.tortevo.mobile.login.link_email.listeners.ILinkEmailActionListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.login.link_email.viewmodel.LinkEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.login.link_email.listeners.ILinkEmailActionListener Listener) {
        // The listener bit 0x8 has no branch in executeBindings; the click callback reads
        // mListener at click time, so a new listener takes effect without a rebind.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.login.link_email.viewmodel.LinkEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 falls inside the 0x30 mask, so the next rebind re-reads all three sub view
            // models from the new view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include receives the same owner as this form.
        super.setLifecycleOwner(lifecycleOwner);
        email.setLifecycleOwner(lifecycleOwner);
        password.setLifecycleOwner(lifecycleOwner);
        confirmPassword.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order of the three observed includes: 0 password, 1 email, 2
        // confirmPassword; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePassword((com.tortevo.mobile.databinding.ViewFormPasswordTextinputFieldDbBinding) object, fieldId);
            case 1 :
                return onChangeEmail((com.tortevo.mobile.base.databinding.ViewFormAutocompleTextinputFieldDbBinding) object, fieldId);
            case 2 :
                return onChangeConfirmPassword((com.tortevo.mobile.databinding.ViewFormPasswordTextinputFieldDbBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePassword(com.tortevo.mobile.databinding.ViewFormPasswordTextinputFieldDbBinding Password, int fieldId) {
        // Only fieldId 0 sets the password bit 0x1 and returns true; any other field id leaves the
        // mask untouched.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEmail(com.tortevo.mobile.base.databinding.ViewFormAutocompleTextinputFieldDbBinding Email, int fieldId) {
        // Same rule as onChangePassword, with bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeConfirmPassword(com.tortevo.mobile.databinding.ViewFormPasswordTextinputFieldDbBinding ConfirmPassword, int fieldId) {
        // Same rule again, with bit 0x4.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask inside one lock means a setter running at the same time
        // either lands before the copy or leaves its bit for the next pass, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortevo.mobile.login.link_email.viewmodel.LinkEmailViewModel viewModel = mViewModel;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelPasswordModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelEmailViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelConfirmPasswordViewModel = null;

        // 0x30 covers the view-model bit 0x10 and the full-rebind bit 0x20; after setViewModel the
        // mask is 0x10, and 0x10 & 0x30 = 0x10, so this branch runs. The include bits 0x1 to 0x4
        // alone never enter it.
        if ((dirtyFlags & 0x30L) != 0) {
            // read viewModel.getPasswordModel()
            if (viewModel != null) {
                viewModelPasswordModel = viewModel.getPasswordModel();

                // read viewModel.getEmailViewModel()
                viewModelEmailViewModel = viewModel.getEmailViewModel();

                // read viewModel.getConfirmPasswordViewModel()
                viewModelConfirmPasswordViewModel = viewModel.getConfirmPasswordViewModel();
            }


            // viewModel.getConfirmPasswordViewModel()
            confirmPassword.setViewModel(viewModelConfirmPasswordViewModel);
            // viewModel.getEmailViewModel()
            email.setViewModel(viewModelEmailViewModel);
            // viewModel.getPasswordModel()
            password.setViewModel(viewModelPasswordModel);
        }
        // Only the full-rebind bit attaches the click listener, so this happens on the first pass
        // and after invalidateAll, not on view-model changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.continueButton.setOnClickListener(mCallback3);
        }
        // The includes are flushed on every pass whatever bits were set, so a change inside one of
        // them is applied even when this mask held only 0x1, 0x2 or 0x4.
        executeBindingsOn(email);
        executeBindingsOn(password);
        executeBindingsOn(confirmPassword);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener.onContinueClicked()
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.tortevo.mobile.login.link_email.listeners.ILinkEmailActionListener listener = mListener;



        // mListener is read once into a local, so the null check and the call use the same object
        // even if setListener runs meanwhile; with no listener the click does nothing. sourceId is
        // not checked because only one callback, number 1, is registered.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onContinueClicked();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): password
        flag 1 (0x2L): email
        flag 2 (0x4L): confirmPassword
        flag 3 (0x8L): listener
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
