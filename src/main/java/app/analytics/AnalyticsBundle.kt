package app.analytics

import android.os.Bundle
import no.brarafen.sporing.controller.App

/** Logs an app event with its parameters to Firebase Analytics, and the event name to Sentry. */
fun App.Companion.logToFirebaseAndSentryBreadcrumbs(message: String, params: Bundle) {
    O5.a_2.a(h6.a_2.a).a(message, params)
    App.logToSentryBreadcrumbs(message)
}
