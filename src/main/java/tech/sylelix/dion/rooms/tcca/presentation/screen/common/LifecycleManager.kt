package tech.sylelix.dion.rooms.tcca.presentation.screen.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Calls onStart and onStop as the owner starts and stops, while this is in the composition.
 */
@Composable
fun LifecycleManager(owner: LifecycleOwner, onStart: () -> Unit, onStop: () -> Unit) {
    // The observer is registered again when the owner changes.
    DisposableEffect(owner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> onStart()
                Lifecycle.Event.ON_STOP -> onStop()
                else -> Unit
            }
        }
        // An owner that is already started delivers ON_START right after registration, so onStart
        // runs at once.
        owner.lifecycle.addObserver(observer)
        // Removing the observer on dispose stops callbacks after this leaves the composition.
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
}
