package tech.sylelix.dion.rooms.internal.service.socket.api.model;

/**
 * Трансформатор. Приоводит сообщение Json к доменному формату.
 */
public interface SocketResultMapper {

    /**
     * @param jsonMessage - сообщение в формате Json, приходящее от WebSocket.
     * @return сообщение в доменном формате.
     */
    SocketResultMessage map(JsonResultMessage jsonMessage);

}
