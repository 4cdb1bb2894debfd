/*
 * Holds one event's speakers as observable state: addSpeakers and removeSpeaker swap in a new
 * immutable set, and collectors of speakersState see each change.
 */
package tech.sylelix.dion.rooms.tcca.data.service.conference

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import tech.sylelix.dion.rooms.tcca.domain.model.employee.Speaker

internal class Conference(
    private val eventId: String,
    private val slug: String,
) {

    private val _speakersState: MutableStateFlow<Set<Speaker>> = MutableStateFlow(emptySet())
    val speakersState: StateFlow<Set<Speaker>> = _speakersState.asStateFlow()

    /**
     * Set union drops duplicates, and StateFlow skips equal values, so re-adding present speakers
     * emits nothing.
     */
    fun addSpeakers(vararg speaker: Speaker) =
        _speakersState.update { it + speaker }

    fun removeSpeaker(speaker: Speaker) =
        _speakersState.update { it - speaker }


}
