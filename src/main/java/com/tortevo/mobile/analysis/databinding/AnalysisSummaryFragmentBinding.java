/*
 * Holds the analysis summary layout's view references and its two bindable variables, and offers
 * inflate and bind factories keyed to that layout. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. setListener and
 * setViewModel are abstract, and the getters only return mListener and mViewModel, so a concrete
 * subclass's setters have to write those fields.
 */
package com.tortevo.mobile.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.analysis.R;
import com.tortevo.mobile.analysis.historical_view.details_fragment.presenter.IAnalysisSummaryActionsListener;
import com.tortevo.mobile.analysis.historical_view.details_fragment.viewmodel.AnalysisSummaryViewModel;

/**
 * Base binding for analysis_summary_fragment: the current value, the icon, the two charts and the
 * empty-chart text, with an AnalysisSummaryViewModel and an IAnalysisSummaryActionsListener.
 */
public abstract class AnalysisSummaryFragmentBinding extends ViewDataBinding {
  /**
   * Every view field is final and is set once from the constructor argument of the same name.
   */
  @NonNull
  public final CandleStickChart candleChart;

  @NonNull
  public final ConstraintLayout chartView;

  @NonNull
  public final MaterialTextView currentLabel;

  @NonNull
  public final MaterialTextView currentUnit;

  @NonNull
  public final MaterialTextView currentValue;

  @NonNull
  public final MaterialTextView dateTime;

  @NonNull
  public final MaterialTextView details;

  @NonNull
  public final MaterialTextView dot;

  @NonNull
  public final ImageView exerciseOrAgeIcon;

  /**
   * Declared as a plain View, so only View methods are available on this background.
   */
  @NonNull
  public final View exerciseOrAgeIconBackground;

  @NonNull
  public final ImageView icPlus;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final MaterialTextView tvEmptyState;

  @Bindable
  protected IAnalysisSummaryActionsListener mListener;

  /**
   * Like mListener, it is only returned here, by getViewModel; setViewModel is left to a subclass.
   */
  @Bindable
  protected AnalysisSummaryViewModel mViewModel;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged; the thirteen
   * views follow in the same order as the field assignments below.
   */
  protected AnalysisSummaryFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CandleStickChart candleChart, ConstraintLayout chartView,
      MaterialTextView currentLabel, MaterialTextView currentUnit, MaterialTextView currentValue,
      MaterialTextView dateTime, MaterialTextView details, MaterialTextView dot,
      ImageView exerciseOrAgeIcon, View exerciseOrAgeIconBackground, ImageView icPlus,
      LineChart lineChart, MaterialTextView tvEmptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.candleChart = candleChart;
    this.chartView = chartView;
    this.currentLabel = currentLabel;
    this.currentUnit = currentUnit;
    this.currentValue = currentValue;
    this.dateTime = dateTime;
    this.details = details;
    this.dot = dot;
    this.exerciseOrAgeIcon = exerciseOrAgeIcon;
    this.exerciseOrAgeIconBackground = exerciseOrAgeIconBackground;
    this.icPlus = icPlus;
    this.lineChart = lineChart;
    this.tvEmptyState = tvEmptyState;
  }

  public abstract void setListener(@Nullable IAnalysisSummaryActionsListener listener);

  @Nullable
  public IAnalysisSummaryActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable AnalysisSummaryViewModel viewModel);

  @Nullable
  public AnalysisSummaryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AnalysisSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and leaves attaching to root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnalysisSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the analysis summary layout and returns its binding typed as this
    // class.
    return ViewDataBinding.<AnalysisSummaryFragmentBinding>inflateInternal(inflater, R.layout.analysis_summary_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AnalysisSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is inflated without a root and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnalysisSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AnalysisSummaryFragmentBinding>inflateInternal(inflater, R.layout.analysis_summary_fragment, null, false, component);
  }

  public static AnalysisSummaryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnalysisSummaryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the data binding mapper, here DataBinderMapperImpl, so a root not tagged
    // "layout/analysis_summary_fragment_0" throws there before the cast.
    return (AnalysisSummaryFragmentBinding)bind(component, view, R.layout.analysis_summary_fragment);
  }
}
