/*
 * Creates a DeviceInfoManager for Dagger by taking a Context from the held provider each time
 * get() is called. Each call therefore constructs a new manager.
 */
package com.example.tcca.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceInfoManager_Factory implements Factory<DeviceInfoManager> {
  private final Provider<Context> contextProvider;

  public DeviceInfoManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceInfoManager get() {
    // The Context is read only when a manager is requested, not when the factory is built.
    return newInstance(contextProvider.get());
  }

  public static DeviceInfoManager_Factory create(Provider<Context> contextProvider) {
    return new DeviceInfoManager_Factory(contextProvider);
  }

  public static DeviceInfoManager newInstance(Context context) {
    return new DeviceInfoManager(context);
  }
}
