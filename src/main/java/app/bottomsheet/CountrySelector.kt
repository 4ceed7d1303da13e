package app.bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The country code in front of a phone number: shows [text] and, when [enabled], runs [onClick],
 * which opens the sheet the country is picked from.
 */
@Composable
fun CountrySelector(text: String, modifier: Modifier, enabled: Boolean, isError: Boolean, onClick: () -> Unit) {
    Text(text, modifier.clickable(enabled = enabled, onClick = onClick))
}
