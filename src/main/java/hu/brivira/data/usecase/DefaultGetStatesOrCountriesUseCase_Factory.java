/*
 * Produces DefaultGetStatesOrCountriesUseCase objects as a Dagger Factory over three providers: a
 * CsvReaderRepository, a ConstantsProvider and a CoroutineDispatcher. The providers are stored
 * untouched at construction. Each get reads all three in that order and gives them to newInstance,
 * which forwards them to the use case constructor, so every call returns a new instance.
 */
package hu.brivira.data.usecase;

import dagger.internal.Factory;

import hu.brivira.domain.ConstantsProvider;
import hu.brivira.domain.repositories.CsvReaderRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultGetStatesOrCountriesUseCase_Factory implements Factory<DefaultGetStatesOrCountriesUseCase> {
  private final Provider<CsvReaderRepository> csvReaderRepositoryProvider;

  /**
   * Despite its name, this field is a Provider whose get returns the ConstantsProvider object
   * itself; the use case receives that object, not this provider.
   */
  private final Provider<ConstantsProvider> constantsProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public DefaultGetStatesOrCountriesUseCase_Factory(
      Provider<CsvReaderRepository> csvReaderRepositoryProvider,
      Provider<ConstantsProvider> constantsProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.csvReaderRepositoryProvider = csvReaderRepositoryProvider;
    this.constantsProvider = constantsProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public DefaultGetStatesOrCountriesUseCase get() {
    // The arguments must follow the newInstance parameter order of repository, constants,
    // dispatcher; the three types differ, so swapping any two of them does not compile.
    return newInstance(csvReaderRepositoryProvider.get(), constantsProvider.get(), coroutineDispatcherProvider.get());
  }

  public static DefaultGetStatesOrCountriesUseCase_Factory create(
      Provider<CsvReaderRepository> csvReaderRepositoryProvider,
      Provider<ConstantsProvider> constantsProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new DefaultGetStatesOrCountriesUseCase_Factory(csvReaderRepositoryProvider, constantsProvider, coroutineDispatcherProvider);
  }

  public static DefaultGetStatesOrCountriesUseCase newInstance(
      CsvReaderRepository csvReaderRepository, ConstantsProvider constantsProvider,
      CoroutineDispatcher coroutineDispatcher) {
    return new DefaultGetStatesOrCountriesUseCase(csvReaderRepository, constantsProvider, coroutineDispatcher);
  }
}
