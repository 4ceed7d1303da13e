/*
 * Identifiers for parcel features. Feature parcels them by name and restores them through valueOf,
 * so each constant name is part of the stored format.
 */
package no.brarafen.sporing.controller.model.parcel.elements

enum class FeatureId {
    REGISTERED_LETTER,
    EARLY_RETURN,
    ORDER_HOMEDELIVERY,
    ORDER_HOMEDELIVERY_WITH_ABANDONMENT_CONSENT,
    SEND_CUSTOMS_DOCUMENTS_REQUIRED,
    CONTAINS_ALCOHOL,
    USER_MUST_SHOW_ID,
    PERSONAL_DELIVERY,
    SEND_FROM_PARCEL_BOX,
    RETURN_FROM_PARCEL_BOX,
    RETURN_FROM_MAILBOX,
    MAILBOX_PICK_UP_ORDERED,
    SHARE_PICK_UP_ACCESS,
    CANCEL_SHARED_PICK_UP_ACCESS,
    UNKNOWN
}
