package no.brarafen.sporing.controller.model.notification

import android.content.Intent

/** A notification the app posts: its texts, the channel it goes to and what a tap opens. */
interface Notification {
    val title: String
    val body: String
    val channelId: String
    val intent: Intent
}
