/*
 * Holds one push-unregistration outcome as a BaseJson subclass.
 */
package no.brarafen.sporing.controller.model

import com.google.gson.annotations.SerializedName

class PushUnregisterResult(val status: PushUnregisterResult.PushUnregisterStatus) : BaseJson() {

    /**
     * Gson matches wire strings such as unregistered to these constants; unlike the registration
     * statuses, there is no invalid_app_type value here.
     */
    enum class PushUnregisterStatus {
        @SerializedName("unregistered")
            UNREGISTERED,
        @SerializedName("unauthorized")
            UNAUTHORIZED,
        @SerializedName("invalid_device_type")
            INVALID_DEVICE_TYPE,
        @SerializedName("invalid_device_id")
            INVALID_DEVICE_ID
    }

}
