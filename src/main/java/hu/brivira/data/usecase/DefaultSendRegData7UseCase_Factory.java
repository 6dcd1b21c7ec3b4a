/*
 * Supplies DefaultSendRegData7UseCase instances to Dagger, holding a ParomService provider and a
 * CoroutineDispatcher provider. The constructor and create only keep references, and the
 * dependencies are pulled when get is called. newInstance is the one place that invokes the use
 * case constructor, so callers that already have values can skip the providers.
 */
package hu.brivira.data.usecase;

import dagger.internal.Factory;

import hu.brivira.data.network.ParomService;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultSendRegData7UseCase_Factory implements Factory<DefaultSendRegData7UseCase> {
  private final Provider<ParomService> paromServiceProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public DefaultSendRegData7UseCase_Factory(Provider<ParomService> paromServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.paromServiceProvider = paromServiceProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public DefaultSendRegData7UseCase get() {
    return newInstance(paromServiceProvider.get(), coroutineDispatcherProvider.get());
  }

  public static DefaultSendRegData7UseCase_Factory create(
      Provider<ParomService> paromServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new DefaultSendRegData7UseCase_Factory(paromServiceProvider, coroutineDispatcherProvider);
  }

  // Takes already-resolved values, so a change to the constructor's parameters needs matching
  // changes here and in get.
  public static DefaultSendRegData7UseCase newInstance(ParomService paromService,
      CoroutineDispatcher coroutineDispatcher) {
    return new DefaultSendRegData7UseCase(paromService, coroutineDispatcher);
  }
}
