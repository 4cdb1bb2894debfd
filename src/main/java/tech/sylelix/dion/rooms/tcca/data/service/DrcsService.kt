/*
 * Exposes the room backend calls as suspend functions, each delegating one-to-one to the injected
 * DrcsApi and returning its ApiResponse wrapper unchanged. Most methods pass their arguments
 * straight through, while the feedback, speaker and contact calls first build request bodies from
 * plain parameters. The class holds no state besides the API, so its calls need no particular
 * order.
 */
package tech.sylelix.dion.rooms.tcca.data.service

import javax.inject.Inject
import javax.inject.Singleton

import tech.sylelix.dion.rooms.tcca.data.network.calladapter.ApiResponse
import tech.sylelix.dion.rooms.tcca.data.rest.DrcsApi
import tech.sylelix.dion.rooms.tcca.data.rest.request.ContactsRequest
import tech.sylelix.dion.rooms.tcca.data.rest.request.Initiator
import tech.sylelix.dion.rooms.tcca.data.rest.request.SpeakersRequest
import tech.sylelix.dion.rooms.tcca.data.rest.request.toRequest
import tech.sylelix.dion.rooms.tcca.data.rest.response.ContactsResponse
import tech.sylelix.dion.rooms.tcca.data.rest.response.SlugInfoResponse
import tech.sylelix.dion.rooms.tcca.data.rest.response.SpeakersResponse
import tech.sylelix.dion.rooms.tcca.data.rest.response.TimeSlotResponse
import tech.sylelix.dion.rooms.tcca.domain.model.FeedBackParams

@Singleton
class DrcsService @Inject constructor(private val service: DrcsApi) {
    suspend fun fetchTimeSlots(roomId: String, date: String): ApiResponse<List<TimeSlotResponse>> = service.fetchTimeSlots(roomId, date)
    suspend fun getSlugInfo(slug: String): ApiResponse<SlugInfoResponse> = service.getSlugInfo(slug)
    suspend fun sendMonitoringInfo(params: Map<String, String>): ApiResponse<Unit> = service.sendMonitoringInfo(params)
    suspend fun getTempSlug(): ApiResponse<SlugInfoResponse> = service.getTempSlug()
    /**
     * Domain feedback params are converted with toRequest before sending.
     */
    suspend fun sendFeedBack(feedBackParams: FeedBackParams): ApiResponse<Unit> = service.sendFeedBack(feedBackParams.toRequest())
    /**
     * The limit is sent as a string, so the default 50 becomes "50".
     */
    suspend fun searchSpeakers(
        eventId: String,
        searchString: String,
        excluded: List<String> = emptyList(),
        limit: Int = 50
    ): ApiResponse<SpeakersResponse> = service.searchSpeakers(
        SpeakersRequest(
            eventId = eventId,
            searchString = searchString,
            excluded = excluded,
            limit = limit.toString()
        )
    )

    /**
     * The single search string is wrapped in a one-element list, and ownerId with orgId forms the
     * request initiator; limit 50 and offset 0 are the defaults.
     */
    suspend fun searchContacts(
        limit: Int = 50,
        offset: Int = 0,
        searchString: String,
        userIDsExclude: List<String> = emptyList(),
        ownerId: String,
        orgId: String
    ): ApiResponse<ContactsResponse> = service.searchContacts(
        ContactsRequest(
            limit = limit,
            offset = offset,
            searchWords = listOf(searchString),
            userIDsExcluded = userIDsExclude,
            initiator = Initiator(userId = ownerId, orgId = orgId)
        )
    )
}
