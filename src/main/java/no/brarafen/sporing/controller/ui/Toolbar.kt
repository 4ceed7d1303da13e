/*
 * Shows a top app bar with the given title in onPrimary colour and a back-arrow button. The bar
 * keeps no state, so the caller's onBackPressed decides what going back means.
 */
package no.brarafen.sporing.controller.ui

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

@Composable
fun Toolbar(title: String, onBackPressed: () -> Unit) {
    TopAppBar(
        title = {
            Text(
                text = title,
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.h5,
            )
        },
        navigationIcon = {
            IconButton(
                onClick = { onBackPressed() },
                content = { Icon(Icons.Default.ArrowBack, null) }
            )
        },
    )
}
