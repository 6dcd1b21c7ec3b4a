/*
 * Supplies DefaultSendRegData1UseCase objects as a Dagger Factory built on a ParomService provider
 * and a CoroutineDispatcher provider. Building the factory only stores the providers. Every get
 * reads both of them, service before dispatcher, and passes them to newInstance, which hands them
 * unchanged to the use case constructor and returns a new object each time.
 */
package hu.brivira.data.usecase;

import dagger.internal.Factory;

import hu.brivira.data.network.ParomService;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultSendRegData1UseCase_Factory implements Factory<DefaultSendRegData1UseCase> {
  private final Provider<ParomService> paromServiceProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public DefaultSendRegData1UseCase_Factory(Provider<ParomService> paromServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.paromServiceProvider = paromServiceProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public DefaultSendRegData1UseCase get() {
    return newInstance(paromServiceProvider.get(), coroutineDispatcherProvider.get());
  }

  public static DefaultSendRegData1UseCase_Factory create(
      Provider<ParomService> paromServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new DefaultSendRegData1UseCase_Factory(paromServiceProvider, coroutineDispatcherProvider);
  }

  /**
   * Direct construction path, used by get and usable when the service and dispatcher are already
   * at hand.
   */
  public static DefaultSendRegData1UseCase newInstance(ParomService paromService,
      CoroutineDispatcher coroutineDispatcher) {
    return new DefaultSendRegData1UseCase(paromService, coroutineDispatcher);
  }
}
