/*
 * Declares typed view references and two bindable variables, a details view model and an action
 * listener, for the measurement details screen layout. Static factories inflate that layout or
 * bind an existing view to it. A concrete subclass passes every located view to the protected
 * constructor and implements setViewModel and setListener. The getters here return whatever was
 * last stored in mViewModel and mListener. The overloads without a component forward the default
 * binding component to the deprecated overloads, which do the inflation or binding.
 */
package com.tortevo.mobile.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.analysis.R;
import com.tortevo.mobile.analysis.measurement_details.screen.presenter.MeasurementDetailsActionListener;
import com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.MeasurementDetailsViewModel;

public abstract class MeasurementDetailsActivityBinding extends ViewDataBinding {
  @NonNull
  public final Space bottomScreenSpace;

  @NonNull
  public final View chartDivider;

  @NonNull
  public final MaterialButtonToggleGroup chartTabsContainer;

  @NonNull
  public final ViewPager2 chartsPager;

  @NonNull
  public final MaterialCardView descCard;

  @NonNull
  public final ImageView descImage;

  @NonNull
  public final MaterialTextView descLabel;

  @NonNull
  public final MaterialTextView descText;

  @NonNull
  public final Space descriptionVerticalPositionPointer;

  /**
   * Guidelines and barriers are ConstraintLayout helpers that only position other views, yet they
   * are exposed like any other view.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline endGuideline;

  @NonNull
  public final MaterialTextView firstLabel;

  @NonNull
  public final MaterialTextView firstValue;

  @NonNull
  public final androidx.constraintlayout.widget.Barrier firstValueEndBarrier;

  @NonNull
  public final MaterialTextView firstValueUnit;

  @NonNull
  public final View headerBg;

  @NonNull
  public final Space headerBottomSpace;

  @NonNull
  public final ProgressBar measurementProgress;

  @NonNull
  public final MaterialButton monthlyTab;

  @NonNull
  public final View pairedValuesDivider;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references;
   * singleValueGroup below works the same way.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group pairedValuesGroup;

  @NonNull
  public final MaterialTextView secondLabel;

  @NonNull
  public final MaterialTextView secondValue;

  @NonNull
  public final MaterialTextView secondValueUnit;

  @NonNull
  public final MaterialTextView singleValue;

  @NonNull
  public final androidx.constraintlayout.widget.Group singleValueGroup;

  @NonNull
  public final MaterialTextView singleValueUnit;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline startGuideline;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline topGuideline;

  @NonNull
  public final MaterialTextView updateText;

  @NonNull
  public final androidx.constraintlayout.widget.Barrier valuesBarrier;

  @NonNull
  public final MaterialButton yearlyTab;

  @Bindable
  protected MeasurementDetailsViewModel mViewModel;

  /**
   * Follows the same pattern for the action listener, which stays null until setListener is
   * called.
   */
  @Bindable
  protected MeasurementDetailsActionListener mListener;

  /**
   * The parameter order must match the order in which the implementing class passes its cast
   * views, and each parameter lands in the field of the same name. _localFieldCount is the number
   * of observable fields that class tracks.
   */
  protected MeasurementDetailsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space bottomScreenSpace, View chartDivider,
      MaterialButtonToggleGroup chartTabsContainer, ViewPager2 chartsPager,
      MaterialCardView descCard, ImageView descImage, MaterialTextView descLabel,
      MaterialTextView descText, Space descriptionVerticalPositionPointer, Guideline endGuideline,
      MaterialTextView firstLabel, MaterialTextView firstValue, Barrier firstValueEndBarrier,
      MaterialTextView firstValueUnit, View headerBg, Space headerBottomSpace,
      ProgressBar measurementProgress, MaterialButton monthlyTab, View pairedValuesDivider,
      Group pairedValuesGroup, MaterialTextView secondLabel, MaterialTextView secondValue,
      MaterialTextView secondValueUnit, MaterialTextView singleValue, Group singleValueGroup,
      MaterialTextView singleValueUnit, Guideline startGuideline, Guideline topGuideline,
      MaterialTextView updateText, Barrier valuesBarrier, MaterialButton yearlyTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomScreenSpace = bottomScreenSpace;
    this.chartDivider = chartDivider;
    this.chartTabsContainer = chartTabsContainer;
    this.chartsPager = chartsPager;
    this.descCard = descCard;
    this.descImage = descImage;
    this.descLabel = descLabel;
    this.descText = descText;
    this.descriptionVerticalPositionPointer = descriptionVerticalPositionPointer;
    this.endGuideline = endGuideline;
    this.firstLabel = firstLabel;
    this.firstValue = firstValue;
    this.firstValueEndBarrier = firstValueEndBarrier;
    this.firstValueUnit = firstValueUnit;
    this.headerBg = headerBg;
    this.headerBottomSpace = headerBottomSpace;
    this.measurementProgress = measurementProgress;
    this.monthlyTab = monthlyTab;
    this.pairedValuesDivider = pairedValuesDivider;
    this.pairedValuesGroup = pairedValuesGroup;
    this.secondLabel = secondLabel;
    this.secondValue = secondValue;
    this.secondValueUnit = secondValueUnit;
    this.singleValue = singleValue;
    this.singleValueGroup = singleValueGroup;
    this.singleValueUnit = singleValueUnit;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
    this.updateText = updateText;
    this.valuesBarrier = valuesBarrier;
    this.yearlyTab = yearlyTab;
  }

  /**
   * Abstract, so the implementing class decides how a new view model reaches the views.
   */
  public abstract void setViewModel(@Nullable MeasurementDetailsViewModel viewModel);

  /**
   * Returns the stored field directly and does not force pending bindings to run.
   */
  @Nullable
  public MeasurementDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable MeasurementDetailsActionListener listener);

  @Nullable
  public MeasurementDetailsActionListener getListener() {
    return mListener;
  }

  /**
   * Follows the LayoutInflater contract for root and attachToRoot and uses the default component.
   */
  @NonNull
  public static MeasurementDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeasurementDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeasurementDetailsActivityBinding>inflateInternal(inflater, R.layout.measurement_details_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MeasurementDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeasurementDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is not attached to any view.
    return ViewDataBinding.<MeasurementDetailsActivityBinding>inflateInternal(inflater, R.layout.measurement_details_activity, null, false, component);
  }

  /**
   * Binds a view that was already inflated from the measurement details layout.
   */
  public static MeasurementDetailsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeasurementDetailsActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id selecting this binding's implementation.
    return (MeasurementDetailsActivityBinding)bind(component, view, R.layout.measurement_details_activity);
  }
}
