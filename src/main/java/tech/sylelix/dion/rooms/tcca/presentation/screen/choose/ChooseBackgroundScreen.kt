/*
 * Renders a background-picker step: a left panel beside a dark pane with a back button, page
 * header, subtitle, a two-column grid of background painters and a continue button. No UI state
 * lives here. ChooseBackgroundImage reads the selected index from the view model's state flow, and
 * each tap (back, tile, continue) is forwarded as a ChooseBackgroundAction through
 * viewModel.onAction. A tile only shows as selected after the view model emits a state with the
 * new index, which recollection turns into a border on that tile.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.choose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tech.sylelix.dion.rooms.tcca.R
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.ImageBackground
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.debouncedClickable
import tech.sylelix.dion.rooms.tcca.presentation.screen.input.InputPropertiesHeader
import tech.sylelix.dion.rooms.tcca.presentation.screen.input.LeftBackground
import tech.sylelix.dion.rooms.tcca.util.testTag

/**
 * Lays out the whole screen. The painter list is built here on each recomposition and passed down,
 * so tile order, and the indices sent in OnSelectImageClick, follow the order ImageBackground
 * returns.
 */
@Composable
fun ChooseBackgroundScreen(
    viewModel: ChooseBackgroundViewModel,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
    ) {
        LeftBackground()
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFF111314))
        ) {
            Column {
                // The header row has only end padding, matching the 106dp horizontal inset of the
                // content column below it.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .padding(end = 106.dp)
                ) {
                    BackButtonWithText(
                        text = stringResource(R.string.back_btn_text),
                        onClick = {
                            viewModel.onAction(ChooseBackgroundAction.OnBackBtnClick)
                        },
                    )
                    InputPropertiesHeader(stringResource(R.string.choose_background_page_number))
                }
                Column(
                    modifier = Modifier.padding(horizontal = 106.dp)
                ) {
                    Text(
                        text = stringResource(R.string.choose_background_for_device),
                        fontSize = 16.sp,
                        lineHeight = 18.sp,
                        color = Color(0xFF898E96),
                        modifier = modifier
                            .padding(top = 24.dp)
                            .testTag(R.string.test_tag_subtitle_settings_background)
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    val painters =
                        ImageBackground().getBackgroundImageList()
                    // weight(1f) gives the picker the height left under the subtitle, which lets
                    // its grid box take the space above the button.
                    ChooseBackgroundImage(
                        viewModel = viewModel,
                        modifier = Modifier
                            .weight(1f),
                        backgroundImageList = painters
                    )
                }
            }
        }
    }
}

/**
 * Turns the state's selectedImageIndex into a painter and highlights the tile whose painter equals
 * it. The index only looks up the painter; it is not compared with tile indices directly.
 */
@Composable
fun ChooseBackgroundImage(
    viewModel: ChooseBackgroundViewModel,
    modifier: Modifier = Modifier,
    backgroundImageList: List<Painter>,
) {
    Column(
        modifier = modifier,
    ) {
        // collectAsState recomposes this column whenever the view model publishes a new state,
        // which is how a tap on a tile becomes a visible border.
        val state by viewModel.state.collectAsState()
        // Falls back to the first image when nothing is selected
        val selectedImage = state.selectedImageIndex?.let {
            backgroundImageList[it] ?: backgroundImageList[0]
        } ?: backgroundImageList[0]
        // The grid box is weighted, so the grid scrolls within the remaining height while the
        // spacer and button stay below it.
        Box(
            modifier = Modifier
                .weight(1f)
                .testTag(R.string.test_tag_backgrounds),
        ) {
            // Two fixed columns with 16dp gaps. With five painters, for example, the grid has
            // three rows and the last row holds one tile.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Selection is decided by painter equality. With selectedImageIndex = 2 the third
                // painter is chosen, and any tile whose painter equals it gets the border. With a
                // null index the first tile is highlighted.
                itemsIndexed(backgroundImageList) { index, currentImage ->
                    ImageItem(
                        imagePainter = currentImage,
                        isSelected = currentImage == selectedImage,
                        onSelect = {
                            viewModel.onAction(
                                ChooseBackgroundAction.OnSelectImageClick(index)
                            )
                        }
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // Continue sends OnContinueBtnClick whatever tile is highlighted, including the fallback
        // first tile when no index has been chosen.
        Button(
            modifier = Modifier
                .padding(bottom = 17.dp)
                .testTag(R.string.test_tag_next_button),
            onClick = { viewModel.onAction(ChooseBackgroundAction.OnContinueBtnClick) },
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color(0xFF0062FF),
                contentColor = Color(0xFFEBEDF0),
                disabledContainerColor = Color(0xFF3A3C41),
                disabledContentColor = Color(0x33FFFFFF)
            )
        ) {
            Text(
                text = stringResource(R.string.scr_1_button),
                modifier = Modifier
                    .padding(
                        vertical = 16.dp,
                        horizontal = 51.dp
                    ),
                fontSize = 16.sp,
                lineHeight = 18.sp
            )
        }
    }
}

/**
 * Draws one tile of fixed 200dp height; its width comes from the grid cell.
 */
@Composable
fun ImageItem(
    imagePainter: Painter,
    isSelected: Boolean,
    onSelect: () -> Unit,
) {
    // Modifier order matters here. The 4dp padding is applied before clickable, so it lies outside
    // the tap target and forms the gap between tiles. clip comes after border, so the rounded
    // corners crop the image while the outline is drawn around it. Unselected tiles get a 0dp
    // transparent border, so only the selected one shows an outline.
    Box(
        contentAlignment = Alignment.TopEnd,
        modifier = Modifier
            .height(200.dp)
            .padding(4.dp)
            .clickable(onClick = onSelect)
            .border(
                width = if (isSelected) 2.dp else 0.dp,
                color = if (isSelected) Color(0xFF0062FF) else Color.Transparent,
                shape = RoundedCornerShape(4.dp)
            )
            .clip(shape = RoundedCornerShape(4.dp))
            .testTag(R.string.test_tag_background_item)
    ) {
        // Crop fills the tile and cuts off whatever overflows its aspect ratio. The image is given
        // no content description.
        Image(
            painter = imagePainter,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize()
        )
    }
}

/**
 * Renders the round back control. The whole padded column reacts to taps through
 * debouncedClickable.
 */
@Composable
fun BackButtonWithText(
    text: String,
    onClick: () -> Unit,
) {
    // debouncedClickable comes first, so the 24dp start padding and 18dp end padding are part of
    // the tap area.
    Column(
        modifier = Modifier
            .debouncedClickable(onClick = onClick)
            .wrapContentSize(Alignment.Center)
            .padding(
                start = 24.dp,
                end = 18.dp
            )
            .testTag(R.string.test_tag_back_button)
    ) {
        // A 64dp circle filled with a faint translucent white sits behind the arrow, and clip
        // makes it round before the background is painted.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .size(64.dp)
                .clip(CircleShape)
                .background(Color(0x0DFFFFFF))
        ) {
            Icon(
                imageVector = Icons.Default.ArrowBack,
                contentDescription = null,
                tint = Color(0xFF898E96),
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
