package controller.extensions

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Lets the content scroll vertically, with its scroll position remembered. */
@Composable
fun Modifier.scrollbar(): Modifier = verticalScroll(rememberScrollState())
