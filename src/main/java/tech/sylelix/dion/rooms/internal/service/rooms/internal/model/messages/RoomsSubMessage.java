package tech.sylelix.dion.rooms.internal.service.rooms.internal.model.messages;

/**
 * Подписка на трансляцию, а также отправка запроса на загрузку истории трансляции.
 */
public interface RoomsSubMessage extends RoomsSocketMessage {
}
