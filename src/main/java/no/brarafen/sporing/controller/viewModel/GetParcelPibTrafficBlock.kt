/*
 * Asks PibManager for the traffic data of one pib ID, using the view model's context, and returns
 * its DataWrapper unchanged.
 */
package no.brarafen.sporing.controller.viewModel

import no.brarafen.sporing.controller.manager.PibManager
import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.PopularTimes

internal class GetParcelPibTrafficBlock(
    private val model: ParcelViewModel,
    private val pibId: String,
) {
    suspend fun run(): DataWrapper<PopularTimes> {
        return PibManager.getPibTraffic(model.context, pibId)
    }
}
