/*
 * Wraps KeyModule.provide as a Dagger Factory for the estimation view model's key, and shares one
 * stateless instance.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.estimation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EstimationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EstimationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null key fails
    // here instead of entering the set.
    return Preconditions.checkNotNullFromProvides(EstimationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating INSTANCE until create first touches it, relying on the JVM's
   * lazy class initialization, which also makes creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final EstimationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EstimationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
