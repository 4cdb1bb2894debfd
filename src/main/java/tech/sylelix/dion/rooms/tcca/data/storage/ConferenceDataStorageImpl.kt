/*
 * Keeps conference data in memory as one shared instance: an event list replaced as a whole on
 * each save, the current slug, and a snapshot of the current conference. Nothing here is
 * persisted, so every value returns to its default when the process restarts.
 */
package tech.sylelix.dion.rooms.tcca.data.storage

import javax.inject.Inject
import javax.inject.Singleton
import tech.sylelix.dion.rooms.tcca.domain.model.MailEventInfo
import tech.sylelix.dion.rooms.tcca.domain.storage.ConferenceDataStorage

@Singleton
class ConferenceDataStorageImpl @Inject constructor() : ConferenceDataStorage {

    /**
     * Returns the backing mutable list itself, not a copy, so later saves or clears change what
     * earlier readers hold.
     */
    override val eventsList: List<MailEventInfo>
        get() = lastEvents

    override fun saveEventsList(events: List<MailEventInfo>) {
        lastEvents.clear()
        lastEvents.addAll(events)
    }

    override fun clearEventData() {
    lastEvents.clear()
    }

    override fun saveCurrentSlug(slug: String){
        currentSlug = slug
    }
    override fun saveCurrentConferenceData(slug: String, sessionId: String, volume: String) {
        // Parameters come in a different order from the constructor's, so volume and sessionId are
        // passed in the data class's declared order.
        currentConferenceData = CurrentConferenceData(slug, volume, sessionId)
    }

    private val lastEvents = mutableListOf<MailEventInfo>()

    /**
     * The setter is private, so only saveCurrentSlug can change this from outside.
     */
    override var currentSlug: String = ""
        private set

    override var currentConferenceData: CurrentConferenceData = CurrentConferenceData()
        private set

}
