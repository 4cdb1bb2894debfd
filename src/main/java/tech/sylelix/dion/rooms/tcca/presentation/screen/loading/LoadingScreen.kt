/*
 * Draws nothing; its constant-keyed effect calls the view model's onStart once per entry into
 * composition, not on each recomposition.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.loading

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
internal fun LoadingScreen(
    viewModel: LoadingViewModel,
) {
    LaunchedEffect(key1 = true) {
        viewModel.onStart()
    }
}
