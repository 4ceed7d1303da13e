/*
 * Holds a user's primary phone, first and last name, any number of secondary phones, an email with
 * a verified flag, and a hasNin flag. It parcels them in one fixed sequence. Phones and email
 * delegate to their own writeToParcel and CREATOR, so each nested type must read exactly what it
 * writes. The secondary list is prefixed by its size so the reader knows how many phones follow.
 */
package no.brarafen.sporing.controller.model

import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumber
import android.os.Parcel
import android.os.Parcelable

data class Profile(
    val phone: PhoneNumber,
    val firstName: String,
    val lastName: String,
    val secondaryNumbers: List<PhoneNumber>,
    val email: Email,
    val hasNin: Boolean
) : Parcelable {

    /**
     * Joins the names with one space, so "Kari" and "Nordmann" give "Kari Nordmann"; an empty
     * lastName leaves a trailing space.
     */
    val name: String
        get() = "$firstName $lastName"

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Sequence is phone, firstName, lastName, secondary count, each secondary phone, email,
     * hasNin. createFromParcel reads in exactly this order, so any change must be made in both
     * places.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        phone.writeToParcel(out, flags)
        out.writeString(firstName)
        out.writeString(lastName)
        // The count is written before the entries because a Parcel has no list boundary; with an
        // empty list only the 0 is written.
        out.writeInt(secondaryNumbers.size)
        for (number in secondaryNumbers) {
            number.writeToParcel(out, flags)
        }
        email.writeToParcel(out, flags)
        // Booleans are stored as 1 or 0, and the reader treats any non-zero int as true.
        out.writeInt(if (hasNin) 1 else 0)
    }

    /**
     * Email address with a verified flag, parcelled as a string then an int 1 or 0.
     */
    data class Email(val emailAddress: String, val verified: Boolean) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(emailAddress)
            out.writeInt(if (verified) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Email> = object : Parcelable.Creator<Email> {
                override fun createFromParcel(`in`: Parcel): Email {
                    // checkNotNull throws IllegalStateException if the address slot holds null.
                    return Email(checkNotNull(`in`.readString()), `in`.readInt() != 0)
                }

                override fun newArray(size: Int): Array<Email?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    companion object {
        /**
         * Fully qualified class name, "no.brarafen.sporing.controller.model.Profile".
         */
        val TAG: String = Profile::class.java.name

        @JvmField
        val CREATOR: Parcelable.Creator<Profile?> = object : Parcelable.Creator<Profile?> {
            override fun createFromParcel(`in`: Parcel): Profile {
                val phone = PhoneNumber.CREATOR.createFromParcel(`in`)
                val firstName = checkNotNull(`in`.readString())
                val lastName = checkNotNull(`in`.readString())
                // A negative count from a malformed parcel makes the ArrayList constructor throw
                // IllegalArgumentException. A count of 0 skips the loop and yields an empty list.
                val secondaryNumbersCount = `in`.readInt()
                val secondaryNumbers: MutableList<PhoneNumber> = ArrayList(secondaryNumbersCount)
                for (i in 0 until secondaryNumbersCount) {
                    secondaryNumbers.add(PhoneNumber.CREATOR.createFromParcel(`in`))
                }
                val email = Email.CREATOR.createFromParcel(`in`)
                val hasNin = `in`.readInt() != 0
                return Profile(phone, firstName, lastName, secondaryNumbers, email, hasNin)
            }

            override fun newArray(size: Int): Array<Profile?> {
                return arrayOfNulls(size)
            }
        }
    }
}
