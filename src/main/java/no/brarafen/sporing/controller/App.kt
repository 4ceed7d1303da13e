/*
 * Sets up process-wide services when the app starts: analytics, a master-key cipher, Sentry
 * reporting tagged with the installation ID, any stored night-mode choice and a remote-config
 * fetch. It also registers on the process lifecycle so that foreground and background transitions
 * are logged as events. The companion shares one cipher across the process, and encrypt and
 * decrypt return null instead of throwing. If they are called before onCreate, or after both key
 * attempts failed, the uninitialized lateinit throws inside their try and they return null. The
 * breadcrumb helpers copy messages to Sentry and, in two overloads, to analytics.
 */
package no.brarafen.sporing.controller

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.analytics.Analytics
import app.format.AppLogger
import app.crypto.MasterKeyCipher
import app.format.RemoteConfigManager
import app.prefs.ChristmasThemeStore
import app.prefs.InstallationIdProvider
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.protocol.User

class App : Application(), DefaultLifecycleObserver {

    override fun onCreate() {
        super<Application>.onCreate()
        Analytics.initialize(this)
        createEncryptionServices()
        Firebase.analytics.setAnalyticsCollectionEnabled(true)
        SentryAndroid.init(this) { options: SentryAndroidOptions ->
            options.setDsn("https://PUBLIC_KEY@sentry.io/PROJECT_ID")
        }
        // Runs after SentryAndroid.init so that the user is attached to the already initialized
        // SDK.
        configureSentryUser()
        // ProcessLifecycleOwner reports the whole app, not single activities, so onStart and
        // onStop below fire once per foreground or background switch.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        val themeSetting = ChristmasThemeStore.INSTANCE.getSelectedTheme(this)
        // A null setting means no stored choice, and the default night mode is left unchanged.
        if (themeSetting != null) {
            AppCompatDelegate.setDefaultNightMode(themeSetting.toInt())
        }
        RemoteConfigManager.INSTANCE.fetchRemoteConfig()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        Analytics.logEvent("on_app_to_foreground")
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        Analytics.logEvent("on_app_to_background")
    }

    // Tries a second time before giving up on encryption.
    private fun createEncryptionServices() {
        // Each attempt builds a fresh cipher, and the field is assigned only after createMasterKey
        // succeeds, so a failed instance is never kept. Only the second exception is logged; the
        // first is discarded. After two failures the field stays uninitialized.
        try {
            val createEncryptionServices = MasterKeyCipher()
            createEncryptionServices.createMasterKey()
            encryptionServices = createEncryptionServices
        } catch (e: Exception) {
            try {
                val createEncryptionServices2 = MasterKeyCipher()
                createEncryptionServices2.createMasterKey()
                encryptionServices = createEncryptionServices2
            } catch (e2: Exception) {
                AppLogger.logError("createEncryptionServices failed error:" + e2.message, e2)
                encryptionAvailable = false
            }
        }
    }

    /**
     * The installation ID serves as the Sentry user id, so reports can be grouped per install.
     */
    private fun configureSentryUser() {
        val user = User()
        user.setId(InstallationIdProvider.INSTANCE.getInstallationId(baseContext))
        Sentry.setUser(user)
    }

    companion object {
        /**
         * Unset if both key attempts failed; encrypt and decrypt then catch the access exception
         * and return null.
         */
        private lateinit var encryptionServices: MasterKeyCipher

        /**
         * Starts true and is set false only after both attempts fail, so it also reads true before
         * onCreate has run.
         */
        private var encryptionAvailable: Boolean = true

        /**
         * Returns null on any failure; the logged error includes the input and its length.
         */
        fun decrypt(s: String): String? {
            var result: String? = null
            try {
                result = encryptionServices.decrypt(s)
            } catch (e: Exception) {
                AppLogger.logError("Error decrypt s:'" + s + "' length:" + s.length, e)
            }
            return result
        }

        /**
         * Unlike decrypt, the failure log records only the input length.
         */
        fun encrypt(s: String): String? {
            var result: String? = null
            try {
                result = encryptionServices.encrypt(s)
            } catch (e: Exception) {
                AppLogger.logError("Error encrypt length:" + s.length, e)
            }
            return result
        }

        fun isEncryptionAvailable(): Boolean {
            return encryptionAvailable
        }

        @JvmStatic
        fun logToSentryBreadcrumbs(message: String) {
            val breadcrumb = Breadcrumb()
            breadcrumb.setMessage(message)
            Sentry.addBreadcrumb(breadcrumb)
        }

        @JvmStatic
        fun logToFirebaseAndSentryBreadcrumbs(message: String) {
            Analytics.logEvent(message)
            logToSentryBreadcrumbs(message)
        }

        /** Logs the event with its parameters to analytics, and its name to the breadcrumbs. */
        @JvmStatic
        fun logToFirebaseAndSentryBreadcrumbs(message: String, bundle: android.os.Bundle) {
            // This overload calls Firebase analytics directly instead of the Analytics wrapper, so
            // that the bundle parameters are passed along.
            Firebase.analytics.logEvent(message, bundle)
            logToSentryBreadcrumbs(message)
        }

        @JvmStatic
        fun addExceptionToBreadcrumbs(e: Exception, tag: String, item: Any?, name: String) {
            val breadcrumb = Breadcrumb()
            breadcrumb.setMessage(tag + " " + name + " error:" + e.message)
            breadcrumb.setData(name, item.toString())
            Sentry.addBreadcrumb(breadcrumb)
        }
    }
}
