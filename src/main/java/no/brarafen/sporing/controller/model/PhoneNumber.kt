/*
 * Wraps a phone number string and reads it through libphonenumber. The number is parsed anew on
 * each property or format call, with Norway as the region for numbers that lack a leading plus.
 * Equality and hashing use the international format, so two spellings of one number compare equal.
 * Only the string is written to and read back from an Android Parcel, and a static check decides
 * whether a number can take an SMS.
 */
package no.brarafen.sporing.controller.model

import android.os.Parcel
import android.os.Parcelable
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import logging.Logger

data class PhoneNumber(val phoneNumberE164: String) : Parcelable {

    /**
     * Any parse or lookup exception gives null instead of throwing.
     */
    val regionCode: String?
        get() =
            try {
                PhoneNumberUtil.getInstance()
                    .let { it.getRegionCodeForNumber(it.parse(phoneNumberE164, DEFAULT_REGION)) }
            } catch (e: Exception) {
                null
            }

    /**
     * For "+4712345678" this yields "+47". Unlike the neighbouring properties, parse errors are
     * not caught here and reach the caller.
     */
    val countryCode: String
        get() = "+" + PhoneNumberUtil.getInstance().parse(phoneNumberE164, DEFAULT_REGION).countryCode

    /**
     * Gives the national number without its country code as a Long, or null if parsing fails.
     */
    val rawNationalNumber: Long?
        get() = try {
            PhoneNumberUtil.getInstance().parse(phoneNumberE164, DEFAULT_REGION).nationalNumber
        } catch (e: Exception) {
            null
        }

    /**
     * Parses with the given region as the default, so a number without a plus is read as belonging
     * to that region. A parse failure counts as invalid.
     */
    fun isValidForRegion(region: String): Boolean {
        val phoneUtil =
            PhoneNumberUtil.getInstance()
        return try {
            phoneUtil.isValidNumberForRegion(phoneUtil.parse(phoneNumberE164, region), region)
        } catch (e: NumberParseException) {
            false
        }
    }

    /**
     * Falls back to the stored raw string when parsing fails, so a NumberParseException never
     * leaves this method.
     */
    private fun getAsFormat(format: PhoneNumberUtil.PhoneNumberFormat): String {
        val phoneUtil =
            PhoneNumberUtil.getInstance()
        return try {
            phoneUtil.format(phoneUtil.parse(phoneNumberE164, DEFAULT_REGION), format)
        } catch (e: NumberParseException) {
            phoneNumberE164
        }
    }

    fun asInternational(): String {
        return getAsFormat(PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
    }

    fun asNational(): String {
        return getAsFormat(PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
    }

    /**
     * Numbers are equal when their international formats match, and hashCode uses the same string
     * so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        return asInternational() == (other as PhoneNumber).asInternational()
    }

    override fun hashCode(): Int {
        return asInternational().hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    fun isValidForSms(): Boolean {
        return isValidForSms(phoneNumberE164, DEFAULT_REGION)
    }

    /**
     * Only the raw string is written, and createFromParcel reads it back in one matching step, so
     * both sides must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(phoneNumberE164)
    }

    companion object {
        private const val DEFAULT_REGION = "NO"
        const val REGION_NO = "NO"

        @JvmField
        val CREATOR: Parcelable.Creator<PhoneNumber> = object : Parcelable.Creator<PhoneNumber> {
            override fun createFromParcel(parcel: Parcel): PhoneNumber {
                return PhoneNumber(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<PhoneNumber?> {
                return arrayOfNulls(size)
            }
        }

        val TAG: String = PhoneNumber::class.java.name

        /**
         * Checks whether the phone number is valid for sending an SMS to.
         *
         * Use [PhoneNumber.isValidForRegion] if you want a general identification.
         */
        fun isValidForSms(numberToParse: String, region: String): Boolean {
            // Strings shorter than five characters are rejected before parsing.
            if (numberToParse.length < 5) {
                return false
            } else {
                val phoneUtil = PhoneNumberUtil.getInstance()
                try {
                    val parsedNumber = phoneUtil.parse(numberToParse, region)
                    // Invalid numbers skip the type check and reach the final false.
                    if (phoneUtil.isValidNumber(parsedNumber)) {
                        val phoneNumberType = phoneUtil.getNumberType(parsedNumber)
                        // Number types that cannot receive an SMS are rejected
                        return when (phoneNumberType) {
                            // Premium rate, fixed line, UAN, toll free and unknown types give
                            // false; every other type, such as mobile, gives true.
                            PhoneNumberUtil.PhoneNumberType.PREMIUM_RATE,
                            PhoneNumberUtil.PhoneNumberType.FIXED_LINE,
                            PhoneNumberUtil.PhoneNumberType.UAN,
                            PhoneNumberUtil.PhoneNumberType.TOLL_FREE ->
                                false
                            PhoneNumberUtil.PhoneNumberType.UNKNOWN ->
                                false
                            else ->
                                true
                        }
                    }
                } catch (e: NumberParseException) {
                    // A parse failure is logged and then falls through to false.
                    Logger.error(
                        "Failed to parse telephone number $numberToParse",
                        e
                    )
                }
                return false
            }
        }
    }
}
