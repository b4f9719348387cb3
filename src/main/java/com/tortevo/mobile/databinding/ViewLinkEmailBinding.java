/*
 * Base binding for the link-email form: it exposes the email, password and confirm-password fields
 * as their own bindings, the continue button, and the LinkEmailViewModel and
 * ILinkEmailActionListener given to it. The static methods inflate or bind the view_link_email
 * layout through the data binding library, those without a component passing the library's
 * default. A concrete subclass implements the two setters and moves model and listener into the
 * views.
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

import com.tortevo.mobile.R;
import com.tortevo.mobile.base.databinding.ViewFormAutocompleTextinputFieldDbBinding;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2;
import com.tortevo.mobile.login.link_email.listeners.ILinkEmailActionListener;
import com.tortevo.mobile.login.link_email.viewmodel.LinkEmailViewModel;

/**
 * Base binding for view_link_email: the bindings of its three included fields and the continue
 * button, with a LinkEmailViewModel and an ILinkEmailActionListener.
 */
public abstract class ViewLinkEmailBinding extends ViewDataBinding {
  /**
   * Password and confirm password share one binding type, so each carries its own
   * InputFieldViewModel in the same layout shape.
   */
  @NonNull
  public final ViewFormPasswordTextinputFieldDbBinding confirmPassword;

  @NonNull
  public final TortevoButton2 continueButton;

  /**
   * The email field uses the autocomplete field binding from the base package rather than the
   * password one.
   */
  @NonNull
  public final ViewFormAutocompleTextinputFieldDbBinding email;

  @NonNull
  public final ViewFormPasswordTextinputFieldDbBinding password;

  /**
   * Set through setListener; DataBindingView passes its actions listener under the listener
   * variable before each display.
   */
  @Bindable
  protected ILinkEmailActionListener mListener;

  /**
   * Set through setViewModel; DataBindingView passes the view model under viewModel and then
   * executes pending bindings at once.
   */
  @Bindable
  protected LinkEmailViewModel mViewModel;

  /**
   * Each included field arrives as its own binding object, so its views are reached through it, as
   * in password.input.
   */
  protected ViewLinkEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewFormPasswordTextinputFieldDbBinding confirmPassword, TortevoButton2 continueButton,
      ViewFormAutocompleTextinputFieldDbBinding email,
      ViewFormPasswordTextinputFieldDbBinding password) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPassword = confirmPassword;
    this.continueButton = continueButton;
    this.email = email;
    this.password = password;
  }

  /**
   * The subclass stores the listener and schedules a rebind.
   */
  public abstract void setListener(@Nullable ILinkEmailActionListener listener);

  @Nullable
  public ILinkEmailActionListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable LinkEmailViewModel viewModel);

  @Nullable
  public LinkEmailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The inflated view is attached to root only when attachToRoot is true.
   */
  @NonNull
  public static ViewLinkEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the component argument picks a binding component other than the default.
   */
  @NonNull
  @Deprecated
  public static ViewLinkEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLinkEmailBinding>inflateInternal(inflater, R.layout.view_link_email, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLinkEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, leaving the view unattached.
   */
  @NonNull
  @Deprecated
  public static ViewLinkEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLinkEmailBinding>inflateInternal(inflater, R.layout.view_link_email, null, false, component);
  }

  /**
   * For a view already inflated from view_link_email, using the default component.
   */
  public static ViewLinkEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLinkEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLinkEmailBinding)bind(component, view, R.layout.view_link_email);
  }
}
