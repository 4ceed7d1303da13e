/*
 * Maps a country string to NO, SE or DK, ignoring case, and anything else to UNKNOWN.
 */
package no.brarafen.sporing.controller.model.pickUpPoints

enum class CountryCode {
  NO,
  SE,
  DK,
  UNKNOWN;

  companion object {
    fun getInstance(value: String): CountryCode =
      entries.find { countryCode ->
        countryCode.name.equals(value, true)
      } ?: UNKNOWN
  }
}
