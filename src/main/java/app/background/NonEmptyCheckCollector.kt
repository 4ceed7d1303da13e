/*
 * Emits true for each non-empty parcel list and false for an empty one.
 */
package app.background

import kotlinx.coroutines.flow.FlowCollector
import no.brarafen.sporing.controller.model.parcel.ParcelData

internal class NonEmptyCheckCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<List<ParcelData>> {
    override suspend fun emit(value: List<ParcelData>) {
        downstream.emit(value.isNotEmpty())
    }
}
