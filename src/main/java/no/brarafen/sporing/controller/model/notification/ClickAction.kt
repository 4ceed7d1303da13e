package no.brarafen.sporing.controller.model.notification

/** legal field values that determine where to navigate the user in app, see [FcmNotification] */
enum class ClickAction {
    /** details about the parcel relevant to the notification */
    DETAILS,
    /** the custom tax list e.g. to pay import fees */
    CUSTOMS,
}
