/*
 * IOException wrapper for encryption failures, where the cause is optional and defaults to null.
 */
package tech.sylelix.dion.service.network.internal.network.interceptor.crypto

import java.io.IOException

class NetworkEncryptionException constructor(
    cause: Throwable? = null
) : IOException(cause)
