/*
 * Sends named app events to Firebase Analytics. initialize turns collection on and ignores its
 * context. Each of the three loggers sends one event: screens go out as screen_view with
 * screen_name, and selections go out as select_content with item_id and location_id.
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

/**
 * Named app events for Firebase Analytics, sent the same way as AnalyticsTracker's events.
 */
object Analytics {

    fun initialize(context: Context) {
        Firebase.analytics.setAnalyticsCollectionEnabled(true)
    }

    fun logEvent(eventName: String) {
        // Only the event name is sent, with no parameters.
        Firebase.analytics.logEvent(eventName, null)
    }

    fun trackScreen(screenName: String) {
        val bundle = Bundle()
        bundle.putString("screen_name", screenName)
        Firebase.analytics.logEvent("screen_view", bundle)
    }

    fun trackSelect(parcelNumber: String?, locationCode: String?) {
        val bundle = Bundle()
        bundle.putString("item_id", parcelNumber)
        bundle.putString("location_id", locationCode)
        Firebase.analytics.logEvent("select_content", bundle)
    }
}
