/*
 * Exposes KeyModule.provide() as a Factory<String>, with one stateless factory instance shared by
 * all callers.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.choose;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseBackgroundViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChooseBackgroundViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded only on first access, so the single instance is created lazily and
    // without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() ever returns null; with the constant literal it does not.
    return Preconditions.checkNotNullFromProvides(ChooseBackgroundViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChooseBackgroundViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseBackgroundViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
