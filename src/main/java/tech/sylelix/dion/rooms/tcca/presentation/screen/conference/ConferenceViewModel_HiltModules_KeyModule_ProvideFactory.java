/*
 * Wraps KeyModule.provide() in a Factory<String>; every create() returns the same lazily created
 * instance held by InstanceHolder.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.conference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConferenceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConferenceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check fails loudly if the key method returns null, which the fixed literal
    // prevents.
    return Preconditions.checkNotNullFromProvides(ConferenceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ConferenceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConferenceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
