/*
 * Field-injects a ConstantsProvider from a Dagger Provider into an already constructed
 * SplashFragment.
 */
package hu.brivira.splash;

import dagger.MembersInjector;

import hu.brivira.domain.ConstantsProvider;

import javax.inject.Provider;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<ConstantsProvider> constantsProvider;

  public SplashFragment_MembersInjector(Provider<ConstantsProvider> constantsProvider) {
    this.constantsProvider = constantsProvider;
  }

  public static MembersInjector<SplashFragment> create(
      Provider<ConstantsProvider> constantsProvider) {
    return new SplashFragment_MembersInjector(constantsProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    // Resolves the provider on each call, so whether fragments share one instance depends on the
    // binding's scope.
    injectConstantsProvider(instance, constantsProvider.get());
  }

  public static void injectConstantsProvider(SplashFragment instance,
      ConstantsProvider constantsProvider) {
    // Writes the field directly, so SplashFragment's field must stay visible to this package.
    instance.constantsProvider = constantsProvider;
  }
}
