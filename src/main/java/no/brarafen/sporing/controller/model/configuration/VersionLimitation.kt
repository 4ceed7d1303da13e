/*
 * Sealed parcelable base shared by the recommended and required version limits, each exposing a
 * number and a message.
 */
package no.brarafen.sporing.controller.model.configuration

import android.os.Parcelable

sealed class VersionLimitation : Parcelable {
    abstract val number: String
    abstract val message: String


    companion object {
        const val TAG = "VersionLimitation"
    }
}
