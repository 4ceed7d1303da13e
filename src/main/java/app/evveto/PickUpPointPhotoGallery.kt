/*
 * Shows a full-screen, swipeable gallery of photos, given as strings, with pinch-to-zoom on each
 * photo, a back button and a page indicator. PickUpPointPhotoGallery sets up the theme and
 * background colour, then stacks the private pager, the back button and the indicator in one Box.
 * The caller owns the PagerState, so the pager and the indicator always show the same page. Each
 * page keeps its own zoom and pan state. The flag that blocks swiping and the padding reduction
 * are shared by the whole pager and written by whichever page is being zoomed. Neighbouring pages
 * shrink and fade with their distance from the current page.
 */
package app.evveto

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import coil.compose.AsyncImage
import app.ui.texts.BodySmallTexts
import app.ui.texts.TextPadding
import androidx.compose.runtime.currentComposer
import controller.extensions.conditional
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import app.ui.scaffold.rememberSystemBarsController
import app.ui.scaffold.setSystemBarsColor
import app.theme.AppTheme

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun HorizontalPageScroller(photos: List<String>, pagerState: PagerState, backgroundColor: Color) {
    // Cleared while a page is zoomed in, so a drag pans the photo instead of changing page. It is
    // set back only once the scale returns to exactly 1.
    var enabled by remember { mutableStateOf(true) }
    // Written by the zoom gesture of any page and subtracted from the side padding below. Because
    // of maxOf, the padding can reach zero but never goes negative.
    var offSetX by remember { mutableStateOf(0.dp) }

    val screenWidth = LocalConfiguration.current.screenWidthDp
    // A side padding of 10% of the screen width lets neighbouring pages peek in; on a 400dp screen
    // that is 40dp per side.
    val contentPadding = screenWidth.dp * 0.1f

    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(horizontal = maxOf(contentPadding - offSetX, 0.dp)),
        userScrollEnabled = enabled
    ) { page ->
        var scale by remember { mutableFloatStateOf(1f) }
        // Width-to-height ratio of the loaded image, which stays 1 until onSuccess fires; an
        // 800x600 image gives 1.333.
        var actualScale by remember { mutableFloatStateOf(1f) }
        // Pan offset in pixels, kept per page and clamped in the gesture loop.
        var offset by remember { mutableStateOf(Offset.Zero) }
        // Unscaled layout size in pixels, since graphicsLayer does not change layout. Both the
        // padding reduction and the pan limits derive from it, so they stay zero until the first
        // measure.
        var cardSize by remember { mutableStateOf(IntSize.Zero) }
        val density = LocalDensity.current

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Card(
                colors = CardDefaults.cardColors(containerColor = backgroundColor),
                modifier = Modifier
                    .offset { IntOffset(offset.x.roundToInt(), offset.y.roundToInt()) }
                    .onSizeChanged { cardSize = it }
                    .graphicsLayer {
                        // The zoom is a draw-time transform, so the pager's measurements of this
                        // card stay unchanged.
                        this.scaleX = scale
                        this.scaleY = scale
                    }
                    .pointerInput(Unit) {
                        awaitEachGesture {
                            // Each gesture starts when a finger goes down and then loops over its
                            // events until no pointer is pressed, updating zoom, padding and pan
                            // on every event.
                            awaitFirstDown()
                            do {
                                val event = awaitPointerEvent()
                                val previousScale = scale
                                // Zoom is clamped to 1x–3x; at 2x a pinch factor of 2 gives 4,
                                // which is capped at 3.
                                scale = max(1f, min(3f, scale * event.calculateZoom()))
                                // Snap back to the original size when zooming out close to it
                                if (previousScale > scale && scale < 1.005f) {
                                    // For example, shrinking from 1.1 to 1.003 lands here and
                                    // snaps to 1 so swiping is re-enabled; growing never snaps.
                                    scale = 1f
                                }
                                // Only an exact 1 re-enables paging, which is why the snap above
                                // matters.
                                enabled = scale == 1f
                                // Shrinks the pager's side padding as the card grows, so the
                                // enlarged card gets more room. At scale 2 this equals one
                                // card width, and it is zero at 1x.
                                offSetX = with(density) {
                                    ((cardSize.width * scale - cardSize.width) / this.density).dp
                                }
                                // The pan is multiplied by the current scale, so at 2x a 10px
                                // finger move shifts the card 20px.
                                offset = offset + event.calculatePan() * scale
                                // Keep the zoomed card within its enlarged bounds
                                val maxX = cardSize.width * (scale - 1) / 2
                                // The limit is half the extra size. It is zero at 1x, which pins
                                // the card to the centre, and one full card
                                // dimension at 3x.
                                val maxY = cardSize.height * (scale - 1) / 2
                                // A 400px wide card at 2x has maxX 200, so an offset of 250
                                // becomes 200. At 1x both limits are zero and any pan is undone.
                                offset = offset.copy(
                                    x = max(-maxX, min(maxX, offset.x)),
                                    y = max(-maxY, min(maxY, offset.y))
                                )
                            } while (event.changes.any { it.pressed })
                        }
                    }
                    .graphicsLayer {
                        // Distance of this page from the scroll position, in pages. With
                        // currentPage 0 and offset fraction 0.5, page 1 gets 0.5, so the lerps
                        // below give scale 0.925 and alpha 0.75. The settled current page gets 0,
                        // which means full size and full opacity.
                        val pageOffset = abs(pagerState.currentPage - page + pagerState.currentPageOffsetFraction)

                        // We animate the scaleX + scaleY, between 85% and 100%
                        lerp(
                            start = 0.85f,
                            stop = 1f,
                            fraction = 1f - pageOffset.coerceIn(0f, 1f)
                        ).also { scale ->
                            scaleX = scale
                            scaleY = scale
                        }

                        // We animate the alpha, between 50% and 100%
                        alpha = lerp(
                            start = 0.5f,
                            stop = 1f,
                            fraction = 1f - pageOffset.coerceIn(0f, 1f)
                        )
                    }
            ) {
                // Stays false until the image loads. While false, the image is a 48dp box with a
                // caption below it; after loading, it takes the photo's aspect ratio. On failure
                // the error painter is shown and the caption remains.
                var productIsSelected by remember { mutableStateOf(false) }

                AsyncImage(
                    model = photos[page],
                    contentDescription = stringResource(2131821321),
                    modifier = Modifier
                        .background(backgroundColor)
                        .conditional(productIsSelected) { aspectRatio(actualScale) }
                        .conditional(!productIsSelected) {
                            size(48.dp).align(Alignment.CenterHorizontally)
                        },
                    error = painterResource(2131165512),
                    onSuccess = { successState ->
                        actualScale = successState.painter!!.intrinsicSize.width /
                            successState.painter!!.intrinsicSize.height
                        productIsSelected = true
                    },
                    contentScale = ContentScale.Fit
                )
                if (!productIsSelected) {
                    BodySmallTexts.BodySmallBlackText(stringResource(2131821320), TextPadding(top = 4.dp).toTextModifier(), null, currentComposer, 0, 4)
                }
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PickUpPointPhotoGallery(
    photos: List<String>,
    photoState: PagerState,
    onBackPressed: () -> Unit
) {
    AppTheme {
        val backgroundColor = MaterialTheme.colorScheme.background
        // Runs on every recomposition with the theme background, the same colour used for the Box
        // and the cards.
        rememberSystemBarsController().setSystemBarsColor(backgroundColor)
        Box(
            modifier = Modifier
                .background(backgroundColor)
                .fillMaxSize()
        ) {
            // Declared first, so the back button and the indicator declared after it in the Box
            // are drawn on top.
            HorizontalPageScroller(photos, photoState, backgroundColor)

            IconButton(
                onClick = { onBackPressed() },
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                Icon(
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = null,
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val (activeColor, inactiveColor) = Pair(
                    MaterialTheme.colorScheme.primary,
                    MaterialTheme.colorScheme.outline
                )
                // Given the same PagerState as the pager, so the highlighted dot follows swipes.
                // The theme colours are passed as their raw values.
                HorizontalPagerIndicatorKt.HorizontalPagerIndicator(
                    photoState, Modifier.padding(16.dp), null, activeColor.value, inactiveColor.value,
                    0f, 0f, 0f, null, currentComposer, 0, 0x1e4
                )
            }
        }
    }
}
