/*
 * Builds an optional Boolean flow that says whether any parcel with customs tax still has it open,
 * by wrapping a database parcel observation in CustomsTaxCheckFlow.
 */
package app.background

import android.content.Context
import kotlinx.coroutines.flow.Flow
import no.brarafen.sporing.controller.model.parcel.db.ParcelDbQuery
import no.brarafen.sporing.controller.model.parcel.list.ParcelListManagerQuery

internal object CustomsTaxFlowBuilder {
    suspend fun build(
        query: ParcelListManagerQuery,
        context: Context
    ): Flow<Boolean>? {
        return when {
            // Returning null lets the caller skip the check entirely when the query does not ask
            // for customs taxes.
            !query.params.isCheckForCustomTaxes -> null
            else -> {
                // getOrThrow means a non-null result is always a live flow.
                CustomsTaxCheckFlow(
                    ParcelCacheSync.observeParcelsFlow(
                        context,
                        ParcelDbQuery(
                            hasCustomsTax = true
                        )
                    ).getOrThrow()
                )
            }
        }
    }
}
