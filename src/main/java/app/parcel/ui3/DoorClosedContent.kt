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
import parcellocker.TextAndButtonsWithDescription

@Suppress("LongParameterList")
@Composable
fun DoorClosedContent(
    openParcelLocker: OpenParcelLocker,
    showButtons: Boolean,
    onUserClickContinue: () -> Unit,
    onRetry: () -> Unit,
    parcelEvents: List<Event>,
) {
    // Saveable, so buttons once revealed stay shown after the activity is recreated. Starting
    // false makes them fade in the first time.
    val buttonState = rememberSaveable { mutableStateOf(false) }

    // Keyed on a constant, so this runs each time the content enters composition, not on
    // recomposition. Tracking happens before the buttons are revealed.
    LaunchedEffect(true) {
        if (isReadyOver24Hours(parcelEvents)) {
            AnalyticsTracker.instance.trackEvent("on_swip_parcel_picked_in_24_hours")
        }
        buttonState.value = true
    }

    TextAndButtonsWithDescription(
        showButtons = showButtons,
        title = stringResource(openParcelLocker.type.doorClosedTitleRes),
        description = stringResource(openParcelLocker.type.doorClosedDescriptionRes),
        primaryButton = {
            val currentState = buttonState.value
            Crossfade(
                targetState = currentState,
                animationSpec = tween(2000),
                label = "primaryButtonState",
            ) { isVisible ->
                if (isVisible) {
                    PrimaryButton(
                        text = stringResource(R.string.closeParcelLocker),
                        onClick = onUserClickContinue,
                    )
                }
            }
        },
        secondaryButton = {
            val currentState = buttonState.value
            Crossfade(
                targetState = currentState,
                animationSpec = tween(2000),
                label = "secondaryButtonState",
            ) { isVisible ->
                if (isVisible) {
                    secondaryButton(
                        text = stringResource(R.string.parcelLockerNotOpenAgain),
                        onClick = onRetry,
                    )
                }
            }
        },
    )
}

/**
 * Only the first event counts, and it must be READY_FOR_PICK_UP. Ready at 10:00 Monday and checked
 * at 10:01 Tuesday gives true; an empty list or a null date gives false.
 */
private fun isReadyOver24Hours(events: List<Event>): Boolean =
    events.firstOrNull()
        ?.takeIf { it.type == EventType.READY_FOR_PICK_UP }
        ?.date
        ?.plusHours(24)
        ?.isBefore(ZonedDateTime.now())
        ?: false
