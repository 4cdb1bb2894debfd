/*
 * Builds the params object for an outgoing InternalSocketSend. Companion.fromDomain maps Connect
 * and AssociateToDRCS to null, meaning no params, and maps SendPing to a PingIntervalParams
 * holding its interval. PingIntervalParams is serialized through the write-only adapter named in
 * @JsonAdapter.
 */
package tech.sylelix.dion.rooms.internal.service.socket.internal.model.message;

import com.google.gson.annotations.JsonAdapter;

import kotlin.NoWhenBranchMatchedException;

import tech.sylelix.dion.rooms.internal.service.socket.internal.model.InternalSocketSend;

public abstract class InternalSocketRequestParams {
  /**
   * This is the single shared instance, because the Companion constructor is private.
   */
  public static final Companion Companion = new Companion();

  @JsonAdapter(InternalSocketRequestParams_PingIntervalParamsTypeAdapter.Factory.class)
  public final static class PingIntervalParams extends InternalSocketRequestParams {

    private final long interval;

    public PingIntervalParams(final long interval) {
      this.interval = interval;
    }

    public final long getInterval() {
      return interval;
    }
  }

  /**
   * The private constructor keeps the nested PingIntervalParams as the only subclass.
   */
  private InternalSocketRequestParams() {
  }

  /**
   * Companion object to create {@link InternalSocketRequestParams} from domain model
   */
  public final static class Companion {
    private Companion() {
    }

    public final InternalSocketRequestParams fromDomain(InternalSocketSend slm) {
      InternalSocketRequestParams internalSocketRequestParams = null;
      if (slm instanceof InternalSocketSend.AssociateToDRCS || slm instanceof InternalSocketSend.Connect) {
        internalSocketRequestParams = null;
      } else if (slm instanceof InternalSocketSend.SendPing) {
        // Converts the API-level PingIntervalParams held by SendPing into this nested type by
        // copying only the interval. For example, interval 30000 yields params whose getInterval
        // returns 30000.
        internalSocketRequestParams = new InternalSocketRequestParams.PingIntervalParams(((InternalSocketSend.SendPing) slm).getParams().getInterval());
      } else {
        // Any other InternalSocketSend subtype ends here. A null argument does too, because
        // instanceof is false for null.
        throw new NoWhenBranchMatchedException();
      }
      return internalSocketRequestParams;
    }
  }
}
