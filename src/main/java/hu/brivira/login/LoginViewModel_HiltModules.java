/*
 * Registers LoginViewModel with Hilt's view model lookup through two Dagger modules. BindsModule
 * puts the instance into a map under the class name in ViewModelComponent, and KeyModule adds the
 * same name to the key set in ActivityRetainedComponent. The two string literals are identical,
 * which ties the key set entry to the map entry.
 */
package hu.brivira.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("hu.brivira.login.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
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
      return "hu.brivira.login.LoginViewModel";
    }
  }
}
