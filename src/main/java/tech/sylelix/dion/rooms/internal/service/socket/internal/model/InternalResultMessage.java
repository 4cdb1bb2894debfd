/*
 * Defines result messages that pair a request id with a typed payload: Pong carries a
 * PongResponseResult and ConnectedDRCS carries a ConnectDRCSResponseResult. Both are immutable
 * holders whose getResult overrides the SocketResultMessage accessor with the concrete result
 * type.
 */
package tech.sylelix.dion.rooms.internal.service.socket.internal.model;

import tech.sylelix.dion.rooms.internal.service.socket.api.model.ConnectDRCSResponseResult;
import tech.sylelix.dion.rooms.internal.service.socket.api.model.PongResponseResult;
import tech.sylelix.dion.rooms.internal.service.socket.api.model.SocketResultMessage;

public interface InternalResultMessage extends SocketResultMessage {

  final class Pong implements InternalResultMessage {
    private final long id;

    private final PongResponseResult result;

    @Override
    public PongResponseResult getResult() {
      return result;
    }

    /**
     * The result reference is stored as passed and is not checked for null.
     */
    public Pong(long id, PongResponseResult result) {
      this.id = id;
      this.result = result;
    }

    @Override
    public long getId() {
      return id;
    }
  }


  final class ConnectedDRCS implements InternalResultMessage {
    private final long id;

    private final ConnectDRCSResponseResult result;

    public ConnectedDRCS(final long id, final ConnectDRCSResponseResult result) {
      this.id = id;
      this.result = result;
    }

    @Override
    public ConnectDRCSResponseResult getResult() {
      return result;
    }

    @Override
    public long getId() {
      return id;
    }
  }
}
