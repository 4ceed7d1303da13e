package unnamed

import android.app.Activity
import android.view.View
import android.widget.TextView
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.SendePrice
import no.brarafen.sporing.controller.utils.PriceUtils

/**
 * Fills the price lines of the sende_bottom_payment_details layout that the send screens include:
 * the parcel price, each surcharge (a zero surcharge hides its line) and the total, all in øre.
 */
class SendeBottomPaymentDetails(private val activity: Activity, private val data: SendePrice) {

    fun setValues() {
        setPrice(R.id.bottom_weight_value, data.priceWithoutPickUp)
        setSurcharge(R.id.cash_on_delivery_text, R.id.cash_on_delivery_value, data.cashOnDeliveryPrice)
        setSurcharge(R.id.pickup_mailbox, R.id.pickup_mailbox_price, data.pickupPrice)
        setSurcharge(R.id.special_goods_title, R.id.special_goods_price, data.specialGoodsPrice)
        setSurcharge(R.id.to_from_svalbard_text, R.id.to_from_svalbard_value, data.svalbardPrice)
        setPrice(R.id.sende_total_value, data.totalPrice)
    }

    private fun setPrice(valueId: Int, priceInCent: Int) {
        activity.findViewById<TextView>(valueId)?.text =
            activity.getString(R.string.kr, PriceUtils.getPriceInCentFormatted(priceInCent))
    }

    private fun setSurcharge(titleId: Int, valueId: Int, priceInCent: Int) {
        val visibility = if (priceInCent > 0) View.VISIBLE else View.GONE
        activity.findViewById<View>(titleId)?.visibility = visibility
        activity.findViewById<View>(valueId)?.visibility = visibility
        setPrice(valueId, priceInCent)
    }
}
