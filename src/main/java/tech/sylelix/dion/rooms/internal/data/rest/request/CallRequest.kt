package tech.sylelix.dion.rooms.internal.data.rest.request

import C4.b_2

/**
 * Request body whose single field is serialized under the key given in its b_2 annotation.
 */
internal data class CallRequest(
    @b_2("userId")
    val userId: String
)
