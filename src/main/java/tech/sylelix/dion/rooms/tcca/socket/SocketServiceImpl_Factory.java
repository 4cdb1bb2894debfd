/*
 * Builds SocketServiceImpl from three providers: the Drcs repository, the message ID counter and
 * the device info manager. get() asks each provider for a value and passes them to newInstance,
 * which calls the constructor. create() is a static wrapper over the constructor.
 */
package tech.sylelix.dion.rooms.tcca.socket;

import com.example.tcca.data.DeviceInfoManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.sylelix.dion.rooms.tcca.domain.repository.DrcsRepository;

public final class SocketServiceImpl_Factory implements Factory<SocketServiceImpl> {
  private final Provider<DrcsRepository> drcsRepositoryProvider;

  private final Provider<MessageIdCounter> messageIdCounterProvider;

  private final Provider<DeviceInfoManager> deviceInfoProvider;

  public SocketServiceImpl_Factory(Provider<DrcsRepository> drcsRepositoryProvider,
      Provider<MessageIdCounter> messageIdCounterProvider,
      Provider<DeviceInfoManager> deviceInfoProvider) {
    this.drcsRepositoryProvider = drcsRepositoryProvider;
    this.messageIdCounterProvider = messageIdCounterProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public SocketServiceImpl get() {
    // Every call constructs a new SocketServiceImpl. The counter it receives is whatever
    // messageIdCounterProvider returns at that moment, so whether several services share one
    // counter depends on that provider, not on this factory.
    return newInstance(drcsRepositoryProvider.get(), messageIdCounterProvider.get(), deviceInfoProvider.get());
  }

  public static SocketServiceImpl_Factory create(Provider<DrcsRepository> drcsRepositoryProvider,
      Provider<MessageIdCounter> messageIdCounterProvider,
      Provider<DeviceInfoManager> deviceInfoProvider) {
    return new SocketServiceImpl_Factory(drcsRepositoryProvider, messageIdCounterProvider, deviceInfoProvider);
  }

  /**
   * The argument order must match the SocketServiceImpl constructor. The parameter here is named
   * deviceInfo, but its type is DeviceInfoManager.
   */
  public static SocketServiceImpl newInstance(DrcsRepository drcsRepository,
      MessageIdCounter messageIdCounter, DeviceInfoManager deviceInfo) {
    return new SocketServiceImpl(drcsRepository, messageIdCounter, deviceInfo);
  }
}
