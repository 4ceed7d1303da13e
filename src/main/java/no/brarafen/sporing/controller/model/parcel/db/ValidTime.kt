/*
 * Two filter choices, keeping either only valid or only expired entries.
 */
package no.brarafen.sporing.controller.model.parcel.db

enum class ValidTime {
  ONLY_VALID,

  ONLY_EXPIRED,
}
