/*
 * Declares the typed view fields, listener and view model of the category-details layout, plus
 * static factories that inflate R.layout.category_details_activity or bind an existing view to it.
 * Subclasses supply the setters and all binding logic; the getters only return the stored fields.
 */
package com.tortevo.mobile.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.analysis.R;
import com.tortevo.mobile.analysis.category_details.presenter.CategoryDetailsActionListener;
import com.tortevo.mobile.analysis.category_details.viewmodel.CategoryDetailsViewModel;

public abstract class CategoryDetailsActivityBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView ageLabel;

  @NonNull
  public final MaterialTextView ageValue;

  @NonNull
  public final View headerBg;

  @NonNull
  public final MaterialTextView lastUpdateValue;

  @NonNull
  public final RecyclerView measurementsList;

  @NonNull
  public final ImageView personImg;

  @Bindable
  protected CategoryDetailsActionListener mListener;

  @Bindable
  protected CategoryDetailsViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observable fields to track. The views
   * arrive already located, in the order the subclass reads them from its binding array.
   */
  protected CategoryDetailsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView ageLabel, MaterialTextView ageValue, View headerBg,
      MaterialTextView lastUpdateValue, RecyclerView measurementsList, ImageView personImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageLabel = ageLabel;
    this.ageValue = ageValue;
    this.headerBg = headerBg;
    this.lastUpdateValue = lastUpdateValue;
    this.measurementsList = measurementsList;
    this.personImg = personImg;
  }

  public abstract void setListener(@Nullable CategoryDetailsActionListener listener);

  @Nullable
  public CategoryDetailsActionListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable CategoryDetailsViewModel viewModel);

  @Nullable
  public CategoryDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The short overloads fill in DataBindingUtil's default component and delegate to the deprecated
   * overloads that take a component.
   */
  @NonNull
  public static CategoryDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryDetailsActivityBinding>inflateInternal(inflater, R.layout.category_details_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached to any
    // view group.
    return ViewDataBinding.<CategoryDetailsActivityBinding>inflateInternal(inflater, R.layout.category_details_activity, null, false, component);
  }

  public static CategoryDetailsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryDetailsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding returned for this layout id is of this type.
    return (CategoryDetailsActivityBinding)bind(component, view, R.layout.category_details_activity);
  }
}
