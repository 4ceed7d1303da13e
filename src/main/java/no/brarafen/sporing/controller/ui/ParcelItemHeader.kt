/*
 * Draws the header for one parcel as a full-width row on the theme's secondary colour. On the
 * left, a column shows the item's resolved name above its localized status. On the right sits a
 * 45dp circular logo. The logo is a classic Android view hosted through AndroidView, and the item
 * itself fills the view with its image in the update callback.
 */
package no.brarafen.sporing.controller.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import de.hdodenhof.circleimageview.CircleImageView
import no.brarafen.sporing.controller.model.parcel.ParcelListItem

@Composable
fun ParcelItemHeader(
    parcelListItem: ParcelListItem
) {
    // Arrangement.Start places the text column first, and the logo Box fills whatever width the
    // column leaves.
    Row(
        modifier = Modifier
            .background(color = MaterialTheme.colors.secondary)
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // One line with an ellipsis keeps a long name from making the header taller.
            Text(
                text = parcelListItem.getResolvedName(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.h5
            )
            // status.stringRes is a resource id, so the text shown follows the device's current
            // language.
            Text(
                text = stringResource(parcelListItem.status.stringRes),
                style = MaterialTheme.typography.h6
            )
        }
        // fillMaxWidth takes the width left after the column, and CenterEnd then pushes the logo
        // to the right edge. The align call centres this child vertically, overriding the row's
        // Top alignment.
        Box(
            modifier = Modifier.fillMaxWidth().align(Alignment.CenterVertically),
            contentAlignment = Alignment.CenterEnd
        ) {
            // The factory builds the CircleImageView once, while update can run again on
            // recomposition to reapply the logo.
            AndroidView(
                factory = {
                    CircleImageView(it)
                },
                modifier = Modifier.size(45.dp, 45.dp),
                update = {
                    parcelListItem.setParcelLogo(it)
                }
            )
        }
    }
}
