/*
 * Compose modifier helpers for drawing, visibility, layout and input. One helper animates a color
 * back and forth and paints a rectangle with it in place of the element's content. Another watches
 * layout positions and fires a callback once, when the element is centred in its visible window
 * bounds, keeping that flag across saved state. The rest choose between modifier chains by a flag,
 * add a tap handler with no ripple, scroll the element into view when a flag turns true, make the
 * element a square sized to its larger side, or span the full width with optional sideways
 * scrolling.
 */
@file:JvmMultifileClass
@file:JvmName("ModifierExtensionsKt")

package controller.extensions

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.max

@Composable
@JvmName("pulsateAnimation")
internal fun Modifier.pulsateAnimation(
    enabled: Boolean = true,
    startColor : Color = MaterialTheme.colorScheme.V(),
    endColor : Color = MaterialTheme.colorScheme.a(),
    inset: Boolean = false
): Modifier {
    // When disabled, the receiver is returned unchanged and no animation state is created.
    if (!enabled) return this
    val infiniteTransition = rememberInfiniteTransition(label = "infiniteTransition")

    // The color runs linearly from startColor to endColor in 1000 ms and then back, so one full
    // pulse takes 2000 ms.
    val color = infiniteTransition.animateColor(
        startColor,
        endColor,
        infiniteRepeatable(
            animation = tween(1000, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ), label = "color"
    )
    // The 2 dp inset is converted to pixels at the current density; at density 2.0 this is 4 px.
    val insetPx = if (inset) with(LocalDensity.current) { 2.dp.toPx() } else 0f
    // the pulsating rectangle is drawn in place of the content
    val drawFunc = remember(insetPx, inset, color) {
        { drawScope: ContentDrawScope ->
            val background =
                if (inset) {
                    Offset(0f, insetPx)
                } else Offset.Zero

            val drawSize = if (inset) {
                // The height loses the inset at both top and bottom: a 100 px tall element with a
                // 4 px inset gets a 92 px rectangle drawn from y 4 to y 96.
                Size(drawScope.size.width, drawScope.size.height - insetPx * 2)
            } else {
                drawScope.size
            }
            // Reading color.value inside the draw lambda ties each animation frame to a redraw.
            drawScope.drawRoundRect(color.value, background, drawSize)
        }
    }

    return drawWithContent(drawFunc)
}

@Composable
internal fun Modifier.onFirstTimeVisibleOnScreen(onVisible: () -> Unit): Modifier {
    // rememberSaveable keeps the flag through recreation, so onVisible is not fired again.
    val hasBeenOnScreen = rememberSaveable { mutableStateOf(false) }

    val callback = remember(hasBeenOnScreen, onVisible) {
        { coordinates: LayoutCoordinates ->
            // fully visible when the center of the visible bounds maps back to the element's own center
            val visibleY = coordinates.windowToLocal(coordinates.boundsInWindow().center).y.toInt()
            // For a 200 px tall element whose top 50 px are off screen, the visible centre maps to
            // local y 125, not 100, so nothing fires; integer division means a 101 px height
            // compares against 50.
            if (visibleY == coordinates.size.height / 2 && !hasBeenOnScreen.value) {
                // The flag is set before calling onVisible, so the callback runs at most once.
                hasBeenOnScreen.value = true
                onVisible.invoke()
            }
        }
    }
    return then(Modifier.onGloballyPositioned(callback))
}

@Composable
internal fun Modifier.conditional(condition : Boolean, ifTrue: @Composable Modifier.() -> Modifier, conditionFalse: @Composable Modifier.() -> Modifier = {this}) : Modifier{
    return if(condition)
        // Each branch is applied to an empty Modifier and then chained onto the receiver; the
        // default else branch adds nothing.
        then(Modifier.ifTrue())
    else
        then(Modifier.conditionFalse())
}
@Composable
internal fun Modifier.conditional(condition : Boolean, ifTrue: @Composable Modifier.() -> Modifier) : Modifier{
    return conditional(condition, ifTrue) { this }
}
/** The same as conditional without an else branch, under the name its callers use. */
@Composable
internal fun Modifier.conditionalIfTrue(condition : Boolean, ifTrue: @Composable Modifier.() -> Modifier) : Modifier =
    conditional(condition, ifTrue)

/** Runs onClick on a tap, without the press ripple. */
@Composable
internal fun Modifier.clickable(onClick: () -> Unit): Modifier =
    clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick)

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun Modifier.bringToViewOnError(bringIntoViewOnError: Boolean) = composed{
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // The effect restarts whenever the flag changes and scrolls only when the new value is true.
    LaunchedEffect(bringIntoViewOnError){
        if(bringIntoViewOnError) bringIntoViewRequester.bringIntoView()
    }
    this.bringIntoViewRequester(bringIntoViewRequester)
}

internal fun Modifier.matchWidthAndHeight() : Modifier = composed{
    val density = LocalDensity.current
    // Until the first layout, size is Dp.Unspecified.
    var size by remember { mutableStateOf(Dp.Unspecified) }
    val lambda = remember(density) {
        { coordinates: LayoutCoordinates ->
            val max = max(coordinates.size.width, coordinates.size.height)
            with(density) {
                // The larger side in pixels becomes the dp size of both sides: 120 by 80 px at
                // density 2.0 gives 60.dp.
                size = max.toDp()
            }
            // Ends the lambda with Unit so its type matches what onGloballyPositioned takes.
            Unit
        }
    }
    this.onGloballyPositioned(lambda).size(size)
}

/** A row of items across the full width, scrolling sideways when [scrollState] is given. */
fun Modifier.rowModifier(scrollState: ScrollState? = null): Modifier =
    fillMaxWidth().let { if (scrollState == null) it else it.horizontalScroll(scrollState) }
