/*
 * Parcelable holder for a parcel's length, height and width in centimetres, each optional and null
 * by default.
 */
package no.brarafen.sporing.controller.model.sende

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Dimensions(
    @SerializedName("length") val lengthCm: Int? = null,
    @SerializedName("height") val heightCm: Int? = null,
    @SerializedName("width") val widthCm: Int? = null,
) : Parcelable
