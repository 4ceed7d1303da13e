package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.format.PriceFormatter
import app.ui.parcel.PriceRow
import app.ui.texts.BodyTexts
import app.ui.texts.TitleTexts

/**
 * One line of an expense list: the description on the left, the amount in its own currency on the
 * right; [bold] sets both in the title style, as for a total.
 */
object ExpenseRow {

    @JvmStatic
    @Composable
    fun Item(scope: ColumnScope, expense: PriceRow, bold: Boolean = false) {
        val amount = expense.amount
        val price = PriceFormatter.companion.getPriceInCentFormatted(
            amount.priceInCent, false, amount.currencyCode, currentComposer, 0, 0
        )
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            if (bold) {
                TitleTexts.TitleBlack(expense.description, null, null, currentComposer, 0, 6)
                TitleTexts.TitleBlack(price, null, null, currentComposer, 0, 6)
            } else {
                BodyTexts.BodyBlackText(expense.description, null, null, currentComposer, 0, 6)
                BodyTexts.BodyBlackText(price, null, null, currentComposer, 0, 6)
            }
        }
    }
}
