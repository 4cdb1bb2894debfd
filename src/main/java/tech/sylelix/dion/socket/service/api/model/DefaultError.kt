package tech.sylelix.dion.socket.service.api.model

import rpc.ErrorInfo
import rpc.SocketMessage

open class DefaultError(
    override val id: Long,
    override val method: String,
    error: ErrorInfo
) : SocketMessage {
    /**
     * The constructor's error argument; subclasses may override this.
     */
    open val error: ErrorInfo? = error
}
