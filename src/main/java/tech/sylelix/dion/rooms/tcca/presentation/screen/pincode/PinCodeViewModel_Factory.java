/*
 * Builds PinCodeViewModel instances for dependency injection. The constructor only stores the five
 * providers. Each get() call pulls one value from every provider and hands them to newInstance,
 * which calls the view model constructor. create() is a static wrapper around the constructor, and
 * newInstance lets a caller that already holds the dependencies skip the providers.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.pincode;

import androidx.lifecycle.SavedStateHandle;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.sylelix.dion.rooms.tcca.core.ErrorHandler;
import tech.sylelix.dion.rooms.tcca.presentation.navigation.Router;
import tech.sylelix.dion.rooms.tcca.socket.SocketServiceApi;

public final class PinCodeViewModel_Factory implements Factory<PinCodeViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<SocketServiceApi> socketServiceApiProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Gson> gsonProvider;

  public PinCodeViewModel_Factory(Provider<Router> routerProvider,
      Provider<SocketServiceApi> socketServiceApiProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Gson> gsonProvider) {
    this.routerProvider = routerProvider;
    this.socketServiceApiProvider = socketServiceApiProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PinCodeViewModel get() {
    // The providers are read only here and not in the constructor, so whatever each one returns at
    // call time is used, and every call yields a new view model. The argument order must match the
    // PinCodeViewModel constructor.
    return newInstance(routerProvider.get(), socketServiceApiProvider.get(), savedStateHandleProvider.get(), errorHandlerProvider.get(), gsonProvider.get());
  }

  public static PinCodeViewModel_Factory create(Provider<Router> routerProvider,
      Provider<SocketServiceApi> socketServiceApiProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Gson> gsonProvider) {
    return new PinCodeViewModel_Factory(routerProvider, socketServiceApiProvider, savedStateHandleProvider, errorHandlerProvider, gsonProvider);
  }

  /**
   * This parameter list has to stay in step with PinCodeViewModel's constructor, because both
   * get() and any direct caller go through here.
   */
  public static PinCodeViewModel newInstance(Router router, SocketServiceApi socketServiceApi,
      SavedStateHandle savedStateHandle, ErrorHandler errorHandler, Gson gson) {
    return new PinCodeViewModel(router, socketServiceApi, savedStateHandle, errorHandler, gson);
  }
}
