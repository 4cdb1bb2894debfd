/*
 * Builds SettingsDataStoreManager for Dagger from a Context provider: get resolves the provider
 * and then delegates to newInstance, which calls the constructor.
 */
package tech.sylelix.dion.rooms.tcca.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsDataStoreManager_Factory implements Factory<SettingsDataStoreManager> {
  private final Provider<Context> contextProvider;

  public SettingsDataStoreManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Caches nothing here, so a single shared manager depends on scoping applied where this factory
   * is used; otherwise each call returns a new one.
   */
  @Override
  public SettingsDataStoreManager get() {
    return newInstance(contextProvider.get());
  }

  public static SettingsDataStoreManager_Factory create(Provider<Context> contextProvider) {
    return new SettingsDataStoreManager_Factory(contextProvider);
  }

  public static SettingsDataStoreManager newInstance(Context context) {
    return new SettingsDataStoreManager(context);
  }
}
