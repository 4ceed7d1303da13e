/*
 * A parcelable form of payment with a type and an optional last-used time. It also builds the
 * title and subtitle that Compose shows for it. The methods check at runtime whether the instance
 * is a PaymentCard, so card names, expiry status and digits appear only for cards. Both text
 * methods are @Composable because getTitle reads string resources, so they must be called during
 * composition.
 */
package no.brarafen.sporing.controller.model.payment

import android.os.Parcelable

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import java.time.ZonedDateTime

import no.brarafen.sporing.R

interface IFormOfPayment : Parcelable {
    companion object {
        val TAG = IFormOfPayment::class.java.simpleName
    }

    val type: PaymentType

    val lastUsed: ZonedDateTime?

    @Composable
    fun getTitle(): String {
        // For example, a card named "Work" that expires this month gives "Work" plus a space and
        // the lowercased expiring_month text in brackets. A card with no custom name uses the name
        // resource of its type instead.
        val title = buildString {

            val paymentCard = (this@IFormOfPayment as? PaymentCard)
            if (paymentCard?.customName != null) {
                paymentCard.customName.also {
                    append(it)
                }
            } else {
                stringResource(id = type.paymentNameRes).also {
                    append(it)
                }
            }
            // The two states cannot both be true: hasExpired needs the current month to be after
            // the expiry month, so at most one bracket is added. Cards whose expiry cannot be
            // parsed get neither.
            if (paymentCard?.isExpiringThisMonth() == true) {
                "(${stringResource(id = R.string.expiring_month).lowercase()})"
                    .also { brackets ->
                        append(" $brackets")
                    }

            } else if (paymentCard?.hasExpired() == true) {
                "(${stringResource(id = R.string.expired).lowercase()})"
                    .also { brackets ->
                        append(" $brackets")
                    }
            }

        }

        return title
    }

    /**
     * Returns null for any form that is not a PaymentCard, and "•••• " plus the last four digits
     * for cards.
     */
    @Composable
    fun getSubTile(): String? {
        return (this as? PaymentCard)?.let {
            "•••• ${it.lastFourDigitInCardNumber}"
        }
    }

}
