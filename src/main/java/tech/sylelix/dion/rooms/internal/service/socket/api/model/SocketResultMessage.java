/*
 * Result contract: a numeric id and a ResponseResult, without a method name.
 */
package tech.sylelix.dion.rooms.internal.service.socket.api.model;

public interface SocketResultMessage {

    long getId();

    ResponseResult getResult();
}
