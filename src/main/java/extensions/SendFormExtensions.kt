package extensions

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The digits of a form field as a number; empty or unreadable text counts as 0. */
fun String.toIntOrZero(): Int = toIntOrNull() ?: 0

fun String?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

/** Outlines the element in the theme's error colour while [highlight] is true. */
@Composable
fun Modifier.highlighted(highlight: Boolean): Modifier =
    if (highlight) border(1.dp, MaterialTheme.colorScheme.error, RoundedCornerShape(8.dp)) else this
