/*
 * Shows the counterpart's name as a title in a padded column, or draws nothing. OverviewVisibility
 * picks the sender for received parcels and the recipient for sent ones.
 */
package app.prireto.overview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ui.texts.TitleTexts
import no.brarafen.sporing.controller.model.parcel.ParcelData

/** First section of the primary info card: the name of the parcel's sender or recipient. */
@Composable
fun OverviewSection(parcelData: ParcelData) {
    if (!OverviewVisibility.isVisible(LocalContext.current, parcelData)) return
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        // The !! holds because isVisible just returned true, and that happens only when
        // counterpartName gave a non-null name for this same parcelData.
        TitleTexts.TitleText(OverviewVisibility.counterpartName(parcelData)!!, null, null, currentComposer, 0, 6)
    }
}
