/*
 * Adapts a downstream collector of SeldaVexParcels lists so it can take raw parcel lists. Each
 * emitted list keeps only PIB deliveries with a pick-up QR code. It then groups them by pick-up
 * point and passes the groups on.
 */
package app.background

import controller.extensions.CollectionExtensionsKt
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint
import kotlinx.coroutines.flow.FlowCollector
import no.brarafen.sporing.controller.model.seldaVexParcelsQrPager.SeldaVexParcels
import no.brarafen.sporing.controller.model.parcel.ParcelData
import no.brarafen.sporing.controller.model.parcel.elements.PibDelivery

class SeldaVexCollector(
    private val collector: FlowCollector<List<SeldaVexParcels>>
) : FlowCollector<List<ParcelData>> {

    /**
     * An empty input, or one where no point holds two parcels, still emits an empty list
     * downstream.
     */
    override suspend fun emit(value: List<ParcelData>) {
        @Suppress("UNCHECKED_CAST")
        collector.emit(
            (CollectionExtensionsKt.groupByNotNull(
                value.filter {
                    (it.parcel.delivery as? PibDelivery)?.pickUpQrCode != null
                },
                PickUpPointExtractor
            ) as Map<PickUpPoint, List<ParcelData>>)
                // Only pick-up points that hold more than one parcel
                .filter { it.value.size > 1 }
                .map { (key, items) -> SeldaVexParcels(key, items) }
        )
    }
}
