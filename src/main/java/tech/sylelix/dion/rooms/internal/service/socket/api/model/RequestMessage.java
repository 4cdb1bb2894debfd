/*
 * Outgoing request contract of id, jsonrpc version and method; DefaultRequest implements it.
 */
package tech.sylelix.dion.rooms.internal.service.socket.api.model;

public interface RequestMessage {
    long getId();

    String getJsonrpc();

    String getMethod();
}
