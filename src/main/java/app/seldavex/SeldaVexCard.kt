@file:JvmName("SeldaVexCardKt")

package app.seldavex

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.seldaVexParcelsQrPager.SeldaVexParcels

/**
 * The home page's card for parcels waiting at pick-up points: one row per pick-up point, a tap
 * hands that point's group on. Nothing is drawn when [show] is false.
 */
@Composable
fun SeldaVexCard(
    show: Boolean,
    seldaVexParcels: List<SeldaVexParcels>,
    padding: PaddingValues? = null,
    onClick: (SeldaVexParcels) -> Unit
) {
    if (!show) return
    Column(modifier = padding?.let { Modifier.padding(it) } ?: Modifier) {
        Text(stringResource(R.string.multi_pickup_parcels_pager_header))
        seldaVexParcels.forEach { group ->
            Card(onClick = { onClick(group) }) {
                Text(group.pickUpPoint.name)
            }
        }
    }
}
