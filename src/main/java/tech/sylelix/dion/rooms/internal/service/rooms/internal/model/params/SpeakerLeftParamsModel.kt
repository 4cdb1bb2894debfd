package tech.sylelix.dion.rooms.internal.service.rooms.internal.model.params

import json.JsonFieldName

/**
 * Holds only the session id of the departing speaker, which may be null.
 */
internal data class SpeakerLeftParamsModel(
    @JsonFieldName("sessionId")
    val sessionId: String?
)
