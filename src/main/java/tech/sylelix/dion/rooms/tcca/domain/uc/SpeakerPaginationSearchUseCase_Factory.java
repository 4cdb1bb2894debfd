/*
 * Produces SpeakerPaginationSearchUseCase instances for Dagger; the stored provider is read
 * lazily, so constructing the factory needs no repository yet, and the repository is requested
 * only when get() runs.
 */
package tech.sylelix.dion.rooms.tcca.domain.uc;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.sylelix.dion.rooms.tcca.domain.repository.DrcsRepository;

public final class SpeakerPaginationSearchUseCase_Factory implements Factory<SpeakerPaginationSearchUseCase> {
  private final Provider<DrcsRepository> drcsRepositoryProvider;

  public SpeakerPaginationSearchUseCase_Factory(
      Provider<DrcsRepository> drcsRepositoryProvider) {
    this.drcsRepositoryProvider = drcsRepositoryProvider;
  }

  @Override
  public SpeakerPaginationSearchUseCase get() {
    // Delegates to newInstance so that the injection path and direct callers both go through one
    // constructor call.
    return newInstance(drcsRepositoryProvider.get());
  }

  public static SpeakerPaginationSearchUseCase_Factory create(
      Provider<DrcsRepository> drcsRepositoryProvider) {
    return new SpeakerPaginationSearchUseCase_Factory(drcsRepositoryProvider);
  }

  public static SpeakerPaginationSearchUseCase newInstance(DrcsRepository drcsRepository) {
    return new SpeakerPaginationSearchUseCase(drcsRepository);
  }
}
