/*
 * Decides which critical notices apply to one parcel view: each constant holds its own visibility
 * rule and, when that rule matches the given PrireToData, builds a CriticalInfoData with a title,
 * a message, an optional button text resource and a level, otherwise it returns null. The rules
 * read the parcel's direction state, its features, its delivery type, the PIB permission state for
 * the profile, the customs tax and the failed-update marker. Strings are resolved through the
 * passed Context. Constants do not consult one another, so several notices can be returned for the
 * same parcel. CriticalInfoData.getAllValid calls every constant and keeps the non-null results.
 */
package no.brarafen.sporing.controller.model.prireTo

import android.content.Context
import app.format.PriceFormatter
import app.parcel.ui.PrireToData
import controller.extensions.formatRelativeDateFull
import no.brarafen.sporing.R
import no.brarafen.sporing.controller.model.beldaTix.BeldaTixStatus
import no.brarafen.sporing.controller.model.parcel.PibPermissionState
import no.brarafen.sporing.controller.model.parcel.elements.FeatureId
import no.brarafen.sporing.controller.model.parcel.elements.ParcelLockerDelivery
import no.brarafen.sporing.controller.model.parcel.elements.ParcelLockerPermission
import no.brarafen.sporing.controller.model.parcel.elements.PibDelivery
import no.brarafen.sporing.controller.model.parcel.elements.TextFeature
import no.brarafen.sporing.controller.model.prireTo.CriticalInfoLevel.INFO
import no.brarafen.sporing.controller.model.prireTo.CriticalInfoLevel.WARNING

/**
 * Declaration order matters: getAllValid walks the entries in this order, so moving a constant
 * moves its notice within the returned list.
 */
enum class CriticalInfo {

    CONTAINS_ALCOHOL {
        // Title and message are taken as they are from the parcel's TextFeature rather than from
        // string resources, so the notice shows whatever text that feature carries, and context is
        // not used.
        override fun getDataIfVisible(context: Context, prireToData: PrireToData): CriticalInfoData? {
            // Parcels that are not underway or collectable in the user's direction never show this
            // notice, even when they carry the feature.
            if (!prireToData.parcelData.parcel.isUnderwayOrCollectableInUserDirection()) {

                // Not valid now
                return null

            } else {

                // Might be valid, check for correct feature
                val feature = prireToData.parcelData.parcel.features.filterIsInstance<TextFeature>().find { feature ->
                    feature.id == FeatureId.CONTAINS_ALCOHOL
                } ?: return null

                // find stops at the first TextFeature with the id, so if the id is listed twice
                // only the first one's texts are used, and a feature with this id but of another
                // type is dropped by filterIsInstance.
                return CriticalInfoData(
                        criticalInfo = this,
                        title = feature.title,
                        message = feature.description,
                        buttonTextRes = null,
                        level = CriticalInfoLevel.WARNING,
                )

            }
        }
    },

    REGISTERED_LETTER {
        // Same gate and lookup as CONTAINS_ALCOHOL, keyed on FeatureId.REGISTERED_LETTER; the four
        // feature-driven entries differ only in the id, so a change to one usually has to be
        // repeated in the others.
        override fun getDataIfVisible(context: Context, prireToData: PrireToData): CriticalInfoData? {
            if (!prireToData.parcelData.parcel.isUnderwayOrCollectableInUserDirection()) {

                // Not valid now
                return null

            } else {

                // Might be valid, check for correct feature
                val feature = prireToData.parcelData.parcel.features.filterIsInstance<TextFeature>().find { feature ->
                    feature.id == FeatureId.REGISTERED_LETTER
                } ?: return null

                return CriticalInfoData(
                        criticalInfo = this,
                        title = feature.title,
                        message = feature.description,
                        buttonTextRes = null,
                        level = CriticalInfoLevel.WARNING,
                )

            }
        }
    },

    USER_MUST_SHOW_ID {
        // Same pattern keyed on FeatureId.USER_MUST_SHOW_ID, again at WARNING level with no
        // button.
        override fun getDataIfVisible(context: Context, prireToData: PrireToData): CriticalInfoData? {
            if (!prireToData.parcelData.parcel.isUnderwayOrCollectableInUserDirection()) {

                // Not valid now
                return null

            } else {

                // Might be valid, check for correct feature
                val feature = prireToData.parcelData.parcel.features.filterIsInstance<TextFeature>().find { feature ->
                    feature.id == FeatureId.USER_MUST_SHOW_ID
                } ?: return null

                return CriticalInfoData(
                        criticalInfo = this,
                        title = feature.title,
                        message = feature.description,
                        buttonTextRes = null,
                        level = CriticalInfoLevel.WARNING,
                )

            }
        }
    },

    PERSONAL_DELIVERY {
        // Same pattern keyed on FeatureId.PERSONAL_DELIVERY.
        override fun getDataIfVisible(context: Context, prireToData: PrireToData): CriticalInfoData? {
            if (!prireToData.parcelData.parcel.isUnderwayOrCollectableInUserDirection()) {

                // Not valid now
                return null

            } else {

                // Might be valid, check for correct feature
                val feature = prireToData.parcelData.parcel.features.filterIsInstance<TextFeature>().find { feature ->
                    feature.id == FeatureId.PERSONAL_DELIVERY
                } ?: return null

                return CriticalInfoData(
                        criticalInfo = this,
                        title = feature.title,
                        message = feature.description,
                        buttonTextRes = null,
                        level = CriticalInfoLevel.WARNING,
                )

            }
        }
    },

    /**
     * The user lacks access to the PIB or parcel locker delivery.
     */

    MISSING_ACCESS {
        // Two independent checks, one per delivery kind, and either one alone shows the notice:
        // PIB access comes from PibPermissionState.getState evaluated against the profile, while
        // parcel locker access is read from the delivery's own permission field.
        override fun getDataIfVisible(context: Context, prireToData: PrireToData): CriticalInfoData? {

            // Same direction gate as the feature entries, so access problems on parcels outside
            // that state are not reported.
            if (!prireToData.parcelData.parcel.isUnderwayOrCollectableInUserDirection()) return null

            // PIB incorrect access
            val isNotAllowedToAccessPibParcel = prireToData.parcelData.parcel.delivery is PibDelivery && PibPermissionState.getState(prireToData.parcelData.parcel, prireToData.profile) == PibPermissionState.MISSING_ACCESS

            // Parcel locker incorrect access
            val isNotAllowedToAccessParcelLocker = prireToData.parcelData.parcel.delivery is ParcelLockerDelivery && (prireToData.parcelData.parcel.delivery as ParcelLockerDelivery).permission == ParcelLockerPermission.MISSING_RECIPIENT_ACCESS

            // The cast in the parcel locker check is only reached after its is-check succeeded,
            // because && stops at the first false operand.
            if (isNotAllowedToAccessPibParcel || isNotAllowedToAccessParcelLocker) {
                // Title is null here, so this notice has only a message plus the access-request
                // button text resource.
                return CriticalInfoData(
                        criticalInfo = this,
                        title = null,
                        message = context.getString(R.string.critical_info_missing_access),
                        buttonTextRes = R.string.critical_info_missing_access_request,
                        level = WARNING,
                )
            } else {
                return null
            }
        }
    },

    USER_CAN_AUTHENTICATE_WITH_BANK_ID_TO_COLLECT_WITHOUT_ID {
        // All three conditions must hold; && short-circuits, so getState runs only for PIB
        // deliveries that pass the direction check.
        override fun getDataIfVisible(context: Context, prireToData: PrireToData): CriticalInfoData? {
            return if (prireToData.parcelData.parcel.isUnderwayOrCollectableInUserDirection()
                    && prireToData.parcelData.parcel.delivery is PibDelivery
                    && PibPermissionState.getState(prireToData.parcelData.parcel, prireToData.profile) == PibPermissionState.USER_IS_NOT_VERIFIED) {
                // INFO level with a button, unlike the recipient variant below, which is a WARNING
                // without a button.
                CriticalInfoData(
                        criticalInfo = this,
                        title = context.getString(R.string.critical_info_user_can_authenticate_with_bank_id_to_collect_without_id_title),
                        message = context.getString(R.string.critical_info_user_can_authenticate_with_bank_id_to_collect_without_id_message),
                        buttonTextRes = R.string.critical_info_user_can_authenticate_with_bank_id_to_collect_without_id_button,
                        level = INFO,
                )
            } else {
                null
            }
        }
    },

    RECIPIENT_CAN_AUTHENTICATE_WITH_BANK_ID_TO_COLLECT_WITHOUT_ID {
        // Mirrors the entry above but matches RECIPIENT_IS_NOT_VERIFIED instead of
        // USER_IS_NOT_VERIFIED; which of the two shows depends only on the state value getState
        // returns.
        override fun getDataIfVisible(context: Context, prireToData: PrireToData): CriticalInfoData? {
            return if (prireToData.parcelData.parcel.isUnderwayOrCollectableInUserDirection()
                    && prireToData.parcelData.parcel.delivery is PibDelivery
                    && PibPermissionState.getState(prireToData.parcelData.parcel, prireToData.profile) == PibPermissionState.RECIPIENT_IS_NOT_VERIFIED) {
                CriticalInfoData(
                        criticalInfo = this,
                        title = context.getString(R.string.critical_info_recipient_can_authenticate_with_bank_id_to_collect_without_id_title),
                        message = context.getString(R.string.critical_info_recipient_can_authenticate_with_bank_id_to_collect_without_id_message),
                        buttonTextRes = null,
                        level = WARNING,
                )
            } else {
                null
            }
        }
    },

    /**
     * Displayed when the parcel has the send-customs-documents-required feature.
     */
    SEND_CUSTOMS_DOCUMENTS_REQUIRED {
        // Unlike the entries above there is no direction check, so the notice appears whenever the
        // feature is present, whatever the parcel's state.
        override fun getDataIfVisible(context: Context, prireToData: PrireToData): CriticalInfoData? {
            return if (prireToData.parcelData.parcel.hasFeature(FeatureId.SEND_CUSTOMS_DOCUMENTS_REQUIRED)) {
                // Texts come from string resources rather than from the feature, and the notice
                // carries a button text resource.
                CriticalInfoData(
                        criticalInfo = this,
                        title = context.getString(R.string.critical_info_customs_documents_required_title),
                        message = context.getString(R.string.critical_info_customs_documents_required_message),
                        buttonTextRes = R.string.critical_info_customs_documents_required_button,
                        level = WARNING,
                )
            } else {
                null
            }
        }
    },

    /**
     * Cash on delivery.
     */

    CASH_ON_DELIVERY {

        // No direction check here either: any PibDelivery with a cash-on-delivery amount shows
        // this notice.
        override fun getDataIfVisible(context: Context, prireToData: PrireToData): CriticalInfoData? {
            // Deliveries that are not PibDelivery, a null delivery included, fail the safe cast
            // and return null.
            val delivery = prireToData.parcelData.parcel.delivery as? PibDelivery ?: return null
            // Only null hides the notice; an amount of 0 is still shown, formatted as a price.
            return if (delivery.cashOnDeliveryInOre == null) null else {
                // The amount is formatted by PriceFormatter with the passed context and inserted
                // as the argument of the message string.
                CriticalInfoData(
                        criticalInfo = this,
                        title = context.getString(R.string.critical_info_cash_on_delivery_title),
                        message = context.getString(R.string.critical_info_cash_on_delivery_message, PriceFormatter.PriceFormatterCompanion.`formatPrice$default`(PriceFormatter.companion, context, delivery.cashOnDeliveryInOre, false, null, 12, null)),
                        buttonTextRes = null,
                        level = WARNING,
                )
            }
        }

    },

    CUSTOMS_TAX_PAYMENT_AT_PIB {
        // Independent of CASH_ON_DELIVERY and CUSTOMS_TAX_PAYMENT, so a PIB delivery that has both
        // amounts, or also an open customs tax, yields several notices at once.
        override fun getDataIfVisible(context: Context, prireToData: PrireToData): CriticalInfoData? {
            val delivery = prireToData.parcelData.parcel.delivery as? PibDelivery ?: return null
            // As with cash on delivery, null hides the notice, and any non-null amount, zero
            // included, is shown.
            return if (delivery.customsInOre == null) null else {
                CriticalInfoData(
                        criticalInfo = this,
                        title = context.getString(R.string.critical_info_customs_title),
                        message = context.getString(R.string.critical_info_customs_at_pib_message, PriceFormatter.PriceFormatterCompanion.`formatPrice$default`(PriceFormatter.companion, context, delivery.customsInOre, false, null, 12, null)),
                        buttonTextRes = null,
                        level = WARNING)
            }
        }
    },


    CUSTOMS_TAX_PAYMENT {
        // Works for any delivery type and has no direction check; visibility depends only on the
        // parcel's customsTax.
        override fun getDataIfVisible(context: Context, prireToData: PrireToData): CriticalInfoData? {
            // A parcel with no customsTax shows nothing.
            val beldaTix = prireToData.parcelData.parcel.customsTax
                    ?: return null
            // Only an OPEN status shows the notice; every other BeldaTixStatus returns null.
            return if (beldaTix.status == BeldaTixStatus.OPEN) {
                // Shares its title resource with CUSTOMS_TAX_PAYMENT_AT_PIB but formats
                // totalAmountInOre into a different message and adds a button text resource.
                CriticalInfoData(
                        criticalInfo = this,
                        title = context.getString(R.string.critical_info_customs_title),
                        message = context.getString(R.string.critical_info_customs_message, PriceFormatter.PriceFormatterCompanion.`formatPrice$default`(PriceFormatter.companion, context, beldaTix.totalAmountInOre, false, null, 12, null)),
                        buttonTextRes = R.string.critical_info_customs_button,
                        level = WARNING,
                )
            } else {
                null
            }
        }
    },

    CUSTOMER_SERVICE_CONTACTED_PARCEL_LOCKER {
        override fun getDataIfVisible(context: Context, prireToData: PrireToData): CriticalInfoData? {
            // The whole decision is handed to the parcel, which also receives the context; this
            // entry only supplies INFO-level texts with no button.
            return if (prireToData.parcelData.parcel.isCsContactedOnParcelInParcelLocker(context)) {
                CriticalInfoData(
                        criticalInfo = this,
                        title = context.getString(R.string.critical_info_cs_contacted_parcel_in_parcel_locker_title),
                        message = context.getString(R.string.critical_info_cs_contacted_parcel_in_parcel_locker_message),
                        buttonTextRes = null,
                        level = INFO,
                )
            } else {
                null
            }
        }
    },

    PARCEL_UPDATE_FAILED {
        // Driven by PrireToData rather than by the parcel: any non-null parcelUpdateHasFailed
        // shows the notice, and the parcel's state is not checked.
        override fun getDataIfVisible(context: Context, prireToData: PrireToData): CriticalInfoData? {
            return if (prireToData.parcelUpdateHasFailed == null) null else {
                // When parcelUpdateHasFailed has no dateTime, the safe call passes null as the
                // message's format argument instead of a relative date text.
                CriticalInfoData(
                        criticalInfo = this,
                        title = context.getString(R.string.critical_info_last_update_failed_title),
                        message = context.getString(R.string.critical_info_last_update_failed_message, prireToData.parcelUpdateHasFailed.dateTime?.formatRelativeDateFull(context)),
                        buttonTextRes = null,
                        level = WARNING,
                )
            }
        }
    },
    /**
     * The semicolon ends the constant list; Kotlin requires it before the member declarations that
     * follow.
     */
    ;

    /**
     * Contract each constant implements: return null when the notice does not apply, otherwise the
     * data to show. A new constant will not compile without an override.
     */
    abstract fun getDataIfVisible(context: Context, prireToData: PrireToData): CriticalInfoData?
}
