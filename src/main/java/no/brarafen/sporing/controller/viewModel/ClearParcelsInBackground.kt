/*
 * Delegates to ParcelManager.removeParcelsFromMemoryAndPreferences with the view model's context
 * and returns nothing.
 */
package no.brarafen.sporing.controller.viewModel

import no.brarafen.sporing.controller.manager.ParcelManager

suspend fun ParcelViewModel.clearParcelsInBackground() {
    ParcelManager.removeParcelsFromMemoryAndPreferences(context)
}
