/*
 * Keeps a stack of the hover, focus and drag interactions that are still active and animates one
 * shared alpha toward a target that depends on the type of the newest one, then draws a circle in
 * the given color at that alpha. The caller passes each interaction to updateItems. Start events
 * push onto items and end events remove their matching start. When the top of items changes, an
 * animation is launched in the caller's scope. draw reads the current animated alpha on each frame
 * and draws nothing while it is 0.
 */
package app.overlay

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OverlayLayer(
    private val clipEnabled: Boolean,
    private val alphaState: State<InteractionAlphas>,
) {
    /**
     * Ordered oldest to newest, so the last element is the newest interaction that has not ended
     * yet.
     */
    private val items = mutableListOf<Interaction>()
    private val alpha = Animatable(0f)
    private var lastItem: Interaction? = null

    fun draw(
        drawScope: DrawScope,
        targetRadius: Float,
        color: ULong
    ) {
        // A NaN targetRadius selects the radius that getOverlayDiameter returns for the current
        // draw size. Otherwise the value is read as dp and converted, so 20 at density 2 gives 40
        // px.
        val radius = if (targetRadius.isNaN()) {
            drawScope.getOverlayDiameter(clipEnabled, drawScope.size)
        } else {
            drawScope.run { targetRadius.dp.toPx() }
        }
        alpha.value.let { animatedAlpha ->
            if (animatedAlpha > 0f) {
                val strongColor = Color(color).copy(alpha = animatedAlpha)
                if (clipEnabled) {
                    with(drawScope) {
                        with(drawContext) {
                            val drawContextSize = size
                            val clipWidth = size.width
                            val clipHeight = size.height
                            // The save and restore pair keeps the clip limited to this circle, so
                            // later drawing in the same scope is not clipped.
                            canvas.save()
                            transform.clipRect(
                                left = 0f,
                                top = 0f,
                                right = clipWidth,
                                bottom = clipHeight,
                                clipOp = ClipOp.Intersect
                            )
                            drawScope.drawCircle(strongColor, radius)
                            canvas.restore()
                            // Writes back the size captured before clipping, so the draw context
                            // leaves with the same size it had on entry.
                            this.size = drawContextSize
                        }
                    }
                } else {
                    drawScope.drawCircle(strongColor, radius)
                }
            }
        }
    }

    fun updateItems(interaction: Interaction, coroutineScope: CoroutineScope) {
        // Interaction types not matched here return early, leaving items, lastItem and the alpha
        // unchanged.
        when (interaction) {
            is HoverInteraction.Enter -> {
                items += interaction
            }
            is HoverInteraction.Exit -> {
                // Removal matches the original Enter object. If it is not in the list, nothing is
                // removed.
                items -= interaction.enter
            }
            is FocusInteraction.Focus -> {
                items += interaction
            }
            is FocusInteraction.Unfocus -> {
                items -= interaction.focus
            }
            is DragInteraction.Start -> {
                items += interaction
            }
            is DragInteraction.Stop -> {
                items -= interaction.start
            }
            is DragInteraction.Cancel -> {
                items -= interaction.start
            }
            else -> return
        }

        val lastOrNull = items.lastOrNull()
        // An animation starts only when the top changes. Ending an interaction that lies below the
        // top leaves the alpha where it is.
        if (lastItem != lastOrNull) {
            if (lastOrNull != null) {
                // The target follows the type of the interaction now on top. Any other type
                // gives 0.
                val alphaTarget = when {
                    lastOrNull is HoverInteraction.Enter -> {
                        alphaState.value.hovered
                    }
                    lastOrNull is FocusInteraction.Focus -> {
                        alphaState.value.focused
                    }
                    lastOrNull is DragInteraction.Start -> {
                        alphaState.value.pressed
                    }
                    else -> 0f
                }
                val clickConfig = InteractionAnimations.incomingSpecFor(lastOrNull)
                coroutineScope.launch {
                    alpha.animateTo(alphaTarget, clickConfig)
                }
            } else {
                // The stack is empty, so the alpha fades to 0 using the spec chosen for the
                // interaction that was on top until now.
                val clickConfig = InteractionAnimations.outgoingSpecFor(lastItem)
                coroutineScope.launch {
                    alpha.animateTo(0f, clickConfig)
                }
            }
            lastItem = lastOrNull
        }
    }
}
