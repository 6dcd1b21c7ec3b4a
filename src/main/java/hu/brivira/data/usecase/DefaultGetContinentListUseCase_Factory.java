/*
 * Supplies DefaultGetContinentListUseCase instances as a Dagger Factory backed by a
 * CsvReaderRepository provider and a CoroutineDispatcher provider. Construction and create only
 * keep the providers. On each get both providers are read, repository first, and the values are
 * handed to newInstance, which passes them in the same order to the use case constructor and
 * yields a separate object per call.
 */
package hu.brivira.data.usecase;

import dagger.internal.Factory;

import hu.brivira.domain.repositories.CsvReaderRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultGetContinentListUseCase_Factory implements Factory<DefaultGetContinentListUseCase> {
  private final Provider<CsvReaderRepository> csvReaderRepositoryProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public DefaultGetContinentListUseCase_Factory(
      Provider<CsvReaderRepository> csvReaderRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.csvReaderRepositoryProvider = csvReaderRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  /**
   * Resolves the dependencies at call time, not when the factory is built.
   */
  @Override
  public DefaultGetContinentListUseCase get() {
    return newInstance(csvReaderRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static DefaultGetContinentListUseCase_Factory create(
      Provider<CsvReaderRepository> csvReaderRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new DefaultGetContinentListUseCase_Factory(csvReaderRepositoryProvider, coroutineDispatcherProvider);
  }

  public static DefaultGetContinentListUseCase newInstance(
      CsvReaderRepository csvReaderRepository, CoroutineDispatcher coroutineDispatcher) {
    return new DefaultGetContinentListUseCase(csvReaderRepository, coroutineDispatcher);
  }
}
