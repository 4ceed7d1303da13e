@file:JvmName("DeliveryInstructionsProvidedBottomSheetKt")
package dalraBex

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import app.bottomsheet.BottomSheet
import app.bottomsheet.BottomSheetDialogs
import app.bottomsheet.BottomSheetState
import app.bottomsheet.ButtonData
import elvitix.DrawableRequest
import no.brarafen.sporing.controller.R

/**
 * Bottom sheet telling the user the delivery instructions were sent, shown after the home delivery
 * instructions are provided. Its single button only hides the sheet.
 */
@Composable
fun DeliveryInstructionsProvidedBottomSheet(state: BottomSheetState) {
    BottomSheet(state) {
        val scope = rememberCoroutineScope()
        BottomSheetDialogs.showBottomSheetResources(
            R.string.delivery_instructions_provided_title,
            R.string.delivery_instructions_provided_message,
            DrawableRequest.Companion(null).icon(R.drawable.ic_check_large_24_green),
            ButtonData(R.string.ok) { state.animateHide(scope) },
            null,
            currentComposer, 0, 16,
        )
    }
}
