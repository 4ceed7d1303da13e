/*
 * Holds an Android Location together with a ZonedDateTime, with no logic of its own.
 */
package no.brarafen.sporing.controller.model

import android.location.Location
import java.time.ZonedDateTime

class ShownGeoPushLocation(val location: Location, val timestamp: ZonedDateTime)
