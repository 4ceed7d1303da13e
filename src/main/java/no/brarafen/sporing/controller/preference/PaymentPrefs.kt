/*
 * Stores the last-used moment for each known form of payment as an ISO-8601 instant string and
 * reads it back as an Instant. Only the two recognized payment types are saved. Any other type, or
 * a null lastUsed, writes nothing.
 */
package no.brarafen.sporing.controller.preference

import android.content.Context
import java.time.Instant
import java.time.format.DateTimeFormatter
import no.brarafen.sporing.controller.model.payment.IFormOfPayment
import no.brarafen.sporing.controller.model.payment.NewPaymentCard
import no.brarafen.sporing.controller.model.payment.PaymentVipps
import no.brarafen.sporing.controller.utils.PreferenceHelper

object PaymentPrefs {

    private const val PREFS_VIPPS_LAST_USED = "vipps_last_used_date"
    private const val PREFS_NEW_PAYMENT_CARD_LAST_USED = "new_payment_card_last_used"

    /**
     * ISO_INSTANT formats in UTC with a trailing Z, which is the form Instant.parse accepts in the
     * getters below.
     */
    private fun saveLastUsed(context: Context, key: String, date: Instant) {
        return PreferenceHelper.getSharedPreferences(context)
            .edit()
            .putString(key, DateTimeFormatter.ISO_INSTANT.format(date))
            .apply()
    }

    fun saveLastUsedFormOfPayment(context: Context, formOfPayment: IFormOfPayment) {
        if (formOfPayment is PaymentVipps) {
            formOfPayment.lastUsed?.let { saveLastUsed(context, PREFS_VIPPS_LAST_USED, it.toInstant()) }
        } else if (formOfPayment is NewPaymentCard) {
            formOfPayment.lastUsed?.let { saveLastUsed(context, PREFS_NEW_PAYMENT_CARD_LAST_USED, it.toInstant()) }
        }
    }

    /**
     * Returns null when nothing has been saved under this key.
     */
    fun getVippsLastUsed(context: Context) = PreferenceHelper.getSharedPreferences(context)
        .getString(PREFS_VIPPS_LAST_USED, null)?.let { Instant.parse(it) }

    /**
     * Same contract as the getter above, but reads the separate key for new payment cards.
     */
    fun getNewCardLastUsed(context: Context) = PreferenceHelper.getSharedPreferences(context)
        .getString(PREFS_NEW_PAYMENT_CARD_LAST_USED, null)?.let { Instant.parse(it) }

}
