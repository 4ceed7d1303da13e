/*
 * Parcelable cash-on-delivery settings whose fields all have defaults; Gson maps the
 * cashOnDelivery flag to the JSON key "cod".
 */
package no.brarafen.sporing.controller.model.send

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CashOnDeliveryInfo(
    @SerializedName("cod") val cashOnDelivery: Boolean = false,
    val amount: Int = 0,
    val receiverPayFreight: Boolean = false,
    val bankAccount: String = ""
) : Parcelable
