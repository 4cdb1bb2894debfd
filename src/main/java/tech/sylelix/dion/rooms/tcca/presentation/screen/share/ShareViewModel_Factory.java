/*
 * Builds ShareViewModel instances for dependency injection from seven providers: router,
 * conference data storage, Drcs repository, socket service API, error handler, saved state handle
 * and Gson. The constructor and create() only keep these providers. get() resolves them all and
 * passes them to newInstance, which calls the view model constructor. That makes newInstance the
 * single place where the argument order is fixed.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.share;

import androidx.lifecycle.SavedStateHandle;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.sylelix.dion.rooms.tcca.core.ErrorHandler;
import tech.sylelix.dion.rooms.tcca.domain.repository.DrcsRepository;
import tech.sylelix.dion.rooms.tcca.domain.storage.ConferenceDataStorage;
import tech.sylelix.dion.rooms.tcca.presentation.navigation.Router;
import tech.sylelix.dion.rooms.tcca.socket.SocketServiceApi;

public final class ShareViewModel_Factory implements Factory<ShareViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<ConferenceDataStorage> conferenceDataStorageProvider;

  private final Provider<DrcsRepository> drcsRepositoryProvider;

  private final Provider<SocketServiceApi> socketServiceApiProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * None of the providers is called here, so creating the factory builds no dependencies. Nothing
   * is resolved until get() runs.
   */
  public ShareViewModel_Factory(Provider<Router> routerProvider,
      Provider<ConferenceDataStorage> conferenceDataStorageProvider,
      Provider<DrcsRepository> drcsRepositoryProvider,
      Provider<SocketServiceApi> socketServiceApiProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Gson> gsonProvider) {
    this.routerProvider = routerProvider;
    this.conferenceDataStorageProvider = conferenceDataStorageProvider;
    this.drcsRepositoryProvider = drcsRepositoryProvider;
    this.socketServiceApiProvider = socketServiceApiProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ShareViewModel get() {
    // Each call asks every provider again and constructs a new ShareViewModel. Whether two view
    // models share a repository or storage object depends only on what those providers return. The
    // order matches newInstance, not the order of the fields.
    return newInstance(routerProvider.get(), conferenceDataStorageProvider.get(), drcsRepositoryProvider.get(), socketServiceApiProvider.get(), errorHandlerProvider.get(), savedStateHandleProvider.get(), gsonProvider.get());
  }

  public static ShareViewModel_Factory create(Provider<Router> routerProvider,
      Provider<ConferenceDataStorage> conferenceDataStorageProvider,
      Provider<DrcsRepository> drcsRepositoryProvider,
      Provider<SocketServiceApi> socketServiceApiProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Gson> gsonProvider) {
    return new ShareViewModel_Factory(routerProvider, conferenceDataStorageProvider, drcsRepositoryProvider, socketServiceApiProvider, errorHandlerProvider, savedStateHandleProvider, gsonProvider);
  }

  /**
   * The order here differs from PinCodeViewModel_Factory: the saved state handle comes after the
   * error handler. Any change to ShareViewModel's constructor must be mirrored here and in get().
   */
  public static ShareViewModel newInstance(Router router,
      ConferenceDataStorage conferenceDataStorage, DrcsRepository drcsRepository,
      SocketServiceApi socketServiceApi, ErrorHandler errorHandler,
      SavedStateHandle savedStateHandle, Gson gson) {
    return new ShareViewModel(router, conferenceDataStorage, drcsRepository, socketServiceApi, errorHandler, savedStateHandle, gson);
  }
}
