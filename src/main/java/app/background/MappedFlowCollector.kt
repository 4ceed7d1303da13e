/*
 * Converts each page stream of ParcelState.Item into ParcelState, one item at a time.
 */
package app.background

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

internal class MappedFlowCollector(
    private val downstream: FlowCollector<PagingData<ParcelState>>
) : FlowCollector<PagingData<ParcelState.Item>> {

    override suspend fun emit(value: PagingData<ParcelState.Item>) {
        // PagingData.map applies the suspend mapper lazily as items are delivered.
        downstream.emit(value.map(ParcelStateMapper::applyTo))
    }
}
