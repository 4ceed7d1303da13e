package rensalia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import delivery.dates.ui.AskPostalCodeKt
import delivery.dates.ui.ShowRensaLiaKt
import state.DistributionDatesState
import no.brarafen.sporing.controller.utils.Validator

/**
 * The home page's distribution dates section: the fetched dates for the postal code once there
 * are any, otherwise the postal code form with the last fetch's error. Each form shown is logged
 * once as an impression, with whether a postal code is set.
 */
@Composable
fun RensaLia(
    state: DistributionDatesState,
    eventHandler: RensaLiaEventHandler,
    logImpression: (Boolean) -> Unit
) {
    val dates = state.result?.getOrNull() as? List<*>
    LaunchedEffect(dates != null) { logImpression(!state.postalCode.isNullOrEmpty()) }
    if (dates != null) {
        ShowRensaLiaKt.showRensaLia(state.postalCode, state.loading, dates, eventHandler.onClear, currentComposer, 0)
    } else {
        AskPostalCodeKt.AskPostalCode(
            state.postalCode,
            !state.loading && Validator.isValidPostalCode(state.postalCode),
            state.result?.exceptionOrNull(),
            eventHandler.onSearch,
            eventHandler.onPostalCodeChanged,
            currentComposer,
            0
        )
    }
}
