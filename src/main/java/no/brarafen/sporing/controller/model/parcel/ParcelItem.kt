/*
 * Models one tracked parcel as the server sends it and as the parcel list and detail screens show
 * it. Gson fills the primary constructor from JSON, and Parcelize writes that same constructor to
 * a Parcel. Several compact timestamp strings are parsed lazily into ZonedDateTime values in
 * DateTimes.zone(). Those dates, together with the event list, feed getSortKey. The other helpers
 * derive display text, search matches, a map position and capability checks from the raw fields,
 * and only setParcelLogo writes to anything: an ImageView.
 */
package no.brarafen.sporing.controller.model.parcel

import android.content.Context
import android.os.Parcelable
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import common.DateTimes
import logging.Logger
import common.ZonedDateTimeParcel
import coil.transform.CircleCropTransformation
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import util.TimestampFormat
import util.hasText
import util.isFuture
import util.relative
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.adapter.BaseRecyclerViewAdapter
import no.brarafen.sporing.controller.holders.ParcelListItemViewHolder
import no.brarafen.sporing.controller.model.BaseListItem
import no.brarafen.sporing.controller.model.parcel.ParcelDirection
import no.brarafen.sporing.controller.model.ParcelListSectionHeader
import no.brarafen.sporing.controller.model.ParcelStatus
import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumber
import no.brarafen.sporing.controller.model.profile.Profile
import sorting.SortKey

@Suppress("ConstructorParameterNaming")
@Parcelize
data class ParcelListItem(
    val consignmentNumber: String,

    @SerializedName("packageNumber")
    val parcelNumber: String,

    @SerializedName("sortableDeliveryDate")
    val sortableDeliveryDateString: String,
    val displayName: String,
    val deliveryInfo: String,

    @SerializedName(value = "sortableLatestEventDateTime")
    val sortableLatestEventDateTimeString: String,
    @SerializedName(value = "sortableAddedDateTime")
    val sortableAddedDateTimeString: String,

    val collectCode: String,
    val shelfNumber: String,
    val sendersName: String,
    val sendersBrand: String,
    val status: ParcelStatus,
    val supported: Set<SupportedByParcel?>?,
    val lengthInCm: String,
    val widthInCm: String,
    val heightInCm: String,
    val weightInKg: String,
    @SerializedName("lastRecipientActionDateTimeUTC")
    @TypeParceler<ZonedDateTime?, ZonedDateTimeParcel>()
    val lastRecipientActionDate: ZonedDateTime?,
    val frontpageStatus: String,
    val homedeliveryOrdered: Boolean,

    val direction: ParcelDirection,
    val thirdPartyMobileNumber: PhoneNumber?,
    val recipientMobileNumber: PhoneNumber?,
    val recipientAddress: ParcelRecipientAddress?,

    val additionalServices: List<AdditionalService>?,
    val doorCode: String,
    val events: List<ParcelEventListItem>?,
    val registeredLetter: Boolean,

    val pickupPointName: String,
    val pickupPointOpeningHours: String,
    val pickupPointOpeningHoursArray: List<OpeningHours>?,
    @SerializedName("pickupPointTemporaryOpeningHours")
    private val pickupPointTemporaryOpeningHoursShort: String?,
    @SerializedName("pickupPointTemporaryOpeningHoursArray")
    private val listOfPickupPointTemporaryOpeningHoursArray: List<PickupPointTemporaryOpeningHoursArray>?,
    private val pickupPointLatitude: Double?,
    private val pickupPointLongitude: Double?,
    val pickupPointAddress: String,
    val pickupPointDescription: String?,

    val cashOnDeliveryAmount: Amount?,
    private val customsAmount: Amount?,

    @SerializedName("returnDate")
    val returnDateString: String,
    val selectedDeliveryPoint: Boolean,
    val nordicParcelOutSideNorwayWithNoPickupCode: Boolean,
    private val url: String,
    val deliveryDate: String,
    private val frontpageStatusDateTime: String,
    private val source: String,
    private val codeForPickupPresent: Boolean,
    val actions: List<ParcelAction>?,
    private val cached: Boolean,
    private val updated: Boolean,
    private val multikolli: Boolean,
    private val accessableRecipientSignature: Boolean,
    private val homeDeliveryOrderedAtPickupPoint: Boolean,
    private val pickupPointPostalCode: String,
    val pickupPointUnitNumber: String,
    private val pickupPointCity: String,
    private val pickupPointCountryCode: String,
    private val pickupPointHasScanner: Boolean,
    val statusDescription: String,
    val productCode: ProductCode?,
    @SerializedName("userArchived")
    val isArchivedByUser: Boolean = false,
    val photos: List<String>,
    /** The sender's colours for the detail screen, when the sender has its own. */
    val themes: SenderThemes? = null
) : BaseListItem(BaseRecyclerViewAdapter.registerViewHolderType(R.layout.parcel_list_item, ParcelListItemViewHolder::class.java)), Parcelable {

    // Only the first entry of the server's temporary-hours array is used; the value is null when
    // that list is null or empty.
    val pickupPointTemporaryOpeningHours: PickupPointTemporaryOpeningHoursArray?
        get() = this.listOfPickupPointTemporaryOpeningHoursArray?.firstOrNull()

    /** The list section the parcel is shown under: archived by the user, else by its status. */
    val sectionHeader: ParcelListSectionHeader
        get() = if (isArchivedByUser) ParcelListSectionHeader.ARCHIVED else ParcelListSectionHeader.valueOf(status.name)

    // A money value kept as the server's text; getCustomsAmount treats an empty value as no
    // amount.
    @Parcelize
    class Amount(val value: String = "") : Parcelable

    companion object {
        const val TAG = "parcelListItem"
    }

    // Transient on the delegate keeps Gson away from the Lazy holder; the date is parsed on first
    // read and then cached. The text must follow dd.MM.yyyy and becomes the start of that day in
    // DateTimes.zone(); empty text gives null, and unparseable text gives null after logging.
    @delegate:Transient
    val returnDate: ZonedDateTime? by lazy {
        if (returnDateString.isNotEmpty()) {
            try {
                LocalDate.parse(returnDateString, DateTimeFormatter.ofPattern("dd.MM.yyyy"))
                    .atStartOfDay(DateTimes.zone())
            } catch (e: Exception) {
                Logger.error("Failed to parse returnDate: $returnDateString", e)
                null
            }
        } else null
    }

    // Expects yyyyMMddHHmmss read as local time in DateTimes.zone(), with the same null rules as
    // returnDate; getSortKey uses it as the second fallback date for UNKNOWN parcels.
    @delegate:Transient
    val sortableLatestEventDateTime by lazy {
        if (sortableLatestEventDateTimeString.isNotEmpty()) {
            try {
                ZonedDateTime.of(
                    LocalDateTime.parse(sortableLatestEventDateTimeString, DateTimeFormatter.ofPattern("yyyyMMddHHmmss")),
                    DateTimes.zone()
                )
            } catch (e: Exception) {
                Logger.error("Failed to parse sortableLatestEventDateTime: $sortableLatestEventDateTimeString", e)
                null
            }
        } else null
    }

    // Same format and null handling as sortableLatestEventDateTime; it is the first choice of sort
    // date for UNKNOWN parcels, and the secondary constructor sets it from the current time.
    @delegate:Transient
    val sortableAddedDateTime by lazy {
        if (sortableAddedDateTimeString.isNotEmpty()) {
            try {
                ZonedDateTime.of(
                    LocalDateTime.parse(sortableAddedDateTimeString, DateTimeFormatter.ofPattern("yyyyMMddHHmmss")),
                    DateTimes.zone()
                )
            } catch (e: Exception) {
                Logger.error("Failed to parse sortableAddedDateTime: $sortableAddedDateTimeString", e)
                null
            }
        } else null
    }

    // An eight-digit yyyyMMdd value taken as the start of that day; getSortKey checks whether it
    // lies in the future to split underway parcels into two groups.
    @delegate:Transient
    val sortableDeliveryDate by lazy {
        if (sortableDeliveryDateString.isNotEmpty()) {
            try {
                LocalDate.parse(sortableDeliveryDateString, DateTimeFormatter.ofPattern("yyyyMMdd"))
                    .atStartOfDay(DateTimes.zone())
            } catch (e: Exception) {
                Logger.error("Failed to parse sortableDeliveryDate: $sortableDeliveryDateString", e)
                null
            }
        } else null
    }

    // Gson calls a no-argument constructor when a class has one, so fields missing from the JSON
    // keep these defaults: an empty parcel number, RECEIVE direction and the current time as added
    // time.
    constructor() : this("")

    // Builds a placeholder parcel known only by its number, with status UNKNOWN, an empty
    // supported set, empty photos and null or empty values elsewhere; the added time comes from
    // TimestampFormat applied to now.
    constructor(parcelNumber: String,
                direction: ParcelDirection = ParcelDirection.RECEIVE,
                sortableAddedDateTime: String = TimestampFormat.format(Calendar.getInstance())):
            this("", parcelNumber, "", "", "", "", sortableAddedDateTime, "", "", "", "", ParcelStatus.UNKNOWN, emptySet(), "", "", "", "", null, "",
                false, direction, null, null, null, null, "", null, false, "", "", null, null, null, null,
                null, "", null, null, null, "", false, false, "", "", "", "", false, null, false, false, false, false, false, "", "", "", "", false, "", null, false, emptyList())

    // A case-insensitive substring match on sender, parcel number or display name; the display
    // name counts only when isDisplayNameReadable holds, so a code-like name adds no hits.
    fun containsSearchTerm(searchTerm: String): Boolean {
        return sendersName.contains(searchTerm, true)
                || parcelNumber.contains(searchTerm, true)
                || (isDisplayNameReadable() && displayName.contains(searchTerm, true))
    }

    // Returns the first event whose event code is H and cause code is BH, or null when there is
    // none or events is null; hasEventAttemptedDeliveryButToBigForMailbox applies the same test.
    fun findEventAttemptedDeliveryButToBigForMailbox(): ParcelEventListItem? =
        events?.find { it.eventCode == "H" && it.causeCode == "BH" }

    // Null for returned or archived parcels, when there is no customs amount, or when its value is
    // empty; the != false check folds the null chain into the no-amount case.
    fun getCustomsAmount(): Amount? =
        if (status == ParcelStatus.RETURNED || status == ParcelStatus.ARCHIVED || customsAmount?.value?.isEmpty() != false) null else customsAmount

    /** The line under the status in the parcel list: the server's delivery info, else the status summary. */
    fun getInfoBarText(context: Context): String =
        deliveryInfo.ifBlank { ParcelStatusSummaryBuilder.getSummaryText(this, context) }

    // Joins the parts in height, width, length order with x separators, so 10, 20 and 30 give 10 x
    // 20 x 30. That text fills the first argument of R.string.dimensions, with an empty second
    // argument; when all three are empty, dimensions_na is used instead.
    fun getDimensionsText(context: Context): String {
        val dimensionsValue = buildString {
            if (heightInCm.isNotEmpty()) append(heightInCm)
            if (widthInCm.isNotEmpty()) append(" x $widthInCm")
            if (lengthInCm.isNotEmpty()) append(" x $lengthInCm")
        }

        return if (dimensionsValue.isNotBlank()) context.getString(
            R.string.dimensions,
            dimensionsValue,
            ""
        ) else context.getString(R.string.dimensions_na)
    }

    // A coordinate of exactly 0.0 counts as missing, so both values must be non-null and non-zero
    // to produce a LatLng.
    fun getPickupPointLocation(): LatLng? {
        val lat = pickupPointLatitude
        val lng = pickupPointLongitude
        return if (lat != null && lat != 0.0 && (lng != null && lng != 0.0)) LatLng(lat, lng) else null
    }

    // The fallback chain is a readable display name, then for sent parcels the recipient's name or
    // else city, then the sender's name unless it looks like a code. After that it uses any
    // non-empty display name, even an unreadable one, and finally the parcel number.
    fun getResolvedName(): String {
        if (!isDisplayNameReadable()) {
            if (direction == ParcelDirection.SENT) {
                recipientAddress?.let {
                    if (it.city.hasText() || it.name.hasText()) return if (it.name.hasText()) it.name else it.city
                }
            }
            // The pattern matches text that starts with digits, or text that ends in two letters,
            // digits and two letters, because ^ and $ bind to separate alternatives.
            if (sendersName.hasText() && !"^[0-9]+|[A-Za-z]{2}[0-9]+[A-Za-z]{2}$".toRegex().containsMatchIn(sendersName))
                return sendersName
        }
        return if (displayName.isNotEmpty()) displayName else parcelNumber
    }

    /**
     * Sort key ordering collectable parcels first,
     * then underway, returned, unknown and archived.
     */
    fun getSortKey(): SortKey {
        // Each key pairs a group number from 1 to 7 with the date used inside that group.
        return when (status) {
            ParcelStatus.COLLECTABLE -> SortKey(1, latestEventDate)
            ParcelStatus.UNDERWAY -> {
                // Underway parcels whose delivery date lies after now get group 2; those with a
                // past or missing date get group 3.
                if (sortableDeliveryDate?.isFuture() == true) SortKey(2, latestEventDate)
                else SortKey(3, latestEventDate)
            }
            ParcelStatus.RETURNED -> SortKey(4, latestEventDate)
            ParcelStatus.UNKNOWN ->
                SortKey(5, sortableAddedDateTime ?: sortableLatestEventDateTime ?: latestEventDate)
            ParcelStatus.ARCHIVED -> SortKey(6, lastRecipientActionDate ?: DateTimes.now())
            else -> SortKey(7, lastRecipientActionDate ?: DateTimes.now()).also {
                Logger.warn("Unknown sort key: $this")
            }
        }
    }

    // Takes the date of the last event in list order, not the latest event by date; it is now when
    // there are no events or that event has no date.
    private val latestEventDate: ZonedDateTime
        get() = events?.lastOrNull()?.date ?: DateTimes.now()

    // Returns empty when there are no temporary hours or they have expired. Otherwise it returns
    // the short text and the entry's comment, with a newline only when both are present.
    fun getTemporaryOpeningHoursText(): String {
        if (pickupPointTemporaryOpeningHours?.isExpired() != false) {
            return ""
        }
        return buildString {
            pickupPointTemporaryOpeningHoursShort?.let { append(it) }
            pickupPointTemporaryOpeningHours?.comment?.let {
                if (it.isNotEmpty()) {
                    if (isNotEmpty()) append("\n")
                    append(it)
                }
            }
        }
    }

    // Commas become points before parsing, so 0,0 parses to 0.0 and, like a blank weight, falls
    // back to weight_na.
    fun getWeightText(context: Context): String {
        val weightValue =
                if (weightInKg.isNotBlank() && weightInKg.replace(",", ".").toDouble() != 0.0) context.getString(
                    R.string.weight,
                    weightInKg
                )
                else ""

        return weightValue.ifBlank { context.getString(R.string.weight_na) }
    }

    fun hasAction(type: ParcelActionType): Boolean {
        return actions?.any { it.type == type } == true
    }

    // True only when all three sizes are present and their integer product is not zero.
    fun hasDimensions(): Boolean {
        return heightInCm.isNotEmpty() && widthInCm.isNotEmpty() && lengthInCm.isNotEmpty() && heightInCm.toInt() * widthInCm.toInt() * lengthInCm.toInt() != 0
    }

    fun hasEventAttemptedDeliveryButToBigForMailbox(): Boolean =
        events?.any { it.eventCode == "H" && it.causeCode == "BH" } == true

    // Compares service types by id; entries whose type is null never match.
    fun haveAdditionalService(additionalService: AdditionalServiceType): Boolean =
        additionalServices?.any { it.type?.id == additionalService.id } == true

    fun isPreNotified(): Boolean {
        // Picks the event with the greatest date, treating a null date as now, and reports
        // pre-notified when that event's code is T.
        val latestEvent = events?.maxByOrNull { it.date ?: DateTimes.now() }
        return latestEvent != null && latestEvent.eventCode == "T"
    }

    // False when the parcel has no recipient number or the profile is null; otherwise the
    // profile's main number or any secondary number must equal the recipient number.
    fun isUserRecipient(profile: Profile?): Boolean =
        recipientMobileNumber != null && (profile?.phone == recipientMobileNumber || profile?.secondaryNumbers?.any { it == recipientMobileNumber } == true)

    // Same test as isUserRecipient, applied to the third-party number.
    fun isUserThirdParty(profile: Profile?): Boolean =
        thirdPartyMobileNumber != null && (profile?.phone == thirdPartyMobileNumber || profile?.secondaryNumbers?.any { it == thirdPartyMobileNumber } == true)

    // An empty brand shows the bundled red parcel icon at once. Otherwise Coil loads the brand's
    // logo into the view asynchronously, cropped to a circle, with the same icon as placeholder
    // and on error.
    fun setParcelLogo(thumbnailLogo: ImageView) {
        if (sendersBrand == "") {
            thumbnailLogo.setImageResource(R.drawable.icon_red_parcel)
        } else {
            val url = "https://logos.example/$sendersBrand"
            val imageLoader = Coil.imageLoader(thumbnailLogo.context)
            val request = ImageRequest.Builder(thumbnailLogo.context).data(url).apply {
                target(thumbnailLogo)
                placeholder(R.drawable.icon_red_parcel)
                transformations(CircleCropTransformation())
                error(R.drawable.icon_red_parcel)
            }.build()

            imageLoader.enqueue(request)
        }
    }

    @Suppress("unused")
    fun getAction(type: ParcelActionType): ParcelAction? = actions?.firstOrNull { it.type == type }

    // Returns the first service whose type id matches, or null when none does or the list is null.
    fun getAdditionalService(additionalService: AdditionalServiceType): AdditionalService? =
        additionalServices?.firstOrNull { it.type?.id == additionalService.id }

    // Formats the return date with the relative helper, or gives a dash when the return date is
    // missing or could not be parsed.
    fun getRelativeLatestPickupDateString(context: Context) =
        returnDate?.relative(context, true) ?: "-"

    fun hasProductCodeParcelInMailbox(): Boolean =
        productCode == ProductCode.PARCEL_IN_MAILBOX || productCode == ProductCode.PARCEL_IN_MAILBOX_TRACEABLE

    // A name is unreadable when blank, equal to the parcel number, or matching the code pattern;
    // for example, 12345 and AB123CD both fail.
    fun isDisplayNameReadable(): Boolean =
        displayName.isNotBlank()
            && displayName != parcelNumber
            && !"^[0-9]+|[A-Za-z]{2}[0-9]+[A-Za-z]{2}$".toRegex().containsMatchIn(displayName)

    // A null supported set means nothing is supported.
    fun isSupporting(variable: SupportedByParcel): Boolean = supported?.contains(variable) == true

    // Requires an opening-hours array and no additional service with the PAKKEBOKS_ID type.
    fun isValidForPibTraffic() =
        pickupPointOpeningHoursArray != null && !haveAdditionalService(AdditionalServiceType.PAKKEBOKS_ID)
}

/** The name some callers give this class. */
typealias ParcelItem = ParcelListItem
