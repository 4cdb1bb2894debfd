/*
 * Creates MessageIdCounter instances, which need no dependencies. create() hands out one shared
 * factory, and each get() returns a new counter.
 */
package tech.sylelix.dion.rooms.tcca.socket;

import dagger.internal.Factory;

public final class MessageIdCounter_Factory implements Factory<MessageIdCounter> {
  @Override
  public MessageIdCounter get() {
    return newInstance();
  }

  public static MessageIdCounter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageIdCounter newInstance() {
    return new MessageIdCounter();
  }

  private static final class InstanceHolder {
    private static final MessageIdCounter_Factory INSTANCE = new MessageIdCounter_Factory();
  }
}
