/*
 * One tracking event of a parcel, read from JSON by Gson and shown as a row in the event list
 * through ParcelEventListItemViewHolder. The @Transient fields hold the parcel's status and the
 * event's place in the list. Gson skips them and writeToParcel does not write them, so after
 * parceling they come back as their defaults. The companion holds code values for eventCode and
 * causeCode, and the CREATOR that rebuilds items.
 */
package no.brarafen.sporing.controller.model.parcel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import common.ZonedDateTimeParcel
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.adapter.BaseRecyclerViewAdapter
import no.brarafen.sporing.controller.holders.ParcelEventListItemViewHolder
import no.brarafen.sporing.controller.model.BaseListItem
import no.brarafen.sporing.controller.model.ParcelStatus

data class ParcelEventListItem(

    val status: String = "",

    val mostSignificant: Boolean = false,

    @SerializedName("sortableDateTimeUTC")
    val date: ZonedDateTime?,

    val place: String? = "",

    val description: String = "",

    val eventCode: String? = null,

    val causeCode: String? = null,

    /** The status of the parcel the event belongs to, and where the event stands in its list. */
    @Transient val parcelStatus: ParcelStatus? = null,

    @Transient val isFirstItem: Boolean = false,

    @Transient val isLastItem: Boolean = false

) : BaseListItem(BaseRecyclerViewAdapter.registerViewHolderType(R.layout.parcel_event_list_item, ParcelEventListItemViewHolder::class.java)), Parcelable {

    /**
     * Returns isFirstItem, which only the code that builds the list sets and which is never
     * restored from a Parcel.
     */
    fun isFirst(): Boolean = isFirstItem

    /** The event time with its offset, as the event list reads it. */
    fun getSortableDateTime(): String? = date?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)


    override fun describeContents() = 0

    /**
     * Field order must match the reads in CREATOR. ZonedDateTimeParcel.create has to consume exactly what
     * ZonedDateTimeParcel.write produced, or every later field is misread.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // status and description have non-null types, which lets CREATOR read them back with !!.
        out.writeString(status)
        out.writeInt(if (mostSignificant) 1 else 0)
        // The date, which may be null, is handed to ZonedDateTimeParcel's write extension instead
        // of being written directly.
        with(ZonedDateTimeParcel) { date.write(out, flags) }
        out.writeString(place)
        out.writeString(description)
        out.writeString(eventCode)
        out.writeString(causeCode)
    }

    companion object {

        /**
         * Code values for eventCode and, below, causeCode.
         */
        const val EVENT_CODE_PARCEL_READY_FOR_PICK_UP = "Q"

        const val EVENT_CODE_ATTEMPTED_DELIVERY = "H"

        const val CAUSE_CODE_PARCEL_TO_BIG_FOR_MAILBOX = "BH"

        const val EVENT_CODE_PRE_NOTIFIED = "T"

        @JvmField val CREATOR = object : Parcelable.Creator<ParcelEventListItem> {
            override fun createFromParcel(parcel: Parcel): ParcelEventListItem {
                // The transient fields are not read, so a rebuilt item has parcelStatus null and
                // both list-position flags false.
                return ParcelEventListItem(
                    status = parcel.readString()!!,
                    mostSignificant = (parcel.readInt() != 0),
                    date = ZonedDateTimeParcel.create(parcel),
                    place = parcel.readString(),
                    description = parcel.readString()!!,
                    eventCode = parcel.readString(),
                    causeCode = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ParcelEventListItem?> = arrayOfNulls(size)
        }
    }
}
