/*
 * map and flatMap transform a Success and rebuild an Error with the same failure; onSuccess and
 * onError run a side effect and return the receiver for chaining.
 */
package tech.sylelix.dion.rooms.tcca.domain.core

import tech.sylelix.dion.rooms.tcca.core.Failure

@Suppress("unused")
inline infix fun <R, T>  Resource<R>.flatMap(crossinline fn: (R) -> Resource<T>) = when (this) {
    is Resource.Error -> Resource.Error(failure)
    is Resource.Success -> fn(data)
}

@Suppress("unused")
infix fun <R, T>  Resource<R>.map(fn: (R) -> T) = when (this) {
    is Resource.Error -> Resource.Error(failure)
    is Resource.Success -> (fn c ::success)(data)
}

@Suppress("unused")
inline infix fun <R> Resource<R>.onSuccess(crossinline fn: (R) -> Unit) = apply {
    if (this is Resource.Success) fn(data)
}

@Suppress("unused")
inline infix fun <R>  Resource<R>.onError(crossinline fn: (Failure) -> Unit) = apply {
    if (this is Resource.Error) fn(failure)
}

// Function composition: applies this function first, then fn to its result.
private infix fun <A, B, C> ((A) -> B).c(fn: (B) -> C): (A) -> C = { fn(this(it)) }
