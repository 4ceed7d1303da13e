/*
 * Name, email and phone number for a user request; unlike in User, the email here cannot be null.
 */
package no.brarafen.sporing.controller.model.sende

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumber

@Parcelize
data class UserRequest(
    val name: String,
    val email: String,
    val phone: PhoneNumber
) : Parcelable
