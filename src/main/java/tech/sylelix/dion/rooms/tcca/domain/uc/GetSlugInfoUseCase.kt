/*
 * Looks up information for a slug through the repository and passes a success through with its
 * data unchanged. A failure is translated into a SlugCheckFailure so callers get a slug-specific
 * category: network failures, server failures sorted by HTTP code, and any other failure each map
 * to their own case.
 */
package tech.sylelix.dion.rooms.tcca.domain.uc

import javax.inject.Inject
import tech.sylelix.dion.rooms.tcca.core.Failure
import tech.sylelix.dion.rooms.tcca.domain.core.Resource
import tech.sylelix.dion.rooms.tcca.domain.model.SlugCheckFailure
import tech.sylelix.dion.rooms.tcca.domain.model.SlugInfoDomain
import tech.sylelix.dion.rooms.tcca.domain.repository.DrcsRepository

class GetSlugInfoUseCase @Inject constructor(
    private val drcsRepository: DrcsRepository
) {
    suspend operator fun invoke(
        slug: String
    ): Resource<SlugInfoDomain> {
        val res = drcsRepository.getSlugInfo(slug)
        return when {
            // The cast assumes isSuccess holds only for a Resource.Success; the data is rewrapped
            // so the result carries SlugInfoDomain.
            res.isSuccess -> Resource.Success((res as Resource.Success<SlugInfoDomain>).data)
            else -> {
                val data = res as Resource.Error
                Resource.Error(
                    when (data.failure) {
                        is Failure.NetworkFailure -> SlugCheckFailure.NetworkFailure
                        is Failure.ServerFailure -> {
                            // 401 and 403 are tested first, so they become AuthFailure instead of
                            // falling into the 4xx InputFailure range; for example 404 gives
                            // InputFailure and 500 gives OtherFailure.
                            when (data.failure.httpCode) {
                                in arrayOf(401, 403) -> SlugCheckFailure.AuthFailure
                                in 400..499 -> SlugCheckFailure.InputFailure
                                else -> SlugCheckFailure.OtherFailure
                            }
                        }
                        else -> {
                            // Any failure that is neither a network nor a server failure lands
                            // here.
                            SlugCheckFailure.OtherFailure
                        }
                    }
                )
            }
        }
    }
}
