/*
 * Immutable socket message for an error reply, holding the request id, the method name and this
 * package's ErrorParams, all set once in the constructor.
 */
package tech.sylelix.dion.rooms.internal.service.socket.api.model;

public class DefaultError implements SocketMessage {

    private final long id;

    private final String method;

    private final ErrorParams error;

    public ErrorParams getError() {
        return this.error;
    }

    public DefaultError(long id, String method, ErrorParams error) {
        this.id = id;
        this.method = method;
        this.error = error;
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
