package app.locale

import androidx.compose.ui.text.intl.AndroidLocale
import androidx.compose.ui.text.intl.Locale

/**
 * Android-spesifikk hjelpefunksjon for Locale.
 */
fun Locale.toAndroidLocale(): java.util.Locale =
    (platformLocale as AndroidLocale).javaLocale
