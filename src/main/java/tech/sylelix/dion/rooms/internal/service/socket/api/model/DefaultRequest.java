/*
 * Base of outgoing requests, holding method, id and the jsonrpc version string; subclasses such as
 * RequestWithParams add the params payload.
 */
package tech.sylelix.dion.rooms.internal.service.socket.api.model;

import marker.ConstructorMarker;

/**
 * Request message content.
 */
public abstract class DefaultRequest implements RequestMessage {
    private final String method;

    private final long id;

    private final String jsonrpc;

    public DefaultRequest(String method, long id, String jsonrpc) {
        this.method = method;
        this.id = id;
        this.jsonrpc = jsonrpc;
    }

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public String getJsonrpc() {
        return this.jsonrpc;
    }

    @Override
    public String getMethod() {
        return this.method;
    }

    // bits of defaultsMask select default values: 2 - random id, 4 - "2.0" protocol version
    public DefaultRequest(String method, long id, String jsonrpc, int defaultsMask, ConstructorMarker marker) {
        // With mask 6 both defaults apply, so the id comes from idRand() and jsonrpc is "2.0"
        // whatever was passed; with mask 0 both arguments are kept.
        this(method, (defaultsMask & 2) != 0 ? RequestMessageKt.idRand() : id, (defaultsMask & 4) != 0 ? "2.0" : jsonrpc);
    }
}
