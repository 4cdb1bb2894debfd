/*
 * Defines four immutable message kinds implementing SocketMessage. Each one holds only the id and
 * method string given to its constructor and returns them unchanged. The classes differ only by
 * type, so callers can tell the events apart with instanceof instead of reading the method string.
 * Nothing here checks that the method string matches the class that carries it.
 */
package tech.sylelix.dion.rooms.internal.service.socket.internal.model;

import tech.sylelix.dion.rooms.internal.service.socket.api.model.SocketMessage;

public interface InternalPubMessage extends SocketMessage {
  /**
   * Both fields are final and set once in the constructor. No null check is made on method, so a
   * null given here is returned as is by getMethod.
   */
  final class DrcsConnected implements InternalPubMessage {
    private final long id;
    private final String method;

    public DrcsConnected(long id, String method) {
      this.id = id;
      this.method = method;
    }

    @Override
    public long getId() {
      return id;
    }

    @Override
    public String getMethod() {
      return method;
    }
  }


  final class DrcsLost implements InternalPubMessage {
    private final long id;
    private final String method;

    public DrcsLost(long id, String method) {
      this.id = id;
      this.method = method;
    }

    @Override
    public long getId() {
      return id;
    }

    @Override
    public String getMethod() {
      return method;
    }
  }

  final class ConferenceConnected implements InternalPubMessage {
    private final long id;
    private final String method;

    public ConferenceConnected(long id, String method) {
      this.id = id;
      this.method = method;
    }

    @Override
    public long getId() {
      return id;
    }

    @Override
    public String getMethod() {
      return method;
    }
  }

  final class ConferenceDisconnected implements InternalPubMessage {
    private final long id;
    private final String method;

    public ConferenceDisconnected(long id, String method) {
      this.id = id;
      this.method = method;
    }

    @Override
    public long getId() {
      return id;
    }

    @Override
    public String getMethod() {
      return method;
    }
  }
}
