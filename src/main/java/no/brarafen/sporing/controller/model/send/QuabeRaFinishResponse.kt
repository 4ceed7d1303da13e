/*
 * Parcelable result of a finished order, holding a list of codes, an optional order URI key and
 * pickup date, and a validDays count.
 */
package no.brarafen.sporing.controller.model.send

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.time.LocalDate
import java.util.ArrayList

@Parcelize
class QuabeRaFinishResponse(
    val codes: ArrayList<String>,
    val digitalPortoOrderUriKey: String?,
    val pickupDate: LocalDate?,
    val validDays: Int
) : Parcelable {
    companion object {
        val TAG: String = QuabeRaFinishResponse::class.java.simpleName
    }
}
