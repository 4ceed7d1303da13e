/*
 * Bundles the start, update, error and done listeners for an update run.
 */
package no.brarafen.sporing.controller.model.parcel.paging

data class ParcelsUpdateCallback<K>(
    val onStart: () -> Unit,
    val onUpdate: (K?) -> Unit,
    val onError: (K?) -> Unit,
    val onDone: () -> Unit
)
