/*
 * Builds the optional property rows shown for a parcel, such as pick-up code, customs payment,
 * deadlines and failure warnings. Each constant tests the parcel's delivery subtype, status,
 * direction, features and events, and sometimes the profile or the extra delivery info on
 * ParcelData. It returns a ParcelPropertyTypeData with a localized title and an icon when the row
 * applies, and null otherwise. The checks share no state and read only their arguments. Context is
 * used only to resolve string resources, so any number of constants can apply to one parcel.
 */
package no.brarafen.sporing.controller.model.parcel

import android.content.Context
import app.format.PriceFormatter
import controller.extensions.formatRelativeDate
import no.brarafen.sporing.R
import no.brarafen.sporing.controller.model.beldaTix.BeldaTixStatus
import no.brarafen.sporing.controller.model.parcel.elements.EventType
import no.brarafen.sporing.controller.model.parcel.elements.FeatureId
import no.brarafen.sporing.controller.model.parcel.elements.HomeDelivery
import no.brarafen.sporing.controller.model.parcel.elements.MailboxDelivery
import no.brarafen.sporing.controller.model.parcel.elements.ParcelLockerDelivery
import no.brarafen.sporing.controller.model.parcel.elements.ParcelLockerPermission
import no.brarafen.sporing.controller.model.parcel.elements.PibDelivery
import no.brarafen.sporing.controller.model.parcel.elements.PickUpPointDelivery
import no.brarafen.sporing.controller.model.parcel.elements.deliveryDate
import no.brarafen.sporing.controller.model.parcel.elements.isAnyOf
import no.brarafen.sporing.controller.model.profile.Profile

/**
 * Constants are checked independently, and several can match the same parcel: a collectable
 * pick-up-point parcel with a deadline going to the user yields both PICK_UP_POINT and
 * PICK_UP_DEADLINE. ParcelPropertyTypeData.getAllValid walks entries in declaration order, so
 * reordering constants reorders its result.
 */
enum class ParcelPropertyType {
    PICK_UP_CODE {
        override fun getDataIfVisible(context: Context, parcelData: ParcelData, profile: Profile?): ParcelPropertyTypeData? {
            val parcel = parcelData.parcel

            // The `is PibDelivery` test smart-casts parcel.delivery, which lets the next line read
            // pickUpCode. That only compiles while delivery stays a stable property.
            if (parcel.delivery is PibDelivery && parcel.isCollectableInUserDirection()) {
                val pickUpCode = parcel.delivery.pickUpCode
                // A parcel with a PIB delivery but no code gets no row, rather than a title with a
                // blank code.
                if (pickUpCode != null) {
                    return ParcelPropertyTypeData(
                        parcelPropertyType = this,
                        title = context.getString(R.string.property_pickup_code, pickUpCode),
                        iconRes = R.drawable.lock
                    )
                }
            }

            return null
        }
    },

    PICK_UP_POINT {
        override fun getDataIfVisible(context: Context, parcelData: ParcelData, profile: Profile?): ParcelPropertyTypeData? {
            val parcel = parcelData.parcel

            // No direction check here, unlike PICK_UP_DEADLINE, so a collectable pick-up-point
            // parcel shows this row whichever way it travels.
            if (parcel.delivery is PickUpPointDelivery && parcel.status == ParcelStatus.COLLECTABLE) {
                val pickUpPoint = parcel.delivery.pickUpPoint
                if (pickUpPoint != null) {
                    return ParcelPropertyTypeData(
                        parcelPropertyType = this,
                        title = context.getString(R.string.property_pickup_point, pickUpPoint.name),
                        iconRes = R.drawable.pickup_point_30
                    )
                }
            }

            return null
        }
    },

    CUSTOMS_PAYMENT {
        override fun getDataIfVisible(context: Context, parcelData: ParcelData, profile: Profile?): ParcelPropertyTypeData? {
            val parcel = parcelData.parcel
            val customsAmount = parcel.customsAmount

            // `when` takes the first matching branch. If a parcel has both a customsAmount and an
            // open customs tax, only customsAmount is shown. Both branches apply only to received
            // parcels.
            return when {
                parcel.direction == ParcelDirection.RECEIVE && customsAmount != null -> {
                    ParcelPropertyTypeData(
                        parcelPropertyType = this,
                        title = context.getString(R.string.property_customs_payment, PriceFormatter.PriceFormatterCompanion.`formatPrice$default`(PriceFormatter.companion, context, customsAmount, false, null, 12, null)),
                        iconRes = R.drawable.money_bag
                    )
                }

                // The `!!` on the next line cannot throw here, because this branch is reached only
                // when customsTax?.status equals OPEN, and that requires customsTax to be
                // non-null.
                parcel.direction == ParcelDirection.RECEIVE && parcel.customsTax?.status == BeldaTixStatus.OPEN -> {
                    ParcelPropertyTypeData(
                        parcelPropertyType = this,
                        title = context.getString(R.string.property_customs_payment, PriceFormatter.PriceFormatterCompanion.`formatPrice$default`(PriceFormatter.companion, context, parcel.customsTax!!.totalAmountInOre, false, null, 12, null)),
                        iconRes = R.drawable.money_bag
                    )
                }

                else -> null
            }
        }
    },

    CASH_ON_DELIVERY {
        override fun getDataIfVisible(context: Context, parcelData: ParcelData, profile: Profile?): ParcelPropertyTypeData? {
            val parcel = parcelData.parcel

            // Unlike PICK_UP_CODE, this row has no status or direction check. Any PIB delivery
            // carrying a cash-on-delivery amount shows it.
            if (parcel.delivery is PibDelivery) {
                // The amount is converted with toInt() before being handed to the price formatter.
                val cashOnDeliveryInOre = parcel.delivery.cashOnDeliveryInOre
                if (cashOnDeliveryInOre != null) {
                    return ParcelPropertyTypeData(
                        parcelPropertyType = this,
                        title = context.getString(R.string.property_cash_on_delivery, PriceFormatter.PriceFormatterCompanion.`formatPrice$default`(PriceFormatter.companion, context, cashOnDeliveryInOre.toInt(), false, null, 12, null)),
                        iconRes = R.drawable.money_bag
                    )
                }
            }

            return null
        }
    },

    REQUIRES_ID {
        override fun getDataIfVisible(context: Context, parcelData: ParcelData, profile: Profile?): ParcelPropertyTypeData? {
            val parcel = parcelData.parcel

            // Either feature flag is enough. This row shares the id icon with PERSONAL_DELIVERY,
            // so both can appear with the same icon.
            return if (parcel.hasFeature(FeatureId.USER_MUST_SHOW_ID) || parcel.hasFeature(FeatureId.REGISTERED_LETTER)) {
                ParcelPropertyTypeData(
                    parcelPropertyType = this,
                    title = context.getString(R.string.property_requires_id),
                    iconRes = R.drawable.id
                )
            } else {
                null
            }
        }
    },

    PERSONAL_DELIVERY {
        override fun getDataIfVisible(context: Context, parcelData: ParcelData, profile: Profile?): ParcelPropertyTypeData? {
            // Only the feature flag is tested: status and direction do not matter.
            return if (parcelData.parcel.hasFeature(FeatureId.PERSONAL_DELIVERY)) {
                ParcelPropertyTypeData(
                    parcelPropertyType = this,
                    title = context.getString(R.string.property_personal_delivery),
                    iconRes = R.drawable.id
                )
            } else {
                null
            }
        }
    },

    PICK_UP_DEADLINE {
        override fun getDataIfVisible(context: Context, parcelData: ParcelData, profile: Profile?): ParcelPropertyTypeData? {
            val parcel = parcelData.parcel

            // All three conditions must hold: pick-up-point delivery, collectable, and received by
            // the user. A sent parcel waiting at a pick-up point gets PICK_UP_POINT but no
            // deadline.
            if (parcel.delivery is PickUpPointDelivery && parcel.status == ParcelStatus.COLLECTABLE && parcel.direction == ParcelDirection.RECEIVE) {
                val deadlineDate = parcel.delivery.deadlineDate
                if (deadlineDate != null) {
                    return ParcelPropertyTypeData(
                        parcelPropertyType = this,
                        title = context.getString(R.string.property_pickup_deadline, deadlineDate.formatRelativeDate(context, false, true, capitalizeFirstLetter = false)),
                        iconRes = R.drawable.calendar
                    )
                }
            }

            return null
        }
    },

    MISSING_ACCESS_PARCELLOCKER {
        override fun getDataIfVisible(context: Context, parcelData: ParcelData, profile: Profile?): ParcelPropertyTypeData? {
            val parcel = parcelData.parcel

            // The smart cast to ParcelLockerDelivery in the first condition is what allows reading
            // permission in the second. The `&&` short-circuit keeps other delivery types from
            // reaching it.
            return if (parcel.delivery is ParcelLockerDelivery && parcel.delivery.permission == ParcelLockerPermission.MISSING_RECIPIENT_ACCESS && parcel.direction == ParcelDirection.RECEIVE) {
                ParcelPropertyTypeData(
                    parcelPropertyType = this,
                    title = context.getString(R.string.property_missing_access),
                    iconRes = R.drawable.locker_access
                )
            } else {
                null
            }
        }
    },

    UPLOAD_DOCUMENTS {
        override fun getDataIfVisible(context: Context, parcelData: ParcelData, profile: Profile?): ParcelPropertyTypeData? {
            val parcel = parcelData.parcel

            // Shown only for received parcels with the customs-documents feature.
            return if (parcel.hasFeature(FeatureId.SEND_CUSTOMS_DOCUMENTS_REQUIRED) && parcel.direction == ParcelDirection.RECEIVE) {
                ParcelPropertyTypeData(
                    parcelPropertyType = this,
                    title = context.getString(R.string.property_upload_documents),
                    iconRes = R.drawable.customs_documents
                )
            } else {
                null
            }
        }
    },

    DEVIATIONS {
        override fun getDataIfVisible(context: Context, parcelData: ParcelData, profile: Profile?): ParcelPropertyTypeData? {
            // Reads the extra delivery info on ParcelData rather than the parcel itself. When
            // glowDeliveryInfo is null, the safe call yields null and the row stays hidden.
            return if (parcelData.glowDeliveryInfo?.deviation != null) {
                ParcelPropertyTypeData(
                    parcelPropertyType = this,
                    title = context.getString(R.string.property_deviation),
                    iconRes = R.drawable.warning
                )
            } else {
                null
            }
        }
    },

    EXPECTED_DELIVERY {
        override fun getDataIfVisible(context: Context, parcelData: ParcelData, profile: Profile?): ParcelPropertyTypeData? {
            val parcel = parcelData.parcel

            // Only underway parcels show an expected date. deliveryDate is given the delivery of
            // any subtype, and a null result hides the row.
            if (parcel.status == ParcelStatus.UNDERWAY) {
                val deliveryDate = deliveryDate(parcel.delivery)

                if (deliveryDate != null) {
                    return ParcelPropertyTypeData(
                        parcelPropertyType = this,
                        title = context.getString(R.string.property_deliver_expected, deliveryDate.formatRelativeDate(context, false, true, capitalizeFirstLetter = false)),
                        iconRes = R.drawable.calendar
                    )
                }
            }

            return null
        }
    },

    DELIVERY_TO_PICK_UP_POINT {
        override fun getDataIfVisible(context: Context, parcelData: ParcelData, profile: Profile?): ParcelPropertyTypeData? {
            val parcel = parcelData.parcel

            // Mirrors PICK_UP_POINT but for UNDERWAY. Since a parcel has one status, at most one
            // of the two pick-up-point rows appears.
            if (parcel.delivery is PickUpPointDelivery && parcel.status == ParcelStatus.UNDERWAY) {
                val pickUpPoint = parcel.delivery.pickUpPoint
                if (pickUpPoint != null) {
                    return ParcelPropertyTypeData(
                        parcelPropertyType = this,
                        title = context.getString(R.string.property_deliver_pick_up_point, pickUpPoint.name),
                        iconRes = R.drawable.pickup_point_30
                    )
                }
            }

            return null
        }
    },

    DELIVERY_TO_MAILBOX {
        override fun getDataIfVisible(context: Context, parcelData: ParcelData, profile: Profile?): ParcelPropertyTypeData? {
            val parcel = parcelData.parcel

            // Announces a coming mailbox delivery. Once the status becomes COLLECTABLE,
            // DELIVERED_TO_MAILBOX or DELIVERED_BAG_ON_DOOR takes over.
            return if (parcel.delivery is MailboxDelivery && parcel.status == ParcelStatus.UNDERWAY) {
                ParcelPropertyTypeData(
                    parcelPropertyType = this,
                    title = context.getString(R.string.property_deliver_mailbox),
                    iconRes = R.drawable.pickup_point_30
                )
            } else {
                null
            }
        }
    },

    DELIVERED_TO_MAILBOX {
        override fun getDataIfVisible(context: Context, parcelData: ParcelData, profile: Profile?): ParcelPropertyTypeData? {
            val parcel = parcelData.parcel
            // The bag-on-door event splits collectable mailbox parcels between this row and
            // DELIVERED_BAG_ON_DOOR. Because the tests are opposite, a parcel gets at most one of
            // them.
            val isBagOnDoor = parcel.hasEvent(EventType.DELIVERED_BAG_ON_DOOR)

            return if (parcel.delivery is MailboxDelivery && parcel.status == ParcelStatus.COLLECTABLE && !isBagOnDoor) {
                ParcelPropertyTypeData(
                    parcelPropertyType = this,
                    title = context.getString(R.string.property_delivered_mailbox),
                    iconRes = R.drawable.pickup_point_30
                )
            } else {
                null
            }
        }
    },

    DELIVERED_BAG_ON_DOOR {
        override fun getDataIfVisible(context: Context, parcelData: ParcelData, profile: Profile?): ParcelPropertyTypeData? {
            val parcel = parcelData.parcel
            val isBagOnDoor = parcel.hasEvent(EventType.DELIVERED_BAG_ON_DOOR)

            // No delivery-type test here. Any collectable parcel with a bag-on-door event shows
            // this row, mailbox delivery or not.
            return if (parcel.status == ParcelStatus.COLLECTABLE && isBagOnDoor) {
                ParcelPropertyTypeData(
                    parcelPropertyType = this,
                    title = context.getString(R.string.property_delivered_bag),
                    iconRes = R.drawable.pickup_point_30
                )
            } else {
                null
            }
        }
    },

    HOME_DELIVERY {
        override fun getDataIfVisible(context: Context, parcelData: ParcelData, profile: Profile?): ParcelPropertyTypeData? {
            val parcel = parcelData.parcel

            // Applies only while underway; a collectable home delivery gets no row from this
            // constant.
            return if (parcel.delivery is HomeDelivery && parcel.status == ParcelStatus.UNDERWAY) {
                ParcelPropertyTypeData(
                    parcelPropertyType = this,
                    title = context.getString(R.string.property_deliver_at_home),
                    iconRes = R.drawable.home
                )
            } else {
                null
            }
        }
    },

    CONTAINS_ALCOHOL {
        override fun getDataIfVisible(context: Context, parcelData: ParcelData, profile: Profile?): ParcelPropertyTypeData? {
            val parcel = parcelData.parcel

            // Limited to received parcels. An outgoing parcel with the alcohol feature shows
            // nothing.
            return if (parcel.hasFeature(FeatureId.CONTAINS_ALCOHOL) && parcel.direction == ParcelDirection.RECEIVE) {
                ParcelPropertyTypeData(
                    parcelPropertyType = this,
                    title = context.getString(R.string.property_contains_alcohol),
                    iconRes = R.drawable.beer
                )
            } else {
                null
            }
        }
    },

    MAILBOX_DELIVERY_FAILED {
        override fun getDataIfVisible(context: Context, parcelData: ParcelData, profile: Profile?): ParcelPropertyTypeData? {
            val parcel = parcelData.parcel
            // Returning early skips scanning the event list for parcels that are not underway.
            if (parcel.status != ParcelStatus.UNDERWAY) return null
            // A single failed-mailbox event anywhere in the parcel's history is enough. An earlier
            // failure still counts while the parcel remains underway.
            val failed = parcel.events.any { event -> event.isMailboxDeliveryFailed }
            // The delivery must be a mailbox or PIB delivery. A failure event on a parcel that has
            // since switched to another delivery subtype shows nothing.
            return if (failed && parcel.delivery.isAnyOf(MailboxDelivery::class, PibDelivery::class)) {
                ParcelPropertyTypeData(
                    parcelPropertyType = this,
                    title = context.getString(R.string.parcel_event_delivery_failed_mailbox),
                    iconRes = R.drawable.warning
                )
            } else {
                null
            }
        }
    },

    PARCELBOX_DELIVERY_FAILED {
        override fun getDataIfVisible(context: Context, parcelData: ParcelData, profile: Profile?): ParcelPropertyTypeData? {
            val parcel = parcelData.parcel
            if (parcel.status != ParcelStatus.UNDERWAY) return null
            // Same pattern as MAILBOX_DELIVERY_FAILED, but it looks for parcel-locker failure
            // events and accepts ParcelLockerDelivery or PibDelivery.
            val failed = parcel.events.any { event -> event.isParcelLockerDeliveryFailed }
            return if (failed && parcel.delivery.isAnyOf(ParcelLockerDelivery::class, PibDelivery::class)) {
                ParcelPropertyTypeData(
                    parcelPropertyType = this,
                    title = context.getString(R.string.parcel_event_delivery_failed_parcelbox),
                    iconRes = R.drawable.warning
                )
            } else {
                null
            }
        }
    },

    REQUIRE_BANK_ID {
        override fun getDataIfVisible(context: Context, parcelData: ParcelData, profile: Profile?): ParcelPropertyTypeData? {
            val parcel = parcelData.parcel

            // Holds only with a non-null profile that is not BankID-authenticated and a locker
            // whose permission is CAN_OPEN_WHEN_BANKID_AUTHENTICATED. An authenticated profile
            // makes this false.
            val requireBankIdForPib = profile != null && profile.bankIdAuthenticated.not() && parcel.delivery is ParcelLockerDelivery && parcel.delivery.permission == ParcelLockerPermission.CAN_OPEN_WHEN_BANKID_AUTHENTICATED
            // With a null profile, run is skipped and pibPermissionState is null, so
            // requireBankIdForRecipient is false too. Example: profile = null gives false || false
            // and the row is hidden.
            val pibPermissionState = profile?.run { PibPermissionState.getState(parcel, profile) }
            val requireBankIdForRecipient = pibPermissionState == PibPermissionState.USER_IS_NOT_VERIFIED

            return if (requireBankIdForPib || requireBankIdForRecipient) {
                ParcelPropertyTypeData(
                    parcelPropertyType = this,
                    title = context.getString(R.string.property_require_bank_id),
                    iconRes = R.drawable.locker_access
                )
            } else {
                null
            }
        }
    };

    /**
     * Each constant returns a new data object whose parcelPropertyType is itself when the row
     * applies, or null when it does not. A new constant must implement this.
     */
    abstract fun getDataIfVisible(context: Context, parcelData: ParcelData, profile: Profile?): ParcelPropertyTypeData?
}
