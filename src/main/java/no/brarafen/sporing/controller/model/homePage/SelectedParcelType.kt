/*
 * Names the two gestures by which a parcel gets selected.
 */
package no.brarafen.sporing.controller.model.homePage

enum class SelectedParcelType {
    SWIPE, LONGPRESS
}
