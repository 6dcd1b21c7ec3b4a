/*
 * Registers MainViewModel with Hilt's view model lookup through two Dagger modules. BindsModule
 * places the instance in a map keyed by its class name within ViewModelComponent, and KeyModule
 * contributes that same name to the key set in ActivityRetainedComponent. The two literals match,
 * which links the key set entry to the map entry.
 */
package hu.brivira.parom;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("hu.brivira.parom.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "hu.brivira.parom.MainViewModel";
    }
  }
}
