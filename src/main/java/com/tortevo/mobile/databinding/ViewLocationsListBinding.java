/*
 * Base binding for the locations list screen: it holds each view the screen's code reaches by id,
 * from the toolbar's back, search and clear buttons to the list, its empty, empty-search and error
 * views and the progress bar, and stores the LocationsViewModel and ILocationsActionsListener.
 * Static methods inflate or bind the view_locations_list layout through the data binding library,
 * those without a component using the library's default. A concrete subclass implements the two
 * setters and applies the model to these views.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoLinkButton;
import com.tortevo.mobile.locations.listener.ILocationsActionsListener;
import com.tortevo.mobile.locations.viewmodel.LocationsViewModel;

/**
 * Base binding for view_locations_list: the toolbar with title and search, the list, its empty,
 * error and progress states and the show-locations button, with a LocationsViewModel and an
 * ILocationsActionsListener.
 */
public abstract class ViewLocationsListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView clearSearchButton;

  /**
   * Guidelines draw nothing; they only position other views in a ConstraintLayout.
   */
  @NonNull
  public final Guideline defaultEndMargin;

  @NonNull
  public final Guideline defaultStartMargin;

  /**
   * A container that can hold several views, unlike emptyView, which is a single text view.
   */
  @NonNull
  public final LinearLayout emptySearchView;

  @NonNull
  public final MaterialTextView emptyView;

  /**
   * A ConstraintLayout Group: changing its visibility changes that of every view it references, so
   * they show or hide as one.
   */
  @NonNull
  public final Group errorGroup;

  /**
   * Uses the app's own link-button widget rather than a plain button.
   */
  @NonNull
  public final TortevoLinkButton errorTryAgainButton;

  @NonNull
  public final MaterialTextView errorView;

  /**
   * A RecyclerView shows nothing until an adapter and a layout manager are set on it.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * A progress bar inside the layout itself, separate from the one ActivityBase2 adds over the
   * content.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView searchButton;

  /**
   * Another Group, showing or hiding all the views it references together.
   */
  @NonNull
  public final Group searchGroup;

  /**
   * A plain EditText rather than a Material text field.
   */
  @NonNull
  public final EditText searchView;

  /**
   * A FrameLayout around the show-locations button, not the button itself.
   */
  @NonNull
  public final FrameLayout showLocationsButtonContainer;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set through setListener; DataBindingView passes its actions listener as listener before each
   * display.
   */
  @Bindable
  protected ILocationsActionsListener mListener;

  /**
   * Set through setViewModel; it may be null until data is displayed.
   */
  @Bindable
  protected LocationsViewModel mViewModel;

  /**
   * The views arrive already found in the inflated layout, in alphabetical order of their ids, the
   * same order as the fields.
   */
  protected ViewLocationsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView clearSearchButton, Guideline defaultEndMargin,
      Guideline defaultStartMargin, LinearLayout emptySearchView, MaterialTextView emptyView,
      Group errorGroup, TortevoLinkButton errorTryAgainButton, MaterialTextView errorView,
      RecyclerView list, ProgressBar progress, ImageView searchButton, Group searchGroup,
      EditText searchView, FrameLayout showLocationsButtonContainer, MaterialTextView title,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.clearSearchButton = clearSearchButton;
    this.defaultEndMargin = defaultEndMargin;
    this.defaultStartMargin = defaultStartMargin;
    this.emptySearchView = emptySearchView;
    this.emptyView = emptyView;
    this.errorGroup = errorGroup;
    this.errorTryAgainButton = errorTryAgainButton;
    this.errorView = errorView;
    this.list = list;
    this.progress = progress;
    this.searchButton = searchButton;
    this.searchGroup = searchGroup;
    this.searchView = searchView;
    this.showLocationsButtonContainer = showLocationsButtonContainer;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the listener and schedules a rebind.
   */
  public abstract void setListener(@Nullable ILocationsActionsListener listener);

  @Nullable
  public ILocationsActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable LocationsViewModel viewModel);

  @Nullable
  public LocationsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root gives layout parameters; with attachToRoot true the view is also added to it.
   */
  @NonNull
  public static ViewLocationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the component argument picks a binding component other than the default.
   */
  @NonNull
  @Deprecated
  public static ViewLocationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLocationsListBinding>inflateInternal(inflater, R.layout.view_locations_list, root, attachToRoot, component);
  }

  /**
   * No parent, so the view is inflated unattached.
   */
  @NonNull
  public static ViewLocationsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLocationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLocationsListBinding>inflateInternal(inflater, R.layout.view_locations_list, null, false, component);
  }

  /**
   * For a view already inflated from view_locations_list, using the default component.
   */
  public static ViewLocationsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLocationsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLocationsListBinding)bind(component, view, R.layout.view_locations_list);
  }
}
