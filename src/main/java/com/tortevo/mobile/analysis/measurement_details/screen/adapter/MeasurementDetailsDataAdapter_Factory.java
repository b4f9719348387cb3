/*
 * Produces MeasurementDetailsDataAdapter instances for Dagger from eight providers: the details
 * view, Context, user profile repository, date-time use case, user credentials, system utilities,
 * metric formatter and unit use case. get resolves seven of them and forwards the user credentials
 * provider itself, so the adapter, not the factory, decides when credentials are read. create only
 * wraps the providers, and newInstance mirrors the adapter constructor, including its
 * Provider<UserCredentials> parameter.
 */
package com.tortevo.mobile.analysis.measurement_details.screen.adapter;

import android.content.Context;

import com.tortevo.mobile.analysis.formatter.AnalysisMetricValueFormatter;
import com.tortevo.mobile.analysis.measurement_details.screen.view.MeasurementDetailsView;
import com.tortevo.mobile.analysis.usecase.IAnalysisUnitUseCase;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.util.IDateTimeUseCase;
import com.tortevo.mobile.core.util.ISystemUtils;
import com.tortevo.mobile.core.util.IUserProfileModularizedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeasurementDetailsDataAdapter_Factory implements Factory<MeasurementDetailsDataAdapter> {
  private final Provider<MeasurementDetailsView> viewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<IUserProfileModularizedRepository> userProfileRepoProvider;

  private final Provider<IDateTimeUseCase> dateTimeUseCaseProvider;

  /**
   * Kept as a provider from end to end: get never calls get on it, which matches the
   * Provider-typed parameter of newInstance.
   */
  private final Provider<UserCredentials> userCredentialsProvider;

  private final Provider<ISystemUtils> systemUtilsProvider;

  private final Provider<AnalysisMetricValueFormatter> formatterProvider;

  private final Provider<IAnalysisUnitUseCase> unitsUseCaseProvider;

  /**
   * Stores the providers without resolving any of them; lookups happen only in get.
   */
  public MeasurementDetailsDataAdapter_Factory(Provider<MeasurementDetailsView> viewProvider,
      Provider<Context> contextProvider,
      Provider<IUserProfileModularizedRepository> userProfileRepoProvider,
      Provider<IDateTimeUseCase> dateTimeUseCaseProvider,
      Provider<UserCredentials> userCredentialsProvider,
      Provider<ISystemUtils> systemUtilsProvider,
      Provider<AnalysisMetricValueFormatter> formatterProvider,
      Provider<IAnalysisUnitUseCase> unitsUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.userProfileRepoProvider = userProfileRepoProvider;
    this.dateTimeUseCaseProvider = dateTimeUseCaseProvider;
    this.userCredentialsProvider = userCredentialsProvider;
    this.systemUtilsProvider = systemUtilsProvider;
    this.formatterProvider = formatterProvider;
    this.unitsUseCaseProvider = unitsUseCaseProvider;
  }

  @Override
  public MeasurementDetailsDataAdapter get() {
    // Seven dependencies are resolved here in constructor order, while userCredentialsProvider is
    // passed unresolved. Each time the adapter calls get on it, it can receive the credentials
    // current at that moment instead of a value fixed when the adapter was made.
    return newInstance(viewProvider.get(), contextProvider.get(), userProfileRepoProvider.get(), dateTimeUseCaseProvider.get(), userCredentialsProvider, systemUtilsProvider.get(), formatterProvider.get(), unitsUseCaseProvider.get());
  }

  public static MeasurementDetailsDataAdapter_Factory create(
      Provider<MeasurementDetailsView> viewProvider, Provider<Context> contextProvider,
      Provider<IUserProfileModularizedRepository> userProfileRepoProvider,
      Provider<IDateTimeUseCase> dateTimeUseCaseProvider,
      Provider<UserCredentials> userCredentialsProvider,
      Provider<ISystemUtils> systemUtilsProvider,
      Provider<AnalysisMetricValueFormatter> formatterProvider,
      Provider<IAnalysisUnitUseCase> unitsUseCaseProvider) {
    return new MeasurementDetailsDataAdapter_Factory(viewProvider, contextProvider, userProfileRepoProvider, dateTimeUseCaseProvider, userCredentialsProvider, systemUtilsProvider, formatterProvider, unitsUseCaseProvider);
  }

  /**
   * Callers who build the adapter by hand must supply a Provider for the credentials rather than a
   * UserCredentials value; all other arguments are plain instances.
   */
  public static MeasurementDetailsDataAdapter newInstance(MeasurementDetailsView view,
      Context context, IUserProfileModularizedRepository userProfileRepo,
      IDateTimeUseCase dateTimeUseCase, Provider<UserCredentials> userCredentialsProvider,
      ISystemUtils systemUtils, AnalysisMetricValueFormatter formatter,
      IAnalysisUnitUseCase unitsUseCase) {
    return new MeasurementDetailsDataAdapter(view, context, userProfileRepo, dateTimeUseCase, userCredentialsProvider, systemUtils, formatter, unitsUseCase);
  }
}
