/*
 * Sets MainActivity's tracker field from a Provider of Tracker. The provider is queried only when
 * injectMembers runs, and injectTracker lets a caller assign a Tracker it already holds.
 */
package hu.brivira.parom;

import dagger.MembersInjector;

import hu.brivira.domain.Tracker;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<Tracker> trackerProvider;

  public MainActivity_MembersInjector(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<Tracker> trackerProvider) {
    return new MainActivity_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectTracker(MainActivity instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
