package controller.extensions

import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Fills the element with the current theme's background colour. */
@Composable
fun Modifier.themedBackground(): Modifier = background(MaterialTheme.colorScheme.background)
