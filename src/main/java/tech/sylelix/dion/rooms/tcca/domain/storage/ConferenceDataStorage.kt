/*
 * Stores the current slug, the current conference data and an events list, each written by a save
 * method and read through its property.
 */
package tech.sylelix.dion.rooms.tcca.domain.storage

import tech.sylelix.dion.rooms.tcca.data.storage.CurrentConferenceData
import tech.sylelix.dion.rooms.tcca.domain.model.MailEventInfo

interface ConferenceDataStorage {

    /**
     * Empty until a slug is saved.
     */
    val currentSlug: String
    fun saveCurrentSlug(slug: String)

    /**
     * When volume is omitted, it is stored as the string "0".
     */
    fun saveCurrentConferenceData(slug: String, sessionId: String, volume: String = "0")
    val currentConferenceData: CurrentConferenceData

    fun saveEventsList(events: List<MailEventInfo>)
    val eventsList: List<MailEventInfo>

    fun clearEventData()

}
