/*
 * Field-injects a ConstantsProvider from a Dagger Provider into an already constructed
 * RegistrationStep2Fragment.
 */
package hu.brivira.registration.steps;

import dagger.MembersInjector;

import hu.brivira.domain.ConstantsProvider;

import javax.inject.Provider;

public final class RegistrationStep2Fragment_MembersInjector implements MembersInjector<RegistrationStep2Fragment> {
  private final Provider<ConstantsProvider> constantsProvider;

  public RegistrationStep2Fragment_MembersInjector(
      Provider<ConstantsProvider> constantsProvider) {
    this.constantsProvider = constantsProvider;
  }

  public static MembersInjector<RegistrationStep2Fragment> create(
      Provider<ConstantsProvider> constantsProvider) {
    return new RegistrationStep2Fragment_MembersInjector(constantsProvider);
  }

  @Override
  public void injectMembers(RegistrationStep2Fragment instance) {
    // Resolves the provider on each call, so whether fragments share one ConstantsProvider depends
    // on the binding's scope.
    injectConstantsProvider(instance, constantsProvider.get());
  }

  public static void injectConstantsProvider(RegistrationStep2Fragment instance,
      ConstantsProvider constantsProvider) {
    // Writes the field directly, so the fragment's field must stay visible to this package and not
    // become private.
    instance.constantsProvider = constantsProvider;
  }
}
