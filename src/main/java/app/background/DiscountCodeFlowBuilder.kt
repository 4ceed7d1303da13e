/*
 * When the query asks for discount codes, builds a pair of Boolean flows over parcels that have
 * discount codes: whether any exist and whether any is unexpired.
 */
package app.background

import android.content.Context
import app.discountcode.DiscountCodeFlags
import no.brarafen.sporing.controller.model.parcel.db.ParcelDbQuery
import no.brarafen.sporing.controller.model.parcel.list.ParcelListManagerQuery

internal object DiscountCodeFlowBuilder {
    suspend operator fun invoke(
        query: ParcelListManagerQuery,
        context: Context
    ): DiscountCodeFlags? {
        return when {
            !query.params.isCheckForDiscountCodes -> null
            else -> {
                // This one source is shared by both decorators below, and each calls collect on it
                // on its own.
                val flow = ParcelCacheSync.observeParcelsFlow(
                    context,
                    ParcelDbQuery(
                        hasDiscountCodes = true
                    )
                ).getOrThrow()
                // Without the flag, no database observation is started and null is returned.
                DiscountCodeFlags(
                    NonEmptyCheckFlow(flow),
                    DiscountCodeCheckFlow(flow)
                )
            }
        }
    }
}
