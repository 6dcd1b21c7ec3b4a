/*
 * Supplies DefaultSendRegData5UseCase objects as a Dagger Factory backed by a ParomService
 * provider and a CoroutineDispatcher provider. Nothing is resolved while the factory is built.
 * Each get reads both providers, service first, and hands the values to newInstance, which passes
 * them to the use case constructor and so returns a fresh instance on every call.
 */
package hu.brivira.data.usecase;

import dagger.internal.Factory;

import hu.brivira.data.network.ParomService;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultSendRegData5UseCase_Factory implements Factory<DefaultSendRegData5UseCase> {
  private final Provider<ParomService> paromServiceProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public DefaultSendRegData5UseCase_Factory(Provider<ParomService> paromServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.paromServiceProvider = paromServiceProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public DefaultSendRegData5UseCase get() {
    return newInstance(paromServiceProvider.get(), coroutineDispatcherProvider.get());
  }

  public static DefaultSendRegData5UseCase_Factory create(
      Provider<ParomService> paromServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new DefaultSendRegData5UseCase_Factory(paromServiceProvider, coroutineDispatcherProvider);
  }

  /**
   * Construction path shared by get and by any caller that already holds the two dependencies.
   */
  public static DefaultSendRegData5UseCase newInstance(ParomService paromService,
      CoroutineDispatcher coroutineDispatcher) {
    return new DefaultSendRegData5UseCase(paromService, coroutineDispatcher);
  }
}
