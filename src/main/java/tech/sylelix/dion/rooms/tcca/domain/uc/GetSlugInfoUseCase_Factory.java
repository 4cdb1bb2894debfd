/*
 * Builds GetSlugInfoUseCase objects for Dagger from a DrcsRepository provider; create wraps a
 * provider in a factory, and newInstance lets a caller that already holds a repository skip the
 * provider.
 */
package tech.sylelix.dion.rooms.tcca.domain.uc;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.sylelix.dion.rooms.tcca.domain.repository.DrcsRepository;

public final class GetSlugInfoUseCase_Factory implements Factory<GetSlugInfoUseCase> {
  private final Provider<DrcsRepository> drcsRepositoryProvider;

  public GetSlugInfoUseCase_Factory(Provider<DrcsRepository> drcsRepositoryProvider) {
    this.drcsRepositoryProvider = drcsRepositoryProvider;
  }

  @Override
  public GetSlugInfoUseCase get() {
    // Each call yields a distinct use case built around whatever the provider returns at that
    // moment.
    return newInstance(drcsRepositoryProvider.get());
  }

  public static GetSlugInfoUseCase_Factory create(
      Provider<DrcsRepository> drcsRepositoryProvider) {
    return new GetSlugInfoUseCase_Factory(drcsRepositoryProvider);
  }

  public static GetSlugInfoUseCase newInstance(DrcsRepository drcsRepository) {
    return new GetSlugInfoUseCase(drcsRepository);
  }
}
