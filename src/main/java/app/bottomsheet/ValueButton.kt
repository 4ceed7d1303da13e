package app.bottomsheet

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A picked value under its [label], with the space [modifier] sets around it: tapping it runs
 * [onClick], which opens the sheet the value is picked from.
 */
@Composable
fun ValueButton(label: String, value: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Box(modifier) {
        SelectorField(label, value, onClick)
    }
}
