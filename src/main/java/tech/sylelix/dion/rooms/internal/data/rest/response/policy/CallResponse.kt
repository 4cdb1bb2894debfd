package tech.sylelix.dion.rooms.internal.data.rest.response.policy

import serialization.JsonFieldName
import mapping.Transformable
import call.CallInfo

internal data class CallResponse(
    @JsonFieldName("roomId")
    val roomId: String,
    @JsonFieldName("response")
    val response: CallResponseContent,
) : Transformable<CallInfo> {
    /**
     * Only the nested content becomes CallInfo; roomId is read from the JSON but dropped here, and
     * arguments are positional.
     */
    override fun transform() = CallInfo(
        response.callId, response.slug, response.isConferenceCall, response.user.transform()
    )

}
