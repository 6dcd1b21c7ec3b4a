/*
 * Creates DefaultUpdateMenuUseCase instances for Dagger, wiring in a ParomService, a
 * DataStoreRepository and a CoroutineDispatcher. It holds one provider per dependency and resolves
 * none of them until get. get then evaluates paromServiceProvider, dataStoreRepositoryProvider and
 * coroutineDispatcherProvider in that order and passes the results to newInstance.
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
public final class DefaultUpdateMenuUseCase_Factory implements Factory<DefaultUpdateMenuUseCase> {
  private final Provider<ParomService> paromServiceProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public DefaultUpdateMenuUseCase_Factory(Provider<ParomService> paromServiceProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.paromServiceProvider = paromServiceProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public DefaultUpdateMenuUseCase get() {
    return newInstance(paromServiceProvider.get(), dataStoreRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  // Wraps the three providers in a new factory and only stores them, so it can be called before
  // any of the dependencies can be resolved.
  public static DefaultUpdateMenuUseCase_Factory create(
      Provider<ParomService> paromServiceProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new DefaultUpdateMenuUseCase_Factory(paromServiceProvider, dataStoreRepositoryProvider, coroutineDispatcherProvider);
  }

  // Used by get, and also usable directly with values at hand; it does no checks, so a null
  // argument reaches the constructor as is.
  public static DefaultUpdateMenuUseCase newInstance(ParomService paromService,
      DataStoreRepository dataStoreRepository, CoroutineDispatcher coroutineDispatcher) {
    return new DefaultUpdateMenuUseCase(paromService, dataStoreRepository, coroutineDispatcher);
  }
}
