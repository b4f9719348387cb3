/*
 * Binding base class for the profile update request layout. It holds nine final view references, a
 * ProfileUpdateRequestActionsListener and a UserDataRequestViewModel variable, and static inflate
 * and bind factories. Each factory resolves to ViewDataBinding with this layout's id, either
 * inflating a new tree or binding an existing root. The listener and view model have abstract
 * setters and plain getters, so storing them in mListener and mViewModel is left to a concrete
 * subclass.
 */
package com.tortevo.mobile.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.analysis.R;
import com.tortevo.mobile.analysis.profile_update_request.listener.ProfileUpdateRequestActionsListener;
import com.tortevo.mobile.analysis.profile_update_request.viewmodel.UserDataRequestViewModel;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2;

/**
 * Base binding for view_profile_update_request: the gender buttons, the date picker and the next
 * button, with a UserDataRequestViewModel and a ProfileUpdateRequestActionsListener.
 */
public abstract class ViewProfileUpdateRequestBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView dateLabel;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final MaterialTextView desc;

  @NonNull
  public final TortevoButton2 femaleBtn;

  @NonNull
  public final MaterialTextView genderLabel;

  /**
   * The toggle group and the femaleBtn and maleBtn fields are separate references; this class does
   * not link them.
   */
  @NonNull
  public final MaterialButtonToggleGroup genderToggleGroup;

  @NonNull
  public final MaterialTextView header;

  @NonNull
  public final TortevoButton2 maleBtn;

  @NonNull
  public final TortevoButton2 nextButton;

  /**
   * Starts as null; getListener returns it as is.
   */
  @Bindable
  protected ProfileUpdateRequestActionsListener mListener;

  @Bindable
  protected UserDataRequestViewModel mViewModel;

  /**
   * The nine views arrive after the three ViewDataBinding arguments and are stored in the order
   * they are declared.
   */
  protected ViewProfileUpdateRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView dateLabel, DatePicker datePicker,
      MaterialTextView desc, TortevoButton2 femaleBtn, MaterialTextView genderLabel,
      MaterialButtonToggleGroup genderToggleGroup, MaterialTextView header, TortevoButton2 maleBtn,
      TortevoButton2 nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateLabel = dateLabel;
    this.datePicker = datePicker;
    this.desc = desc;
    this.femaleBtn = femaleBtn;
    this.genderLabel = genderLabel;
    this.genderToggleGroup = genderToggleGroup;
    this.header = header;
    this.maleBtn = maleBtn;
    this.nextButton = nextButton;
  }

  public abstract void setListener(@Nullable ProfileUpdateRequestActionsListener listener);

  @Nullable
  public ProfileUpdateRequestActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable UserDataRequestViewModel viewModel);

  @Nullable
  public UserDataRequestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewProfileUpdateRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileUpdateRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the profile update request layout under root, attaching only when attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<ViewProfileUpdateRequestBinding>inflateInternal(inflater, R.layout.view_profile_update_request, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProfileUpdateRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileUpdateRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so the tree is inflated detached.
    return ViewDataBinding.<ViewProfileUpdateRequestBinding>inflateInternal(inflater, R.layout.view_profile_update_request, null, false, component);
  }

  public static ViewProfileUpdateRequestBinding bind(@NonNull View view) {
    // Binds an already inflated root with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProfileUpdateRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The mapper, DataBinderMapperImpl, first checks that the root's tag is
    // "layout/view_profile_update_request_0" and throws if not; the cast then types the result.
    return (ViewProfileUpdateRequestBinding)bind(component, view, R.layout.view_profile_update_request);
  }
}
