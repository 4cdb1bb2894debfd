/*
 * Raw JSON result: id, error tree, raw text and ResponseResult, mapped by SocketResultMapper.
 */
package tech.sylelix.dion.rooms.internal.service.socket.api.model;

import json.JsonTree;

public interface JsonResultMessage extends JsonDefaultMessage {

    JsonTree getError();

    long getId();

    String getRawMessage();

    ResponseResult getResult();
}
