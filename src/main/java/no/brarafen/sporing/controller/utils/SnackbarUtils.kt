package no.brarafen.sporing.controller.utils

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * An indefinite snackbar with one action that only dismisses it.
 */
object SnackbarUtils {

    @JvmStatic
    fun createSnackbar(view: View, message: String, actionText: String): Snackbar {
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(actionText) { snackbar.dismiss() }
        return snackbar
    }
}
