/*
 * Parcelable holder for optional branding content: banner and content images, title, description
 * and store link, with emptiness checks over all five fields.
 */
package no.brarafen.sporing.controller.model.parcel.elements

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import no.brarafen.sporing.controller.model.parcel.ServerImage
import no.brarafen.sporing.controller.model.parcel.ServerLink

@Parcelize
data class Branding(
    val bannerImage: ServerImage?,
    val contentImage: ServerImage?,
    val title: String?,
    val description: String?,
    val storeLink: ServerLink?,
) : Parcelable {
    /**
     * Only null counts as missing, so a blank title or description still makes the branding
     * non-empty.
     */
    fun isEmpty(): Boolean = listOf(bannerImage, contentImage, title, description, storeLink).all { it == null }

    fun isNotEmpty(): Boolean = !isEmpty()
}
