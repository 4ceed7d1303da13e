/*
 * Shows the e-mail verification page in the themed scaffold: the address, an explanatory body
 * text, and buttons to remove the address or cancel. The caller owns all state: busy blocks
 * touches, and a refresh calls onRetry.
 */
package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.parcel.ErrorState
import app.ui.scaffold.CollapsingOrnament
import app.ui.scaffold.ThemedPageScaffold
import no.brarafen.sporing.R
import theme.Spacing

/**
 * Tells that a verification link went to [emailAddress]; the address can be removed again, or
 * the page left with cancel.
 */
@Composable
fun EmailVerificationScreen(
    emailAddress: String,
    snackbarHostState: ErrorState,
    onRetry: () -> Unit,
    busy: Boolean,
    onRemove: () -> Unit,
    onCancel: () -> Unit
) {
    // The toolbar's back arrow and the Cancel button both run onCancel, so either way of leaving
    // the page behaves the same.
    ThemedPageScaffold(
        topOrnament = CollapsingOrnament(title = stringResource(R.string.profile_verify_email_title), onBackPressed = onCancel),
        errorState = snackbarHostState,
        blockTouches = busy,
        onRefresh = onRetry,
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(Spacing.pagePadding)) {
            Text(emailAddress)
            Text(stringResource(R.string.action_card_option_verify_email_body))
            // Remove runs onRemove at once; this page shows no confirmation before it.
            TextButton(onClick = onRemove) { Text(stringResource(R.string.remove)) }
            TextButton(onClick = onCancel) { Text(stringResource(R.string.cancel)) }
        }
    }
}
