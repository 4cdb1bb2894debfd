/*
 * Holds a call lookup response: a room id plus a nested call payload, which transform() turns into
 * a CallInfo.
 */
package tech.sylelix.dion.rooms.internal.data.rest.response.policy

import com.google.gson.annotations.SerializedName
import mapping.Transformable
import call.CallInfo

internal data class CallResponse(
    @SerializedName("roomId")
    val roomId: String,
    @SerializedName("response")
    val response: CallResponseContent,
) : Transformable<CallInfo> {
    /**
     * Only the nested payload feeds CallInfo, and its user is converted to a Contact first; roomId
     * is not used.
     */
    override fun transform() = CallInfo(
        response.callId, response.slug, response.isConferenceCall, response.user.transform()
    )

}
