/*
 * Registers and unregisters the device's stored Firebase token with a push service, for turning
 * notifications on or off. Both functions read the token from NotificationsPrefs, make one call
 * through ApiUtils.connectAndHandleError on the push auth client, and check the returned status.
 * They return true only for the matching REGISTERED or UNREGISTERED status, and only then log a
 * breadcrumb. As suspend functions, they must run inside a coroutine.
 */
package no.brarafen.sporing.controller.client

import android.content.Context
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.model.PushRegisterResult
import no.brarafen.sporing.controller.model.PushUnregisterResult
import no.brarafen.sporing.controller.network.PostenAPIService
import no.brarafen.sporing.controller.network.RetrofitClient
import no.brarafen.sporing.controller.preference.NotificationsPrefs
import no.brarafen.sporing.controller.utils.ApiUtils
import no.brarafen.sporing.controller.utils.Utils
import timber.log.Timber

class NotificationClient {

    companion object {

        /**
         * Throws IllegalStateException before any network call if no token is stored. Otherwise it
         * sends the token with platform "android" and a language code.
         */
        suspend fun enableNotifications(context: Context): Boolean {
            val token = NotificationsPrefs.getFirebaseToken(context)
            if (token.isBlank()) {
                throw IllegalStateException("Missing Firebase token")
            }

            val pushRegisterResult = ApiUtils.connectAndHandleError(
                methodName = "enableNotifications",
                getClient = { RetrofitClient.getPushAuthClient(context) },
                task = { postenAPIService: PostenAPIService ->
                    postenAPIService.pushRegister(
                        "android",
                        token,
                        true,
                        if (Utils.isLanguageNorwegian()) "no" else "en",
                        "posten"
                    )
                }) as PushRegisterResult

            val status = pushRegisterResult.status

            // The token is read again only for the debug log below. The request uses the value
            // read earlier.
            val newToken: String = NotificationsPrefs.getFirebaseToken(context)

            Timber.d("firebase register pushRegisterResult.status: $status token: $newToken")

            // Any status other than REGISTERED returns false and logs nothing.
            val success = pushRegisterResult.status == PushRegisterResult.PushRegisterStatus.REGISTERED
            if (success) {
                App.logToFirebaseAndSentryBreadcrumbs("on_profile_notifications_toggled_on")
            }

            return success
        }

        /**
         * Works like enableNotifications and has the same blank-token check, but sends only the
         * platform and token.
         */
        suspend fun disableNotifications(context: Context): Boolean {
            val token: String = NotificationsPrefs.getFirebaseToken(context)
            if (token.isBlank()) throw IllegalStateException("Missing Firebase token")
            val pushUnregisterResult = ApiUtils.connectAndHandleError(
                methodName = "disableNotifications",
                getClient = { RetrofitClient.getPushAuthClient(context) },
                task = { postenAPIService: PostenAPIService ->
                    postenAPIService.pushUnregister("android", token)
                }) as PushUnregisterResult

            // Any status other than UNREGISTERED returns false and logs nothing.
            val success = pushUnregisterResult.status == PushUnregisterResult.PushUnregisterStatus.UNREGISTERED
            if (success) {
                App.logToFirebaseAndSentryBreadcrumbs("on_profile_notifications_toggled_off")
            }

            return success
        }
    }
}
