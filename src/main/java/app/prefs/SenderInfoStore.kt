/*
 * Keeps one sender record in default preferences as JSON, passing it through withValidPostalCode
 * on both save and load, so a postal code that fails Validator is blanked rather than kept;
 * unreadable JSON is logged and read back as null.
 */
package app.prefs

import android.content.Context
import app.format.AppLogger
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import controller.extensions.ContextUtils.getDefaultPreferences
import controller.extensions.putValue
import no.brarafen.sporing.controller.model.send.SendUser
import no.brarafen.sporing.controller.network.GsonConfig
import no.brarafen.sporing.controller.utils.Validator

/**
 * Save user sender info to avoid retyping
 */
object SenderInfoStore {

	private const val KEY_SENDER_INFO = "sende_sender_info"

	private fun withValidPostalCode(user: SendUser): SendUser {
		// copy keeps every other field and only swaps postalCode for an empty string when
		// validation fails.
		return user.copy(
			postalCode = if (Validator.isValidPostalCode(user.postalCode)) {
				user.postalCode
			} else ""
		)
	}

	fun getSenderInfo(context: Context): SendUser? {
		val prefs = getDefaultPreferences(context)

		val sendUser: SendUser? = try {
			val json: String? = prefs.getString(KEY_SENDER_INFO, null)

			// With nothing saved, json is null, parsing is skipped and the method returns null
			// without logging.
			json?.let { GsonConfig.gson.fromJson(json, SendUserType().type) }


		} catch (e: JsonSyntaxException) {
			AppLogger.logErrorWithData("Json syntax exception when getting object from prefs", e)
			null
		} catch (e: JsonParseException) {
			AppLogger.logErrorWithData("Json parse exception when getting object from prefs", e)
			null
		}
		// Validating on read as well means a stored invalid postal code still comes back blank.
		return sendUser?.let { withValidPostalCode(it) }
	}

	fun setSenderInfo(context: Context, sender: SendUser) {
		val clean = withValidPostalCode(sender)
		getDefaultPreferences(context)
			.putValue(KEY_SENDER_INFO, clean)
			.apply()
	}

	internal class SendUserType : com.google.gson.reflect.TypeToken<SendUser>()
}
