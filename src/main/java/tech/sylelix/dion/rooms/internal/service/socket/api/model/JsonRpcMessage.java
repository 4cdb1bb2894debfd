package tech.sylelix.dion.rooms.internal.service.socket.api.model;

import json.JsonTree;

/**
 * Формат сообщения JsonRpc одного из стандартов WebSocket-взаимодействия. Спецификация https://www.jsonrpc.org/specification
 */
public interface JsonRpcMessage extends JsonDefaultMessage {

    /**
     * The error member is kept as a JSON tree, leaving its parsing to the mapper.
     */
    JsonTree getError();

    long getId();

    String getMethod();

    String getRawMessage();
}
