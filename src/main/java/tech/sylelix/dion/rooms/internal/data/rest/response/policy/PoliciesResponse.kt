/*
 * Wraps the JSON "policies" array and converts it into domain Policy objects.
 */
package tech.sylelix.dion.rooms.internal.data.rest.response.policy

import com.google.gson.annotations.SerializedName
import mapping.Transformable
import policy.Policy

internal data class PoliciesResponse(
    @SerializedName("policies")
    val policies: List<PolicyDto>,
) : Transformable<List<Policy>> {
    override fun transform(): List<Policy> {
        // Each PolicyDto is converted in order, so an empty array gives an empty list.
        return policies.map { it.transform() }
    }
}
