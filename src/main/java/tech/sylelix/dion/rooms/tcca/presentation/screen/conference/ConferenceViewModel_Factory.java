/*
 * Dagger factory for ConferenceViewModel, which depends on ten collaborators: a socket API,
 * conference data storage, settings, router, repository, the speaker and contact search use cases,
 * a SavedStateHandle, Gson and an error handler. Each dependency is held as a provider and
 * resolved only inside get(), which hands the resolved values to newInstance. newInstance can also
 * be called directly with ready objects. Adding or removing a view model parameter means changing
 * the fields, constructor, create, get() and newInstance in step.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.conference;

import androidx.lifecycle.SavedStateHandle;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.sylelix.dion.rooms.tcca.core.ErrorHandler;
import tech.sylelix.dion.rooms.tcca.data.SettingsDataStoreManager;
import tech.sylelix.dion.rooms.tcca.domain.repository.DrcsRepository;
import tech.sylelix.dion.rooms.tcca.domain.storage.ConferenceDataStorage;
import tech.sylelix.dion.rooms.tcca.domain.uc.ContactPaginationSearchUseCase;
import tech.sylelix.dion.rooms.tcca.domain.uc.SpeakerPaginationSearchUseCase;
import tech.sylelix.dion.rooms.tcca.presentation.navigation.Router;
import tech.sylelix.dion.rooms.tcca.socket.SocketServiceApi;

public final class ConferenceViewModel_Factory implements Factory<ConferenceViewModel> {
  private final Provider<SocketServiceApi> socketServiceApiProvider;

  private final Provider<ConferenceDataStorage> conferenceDataStorageProvider;

  private final Provider<SettingsDataStoreManager> settingsDataStoreManagerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<DrcsRepository> repositoryProvider;

  /**
   * Named for search results but typed as the speaker pagination search use case; it feeds the
   * searchSpeakersResult constructor argument.
   */
  private final Provider<SpeakerPaginationSearchUseCase> searchSpeakersResultProvider;

  /**
   * Likewise supplies the ContactPaginationSearchUseCase that is passed as searchContactsResult.
   */
  private final Provider<ContactPaginationSearchUseCase> searchContactsResultProvider;

  /**
   * Read like the others on each get(), so every view model receives the handle the provider
   * returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Only stores the providers; none of them is called here, so building the factory does not
   * create any dependency.
   */
  public ConferenceViewModel_Factory(Provider<SocketServiceApi> socketServiceApiProvider,
      Provider<ConferenceDataStorage> conferenceDataStorageProvider,
      Provider<SettingsDataStoreManager> settingsDataStoreManagerProvider,
      Provider<Router> routerProvider, Provider<DrcsRepository> repositoryProvider,
      Provider<SpeakerPaginationSearchUseCase> searchSpeakersResultProvider,
      Provider<ContactPaginationSearchUseCase> searchContactsResultProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Gson> gsonProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.socketServiceApiProvider = socketServiceApiProvider;
    this.conferenceDataStorageProvider = conferenceDataStorageProvider;
    this.settingsDataStoreManagerProvider = settingsDataStoreManagerProvider;
    this.routerProvider = routerProvider;
    this.repositoryProvider = repositoryProvider;
    this.searchSpeakersResultProvider = searchSpeakersResultProvider;
    this.searchContactsResultProvider = searchContactsResultProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.gsonProvider = gsonProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ConferenceViewModel get() {
    // Arguments are positional: the ten get() calls run left to right and must line up with
    // newInstance's parameter order, from socket API through error handler. A provider that throws
    // stops construction before the view model exists.
    return newInstance(socketServiceApiProvider.get(), conferenceDataStorageProvider.get(), settingsDataStoreManagerProvider.get(), routerProvider.get(), repositoryProvider.get(), searchSpeakersResultProvider.get(), searchContactsResultProvider.get(), savedStateHandleProvider.get(), gsonProvider.get(), errorHandlerProvider.get());
  }

  /**
   * Same as calling the constructor; it returns a new factory on each call, not a shared one.
   */
  public static ConferenceViewModel_Factory create(
      Provider<SocketServiceApi> socketServiceApiProvider,
      Provider<ConferenceDataStorage> conferenceDataStorageProvider,
      Provider<SettingsDataStoreManager> settingsDataStoreManagerProvider,
      Provider<Router> routerProvider, Provider<DrcsRepository> repositoryProvider,
      Provider<SpeakerPaginationSearchUseCase> searchSpeakersResultProvider,
      Provider<ContactPaginationSearchUseCase> searchContactsResultProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Gson> gsonProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new ConferenceViewModel_Factory(socketServiceApiProvider, conferenceDataStorageProvider, settingsDataStoreManagerProvider, routerProvider, repositoryProvider, searchSpeakersResultProvider, searchContactsResultProvider, savedStateHandleProvider, gsonProvider, errorHandlerProvider);
  }

  /**
   * Builds the view model from already resolved objects without touching any provider.
   */
  public static ConferenceViewModel newInstance(SocketServiceApi socketServiceApi,
      ConferenceDataStorage conferenceDataStorage,
      SettingsDataStoreManager settingsDataStoreManager, Router router,
      DrcsRepository repository, SpeakerPaginationSearchUseCase searchSpeakersResult,
      ContactPaginationSearchUseCase searchContactsResult, SavedStateHandle savedStateHandle,
      Gson gson, ErrorHandler errorHandler) {
    return new ConferenceViewModel(socketServiceApi, conferenceDataStorage, settingsDataStoreManager, router, repository, searchSpeakersResult, searchContactsResult, savedStateHandle, gson, errorHandler);
  }
}
