/*
 * A saved payment card, created from JSON with Gson and passed between components as a Parcelable.
 * Its expiry is kept as the raw string, and each status check parses it again into a YearMonth.
 * Status is judged against the current month in DateFormatter.zone. A string that does not parse
 * is logged and treated as neither expired nor expiring. lastUsed falls back to the creation time,
 * so cards always have a value for sorting or display.
 */
package no.brarafen.sporing.controller.model.payment

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import app.format.AppLogger
import app.format.DateFormatter

import com.google.gson.Gson

import java.time.YearMonth
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

data class PaymentCard(
    val cardKey: String,
    @SerializedName("cardType")
    override val type: PaymentType,
    val maskedCardNumber: String,
    @SerializedName("expiryDate")
    val expiryDateString: String,
    val createdDate: ZonedDateTime,
    private val lastUsedDate: ZonedDateTime?,
    val customName: String?
) :
    IFormOfPayment {

    companion object CREATOR : Parcelable.Creator<PaymentCard> {
        val TAG = PaymentCard::class.java.simpleName

        @JvmStatic
        fun fromJson(json: String): PaymentCard {
            return Gson().fromJson(json, PaymentCard::class.java)
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them. valueOf throws if the
         * stored type name is not a PaymentType constant.
         */
        override fun createFromParcel(parcel: Parcel): PaymentCard {
            return PaymentCard(
                parcel.readString()!!,
                PaymentType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as ZonedDateTime,
                parcel.readSerializable() as ZonedDateTime?,
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<PaymentCard?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * Expects a two-digit month, a slash and a two-digit year; with "uu", the two digits map into
     * the years 2000–2099. Any parse failure returns null, and callers treat null as not expired.
     */
    private fun getExpiryDate(): YearMonth? {
        return try {
            YearMonth.parse(
                expiryDateString, DateTimeFormatter.ofPattern("MM/uu")
            )

        } catch (e: Exception) {
            AppLogger.logError("Could not parse expiry date on card: $expiryDateString", e)
            null
        }
    }

    /**
     * For "****1234" (length 8) the substring starts at index 4, giving "1234". Strings shorter
     * than four characters are returned whole.
     */
    val lastFourDigitInCardNumber
        get() = maskedCardNumber.substring(Integer.max(maskedCardNumber.length - 4, 0))

    /**
     * Only a strictly later month counts as expired, so a card is still valid during its expiry
     * month.
     */
    fun hasExpired(): Boolean {
        return getExpiryDate()?.let {
            return YearMonth.now(DateFormatter.zone).isAfter(it)
        } ?: run {
            return false
        }
    }

    /**
     * A null expiry never equals the current month, so unparseable dates give false.
     */
    fun isExpiringThisMonth(): Boolean {
        return YearMonth.now(DateFormatter.zone) == getExpiryDate()
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Falls back to createdDate, so a card's lastUsed is never null even though the interface
     * allows it.
     */
    override val lastUsed: ZonedDateTime
        get() {
            return this.lastUsedDate ?: this.createdDate
        }

    /**
     * Writes lastUsedDate, not lastUsed, so a null last-used date comes back as null and the
     * fallback still applies after unparcelling.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardKey)
        parcel.writeString(type.name)
        parcel.writeString(maskedCardNumber)
        parcel.writeString(expiryDateString)
        parcel.writeSerializable(createdDate)
        parcel.writeSerializable(lastUsedDate)
        parcel.writeString(customName)
    }

    /**
     * Prints the card as Gson JSON rather than the data-class default.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }
}
