package app.delivery.api

import android.content.Context
import controller.extensions.toResult
import api.RensaLiaApi

class ParcelReceiptApi {

    companion object {

        suspend fun fetchParcelStatus(context: Context, orderNumber: String, postalCode: String) =
            RensaLiaApi.create(context)
                .getRensaLia(
                    orderNumber,
                    postalCode
                )
                .toResult()
    }
}
