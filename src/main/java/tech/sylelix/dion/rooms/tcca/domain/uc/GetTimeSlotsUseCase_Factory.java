/*
 * Dagger factory for GetTimeSlotsUseCase, whose only dependency is a DrcsRepository taken from a
 * provider at the moment get() runs.
 */
package tech.sylelix.dion.rooms.tcca.domain.uc;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.sylelix.dion.rooms.tcca.domain.repository.DrcsRepository;

public final class GetTimeSlotsUseCase_Factory implements Factory<GetTimeSlotsUseCase> {
  private final Provider<DrcsRepository> drcsRepositoryProvider;

  public GetTimeSlotsUseCase_Factory(Provider<DrcsRepository> drcsRepositoryProvider) {
    this.drcsRepositoryProvider = drcsRepositoryProvider;
  }

  @Override
  public GetTimeSlotsUseCase get() {
    // No caching here: two get() calls give two use case objects, even if the repository behind
    // them is the same.
    return newInstance(drcsRepositoryProvider.get());
  }

  public static GetTimeSlotsUseCase_Factory create(
      Provider<DrcsRepository> drcsRepositoryProvider) {
    return new GetTimeSlotsUseCase_Factory(drcsRepositoryProvider);
  }

  public static GetTimeSlotsUseCase newInstance(DrcsRepository drcsRepository) {
    return new GetTimeSlotsUseCase(drcsRepository);
  }
}
