/*
 * Holds typed references to the measurement chart layout's views: a date label, a line chart, a
 * no-data message, a progress bar and its container. Static factories inflate that layout or bind
 * an existing view to it. The overloads without a component pass the default binding component to
 * the deprecated overloads that do the work, and the layout declares no bindable variables.
 */
package com.tortevo.mobile.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.analysis.R;

public abstract class MeasurementChartViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final MaterialTextView noDataForPeriodView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FrameLayout progressContainer;

  /**
   * Receives views already located in the layout and only assigns them to the public fields.
   */
  protected MeasurementChartViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView date, LineChart lineChart, MaterialTextView noDataForPeriodView,
      ProgressBar progress, FrameLayout progressContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.lineChart = lineChart;
    this.noDataForPeriodView = noDataForPeriodView;
    this.progress = progress;
    this.progressContainer = progressContainer;
  }

  /**
   * root and attachToRoot behave as in LayoutInflater: with attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static MeasurementChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeasurementChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeasurementChartViewBinding>inflateInternal(inflater, R.layout.measurement_chart_view, root, attachToRoot, component);
  }

  @NonNull
  public static MeasurementChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeasurementChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<MeasurementChartViewBinding>inflateInternal(inflater, R.layout.measurement_chart_view, null, false, component);
  }

  public static MeasurementChartViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeasurementChartViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast relies on the layout id selecting
    // this binding type.
    return (MeasurementChartViewBinding)bind(component, view, R.layout.measurement_chart_view);
  }
}
