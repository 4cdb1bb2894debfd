/*
 * Base contract for socket messages: a numeric id and a method name.
 */
package tech.sylelix.dion.rooms.internal.service.socket.api.model;

public interface SocketMessage {
    long getId();

    String getMethod();
}
