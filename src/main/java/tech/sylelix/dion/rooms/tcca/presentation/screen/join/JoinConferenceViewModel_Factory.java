/*
 * Builds JoinConferenceViewModel instances for Dagger from one Provider per constructor
 * dependency. create wraps five providers in a factory. Each get call resolves all five and passes
 * them to newInstance, which is the only place here that calls the constructor. The factory keeps
 * no state besides the providers, so whether the router, storage, use case, error handler or
 * socket API are shared or new on each call depends on how each Provider is scoped.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.join;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.sylelix.dion.rooms.tcca.core.ErrorHandler;
import tech.sylelix.dion.rooms.tcca.domain.storage.ConferenceDataStorage;
import tech.sylelix.dion.rooms.tcca.domain.uc.GetSlugInfoUseCase;
import tech.sylelix.dion.rooms.tcca.presentation.navigation.Router;
import tech.sylelix.dion.rooms.tcca.socket.SocketServiceApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JoinConferenceViewModel_Factory implements Factory<JoinConferenceViewModel> {
  // Providers are stored unresolved, so no dependency is obtained until get runs; each field feeds
  // exactly one constructor argument.
  private final Provider<Router> routerProvider;

  private final Provider<ConferenceDataStorage> conferenceDataStorageProvider;

  private final Provider<GetSlugInfoUseCase> getSlugInfoUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<SocketServiceApi> socketServiceApiProvider;

  // Assigns the providers as given, with no null checks, so a null Provider only fails when get
  // calls it.
  public JoinConferenceViewModel_Factory(Provider<Router> routerProvider,
      Provider<ConferenceDataStorage> conferenceDataStorageProvider,
      Provider<GetSlugInfoUseCase> getSlugInfoUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SocketServiceApi> socketServiceApiProvider) {
    this.routerProvider = routerProvider;
    this.conferenceDataStorageProvider = conferenceDataStorageProvider;
    this.getSlugInfoUseCaseProvider = getSlugInfoUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.socketServiceApiProvider = socketServiceApiProvider;
  }

  @Override
  public JoinConferenceViewModel get() {
    // Every provider is queried on every call, in the order router, storage, slug use case, error
    // handler, socket API, which is the order of the newInstance and constructor parameters.
    return newInstance(routerProvider.get(), conferenceDataStorageProvider.get(), getSlugInfoUseCaseProvider.get(), errorHandlerProvider.get(), socketServiceApiProvider.get());
  }

  // Static entry point that returns a new factory on each call rather than a shared instance.
  public static JoinConferenceViewModel_Factory create(Provider<Router> routerProvider,
      Provider<ConferenceDataStorage> conferenceDataStorageProvider,
      Provider<GetSlugInfoUseCase> getSlugInfoUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SocketServiceApi> socketServiceApiProvider) {
    return new JoinConferenceViewModel_Factory(routerProvider, conferenceDataStorageProvider, getSlugInfoUseCaseProvider, errorHandlerProvider, socketServiceApiProvider);
  }

  // Static, so code that already holds resolved dependencies can build the view model without
  // going through any Provider.
  public static JoinConferenceViewModel newInstance(Router router,
      ConferenceDataStorage conferenceDataStorage, GetSlugInfoUseCase getSlugInfoUseCase,
      ErrorHandler errorHandler, SocketServiceApi socketServiceApi) {
    return new JoinConferenceViewModel(router, conferenceDataStorage, getSlugInfoUseCase, errorHandler, socketServiceApi);
  }
}
