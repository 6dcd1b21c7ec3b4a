/*
 * Builds MainViewModel from four Providers: three use cases, for menu watching, user watching and
 * sign-out, plus a Tracker. create and the constructor only store the providers. Each get call
 * asks every provider for a value and passes the values to newInstance, which calls the
 * constructor in the fixed order menu, user, sign-out, tracker.
 */
package hu.brivira.parom;

import dagger.internal.Factory;

import hu.brivira.domain.Tracker;
import hu.brivira.domain.usecases.SignOutUseCase;
import hu.brivira.domain.usecases.WatchMenuUseCase;
import hu.brivira.domain.usecases.WatchUserUseCase;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<WatchMenuUseCase> watchMenuUseCaseProvider;

  private final Provider<WatchUserUseCase> watchUserUseCaseProvider;

  private final Provider<SignOutUseCase> signOutUseCaseProvider;

  private final Provider<Tracker> trackerProvider;

  public MainViewModel_Factory(Provider<WatchMenuUseCase> watchMenuUseCaseProvider,
      Provider<WatchUserUseCase> watchUserUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider, Provider<Tracker> trackerProvider) {
    this.watchMenuUseCaseProvider = watchMenuUseCaseProvider;
    this.watchUserUseCaseProvider = watchUserUseCaseProvider;
    this.signOutUseCaseProvider = signOutUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public MainViewModel get() {
    // The providers are read in argument order on every call, and newInstance uses new, so each
    // get returns a freshly constructed MainViewModel.
    return newInstance(watchMenuUseCaseProvider.get(), watchUserUseCaseProvider.get(), signOutUseCaseProvider.get(), trackerProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<WatchMenuUseCase> watchMenuUseCaseProvider,
      Provider<WatchUserUseCase> watchUserUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider, Provider<Tracker> trackerProvider) {
    return new MainViewModel_Factory(watchMenuUseCaseProvider, watchUserUseCaseProvider, signOutUseCaseProvider, trackerProvider);
  }

  /**
   * Static, so callers that already hold all four dependencies can build the view model without
   * any providers.
   */
  public static MainViewModel newInstance(WatchMenuUseCase wmuc, WatchUserUseCase wuuc,
      SignOutUseCase souc, Tracker tracker) {
    return new MainViewModel(wmuc, wuuc, souc, tracker);
  }
}
