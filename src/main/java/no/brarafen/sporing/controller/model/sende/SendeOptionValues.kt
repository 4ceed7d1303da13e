/*
 * Bundles the optional Sende data with the click handlers for the parcel, letter and
 * return-from-parcel-box cards.
 */
package no.brarafen.sporing.controller.model.sende

import ig.SendeDataValue
import ug.ClickListener

data class SendeOptionValues(
    val sendeData: SendeDataValue?,
    val onParcelCardClicked: ClickListener,
    val onLetterCardClicked: ClickListener,
    val onReturnFromParcelBoxClicked: ClickListener
)
