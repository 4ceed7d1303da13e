/*
 * Shows a Compose screen for the required or recommended version limitation passed in the intent
 * and lets the user close the app or continue. A recommended limitation is marked as displayed in
 * onCreate, which stops SplashActivity from showing it again. Continuing leads to onboarding if it
 * is not completed; otherwise, when this activity is the task root, it opens the main navigation,
 * and if not, it finishes to reveal the activity below.
 */
package no.brarafen.sporing.controller.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import versionnotification.VersionNotificationKt
import no.brarafen.sporing.controller.model.configuration.RecommendedVersion
import no.brarafen.sporing.controller.model.configuration.RequiredVersion
import no.brarafen.sporing.controller.model.configuration.VersionLimitation
import no.brarafen.sporing.controller.ui.onboarding.OnboardingActivity
import util.finishApp
import util.isOnboardingCompleted
import util.navigateTo
import no.brarafen.sporing.controller.preference.AppConfigPrefs

class VersionNotificationActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Starting this activity without the extra throws IllegalStateException; createIntent is
        // how the extra is supplied.
        val versionLimitation = checkNotNull(getVersionLimitation()) { "VersionLimitation required" }
        // The flag is written as soon as the screen is created, so it counts as seen even if the
        // user closes the app from here.
        if (versionLimitation !is RequiredVersion && versionLimitation is RecommendedVersion) {
            // we persist that the user has seen this message in order to not show it again
            // (only applies to recommended version).
            AppConfigPrefs.writeRecommendedUpgradeDisplayed(this)
        }

        setContent {
            VersionNotificationKt.VersionNotification(versionLimitation, { closeApp() },
                    { continueToApp() }, currentComposer, 0)
        }
    }

    private fun getVersionLimitation(): VersionLimitation? {
        return intent.getParcelableExtra(EXTRA_VERSION_LIMITATION)
    }

    private fun closeApp() {
        finishApp()
    }

    private fun continueToApp() {
        if (isOnboardingCompleted()) {
            // When started from the splash with a cleared task this is the root, so finishing
            // would leave nothing on screen and navigation is needed instead.
            if (isTaskRoot) {
                navigateTo(NavigationActivity::class.java)
            } else {
                finish()
            }
        } else {
            navigateTo(OnboardingActivity::class.java)
        }
    }

    companion object {

        /**
         * Key that createIntent writes and getVersionLimitation reads, so both must use this
         * constant.
         */
        private const val EXTRA_VERSION_LIMITATION = "VersionLimitation"

        fun createIntent(
                context: Context,
                versionLimitation: VersionLimitation,
        ): Intent {
            val intent = Intent(context, VersionNotificationActivity::class.java)
            intent.putExtra(EXTRA_VERSION_LIMITATION, versionLimitation)
            return intent
        }
    }
}
