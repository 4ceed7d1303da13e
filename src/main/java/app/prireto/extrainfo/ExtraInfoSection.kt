/*
 * Lays out the consignment's other parcel numbers as body texts in a padded column.
 * ExtraInfoVisibility decides first whether there are any; when there are none, nothing is drawn.
 */
package app.prireto.extrainfo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.parcel.ui.PrireToData
import app.parcel.ui.PrireToEventHandler
import app.ui.texts.BodyTexts

/** Last section of the primary info card: the numbers of the other parcels in the consignment. */
@Composable
fun ExtraInfoSection(prireToData: PrireToData, eventHandler: PrireToEventHandler) {
    val parcel = prireToData.parcelData.parcel
    // isVisible and the list below use the same filter, so the column is never drawn empty. A
    // consignment holding only this parcel returns here.
    if (!ExtraInfoVisibility.isVisible(parcel)) return
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        ExtraInfoVisibility.otherParcelNumbers(parcel).forEach { number ->
            BodyTexts.BodyText(number, null, null, currentComposer, 0, 6)
        }
    }
}
