/*
 * Supplies the PinCodeViewModel key string from KeyModule through one shared, stateless factory
 * whose get() delegates to provide().
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.pincode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PinCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PinCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(PinCodeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on the first call to create(), so the single instance is built
   * lazily and the JVM makes that initialisation thread-safe.
   */
  private static final class InstanceHolder {
    private static final PinCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PinCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
