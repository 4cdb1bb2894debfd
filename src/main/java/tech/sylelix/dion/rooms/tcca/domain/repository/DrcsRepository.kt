/*
 * Declares suspend operations for slugs, contact and speaker search, time slots, feedback and
 * device monitoring, each returning its result wrapped in Resource. Because all are suspend
 * functions, callers must invoke them from a coroutine.
 */
package tech.sylelix.dion.rooms.tcca.domain.repository

import tech.sylelix.dion.rooms.tcca.domain.core.Resource
import tech.sylelix.dion.rooms.tcca.domain.model.FeedBackParams
import tech.sylelix.dion.rooms.tcca.domain.model.MailEventInfo
import tech.sylelix.dion.rooms.tcca.domain.model.SlugInfoDomain
import tech.sylelix.dion.rooms.tcca.domain.model.employee.Contact
import tech.sylelix.dion.rooms.tcca.domain.model.employee.Speaker

interface DrcsRepository {

    suspend fun getTempSlug(): Resource<String>

    suspend fun getSlugInfo(slug: String): Resource<SlugInfoDomain>

    /**
     * Defaults give the first 50 results at offset 0; since searchString follows these defaults,
     * callers that want to skip limit and offset must pass searchString and the remaining
     * arguments by name.
     */
    suspend fun searchContacts( limit: Int = 50, offset: Int = 0, searchString: String, userIDsExclude: List<String>, ownerId: String, orgId: String): Resource<List<Contact>>


    /**
     * Only eventId and searchString are required; excluded defaults to an empty list and limit to
     * 50.
     */
    suspend fun searchSpeakers(eventId: String,
                               searchString: String,
                               excluded: List<String> = listOf(),
                               limit: Int = 50): Resource<List<Speaker>>


    /**
     * The date is a plain String, so this signature does not check its format.
     */
    suspend fun fetchTimeSlots(roomId: String, date: String): Resource<List<MailEventInfo>>

    suspend fun sendFeedBackSend(feedBackParams: FeedBackParams): Resource<Unit>
    /**
     * All six device and app values are passed as Strings, including the RAM figure.
     */
    suspend fun sendMonitoringInfo(operatingSystem: String,
                                   versionOS: String,
                                   deviceRam: String,
                                   deviceBrand: String,
                                   deviceModel: String,
                           versionApp: String): Resource<Unit>
}
