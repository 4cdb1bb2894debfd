package tech.sylelix.dion.rooms.tcca.presentation.screen.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import tech.sylelix.dion.rooms.tcca.R

/**
 * The backgrounds a device can choose from, by index.
 */
class ImageBackground {
    /**
     * A device's choice refers to a position in this list. Changing the order changes the image
     * shown for a saved index, so add new images at the end.
     */
    private val images = listOf(
        R.drawable.choose_bckg_scr_1,
        R.drawable.choose_bckg_scr_2,
        R.drawable.choose_bckg_scr_3,
        R.drawable.choose_bckg_scr_4,
        R.drawable.choose_bckg_scr_5,
        R.drawable.choose_bckg_scr_6,
    )

    /**
     * Painters come in the same order as images, so a position in this list is a valid index for
     * getImage.
     */
    @Composable
    fun getBackgroundImageList(): List<Painter> = images.map { painterResource(it) }

    /** An index out of range gives the first image. */
    @Composable
    fun getImage(index: Int): Painter = painterResource(images.getOrElse(index) { images[0] })
}
