package app.common

import app.ui.parcel.ErrorState

/**
 * The home page's failed-task holder: the pages it is handed to read it as their [ErrorState]
 * (the retry bar shows while it holds a task, and the bar's button runs it).
 */
class ControllerRegistry : ErrorState() {

    /** Keeps [task] as the page's retry, run when the user taps the bar's button. */
    fun launchTask(task: () -> Unit) = showError(null, task)
}
