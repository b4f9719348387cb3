/*
 * Base binding for a password text field layout: it holds the edit text and its TextInputLayout,
 * stores the bound InputFieldViewModel, and offers static inflate and bind methods that all end in
 * the data binding library with this layout's resource id. The overloads without a component use
 * the library's default binding component. A concrete subclass implements setViewModel and copies
 * the model into the views.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tortevo.mobile.R;
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel;

/**
 * Base binding for view_form_password_textinput_field_db: a text field in its
 * TextInputLayout, with an InputFieldViewModel.
 */
public abstract class ViewFormPasswordTextinputFieldDbBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText input;

  /**
   * Wraps input; the subclass sets the hint on this layout rather than on the edit text.
   */
  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * Written only through setViewModel; it may be null, and the views then get null text and hint.
   */
  @Bindable
  protected InputFieldViewModel mViewModel;

  /**
   * The views arrive already found in the inflated layout; the local field count tells the base
   * class how many observable fields it tracks.
   */
  protected ViewFormPasswordTextinputFieldDbBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText input, TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.inputLayout = inputLayout;
  }

  /**
   * The subclass stores the model and schedules a rebind rather than writing the views at once.
   */
  public abstract void setViewModel(@Nullable InputFieldViewModel viewModel);

  @Nullable
  public InputFieldViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters and, with attachToRoot true, also receives the inflated view.
   */
  @NonNull
  public static ViewFormPasswordTextinputFieldDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the component argument picks a binding component other than the default.
   */
  @NonNull
  @Deprecated
  public static ViewFormPasswordTextinputFieldDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFormPasswordTextinputFieldDbBinding>inflateInternal(inflater, R.layout.view_form_password_textinput_field_db, root, attachToRoot, component);
  }

  /**
   * Same as a null root with attachToRoot false, so the view is inflated without being attached
   * anywhere.
   */
  @NonNull
  public static ViewFormPasswordTextinputFieldDbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFormPasswordTextinputFieldDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFormPasswordTextinputFieldDbBinding>inflateInternal(inflater, R.layout.view_form_password_textinput_field_db, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static ViewFormPasswordTextinputFieldDbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFormPasswordTextinputFieldDbBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewFormPasswordTextinputFieldDbBinding)bind(component, view, R.layout.view_form_password_textinput_field_db);
  }
}
