/*
 * Result message that stores a request id together with both a DefaultResponseResult and an
 * ErrorParams, unchecked; getResult narrows the interface's ResponseResult return type to
 * DefaultResponseResult.
 */
package tech.sylelix.dion.rooms.internal.service.socket.api.model;

public class DefaultResultError implements SocketResultMessage {

    private final DefaultResponseResult result;

    private final ErrorParams error;
    private final long id;

    @Override
    public DefaultResponseResult getResult() {
        return this.result;
    }

    public ErrorParams getError() {
        return this.error;
    }

    @Override
    public long getId() {
        return this.id;
    }

    public DefaultResultError(long id, DefaultResponseResult result, ErrorParams error) {
        this.id = id;
        this.result = result;
        this.error = error;
    }
}
