package tech.sylelix.dion.rooms.internal.service.rooms.internal.model.messages;

/**
 * Публикация сообщения (проекции событий трансляции) от сервера.
 */
public interface RoomsPubMessage extends RoomsSocketMessage {
}
