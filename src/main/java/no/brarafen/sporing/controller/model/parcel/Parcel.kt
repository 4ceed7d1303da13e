/*
 * Models one tracked parcel as an Android Parcelable and derives display and status values from
 * its raw fields. The direction (SENT or RECEIVE) together with the status decides which side of
 * the shipment a getter reads. It picks either the recipient-side delivery or the sender-side
 * senderDelivery, and decides whether return states count as moving towards the user. The computed
 * properties are getters, so each read recomputes its value, and the date-based progress depends
 * on the current clock. Serialization is written by hand: writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order, with a 0/1 int before
 * each nullable nested object.
 */
package no.brarafen.sporing.controller.model.parcel

import android.content.Context
import android.os.Parcelable
import app.format.AppLogger
import app.format.DateFormatter
import app.prefs.SwipboksPrefs
import controller.extensions.daysBetween
import controller.extensions.formatRelativeDate
import java.time.ZonedDateTime
import no.brarafen.sporing.R
import no.brarafen.sporing.controller.model.beldaTix.CustomsTax
import no.brarafen.sporing.controller.model.parcel.elements.Delivery
import no.brarafen.sporing.controller.model.parcel.elements.Dimensions
import no.brarafen.sporing.controller.model.parcel.elements.DiscountCode
import no.brarafen.sporing.controller.model.parcel.elements.Event
import no.brarafen.sporing.controller.model.parcel.elements.EventType
import no.brarafen.sporing.controller.model.parcel.elements.Feature
import no.brarafen.sporing.controller.model.parcel.elements.FeatureId
import no.brarafen.sporing.controller.model.parcel.elements.ParcelLockerDelivery
import no.brarafen.sporing.controller.model.parcel.elements.ParcelLockerInfo
import no.brarafen.sporing.controller.model.parcel.elements.ParcelLockerSenderDelivery
import no.brarafen.sporing.controller.model.parcel.elements.PibDelivery
import no.brarafen.sporing.controller.model.parcel.elements.PickUpPointDelivery
import no.brarafen.sporing.controller.model.parcel.elements.PickUpPointSenderDelivery
import no.brarafen.sporing.controller.model.parcel.elements.ProductGroup
import no.brarafen.sporing.controller.model.parcel.elements.ProductName
import no.brarafen.sporing.controller.model.parcel.elements.Recipient
import no.brarafen.sporing.controller.model.parcel.elements.Sender
import no.brarafen.sporing.controller.model.parcel.elements.SenderDelivery
import no.brarafen.sporing.controller.model.parcel.elements.Transport
import no.brarafen.sporing.controller.model.parcel.elements.deliveryDate
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint
import no.brarafen.sporing.controller.model.profile.Profile

/**
 * The constructor fields set the wire order used by writeToParcel and CREATOR, so adding or
 * reordering a field means changing both in step.
 */
data class Parcel(
    val consignmentNumber: String,
    val parcelNumber: String,
    val status: ParcelStatus,
    val userChosenName: String?,
    val direction: ParcelDirection,
    val dimensions: Dimensions?,
    val weightInKg: Double?,
    val delivery: Delivery?,
    val senderDelivery: SenderDelivery?,
    val transport: Transport?,
    val sender: Sender?,
    val recipient: Recipient?,
    val productName: ProductName,
    val productGroup: ProductGroup,
    val features: List<Feature>,
    val events: List<Event>,
    val expiresAt: ZonedDateTime,
    val parcelNumbersInConsignment: List<String>,
    val discountCode: DiscountCode?,
    val customsTax: CustomsTax?
) : Parcelable {
    /**
     * Falls back from the user's own name to counterpart details and ends at parcelNumber, so the
     * result is never null. For example, a SENT parcel with no chosen name, whose recipient has no
     * name but has a city, shows the city.
     */
    val resolvedName: String
        get() = when (direction) {
            ParcelDirection.SENT ->
                userChosenName ?: recipient?.name ?: recipient?.city ?: parcelNumber
            ParcelDirection.RECEIVE ->
                userChosenName ?: sender?.name ?: parcelNumber
        }

    val customsAmount: Int?
        get() {
            // The is-check smart-casts delivery, which lets customsInOre be read below; any other
            // delivery type has no customs amount.
            if (delivery !is PibDelivery) return null
            // Returned and archived parcels report no amount, so a PibDelivery in RETURN_UNDERWAY
            // yields null.
            if (status.isNoneOf(
                    ParcelStatus.RETURN_UNDERWAY,
                    ParcelStatus.RETURN_COLLECTABLE,
                    ParcelStatus.ARCHIVED,
                    ParcelStatus.ARCHIVED_BY_USER
                )
            ) {
                return delivery.customsInOre
            }
            return null
        }

    fun hasEvent(type: EventType) = latestEventOf(type) != null
    /**
     * Matches on both subtype and id, so a feature with the right id but a different class yields
     * null; reified lets the type filter work at runtime.
     */
    inline fun <reified T : Feature> getFeature(id: FeatureId) =
        features.filterIsInstance<T>().firstOrNull { it.id == id }

    fun hasFeature(id: FeatureId) = features.any { it.id == id }
    /**
     * True if at least one of the ids is present; an empty vararg gives false.
     */
    fun hasAnyFeature(vararg ids: FeatureId) = ids.any(::hasFeature)

    /**
     * Get the info for parcel locker from the sender delivery, or from the delivery but only if [isCollectableInUserDirection]
     */
    val parcelLockerInfo: ParcelLockerInfo?
        get() {
            (senderDelivery as? ParcelLockerSenderDelivery)?.parcelLockerInfo?.let { return it }

            // Recipient-side locker info is exposed only while the parcel waits for pickup by this
            // user, whereas the sender-side info returned above has no such check.
            val info = (delivery as? ParcelLockerDelivery)?.parcelLockerInfo
            return info.takeIf {
                isCollectableInUserDirection()
            }
        }

    /**
     * Chooses between three sources in order: a terminal status, the date estimate, and then
     * event-based progress.
     */
    val parcelProgress: Float
        get() {
            val deliveryDateProgress = deliveryDateProgress
            return when {
                // Collectable and archived statuses count as complete in either direction.
                status.isAnyOf(
                    ParcelStatus.COLLECTABLE,
                    ParcelStatus.RETURN_COLLECTABLE,
                    ParcelStatus.ARCHIVED,
                    ParcelStatus.ARCHIVED_BY_USER
                )
                -> 1f

                // The date estimate wins whenever an estimated delivery date and a dated earliest
                // event both exist.
                deliveryDateProgress != null -> deliveryDateProgress

                else -> delivery?.let {
                    // Event progress is a percentage, so 40 becomes 0.4; with no delivery at all
                    // the fallback is 5/100 = 0.05.
                    it.progressPercentageBasedOnEvents.toFloat()
                        .div(100)
                } ?: 5f.div(100)
            }
        }

    /**
     * Counts only the leg heading towards the user: a received parcel that is UNDERWAY, or a sent
     * parcel in RETURN_UNDERWAY. A SENT parcel in UNDERWAY gives false.
     */
    fun isUnderwayInUserDirection() = when {
        status == ParcelStatus.UNDERWAY && direction == ParcelDirection.RECEIVE -> true
        status == ParcelStatus.RETURN_UNDERWAY && direction == ParcelDirection.SENT -> true
        else -> false
    }

    fun isUnderwayOrCollectableInUserDirection() =
        isUnderwayInUserDirection() || isCollectableInUserDirection()

    /**
     * Mirrors isUnderwayInUserDirection for pickup: COLLECTABLE applies to received parcels and
     * RETURN_COLLECTABLE to sent ones.
     */
    fun isCollectableInUserDirection() = when {
        status == ParcelStatus.COLLECTABLE && direction == ParcelDirection.RECEIVE -> true
        status == ParcelStatus.RETURN_COLLECTABLE && direction == ParcelDirection.SENT -> true
        else -> false
    }

    fun isInArchiveState() = status.isAnyOf(ParcelStatus.ARCHIVED_BY_USER, ParcelStatus.ARCHIVED)

    /**
     * Compares the primary and every secondary number with the recipient's
     * sharedAccessPhoneNumber; a null profile or recipient gives false.
     */
    fun isSharedWithUser(profile: Profile?): Boolean {
        if (profile == null || recipient == null) return false
        return profile.phone == recipient.sharedAccessPhoneNumber || profile.secondaryNumbers.any { it == recipient.sharedAccessPhoneNumber }
    }

    fun isUserTheRecipient(profile: Profile?): Boolean {
        if (profile == null || recipient == null) return false
        // A phone match needs no verification, but because && binds tighter than ||, an email
        // match counts only when the profile email is verified; this email comparison is
        // case-sensitive.
        return profile.phone == recipient.phoneNumber ||
                profile.secondaryNumbers.any { it == recipient.phoneNumber } ||
                profile.email.emailAddress == recipient.email && profile.email.verified
    }

    fun isUserTheSender(profile: Profile?): Boolean {
        if (profile == null || sender == null) return false
        // Applies the same matching rule as isUserTheRecipient to the sender.
        return profile.phone == sender.phoneNumber ||
                profile.secondaryNumbers.any { it == sender.phoneNumber } ||
                profile.email.emailAddress == sender.email && profile.email.verified
    }

    /**
     * ADDED_BY_USER events are skipped unless requested, and if no event remains the result is
     * null.
     */
    fun latestEvent(includeAddedByUser: Boolean = false): Event? =
        events.filter { if (includeAddedByUser) true else it.type != EventType.ADDED_BY_USER }
            .maxByOrNull { it.date }

    /**
     * Sorts newest first and returns the first event whose type is listed; with no types given
     * nothing matches, so the result is null.
     */
    fun latestEventOf(vararg types: EventType): Event? {
        return events
            .sortedByDescending { it.date }
            .firstOrNull { it.type in types }
    }

    /**
     * Treats the earliest event as the shipping date and measures elapsed days against the
     * estimated delivery date; a missing date on either side gives null.
     */
    private val deliveryDateProgress: Float?
        get() {
            val estimatedDeliveryDate = deliveryDate(delivery) ?: return null
            val shippingEvent = events.minByOrNull { it.date } ?: return null
            val shippingDate = shippingEvent.date ?: return null
            val now = ZonedDateTime.now()

            val totalDays = estimatedDeliveryDate.daysBetween(shippingDate)
            val daysUntilEstimatedDelivery = estimatedDeliveryDate.daysBetween(now)
            // With totalDays 10 and daysUntilEstimatedDelivery 4, the result is 1 - 4/10 = 0.6. A
            // zero-day span returns 0.95 and avoids dividing by zero, while an estimate that is
            // not in the future gives 1 before the cap.
            val percentage = when {
                totalDays == 0 -> .95f
                estimatedDeliveryDate.isAfter(now) -> {
                    // Delivery is in the future, calculate progress
                    1 - (daysUntilEstimatedDelivery.toFloat() / totalDays)
                }

                else -> 1f
            }
            // The cap means date progress never exceeds 0.95, so only the statuses checked in
            // parcelProgress reach 1; a late parcel stays at 0.95.
            return minOf(.95f, percentage)
        }

    /**
     * Delegates to SwipboksPrefs keyed by this parcel's number, and no field of the parcel itself
     * is consulted.
     */
    fun isCsContactedOnParcelInParcelLocker(context: Context): Boolean =
        SwipboksPrefs.isParcelSentToCustomerService(context, parcelNumber)

    /**
     * Picks the pickup point of whichever side is currently collecting, based on direction and
     * whether the parcel is in a return state.
     */
    val pickUpPoint: PickUpPoint?
        get() {
            return when {
                // A received parcel that is not being returned uses the point from the
                // recipient-side delivery.
                direction == ParcelDirection.RECEIVE &&
                        status.isNoneOf(
                            ParcelStatus.RETURN_UNDERWAY,
                            ParcelStatus.RETURN_COLLECTABLE,
                        ) -> {
                    return (delivery as? PickUpPointDelivery)?.pickUpPoint
                }

                // A sent parcel coming back also reads delivery rather than senderDelivery.
                direction == ParcelDirection.SENT && status.isAnyOf(
                    ParcelStatus.RETURN_UNDERWAY,
                    ParcelStatus.RETURN_COLLECTABLE,
                ) -> (delivery as? PickUpPointDelivery)?.pickUpPoint

                // A sent parcel on the outbound leg uses senderDelivery. A received parcel in a
                // return state matches no branch and gets null.
                direction == ParcelDirection.SENT && status.isNoneOf(
                    ParcelStatus.RETURN_UNDERWAY,
                    ParcelStatus.RETURN_COLLECTABLE,
                ) -> {
                    return (senderDelivery as? PickUpPointSenderDelivery)?.pickUpPoint
                }


                else -> null
            }
        }

    /**
     * A source for listing parcel can be any of the user sources (added by user, phone, secondaryPhone, email, secondaryEmail, recipientPhoneNumber (shared parcel))
     */
    fun getSourceForListingInApp(context: Context, profile: Profile): String? {

        // All candidates are computed first, and the when below takes the first non-null one in
        // this priority: user-added event, primary phone, secondary number, primary email,
        // secondary email, then shared access.
        val addedByUserEvent = latestEventOf(EventType.ADDED_BY_USER)
        val phoneNumber =
            profile.phone.takeIf { recipient?.phoneNumber == it || sender?.phoneNumber == it }
        // Returns the first secondary number that matches either party; because the primary is
        // checked earlier, it wins if both match.
        val secondaryNumber = profile.secondaryNumbers.firstOrNull {
            it == recipient?.phoneNumber || it == sender?.phoneNumber
        }
        // Primary email is only valid if it's verified and either the recipient has the same email or the sender
        val email =
            profile.email.emailAddress.takeIf { profile.email.verified && (profile.email.emailAddress.equals(recipient?.email, ignoreCase = true) || profile.email.emailAddress.equals(sender?.email, ignoreCase = true)) }
        // Shared access here checks only the primary phone, whereas isSharedWithUser also checks
        // secondary numbers.
        val recipientPhoneNumber =
            profile.phone.takeIf { recipient?.sharedAccessPhoneNumber == it }

        // Secondary email is only valid if it's verified and either the recipient has the same email or the sender
        val secondaryEmail =
            profile.secondaryEmails.firstOrNull { it.verified && (it.emailAddress.equals(recipient?.email, ignoreCase = true) || it.emailAddress.equals(sender?.email, ignoreCase = true)) }

        val result = when {
            // Shows when the user added the parcel as a relative date, with the first letter
            // capitalized and no abbreviation.
            addedByUserEvent != null -> context.getString(
                R.string.label_parcelListing_sourceForListing_addedByUser,
                addedByUserEvent.date.formatRelativeDate(
                    context,
                    capitalizeFirstLetter = true,
                    abbreviate = false
                )
            )
            phoneNumber != null -> context.getString(
                R.string.label_parcelListing_sourceForListing_phoneNumber,
                phoneNumber.asInternational()
            )
            secondaryNumber != null -> context.getString(
                // Note: This should only occur if the recipient or sender has a secondary number which is not the primary number,
                // since primary number check was done in 'phoneNumber'

                R.string.label_parcelListing_sourceForListing_secondaryNumber,
                secondaryNumber.asInternational()
            )
            email != null -> context.getString(
                // The primary email is verified and recipient or sender has this email
                R.string.label_parcelListing_sourceForListing_email,
                email
            )
            secondaryEmail != null -> context.getString(
                // A verified secondary email is the recipient's or sender's
                R.string.label_parcelListing_sourceForListing_secondaryEmail,
                secondaryEmail.emailAddress
            )
            // A shared parcel gets a fixed label with no format argument.
            recipientPhoneNumber != null -> context.getString(
                // Parcel is shared with recipientPhoneNumber, which is the user
                R.string.label_parcelListing_sourceNotAvailable
            )
            else -> null
        }
        // A null result means no branch matched, and only then does the code decide whether to
        // report it.
        if (result == null) {
            latestEvent()?.let { event ->
                // Only log an error when the latest event is after 2024-02-20
                event.date?.let {
                    // Events at or before the fixed cutoff are not logged, and an event with a
                    // null date is skipped as well.
                    if (it.isAfter(
                            ZonedDateTime.of(
                                2024,
                                2,
                                20,
                                0,
                                0,
                                0,
                                0,
                                DateFormatter.zone
                            )
                        )
                    ) {
                        // Logs the failure but still returns null, so callers must handle a
                        // missing source label.
                        AppLogger.logErrorWithData(
                            "Failed to identify source for listing parcel $parcelNumber",
                            IllegalStateException(
                                "No source for listing of parcel ${parcelNumber} found"
                            )
                        )
                    }
                }
            }

        }
        return result
    }

    companion object {
        /**
         * TAG holds the fully qualified class name.
         */
        val TAG: String = Parcel::class.java.name

        @JvmField
        val CREATOR: Parcelable.Creator<Parcel> = object : Parcelable.Creator<Parcel> {
            override fun createFromParcel(source: android.os.Parcel): Parcel {
                // Reads fields in exactly the order writeToParcel wrote them, and a 0 flag int
                // means the nested object was null. The !! and valueOf calls throw if a required
                // string is null or an enum name is unknown.
                return Parcel(
                    consignmentNumber = source.readString()!!,
                    parcelNumber = source.readString()!!,
                    status = source.readString()!!.let { ParcelStatus.valueOf(it) },
                    userChosenName = source.readString(),
                    direction = source.readString()!!.let { ParcelDirection.valueOf(it) },
                    dimensions = if (source.readInt() == 0) null else Dimensions.CREATOR.createFromParcel(
                        source
                    ),
                    weightInKg = if (source.readInt() == 0) null else source.readDouble(),
                    delivery = source.readParcelable(Parcel::class.java.classLoader),
                    senderDelivery = source.readParcelable(Parcel::class.java.classLoader),
                    transport = if (source.readInt() == 0) null else Transport.CREATOR.createFromParcel(
                        source
                    ),
                    sender = if (source.readInt() == 0) null else Sender.CREATOR.createFromParcel(
                        source
                    ),
                    recipient = if (source.readInt() == 0) null else Recipient.CREATOR.createFromParcel(
                        source
                    ),
                    productName = source.readString()!!.let { ProductName.valueOf(it) },
                    productGroup = source.readString()!!.let { ProductGroup.valueOf(it) },
                    features = mutableListOf<Feature>().apply {
                        // The count comes first and the items follow; readParcelable with this
                        // class loader restores each concrete Feature subtype.
                        val size = source.readInt()
                        repeat(size) { add(source.readParcelable(Parcel::class.java.classLoader)!!) }
                    },
                    events = mutableListOf<Event>().apply {
                        val size = source.readInt()
                        // Events are read with Event.CREATOR directly because writeToParcel writes
                        // them without a class name.
                        repeat(size) { add(Event.CREATOR.createFromParcel(source)) }
                    },
                    expiresAt = source.readSerializable() as ZonedDateTime,
                    parcelNumbersInConsignment = source.createStringArrayList()!!,
                    discountCode = if (source.readInt() == 0) null else DiscountCode.CREATOR.createFromParcel(
                        source
                    ),
                    customsTax =if ( source.readInt()==0) null else CustomsTax.CREATOR.createFromParcel(source)
                )
            }

            // Returns an array of nulls of the requested size, as Parcelable.Creator expects.
            override fun newArray(size: Int): Array<Parcel?> = arrayOfNulls(size)

        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0
    /**
     * run makes dest the receiver, so the bare writeX calls below go into the parcel.
     */
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) = dest.run {

        writeString(consignmentNumber)
        writeString(parcelNumber)
        // Enums are stored by name and restored with valueOf, so renaming a constant breaks
        // reading data written earlier.
        writeString(status.name)
        writeString(userChosenName)
        writeString(direction.name)

        // Writes a presence flag, 1 followed by the object or 0 alone, which createFromParcel
        // checks before reading Dimensions.
        if (dimensions == null) {
            writeInt(0)
        } else {
            writeInt(1)
            dimensions.writeToParcel(dest, flags)
        }
        if (weightInKg == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(weightInKg)
        }

        // writeParcelable records the class name, so a null or any delivery subtype round-trips
        // without a separate flag.
        writeParcelable(delivery, flags)
        writeParcelable(senderDelivery, flags)

        if (transport == null) {
            writeInt(0)
        } else {
            writeInt(1)
            transport.writeToParcel(dest, flags)
        }

        if (sender == null) {
            writeInt(0)
        } else {
            writeInt(1)
            sender.writeToParcel(dest, flags)
        }

        if (recipient == null) {
            writeInt(0)
        } else {
            writeInt(1)
            recipient.writeToParcel(dest, flags)
        }

        writeString(productName.name)

        writeString(productGroup.name)

        // Writes the size before the items so the reader knows how many readParcelable calls to
        // make.
        writeInt(features.size)
        features.forEach {
            writeParcelable(it, flags)
        }
        writeInt(events.size)
        events.forEach {
            // Writes only the event's fields, with no class name, to match Event.CREATOR on the
            // reading side.
            it.writeToParcel(this, flags)
        }

        // ZonedDateTime goes through Java serialization and is read back with readSerializable and
        // a cast.
        writeSerializable(expiresAt)
        // The string list is restored with createStringArrayList, which returns an ArrayList.
        writeStringList(parcelNumbersInConsignment)


        if (discountCode == null) {
            writeInt(0)
        } else {
            writeInt(1)
            discountCode.writeToParcel(dest, flags)
        }


        if (customsTax == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The last presence flag and object; any new field must be appended after it here and
            // in createFromParcel.
            customsTax.writeToParcel(dest, flags)
        }

    }
}
