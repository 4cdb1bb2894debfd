/*
 * Tracks a current and a previous Conference inside one injected service instance.
 * finishCurrentConference shifts current into previous and clears current. startNewConference only
 * builds a Conference and does not store it in either field.
 */
package tech.sylelix.dion.rooms.tcca.data.service.conference

import javax.inject.Inject
import javax.inject.Singleton
import tech.sylelix.dion.rooms.tcca.socket.SocketServiceApi

@Singleton
class ConferenceService @Inject constructor(
    private val socketServiceApi: SocketServiceApi
) {

    private var currentConference: Conference? = null
    private var previousConference: Conference? = null


    private fun startNewConference(eventId: String, slug: String): Conference {
        return Conference(eventId = eventId, slug = slug)
    }

    private fun finishCurrentConference() {
        // Only one earlier conference is kept; whatever was in previousConference is overwritten.
        previousConference = currentConference
        currentConference = null
    }


}
