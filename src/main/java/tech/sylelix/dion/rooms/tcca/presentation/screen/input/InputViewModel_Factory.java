/*
 * Creates InputViewModel objects for Dagger. Six Provider fields are stored by the constructor or
 * by create, and each get call resolves all six and passes them to newInstance. The two use cases,
 * the settings store, the socket API, the router and the error handler reach the view model in a
 * fixed order, which get, create, newInstance and the InputViewModel constructor must all keep.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.input;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.sylelix.dion.rooms.tcca.core.ErrorHandler;
import tech.sylelix.dion.rooms.tcca.data.SettingsDataStoreManager;
import tech.sylelix.dion.rooms.tcca.domain.uc.GetSlugInfoUseCase;
import tech.sylelix.dion.rooms.tcca.domain.uc.GetTimeSlotsUseCase;
import tech.sylelix.dion.rooms.tcca.presentation.navigation.Router;
import tech.sylelix.dion.rooms.tcca.socket.SocketServiceApi;

public final class InputViewModel_Factory implements Factory<InputViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<GetTimeSlotsUseCase> getTimeSlotsUseCaseProvider;

  private final Provider<GetSlugInfoUseCase> getSlugInfoUseCaseProvider;

  private final Provider<SettingsDataStoreManager> settingsDataStoreManagerProvider;

  private final Provider<SocketServiceApi> socketServiceApiProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public InputViewModel_Factory(Provider<Router> routerProvider,
      Provider<GetTimeSlotsUseCase> getTimeSlotsUseCaseProvider,
      Provider<GetSlugInfoUseCase> getSlugInfoUseCaseProvider,
      Provider<SettingsDataStoreManager> settingsDataStoreManagerProvider,
      Provider<SocketServiceApi> socketServiceApiProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.routerProvider = routerProvider;
    this.getTimeSlotsUseCaseProvider = getTimeSlotsUseCaseProvider;
    this.getSlugInfoUseCaseProvider = getSlugInfoUseCaseProvider;
    this.settingsDataStoreManagerProvider = settingsDataStoreManagerProvider;
    this.socketServiceApiProvider = socketServiceApiProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public InputViewModel get() {
    // Every call resolves all six providers and builds a new InputViewModel. Whether the use cases
    // or the socket API are shared between view models is decided by each provider's scope, not
    // here.
    return newInstance(routerProvider.get(), getTimeSlotsUseCaseProvider.get(), getSlugInfoUseCaseProvider.get(), settingsDataStoreManagerProvider.get(), socketServiceApiProvider.get(), errorHandlerProvider.get());
  }

  /**
   * This static factory stores the providers unchanged, and no dependency is resolved until get is
   * called.
   */
  public static InputViewModel_Factory create(Provider<Router> routerProvider,
      Provider<GetTimeSlotsUseCase> getTimeSlotsUseCaseProvider,
      Provider<GetSlugInfoUseCase> getSlugInfoUseCaseProvider,
      Provider<SettingsDataStoreManager> settingsDataStoreManagerProvider,
      Provider<SocketServiceApi> socketServiceApiProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new InputViewModel_Factory(routerProvider, getTimeSlotsUseCaseProvider, getSlugInfoUseCaseProvider, settingsDataStoreManagerProvider, socketServiceApiProvider, errorHandlerProvider);
  }

  /**
   * Lets callers with ready instances skip the providers. Because get also uses this method, a
   * change to the InputViewModel constructor is made in only one call.
   */
  public static InputViewModel newInstance(Router router, GetTimeSlotsUseCase getTimeSlotsUseCase,
      GetSlugInfoUseCase getSlugInfoUseCase, SettingsDataStoreManager settingsDataStoreManager,
      SocketServiceApi socketServiceApi, ErrorHandler errorHandler) {
    return new InputViewModel(router, getTimeSlotsUseCase, getSlugInfoUseCase, settingsDataStoreManager, socketServiceApi, errorHandler);
  }
}
