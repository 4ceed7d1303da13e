/*
 * Holds one requirement notice: the parcels it concerns plus its title and message. getAllVisible
 * runs each SeldaVexRequirement entry in declaration order and flattens the results, so entries
 * that return nothing vanish and the list follows the enum order.
 */
package no.brarafen.sporing.controller.model.seldaVexParcelsQrPager

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import controller.extensions.CollectionExtensionsKt
import no.brarafen.sporing.R
import no.brarafen.sporing.controller.model.parcel.Parcel

class SeldaVexRequirementData(
    val parcels: List<Parcel>,
    val title: String,
    val message: String,
) {
    companion object {
        fun getAllVisible(
            context: Context,
            seldaVexParcels: SeldaVexParcels,
        ): List<SeldaVexRequirementData> {
            return SeldaVexRequirement.entries.map {
                it.getDataIfVisible(
                    context = context,
                    seldaVexParcels = seldaVexParcels,
                )
            }.flatten()
        }
    }

    @Composable
    fun getParcelsHeader(): String {
        // Joins the resolved parcel names with commas and puts the localized "and" before the last
        // one, as in "A, B and C".
        return CollectionExtensionsKt.joinToStringWithLast(
            parcels, ", ", " ${stringResource(R.string.and)} ",
        ) { (it as Parcel).resolvedName }
    }
}
