package app.quabera

/**
 * What a view model task hands its result to when it finishes.
 */
typealias Callback<T> = (T) -> Unit
