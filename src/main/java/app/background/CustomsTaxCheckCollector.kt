/*
 * Turns each emitted parcel list into one Boolean that is true when any parcel has customs tax
 * with status OPEN.
 */
package app.background

import kotlinx.coroutines.flow.FlowCollector
import no.brarafen.sporing.controller.model.beldaTix.BeldaTixStatus
import no.brarafen.sporing.controller.model.parcel.ParcelData

internal class CustomsTaxCheckCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<List<ParcelData>> {

    override suspend fun emit(value: List<ParcelData>) {
        // A null customsTax never equals OPEN, and an empty list yields false.
        downstream.emit(value.any { item ->
            item.parcel.customsTax?.status == BeldaTixStatus.OPEN
        })
    }
}
