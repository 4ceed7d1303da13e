package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The current theme's colours under the names the Kotlin pages use. */
object AppColors {
    val background: Color
        @Composable get() = MaterialTheme.colorScheme.background

    val border: Color
        @Composable get() = MaterialTheme.colorScheme.outline
}
