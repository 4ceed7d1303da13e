/*
 * Parcelable size option with an id, a label, a size group, a terms link and availability flags;
 * @Parcelize generates the Parcel read and write code.
 */
package no.brarafen.sporing.controller.model.send

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SendDimension(val id: Int,
                         val text: String,
                         val sizeGroup: SizeGroup,
                         val pickupMailbox: Boolean,
                         val termsAndConditionsLink: String,
                         val codAvailable: Boolean,
                         val parcelBox: Boolean) : Parcelable
