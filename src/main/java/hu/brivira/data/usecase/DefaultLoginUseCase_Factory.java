/*
 * Builds DefaultLoginUseCase objects as a Dagger Factory that combines five providers: a
 * ParomService, a FireBaseRepository, a DataStoreRepository, a FirebaseAnalytics instance and a
 * CoroutineDispatcher. The constructor and create only store the providers, so none of the five is
 * obtained while the factory is built. Each get reads every provider once and passes the values to
 * newInstance, which calls the use case constructor with them in the same order and so creates a
 * separate object per call.
 */
package hu.brivira.data.usecase;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import hu.brivira.data.network.ParomService;
import hu.brivira.data.respostories.interfaces.DataStoreRepository;
import hu.brivira.data.respostories.interfaces.FireBaseRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultLoginUseCase_Factory implements Factory<DefaultLoginUseCase> {
  private final Provider<ParomService> serviceProvider;

  private final Provider<FireBaseRepository> fireBaseRepositoryProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * The parameter order here must match create and the field assignments below.
   */
  public DefaultLoginUseCase_Factory(Provider<ParomService> serviceProvider,
      Provider<FireBaseRepository> fireBaseRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.fireBaseRepositoryProvider = fireBaseRepositoryProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public DefaultLoginUseCase get() {
    // Arguments are evaluated left to right, so the five providers are read in declaration order,
    // from service to dispatcher. Each has a distinct type, so putting two of them in the wrong
    // position fails to compile instead of wiring the wrong dependency.
    return newInstance(serviceProvider.get(), fireBaseRepositoryProvider.get(), dataStoreRepositoryProvider.get(), firebaseAnalyticsProvider.get(), coroutineDispatcherProvider.get());
  }

  public static DefaultLoginUseCase_Factory create(Provider<ParomService> serviceProvider,
      Provider<FireBaseRepository> fireBaseRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new DefaultLoginUseCase_Factory(serviceProvider, fireBaseRepositoryProvider, dataStoreRepositoryProvider, firebaseAnalyticsProvider, coroutineDispatcherProvider);
  }

  /**
   * Takes resolved values instead of providers, so callers holding all five dependencies can build
   * the use case without a factory.
   */
  public static DefaultLoginUseCase newInstance(ParomService service,
      FireBaseRepository fireBaseRepository, DataStoreRepository dataStoreRepository,
      FirebaseAnalytics firebaseAnalytics, CoroutineDispatcher coroutineDispatcher) {
    return new DefaultLoginUseCase(service, fireBaseRepository, dataStoreRepository, firebaseAnalytics, coroutineDispatcher);
  }
}
