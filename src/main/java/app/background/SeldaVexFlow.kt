package app.background

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import no.brarafen.sporing.controller.model.seldaVexParcelsQrPager.SeldaVexParcels
import no.brarafen.sporing.controller.model.parcel.ParcelData

class SeldaVexFlow(
    private val source: Flow<List<ParcelData>>
) : Flow<List<SeldaVexParcels>> {

    /**
     * Every collect call collects the source again through a new SeldaVexCollector, so no state
     * is shared between collectors.
     */
    override suspend fun collect(collector: FlowCollector<List<SeldaVexParcels>>) {
        source.collect(SeldaVexCollector(collector))
    }
}
