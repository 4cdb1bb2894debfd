/*
 * Hands the join screen's view-model key to Dagger by delegating to KeyModule.provide and
 * rejecting a null result. create always returns one shared instance, held by a lazily initialised
 * holder class.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.join;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JoinConferenceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static JoinConferenceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method yields null, so a null key fails here
    // rather than later.
    return Preconditions.checkNotNullFromProvides(JoinConferenceViewModel_HiltModules.KeyModule.provide());
  }

  // Holder class defers creating INSTANCE until create first touches it, and class initialisation
  // makes that happen once.
  private static final class InstanceHolder {
    private static final JoinConferenceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JoinConferenceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
