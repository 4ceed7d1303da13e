package colors

import androidx.compose.ui.graphics.Color

/** Colours used outside the Compose theme. */
object AppColors {
    /** Accent of the app's notifications: the primary colour (posten_primary). */
    val notificationColor = Color(0xFFE32D22)
}
