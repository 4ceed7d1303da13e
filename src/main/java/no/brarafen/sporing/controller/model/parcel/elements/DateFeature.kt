/*
 * Parcelable Feature that carries a zoned date along with the id it passes to Feature.
 */
package no.brarafen.sporing.controller.model.parcel.elements

import android.os.Parcelable
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class DateFeature(
    override val id: FeatureId,
    val date: ZonedDateTime,
) : Feature(id), Parcelable
