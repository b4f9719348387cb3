/*
 * Declares the fifteen typed views of a measurement list-item layout, including two constraint
 * Groups, a Barrier and a divider. It also holds a bindable view model and a selection listener,
 * and offers static factories that inflate R.layout.list_view_item_analysis_measurement or bind an
 * existing view to it. Subclasses implement the two setters and the binding. This class only
 * stores the views and returns the current variables.
 */
package com.tortevo.mobile.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.analysis.R;
import com.tortevo.mobile.analysis.category_details.viewmodel.MeasurementListItemVM;
import com.tortevo.mobile.core.listeners.OnSelectedListener;

public abstract class ListViewItemAnalysisMeasurementBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView label;

  @NonNull
  public final MaterialTextView pairedFirstLabel;

  @NonNull
  public final MaterialTextView pairedFirstUnit;

  @NonNull
  public final MaterialTextView pairedFirstValue;

  /**
   * A ConstraintLayout Barrier takes its position from the views it references, so views
   * constrained to it move when those views change size.
   */
  @NonNull
  public final Barrier pairedFirstValueEndBarrier;

  @NonNull
  public final MaterialTextView pairedSecondLabel;

  @NonNull
  public final MaterialTextView pairedSecondUnit;

  @NonNull
  public final MaterialTextView pairedSecondValue;

  @NonNull
  public final View pairedValuesDivider;

  /**
   * Setting a ConstraintLayout Group's visibility applies it to every view the group references,
   * so the member views' own visibility is overridden.
   */
  @NonNull
  public final Group pairedValuesGroup;

  @NonNull
  public final ImageView shevronUpdateTime;

  @NonNull
  public final MaterialTextView singleValue;

  @NonNull
  public final Group singleValueGroup;

  @NonNull
  public final MaterialTextView singleValueUnit;

  @NonNull
  public final MaterialTextView updateTime;

  /**
   * Held for subclasses and returned by getViewModel; null until a view model is set.
   */
  @Bindable
  protected MeasurementListItemVM mViewModel;

  @Bindable
  protected OnSelectedListener mListener;

  /**
   * The views arrive already located, in the order the subclass reads them from its binding array;
   * _localFieldCount tells the base how many observable fields to track.
   */
  protected ListViewItemAnalysisMeasurementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView label, MaterialTextView pairedFirstLabel,
      MaterialTextView pairedFirstUnit, MaterialTextView pairedFirstValue,
      Barrier pairedFirstValueEndBarrier, MaterialTextView pairedSecondLabel,
      MaterialTextView pairedSecondUnit, MaterialTextView pairedSecondValue, View pairedValuesDivider,
      Group pairedValuesGroup, ImageView shevronUpdateTime, MaterialTextView singleValue,
      Group singleValueGroup, MaterialTextView singleValueUnit, MaterialTextView updateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.pairedFirstLabel = pairedFirstLabel;
    this.pairedFirstUnit = pairedFirstUnit;
    this.pairedFirstValue = pairedFirstValue;
    this.pairedFirstValueEndBarrier = pairedFirstValueEndBarrier;
    this.pairedSecondLabel = pairedSecondLabel;
    this.pairedSecondUnit = pairedSecondUnit;
    this.pairedSecondValue = pairedSecondValue;
    this.pairedValuesDivider = pairedValuesDivider;
    this.pairedValuesGroup = pairedValuesGroup;
    this.shevronUpdateTime = shevronUpdateTime;
    this.singleValue = singleValue;
    this.singleValueGroup = singleValueGroup;
    this.singleValueUnit = singleValueUnit;
    this.updateTime = updateTime;
  }

  /**
   * Abstract: the subclass decides how storing a view model marks changes and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MeasurementListItemVM viewModel);

  @Nullable
  public MeasurementListItemVM getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable OnSelectedListener listener);

  @Nullable
  public OnSelectedListener getListener() {
    return mListener;
  }

  /**
   * The short overloads fill in DataBindingUtil's default component and delegate to the deprecated
   * overloads that take a component.
   */
  @NonNull
  public static ListViewItemAnalysisMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewItemAnalysisMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListViewItemAnalysisMeasurementBinding>inflateInternal(inflater, R.layout.list_view_item_analysis_measurement, root, attachToRoot, component);
  }

  @NonNull
  public static ListViewItemAnalysisMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListViewItemAnalysisMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is unattached, as a
    // list item needs before it is added to a list.
    return ViewDataBinding.<ListViewItemAnalysisMeasurementBinding>inflateInternal(inflater, R.layout.list_view_item_analysis_measurement, null, false, component);
  }

  public static ListViewItemAnalysisMeasurementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListViewItemAnalysisMeasurementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if the binding returned for this layout id is of this type.
    return (ListViewItemAnalysisMeasurementBinding)bind(component, view, R.layout.list_view_item_analysis_measurement);
  }
}
