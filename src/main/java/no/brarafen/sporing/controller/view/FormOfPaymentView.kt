/*
 * Draws one payment method as a row: a logo, a name, the last four card digits and a note when a
 * card is expiring or has expired. Setting `formOfPayment` looks up each child and fills it from
 * the value's type and card data. Children absent from the layout are skipped. Setting null leaves
 * the last drawn content in place.
 */
package no.brarafen.sporing.controller.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.extensions.dipToPx
import no.brarafen.sporing.controller.model.payment.IFormOfPayment
import no.brarafen.sporing.controller.model.payment.PaymentCard
import no.brarafen.sporing.controller.utils.LocaleUtils

class FormOfPaymentView : ConstraintLayout {

    /**
     * Each constructor inflates the row, pads it by 8dp vertically and 16dp horizontally, and uses
     * the theme's `selectableItemBackground` so the row shows touch feedback.
     */
    constructor(context: Context) : super(context) {
        inflate(context, R.layout.form_of_payment, this)
        val vSpace = context.dipToPx(8)
        val hSpace = context.dipToPx(16)
        setPadding(hSpace, vSpace, hSpace, vSpace)

        val outValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        setBackgroundResource(outValue.resourceId)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        inflate(context, R.layout.form_of_payment, this)
        val vSpace = context.dipToPx(8)
        val hSpace = context.dipToPx(16)
        setPadding(hSpace, vSpace, hSpace, vSpace)

        val outValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        setBackgroundResource(outValue.resourceId)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        inflate(context, R.layout.form_of_payment, this)
        val vSpace = context.dipToPx(8)
        val hSpace = context.dipToPx(16)
        setPadding(hSpace, vSpace, hSpace, vSpace)

        val outValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        setBackgroundResource(outValue.resourceId)
    }

    var formOfPayment: IFormOfPayment? = null
        set(value) {
            field = value
            // Null does not clear the row; the previous content stays visible.
            value?.let { redraw(it) }
        }

    private fun redraw(formOfPayment: IFormOfPayment) {
        findViewById<ImageView>(R.id.logo)?.setImageResource(formOfPayment.type.icBoxedRes)
        findViewById<TextView>(R.id.name)?.setText(formOfPayment.type.paymentNameRes)
        findViewById<TextView>(R.id.desc)?.let {
            // Only a `PaymentCard` gets a description, for example "•••• 1234". For other types
            // the text is empty and the view is hidden.
            val desc = (formOfPayment as? PaymentCard)?.let {
                "•••• ${it.lastFourDigitInCardNumber}"
            } ?: ""
            it.text = desc
            it.isVisible = desc.isNotBlank()
        }
        findViewById<TextView>(R.id.expiry_txt)?.let {
            // The expiring-this-month check comes first, so a card matching both checks shows
            // `about_to_expire`. The text is lowercased with the Norwegian locale and wrapped as "
            // (…)" with a leading space.
            val expiry = if (formOfPayment is PaymentCard && formOfPayment.isExpiringThisMonth()) {
                " (${it.context.getString(R.string.about_to_expire).lowercase(LocaleUtils.NORWEGIAN_LOCALE)})"
            } else if (formOfPayment is PaymentCard && formOfPayment.hasExpired()) {
                " (${it.context.getString(R.string.expired).lowercase(LocaleUtils.NORWEGIAN_LOCALE)})"
            } else {
                ""
            }
            it.text = expiry
            // An empty note hides the view, so no extra space remains for non-cards or valid
            // cards.
            it.isVisible = expiry.isNotBlank()
        }
    }
}
