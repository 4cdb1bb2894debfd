/*
 * Asks the repository to fetch time slots for a room and date, and reports only whether that
 * worked, since a success is reduced to Unit. Server failures are sorted by HTTP code into
 * CheckTimeSlotsFailure cases, and every other kind of failure becomes OtherFailure.
 */
package tech.sylelix.dion.rooms.tcca.domain.uc

import javax.inject.Inject
import tech.sylelix.dion.rooms.tcca.core.Failure
import tech.sylelix.dion.rooms.tcca.domain.core.Resource
import tech.sylelix.dion.rooms.tcca.domain.model.CheckTimeSlotsFailure
import tech.sylelix.dion.rooms.tcca.domain.repository.DrcsRepository

class GetTimeSlotsUseCase @Inject constructor(
    private val drcsRepository: DrcsRepository
) {
    suspend operator fun invoke(
        roomId: String, date: String
    ): Resource<Unit> {
        val res = drcsRepository.fetchTimeSlots(roomId, date)
        return when {
            res.isSuccess -> Resource.Success(Unit)
            else -> {
                Resource.Error(
                    when (val failure = (res as Resource.Error).failure) {
                        is Failure.ServerFailure -> {
                            // Branches are checked in order: 401 and 403 are AuthFailure and 404 is
                            // NetworkFailure; the rest of the 400..499 range gives InputFailure.
                            when (failure.httpCode) {
                                in arrayOf(401, 403) -> CheckTimeSlotsFailure.AuthFailure
                                404 -> CheckTimeSlotsFailure.NetworkFailure
                                in 400..499 -> CheckTimeSlotsFailure.InputFailure
                                // 502 lies outside 400..499, so it reaches this branch; for
                                // example 502 gives IncorrectAccountFailure, while 500 or 503 fall
                                // to OtherFailure.
                                502 -> CheckTimeSlotsFailure.IncorrectAccountFailure
                                else -> CheckTimeSlotsFailure.OtherFailure
                            }
                        }
                        else -> {
                            // Unlike the slug lookup, network failures are not singled out here
                            // and also give OtherFailure.
                            CheckTimeSlotsFailure.OtherFailure
                        }
                    }
                )
            }
        }
    }
}
