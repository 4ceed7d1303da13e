/*
 * Holds one push-registration outcome as a BaseJson subclass.
 */
package no.brarafen.sporing.controller.model

import com.google.gson.annotations.SerializedName

class PushRegisterResult(val status: PushRegisterResult.PushRegisterStatus) : BaseJson() {

    /**
     * Gson reads and writes each constant as the lowercase string in its SerializedName, such as
     * registered, and gives null for a string not listed here.
     */
    enum class PushRegisterStatus {
        @SerializedName("registered")
            REGISTERED,
        @SerializedName("unauthorized")
            UNAUTHORIZED,
        @SerializedName("invalid_device_type")
            INVALID_DEVICE_TYPE,
        @SerializedName("invalid_device_id")
            INVALID_DEVICE_ID,
        @SerializedName("invalid_app_type")
            INVALID_APP_TYPE
    }

}
