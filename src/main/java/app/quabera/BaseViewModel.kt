package app.quabera

import android.app.Application
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.snackbar.SnackbarArranger
import app.snackbar.SnackbarData
import controller.extensions.launchTracked
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import no.brarafen.sporing.controller.App

/**
 * Base ViewModel that provides common functionality for all app ViewModels.
 * Includes support for tracking loading state.
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application), SnackbarArranger {
    // Single source of truth for loading state
    private var loadingState = mutableStateOf(false)

    // Computed derived state - automatically updated
    private val loading by derivedStateOf { loadingState.value }

    /** The message the page's snackbar shows; the snackbar sets it back to null once dismissed. */
    override val snackbarData: MutableState<SnackbarData?> = mutableStateOf(null)

    /** Runs once the snackbar has been dismissed and hidden. */
    override var onDismissed: () -> Unit = {}

    /**
     * The application context.
     */
    val appContext: Context
        get() = getApplication<App>().applicationContext

    /**
     * Helper function to track task progress and automatically update loading state
     */
    fun launchTask(task: suspend CoroutineScope.() -> Unit): Job {
        // Every job started by a subclass goes through this helper, so all of them share the one
        // loadingState flag and are bound to viewModelScope, which cancels them when the ViewModel
        // is cleared.
        return viewModelScope.launchTracked(loadingState) { task() }
    }

    /**
     * Reads through derivedStateOf, so a Compose reader recomposes only when the flag's value
     * changes.
     */
    fun isLoading(): Boolean = loading
}
