package app.background

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import no.brarafen.sporing.controller.model.parcel.ParcelData

/**
 * Decorator [Flow] for checking parcels list whether it's empty or not.
 */
internal class NonEmptyCheckFlow(
    private val source: Flow<List<ParcelData>>
) : Flow<Boolean> {
    /**
     * Every collect re-collects the source and emits one Boolean per list.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(NonEmptyCheckCollector(collector))
    }

}
