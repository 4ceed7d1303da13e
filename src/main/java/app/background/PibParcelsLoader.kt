/*
 * Loads PIB-delivery parcels that are collectable when received or awaiting return collection when
 * sent, as a live flow regrouped per pick-up point.
 */
package app.background

import kotlinx.coroutines.flow.Flow
import no.brarafen.sporing.controller.model.seldaVexParcelsQrPager.SeldaVexParcels
import no.brarafen.sporing.controller.model.parcel.ParcelDirection
import no.brarafen.sporing.controller.model.parcel.ParcelStatus
import no.brarafen.sporing.controller.model.parcel.db.ParcelDbQuery
import no.brarafen.sporing.controller.model.parcel.elements.DeliveryType

internal class PibParcelsLoader(
    private val context: android.content.Context
) {
    suspend fun load(): Flow<List<SeldaVexParcels>> {
        val query = ParcelDbQuery(
            directionAndStatus = mapOf(
                ParcelDirection.RECEIVE to ParcelStatus.COLLECTABLE,
                ParcelDirection.SENT to ParcelStatus.RETURN_COLLECTABLE
            ),
            deliveryType = DeliveryType.PIB_DELIVERY
        )

        // observeParcelsFlow yields a Result; the flow is wrapped in SeldaVexFlow first, and
        // getOrThrow then throws here on failure.
        return ParcelCacheSync.observeParcelsFlow(context, query)
            .map { SeldaVexFlow(source = it) }
            .getOrThrow()
    }
}
