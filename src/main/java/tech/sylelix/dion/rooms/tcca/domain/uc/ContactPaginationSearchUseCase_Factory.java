/*
 * Supplies ContactPaginationSearchUseCase objects to Dagger: get() pulls a DrcsRepository from the
 * stored provider and passes it to newInstance, which builds a new use case on each call.
 */
package tech.sylelix.dion.rooms.tcca.domain.uc;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.sylelix.dion.rooms.tcca.domain.repository.DrcsRepository;

public final class ContactPaginationSearchUseCase_Factory implements Factory<ContactPaginationSearchUseCase> {
  private final Provider<DrcsRepository> drcsRepositoryProvider;

  public ContactPaginationSearchUseCase_Factory(Provider<DrcsRepository> drcsRepositoryProvider) {
    this.drcsRepositoryProvider = drcsRepositoryProvider;
  }

  @Override
  public ContactPaginationSearchUseCase get() {
    // The repository is fetched on every call rather than once in the constructor, so the provider
    // decides whether instances are shared.
    return newInstance(drcsRepositoryProvider.get());
  }

  public static ContactPaginationSearchUseCase_Factory create(
      Provider<DrcsRepository> drcsRepositoryProvider) {
    return new ContactPaginationSearchUseCase_Factory(drcsRepositoryProvider);
  }

  public static ContactPaginationSearchUseCase newInstance(DrcsRepository drcsRepository) {
    return new ContactPaginationSearchUseCase(drcsRepository);
  }
}
