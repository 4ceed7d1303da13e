/*
 * Loads the app configuration through ConfigManager on the IO dispatcher, then hands it to the
 * caller's callback back on the view model's scope. Each method returns the launched Job. If the
 * view model is cleared before loading ends, the callback never runs.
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
import no.brarafen.sporing.controller.manager.ConfigManager
import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.configuration.AppConfig

class AppConfigViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Uses the application context rather than an activity's, so the IO work holds no screen
     * alive.
     */
    private fun getContext(): Context = getApplication<App>().applicationContext

    fun fetchAppConfig(callback: (AppConfig?)->Unit) =
            viewModelScope.launch {
                val appConfig = withContext(Dispatchers.IO) {
                    ConfigManager.getAppConfig(getContext())
                }
                // Only the wrapper's data reaches the callback, so any other part of the answer is
                // dropped here and the callback may receive null.
                callback(appConfig.data)
            }

    /** Like fetchAppConfig, handing on the whole answer so a caller can show its error. */
    fun getAppConfig(callback: (DataWrapper<AppConfig>) -> Unit) =
            viewModelScope.launch {
                callback(withContext(Dispatchers.IO) { ConfigManager.getAppConfig(getContext()) })
            }
}
