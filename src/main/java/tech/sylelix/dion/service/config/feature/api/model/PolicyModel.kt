/*
 * Groups three immutable data holders for organization feature flags, conference settings and
 * per-area feedback weights. They only carry values; nothing here reads, checks or combines them.
 */
package tech.sylelix.dion.service.config.feature.api.model

import accesscode.AccessCodeRequiredType
import androidx.annotation.Keep

/**
 * PolicyModel has no state of its own and only nests the data classes. They are referenced as
 * PolicyModel.OrganizationPolicy and so on, and are visible only within this module.
 */
internal class PolicyModel {
    @Keep
    data class OrganizationPolicy(
        val changeNameEnabled: Boolean,
        val onpremiseEnabled: Boolean,
        val isUserBackgroundUploadAllowed: Boolean,
        val isGlobalChatEnabled: Boolean,
        val areCallsEnabled: Boolean,
        val isGlobalChatFileUploadAllowed: Boolean,
        val isGlobalCalendarEnabled: Boolean,
        val isChatThreadsEnabled: Boolean,
        val isGlobalTasksEnabled: Boolean,
        val isFeedReportSubmissionEnabled: Boolean,
        val isChatChannelsEnabled: Boolean,
        val isChatPinsEnabled: Boolean,
        val isMutualChatsEnabled: Boolean,
        val vidoIsBannersEnabled: Boolean,
        val vidoIsS2tEnabled: Boolean,
        val vidoIsS2tEmotionEnabled: Boolean,
    )

    /**
     * accessCodeRequiredType defaults to null, so callers may leave it out. authRequired is a
     * String rather than a Boolean, and its values are not checked here.
     */
    @Keep
    data class ConferencePolicy(
        val authRequired: String,
        val chatEnabled: Boolean,
        val guestPermissionEnabled: Boolean,
        val trustedGroupsEnabled: Boolean,
        val recordEnabled: Boolean,
        val accessCodeRequiredType: AccessCodeRequiredType? = null
    )

    /**
     * No range or sum is checked for these five Doubles, so any value, including a negative one or
     * NaN, is stored as given.
     */
    @Keep
    data class FeedbackCoefficients(
        val mainPage: Double,
        val conference: Double,
        val calls: Double,
        val webinar: Double,
        val breakoutRooms: Double
    )
}
