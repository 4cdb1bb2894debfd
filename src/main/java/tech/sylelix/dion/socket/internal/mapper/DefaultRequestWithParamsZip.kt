/*
 * Variant of the default request that carries its params as a String rather than as RequestParams.
 */
package tech.sylelix.dion.socket.internal.mapper

import tech.sylelix.dion.socket.service.api.model.DefaultRequest

internal class DefaultRequestWithParamsZip(
    method: String,
    id: Long,
    val params: String
) : DefaultRequest(
    method = method,
    id = id
)
