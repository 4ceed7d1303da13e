package no.brarafen.sporing.controller.viewModel

import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.parcel.ParcelListItem

/**
 * Runs on the caller's dispatcher; undoArchiveParcelInBackground moves it to IO.
 */
suspend fun loadUndoArchiveParcel(model: ParcelViewModel, parcelNumber: String): DataWrapper<ParcelListItem> =
    model.undoArchiveParcel(parcelNumber)
