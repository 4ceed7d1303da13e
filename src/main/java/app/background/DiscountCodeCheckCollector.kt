/*
 * Maps each emitted parcel list to true when any parcel holds an unexpired discount code.
 */
package app.background

import kotlinx.coroutines.flow.FlowCollector
import no.brarafen.sporing.controller.model.parcel.ParcelData

internal class DiscountCodeCheckCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<List<ParcelData>> {

    override suspend fun emit(value: List<ParcelData>) {
        // Comparing with false rejects both expired codes and a null discountCode.
        downstream.emit(value.any { parcel ->
            parcel.parcel.discountCode?.isExpired == false
        })
    }
}
