/*
 * Models outgoing socket requests. Each subclass fixes its method name ("connect",
 * "tcca:request:associate" or "ping") and draws a fresh id from RequestMessageKt.idRand when
 * constructed. The private base constructor means only the nested classes can extend the base, so
 * the set of request kinds stays closed. InternalSocketRequestParams.Companion.fromDomain relies
 * on that closed set when it maps each kind to its parameters.
 */
package tech.sylelix.dion.rooms.internal.service.socket.internal.model;

import tech.sylelix.dion.rooms.internal.service.socket.api.model.RequestMessageKt;
import tech.sylelix.dion.rooms.internal.service.socket.api.model.params.PingIntervalParams;

/**
 * Base type for internal socket messages to send.
 */
public abstract class InternalSocketSend {
  private final long id;
  private final String method;

  private InternalSocketSend(final long id, final String method) {
    this.id = id;
    this.method = method;
  }

  public final static class Connect extends InternalSocketSend {
    public Connect() {
      super(RequestMessageKt.idRand(), "connect");
    }
  }

  public final static class AssociateToDRCS extends InternalSocketSend {

    public AssociateToDRCS() {
      super(RequestMessageKt.idRand(), "tcca:request:associate");
    }
  }

  /**
   * SendPing is the only kind that carries parameters. fromDomain dereferences getParams, so a
   * SendPing built with null params fails there.
   */
  public final static class SendPing extends InternalSocketSend {

    private final PingIntervalParams params;

    public SendPing(final PingIntervalParams params) {
      super(RequestMessageKt.idRand(), "ping");
      this.params = params;
    }

    public final PingIntervalParams getParams() {
      return params;
    }
  }

  public final long getId() {
    return id;
  }

  public final String getMethod() {
    return this.method;
  }
}
