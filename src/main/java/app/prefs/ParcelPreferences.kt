package app.prefs

import android.content.Context
import app.format.AppLogger
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import controller.extensions.ContextUtils.getDefaultPreferences
import controller.extensions.putValue
import controller.extensions.removeKey
import no.brarafen.sporing.controller.model.parcel.Parcel
import no.brarafen.sporing.controller.model.parcel.elements.Dimensions
import no.brarafen.sporing.controller.model.parcel.elements.EventType
import no.brarafen.sporing.controller.model.parcel.elements.ProductGroup
import no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery.FallbackBagOnDoorDelivery
import no.brarafen.sporing.controller.network.GsonConfig
import app.parcel.ui.ParcelableDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeParseException

/**
 * Helper methods for parcel-related values stored in default preferences.
 */
object ParcelPreferences {

	/**
	 * These strings are the stored preference names. Renaming one orphans the existing value, and
	 * the getters then return null or empty.
	 */
	private const val KEY_LAST_UPDATED = "pklu"
	private const val KEY_FALLBACK_BAG_ON_DOOR_DELIVERY = "prlufbod"
	private const val KEY_MANUALLY_ENTERED_PARCEL_DIMENSIONS = "pkmepd"
	private const val KEY_PUSH_ENABLED = "pkpuip"
	private const val KEY_RETURN_ON_FIRST_POST_NR = "pkufpn"

	/**
	 * Get dimensions map defined by user
	 *
	 * @param context Context
	 * @return hashmap of parcel number and dimensions, null if undefined
	 */
	private fun getDimensionsMap(context: Context): HashMap<String, Dimensions>? {
		val prefs = getDefaultPreferences(context)
		var map: HashMap<String, Dimensions>? = null
		try {
			val json = prefs.getString(KEY_MANUALLY_ENTERED_PARCEL_DIMENSIONS, null)
			if (json != null) {
				// JsonSyntaxException is a subclass of JsonParseException, so it must be caught
				// first to get its own log line. On either error the map stays null, the same
				// result as nothing stored.
				map = GsonConfig.gson.fromJson(json, DimensionsMapType().type)
			}
		} catch (e: JsonSyntaxException) {
			AppLogger.logErrorWithData("Json syntax exception when getting object from prefs", e)
		} catch (e: JsonParseException) {
			AppLogger.logErrorWithData("Json parse exception when getting object from prefs", e)
		}

		return map
	}

	/**
	 * Remove time of last parcel update
	 *
	 * @param context Context
	 */
	fun clearLastUpdated(context: Context) {
		// This removes the same key as resetLastUpdated; the only difference is the log line.
		getDefaultPreferences(context).removeKey(KEY_LAST_UPDATED).apply()
		AppLogger.logMessage("lastUpdated cleared from preferences")
	}

	/**
	 * Get zoned datetime representing last updated parcels
	 *
	 * @param context Context
	 * @return ZonedDateTime of time of parcel update, null if undefined
	 */
	fun getLastUpdated(context: Context): ZonedDateTime? {
		val prefs = getDefaultPreferences(context)
		var dateTime: ZonedDateTime? = null

		try {
			val json = prefs.getString(KEY_LAST_UPDATED, null)
			if (json != null) {
				// The text must parse as an ISO-8601 zoned date-time. Anything else is logged and
				// yields null instead of throwing.
				dateTime = ZonedDateTime.parse(json)
			}
		} catch (e: DateTimeParseException) {
			AppLogger.logErrorWithData("DateTimeParse exception when getting ZonedDateTime from prefs", e)
		}

		return dateTime
	}

	/**
	 * Get stored fallback bag on door delivery
	 *
	 * @param context Context
	 * @return FallbackBagOnDoorDelivery if stored and readable, null otherwise
	 */
	fun getFallbackBagOnDoorDelivery(context: Context): FallbackBagOnDoorDelivery? {
		val prefs = getDefaultPreferences(context)
		var fallbackBagOnDoorDelivery: FallbackBagOnDoorDelivery? = null
		try {
			val json = prefs.getString(KEY_FALLBACK_BAG_ON_DOOR_DELIVERY, null)
			if (json != null) {
				fallbackBagOnDoorDelivery =
					GsonConfig.gson.fromJson(json, FallbackBagType().type)
			}
		} catch (e: JsonSyntaxException) {
			AppLogger.logErrorWithData("Json syntax exception when getting object from prefs", e)
		} catch (e: JsonParseException) {
			AppLogger.logErrorWithData("Json parse exception when getting object from prefs", e)
		}

		return fallbackBagOnDoorDelivery
	}


	/**
	 * Get parcel dimensions defined by user
	 *
	 * @param context Context
	 * @param parcelNumber Parcel number
	 * @return Dimensions of parcel if found, null if undefined
	 */
	fun getDimensions(context: Context, parcelNumber: String): Dimensions? {
		return getDimensionsMap(context)?.get(parcelNumber)
	}

	/**
	 * Get time of last parcel update wrapped as ParcelableDateTime if the parcel is among the
	 * stored parcel numbers
	 *
	 * @param parcel Parcel
	 * @return ParcelableDateTime of last update, null if parcel not among stored parcel numbers
	 */
	fun getReturnedParcelInfo(context: Context, parcel: Parcel): ParcelableDateTime? {
		val prefs = getDefaultPreferences(context)
		var parcelNumbers: List<String> = emptyList()
		try {
			val json = prefs.getString(KEY_RETURN_ON_FIRST_POST_NR, null)
			if (json != null) {
				// If the list cannot be read it stays empty, so no parcel matches and null is
				// returned.
				parcelNumbers = GsonConfig.gson.fromJson(json, ParcelNumberListType().type)
			}
		} catch (e: JsonSyntaxException) {
			AppLogger.logErrorWithData("Json syntax exception when getting object from prefs", e)
		} catch (e: JsonParseException) {
			AppLogger.logErrorWithData("Json parse exception when getting object from prefs", e)
		}

		// The date is the single global last-update time, not one per parcel. It may be null
		// inside the wrapper when no update time is stored.
		return if (parcelNumbers.contains(parcel.parcelNumber)) {
			ParcelableDateTime(getLastUpdated(context))
		} else null
	}

	/**
	 * Utility method that make sure to remove any manually entered parcel dimensions
	 * when the parcels have been given up for return.
	 *
	 * @param context Used to obtain shared preferences
	 * @param parcels List of parcels to filter from stored map
	 */
	fun removeDimensions(context: Context, parcels: List<Parcel>) {
		// A parcel with no events has a null latest event, which is not PRE_NOTIFIED, so it counts
		// as sent.
		val sentReturnParcels = parcels
			.filter { it.productGroup == ProductGroup.RETURN }
			.filter { it.latestEvent()?.type != EventType.PRE_NOTIFIED }

		val sentDorreLinNumbers = sentReturnParcels.map { it.parcelNumber }
		if (sentDorreLinNumbers.isNotEmpty()) {
			AppLogger.logMessage("Removing ${sentDorreLinNumbers.size} parcels from manually entered parcel dimensions")
			val map = getDimensionsMap(context)

			// A null map means absent or unreadable. In either case nothing is written, so
			// unreadable JSON stays as stored.
			if (map != null) {
				// Numbers not in the map are ignored. For example, map {A, B} minus {B, C} gives
				// {A}.
				val newValue = map.minus(sentDorreLinNumbers.toSet())
				getDefaultPreferences(context)
					.putValue(KEY_MANUALLY_ENTERED_PARCEL_DIMENSIONS, newValue)
					.apply()
			}
		}
	}

	/**
	 * Set time of parcel update
	 *
	 * @param context Context
	 * @param zonedDateTime ZonedDateTime of time of parcel update
	 */
	fun setLastUpdated(context: Context, zonedDateTime: ZonedDateTime) {
		getDefaultPreferences(context)
			.putValue(KEY_LAST_UPDATED, zonedDateTime)
			.apply()
	}

	/**
	 * Set fallback bag on door delivery
	 *
	 * @param fallbackBagOnDoorDelivery FallbackBagOnDoorDelivery describing
	 * how to get to the bag
	 */
	fun setFallbackBagOnDoorDelivery(
		context: Context,
		fallbackBagOnDoorDelivery: FallbackBagOnDoorDelivery
	) {
		getDefaultPreferences(context)
			.putValue(KEY_FALLBACK_BAG_ON_DOOR_DELIVERY, fallbackBagOnDoorDelivery)
			.apply()
	}

	/**
	 * Put parcel dimensions defined by user.
	 *
	 * @param context Context
	 * @param parcelNumber Parcel number
	 * @param dimensions Dimensions of parcel
	 */
	fun putDimensions(context: Context, parcelNumber: String, dimensions: Dimensions) {
		// A missing or unreadable map becomes an empty one, so an unreadable map is overwritten
		// and its entries are lost. An existing entry for the same parcel number is replaced. For
		// example, {A} plus A gives a map holding only the new A.
		val map = getDimensionsMap(context) ?: emptyMap()
		val newMap = map + (parcelNumber to dimensions)
		getDefaultPreferences(context)
			.putValue(KEY_MANUALLY_ENTERED_PARCEL_DIMENSIONS, newMap)
			.apply()
	}

	fun getPushIsEnabled(context: Context): Boolean {
		// Returns false when the value has never been set.
		return getDefaultPreferences(context).getBoolean(KEY_PUSH_ENABLED, false)
	}

	/**
	 * This is the same removal as clearLastUpdated, but without logging.
	 */
	fun resetLastUpdated(context: Context) {
		getDefaultPreferences(context).removeKey(KEY_LAST_UPDATED).apply()
	}

	fun setPushIsEnabled(context: Context, enabled: Boolean) {
		getDefaultPreferences(context).edit().putBoolean(KEY_PUSH_ENABLED, enabled).apply()
	}

	/**
	 * Set list of stored parcel numbers
	 *
	 * @param parcelNumbers List<String> parcel numbers
	 */
	fun setParcelNumbers(context: Context, parcelNumbers: List<String>) {
		// Replaces the whole list. getReturnedParcelInfo reads it back.
		getDefaultPreferences(context).putValue(KEY_RETURN_ON_FIRST_POST_NR, parcelNumbers).apply()
	}

	internal class DimensionsMapType : com.google.gson.reflect.TypeToken<HashMap<String, Dimensions>>()

	internal class FallbackBagType : com.google.gson.reflect.TypeToken<FallbackBagOnDoorDelivery>()

	internal class ParcelNumberListType : com.google.gson.reflect.TypeToken<List<String>>()
}
