/*
 * Populates two fields of MyFirebaseMessagingService, updatePushTokenUseCase and
 * updateMenuUseCase, from Dagger Providers. The constructor and create only keep the providers.
 * injectMembers asks each provider for a value at call time and hands it to the matching static
 * setter.
 */
package hu.brivira.parom;

import dagger.MembersInjector;

import hu.brivira.domain.usecases.UpdateMenuUseCase;
import hu.brivira.domain.usecases.UpdatePushTokenUseCase;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<UpdatePushTokenUseCase> updatePushTokenUseCaseProvider;

  private final Provider<UpdateMenuUseCase> updateMenuUseCaseProvider;

  public MyFirebaseMessagingService_MembersInjector(
      Provider<UpdatePushTokenUseCase> updatePushTokenUseCaseProvider,
      Provider<UpdateMenuUseCase> updateMenuUseCaseProvider) {
    this.updatePushTokenUseCaseProvider = updatePushTokenUseCaseProvider;
    this.updateMenuUseCaseProvider = updateMenuUseCaseProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<UpdatePushTokenUseCase> updatePushTokenUseCaseProvider,
      Provider<UpdateMenuUseCase> updateMenuUseCaseProvider) {
    return new MyFirebaseMessagingService_MembersInjector(updatePushTokenUseCaseProvider, updateMenuUseCaseProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // The push-token use case is resolved and assigned before the menu use case. Each setter
    // writes only its own field, so neither assignment depends on the other.
    injectUpdatePushTokenUseCase(instance, updatePushTokenUseCaseProvider.get());
    injectUpdateMenuUseCase(instance, updateMenuUseCaseProvider.get());
  }

  public static void injectUpdatePushTokenUseCase(MyFirebaseMessagingService instance,
      UpdatePushTokenUseCase updatePushTokenUseCase) {
    instance.updatePushTokenUseCase = updatePushTokenUseCase;
  }

  /**
   * Can be called on its own to assign a menu use case without going through a provider.
   */
  public static void injectUpdateMenuUseCase(MyFirebaseMessagingService instance,
      UpdateMenuUseCase updateMenuUseCase) {
    instance.updateMenuUseCase = updateMenuUseCase;
  }
}
