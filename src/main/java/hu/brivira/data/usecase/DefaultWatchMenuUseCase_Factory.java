/*
 * Builds DefaultWatchMenuUseCase objects for Dagger from a DataStoreRepository provider and a
 * CoroutineDispatcher provider; unlike the factories above, it takes no ParomService. The
 * constructor and create only store the two providers. They are resolved on each get, and their
 * values pass straight to newInstance.
 */
package hu.brivira.data.usecase;

import dagger.internal.Factory;

import hu.brivira.data.respostories.interfaces.DataStoreRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultWatchMenuUseCase_Factory implements Factory<DefaultWatchMenuUseCase> {
  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public DefaultWatchMenuUseCase_Factory(
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  // The repository is requested before the dispatcher, matching the constructor's argument order,
  // and each call yields a new use case.
  @Override
  public DefaultWatchMenuUseCase get() {
    return newInstance(dataStoreRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static DefaultWatchMenuUseCase_Factory create(
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new DefaultWatchMenuUseCase_Factory(dataStoreRepositoryProvider, coroutineDispatcherProvider);
  }

  public static DefaultWatchMenuUseCase newInstance(DataStoreRepository dataStoreRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new DefaultWatchMenuUseCase(dataStoreRepository, coroutineDispatcher);
  }
}
