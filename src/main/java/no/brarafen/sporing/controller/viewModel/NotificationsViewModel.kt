/*
 * Lets the UI switch notifications on or off: each call launches a coroutine in the view model's
 * scope, runs the NotificationManager call on the IO dispatcher, then passes its DataWrapper
 * result to the caller's callback back on the scope's main-thread dispatcher.
 */
package no.brarafen.sporing.controller.viewModel

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.manager.NotificationManager
import no.brarafen.sporing.controller.model.DataWrapper

class NotificationsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Requires the Application to be an App instance, or the cast fails.
     */
    private val context: Context get() = getApplication<App>().applicationContext

    /**
     * The returned Job allows cancellation; once the view model is cleared, the callback never
     * runs.
     */
    fun enableNotifications(callback: (DataWrapper<Boolean>) -> Unit): Job = viewModelScope.launch {
        val result = withContext(Dispatchers.IO) { NotificationManager.enableNotifications(context) }
        callback(result)
    }

    /**
     * The saveToSharedPreferences flag is passed to NotificationManager unchanged.
     */
    fun disableNotifications(saveToSharedPreferences: Boolean, callback: (DataWrapper<Boolean>) -> Unit): Job =
        viewModelScope.launch {
        val result = withContext(Dispatchers.IO) {
            NotificationManager.disableNotifications(context, saveToSharedPreferences)
        }
        callback(result)
    }

}
