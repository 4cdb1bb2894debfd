/*
 * Registers EstimationViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the injected instance into a map keyed by the class's fully qualified name, and
 * KeyModule adds that same name to a key set. The two string literals must stay identical, or the
 * key set and the map will no longer agree.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.estimation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EstimationViewModel_HiltModules {
  private EstimationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("tech.sylelix.dion.rooms.tcca.presentation.screen.estimation.EstimationViewModel")
    public abstract ViewModel binds(EstimationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the key to the set that Hilt reads to tell which view models it can inject.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "tech.sylelix.dion.rooms.tcca.presentation.screen.estimation.EstimationViewModel";
    }
  }
}
