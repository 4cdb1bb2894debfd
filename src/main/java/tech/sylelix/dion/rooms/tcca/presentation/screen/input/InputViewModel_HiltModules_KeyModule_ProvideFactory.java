/*
 * Serves the input view model's key string from KeyModule.provide as a Dagger Factory, with one
 * shared stateless instance.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.input;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InputViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from provide makes checkNotNullFromProvides throw, so the key set never
    // receives null.
    return Preconditions.checkNotNullFromProvides(InputViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates INSTANCE lazily when create first runs, and the JVM's class
   * initialization makes this thread-safe.
   */
  private static final class InstanceHolder {
    private static final InputViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InputViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
