/*
 * Models an outcome as either Success carrying data or Error carrying a Failure; isSuccess,
 * isError and fold branch on which one it is.
 */
package tech.sylelix.dion.rooms.tcca.domain.core

import androidx.compose.runtime.Stable
import tech.sylelix.dion.rooms.tcca.core.Failure

sealed class Resource<out R> {

    @Stable
    data class Success<out R>(val data: R) : Resource<R>()

    /**
     * Typed as Resource<Nothing>, so with covariant R one Error fits any Resource<R>.
     */
    data class Error(val failure: Failure) : Resource<Nothing>()

    val isSuccess get() = this is Success<R>
    val isError get() = this is Error

    @Suppress("BooleanMethodIsAlwaysInverted")
    fun fold(onFailure: (Failure) -> Unit, onSuccess: (R) -> Unit) = when (this) {
        is Error -> onFailure(failure)
        is Success<R> -> onSuccess(data)
    }

    internal fun error(failure: Failure): Error = Error(failure)
    internal fun <S> success(data: S): Success<S> = Success(data)
}
