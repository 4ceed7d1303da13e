/*
 * Builds the logout page inside the themed scaffold: a collapsing title with a back action, then
 * the shared logout content and a primary button that runs onLogout. While isLoading is true, the
 * scaffold blocks touches, so the button can't be pressed again during sign-out.
 */
package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.logout.LogoutComposables
import app.ui.parcel.ErrorState
import app.ui.scaffold.CollapsingOrnament
import app.ui.scaffold.ThemedPageScaffold
import buttons.PrimaryButtonsKt.PrimaryButton
import no.brarafen.sporing.R
import theme.Spacing

/**
 * The logout page: its heading, and the button that signs out. [rti] tells that the user was
 * sent here because the sign-in ran out, not by choice.
 */
@Composable
fun LogoutScreen(
    rti: Boolean,
    onBackPressed: () -> Unit,
    isLoading: Boolean,
    errorState: ErrorState,
    onLogout: () -> Unit
) {
    ThemedPageScaffold(
        topOrnament = CollapsingOrnament(title = stringResource(R.string.profile_logout_title), onBackPressed = onBackPressed),
        errorState = errorState,
        blockTouches = isLoading,
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(Spacing.pagePadding)) {
            // The shared content is cast to a function taking the current composer and an int, and
            // called with currentComposer and 0.
            @Suppress("UNCHECKED_CAST")
            (LogoutComposables.logoutContent as (androidx.compose.runtime.Composer, Int) -> Unit)(currentComposer, 0)
            // PrimaryButton gets positional arguments: the dialog title string as its text, then
            // onLogout. The composer and the trailing integers are passed explicitly after them.
            PrimaryButton(
                stringResource(R.string.profile_logout_dialog_title),
                false,
                null,
                null,
                onLogout,
                currentComposer, 0, 14
            )
        }
    }
}
