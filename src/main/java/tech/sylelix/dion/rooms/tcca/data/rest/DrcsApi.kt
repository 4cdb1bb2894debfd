/*
 * Declares the HTTP endpoints for room events, time slots, contacts, speakers, feedback and device
 * monitoring. Retrofit generates the implementation, and each suspend call returns its result
 * wrapped in ApiResponse instead of a bare body.
 */
package tech.sylelix.dion.rooms.tcca.data.rest

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import tech.sylelix.dion.rooms.tcca.data.network.calladapter.ApiResponse
import tech.sylelix.dion.rooms.tcca.data.rest.request.ContactsRequest
import tech.sylelix.dion.rooms.tcca.data.rest.request.FeedBackRequest
import tech.sylelix.dion.rooms.tcca.data.rest.request.SpeakersRequest
import tech.sylelix.dion.rooms.tcca.data.rest.response.ContactsResponse
import tech.sylelix.dion.rooms.tcca.data.rest.response.SlugInfoResponse
import tech.sylelix.dion.rooms.tcca.data.rest.response.SpeakersResponse
import tech.sylelix.dion.rooms.tcca.data.rest.response.TimeSlotResponse

interface DrcsApi {

    /**
     * The slug is inserted as a URL-encoded path segment. The leading slash resolves against the
     * host root, which drops any path in the base URL.
     */
    @GET("/rooms/events/slug/{slug}")
    suspend fun getSlugInfo(
        @Path("slug") slug: String
    ): ApiResponse<SlugInfoResponse>

    @GET("/rooms/{roomId}/time-slots")
    suspend fun fetchTimeSlots(
        @Path("roomId") roomId: String,
        @Query("date") date: String
    ): ApiResponse<List<TimeSlotResponse>>

    /**
     * With no leading slash, this path is appended to the base URL's own path, unlike the other
     * endpoints.
     */
    @POST("monitoring/devices/registration")
    suspend fun sendMonitoringInfo(@Body params: Map<String, String>): ApiResponse<Unit>

    @POST("/rooms/contacts")
    suspend fun searchContacts(@Body request: ContactsRequest): ApiResponse<ContactsResponse>

    @POST("/rooms/speakers")
    suspend fun searchSpeakers(@Body request: SpeakersRequest): ApiResponse<SpeakersResponse>

    /**
     * Sends a POST with no request body.
     */
    @POST("/rooms/temp")
    suspend fun getTempSlug(): ApiResponse<SlugInfoResponse>

    @POST("/feedback/stars")
    suspend fun sendFeedBack(@Body request: FeedBackRequest): ApiResponse<Unit>

}
