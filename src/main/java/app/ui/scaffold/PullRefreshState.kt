/*
 * Keeps a pull-to-refresh offset that a nested scroll connection moves as the user drags. Upward
 * drags shrink the offset before the child scrolls, and downward drag left over after the child
 * scrolls grows it. The offset is clamped between 0 and 1.5 times the threshold. On fling, a
 * refresh fires if the offset reached the threshold, and the offset then animates back to 0. When
 * enabled is false, all three handlers defer to the interface defaults.
 */
package app.ui.scaffold

import androidx.compose.animation.core.animate
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlin.math.min

class PullRefreshState(
  private val nestedScrollEnabled: Boolean,
  val threshold: Float,
  private val enabled: Boolean,
  private val onRefresh: () -> Unit
) : androidx.compose.material3.pulltorefresh.PullToRefreshState {
  /**
   * The offset is held in a float state so readers of d() and b() recompose as it changes.
   */
  private val offset = mutableFloatStateOf(0f)
  /**
   * With a threshold of 100, the offset is capped at 150.
   */
  private val triggerDistance = threshold * 1.5f
  private var nestedScrollConnection: NestedScrollConnection = NestedScroll()

  override fun d(): Float {
    return offset.floatValue
  }

  override fun e(): NestedScrollConnection {
    return nestedScrollConnection
  }

  override fun c(): Boolean = nestedScrollEnabled

  /**
   * The result is the offset as a fraction of the threshold, which reaches 1.5 at the cap.
   */
  override fun b(): Float {
    return offset.floatValue / threshold
  }

  fun triggerRefresh() = onRefresh()

  fun setOffset(value: Float) {
    offset.floatValue = value
  }

  inner class NestedScroll : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
      return if (!isNestedScrollEnabled) {
        super.onPreScroll(available, source)
      } else if (source == NestedScrollSource.Drag && available.y < 0) {
        // While c() reports true, no drag distance is taken and everything passes on to the child.
        val consumedY = if (c()) {
          0f
        } else {
          // For example, an offset of 40 with a drag of -30 gives 10 and consumes -30, while a
          // drag of -60 floors at 0 and consumes only -40.
          val newOffset: Float =
            d().plus(available.y).coerceAtLeast(0f)
          val dragConsumed: Float = newOffset - d()
          setOffset(value = min(newOffset, triggerDistance))
          dragConsumed
        }
        Offset(0f, consumedY)
      } else {
        Offset.Zero
      }
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
      return if (!isNestedScrollEnabled) {
        super.onPreFling(available)
      } else if (c()) {
        Velocity.Zero
      } else {
        // The refresh fires before the animation, because animate suspends until the offset has
        // returned to 0.
        if (d() >= threshold) {
          triggerRefresh()
        }
        val offsetAtRelease = d()
        animate(
          initialValue = offsetAtRelease,
          targetValue = 0f,
        ) { value, _ -> setOffset(value) }
        val consumed =
          Velocity(
            x = 0f,
            y = if (offsetAtRelease == 0f) {
              // Nothing was pulled, so the whole velocity goes to the child.
              0f
            } else { // We are flinging upwards and should let the scroll layout continue.
              if (available.y < 0f) {
                0f
              } else { // The scroll layout will not scroll, so we need to consume all of the velocity here.
                available.y
              }
            }
          )
        consumed
      }
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
      return if (!isNestedScrollEnabled) {
        super.onPostScroll(consumed, available, source)
      } else if (source == NestedScrollSource.Drag && available.y > 0) {
        val consumedY = if (c()) {
          0f
        } else {
          // For example, with a threshold of 100, an offset of 140 and a drag of 30 report 30
          // consumed, but the stored offset stops at the 150 cap.
          val newOffset: Float =
            d().plus(available.y).coerceAtLeast(0f)
          val dragConsumed: Float = newOffset - d()
          setOffset(value = min(newOffset, triggerDistance))
          dragConsumed
        }
        Offset(0f, consumedY)
      } else {
        Offset.Zero
      }
    }
  }

  /**
   * This getter reads enabled, not nestedScrollEnabled, and it gates all three handlers.
   */
  private val isNestedScrollEnabled: Boolean
    get() = enabled
}
