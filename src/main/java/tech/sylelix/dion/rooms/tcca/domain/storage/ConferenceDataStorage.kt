package tech.sylelix.dion.rooms.tcca.domain.storage

import tech.sylelix.dion.rooms.tcca.data.storage.CurrentConferenceData
import tech.sylelix.dion.rooms.tcca.domain.model.MailEventInfo

interface ConferenceDataStorage {

    /**
     * Null is allowed by the return type, so callers must handle a missing slug.
     */
    fun getCurrentSlug(): String?
    fun saveCurrentSlug(slug: String)

    /**
     * volume defaults to the string "0" when omitted.
     */
    fun saveCurrentConferenceData(slug: String, sessionId: String, volume: String = "0")
    fun getCurrentConferenceData(): CurrentConferenceData?

    fun saveEventsList(events: List<MailEventInfo>)
    /**
     * Nullable return, distinct from an empty list.
     */
    fun getEventsList(): List<MailEventInfo>?

    fun clearEventData()

}
