@file:JvmName("PriceRowKt")

package app.ui.parcel

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.format.PriceFormatter
import app.ui.texts.BodyTexts
import app.ui.texts.TitleTexts

/**
 * One line of a price summary: the description on the left, the price in the default currency on
 * the right. [bold] sets both in the title style, as for a total.
 */
@Composable
fun ColumnScope.PriceRow(description: String, priceInCent: Int, bold: Boolean = false) {
    val price = PriceFormatter.companion.getPriceInCentFormatted(priceInCent, false, null, currentComposer, 0, 4)
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        if (bold) {
            TitleTexts.TitleBlack(description, null, null, currentComposer, 0, 6)
            TitleTexts.TitleBlack(price, null, null, currentComposer, 0, 6)
        } else {
            BodyTexts.BodyBlackText(description, null, null, currentComposer, 0, 6)
            BodyTexts.BodyBlackText(price, null, null, currentComposer, 0, 6)
        }
    }
}

/** [PriceRow] with its description read from a string resource. */
@Composable
fun ColumnScope.PriceRowFromRes(@StringRes descriptionRes: Int, priceInCent: Int, bold: Boolean = false) =
    PriceRow(stringResource(descriptionRes), priceInCent, bold)
