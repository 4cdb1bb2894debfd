package tech.sylelix.dion.rooms.tcca.domain.model

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import tech.sylelix.dion.rooms.tcca.core.Failure

/**
 * Its objects extend SlugCheckFailure, not this class, so a when over CheckTimeSlotsFailure never
 * matches them.
 */
@Stable
sealed class CheckTimeSlotsFailure: Failure.FeatureFailure() {
    @Immutable
    data object NetworkFailure : SlugCheckFailure()
    @Immutable
    data object AuthFailure : SlugCheckFailure()
    @Immutable
    data object IncorrectAccountFailure: SlugCheckFailure()
    @Immutable
    data object InputFailure : SlugCheckFailure()
    @Immutable
    data object OtherFailure : SlugCheckFailure()
}
