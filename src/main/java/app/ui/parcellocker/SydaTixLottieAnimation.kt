/*
 * Plays a parcel-locker Lottie animation whose frame range follows the locker state, with the
 * locker name drawn into a text layer. The composition comes from a URL when a name is given,
 * otherwise or on failure from the SYDATIX_FALLBACK composition. One animatable drives all
 * playback: its progress is read during composition to help pick the Connecting clip, and the
 * effect restarts whenever the composition or the chosen clip and iteration count change.
 */
package app.ui.parcellocker

import android.graphics.PointF
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.currentComposer
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation as LottiePlayer
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import controller.extensions.DpExtensionsKt
import no.brarafen.sporing.controller.model.LottieAnimation
import no.brarafen.sporing.controller.parcelLocker.LockerState

@Composable
fun ColumnScope.SydaTixLottieAnimation(
    animationName: String?,
    lockerName: String,
    state: LockerState?,
    playBack: Boolean
) {
    val composition = createLottieComposition(animationName)
    val status = rememberLottieAnimatable()
    // Because progress is read here, this flag is recomputed as the animation advances, so it can
    // flip once progress reaches 0.15 and change the chosen clip.
    val anim60PerProcentProgress: Boolean = status.progress >= 0.15f

    // A changed pair is a new effect key, so the running animate call is cancelled and replaced.
    val clipSpecPair = clipSpecFromState(state, playBack, anim60PerProcentProgress)

    // Plays the frame range of the current locker state
    LaunchedEffect(composition, clipSpecPair) {
        // Each new clip starts from its first iteration, even after a one-shot clip has ended.
        if (clipSpecPair != null) {
            // Int.MAX_VALUE iterations loop the clip indefinitely, while 1 plays it once and then
            // holds its last frame.
            status.animate(
                composition,
                iteration = 1,
                iterations = clipSpecPair.second,
                clipSpec = clipSpecPair.first
            )
        }
    }

    val modifier = Modifier
        .padding(bottom = 16.dp)
        .weight(1f)
    // The lambda reads the animatable on each draw, so the player shows whatever clip the effect
    // is currently running.
    LottiePlayer(
        composition = composition,
        progress = { status.progress },
        modifier = modifier,
        dynamicProperties = dynamicProperties(
            lockerName
        )
    )
}

/**
 * Connecting and Opening loop, while DoorOpen, DoorClosed and Error play once; any other state, or
 * null, yields null, so no new animation starts and the last progress stays on screen.
 */
@Composable
private fun clipSpecFromState(
    state: LockerState?,
    playBack: Boolean,
    anim60PerProcentProgress: Boolean
): Pair<LottieClipSpec.Frame, Int>? =
    if (state is LockerState.Connecting) {
        // With playBack set and progress at 0.10 the clip is 60..120; once progress reaches 0.15
        // it becomes 90..120, as it is at once when playBack is false.
        val minFrame = if (playBack && !anim60PerProcentProgress) COMMUNICATE_MIN_FRAME_UNDER_BT_EXPIRE else COMMUNICATE_MIN_FRAME_OVER_BT_EXPIRE
        Pair(LottieClipSpec.Frame(minFrame, COMMUNICATE_MAX_FRAME), Int.MAX_VALUE)
    } else {
        if (state is LockerState.Opening) {
            Pair(LottieClipSpec.Frame(OPENING_MIN_FRAME, OPENING_MAX_FRAME), Int.MAX_VALUE)
        } else {
            if (state is LockerState.DoorOpen) {
                Pair(LottieClipSpec.Frame(DOOR_OPEN_MIN_FRAME, DOOR_OPEN_MAX_FRAME), 1)
            } else {
                if (state is LockerState.DoorClosed) {
                    Pair(LottieClipSpec.Frame(DOOR_CLOSED_MIN_FRAME, DOOR_CLOSED_MAX_FRAME), 1)
                } else {
                    if (state is LockerState.Error) {
                        Pair(LottieClipSpec.Frame(ERROR_STATE_MIN_FRAME, ERROR_STATE_MAX_FRAME), 1)
                    } else {
                        null
                    }
                }
            }
        }
    }

/**
 * While the URL is still loading this returns the pending null value, and only a failed load
 * switches to the fallback.
 */
@Composable
private fun createLottieComposition(animationName: String?): LottieComposition? = if (animationName != null) {
    val composition = rememberLottieComposition(LottieCompositionSpec.Url(animationName))
    if (composition.isFailure) {
        LottieAnimation.SYDATIX_FALLBACK.getComposition()
    } else {
        composition.value
    }
} else {
    LottieAnimation.SYDATIX_FALLBACK.getComposition()
}

/**
 * Replaces the text of BoxNameLayer with lockerName and shifts that layer by minus 140 dp and
 * minus 60 dp, converted to pixels.
 */
@Composable
private fun dynamicProperties(
    lockerName: String
) = rememberLottieDynamicProperties(
    rememberLottieDynamicProperty(
        LottieProperty.TEXT,
        lockerName,
        "BoxNameLayer"
    ),
    rememberLottieDynamicProperty(
        LottieProperty.TRANSFORM_POSITION,
        PointF(
            -DpExtensionsKt.dpToPx(140.dp.value, currentComposer, 0),
            -DpExtensionsKt.dpToPx(60.0f.dp.value, currentComposer, 0)
        ),
        "BoxNameLayer"
    )
)


/**
 * Opening begins at the Connecting end frame and DoorClosed begins at the DoorOpen end frame, so
 * those clips join without a jump; Error uses 190..210.
 */
private const val COMMUNICATE_MIN_FRAME_UNDER_BT_EXPIRE = 60
private const val COMMUNICATE_MIN_FRAME_OVER_BT_EXPIRE = 90
private const val COMMUNICATE_MAX_FRAME = 120
private const val OPENING_MIN_FRAME = 120
private const val OPENING_MAX_FRAME = 150
private const val DOOR_OPEN_MIN_FRAME = 220
private const val DOOR_OPEN_MAX_FRAME = 270
private const val DOOR_CLOSED_MIN_FRAME = 270
private const val DOOR_CLOSED_MAX_FRAME = 330
private const val ERROR_STATE_MIN_FRAME = 190
private const val ERROR_STATE_MAX_FRAME = 210
