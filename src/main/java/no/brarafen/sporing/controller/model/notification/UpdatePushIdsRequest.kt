/*
 * Carries the current and previous push device ids, both optional and defaulting to null.
 */
package no.brarafen.sporing.controller.model.notification

data class UpdatePushIdsRequest(
    val pushDeviceId: String? = null,
    val oldPushDeviceId: String? = null
)
