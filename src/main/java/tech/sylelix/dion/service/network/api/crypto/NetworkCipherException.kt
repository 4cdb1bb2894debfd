/*
 * IOException base for cipher failures; a cause-only construction takes the cause's message, or
 * else a fixed default text.
 */
package tech.sylelix.dion.service.network.api.crypto

import java.io.IOException

open class NetworkCipherException : IOException {
    @JvmOverloads
    constructor(
        cause: Throwable? = null
    ) : super(cause?.message ?: "Unknown NetworkCipherException", cause)

    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
