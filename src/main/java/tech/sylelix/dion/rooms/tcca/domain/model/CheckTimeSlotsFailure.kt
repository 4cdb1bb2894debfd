/*
 * Closed set of singleton FeatureFailure subtypes for a time-slot check; being sealed, a when over
 * CheckTimeSlotsFailure can cover all five cases without an else branch.
 */
package tech.sylelix.dion.rooms.tcca.domain.model

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import tech.sylelix.dion.rooms.tcca.core.Failure

@Stable
sealed class CheckTimeSlotsFailure: Failure.FeatureFailure() {
    @Immutable
    data object NetworkFailure : CheckTimeSlotsFailure()
    @Immutable
    data object AuthFailure : CheckTimeSlotsFailure()
    @Immutable
    data object IncorrectAccountFailure: CheckTimeSlotsFailure()
    @Immutable
    data object InputFailure : CheckTimeSlotsFailure()
    @Immutable
    data object OtherFailure : CheckTimeSlotsFailure()
}
