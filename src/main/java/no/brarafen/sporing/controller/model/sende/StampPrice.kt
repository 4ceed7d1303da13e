/*
 * Stamp size with its text and weight prices; Gson fills weightPrices from the JSON key
 * weightPrice.
 */
package no.brarafen.sporing.controller.model.sende

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class StampPrice(
    val size: String,
    @SerializedName("weightPrice")
    val weightPrices: List<WeightPrice>,
    val text: String
) : Parcelable
