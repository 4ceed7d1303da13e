/*
 * Parcelable contact details where every field except the phone number has a default: empty
 * strings, and null for email.
 */
package no.brarafen.sporing.controller.model.sende

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumber

@Parcelize
data class User(
    val name: String = "",
    val email: String? = null,
    val phoneNumber: PhoneNumber,
    val address: String = "",
    val postalCode: String = "",
    val city: String = ""
) : Parcelable {

    /**
     * Builds a User by copying a SendeUser's fields; the phone number comes from
     * typedPhoneNumber.e().
     */
    constructor(sendeUser: SendeUser) : this(
        name = sendeUser.name,
        email = sendeUser.email,
        phoneNumber = sendeUser.typedPhoneNumber.e(),
        address = sendeUser.address,
        postalCode = sendeUser.postalCode,
        city = sendeUser.city
    )
}
