/*
 * Builds DefaultAutoLoginUseCase objects as a Dagger Factory from three providers: a ParomService,
 * a DataStoreRepository and a CoroutineDispatcher. The constructor and create only store the
 * providers, and nothing is resolved until get runs. Each get call reads every provider once and
 * passes the three values to newInstance, which hands them to the use case constructor in the same
 * order.
 */
package hu.brivira.data.usecase;

import dagger.internal.Factory;

import hu.brivira.data.network.ParomService;
import hu.brivira.data.respostories.interfaces.DataStoreRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultAutoLoginUseCase_Factory implements Factory<DefaultAutoLoginUseCase> {
  private final Provider<ParomService> serviceProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * Keeps the providers without calling them, so building the factory does not yet obtain the
   * service, the repository or the dispatcher.
   */
  public DefaultAutoLoginUseCase_Factory(Provider<ParomService> serviceProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public DefaultAutoLoginUseCase get() {
    // Java evaluates arguments left to right, so the service is read first, then the repository,
    // then the dispatcher; newInstance uses new, so each call returns a separate use case object.
    return newInstance(serviceProvider.get(), dataStoreRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static DefaultAutoLoginUseCase_Factory create(
      Provider<ParomService> serviceProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new DefaultAutoLoginUseCase_Factory(serviceProvider, dataStoreRepositoryProvider, coroutineDispatcherProvider);
  }

  public static DefaultAutoLoginUseCase newInstance(ParomService service,
      DataStoreRepository dataStoreRepository, CoroutineDispatcher coroutineDispatcher) {
    return new DefaultAutoLoginUseCase(service, dataStoreRepository, coroutineDispatcher);
  }
}
