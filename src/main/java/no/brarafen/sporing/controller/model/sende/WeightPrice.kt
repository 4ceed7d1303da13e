/*
 * Price and text for one weight, plus a Boolean flag and a nullable message tied to it, parcelled
 * through Parcelize.
 */
package no.brarafen.sporing.controller.model.sende

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class WeightPrice (
    val weight: String,
    val priceValue: Int,
    val text: String,
    val letterNeedsToBeSentWithNorgespakke: Boolean,
    val letterNeedsToBeSentWithNorgespakkeMessage: String?
) : Parcelable
