/*
 * Default socket request extended with a typed RequestParams payload; method and id are passed
 * through to the base.
 */
package tech.sylelix.dion.socket.internal.mapper

import request.RequestParams
import tech.sylelix.dion.socket.service.api.model.DefaultRequest

internal class DefaultRequestWithParams(
    method: String,
    id: Long,
    val params: RequestParams,
) : DefaultRequest(
    method = method,
    id = id
)
