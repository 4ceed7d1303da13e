/*
 * Builds a Delivery for tests by taking the first mock parcel whose delivery matches the requested
 * class and locker permission, then copying it with fresh dates and the given overrides. The
 * parcel list is read from MockParcelSource on every call. When no pickup point is passed, the
 * default also reads the pickup point mocks. All dates come from one reading of the current time,
 * so they stay consistent with each other.
 */
package app.mock

import java.time.ZonedDateTime
import no.brarafen.sporing.controller.model.parcel.elements.Delivery
import no.brarafen.sporing.controller.model.parcel.elements.DeliveryTime
import no.brarafen.sporing.controller.model.parcel.elements.DeliveryWindow
import no.brarafen.sporing.controller.model.parcel.elements.HomeDelivery
import no.brarafen.sporing.controller.model.parcel.elements.HomeDeliveryOption
import no.brarafen.sporing.controller.model.parcel.elements.HomeDeliveryOptionType
import no.brarafen.sporing.controller.model.parcel.elements.MailboxDelivery
import no.brarafen.sporing.controller.model.parcel.elements.ParcelLockerDelivery
import no.brarafen.sporing.controller.model.parcel.elements.ParcelLockerPermission
import no.brarafen.sporing.controller.model.parcel.elements.ParcelMachineDelivery
import no.brarafen.sporing.controller.model.parcel.elements.PibDelivery
import no.brarafen.sporing.controller.model.parcel.elements.PibPermission
import no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery.FallbackDelivery
import no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery.FallbackDeliveryOption
import no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery.FallbackPibDelivery
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPointType

class DeliveryMocks {

    companion object {

        fun createDelivery(
            reader: MockParcelSource,
            type: Class<*>? = null,
            permission: ParcelLockerPermission? = null,
            pibCode: Int? = null,
            pibId: Int? = null,
            postcode: String? = null,
            nextAttemptDaysIntoTheFuture: Long? = 4L,
            bagSize: Int = 25,
            pickupPoint: PickUpPoint? = when (type) {
                PibDelivery::class.java -> PickUpPointMocks.findPickUpPoint(reader, type = PickUpPointType.POST_IN_STORE)
                ParcelLockerDelivery::class.java -> PickUpPointMocks.findPickUpPoint(reader, type = PickUpPointType.PARCEL_BOX)
                else -> null
            },
            parcelMachineCode: String? = null,
            homeDeliveryOptionTypes: List<HomeDeliveryOptionType> = emptyList(),
            pibPermission: PibPermission? = null,
            threeFirstDigits: String? = null,
            fallbackDelivery: FallbackDelivery = FallbackPibDelivery(),
            fallbackDeliveryOptions: List<FallbackDeliveryOption> = emptyList(),
            doNotLeaveInPlaceConsent: Boolean? = null,
            includeUnlockCode: Boolean = true,
        ): Delivery {
            // first throws NoSuchElementException when no parcel passes both checks. The
            // IllegalStateException below can only fire when type and permission are both null and
            // the first parcel has no delivery, because isInstance and the permission check both
            // reject a null delivery.
            val source = reader.readParcels()
                .first {
                    if (type != null && !type.isInstance(it.delivery)) return@first false
                    if (permission != null) {
                        // A delivery of any other class casts to null, which never equals a
                        // non-null permission, so asking for a permission also restricts the match
                        // to ParcelLockerDelivery.
                        val parcelLockerDelivery = it.delivery as? ParcelLockerDelivery
                        if (parcelLockerDelivery?.permission != permission) return@first false
                    }
                    true
                }
                .delivery
                ?: throw IllegalStateException("No delivery mock found that matches requirements")


            // With the default of 4 days, the date is now plus 4 days and the window runs from one
            // hour before it to one hour after. The expiry date lands 11 days out and the next
            // transport date 18 days out. Passing null leaves all three null.
            val now = ZonedDateTime.now()
            val estimatedDeliveryTime = nextAttemptDaysIntoTheFuture?.let {
                DeliveryTime(
                    date = now.plusDays(it),
                    window = DeliveryWindow(
                        start = now.plusDays(it).minusHours(1),
                        end = now.plusDays(it).plusHours(1),
                    ),
                )
            }

            // The locker branch stores these two dates as its dates for returning abandoned goods
            // to the sender and to the depot.
            val expiryDate: ZonedDateTime? = estimatedDeliveryTime?.date?.plusDays(7)
            val nextTransportDate: ZonedDateTime? = estimatedDeliveryTime?.date?.plusDays(14)

            // Only the permission and the home delivery consent fall back to the source value.
            // Every other override replaces the source value as given, so leaving postcode,
            // pibCode, pibId, threeFirstDigits or parcelMachineCode at null clears them. Home
            // delivery options are rebuilt with null as each option's second value. The permission
            // parameter only steers matching and is never copied in. Delivery classes not listed
            // come back unchanged, ignoring every override including the new dates.
            return when (source) {
                is PibDelivery -> source.copy(
                    postcode = postcode,
                    threeFirstDigits = threeFirstDigits,
                    expiryDate = expiryDate,
                    nextTransportDate = nextTransportDate,
                    pibCode = pibCode,
                    pibId = pibId,
                    permission = pibPermission ?: source.permission,
                    bagSize = bagSize,
                    pickupPoint = pickupPoint,
                    estimatedDeliveryTime = estimatedDeliveryTime,
                )
                is ParcelLockerDelivery -> source.copy(
                    dateToReturnAbandonedGoodsToSender = expiryDate,
                    dateToReturnAbandonedGoodsToDepot = nextTransportDate,
                    bagSize = bagSize,
                    pickupPoint = pickupPoint,
                    estimatedDeliveryTime = estimatedDeliveryTime,
                    lockerInfo = if (includeUnlockCode) MockLockerInfos.factory.create() else null,
                )
                is ParcelMachineDelivery -> source.copy(
                    bagSize = bagSize,
                    expiryDate = expiryDate,
                    nextTransportDate = nextTransportDate,
                    code = parcelMachineCode,
                    pickupPoint = pickupPoint,
                    estimatedDeliveryTime = estimatedDeliveryTime,
                )
                is HomeDelivery -> source.copy(
                    abandonmentConsent = doNotLeaveInPlaceConsent ?: source.abandonmentConsent,
                    bagSize = bagSize,
                    options = homeDeliveryOptionTypes.map { HomeDeliveryOption(it, null) },
                    estimatedDeliveryTime = estimatedDeliveryTime,
                )
                is MailboxDelivery -> source.copy(
                    fallbackType = fallbackDelivery,
                    options = fallbackDeliveryOptions,
                    estimatedDeliveryTime = estimatedDeliveryTime,
                )
                else -> source
            }
        }

    }

}
