/*
 * Holds one JSON policy entry, a code and a boolean flag, and converts it into a domain Policy.
 */
package tech.sylelix.dion.rooms.internal.data.rest.response.policy

import com.google.gson.annotations.SerializedName
import mapping.Transformable
import policy.Policy
import policy.PolicyType

internal data class PolicyDto(
    @SerializedName("code")
    val type: PolicyTypeDto?,

    @SerializedName("value")
    val value: Boolean,
) : Transformable<Policy> {
    /**
     * If the code is missing or null, the type falls back to PolicyType.UNKNOWN, so transform()
     * never fails on it.
     */
    override fun transform() = Policy(
        type = type?.transform() ?: PolicyType.UNKNOWN,
        value = value
    )
}
