package dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.window.Dialog
import app.ui.texts.TitleTexts

/**
 * The app's dialog: a card with the title, the content (given a focus requester, which takes the
 * focus when requestFocus is set) and the row of buttons. onDismissRequest runs when the dialog is
 * dismissed from outside its buttons.
 */
@Composable
fun CustomDialog(
    title: String,
    onDismissRequest: () -> Unit,
    positiveButton: @Composable () -> Unit,
    negativeButton: (@Composable () -> Unit)? = null,
    neutralButton: (@Composable () -> Unit)? = null,
    requestFocus: Boolean = false,
    content: @Composable ColumnScope.(FocusRequester) -> Unit,
) {
    val focusRequester = remember { FocusRequester() }
    Dialog(onDismissRequest = onDismissRequest) {
        Card {
            Column {
                TitleTexts.TitleBlack(title, null, null, currentComposer, 0, 6)
                content(focusRequester)
                DialogButtonLayoutKt.DialogButtonLayout(positiveButton as Function2<*, *, *>, (negativeButton ?: {}) as Function2<*, *, *>,
                    neutralButton as Function2<*, *, *>?, currentComposer, 0, if (neutralButton == null) 4 else 0)
            }
        }
    }
    if (requestFocus) {
        LaunchedEffect(focusRequester) { focusRequester.requestFocus() }
    }
}
