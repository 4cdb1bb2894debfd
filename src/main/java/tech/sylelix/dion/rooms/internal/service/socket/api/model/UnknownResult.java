/*
 * Minimal SocketResultMessage holding an id and a DefaultResponseResult with no error field;
 * getResult returns the narrower DefaultResponseResult type, which the interface allows.
 */
package tech.sylelix.dion.rooms.internal.service.socket.api.model;

public final class UnknownResult implements SocketResultMessage {

    private final long id;

    private final DefaultResponseResult result;

    @Override
    public DefaultResponseResult getResult() {
        return this.result;
    }

    public UnknownResult(long id, DefaultResponseResult result) {
        this.id = id;
        this.result = result;
    }

    @Override
    public long getId() {
        return this.id;
    }
}
