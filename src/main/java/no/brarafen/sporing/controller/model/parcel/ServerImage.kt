/*
 * Parcelable image reference from the server, holding a URL and optional text.
 */
package no.brarafen.sporing.controller.model.parcel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServerImage(
    val url: String,
    val text: String?
) : Parcelable
