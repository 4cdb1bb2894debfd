/*
 * A response result reduced to one string, read through getValue.
 */
package tech.sylelix.dion.rooms.internal.service.socket.api.model;

public interface ResponseResult {
    String getValue();
}
