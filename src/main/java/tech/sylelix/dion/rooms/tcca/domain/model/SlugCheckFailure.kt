/*
 * Sealed set of singleton FeatureFailure subtypes for a slug check, covering network, auth, input
 * and other failures so a when can match all four exhaustively.
 */
package tech.sylelix.dion.rooms.tcca.domain.model

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import tech.sylelix.dion.rooms.tcca.core.Failure

@Stable
sealed class SlugCheckFailure: Failure.FeatureFailure() {
    @Immutable
    data object NetworkFailure : SlugCheckFailure()
    @Immutable
    data object AuthFailure : SlugCheckFailure()
    @Immutable
    data object InputFailure : SlugCheckFailure()
    @Immutable
    data object OtherFailure : SlugCheckFailure()
}
