/*
 * Wraps a phone number string and uses libphonenumber to format, validate and inspect it, with
 * region NO as the default when the string carries no leading country code. Formatting falls back
 * to the raw string when parsing fails. Equality and hashing both compare the international form,
 * so differently written strings that format alike are equal. The companion's isValidForSms holds
 * the SMS rule that the instance method reuses. Parceling writes only the raw string, which
 * CREATOR reads back.
 */
package no.brarafen.sporing.controller.model.phoneNumber

import android.os.Parcel
import android.os.Parcelable
import app.format.AppLogger
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import controller.extensions.capitalize

data class PhoneNumber(val phoneNumberE164: String) : Parcelable {
    private fun getAsFormat(format: PhoneNumberUtil.PhoneNumberFormat): String {
        val phoneUtil = PhoneNumberUtil.getInstance()
        // A parse failure becomes null instead of throwing, so both format methods still return a
        // string.
        val parsedPhoneNumer = try {
            phoneUtil.parse(phoneNumberE164, REGION_NO)
        } catch (e: NumberParseException) {
            null
        }
        return (parsedPhoneNumer?.let { phoneUtil.format(it, format) } ?: phoneNumberE164).capitalize()
    }

    fun asInternational() = getAsFormat(PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)

    fun asNational() = getAsFormat(PhoneNumberUtil.PhoneNumberFormat.NATIONAL)

    /**
     * The given region is used both as the parse default and for the validity check; unparseable
     * input gives false.
     */
    fun isValidForRegion(region: String) = PhoneNumberUtil.getInstance().let { phoneUtil ->
        try {
            phoneUtil.isValidNumberForRegion(phoneUtil.parse(phoneNumberE164, region), region)
        } catch (e: NumberParseException) {
            false
        }
    }
    /**
     * Applies the companion rule with region NO.
     */
    fun isValidForSms() = isValidForSms(phoneNumberE164, DEFAULT_REGION)

    /**
     * Unlike its neighbours this catches nothing, so unparseable input throws. For "+4712345678"
     * it returns "+47".
     */
    fun getCountryCode() = "+" + PhoneNumberUtil.getInstance().parse(phoneNumberE164, REGION_NO).countryCode

    /**
     * Any exception, not only parse errors, turns into null.
     */
    val rawNationalNumber: Long?
        get() = try {
            PhoneNumberUtil.getInstance().parse(phoneNumberE164, REGION_NO).nationalNumber
        } catch (ex: Exception) {
            null
        }

    val regionCode: String?
        get() = try {
            PhoneNumberUtil.getInstance().let { phoneUtil -> phoneUtil.getRegionCodeForNumber(phoneUtil.parse(phoneNumberE164, REGION_NO)) }
        } catch (ex: Exception) {
            null
        }

    /**
     * Kept consistent with equals by hashing the same international form, which is formatted again
     * on every call.
     */
    override fun hashCode() = asInternational().hashCode()
    override fun equals(other: Any?) = when {
        this === other -> true
        // Null or any other class compares unequal.
        this.javaClass != other?.javaClass -> false
        else -> asInternational() == (other as PhoneNumber).asInternational()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phoneNumberE164)
    }

    override fun describeContents(): Int  = 0

    companion object {

        private const val DEFAULT_REGION = "NO"

        val TAG = PhoneNumber::class.java.name

        /**
         * True when something remains after removing "+" plus the region's calling code. For
         * region NO, "+47" strips to empty and gives false, while "+4712345678" leaves digits and
         * gives true.
         */
        private fun isNotEmpty(numberToParse: String, region: String) = numberToParse
                    .removePrefix("+${PhoneNumberUtil.getInstance().getCountryCodeForRegion(region)}").isNotEmpty()

        /**
         * Accepts only valid numbers whose type is not premium rate, fixed line,
         * UAN, toll free or unknown.
         */
        fun isValidForSms(numberToParse: String, region: String): Boolean {
            val phoneUtil = PhoneNumberUtil.getInstance()
            // Rejects an empty string or a bare calling-code prefix before any parse is tried.
            if (!isNotEmpty(numberToParse, region)) return false

            val isValid = try {
                val parseResult = phoneUtil.parse(numberToParse, region)
                if (!phoneUtil.isValidNumber(parseResult)) {
                    false
                } else {
                    // Any type outside this set passes, including MOBILE and FIXED_LINE_OR_MOBILE.
                    val type = phoneUtil.getNumberType(parseResult)
                        type !in setOf(
                            PhoneNumberUtil.PhoneNumberType.PREMIUM_RATE,
                            PhoneNumberUtil.PhoneNumberType.FIXED_LINE,
                            PhoneNumberUtil.PhoneNumberType.UAN,
                            PhoneNumberUtil.PhoneNumberType.TOLL_FREE,
                            PhoneNumberUtil.PhoneNumberType.UNKNOWN
                        )
                }
            } catch (e: NumberParseException) {
                // Only parse failures are logged and treated as invalid; other exceptions
                // propagate.
                AppLogger.logMessage("Failed to parse telephone number $numberToParse")
                false
            }
            return isValid
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PhoneNumber> = object : Parcelable.Creator<PhoneNumber> {
            // Reads the one string written by writeToParcel; !! throws if it was null.
            override fun createFromParcel(source: Parcel) = PhoneNumber(source.readString()!!)
            override fun newArray(size: Int): Array<PhoneNumber?> = arrayOfNulls(size)
        }

        /**
         * Default region used by the parsing accessors; DEFAULT_REGION holds the same value for
         * the SMS check.
         */
        const val REGION_NO = "NO"
    }
}
