@file:JvmName("WarningMessageCardKt")

package lorlevel

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import app.ui.texts.BodyTexts
import app.ui.texts.TitleTexts
import elvitix.DrawableRequest
import no.brarafen.sporing.controller.R

/**
 * The warning message card: the base message card on the error container colours with the warning
 * icon, an optional title above the message, and an optional button.
 */
@Composable
fun WarningMessageCardSimple(
    title: String? = null,
    message: String,
    icon: DrawableRequest? = DrawableRequest(DrawableRequest.Type.ICON, R.drawable.ic_warning, null),
    button: MessageCardButton? = null,
    contentPadding: PaddingValues = PaddingValues(0.dp),
) {
    val titleSlot: (Composer, Int) -> Unit = { composer, _ ->
        if (title != null) TitleTexts.TitleText(title, null, null, composer, 0, 6)
    }
    val messageSlot: (Composer, Int) -> Unit = { composer, _ ->
        BodyTexts.BodyText(message, null, null, composer, 0, 6)
    }
    val colors = MaterialTheme.colorScheme
    BaseMessageCardKt.BaseMessageCard(
        titleSlot, messageSlot, icon, contentPadding, colors.errorContainer.value,
        colors.onErrorContainer.value, button, null, currentComposer, 0, 0,
    )
}
