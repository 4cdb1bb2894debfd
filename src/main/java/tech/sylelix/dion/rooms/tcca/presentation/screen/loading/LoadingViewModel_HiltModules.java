/*
 * Registers LoadingViewModel with Hilt's view-model lookup through two modules sharing one string
 * key. BindsModule maps that class name to the view model in a ViewModel map, and KeyModule adds
 * the same name to a key set.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.loading;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadingViewModel_HiltModules {
  private LoadingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string from KeyModule.provide character for character, so renaming
     * the class requires changing both.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("tech.sylelix.dion.rooms.tcca.presentation.screen.loading.LoadingViewModel")
    public abstract ViewModel binds(LoadingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds this view model's name to a set shared with other view models rather than replacing it.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "tech.sylelix.dion.rooms.tcca.presentation.screen.loading.LoadingViewModel";
    }
  }
}
