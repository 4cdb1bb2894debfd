package tech.sylelix.dion.rooms.tcca.data.rest.repository

import javax.inject.Inject
import javax.inject.Singleton

import tech.sylelix.dion.rooms.tcca.data.network.calladapter.ApiResponse
import tech.sylelix.dion.rooms.tcca.data.rest.response.toDomain
import tech.sylelix.dion.rooms.tcca.data.service.DrcsService
import tech.sylelix.dion.rooms.tcca.domain.core.Resource
import tech.sylelix.dion.rooms.tcca.domain.model.FeedBackParams
import tech.sylelix.dion.rooms.tcca.domain.model.MailEventInfo
import tech.sylelix.dion.rooms.tcca.domain.model.SlugInfoDomain
import tech.sylelix.dion.rooms.tcca.domain.model.employee.Contact
import tech.sylelix.dion.rooms.tcca.domain.model.employee.Speaker
import tech.sylelix.dion.rooms.tcca.domain.repository.DrcsRepository

/**
 * The injector reuses a single instance, which works because the class holds no mutable state
 * between coroutine calls.
 */
@Singleton
class DrcsRepositoryImpl @Inject constructor(
    private val service: DrcsService,
) : DrcsRepository {

    /**
     * @return Получение информации по слагу
     */
    override suspend fun getSlugInfo(slug: String): Resource<SlugInfoDomain> {
        // With no else branch, the compiler requires these two cases to cover ApiResponse, so
        // adding a subtype would need a branch here and in every method below.
        return when (val response = service.getSlugInfo(slug)) {
            is ApiResponse.Success -> Resource.Success(response.data.toDomain())
            is ApiResponse.Error -> Resource.Error(response.error)
        }
    }

    /**
     * @return Получение информации по тайм слотам бронирования переговорных комнат TCCA
     */
    override suspend fun fetchTimeSlots(
        roomId: String,
        date: String,
    ): Resource<List<MailEventInfo>> {
        // Groups with null or empty events are dropped, which lets flatMap read events with !!.
        // The remaining events are flattened, equal events are collapsed, and the result is
        // ordered by startAt and then by endAt. For example, A(10–11), B(9–12) and A again become
        // B, A.
        return when (val response = service.fetchTimeSlots(roomId, date)) {
            is ApiResponse.Success -> Resource.Success(
                response.data
                    .filter { !it.events.isNullOrEmpty() }
                    .flatMap { it.events!! }
                    .distinct()
                    .sortedWith(
                        compareBy(
                            { it.startAt },
                            { it.endAt }
                        )
                    )
                    .map { it.toDomain() }
            )

            is ApiResponse.Error -> Resource.Error(response.error)
        }
    }

    /**
     * @return Отправка данных для мониторинга статистики о пользователе
     */
    override suspend fun sendMonitoringInfo(
        operatingSystem: String,
        versionOS: String,
        deviceRam: String,
        deviceBrand: String,
        deviceModel: String,
        versionApp: String,
    ): Resource<Unit> {
        // These keys are the field names the service sends, so renaming a key changes the request.
        val params = mapOf(
            "OS" to operatingSystem,
            "versionOS" to versionOS,
            "RAM" to deviceRam,
            "brand" to deviceBrand,
            "model" to deviceModel,
            "versionApp" to versionApp,
        )

        // The success payload is ignored, so callers only learn whether the request succeeded.
        return when (val response = service.sendMonitoringInfo(params)) {
            is ApiResponse.Success -> Resource.Success(Unit)
            is ApiResponse.Error -> Resource.Error(response.error)
        }
    }

    /**
     * @return Получить временный слаг
     */
    override suspend fun getTempSlug(): Resource<String> {
        // Only the slug field of the response reaches the caller.
        return when (val response = service.getTempSlug()) {
            is ApiResponse.Success -> Resource.Success(response.data.slug)
            is ApiResponse.Error -> Resource.Error(response.error)
        }
    }

    /**
     * @return Отправка обратной связи
     */
    override suspend fun sendFeedBackSend(feedBackParams: FeedBackParams): Resource<Unit> {
        // The parameters object is forwarded unchanged.
        return when (val response = service.sendFeedBack(feedBackParams)) {
            is ApiResponse.Success -> Resource.Success(Unit)
            is ApiResponse.Error -> Resource.Error(response.error)
        }
    }

    override suspend fun searchSpeakers(
        eventId: String,
        searchString: String,
        excluded: List<String>,
        limit: Int
    ): Resource<List<Speaker>> {
        // eventId and searchString are both String, so swapping them would still compile but would
        // search the wrong way.
        return when(val response = service.searchSpeakers(eventId, searchString, excluded, limit)) {
            is ApiResponse.Success -> Resource.Success(response.data.toDomain())
            is ApiResponse.Error -> Resource.Error(response.error)
        }
    }

    override suspend fun searchContacts(
        limit: Int,
        offset: Int,
        searchString: String,
        userIDsExclude: List<String>,
        ownerId: String,
        orgId: String
    ): Resource<List<Contact>> {
        // limit and offset are both Int and the Strings share a type, so the argument order must
        // match the service signature exactly or paging and filtering go wrong silently.
        return when(val response = service.searchContacts(limit, offset, searchString, userIDsExclude, ownerId, orgId)) {
            is ApiResponse.Success -> Resource.Success(response.data.toDomain())
            is ApiResponse.Error -> Resource.Error(response.error)
        }
    }
}
