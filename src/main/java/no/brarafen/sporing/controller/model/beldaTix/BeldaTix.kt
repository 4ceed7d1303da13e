/*
 * Holds one consignment whose JSON fields Gson maps through the serialized names, and derives
 * display values from it: per-item prices and a pre-tax sum from the consignment details, a cent
 * amount from the float total, and a relative due date. Both computed properties are getters, so
 * purchasedItems rebuilds its list on every read. writeToParcel emits fields and nested objects in
 * a fixed sequence, and CREATOR must read them back in exactly that sequence, with each list
 * preceded by its element count.
 */
package no.brarafen.sporing.controller.model.beldaTix

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import fi.DateUtils
import fi.Logger
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import no.brarafen.sporing.controller.model.UserInformation
import of.format
import vh.Money
import vh.PurchasedItem

data class BeldaTix(
    @SerializedName("consignmentNumber") val parcelNumber: String,
    @SerializedName("statusCode") val status: BeldaTixStatus,
    private val totalAmount: Float,
    val userInformation: UserInformation,
    val consignmentDetailsList: List<ConsignmentDetail>,
    @SerializedName("consignmentPriceList") val customsExpenseList: List<CustomsExpense>,
    @SerializedName("dueDate") private val dueDateString: String
) : Parcelable {

    // Falls back to NOK prices for all items when any item lacks original currency data
    val purchasedItems: List<PurchasedItem>
        get() {
            // Checked once over the whole list, so every item ends up in the same currency.
            val hasMissingData = consignmentDetailsList.any { it.isMissingOriginalCurrencyData }
            return consignmentDetailsList.map { detail ->
                val money = if (hasMissingData) Money(detail.goodsPriceInCent, "NOK")
                else Money(detail.originalGoodsAmountInCent, detail.originalCurrencyCode)
                PurchasedItem(detail.goodsDescription, money)
            }
        }

    // Mixed currencies cannot be added up, so the NOK prices are summed instead
    val sumBeforeTax: Money
        get() {
            // Read into a local once, since each access to the getter rebuilds the list.
            val purchasedItems = purchasedItems
            val currencies = purchasedItems.map { it.price.currency }.toSet()
            // Example: items priced in USD and EUR give a set of size 2, so the NOK cents are
            // summed; when data is missing, every item is already NOK, so the set has size 1.
            val hasDifferentCurrencies = currencies.size > 1
            if (hasDifferentCurrencies) {
                val totalNok = consignmentDetailsList.sumOf { it.goodsPriceInCent }
                return Money(totalNok, "NOK")
            } else {
                val totalValue = purchasedItems.map { it.price.amount }.sum()
                // An empty details list gives an empty currency set, so this branch runs and
                // first() throws.
                return Money(totalValue, purchasedItems.first().price.currency)
            }
        }

    /**
     * Truncates toward zero rather than rounding, e.g. 12.5 gives 1250.
     */
    val totalAmountInCent: Int
        get() = (totalAmount * 100).toInt()

    /**
     * Parses the yyyy-MM-dd string, anchors it at start of day in the Norwegian zone and formats
     * it relative to now without time; on any exception it logs and returns the raw string.
     */
    fun getRelativeDueDate(context: Context): String {
        return try {
            val localDate = LocalDate.parse(dueDateString, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            val zonedDate = localDate.atStartOfDay(DateUtils.NORWEGIAN_TIMEZONE)
            zonedDate.format(context, relative = true, withTime = false)
        } catch (e: Exception) {
            Logger.error("Failed to parse dueDate: $dueDateString", e)
            dueDateString
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(parcelNumber)
        // Stored by enum name, so renaming a BeldaTixStatus constant makes valueOf throw when
        // restoring.
        dest.writeString(status.name)
        dest.writeFloat(totalAmount)
        userInformation.writeToParcel(dest, flags)
        // The count written before each list tells createFromParcel how many elements to read.
        dest.writeInt(consignmentDetailsList.size)
        consignmentDetailsList.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(customsExpenseList.size)
        customsExpenseList.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(dueDateString)
    }

    companion object CREATOR : Parcelable.Creator<BeldaTix> {
        override fun createFromParcel(src: Parcel): BeldaTix {
            return BeldaTix(
                parcelNumber = src.readString()!!,
                status = BeldaTixStatus.valueOf(src.readString()!!),
                totalAmount = src.readFloat(),
                userInformation = UserInformation.CREATOR.createFromParcel(src),
                consignmentDetailsList = List(src.readInt()) { ConsignmentDetail.CREATOR.createFromParcel(src) },
                customsExpenseList = List(src.readInt()) { CustomsExpense.CREATOR.createFromParcel(src) },
                dueDateString = src.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BeldaTix?> = arrayOfNulls(size)
    }

}
