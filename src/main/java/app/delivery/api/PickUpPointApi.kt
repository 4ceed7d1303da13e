package app.delivery.api

import android.content.Context
import controller.extensions.toResult
import retrofit2.Response
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPointOwner
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPointsResponse

class PickUpPointApi {
    companion object {
        suspend fun getPickUpPoints(context: Context, packageId: String): RespondWithPBError<Any?> {
            var apiResponse = api.PickUpPointsApi
                .factory(context)
                .fetchPickUpPoints(packageId)
            // a() is the response body
            val pickUpPointsResponse = apiResponse.a() as PickUpPointsResponse?
            val pickUpPoints =
                pickUpPointsResponse?.pickUpPoints

            // Stays null when the body or its list is missing, so the response is returned
            // unchanged.
            var filteredPickUpPoints: MutableList<PickUpPoint>? = null
            if (pickUpPointsResponse != null && pickUpPoints != null) {
                filteredPickUpPoints = mutableListOf<PickUpPoint>()
                for (pickUpPoint in pickUpPoints) {
                    // Points with an UNKNOWN owner are dropped: 5 points with 2 UNKNOWN leave 3.
                    if (pickUpPoint.owner != PickUpPointOwner.UNKNOWN) {
                        filteredPickUpPoints.add(pickUpPoint)
                    }
                }
            }

            // f() tells whether the call succeeded; h() wraps a body in a successful response
            if (apiResponse.f()) {
                // A failed response is never replaced, even if a body was parsed.
                if (filteredPickUpPoints != null) {
                    // The size passed is the filtered count, 3 in the example above.
                    apiResponse = Response.h(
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
