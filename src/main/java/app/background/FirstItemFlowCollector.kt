/*
 * Forwards only the first element of each emitted list downstream.
 */
package app.background

import kotlinx.coroutines.flow.FlowCollector

internal class FirstItemFlowCollector(
    private val downstream: FlowCollector<ParcelState>
) : FlowCollector<List<ParcelState>> {
    override suspend fun emit(value: List<ParcelState>) {
        // An empty list makes first() throw, so upstream must emit non-empty lists.
        downstream.emit(value.first())
    }
}
