/*
 * Labels that can be shown on a parcel in the list, each with a title string and an icon.
 * getListForParcel checks a fixed series of conditions on the parcel, its delivery info and the
 * user's list data. It adds labels in enum order, each at most once, and returns an empty list
 * when no condition holds.
 */
package no.brarafen.sporing.controller.model.parcel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import checks.IdRequirementCheck
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.ParcelListData
import no.brarafen.sporing.controller.model.ParcelStatus
import no.brarafen.sporing.controller.model.beldaTix.BeldaTixStatus

enum class ParcelLabelType(
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int
) {
    UPLOAD_DOCUMENTS(R.string.upload_documents, R.drawable.ic_customs_documents_required),
    DEVIATIONS(R.string.deviations, R.drawable.ic_warning),
    REQUIRES_ID(R.string.requires_id, R.drawable.ic_identification_paper),
    CUSTOMS_PAYMENT(R.string.customs_payment, R.drawable.ic_payment_card),
    MISSING_ACCESS_PARCEL_BOX(R.string.missing_access_parcelbox, R.drawable.icon_lock),
    PAYMENT_ON_PICKUP(R.string.payment_on_pickup, R.drawable.ic_coin);

    companion object {
        fun getListForParcel(parcelListItem: ParcelListItem, parcelListData: ParcelListData): List<ParcelLabelType> {
            // with makes the parcel the receiver, so status, hasAction, customsAmount and the
            // other bare names refer to parcelListItem.parcel.
            return with(parcelListItem.parcel) {
                val list = ArrayList<ParcelLabelType>()

                // Archived parcels get no upload label even when the action is still offered.
                if (status != ParcelStatus.ARCHIVED && hasAction(ParcelActionType.SEND_CUSTOMS_DOCUMENTS_REQUIRED)) {
                    list.add(UPLOAD_DOCUMENTS)
                }

                val glowDeliveryInfo = parcelListItem.glowDeliveryInfo
                // A missing delivery info and a missing deviation both leave the label out.
                if (glowDeliveryInfo?.deviation != null) {
                    list.add(DEVIATIONS)
                }

                if (IdRequirementCheck.isRequired(this)) {
                    list.add(REQUIRES_ID)
                }

                val beldaTix = customsAmount

                // Without a customs amount, fall back to an open custom tax for this parcel
                if (beldaTix == null) {
                    if (parcelListData.customTaxes.any {
                            it.parcelNumber == parcelListItem.parcel.parcelNumber
                                    && it.status == BeldaTixStatus.OPEN
                        }) {
                        list.add(CUSTOMS_PAYMENT)
                    }
                } else {
                    // A known customs amount is enough for the label on its own, without checking
                    // the tax list.
                    list.add(CUSTOMS_PAYMENT)
                }

                // Example: an underway parcel with the PAKKEBOKS_ID service, viewed by a profile
                // that is neither recipient nor third party, gets MISSING_ACCESS_PARCEL_BOX. A
                // collectable parcel viewed by its recipient does not.
                if ((status == ParcelStatus.UNDERWAY || status == ParcelStatus.COLLECTABLE)
                    && haveAdditionalService(AdditionalServiceType.PAKKEBOKS_ID)
                    && !isUserRecipient(parcelListData.profile)
                    && !isUserThirdParty(parcelListData.profile)
                ) {
                    list.add(MISSING_ACCESS_PARCEL_BOX)
                }

                // An archived parcel never gets the payment label, even with a cash on delivery
                // amount.
                if (status != ParcelStatus.ARCHIVED && cashOnDeliveryAmount != null) {
                    list.add(PAYMENT_ON_PICKUP)
                }

                list
            }
        }
    }
}
