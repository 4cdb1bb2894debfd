/*
 * Creates MainViewModel instances for Dagger from eight providers: socket API, repository,
 * settings store manager, conference storage, router, Gson, saved-state handle and error handler.
 * create stores them in a new factory. Each get call resolves all eight in constructor order and
 * passes them to newInstance, the only place here that calls the constructor. Apart from the
 * providers the factory holds no state, so sharing of dependencies across view models depends on
 * each provider's scope.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.main;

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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  // Each Provider field corresponds to one constructor parameter and is resolved only inside get.
  private final Provider<SocketServiceApi> socketServiceApiProvider;

  private final Provider<DrcsRepository> repositoryProvider;

  private final Provider<SettingsDataStoreManager> settingsDataStoreManagerProvider;

  private final Provider<ConferenceDataStorage> conferenceDataStorageProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Gson> gsonProvider;

  // The saved-state handle is resolved through its provider at get time like the other
  // dependencies; the factory stores no handle itself.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  // Assigns all eight providers without null checks, so a null Provider surfaces only when get
  // calls it.
  public MainViewModel_Factory(Provider<SocketServiceApi> socketServiceApiProvider,
      Provider<DrcsRepository> repositoryProvider,
      Provider<SettingsDataStoreManager> settingsDataStoreManagerProvider,
      Provider<ConferenceDataStorage> conferenceDataStorageProvider,
      Provider<Router> routerProvider, Provider<Gson> gsonProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.socketServiceApiProvider = socketServiceApiProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsDataStoreManagerProvider = settingsDataStoreManagerProvider;
    this.conferenceDataStorageProvider = conferenceDataStorageProvider;
    this.routerProvider = routerProvider;
    this.gsonProvider = gsonProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MainViewModel get() {
    // Order must follow the MainViewModel constructor: socket API, repository, settings manager,
    // conference storage, router, Gson, saved-state handle, error handler; the two storage-like
    // types differ, so a swap would not compile.
    return newInstance(socketServiceApiProvider.get(), repositoryProvider.get(), settingsDataStoreManagerProvider.get(), conferenceDataStorageProvider.get(), routerProvider.get(), gsonProvider.get(), savedStateHandleProvider.get(), errorHandlerProvider.get());
  }

  // Static entry point returning a fresh factory per call with the given providers.
  public static MainViewModel_Factory create(Provider<SocketServiceApi> socketServiceApiProvider,
      Provider<DrcsRepository> repositoryProvider,
      Provider<SettingsDataStoreManager> settingsDataStoreManagerProvider,
      Provider<ConferenceDataStorage> conferenceDataStorageProvider,
      Provider<Router> routerProvider, Provider<Gson> gsonProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new MainViewModel_Factory(socketServiceApiProvider, repositoryProvider, settingsDataStoreManagerProvider, conferenceDataStorageProvider, routerProvider, gsonProvider, savedStateHandleProvider, errorHandlerProvider);
  }

  // Static, so code holding already-resolved objects can construct the view model without any
  // Provider.
  public static MainViewModel newInstance(SocketServiceApi socketServiceApi,
      DrcsRepository repository, SettingsDataStoreManager settingsDataStoreManager,
      ConferenceDataStorage conferenceDataStorage, Router router, Gson gson,
      SavedStateHandle savedStateHandle, ErrorHandler errorHandler) {
    return new MainViewModel(socketServiceApi, repository, settingsDataStoreManager, conferenceDataStorage, router, gson, savedStateHandle, errorHandler);
  }
}
