/*
 * Stores two delivery objects as JSON in the default shared preferences: the instructions form
 * under delivery_instructions and the home delivery address under delivery_street_address. Each
 * getter reads and parses its own key. The two getters differ only in their fallback: instructions
 * fall back to a form built with the no-argument constructor, and the address falls back to null.
 * Each setter overwrites its whole object with an asynchronous apply, so a getter returns the last
 * object saved, not a merge of earlier ones.
 */
package app.prefs

import android.content.Context
import app.format.AppLogger
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import controller.extensions.ContextUtils
import controller.extensions.putValue
import no.brarafen.sporing.controller.model.homeDelivery.DeliveryInstructionsForm
import no.brarafen.sporing.controller.model.homeDelivery.HomeDeliveryAddress
import no.brarafen.sporing.controller.network.GsonConfig
import java.time.ZonedDateTime
import java.time.format.DateTimeParseException
import kotlin.reflect.typeOf

object DeliveryStore {
    fun getDeliveryInstructions(context: Context): DeliveryInstructionsForm {
        val preferences = ContextUtils.getDefaultPreferences(context)
        // ZonedDateTime values are stored as plain date strings, everything else as JSON
        val stored: DeliveryInstructionsForm? =
            if (typeOf<DeliveryInstructionsForm?>().classifier == ZonedDateTime::class) {
                try {
                    preferences.getString("delivery_instructions", null)?.let { ZonedDateTime.parse(it) } as? DeliveryInstructionsForm
                } catch (e: DateTimeParseException) {
                    AppLogger.logErrorWithData("DateTimeParse exception when getting ZonedDateTime from prefs", e)
                    null
                }
            } else {
                try {
                    // A missing key and JSON that fails to parse both end as null here, with parse
                    // failures logged. The fallback form is applied only after this block.
                    val json = preferences.getString("delivery_instructions", null)
                    if (json != null) {
                        GsonConfig.getGson().fromJson(json, object : TypeToken<DeliveryInstructionsForm?>() {}.type)
                    } else {
                        null
                    }
                } catch (e: JsonSyntaxException) {
                    AppLogger.logErrorWithData("Json syntax exception when getting object from prefs", e)
                    null
                } catch (e: JsonParseException) {
                    AppLogger.logErrorWithData("Json parse exception when getting object from prefs", e)
                    null
                }
            }
        // Callers always get a form. When nothing readable is stored, a fresh form from the
        // no-argument constructor is returned, and that form is not written back to preferences.
        return stored ?: DeliveryInstructionsForm()
    }

    /**
     * Unlike getDeliveryInstructions, this returns null both when no address is stored and when
     * the stored JSON is malformed, so callers must handle the null case.
     */
    fun getHomeDeliveryAddress(context: Context): HomeDeliveryAddress? {
        val preferences = ContextUtils.getDefaultPreferences(context)
        return if (typeOf<HomeDeliveryAddress?>().classifier == ZonedDateTime::class) {
            try {
                preferences.getString("delivery_street_address", null)?.let { ZonedDateTime.parse(it) } as? HomeDeliveryAddress
            } catch (e: DateTimeParseException) {
                AppLogger.logErrorWithData("DateTimeParse exception when getting ZonedDateTime from prefs", e)
                null
            }
        } else {
            try {
                val json = preferences.getString("delivery_street_address", null)
                if (json != null) {
                    GsonConfig.getGson().fromJson(json, object : TypeToken<HomeDeliveryAddress?>() {}.type)
                } else {
                    null
                }
            } catch (e: JsonSyntaxException) {
                AppLogger.logErrorWithData("Json syntax exception when getting object from prefs", e)
                null
            } catch (e: JsonParseException) {
                AppLogger.logErrorWithData("Json parse exception when getting object from prefs", e)
                null
            }
        }
    }

    /**
     * Replaces the whole stored form instead of merging it with the previous one, under the same
     * key that getDeliveryInstructions reads.
     */
    fun saveDeliveryInstructions(
        context: Context,
        deliveryInstructionsForm: DeliveryInstructionsForm,
    ) = ContextUtils.getDefaultPreferences(context).putValue("delivery_instructions", deliveryInstructionsForm).apply()

    /**
     * Overwrites any previously stored address under the key that getHomeDeliveryAddress reads.
     */
    fun saveHomeDeliveryAddress(
        context: Context,
        homeDeliveryAddress: HomeDeliveryAddress,
    ) = ContextUtils.getDefaultPreferences(context).putValue("delivery_street_address", homeDeliveryAddress).apply()
}
