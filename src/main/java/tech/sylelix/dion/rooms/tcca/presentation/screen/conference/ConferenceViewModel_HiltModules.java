/*
 * Makes ConferenceViewModel known to Hilt: BindsModule contributes it to the HiltViewModelMap
 * under its fully qualified class name, and KeyModule contributes that same name to the key set.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.conference;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConferenceViewModel_HiltModules {
  private ConferenceViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than provides, so the map entry is the instance Dagger builds for
     * ConferenceViewModel, seen through the ViewModel type.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("tech.sylelix.dion.rooms.tcca.presentation.screen.conference.ConferenceViewModel")
    public abstract ViewModel binds(ConferenceViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "tech.sylelix.dion.rooms.tcca.presentation.screen.conference.ConferenceViewModel";
    }
  }
}
