/*
 * Parcelable Vipps payment method whose only parceled state is lastUsed. Its package name and type
 * are fixed, so both are excluded from the parcel.
 */
package no.brarafen.sporing.controller.model.payment

import java.time.ZonedDateTime
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentVipps(override val lastUsed: ZonedDateTime?) : IAppFormOfPayment {
    @IgnoredOnParcel
    override val packageName: String
        get() = VIPPS_PACKAGE_NAME

    /**
     * Set again on every construction, so an unparceled instance still reports VIPPS.
     */
    @IgnoredOnParcel
    override val type: PaymentType = PaymentType.VIPPS

    companion object {
        private const val VIPPS_PACKAGE_NAME = "no.dnb.vipps"
        private const val VIPPS_MT_PACKAGE_NAME = "no.dnb.vipps.mt"
    }
}
