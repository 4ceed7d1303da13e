/*
 * Extension queries on the group list for app-level push switches; a missing PUSH group or missing
 * type counts as disabled.
 */
@file:JvmName("NotificationGroupKt")

package no.brarafen.sporing.controller.model.notification

fun List<NotificationGroup>.isPushEnabledInApp(): Boolean =
    find { it.id == NotificationGroup.Id.PUSH }?.enabled ?: false

/**
 * Both the PUSH group and its close-to-parcel type, matched by enum name, must be enabled.
 */
fun List<NotificationGroup>.isCloseToParcelToBePickedUpEnabledInApp(): Boolean =
    isPushEnabledInApp() && find { group -> group.id == NotificationGroup.Id.PUSH }
        ?.notificationTypePreferences
        ?.find { it.id == NotificationType.Id.CLOSE_TO_PARCEL_TO_BE_PICKED_UP.name }
        ?.enabled ?: false
