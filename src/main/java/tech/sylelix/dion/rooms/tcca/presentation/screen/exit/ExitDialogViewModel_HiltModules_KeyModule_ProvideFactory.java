/*
 * Exposes KeyModule.provide for the exit dialog's key as a Dagger Factory, and shares one
 * stateless instance through a holder class.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.exit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExitDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExitDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If the @Provides method returns null, checkNotNullFromProvides throws here, so a null never
    // reaches the key set.
    return Preconditions.checkNotNullFromProvides(ExitDialogViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built only when create first loads this class, which gives lazy, thread-safe
   * creation with no locking.
   */
  private static final class InstanceHolder {
    private static final ExitDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExitDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
