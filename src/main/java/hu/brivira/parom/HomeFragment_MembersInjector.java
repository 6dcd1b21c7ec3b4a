/*
 * Fills HomeFragment's dataStoreRepository field from a Dagger Provider. injectMembers asks the
 * provider for a value on each call and passes it to the static setter. Callers that already hold
 * a repository can call the setter directly.
 */
package hu.brivira.parom;

import dagger.MembersInjector;

import hu.brivira.data.respostories.interfaces.DataStoreRepository;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  public HomeFragment_MembersInjector(Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    return new HomeFragment_MembersInjector(dataStoreRepositoryProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The provider is read here, at injection time, and not when the injector is created.
    injectDataStoreRepository(instance, dataStoreRepositoryProvider.get());
  }

  public static void injectDataStoreRepository(HomeFragment instance,
      DataStoreRepository dataStoreRepository) {
    instance.dataStoreRepository = dataStoreRepository;
  }
}
