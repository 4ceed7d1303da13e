package app.prefs

import android.content.Context
import app.format.AppLogger
import controller.extensions.ContextUtils.getDefaultPreferences
import no.brarafen.sporing.controller.model.parcel.Parcel
import no.brarafen.sporing.controller.model.parcel.elements.EventType
import no.brarafen.sporing.controller.model.parcel.elements.ProductGroup
import no.brarafen.sporing.controller.network.GsonConfig

/**
 * Helper methods for retrieving parcels the user has reserved as stored in Shared Preferences.
 */
object ReturnReservations {

	private const val KEY_RETURN_RESERVATIONS = "pkrs"

	class ReservationListType : com.google.gson.reflect.TypeToken<List<String>>()

	/**
	 * Get list of manually returned parcels
	 *
	 * @param context Context
	 * @return List<String> list of reserved parcel numbers
	 */
	private fun getReturnReservations(context: Context): List<String> {
		val prefs = getDefaultPreferences(context)

		val json = prefs.getString(KEY_RETURN_RESERVATIONS, null)

		/**
		 * Unlike the other readers here, Gson parse exceptions are not caught, so they propagate
		 * to isReturnReserved and to both writers.
		 */
		return json?.let { GsonConfig.gson.fromJson(json, ReservationListType().type) } ?: emptyList()
	}

	/**
	 * Will test whether the given parcel has been reserved or not.
	 *
	 * Use this instead of looking up manually in ReturnReservations#getReturnReservations.
	 *
	 * @param context Context
	 * @param parcelNumber Parcel number associated with the return reservation.
	 */
	fun isReturnReserved(context: Context, parcelNumber: String): Boolean {
		return getReturnReservations(context).contains(parcelNumber)
	}

	/**
	 * Utility method like removeDimensions that make sure to remove any manually added reservations
	 * from the return reservation list when those parcels have been given up for return.
	 *
	 * @param context Used to obtain shared preferences
	 * @param parcels List of parcels to filter from stored reservation list
	 */
	fun removeReturnReservations(context: Context, parcels: List<Parcel>) {
		// The list is read, and any parse exception thrown, even when no parcel ends up qualifying
		// for removal.
		val currentList: List<String> = getReturnReservations(context)

		val parcelsGivenUp = parcels
			.filter { it.productGroup == ProductGroup.RETURN }
			.filter { it.latestEvent()?.type != EventType.PRE_NOTIFIED }

		if (parcelsGivenUp.isNotEmpty()) {
			AppLogger.logMessage("Removing ${parcelsGivenUp.size} parcels from return reservation list")

			// Subtracting a set removes every occurrence. For example, [A, B, A] minus {A} gives
			// [B].
			val editedList: List<String> = currentList - parcelsGivenUp.map { it.parcelNumber }.toSet()

			try {
				// commit writes synchronously on the calling thread, unlike the apply used
				// elsewhere.
				getDefaultPreferences(context)
					.edit()
					.putString(KEY_RETURN_RESERVATIONS, GsonConfig.gson.toJson(editedList))
					.commit()
			} catch (e: Exception) {
				AppLogger.logErrorWithData("Writing manually return reservations failed", e)
			}
		}
	}

	/**
	 * Add a parcel number to the stored return reservation list.
	 *
	 * @param context Context
	 * @param parcelNumber parcel number associated with the return reservation.
	 */
	fun addReturnReservation(context: Context, parcelNumber: String) {
		val currentList: List<String> = getReturnReservations(context)
		// No duplicate check is made, so adding the same number twice stores it twice.
		val editedList: List<String> = currentList + parcelNumber

		try {
			getDefaultPreferences(context)
				.edit()
				.putString(KEY_RETURN_RESERVATIONS, GsonConfig.gson.toJson(editedList))
				.commit()
		} catch (e: Exception) {
			AppLogger.logErrorWithData("Writing manually return reservations failed", e)
		}
	}
}
