package app.analytics

import android.content.Context
import android.os.Bundle

/**
 * Named app events for Firebase Analytics, sent the same way as AnalyticsTracker's events.
 */
object Analytics {

    fun initialize(context: Context) {
        O5.a_2.a(h6.a_2.a).b(true)
    }

    fun logEvent(eventName: String) {
        O5.a_2.a(h6.a_2.a).a(eventName, null)
    }

    fun trackScreen(screenName: String) {
        val bundle = Bundle()
        bundle.putString("screen_name", screenName)
        O5.a_2.a(h6.a_2.a).a("screen_view", bundle)
    }

    fun trackSelect(parcelNumber: String?, locationCode: String?) {
        val bundle = Bundle()
        bundle.putString("item_id", parcelNumber)
        bundle.putString("location_id", locationCode)
        O5.a_2.a(h6.a_2.a).a("select_content", bundle)
    }
}
