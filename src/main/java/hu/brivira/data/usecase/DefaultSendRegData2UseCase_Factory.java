/*
 * Produces DefaultSendRegData2UseCase instances as a Dagger Factory over a ParomService provider
 * and a CoroutineDispatcher provider. Neither provider is read at construction. Each get call
 * obtains the service and then the dispatcher, and newInstance passes both to the use case
 * constructor, so repeated calls never share one use case object.
 */
package hu.brivira.data.usecase;

import dagger.internal.Factory;

import hu.brivira.data.network.ParomService;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultSendRegData2UseCase_Factory implements Factory<DefaultSendRegData2UseCase> {
  private final Provider<ParomService> paromServiceProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public DefaultSendRegData2UseCase_Factory(Provider<ParomService> paromServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.paromServiceProvider = paromServiceProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public DefaultSendRegData2UseCase get() {
    return newInstance(paromServiceProvider.get(), coroutineDispatcherProvider.get());
  }

  /**
   * Builds the same factory as the constructor from the same two providers.
   */
  public static DefaultSendRegData2UseCase_Factory create(
      Provider<ParomService> paromServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new DefaultSendRegData2UseCase_Factory(paromServiceProvider, coroutineDispatcherProvider);
  }

  public static DefaultSendRegData2UseCase newInstance(ParomService paromService,
      CoroutineDispatcher coroutineDispatcher) {
    return new DefaultSendRegData2UseCase(paromService, coroutineDispatcher);
  }
}
