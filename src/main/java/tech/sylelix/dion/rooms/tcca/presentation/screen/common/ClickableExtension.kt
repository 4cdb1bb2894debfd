/*
 * Compose modifiers for taps that show no ripple, and for debounced taps that ignore repeats
 * arriving too soon. Each debounced tap pushes its callback into a remembered shared flow, and a
 * coroutine collecting that flow runs the callback only once enough time has passed. The two
 * shorter overloads fill in the indication and a remembered interaction source, then delegate to
 * the full version.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.common

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

const val DEFAULT_DEBOUNCE_TIME_IN_MILLS = 800L

/**
 * Passing a null indication removes the visual press feedback while keeping the click handling.
 */
fun Modifier.noRippleClickable(enabled: Boolean = true, onClick: () -> Unit) = composed {
    clickable(
        indication = null,
        interactionSource = remember { MutableInteractionSource() },
        onClick = onClick,
        enabled = enabled,
    )
}

@OptIn(ExperimentalFoundationApi::class)
fun Modifier.debouncedClickable(
    indication: Indication?,
    interactionSource: MutableInteractionSource,
    debounceMillis: Long,
    onClickLabel: String?,
    role: Role?,
    enabled: Boolean,
    onLongClick: (() -> Unit)? = null,
    onClick: () -> Unit,
): Modifier =
    composed {
        // Buffer overflow drops the oldest item, so tryEmit never fails; a tap that arrives while
        // the collector is busy replaces any callback still waiting.
        val clicks = remember { MutableSharedFlow<() -> Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST) }
        // Starting at zero lets the first tap always pass, since the current epoch time far
        // exceeds any debounce window.
        var lastClickTime by remember { mutableLongStateOf(0) }

        // Clicks arriving within debounceMillis of the last handled click are dropped.
        LaunchedEffect(Unit) {
            clicks.collect {
                val now = System.currentTimeMillis()
                // The check is strictly greater. With the last click at 1000 and 800 ms of
                // debounce, a tap at 1800 is dropped and one at 1801 runs.
                if (now - lastClickTime > debounceMillis) {
                    it()
                    // Reading the time before the callback runs means the window is measured from
                    // when the callback started.
                    lastClickTime = now
                }
            }
        }

        // Only the single tap goes through the debounce; long clicks call onLongClick directly.
        combinedClickable(
            indication = indication,
            interactionSource = interactionSource,
            enabled = enabled,
            onClickLabel = onClickLabel,
            role = role,
            onLongClick = onLongClick,
            onClick = {
                clicks.tryEmit(onClick)
            },
        )
    }

@OptIn(ExperimentalFoundationApi::class)
fun Modifier.debouncedClickable(enabled: Boolean = true,
                                debounceMillis: Long = DEFAULT_DEBOUNCE_TIME_IN_MILLS,
                                onLongClick: (() -> Unit)? = null,
                                onClick: () -> Unit): Modifier = composed {
    // Uses the indication from the surrounding composition, which is usually the theme's ripple.
    debouncedClickable(
        indication = LocalIndication.current,
        interactionSource = remember { MutableInteractionSource() },
        debounceMillis = debounceMillis,
        onClickLabel = null,
        role = null,
        enabled = enabled,
        onLongClick = onLongClick,
        onClick = onClick,
    )
}

@OptIn(ExperimentalFoundationApi::class)
fun Modifier.debouncedNoRippleClickable(enabled: Boolean = true,
                                        debounceMillis: Long = DEFAULT_DEBOUNCE_TIME_IN_MILLS,
                                        onLongClick: (() -> Unit)? = null,
                                        onClick: () -> Unit): Modifier = composed {
    debouncedClickable(
        indication = null,
        interactionSource = remember { MutableInteractionSource() },
        debounceMillis = debounceMillis,
        onClickLabel = null,
        role = null,
        enabled = enabled,
        onLongClick = onLongClick,
        onClick = onClick,
    )
}
