package tech.sylelix.dion.rooms.tcca.domain.uc

import android.util.Log
import javax.inject.Inject
import tech.sylelix.dion.rooms.tcca.domain.core.Resource
import tech.sylelix.dion.rooms.tcca.domain.model.employee.Speaker
import tech.sylelix.dion.rooms.tcca.domain.repository.DrcsRepository

private const val TAG = "SpeakerPaginationSearchUseCase"

/**
 * Keeps every speaker fetched for the current search, so one instance holds one search session;
 * concurrent calls share this set.
 */
class SpeakerPaginationSearchUseCase @Inject constructor(
    private val drcsRepository: DrcsRepository
) {
    /**
     * A set, so a speaker returned twice is kept once.
     */
    private val currentSpeakers = mutableSetOf<Speaker>()

    /**
     * Get the current or next page of a search result set of speakers.<br/>
     *
     * If [isInitialSearch] is false, the current page is discarded,
     * and the first page for the [searchString] is returned.<br/>
     *
     * If [isInitialSearch] is true, the result will depend on
     * the count of the current set of speakers already retrieved.<br/>
     *
     * If the count is less than [LIMIT], it implies that it either has never reached limit or the
     * initial search was retrieved and then returned subsequently (see [isInitialSearch]).
     * Then, the current set is returned as is.
     *
     * Otherwise, a new page of search results is retrieved from the backend,
     * based on the current (and continuing) search string.
     *
     * @param eventId Speaker's Event id
     * @param searchString Search string to search for speakers
     * @param isInitialSearch Whether the current set of speakers is kept; false starts a new search.
     * @param sessionId Speakers session id
     *
     * @return The new set of search speakers on success or the Failure
     */
    suspend fun next(
        eventId: String,
        searchString: String,
        isInitialSearch: Boolean = false,
        sessionId: String
    ): Resource<List<Speaker>> {
        // The session id starts the exclusion list, followed by the held speakers' sessionID
        // values.
        val excludedIds = mutableListOf(sessionId)

        // With the flag true and fewer than LIMIT held, the set is returned as is; at LIMIT or
        // more, for example 50, the next page is fetched.
        if (!isInitialSearch) {
            // Clear current set when it is not an initial search
            currentSpeakers.clear()
        } else if (currentSpeakers.size < LIMIT) {
            // Retrieve the current set
            return Resource.Success(currentSpeakers.toList())
        }

        // Get current speaker ids to exclude the current ones.
        excludedIds.addAll(currentSpeakers.map { it.sessionID })

        // Held speakers are excluded instead of an offset, so each request returns only speakers
        // not yet shown.
        drcsRepository.searchSpeakers(
            eventId = eventId,
            searchString = searchString,
            excluded = excludedIds
        ).apply {
            // Only the new page is returned; the Success built by let is discarded and the
            // repository result is passed on.
            if (this is Resource.Success) {
                data.also {
                    currentSpeakers.addAll(it)
                }.let {
                    Resource.Success(it)
                }
            }

            // On error the held set is unchanged, so a retry asks for the same page.
            if (this is Resource.Error) {
                // No need to return, just log
                Log.e(TAG, "Unable to get next speakers search result")
            }
            return this
        }
    }
}
