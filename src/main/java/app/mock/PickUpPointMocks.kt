/*
 * Finds the first mock pickup point of a given type, reading the pickup point JSON the same way
 * MockParcelSource reads parcels, and optionally replaces the point's location.
 */
package app.mock

import com.google.gson.reflect.TypeToken
import java.io.FileInputStream
import no.brarafen.sporing.controller.model.pickUpPoints.Location
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPointType
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPointsResponse
import no.brarafen.sporing.controller.network.GsonConfig

class PickUpPointMocks {

    companion object {

        fun findPickUpPoint(
            reader: MockParcelSource,
            type: PickUpPointType = PickUpPointType.POST_IN_STORE,
            location: Location? = null,
        ): PickUpPoint {
            // Uses the reader's assets when present and otherwise the file chosen by its resolve,
            // parsing the file afresh on every call.
            val input = reader.context?.assets?.open("${MockResponseType.PickUpPointsResponseType.name}.json")
                ?: FileInputStream(reader.resolve(MockResponseType.PickUpPointsResponseType))

            // A null location keeps the mock's own. When no point has the requested type,
            // IllegalStateException is thrown.
            return input.bufferedReader().use { it.readText() }
                .let { GsonConfig.gson.fromJson<PickUpPointsResponse>(it, PickUpPointsResponseToken().type) }
                .pickUpPoints
                .find { it.type == type }
                ?.let { it.copy(location = location ?: it.location) }
                ?: throw IllegalStateException("No PickUpPoint mock found that matches requirements")
        }

    }

    private class PickUpPointsResponseToken : TypeToken<PickUpPointsResponse>()

}
