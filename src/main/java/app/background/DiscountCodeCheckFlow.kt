package app.background

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import no.brarafen.sporing.controller.model.parcel.ParcelData

/**
 * Decorator [Flow] for checking list of parcels whether any of them has an unexpired discount code or not.
 */
internal class DiscountCodeCheckFlow(
    private val source: Flow<List<ParcelData>>
) : Flow<Boolean> {
    /**
     * Emits one Boolean per source list, including repeated equal values.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(DiscountCodeCheckCollector((collector)))
    }
}
