package app.background

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Decorator [Flow] for mapping the flow of lists down to the first item of each list.
 */
internal class FirstItemFlow(
    private val source: Flow<List<ParcelState>>
) : Flow<ParcelState> {
    /**
     * Each collect collects the source anew; an empty list there ends collection with an
     * exception.
     */
    override suspend fun collect(collector: FlowCollector<ParcelState>) {
        source.collect(FirstItemFlowCollector(collector))
    }
}
