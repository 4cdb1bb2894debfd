/*
 * Registers InputViewModel with Hilt's view-model lookup. BindsModule maps the instance under its
 * fully qualified class name, and KeyModule adds that same name to the key set. If the two
 * literals drift apart, the lookup cannot match the key to a binding.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.input;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InputViewModel_HiltModules {
  private InputViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This method has no body; Dagger uses it to place InputViewModel as a ViewModel entry under
     * the string key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("tech.sylelix.dion.rooms.tcca.presentation.screen.input.InputViewModel")
    public abstract ViewModel binds(InputViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the key to the set that Hilt reads to decide whether InputViewModel is injectable.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "tech.sylelix.dion.rooms.tcca.presentation.screen.input.InputViewModel";
    }
  }
}
