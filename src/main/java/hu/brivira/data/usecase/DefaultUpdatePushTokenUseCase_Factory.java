/*
 * Supplies DefaultUpdatePushTokenUseCase objects to the Dagger graph from providers of
 * ParomService, DataStoreRepository and CoroutineDispatcher. The fields are set once in the
 * constructor and never changed, so one factory can serve repeated requests. Each get call
 * resolves the three providers and forwards their values to newInstance, which runs the use case
 * constructor.
 */
package hu.brivira.data.usecase;

import dagger.internal.Factory;

import hu.brivira.data.network.ParomService;
import hu.brivira.data.respostories.interfaces.DataStoreRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultUpdatePushTokenUseCase_Factory implements Factory<DefaultUpdatePushTokenUseCase> {
  private final Provider<ParomService> serviceProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public DefaultUpdatePushTokenUseCase_Factory(Provider<ParomService> serviceProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  // Returns a new use case on each call even when the providers hand back the same objects, since
  // newInstance always invokes the constructor.
  @Override
  public DefaultUpdatePushTokenUseCase get() {
    return newInstance(serviceProvider.get(), dataStoreRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static DefaultUpdatePushTokenUseCase_Factory create(
      Provider<ParomService> serviceProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new DefaultUpdatePushTokenUseCase_Factory(serviceProvider, dataStoreRepositoryProvider, coroutineDispatcherProvider);
  }

  // Parameter order must stay service, repository, dispatcher to line up with the call in get.
  public static DefaultUpdatePushTokenUseCase newInstance(ParomService service,
      DataStoreRepository dataStoreRepository, CoroutineDispatcher coroutineDispatcher) {
    return new DefaultUpdatePushTokenUseCase(service, dataStoreRepository, coroutineDispatcher);
  }
}
