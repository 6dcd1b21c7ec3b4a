/*
 * Supplies DefaultCheckEmailUseCase instances as a Dagger Factory that holds one ParomService
 * provider and one CoroutineDispatcher provider. The providers are stored at construction and read
 * only inside get, which passes both values to newInstance; that method just calls the use case
 * constructor, so every get yields its own object.
 */
package hu.brivira.data.usecase;

import dagger.internal.Factory;

import hu.brivira.data.network.ParomService;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultCheckEmailUseCase_Factory implements Factory<DefaultCheckEmailUseCase> {
  private final Provider<ParomService> serviceProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public DefaultCheckEmailUseCase_Factory(Provider<ParomService> serviceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public DefaultCheckEmailUseCase get() {
    return newInstance(serviceProvider.get(), coroutineDispatcherProvider.get());
  }

  /**
   * Static route to the same factory as the constructor, taking the same two providers in the same
   * order.
   */
  public static DefaultCheckEmailUseCase_Factory create(Provider<ParomService> serviceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new DefaultCheckEmailUseCase_Factory(serviceProvider, coroutineDispatcherProvider);
  }

  public static DefaultCheckEmailUseCase newInstance(ParomService service,
      CoroutineDispatcher coroutineDispatcher) {
    return new DefaultCheckEmailUseCase(service, coroutineDispatcher);
  }
}
