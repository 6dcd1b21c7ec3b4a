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

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers MainViewModel in the ViewModel map under its fully qualified class name. This key
     * must equal the string returned by KeyModule.
     */
    @Binds
    @IntoMap
    @StringKey("hu.brivira.parom.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Publishes the same key in the key set, which controls whether the map entry is used.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "hu.brivira.parom.MainViewModel";
    }
  }
}
