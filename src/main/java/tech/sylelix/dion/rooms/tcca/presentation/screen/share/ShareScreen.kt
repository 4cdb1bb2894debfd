/*
 * Renders the screen for sharing a conference. A left navigation panel sits beside either a
 * loading spinner or the share content, which shows the conference slug, a browser link, a QR code
 * of that link, and join and cancel buttons. ShareScreen collects the view model's state and turns
 * each click and each lifecycle start or stop into a ShareScreenAction sent through the view
 * model's onAction. MainShareContent holds no state and gets only plain values and that callback.
 * generateQRCode builds a bitmap from a ZXing bit matrix, and QRCodeImage draws it as a Compose
 * image.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.share

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import tech.sylelix.dion.rooms.tcca.R
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.LeftNavigationPanel
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.LifecycleManager
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.LoadButton
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.debouncedClickable
import tech.sylelix.dion.rooms.tcca.util.testTag

/**
 * The navigation panel and the content box both use this colour, so the two read as one surface.
 */
val backgroundColor = Color(0xFF111314)

@Composable
fun ShareScreen(viewModel: ShareViewModel) {
    // Collecting as State makes the screen recompose on every new state the view model emits.
    val state by viewModel.state.collectAsState()
    // A bound method reference, so every callback below sends its action to this same view model
    // instance.
    val onAction = viewModel::onAction

    val lifecycleOwner = LocalLifecycleOwner.current
    // The composition's lifecycle owner drives the start and stop actions, so the view model
    // learns when the screen becomes visible and when it is hidden.
    LifecycleManager(
        owner = lifecycleOwner,
        onStart = { onAction(ShareScreenAction.OnActionStart) },
        onStop = { onAction(ShareScreenAction.OnActionStop) }
    )

    Row(Modifier.fillMaxSize()) {
        // The conference shortcut is shown only while connected. Its lambda reads state.slug
        // through the delegated property when clicked, so it uses the slug current at click time.
        LeftNavigationPanel(
            mainOnClick = { onAction(ShareScreenAction.OnMainScreenClick) },
            conferenceIconVisible = state.connectedToConference,
            conferenceOnClick = {
                onAction(ShareScreenAction.OnConferenceScreenClick(state.slug))
            },
            backgroundColor = backgroundColor
        )

        // Inside the Row, fillMaxSize takes all the width the navigation panel leaves.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor)
        ) {
            // While loading, only the spinner is drawn, so the close icon and every button are
            // absent and cannot be clicked.
            if (state.isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(128.dp)
                        .align(Alignment.Center),
                    color = MaterialTheme.colorScheme.secondary,
                    trackColor = MaterialTheme.colorScheme.surfaceVariant,
                    strokeWidth = 15.dp
                )
            } else {
                // Closing returns to the conference when connected, otherwise to the main screen
                val onCancelClick = if (state.connectedToConference) {
                    { onAction(ShareScreenAction.OnConferenceScreenClick(state.slug)) }
                } else {
                    { onAction(ShareScreenAction.OnMainScreenClick) }
                }
                // The click modifier comes before padding, so the touch area includes the 16dp top
                // and end padding around the icon.
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .debouncedClickable(onClick = onCancelClick)
                        .padding(top = 16.dp, end = 16.dp)
                        .wrapContentSize()
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_close_screen),
                        contentDescription = "",
                        tint = Color(0xFF898E96)
                    )
                }
                // isButtonActive is passed as connectingToConference, which drives the loader on
                // the join button while a connection is in progress.
                MainShareContent(
                    onAction = onAction,
                    slug = state.slug,
                    connectedToConference = state.connectedToConference,
                    connectingToConference = state.isButtonActive,
                )
            }
        }
    }
}

/**
 * Lays out a title and subtitle, then a row of two equal-width cards (joining by slug in the app,
 * and by browser link), a mobile card with the QR code, and finally the button row. The modifier
 * parameter is also applied to inner spacers and cards, so anything a caller passes reaches those
 * too. A connected user gets one button that opens the conference. Otherwise there is a join
 * button with a loader and a cancel button that leads to the main screen.
 */
@Composable
fun MainShareContent(
    onAction: (ShareScreenAction) -> Unit,
    slug: String,
    connectedToConference: Boolean,
    connectingToConference: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier
            .fillMaxSize()
            .padding(start = 53.dp, end = 53.dp)
    ) {
        Text(
            text = stringResource(R.string.share_screen_title),
            color = Color(0xFFEBEDF0),
            modifier = Modifier
                .padding(top = 33.dp)
                .wrapContentSize()
                .testTag(R.string.test_tag_title_share_content),
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold
        )
        // Padding on an empty Spacer adds on both sides, so padding(20.dp) yields a 40dp by 40dp
        // gap.
        Spacer(modifier = modifier.padding(20.dp))
        Text(
            text = stringResource(R.string.share_screen_subtitle),
            color = Color(0xFF898E96),
            modifier = modifier.testTag(R.string.test_tag_description_share_content),
            fontSize = 14.sp,
            style = MaterialTheme.typography.bodySmall
        )
        Spacer(modifier.padding(4.dp))
        // This Row and the mobile card below each have weight(1f), so they split the column's
        // remaining height equally after the text, spacers and button row are measured.
        Row(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .weight(1f)
                .padding(vertical = 8.dp)
        ) {
            // Both cards in the Row have weight(1f), so they share the width equally after the
            // 16dp spacer between them.
            Box(
                modifier = modifier
                    .fillMaxSize()
                    .weight(1f)
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color(0xFF202124))
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(24.dp)
                        .testTag(R.string.test_tag_way_in_dion)
                ) {
                    Text(
                        text = stringResource(R.string.share_screen_subtitle_dion),
                        color = Color(0xFFEBEDF0),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.fillMaxWidth()
                    )
                    Spacer(modifier = modifier.padding(12.dp))
                    Text(
                        text = stringResource(R.string.share_screen_description_dion),
                        color = Color(0xFFEBEDF0),
                        fontSize = 16.sp,
                        lineHeight = 22.sp,
                        modifier = Modifier.fillMaxWidth()
                    )
                    Spacer(modifier = modifier.padding(8.dp))
                    // The slug is shown as is. Users type this value in the app to join.
                    Text(
                        text = slug,
                        color = Color(0xFFEBEDF0),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier
                            .padding(start = 24.dp)
                            .fillMaxWidth()
                            .testTag(R.string.test_tag_slug_conference)
                    )
                }
            }
            // Padding of 8dp on each side of the empty Spacer gives a 16dp horizontal gap between
            // the cards.
            Spacer(modifier = modifier.padding(8.dp))
            Box(
                modifier = modifier
                    .fillMaxSize()
                    .weight(1f)
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color(0xFF202124))
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(24.dp)
                        .testTag(R.string.test_tag_way_in_browser)
                ) {
                    Text(
                        text = stringResource(R.string.share_screen_subtitle_browser),
                        color = Color(0xFFEBEDF0),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.fillMaxWidth()
                    )
                    Spacer(modifier = modifier.padding(12.dp))
                    Text(
                        text = stringResource(R.string.share_screen_description_browser),
                        color = Color(0xFFEBEDF0),
                        fontSize = 16.sp,
                        lineHeight = 22.sp,
                        modifier = Modifier.fillMaxWidth()
                    )
                    Spacer(modifier = modifier.padding(8.dp))
                    // This shows the same link the QR code encodes, but without the https scheme,
                    // so the two strings must be kept in step by hand.
                    Text(
                        text = "conference.example/event/$slug",
                        color = Color(0xFFEBEDF0),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier
                            .padding(start = 24.dp)
                            .fillMaxWidth()
                            .testTag(R.string.test_tag_link_conference)
                    )
                }
            }
        }

        // The Column and the QR image are siblings in this Box, so the QR code is drawn over the
        // Column's right side rather than beside it.
        Box(
            modifier = modifier
                .wrapContentSize()
                .padding(top = 8.dp)
                .weight(1f)
                .clip(RoundedCornerShape(8.dp))
                .background(Color(0xFF202124))
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(24.dp)
                    .testTag(R.string.test_tag_way_in_mobile)
            ) {
                Text(
                    text = stringResource(R.string.share_screen_subtitle_mobile),
                    color = Color(0xFFEBEDF0),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.fillMaxWidth()
                )
                Spacer(modifier = modifier.padding(12.dp))
                Text(
                    text = stringResource(R.string.share_screen_description_mobile),
                    color = Color(0xFFEBEDF0),
                    style = MaterialTheme.typography.bodySmall,
                    fontSize = 16.sp,
                    lineHeight = 22.sp,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            // No remember wraps this, so the 520 by 520 encode and pixel loop runs again each time
            // MainShareContent recomposes.
            val qrBitmap = generateQRCode("https://conference.example/event/${slug}")
            // CenterEnd pins the code to the right edge, centred vertically in the card.
            QRCodeImage(
                bitmap = qrBitmap,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(8.dp)
                    .testTag(R.string.test_tag_qr_code_conference)
            )
        }

        Spacer(modifier = modifier.padding(5.dp))
        Row(
            modifier = Modifier
                .wrapContentSize()
                .padding(bottom = 17.dp)
        ) {
            // Only one of the two primary buttons exists at a time, and the choice depends solely
            // on connectedToConference.
            if (connectedToConference) {
                // Keying on slug rebuilds the lambda when the slug changes. Without that key it
                // would keep sending the slug captured on first composition.
                val connectGoToAction = remember(onAction, slug) {
                    { onAction(ShareScreenAction.OnConferenceScreenClick(slug)) }
                }
                // The same action is attached both as the Button's onClick and through
                // debouncedClickable on its modifier.
                Button(
                    onClick = connectGoToAction,
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFF0062FF),
                        contentColor = Color(0xFFEBEDF0),
                        disabledContainerColor = Color(0xFF3A3C41),
                        disabledContentColor = Color(0x33FFFFFF)
                    ),
                    modifier = Modifier
                        .wrapContentSize()
                        .debouncedClickable(onClick = connectGoToAction)
                        .testTag(R.string.test_tag_return_button)
                ) {
                    Text(
                        text = stringResource(R.string.join_to_meeting_btn_text),
                        color = Color(0xFFEBEDF0)
                    )
                }
            } else {
                // Keyed only on onAction, because this action carries no slug.
                val onConnectClickAction = remember(onAction) { { onAction(ShareScreenAction.OnConnectionClick) } }
                // When isLoading is true the button shows a 25dp loader, which reflects the view
                // model's connecting state.
                LoadButton(
                    modifier = Modifier
                        .wrapContentSize()
                        .debouncedClickable(onClick = onConnectClickAction),
                    onClick = onConnectClickAction,
                    isLoading = connectingToConference,
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFF0062FF),
                        contentColor = Color(0xFFEBEDF0),
                        disabledContainerColor = Color(0xFF3A3C41),
                        disabledContentColor = Color(0x33FFFFFF)
                    ),
                    text = stringResource(R.string.join_to_meeting_btn_text),
                    loaderModifier = Modifier.size(25.dp),
                    fontSize = 16.sp,
                    testTag = R.string.test_tag_connect_button
                )
            }
            // Cancel appears only when not connected. A connected user leaves through the
            // conference button or the close icon instead.
            if (!connectedToConference) {
                Spacer(modifier = modifier.padding(8.dp))
                val cancelButtonAction =
                    remember(onAction) { { onAction(ShareScreenAction.OnMainScreenClick) } }
                Button(
                    onClick = cancelButtonAction,
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFF3A3C41), contentColor = Color(0xFFEBEDF0),
                    ),
                    modifier = Modifier
                        .wrapContentSize()
                        .debouncedClickable(onClick = cancelButtonAction)
                        .testTag(R.string.test_tag_cancel_button)
                ) { Text(text = stringResource(R.string.share_screen_cancel_button)) }
            }
        }
    }
}

/**
 * Converts the Android Bitmap on each composition and shows it inside a rounded Surface. Because
 * of wrapContentSize, the image takes the bitmap's own pixel size, 520 by 520 with the default
 * arguments.
 */
@Composable
fun QRCodeImage(
    bitmap: Bitmap,
    modifier: Modifier = Modifier
) {
    // asImageBitmap wraps the platform bitmap for Compose's Image rather than drawing it anew.
    val imageBitmap: ImageBitmap = bitmap.asImageBitmap()

    Surface(
        modifier = modifier.padding(8.dp),
        shape = RoundedCornerShape(8.dp)
    ) {
        Box {
            Image(
                bitmap = imageBitmap,
                contentDescription = null,
                modifier = Modifier.wrapContentSize()
            )
        }
    }
}

/**
 * Produces a black-and-white QR code bitmap of the requested pixel size. RGB_565 is enough for two
 * colours and uses 2 bytes per pixel, so 520 by 520 takes about 540 KB. QRCodeWriter.encode throws
 * on content it cannot encode, and nothing here catches that.
 */
fun generateQRCode(content: String, width: Int = 520, height: Int = 520): Bitmap {
    val writer = QRCodeWriter()
    // The matrix is requested at the bitmap's size, so each matrix cell maps to exactly one pixel
    // in the loop below.
    val bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, width, height)
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
    // x walks columns and y walks rows. BitMatrix.get and Bitmap.setPixel share this x-then-y
    // order, so the image is not transposed.
    for (x in 0 until width) {
        for (y in 0 until height) {
            // A set bit is a dark module and becomes black, while every unset bit, including the
            // quiet zone, becomes white.
            val bitmapColor =
                if (bitMatrix.get(x, y)) android.graphics.Color.BLACK else android.graphics.Color.WHITE
            // One setPixel call per pixel means 270,400 calls for the 520 by 520 default, which is
            // why recomputing this on every recomposition is costly.
            bitmap.setPixel(x, y, bitmapColor)
        }
    }
    return bitmap
}
