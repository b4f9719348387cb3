/*
 * Builds AnalysisMetricValueFormatter instances for Dagger. The factory holds a provider of
 * UserProfileMetrics, and on each get call it pulls one value from it and passes that value to the
 * formatter's constructor through newInstance.
 */
package com.tortevo.mobile.analysis.formatter;

import com.tortevo.mobile.core.model.UserProfileMetrics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalysisMetricValueFormatter_Factory implements Factory<AnalysisMetricValueFormatter> {
  private final Provider<UserProfileMetrics> userProfileMetricsProvider;

  public AnalysisMetricValueFormatter_Factory(
      Provider<UserProfileMetrics> userProfileMetricsProvider) {
    this.userProfileMetricsProvider = userProfileMetricsProvider;
  }

  @Override
  public AnalysisMetricValueFormatter get() {
    // The metrics are fetched when get is called, not when the factory is created, so each
    // formatter receives whatever the provider yields at that moment.
    return newInstance(userProfileMetricsProvider.get());
  }

  public static AnalysisMetricValueFormatter_Factory create(
      Provider<UserProfileMetrics> userProfileMetricsProvider) {
    return new AnalysisMetricValueFormatter_Factory(userProfileMetricsProvider);
  }

  public static AnalysisMetricValueFormatter newInstance(UserProfileMetrics userProfileMetrics) {
    return new AnalysisMetricValueFormatter(userProfileMetrics);
  }
}
