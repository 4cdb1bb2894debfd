/*
 * Registers JoinConferenceViewModel with Hilt's view-model lookup through two modules that must
 * use the same string. BindsModule binds the view model into a ViewModel map under its fully
 * qualified class name, and KeyModule adds that same name to a key set.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.join;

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
public final class JoinConferenceViewModel_HiltModules {
  private JoinConferenceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string returned by KeyModule.provide; if the class is
     * renamed, both strings must change together.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("tech.sylelix.dion.rooms.tcca.presentation.screen.join.JoinConferenceViewModel")
    public abstract ViewModel binds(JoinConferenceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the class name to a set of keys instead of a single binding, so each view model
     * adds its own entry.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "tech.sylelix.dion.rooms.tcca.presentation.screen.join.JoinConferenceViewModel";
    }
  }
}
