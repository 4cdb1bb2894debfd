/*
 * Creates EstimationViewModel objects for Dagger. The constructor, or the static create method,
 * stores eight Provider fields without calling them. Each get call asks every provider for a value
 * and passes the results to newInstance, which calls the view model's constructor. The argument
 * order must match across get, create, newInstance and the EstimationViewModel constructor,
 * because adding or reordering a dependency in one place and not the others breaks the build or
 * miswires arguments.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.estimation;

import androidx.lifecycle.SavedStateHandle;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.sylelix.dion.rooms.tcca.core.ErrorHandler;
import tech.sylelix.dion.rooms.tcca.data.SettingsDataStoreManager;
import tech.sylelix.dion.rooms.tcca.domain.repository.DrcsRepository;
import tech.sylelix.dion.rooms.tcca.domain.storage.ConferenceDataStorage;
import tech.sylelix.dion.rooms.tcca.presentation.navigation.Router;
import tech.sylelix.dion.rooms.tcca.socket.SocketServiceApi;

public final class EstimationViewModel_Factory implements Factory<EstimationViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<DrcsRepository> repositoryProvider;

  private final Provider<ConferenceDataStorage> conferenceDataStorageProvider;

  private final Provider<SocketServiceApi> socketServiceApiProvider;

  private final Provider<SettingsDataStoreManager> settingsDataStoreManagerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * The constructor only keeps references, so it runs no dependency code and cannot fail on an
   * unavailable dependency; any failure shows up later, during get.
   */
  public EstimationViewModel_Factory(Provider<Router> routerProvider,
      Provider<DrcsRepository> repositoryProvider,
      Provider<ConferenceDataStorage> conferenceDataStorageProvider,
      Provider<SocketServiceApi> socketServiceApiProvider,
      Provider<SettingsDataStoreManager> settingsDataStoreManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Gson> gsonProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.routerProvider = routerProvider;
    this.repositoryProvider = repositoryProvider;
    this.conferenceDataStorageProvider = conferenceDataStorageProvider;
    this.socketServiceApiProvider = socketServiceApiProvider;
    this.settingsDataStoreManagerProvider = settingsDataStoreManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.gsonProvider = gsonProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public EstimationViewModel get() {
    // Nothing is cached here, so two get calls build two separate view models. Whether the eight
    // dependencies are shared between those calls depends on each provider's own scope, not on
    // this factory.
    return newInstance(routerProvider.get(), repositoryProvider.get(), conferenceDataStorageProvider.get(), socketServiceApiProvider.get(), settingsDataStoreManagerProvider.get(), savedStateHandleProvider.get(), gsonProvider.get(), errorHandlerProvider.get());
  }

  /**
   * This static entry point only wraps the constructor, and the providers stay unresolved until
   * get is called.
   */
  public static EstimationViewModel_Factory create(Provider<Router> routerProvider,
      Provider<DrcsRepository> repositoryProvider,
      Provider<ConferenceDataStorage> conferenceDataStorageProvider,
      Provider<SocketServiceApi> socketServiceApiProvider,
      Provider<SettingsDataStoreManager> settingsDataStoreManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Gson> gsonProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new EstimationViewModel_Factory(routerProvider, repositoryProvider, conferenceDataStorageProvider, socketServiceApiProvider, settingsDataStoreManagerProvider, savedStateHandleProvider, gsonProvider, errorHandlerProvider);
  }

  /**
   * Callers that already hold the instances can build the view model directly. get also goes
   * through this method, so both paths share a single constructor call that must be kept in sync
   * with EstimationViewModel.
   */
  public static EstimationViewModel newInstance(Router router, DrcsRepository repository,
      ConferenceDataStorage conferenceDataStorage, SocketServiceApi socketServiceApi,
      SettingsDataStoreManager settingsDataStoreManager, SavedStateHandle savedStateHandle,
      Gson gson, ErrorHandler errorHandler) {
    return new EstimationViewModel(router, repository, conferenceDataStorage, socketServiceApi, settingsDataStoreManager, savedStateHandle, gson, errorHandler);
  }
}
