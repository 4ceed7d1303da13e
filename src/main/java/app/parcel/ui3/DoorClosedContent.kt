/*
 * A screen shown once a parcel locker door has closed. On its first composition it logs an
 * analytics event when the parcel's first event is a pickup-ready event less than 24 hours old. It
 * then sets a saved flag that fades two buttons in over two seconds. The buttons pass the user's
 * choice to the continue or retry callback. The locker type supplies the title and description
 * strings.
 */
package app.parcel.ui3

import app.analytics.AnalyticsTracker
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.res.stringResource
import buttons.PrimaryButtonsKt.PrimaryButton
import buttons.SecondaryButtons.secondaryButton
import java.time.ZonedDateTime
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.parcel.elements.Event
import no.brarafen.sporing.controller.model.parcel.elements.EventType
import app.ui.parcellocker.OpenParcelLocker
import app.ui.parcellocker.TextAndButtonsKt
import androidx.compose.runtime.currentComposer

@Suppress("LongParameterList")
@Composable
fun DoorClosedContent(
    openParcelLocker: OpenParcelLocker,
    showButtons: Boolean,
    onUserClickContinue: () -> Unit,
    onRetry: () -> Unit,
    parcelEvents: List<Event>,
) {
    // Kept by rememberSaveable, so a restored screen starts with the flag already true and shows
    // the buttons at once instead of fading them in again.
    val buttonState = rememberSaveable { mutableStateOf(false) }

    // The key is the constant true, so this runs once each time the screen enters composition; the
    // analytics check happens before the buttons are revealed.
    LaunchedEffect(true) {
        if (isReadyWithin24Hours(parcelEvents)) {
            AnalyticsTracker.instance.trackEvent("on_swip_parcel_picked_in_24_hours")
        }
        buttonState.value = true
    }

    // While the flag is false this slot renders nothing; when it turns true, Crossfade blends from
    // the empty state to the button over 2000 ms.
    val primaryElement: @Composable () -> Unit = {
        val currentState = buttonState.value
        Crossfade(
            targetState = currentState,
            animationSpec = tween(2000),
            label = "primaryButtonState",
        ) { isVisible ->
            if (isVisible) {
                PrimaryButton(stringResource(R.string.closeParcelLocker), false, null, null, onUserClickContinue, currentComposer, 0, 14)
            }
        }
    }
    // Uses the same flag and timing as the primary slot, so both buttons appear together.
    val secondaryElement: @Composable () -> Unit = {
        val currentState = buttonState.value
        Crossfade(
            targetState = currentState,
            animationSpec = tween(2000),
            label = "secondaryButtonState",
        ) { isVisible ->
            if (isVisible) {
                secondaryButton(stringResource(R.string.parcelLockerNotOpenAgain), null, null, onRetry, currentComposer, 0, 6)
            }
        }
    }
    // The title and description resources come from the locker type, so each type can word the
    // closed-door message differently.
    TextAndButtonsKt.TextAndButtonsWithDescription(
        showButtons,
        stringResource(openParcelLocker.type.doorClosedTitleRes),
        stringResource(openParcelLocker.type.doorClosedDescriptionRes),
        primaryElement as Function2<*, *, *>,
        secondaryElement as Function2<*, *, *>,
        currentComposer, 0
    )
}

/**
 * Only the first event counts, and it must be READY_FOR_PICK_UP. Ready at 10:00 Monday and checked
 * at 09:59 Tuesday gives true; an empty list or a null date gives false.
 */
private fun isReadyWithin24Hours(events: List<Event>): Boolean =
    events.firstOrNull()
        ?.takeIf { it.type == EventType.READY_FOR_PICK_UP }
        ?.date
        ?.plusHours(24)
        ?.isAfter(ZonedDateTime.now())
        ?: false
