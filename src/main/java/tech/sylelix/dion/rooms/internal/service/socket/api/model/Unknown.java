/*
 * Minimal SocketMessage holding only an id and a method name with no payload; both are stored as
 * given and never checked.
 */
package tech.sylelix.dion.rooms.internal.service.socket.api.model;

public final class Unknown implements SocketMessage {

    private final long id;

    private final String method;

    public Unknown(long id, String method) {
        this.id = id;
        this.method = method;
    }

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public String getMethod() {
        return this.method;
    }
}
