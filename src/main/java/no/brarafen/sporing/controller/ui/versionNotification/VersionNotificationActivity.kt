/*
 * Shows a notice that a newer app version is required or recommended, and lets the user either
 * open the store or carry on into the app. The limitation arrives as a parcelable extra that
 * createIntent writes and the getter reads under the same key, and the screen cannot start without
 * it. Continuing leads to onboarding or to navigation, depending on whether location is ready.
 */
package no.brarafen.sporing.controller.ui.versionNotification

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import controller.extensions.isLocationReady
import controller.extensions.openPlayStore
import controller.extensions.startActivityNewTask
import no.brarafen.sporing.controller.activity.BaseActivity
import no.brarafen.sporing.controller.model.configuration.RecommendedVersion
import no.brarafen.sporing.controller.model.configuration.RequiredVersion
import no.brarafen.sporing.controller.model.configuration.VersionLimitation
import no.brarafen.sporing.controller.ui.navigation.NavigationActivity
import no.brarafen.sporing.controller.ui.onboarding.OnboardingActivity
import app.prefs.AppConfigStore
import versionnotification.VersionNotificationKt
import androidx.compose.runtime.currentComposer

class VersionNotificationActivity : BaseActivity() {

    private val versionLimitation: VersionLimitation?
        get() {
            return if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra("VersionLimitation", VersionLimitation::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("VersionLimitation") as? VersionLimitation
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing or wrong-typed extra throws IllegalStateException here, so callers must build
        // the intent through createIntent.
        val limitation = versionLimitation ?: error("VersionLimitation required")
        // Only a recommended limitation that is not also required is recorded as displayed. This
        // runs in every onCreate, including when the activity is recreated after a configuration
        // change.
        if (limitation !is RequiredVersion && limitation is RecommendedVersion) {
            AppConfigStore.markRecommendedUpgradeDisplayed(this)
        }

        setContent {
            VersionNotificationKt.VersionNotification(
                limitation,
                { openStore() },
                { continueToApp() }, currentComposer, 0
            )
        }
    }

    private fun openStore() {
        openPlayStore()
    }

    private fun continueToApp() {
        if (isLocationReady(this)) {
            // As the task root there is nothing underneath to return to, so navigation is started.
            // Otherwise, finishing reveals the activity that launched this one.
            if (isTaskRoot) {
                startActivityNewTask(NavigationActivity::class.java)
            } else {
                finish()
            }
        } else {
            startActivityNewTask(OnboardingActivity.createIntent(this))
        }
    }

    companion object {
        fun createIntent(context: Context, versionLimitation: VersionLimitation): Intent =
            Intent(context, VersionNotificationActivity::class.java).apply {
                putExtra("VersionLimitation", versionLimitation)
            }
    }
}
