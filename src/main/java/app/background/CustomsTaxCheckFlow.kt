package app.background

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import no.brarafen.sporing.controller.model.parcel.ParcelData

/**
 * Decorator [Flow] for checking list of parcels whether any of them has open customs tax or not.
 */
internal class CustomsTaxCheckFlow(
    private val source: Flow<List<ParcelData>>
) : Flow<Boolean> {
    /**
     * Emits one Boolean per source list, so repeated equal values are not filtered out.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(CustomsTaxCheckCollector((collector)))
    }
}
