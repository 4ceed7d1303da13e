package utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import controller.extensions.ContextUtils
import no.brarafen.sporing.controller.utils.Utils

/** Signed out: no refresh token is stored, so the session can't be renewed. */
fun Context.isLoggedOut(): Boolean = !Utils.isLoggedIn(this)

fun Context.isOffline(): Boolean = ContextUtils.isOffline(this)

fun Context.isOnline(): Boolean = ContextUtils.isOnline(this)

/** Opens a link of the page (a brand or discount code link) in the app that handles it. */
fun Context.openLink(url: String?) = ContextUtils.openUrl(this, url)

fun Context.openUrlInBrowser(url: String?) = ContextUtils.openUrlInBrowser(this, url)

fun Context.startActivityNewTask(intent: Intent) = ContextUtils.startIntentNewTask(this, intent)

/** Opens the PDF at uri in a PDF viewer the user picks; title heads the chooser. */
fun Context.openPdf(uri: String, title: String) {
    val intent = Intent(Intent.ACTION_VIEW)
        .setDataAndType(Uri.parse(uri), "application/pdf")
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(Intent.createChooser(intent, title))
}
