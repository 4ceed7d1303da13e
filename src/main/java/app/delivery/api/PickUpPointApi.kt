/*
 * Fetches pick-up points for a package and drops any whose owner is PickUpPointOwner.UNKNOWN. The
 * result is returned as a CacheResponse through toResult.
 */
package app.delivery.api

import android.content.Context
import app.prefs.CacheResponse
import controller.extensions.toResult
import retrofit2.Response
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPointOwner
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPointsResponse

class PickUpPointApi {
    companion object {
        suspend fun getPickUpPoints(context: Context, packageId: String): CacheResponse {
            var apiResponse = api.PickUpPointsApi
                .create(context)
                .fetchPickUpPoints(packageId)
            val pickUpPointsResponse = apiResponse.body()
            val pickUpPoints =
                pickUpPointsResponse?.pickUpPoints

            // Stays null when the body or its list is missing, so the response is then passed on
            // unchanged.
            var filteredPickUpPoints: MutableList<PickUpPoint>? = null
            if (pickUpPointsResponse != null && pickUpPoints != null) {
                filteredPickUpPoints = mutableListOf<PickUpPoint>()
                for (pickUpPoint in pickUpPoints) {
                    if (pickUpPoint.owner != PickUpPointOwner.UNKNOWN) {
                        filteredPickUpPoints.add(pickUpPoint)
                    }
                }
            }

            // Only a successful response is rebuilt, around the filtered body.
            if (apiResponse.isSuccessful) {
                if (filteredPickUpPoints != null) {
                    // The first argument is the filtered size. For example, 5 points with 2
                    // UNKNOWN give 3 and a list of three points, inside a fresh response built by
                    // Response.success.
                    apiResponse = Response.success(
                        PickUpPointsResponse(
                            filteredPickUpPoints.size,
                            filteredPickUpPoints
                        )
                    )
                }
            }

            return apiResponse.toResult()
        }
    }
}
