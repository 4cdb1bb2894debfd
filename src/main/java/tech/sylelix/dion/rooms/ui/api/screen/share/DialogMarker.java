package tech.sylelix.dion.rooms.ui.api.screen.share;

import screen.UiState;

/**
 * State of the R2D2 dialog; it holds no data.
 */
public final class DialogMarker implements UiState {
}
