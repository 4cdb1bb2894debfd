/*
 * Turns the callback-based observe methods into cold flows. Each collector registers its own
 * listener, forwards callback values, and deactivates the listener when collection ends.
 */
package tech.sylelix.dion.experiments.api.datasource

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

import tech.sylelix.dion.experiments.api.toggle.BoolToggle
import tech.sylelix.dion.experiments.api.toggle.StringToggle

fun ObservableExperimentsDataSource.boolToggleFlow(key: String) =
    callbackFlow<BoolToggle> {
        val listener = observeBoolToggle(key) { value ->
            trySend(value)
        }
        awaitClose { listener.deactivate() }
    }

fun ObservableExperimentsDataSource.stringToggleFlow(key: String) =
    callbackFlow<StringToggle> {
        val listener = observeStringToggle(key) { value ->
            trySend(value)
        }
        awaitClose { listener.deactivate() }
    }
