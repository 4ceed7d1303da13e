package app.prefs

import android.content.Context
import app.format.AppLogger
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import controller.extensions.ContextUtils.getDefaultPreferences
import controller.extensions.putEncodedValue
import controller.extensions.putValue
import no.brarafen.sporing.controller.model.PibTrafficWeek
import no.brarafen.sporing.controller.network.GsonConfig
import java.time.ZonedDateTime
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit

/**
 * Cache of PIB traffic data stored in default preferences.
 */
internal object PibTrafficCache {

	private const val KEY_FETCHED_TIMESTAMP = "pib_traffic_fetched_timestamp"
	private const val KEY_PIB_TRAFFIC_WEEK = "pib_traffic_week"

	internal class PibTrafficWeekType : com.google.gson.reflect.TypeToken<PibTrafficWeek>()

	/**
	 * Retrieves PIB traffic cached data.
	 *
	 * Returns null if:
	 * - Expired (24h or older), unless [ignoreExpiration] is set
	 * - Not present
	 * - Fetched timestamp not present
	 *
	 * @return Null if no valid data present, otherwise [PibTrafficWeek].
	 */
	fun getPibTrafficWeek(context: Context, ignoreExpiration: Boolean): PibTrafficWeek? {
		val prefs = getDefaultPreferences(context)

		/**
		 * Both keys must exist. A week without a fetch time is never returned, even when
		 * ignoreExpiration is set.
		 */
		if (!prefs.contains(KEY_FETCHED_TIMESTAMP)) return null
		if (!prefs.contains(KEY_PIB_TRAFFIC_WEEK)) return null

		val fetchedTimestamp: ZonedDateTime? = try {
			val stringTimestamp = prefs.getString(KEY_FETCHED_TIMESTAMP, null)
			if (stringTimestamp == null) null else ZonedDateTime.parse(stringTimestamp)
		} catch (e: DateTimeParseException) {
			AppLogger.logErrorWithData("DateTimeParse exception when getting ZonedDateTime from prefs", e)
			null
		}
		/**
		 * An unparseable timestamp counts as missing, even when ignoreExpiration is set.
		 */
		if (fetchedTimestamp == null) return null
		val expired = fetchedTimestamp.plus(24, ChronoUnit.HOURS)

		/**
		 * Data counts as expired once now reaches fetched + 24h. Data fetched exactly 24 hours ago
		 * is already expired, while 23h59m is still valid.
		 */
		if (!ignoreExpiration && !ZonedDateTime.now().isBefore(expired)) return null

		return try {
			val json = prefs.getString(KEY_PIB_TRAFFIC_WEEK, null)
			if (json != null) {
				GsonConfig.gson.fromJson(json, PibTrafficWeekType().type)
			} else null
		} catch (e: JsonSyntaxException) {
			AppLogger.logErrorWithData("Json syntax exception when getting object from prefs", e)
			null
		} catch (e: JsonParseException) {
			AppLogger.logErrorWithData("Json parse exception when getting object from prefs", e)
			null
		}
	}

	/**
	 * Saves pib traffic data to preferences with the current datetime.
	 *
	 * @param pibTrafficWeek Object to save with the current timestamp.
	 */
	fun savePibTrafficWeek(context: Context, pibTrafficWeek: PibTrafficWeek) {
		// Both values go into one edit, so they are applied together. The timestamp is the save
		// time, not the time the data was produced.
		getDefaultPreferences(context)
			.putValue(KEY_PIB_TRAFFIC_WEEK, pibTrafficWeek)
			.putEncodedValue(KEY_FETCHED_TIMESTAMP, ZonedDateTime.now())
			.apply()
	}
}
