package app.snackbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import no.brarafen.sporing.controller.R

/** Banner over the page bottom telling that a task failed for want of network; a click runs it again. */
@Composable
fun offlineWarningBanner(onRetry: () -> Unit) {
    Text(
        text = stringResource(R.string.error_no_internet_data_outdated_message),
        modifier = Modifier.fillMaxWidth().clickable(onClick = onRetry),
    )
}
