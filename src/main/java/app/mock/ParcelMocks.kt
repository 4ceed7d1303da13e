/*
 * Produces test parcels by taking the first mock parcel with a requested status and overlaying it
 * with any values the caller supplies. The two preset builders assemble their deliveries through
 * DeliveryMocks and SenderDeliveryMocks before calling findParcel, so the parcel mocks are loaded
 * several times per build. When no matching mock exists, the exception comes from whichever lookup
 * runs first.
 */
package app.mock

import no.brarafen.sporing.controller.model.beldaTix.CustomsTax
import no.brarafen.sporing.controller.model.parcel.Parcel
import no.brarafen.sporing.controller.model.parcel.ParcelDirection
import no.brarafen.sporing.controller.model.parcel.ParcelStatus
import no.brarafen.sporing.controller.model.parcel.elements.Delivery
import no.brarafen.sporing.controller.model.parcel.elements.Dimensions
import no.brarafen.sporing.controller.model.parcel.elements.DiscountCode
import no.brarafen.sporing.controller.model.parcel.elements.Event
import no.brarafen.sporing.controller.model.parcel.elements.EventType
import no.brarafen.sporing.controller.model.parcel.elements.Feature
import no.brarafen.sporing.controller.model.parcel.elements.FeatureId
import no.brarafen.sporing.controller.model.parcel.elements.ParcelLockerDelivery
import no.brarafen.sporing.controller.model.parcel.elements.ParcelLockerPermission
import no.brarafen.sporing.controller.model.parcel.elements.ParcelLockerSenderDelivery
import no.brarafen.sporing.controller.model.parcel.elements.PibDelivery
import no.brarafen.sporing.controller.model.parcel.elements.ProductGroup
import no.brarafen.sporing.controller.model.parcel.elements.ProductName
import no.brarafen.sporing.controller.model.parcel.elements.Recipient
import no.brarafen.sporing.controller.model.parcel.elements.Sender
import no.brarafen.sporing.controller.model.parcel.elements.SenderDelivery
import no.brarafen.sporing.controller.model.parcel.elements.Transport

class ParcelMocks {

    companion object {

        /**
         * Selection uses status alone. Every other argument only overrides the picked parcel, so
         * for example direction SENT does not require a sent mock.
         */
        fun findParcel(
            reader: MockParcelSource,
            parcelNumber: String? = null,
            consignmentNumber: String? = null,
            status: ParcelStatus? = null,
            recipient: Recipient? = null,
            sender: Sender? = null,
            receiver: Delivery? = null,
            senderDelivery: SenderDelivery? = null,
            underlyingFeatures: List<Feature>? = null,
            dimensions: Dimensions? = null,
            weightInKg: Double? = null,
            userChosenName: String? = null,
            direction: ParcelDirection? = null,
            productName: ProductName? = null,
            productGroup: ProductGroup? = null,
            events: List<Event>? = null,
            discountCode: DiscountCode? = null,
            transport: Transport? = null,
            customsTax: CustomsTax? = null,
        ): Parcel {
            return reader.readParcels()
                .first {
                    if (status != null && it.status != status) return@first false
                    true
                }
                .let {
                    // Each null argument keeps the parcel's own value, so this can set fields but
                    // never clear one. receiver fills delivery and underlyingFeatures fills
                    // features.
                    it.copy(
                        consignmentNumber = consignmentNumber ?: it.consignmentNumber,
                        parcelNumber = parcelNumber ?: it.parcelNumber,
                        userChosenName = userChosenName ?: it.userChosenName,
                        direction = direction ?: it.direction,
                        dimensions = dimensions ?: it.dimensions,
                        weightInKg = weightInKg ?: it.weightInKg,
                        delivery = receiver ?: it.delivery,
                        senderDelivery = senderDelivery ?: it.senderDelivery,
                        transport = transport ?: it.transport,
                        sender = sender ?: it.sender,
                        recipient = recipient ?: it.recipient,
                        productName = productName ?: it.productName,
                        productGroup = productGroup ?: it.productGroup,
                        features = underlyingFeatures ?: it.features,
                        events = events ?: it.events,
                        discountCode = discountCode ?: it.discountCode,
                        customsTax = customsTax ?: it.customsTax,
                    )
                }
        }

        /**
         * Defaults to a single PRE_NOTIFIED event, and useFallback is passed on to
         * SenderDeliveryMocks unchanged.
         */
        fun createSentParcel(
            reader: MockParcelSource,
            events: List<Event> = listOf(MockEvents.create(EventType.PRE_NOTIFIED)),
            useFallback: Boolean = false,
        ): Parcel {
            // Arguments are evaluated before findParcel runs, so the PibDelivery and
            // ParcelLockerSenderDelivery lookups must succeed before an UNDERWAY parcel is sought.
            // The delivery also gets the default POST_IN_STORE pickup point.
            return findParcel(
                reader = reader,
                direction = ParcelDirection.SENT,
                status = ParcelStatus.UNDERWAY,
                receiver = DeliveryMocks.createDelivery(
                    reader = reader,
                    type = PibDelivery::class.java,
                ),
                senderDelivery = SenderDeliveryMocks.createSenderDelivery(
                    reader = reader,
                    type = ParcelLockerSenderDelivery::class.java,
                    useFallback = useFallback,
                ),
                underlyingFeatures = listOf(FeatureMocks.createFeature(id = FeatureId.SEND_FROM_PARCEL_BOX)),
                productName = ProductName.NORWAY_PARCEL_SMALL,
                events = events,
            )
        }

        /**
         * With the default CAN_OPEN, the mocks must contain a parcel whose delivery is a
         * ParcelLockerDelivery with that permission, plus a PARCEL_BOX pickup point. Otherwise
         * createDelivery throws before any COLLECTABLE parcel is sought.
         */
        fun createCollectableParcel(
            reader: MockParcelSource,
            permission: ParcelLockerPermission = ParcelLockerPermission.CAN_OPEN,
        ): Parcel {
            return findParcel(
                reader = reader,
                direction = ParcelDirection.RECEIVE,
                status = ParcelStatus.COLLECTABLE,

                receiver = DeliveryMocks.createDelivery(
                    reader = reader,
                    type = ParcelLockerDelivery::class.java,
                    permission = permission,
                ),
            )
        }

    }

}
