/*
 * Holds the text, illustration and optional button label for one status card. It also builds the
 * list of cards to show.
 */
package no.brarafen.sporing.controller.model.prireTo

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.parcel.ui.PrireToData

data class StatusCardData(
    val statusCard: StatusCardInfo,
    val title: String?,
    val message: String,
    @DrawableRes val illustration: Int,
    @StringRes val buttonTextRes: Int? = null
) {
    companion object {
        fun getAllValid(context: Context, prireToData: PrireToData): List<StatusCardData> {
            // Walks every StatusCardInfo entry in declaration order and keeps those whose
            // getDataIfVisible returns non-null, so the result keeps that order.
            return StatusCardInfo.entries.mapNotNull { statusCard ->
                statusCard.getDataIfVisible(context,prireToData)
            }
        }
    }
}
