/*
 * Holds a user's profile, phone numbers, emails and three flags, and implements Parcelable so it
 * can be flattened into a Parcel and rebuilt. writeToParcel and CREATOR.createFromParcel must keep
 * one fixed field order, with lists sent as a count followed by their elements and booleans sent
 * as 1 or 0. Nested PhoneNumber and Email values use their own parceling. createRequestToUpdate
 * derives an UpdateProfileRequestBody from the current fields.
 */
package no.brarafen.sporing.controller.model.profile

import android.os.Parcel
import android.os.Parcelable
import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumber

/**
 * hasNin defaults to false only for direct construction; parceling always writes and restores its
 * actual value.
 */
data class Profile(
        val phone: PhoneNumber,
        val firstName: String,
        val lastName: String,
        val secondaryNumbers: List<PhoneNumber>,
        val otherUsersWithYourPhoneNumber: List<PhoneNumber>,
        val email: Email,
        val secondaryEmails: List<Email>,
        val bankIdAuthenticated: Boolean,
        val requireMiddleCompartmentParcelBox: Boolean,
        val hasNin: Boolean = false
) : Parcelable {

    companion object {
        /**
         * Holds the fully qualified class name of Profile.
         */
        val TAG: String = Profile::class.java.name

        @JvmField
        val CREATOR: Parcelable.Creator<Profile> = object : Parcelable.Creator<Profile> {
            override fun createFromParcel(parcel: Parcel): Profile {
                // Read order: phone, first name, last name, secondary numbers, other users, email,
                // secondary emails, then the three flags.
                return Profile(
                        PhoneNumber.CREATOR.createFromParcel(parcel),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        ArrayList<PhoneNumber>().apply {
                            // Each list is prefixed by its size as written in writeToParcel; a
                            // count of 0 yields an empty list and consumes nothing more.
                            val size = parcel.readInt()
                            repeat(size) {
                                this.add(PhoneNumber.CREATOR.createFromParcel(parcel))
                            }
                        },
                        ArrayList<PhoneNumber>().apply {
                            val size = parcel.readInt()
                            repeat(size) {
                                this.add(PhoneNumber.CREATOR.createFromParcel(parcel))
                            }
                        },
                        Email.CREATOR.createFromParcel(parcel),
                        ArrayList<Email>().apply {
                            val size = parcel.readInt()
                            repeat(size) {
                                this.add(Email.CREATOR.createFromParcel(parcel))
                            }
                        },
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<Profile?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Joins the names with one space, so first "Ann" and last "Lee" give "Ann Lee", and an empty
     * first name gives " Lee".
     */
    fun getName(): String {
        return "$firstName $lastName"
    }

    /**
     * Each parameter defaults to the current value, so createRequestToUpdate(firstName = "Ann")
     * changes only the first name; the email's verified flag, the phone numbers and the other two
     * flags are not carried into the request.
     */
    fun createRequestToUpdate(
            firstName: String = this.firstName,
            lastName: String = this.lastName,
            emailAddress: String = this.email.emailAddress,
            requireMiddleCompartmentParcelBox: Boolean = this.requireMiddleCompartmentParcelBox): UpdateProfileRequestBody {
        return UpdateProfileRequestBody(firstName, lastName, emailAddress, requireMiddleCompartmentParcelBox)
    }

    /**
     * 0 signals that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must mirror createFromParcel exactly; a field added, removed or reordered here
     * without the same change there shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        phone.writeToParcel(parcel, flags)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        with(parcel) {
            val iterator = secondaryNumbers.iterator()
            // The size goes before the elements so the reader knows how many PhoneNumber entries
            // to consume.
            writeInt(secondaryNumbers.size)
            while (iterator.hasNext()) {
                iterator.next().writeToParcel(this, flags)
            }
        }
        with(parcel) {
            val iterator = otherUsersWithYourPhoneNumber.iterator()
            writeInt(otherUsersWithYourPhoneNumber.size)
            while (iterator.hasNext()) {
                iterator.next().writeToParcel(this, flags)
            }
        }
        email.writeToParcel(parcel, flags)
        with(parcel) {
            val iterator = secondaryEmails.iterator()
            writeInt(secondaryEmails.size)
            while (iterator.hasNext()) {
                iterator.next().writeToParcel(this, flags)
            }
        }
        // Written last and as 1 or 0, matching the three readInt() != 0 reads.
        parcel.writeInt(if (bankIdAuthenticated) 1 else 0)
        parcel.writeInt(if (requireMiddleCompartmentParcelBox) 1 else 0)
        parcel.writeInt(if (hasNin) 1 else 0)
    }

    /**
     * Parcels as the address string followed by verified as 1 or 0, the same order its CREATOR
     * reads.
     */
    data class Email(
            val emailAddress: String,
            val verified: Boolean) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Email> = object : Parcelable.Creator<Email> {
                override fun createFromParcel(parcel: Parcel): Email {
                    return Email(
                            parcel.readString()!!,
                            parcel.readInt() != 0)
                }

                override fun newArray(size: Int): Array<Email?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(emailAddress)
            parcel.writeInt(if (verified) 1 else 0)
        }
    }

}
