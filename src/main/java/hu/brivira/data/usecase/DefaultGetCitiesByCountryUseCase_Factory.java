/*
 * Builds DefaultGetCitiesByCountryUseCase objects as a Dagger Factory fed by a CsvReaderRepository
 * provider and a CoroutineDispatcher provider, with no network service involved. The providers are
 * only stored at construction. Each get reads the repository first and then the dispatcher, and
 * passes both to newInstance, which calls the use case constructor and so returns a fresh object
 * every time.
 */
package hu.brivira.data.usecase;

import dagger.internal.Factory;

import hu.brivira.domain.repositories.CsvReaderRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultGetCitiesByCountryUseCase_Factory implements Factory<DefaultGetCitiesByCountryUseCase> {
  private final Provider<CsvReaderRepository> csvReaderRepositoryProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public DefaultGetCitiesByCountryUseCase_Factory(
      Provider<CsvReaderRepository> csvReaderRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.csvReaderRepositoryProvider = csvReaderRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public DefaultGetCitiesByCountryUseCase get() {
    return newInstance(csvReaderRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static DefaultGetCitiesByCountryUseCase_Factory create(
      Provider<CsvReaderRepository> csvReaderRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new DefaultGetCitiesByCountryUseCase_Factory(csvReaderRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * Direct construction path used by get, which callers can also use when they already hold a
   * repository and a dispatcher.
   */
  public static DefaultGetCitiesByCountryUseCase newInstance(
      CsvReaderRepository csvReaderRepository, CoroutineDispatcher coroutineDispatcher) {
    return new DefaultGetCitiesByCountryUseCase(csvReaderRepository, coroutineDispatcher);
  }
}
