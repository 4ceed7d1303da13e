package util

import android.app.Activity
import android.content.Context
import android.content.Intent
import no.brarafen.sporing.controller.utils.PreferenceHelper

/**
 * True once the user has been through onboarding (stored by PreferenceHelper).
 */
fun Context.isOnboardingCompleted(): Boolean = PreferenceHelper.getHasSeenOnboarding(this)

/**
 * Opens the given screen in place of this one.
 */
fun Activity.navigateTo(activityClass: Class<out Activity>) {
    startActivity(Intent(this, activityClass))
    finish()
}

/**
 * Closes the app's task.
 */
fun Activity.finishApp() {
    finishAndRemoveTask()
}
