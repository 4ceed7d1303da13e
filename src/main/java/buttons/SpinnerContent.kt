package buttons

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The size of the spinner a button shows in place of its text while busy. */
class SpinnerStyle(val size: Dp) {
    companion object {
        val Default = SpinnerStyle(24.dp)
        val Small = SpinnerStyle(16.dp)
    }
}

/** A button's text, swapped for a spinner of [style] while [showSpinner]; the button keeps the text's size. */
@Composable
fun SpinnerContent(text: @Composable () -> Unit, style: SpinnerStyle, showSpinner: Boolean) {
    val spinner: @Composable () -> Unit = { CircularProgressIndicator(modifier = Modifier.size(style.size)) }
    LoadingTextLayoutKt.loadingTextLayout(text as Function2<*, *, *>, spinner as Function2<*, *, *>, showSpinner, currentComposer, 0)
}
