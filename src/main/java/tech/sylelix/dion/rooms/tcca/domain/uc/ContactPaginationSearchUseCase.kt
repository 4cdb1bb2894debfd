package tech.sylelix.dion.rooms.tcca.domain.uc

import android.util.Log
import javax.inject.Inject
import tech.sylelix.dion.rooms.tcca.domain.core.Resource
import tech.sylelix.dion.rooms.tcca.domain.model.employee.Contact
import tech.sylelix.dion.rooms.tcca.domain.repository.DrcsRepository

private const val TAG = "ContactPaginationSearchUseCase"

/**
 * Keeps every contact fetched for the current search across calls, so one instance holds one
 * search session; concurrent calls share this set.
 */
class ContactPaginationSearchUseCase @Inject constructor(
    private val drcsRepository: DrcsRepository
) {
    /**
     * A set, so a contact returned twice is kept once, and order follows insertion.
     */
    private val currentContacts = mutableSetOf<Contact>()

    /**
     * Get the current or next page of a search result set of contacts.<br/>
     *
     * If [isInitialSearch] is false, the current page is discarded,
     * and the first page for the [searchString] is returned.<br/>
     *
     * If [isInitialSearch] is true, the result will depend on
     * the count of the current set of contacts already retrieved.<br/>
     *
     * If the count is less than [LIMIT], it implies that it either has never reached limit or the
     * initial search was retrieved and then returned subsequently (see [isInitialSearch]).
     * Then, the current set is returned as is.
     *
     * Otherwise, a new page of search results is retrieved from the backend,
     * based on the current (and continuing) search string.
     *
     * @param searchString Search string to search for contacts
     * @param isInitialSearch Whether the current set of contacts is kept; false starts a new search.
     * @param ownerId Owner id, excluded from the results
     * @param orgId Contacts organisation id
     *
     * @return The new set of search contacts on success or the Failure
     */
    suspend fun next(
        searchString: String,
        isInitialSearch: Boolean = false,
        ownerId: String,
        orgId: String
    ): Resource<List<Contact>> {
        // The owner id is always excluded, so the owner never appears in results.
        val excludedIds = mutableListOf(ownerId)

        // A false flag starts over: the set is emptied and the first page is fetched with only the
        // owner excluded.
        if (!isInitialSearch) {
            currentContacts.clear()
        } else if (currentContacts.size < LIMIT) {
            // Retrieve the current set
            return Resource.Success(currentContacts.toList())
        }

        // Get current user ids to exclude the current ones.
        excludedIds.addAll(currentContacts.map { it.id })

        // Ids already held are sent as exclusions, so each call asks for contacts not yet shown
        // rather than an offset.
        drcsRepository.searchContacts(
            searchString = searchString,
            userIDsExclude = excludedIds,
            ownerId = ownerId,
            orgId = orgId
        ).apply {
            // Only the new page is returned, not the accumulated set; the Success built by let is
            // discarded, so the repository result itself is what the caller gets.
            if (this is Resource.Success) {
                data.also {
                    currentContacts.addAll(it)
                }.let {
                    Resource.Success(it)
                }
            }

            // On error the held set is left unchanged, so a later call with the flag true retries
            // the same page.
            if (this is Resource.Error) {
                // No need to return, just log
                Log.e(TAG, "Unable to get next contacts search result")
            }
            return this
        }
    }
}
