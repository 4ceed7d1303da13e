/*
 * Derives one collection permission state from a parcel and a profile. getState reads the
 * PibDelivery permission, the recipient's bankidAuthenticated flag, and whether the user is the
 * recipient or has the parcel shared with them. Callers can then test the result against several
 * states at once with isAnyOf.
 */
package no.brarafen.sporing.controller.model.parcel

import no.brarafen.sporing.controller.model.parcel.elements.PibDelivery
import no.brarafen.sporing.controller.model.parcel.elements.PibPermission
import no.brarafen.sporing.controller.model.profile.Profile

enum class PibPermissionState {

    CAN_COLLECT,
    USER_IS_NOT_VERIFIED,
    USER_IS_VERIFIED,
    RECIPIENT_IS_NOT_VERIFIED,
    RECIPIENT_IS_VERIFIED,
    MISSING_ACCESS;

    /**
     * True when this state equals any of the given states, and false when no states are passed.
     */
    fun isAnyOf(vararg states: PibPermissionState) = states.any { it == this }

    companion object {
        fun getState(parcel: Parcel, profile: Profile): PibPermissionState {
            // A delivery that is not a PibDelivery gives MISSING_ACCESS, and so does a null
            // recipient further down.
            val pibDelivery = parcel.delivery as? PibDelivery ?: return MISSING_ACCESS
            val recipient = parcel.recipient
            return when {
                recipient != null -> {
                    val recipientIsBankId = recipient.bankidAuthenticated
                    val userIsRecipient = parcel.isUserTheRecipient(profile)
                    val userIsVerified = parcel.isSharedWithUser(profile)
                    when {
                        pibDelivery.permission == PibPermission.CAN_COLLECT -> CAN_COLLECT
                        // Order matters here: a user who is both the recipient and shared with
                        // gets a USER_ state, because this branch is checked first. For example, a
                        // recipient without BankID gives USER_IS_NOT_VERIFIED.
                        pibDelivery.permission == PibPermission.CAN_COLLECT_WHEN_RECIPIENT_IS_BANKID_AUTHENTICATED
                                && userIsRecipient -> if (recipientIsBankId) USER_IS_VERIFIED else USER_IS_NOT_VERIFIED
                        pibDelivery.permission == PibPermission.CAN_COLLECT_WHEN_RECIPIENT_IS_BANKID_AUTHENTICATED
                                && userIsVerified -> if (recipientIsBankId) RECIPIENT_IS_VERIFIED else RECIPIENT_IS_NOT_VERIFIED
                        else -> MISSING_ACCESS
                    }
                }
                else -> MISSING_ACCESS
            }
        }

    }
}
