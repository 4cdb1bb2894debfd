/*
 * Registers ExitDialogViewModel with Hilt's view-model lookup. BindsModule maps the injected
 * instance to a ViewModel entry under the class's fully qualified name, and KeyModule puts that
 * same name into the key set. Both literals must match for the lookup to find the binding.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.exit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExitDialogViewModel_HiltModules {
  private ExitDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This method adds no runtime code; Dagger uses it to file the ExitDialogViewModel under the
     * string key in the view-model map.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("tech.sylelix.dion.rooms.tcca.presentation.screen.exit.ExitDialogViewModel")
    public abstract ViewModel binds(ExitDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the key to the set that Hilt reads to decide whether ExitDialogViewModel can be
     * injected.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "tech.sylelix.dion.rooms.tcca.presentation.screen.exit.ExitDialogViewModel";
    }
  }
}
