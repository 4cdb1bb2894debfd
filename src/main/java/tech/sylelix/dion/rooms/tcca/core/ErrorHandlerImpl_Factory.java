/*
 * Builds ErrorHandlerImpl for Dagger from a Context provider: create wraps a provider for the
 * graph, and newInstance builds from a Context already in hand.
 */
package tech.sylelix.dion.rooms.tcca.core;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorHandlerImpl_Factory implements Factory<ErrorHandlerImpl> {
  private final Provider<Context> contextProvider;

  public ErrorHandlerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Keeps no instance, so every call asks the provider again and builds a new handler.
   */
  @Override
  public ErrorHandlerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ErrorHandlerImpl_Factory create(Provider<Context> contextProvider) {
    return new ErrorHandlerImpl_Factory(contextProvider);
  }

  public static ErrorHandlerImpl newInstance(Context context) {
    return new ErrorHandlerImpl(context);
  }
}
