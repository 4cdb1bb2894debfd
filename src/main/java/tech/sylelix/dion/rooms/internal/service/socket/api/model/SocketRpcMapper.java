package tech.sylelix.dion.rooms.internal.service.socket.api.model;

/**
 * Трансформатор. Приоводит сообщение Json к доменному формату.
 */
public interface SocketRpcMapper {

    /**
     * @param socketMessage - сообщение в формате Json, приходящее от WebSocket.
     * @return сообщение в доменном формате.
     */
    SocketMessage map(JsonRpcMessage socketMessage);
}
