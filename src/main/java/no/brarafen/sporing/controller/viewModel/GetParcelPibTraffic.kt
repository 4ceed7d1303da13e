/*
 * Loads popular-times traffic for one pib ID on the IO dispatcher through
 * GetParcelPibTrafficBlock, then hands the wrapped PopularTimes to the callback.
 */
package no.brarafen.sporing.controller.viewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.PopularTimes

internal class GetParcelPibTraffic(
    private val callback: (DataWrapper<PopularTimes>) -> Unit,
    private val model: ParcelViewModel,
    private val pibId: String
) {
    suspend fun run() {
        val result = withContext(Dispatchers.IO) {
            GetParcelPibTrafficBlock(model, pibId).run()
        }
        // Runs on the caller's dispatcher once the IO work has finished.
        callback(result)
    }
}
