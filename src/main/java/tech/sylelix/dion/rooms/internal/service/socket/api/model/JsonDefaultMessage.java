/*
 * Marker interface with no members, extended by JsonResultMessage and JsonRpcMessage.
 */
package tech.sylelix.dion.rooms.internal.service.socket.api.model;

public interface JsonDefaultMessage {
}
