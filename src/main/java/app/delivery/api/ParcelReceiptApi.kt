/*
 * Looks up one parcel on RensaLiaApi by order number and then postal code, and returns the
 * awaitResult value of that call.
 */
package app.delivery.api

import android.content.Context
import controller.extensions.awaitResult
import api.RensaLiaApi

class ParcelReceiptApi {

    companion object {

        suspend fun fetchParcelStatus(context: Context, orderNumber: String, postalCode: String) =
            RensaLiaApi.create(context)
                .getRensaLia(
                    orderNumber,
                    postalCode
                )
                .awaitResult()
    }
}
