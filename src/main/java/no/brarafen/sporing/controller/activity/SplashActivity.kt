/*
 * Shows a splash screen, loads the app configuration through AppConfigViewModel and, after a
 * minimum display time, sends the user to a required or recommended upgrade screen, the main
 * navigation or onboarding. onResume starts loadAppConfig, which measures how long the fetch took
 * and then either posts the callback on the splash view for the remaining time or calls it at
 * once. navigateNext then picks the target. Devices without encryption get a toast and the task is
 * closed before any routing.
 */
package no.brarafen.sporing.controller.activity

import app.analytics.Analytics
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.os.SystemClock
import android.webkit.WebView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import no.brarafen.sporing.controller.databinding.ActivitySplashBinding
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.configuration.AppConfig
import no.brarafen.sporing.controller.ui.onboarding.OnboardingActivity
import util.isOnboardingCompleted
import no.brarafen.sporing.controller.viewModel.AppConfigViewModel
import no.brarafen.sporing.controller.preference.AppConfigPrefs

class SplashActivity : BaseActivity() {

    private lateinit var binding: ActivitySplashBinding
    private lateinit var appConfigViewModel: AppConfigViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        appConfigViewModel = ViewModelProvider(this)[AppConfigViewModel::class.java]
        // WebView debugging is turned on only when the installed app carries the debuggable flag,
        // found by masking applicationInfo.flags.
        if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) == ApplicationInfo.FLAG_DEBUGGABLE) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this activity fetches the configuration and
        // navigates again.
        loadAppConfig { appConfig ->
            navigateNext(appConfig)
        }
    }

    /**
     * Get the app configuration if available. Continues no sooner than
     * 1000ms after invoking this function.
     *
     * Invokes callback onGetAppConfig when continuing.
     **/
    private fun loadAppConfig(onGetAppConfig: (AppConfig?) -> Unit) {
        // elapsedRealtime is monotonic, so wall clock changes during the fetch do not change the
        // measured wait.
        val start = SystemClock.elapsedRealtime()

        appConfigViewModel.fetchAppConfig { result ->
            val elapsed = SystemClock.elapsedRealtime() - start
            // Example: a fetch that returns after 300 ms gives delayFor 700, so the callback is
            // posted 700 ms later; a fetch of 1200 ms gives -200 and the callback runs at once.
            val delayFor = MIN_SPLASH_TIME_MILLIS - elapsed
            if (delayFor > 0) {
                binding.splashView.postDelayed({
                    onGetAppConfig(result)
                }, delayFor)
            } else {
                onGetAppConfig(result)
            }
        }
    }

    /**
     * Navigates to where this activity leads next depending on the app configuration.
     */
    private fun navigateNext(appConfig: AppConfig?) {
        // Checked before the configuration is used, so a device without encryption reaches no
        // other screen.
        if (!App.isEncryptionAvailable()) {
            Toast.makeText(this, getString(R.string.error_cryptography), Toast.LENGTH_LONG).show()
            finishAndRemoveTask()
            return
        }

        // Branch order sets priority: a required upgrade beats a recommended one, which is shown
        // only while its stored flag is unset, and both come before the onboarding check. A null
        // configuration skips both upgrade branches.
        val nextIntent = when {
            appConfig?.isUpgradeRequired(applicationContext) == true -> {
                VersionNotificationActivity.createIntent(this, appConfig.requiredVersion)
            }
            appConfig?.isUpgradeRecommended(applicationContext) == true && !AppConfigPrefs.isRecommendedUpgradeDisplayed(
                this
            ) -> {
                VersionNotificationActivity.createIntent(this, appConfig.recommendedVersion)
            }
            isOnboardingCompleted() -> Intent(this, NavigationActivity::class.java)
            else -> {
                Analytics.logEvent("on_onboarding_started")
                Intent(this, OnboardingActivity::class.java)
            }
        }

        // Clearing the task removes the splash from the back stack, so Back from the next screen
        // does not return here.
        nextIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(nextIntent)
    }

    companion object {
        /**
         * Minimum time in milliseconds between the start of the fetch and navigation.
         */
        private const val MIN_SPLASH_TIME_MILLIS = 1000
        fun createIntent(context: Context): Intent {
            return Intent(context, SplashActivity::class.java)
        }
    }
}
