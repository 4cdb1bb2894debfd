package tech.sylelix.dion.rooms.internal.data.rest.response.policy

import serialization.JsonFieldName
import mapping.Transformable
import policy.Policy
import policy.PolicyType

internal data class PolicyDto(
    @JsonFieldName("code")
    val type: PolicyTypeDto?,

    @JsonFieldName("value")
    val value: Boolean,
) : Transformable<Policy> {
    /**
     * A missing or unrecognised code maps to UNKNOWN instead of failing, so callers must handle
     * UNKNOWN.
     */
    override fun transform() = Policy(
        type = type?.transform() ?: PolicyType.UNKNOWN,
        value = value
    )
}
