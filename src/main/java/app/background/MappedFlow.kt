package app.background

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Decorator [Flow] for mapping the items of each emitted [PagingData].
 */
internal class MappedFlow(
    private val source: Flow<PagingData<ParcelState.Item>>
) : Flow<PagingData<ParcelState>> {
    /**
     * Every collect starts its own collection of the source, mapping each snapshot on the way.
     */
    override suspend fun collect(collector: FlowCollector<PagingData<ParcelState>>) {
        source.collect(MappedFlowCollector(collector))
    }
}
