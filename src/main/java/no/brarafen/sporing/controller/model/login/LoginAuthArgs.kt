/*
 * Carries the login code, redirect URI and state between Android components as a Parcelable,
 * writing the three strings in declaration order and restoring them through CREATOR.
 */
package no.brarafen.sporing.controller.model.login

import android.os.Parcel
import android.os.Parcelable

/**
 * Information carrier for the log-in authorization code,
 * redirect URI and state.
 */
data class LoginAuthArgs(
    val code: String,
    val redirectUri: String,
    val state: String
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code);
        dest.writeString(redirectUri);
        dest.writeString(state);
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginAuthArgs> = LoginAuthArgs.Creator()

        /**
         * Constants for the OAuth 2.0 authorization code flow; as companion members they are never
         * written to the parcel.
         */
        const val GRANT_TYPE = "authorization_code"
        const val RESPONSE_TYPE = "code"
    }

    class Creator : Parcelable.Creator<LoginAuthArgs> {
        override fun createFromParcel(parcel: Parcel): LoginAuthArgs {
            // Read order must mirror writeToParcel, or fields would silently be swapped.
            return LoginAuthArgs(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LoginAuthArgs?> {
            return arrayOfNulls(size)
        }
    }
}
