/*
 * Holds the display data for one critical notice, and getAllValid collects every CriticalInfo that
 * applies to a parcel view.
 */
package no.brarafen.sporing.controller.model.prireTo

import android.content.Context
import androidx.annotation.StringRes
import app.parcel.ui.PrireToData

data class CriticalInfoData(
        val criticalInfo: CriticalInfo,
        val title: String?,
        val message: String,
        @StringRes val buttonTextRes: Int?,
        val level: CriticalInfoLevel,
) {
    companion object {
        fun getAllValid(context: Context, prireToData: PrireToData): List<CriticalInfoData> {
            // Asks each CriticalInfo once and keeps the non-null results in declaration order,
            // giving an empty list when none apply.
            return CriticalInfo.entries.mapNotNull {
                it.getDataIfVisible(context, prireToData)
            }
        }
    }
}
