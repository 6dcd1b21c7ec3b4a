/*
 * Registers SplashViewModel with Hilt through two Dagger modules keyed by the same fully qualified
 * class name string.
 */
package hu.brivira.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model, typed as ViewModel, into the ViewModelComponent's map under that
     * string key, which is how Hilt's factory finds it.
     */
    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("hu.brivira.splash.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey above exactly; Hilt reads this set from the activity-retained
      // component.
      return "hu.brivira.splash.SplashViewModel";
    }
  }
}
