/*
 * Bundles the payload of a send result with three click handlers for the send option cards.
 */
package no.brarafen.sporing.controller.model.send

data class SendOptionValues(
    @get:JvmName("getSendData_xLWZpok")
    val sendData: Result<Any?>?,
    val onParcelCardClicked: () -> Unit,
    val onLetterCardClicked: () -> Unit,
    val onDorreLinClicked: () -> Unit
)
