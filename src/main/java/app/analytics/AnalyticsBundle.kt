package app.analytics

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import no.brarafen.sporing.controller.App

/** Logs an app event with its parameters to Firebase Analytics, and the event name to Sentry. */
fun App.Companion.logToFirebaseAndSentryBreadcrumbs(message: String, params: Bundle) {
    Firebase.analytics.logEvent(message, params)
    App.logToSentryBreadcrumbs(message)
}
