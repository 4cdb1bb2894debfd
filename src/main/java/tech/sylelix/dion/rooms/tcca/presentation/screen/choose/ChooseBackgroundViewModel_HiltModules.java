/*
 * Registers ChooseBackgroundViewModel with Hilt's view model lookup: BindsModule puts the view
 * model into a map of ViewModel keyed by its class name, and KeyModule adds the same name to the
 * key set.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.choose;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChooseBackgroundViewModel_HiltModules {
  private ChooseBackgroundViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("tech.sylelix.dion.rooms.tcca.presentation.screen.choose.ChooseBackgroundViewModel")
    public abstract ViewModel binds(ChooseBackgroundViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey in BindsModule; renaming or moving the class requires
      // changing both literals.
      return "tech.sylelix.dion.rooms.tcca.presentation.screen.choose.ChooseBackgroundViewModel";
    }
  }
}
