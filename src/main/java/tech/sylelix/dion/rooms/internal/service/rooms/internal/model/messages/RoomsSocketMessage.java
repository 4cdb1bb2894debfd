package tech.sylelix.dion.rooms.internal.service.rooms.internal.model.messages;

import tech.sylelix.dion.rooms.internal.service.socket.api.model.SocketMessage;

/**
 * Корневой интерфейс сообщений взаимодействия с socket DRCS.
 */
public interface RoomsSocketMessage extends SocketMessage {

}
