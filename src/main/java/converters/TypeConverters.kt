package converters

import com.google.gson.GsonBuilder
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import com.google.android.gms.maps.model.LatLng
import no.brarafen.sporing.controller.model.glow.Deviation
import no.brarafen.sporing.controller.model.glow.EstimatedDeliveryTimeWindow
import no.brarafen.sporing.controller.model.glow.Flex
import java.time.ZonedDateTime

/**
 * Room type converters: values without a column type of their own are stored as JSON text,
 * date-times as ISO-8601 text. A null value is stored as NULL.
 */
class TypeConverters {

    private val gson = GsonBuilder()
        .registerTypeAdapter(ZonedDateTime::class.java, JsonSerializer<ZonedDateTime> { time, _, _ -> JsonPrimitive(time.toString()) })
        .create()

    fun timeWindowsToString(windows: List<*>?): String? = windows?.let(gson::toJson)

    fun locationToString(location: LatLng?): String? = location?.let(gson::toJson)

    fun deviationToString(deviation: Deviation?): String? = deviation?.let(gson::toJson)

    fun deliveryTimeToString(time: ZonedDateTime?): String? = time?.toString()

    fun timeWindowToString(window: EstimatedDeliveryTimeWindow?): String? = window?.let(gson::toJson)

    fun flexToString(flex: Flex?): String? = flex?.let(gson::toJson)

    fun flexDeliveryLocationsToString(locations: List<*>?): String? = locations?.let(gson::toJson)
}
