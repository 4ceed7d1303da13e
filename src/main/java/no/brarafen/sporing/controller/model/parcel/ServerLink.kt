/*
 * Parcelable server link that pairs a URL with required display text.
 */
package no.brarafen.sporing.controller.model.parcel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServerLink(
    val url: String,
    val text: String
) : Parcelable
