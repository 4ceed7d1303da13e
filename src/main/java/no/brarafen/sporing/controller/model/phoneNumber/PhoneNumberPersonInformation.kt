/*
 * Parcelable holder for a name and postal address, parceled by the Parcelize plugin.
 */
package no.brarafen.sporing.controller.model.phoneNumber

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneNumberPersonInformation(val name: String, val address: String, val postalCode: String, val city: String) : Parcelable
