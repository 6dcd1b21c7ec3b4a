/*
 * Produces DefaultSignOutUseCase objects for Dagger from three providers: the ParomService, a
 * DataStoreRepository and a CoroutineDispatcher. The constructor and create store the providers
 * without resolving them. get resolves all three and hands them to newInstance, which alone calls
 * the use case constructor. Every method uses the argument order service, repository, dispatcher,
 * and that order must follow the constructor.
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
public final class DefaultSignOutUseCase_Factory implements Factory<DefaultSignOutUseCase> {
  private final Provider<ParomService> serviceProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public DefaultSignOutUseCase_Factory(Provider<ParomService> serviceProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  // A fresh use case comes back on every call; whether the three dependencies are shared between
  // calls depends on the providers passed in, not on this class.
  @Override
  public DefaultSignOutUseCase get() {
    return newInstance(serviceProvider.get(), dataStoreRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static DefaultSignOutUseCase_Factory create(Provider<ParomService> serviceProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new DefaultSignOutUseCase_Factory(serviceProvider, dataStoreRepositoryProvider, coroutineDispatcherProvider);
  }

  public static DefaultSignOutUseCase newInstance(ParomService service,
      DataStoreRepository dataStoreRepository, CoroutineDispatcher coroutineDispatcher) {
    return new DefaultSignOutUseCase(service, dataStoreRepository, coroutineDispatcher);
  }
}
