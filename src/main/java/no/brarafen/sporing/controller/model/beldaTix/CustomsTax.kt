/*
 * Holds a customs charge: its status, a total in øre, the declared parcel content, the customs
 * price lines and a due date. It also exposes composable display rows that sum each list.
 * writeToParcel writes the status by name, then the total, then each list as a size followed by
 * its items, then the due date as a Serializable. createFromParcel reads these back in exactly
 * that order, so changing one side means changing the other.
 */
package no.brarafen.sporing.controller.model.beldaTix

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import app.ui.parcel.Amount
import app.ui.parcel.PriceRow

import controller.extensions.formatRelativeDate

import androidx.compose.ui.res.stringResource

import no.brarafen.sporing.R

import java.time.ZonedDateTime
import java.util.ArrayList

data class CustomsTax(
    val status: BeldaTixStatus,
    val totalAmountInOre: Int,
    val parcelContent: List<CustomsParcelContent>,
    val customsPriceList: List<CustomsPriceItem>,
    val dueDate: ZonedDateTime
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status.name)         // Skriver status som string
        parcel.writeInt(totalAmountInOre)        // Skriver totalAmountInOre

        // Skriver parcelContent-listen
        parcel.writeInt(parcelContent.size)      // Lagrer lengden på listen
        // Each item writes its fields inline with no wrapper, so the reader must call that item's
        // CREATOR directly, once per counted element.
        parcelContent.forEach { it.writeToParcel(parcel, flags) } // Skriver hvert element

        // Skriver customsPriceList-listen
        parcel.writeInt(customsPriceList.size)   // Lagrer lengden på listen
        customsPriceList.forEach { it.writeToParcel(parcel, flags) } // Skriver hvert element

        // Skriver ZonedDateTime som serialized object
        parcel.writeSerializable(dueDate)
    }

    /**
     * Sums the øre amounts of the price lines, and an empty list gives zero; for example, lines of
     * 5000 and 2500 give 7500 øre.
     */
    @get:Composable
    val totalCustomsPriceListExpense: PriceRow
        get() = PriceRow(
            stringResource(R.string.lifo_customs_tax_customs_price_list_total),
            Amount(
                customsPriceList.sumOf { it.amountInOre },
                stringResource(R.string.generic_NOK)
            )
        )

    /**
     * The amounts are added without conversion and labelled with the first item's currency, and
     * first() throws NoSuchElementException when parcelContent is empty.
     */
    @get:Composable
    val totalParcelContentExpense: PriceRow
        get() = PriceRow(
        stringResource(R.string.lifo_customs_tax_parcel_content_total),
        Amount(
            parcelContent.sumOf { it.amountInSubunit },
            parcelContent.first().currencyCode
        )
    )

    /**
     * Needs a composition because it reads LocalContext.current to pass a Context to
     * formatRelativeDate.
     */
    @get:Composable
    val relativeDueDateString
        get() = dueDate.formatRelativeDate(
            context = LocalContext.current,
            abbreviate = true,
            showWeekday = false,
            capitalizeFirstLetter = false
        )

    companion object CREATOR : Parcelable.Creator<CustomsTax> {
        override fun createFromParcel(parcel: Parcel): CustomsTax {
            // valueOf throws IllegalArgumentException if the name does not match a constant, so
            // renaming a constant breaks reading data parceled under the old name.
            val status = BeldaTixStatus.valueOf(parcel.readString()!!) // Les status som string og konverter til enum
            val totalAmountInOre = parcel.readInt()

            // Les og deserialiser parcelContent
            val parcelContentSize = parcel.readInt()
            // The size read just before sets both the capacity and how many items are consumed,
            // which keeps the Parcel position lined up for the next list.
            val parcelContent = ArrayList<CustomsParcelContent>(parcelContentSize).apply {
                for (i in 0 until parcelContentSize) {
                    add(CustomsParcelContent.createFromParcel(parcel))
                }
            }

            // Les og deserialiser customsPriceList
            val customsPriceListSize = parcel.readInt()
            val customsPriceList = ArrayList<CustomsPriceItem>(customsPriceListSize).apply {
                for (i in 0 until customsPriceListSize) {
                    add(CustomsPriceItem.createFromParcel(parcel))
                }
            }

            // Les og deserialiser ZonedDateTime
            val dueDate = parcel.readSerializable() as ZonedDateTime

            // totalAmountInOre is restored as stored and is not recomputed from the lists.
            return CustomsTax(status, totalAmountInOre, parcelContent, customsPriceList, dueDate)
        }

        override fun newArray(size: Int): Array<CustomsTax?> {
            return arrayOfNulls(size)
        }
    }
}
