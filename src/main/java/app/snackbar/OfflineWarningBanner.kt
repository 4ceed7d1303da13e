package app.snackbar

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import app.ui.texts.BodySmallTexts
import app.ui.texts.TitleSmallTextsKt
import no.brarafen.sporing.controller.R

/**
 * The banner at the foot of a page whose data could not be refreshed: says the data may be out of
 * date and offers to try again, which runs onRetry.
 */
@Composable
fun offlineWarningBanner(onRetry: () -> Unit) {
    Surface(color = MaterialTheme.colorScheme.inverseSurface) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            BodySmallTexts.BodySmallInverseOnSurfaceText(stringResource(R.string.error_no_internet_data_outdated_message), null, null, currentComposer, 0, 6)
            TextButton(onClick = onRetry) {
                TitleSmallTextsKt.titleSmallInversePrimaryText(stringResource(R.string.retry), null, null, currentComposer, 0, 6)
            }
        }
    }
}
