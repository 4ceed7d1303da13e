package no.brarafen.sporing.controller.model.send

import model.Result

/**
 * sendData may be null; the three callbacks handle the card taps.
 */
data class SendOptionValues(
    val sendData: Result?,
    val onParcelCardClicked: () -> Unit,
    val onLetterCardClicked: () -> Unit,
    val onDorreLinClicked: () -> Unit
)
