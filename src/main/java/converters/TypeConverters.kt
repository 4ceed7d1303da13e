/*
 * Converts model values to and from the text kept in single database columns, and back again.
 * Structured values go through one shared Gson instance, date-times go through java.time's own
 * text forms, and phone numbers go through their E.164 string. Each xToString method has a
 * stringToX partner, and the two must use the same format, or stored rows stop reading back.
 */
package converters

import com.google.gson.GsonBuilder
import com.google.gson.JsonPrimitive
import com.google.gson.JsonDeserializer
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import com.google.android.gms.maps.model.LatLng
import no.brarafen.sporing.controller.model.glow.Deviation
import no.brarafen.sporing.controller.model.glow.EstimatedDeliveryTimeWindow
import no.brarafen.sporing.controller.model.glow.Flex
import no.brarafen.sporing.controller.model.glow.FlexDeliveryLocations
import no.brarafen.sporing.controller.model.parcel.elements.Dimensions
import no.brarafen.sporing.controller.model.parcel.elements.HomeDeliveryOption
import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumber
import no.brarafen.sporing.controller.model.pickUpPoints.OpenTime
import java.time.LocalTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Room type converters: values without a column type of their own are stored as JSON text,
 * date-times as ISO-8601 text. A null value is stored as NULL.
 */
class TypeConverters {

    /**
     * Both ZonedDateTime adapters use toString and parse. The region ID, in brackets, is therefore
     * kept for date-times nested inside JSON values. Gson uses the serializer and deserializer
     * registered here for each type in its own direction.
     */
    private val gson = GsonBuilder()
        .registerTypeAdapter(ZonedDateTime::class.java, JsonSerializer<ZonedDateTime> { time, _, _ -> JsonPrimitive(time.toString()) })
        .registerTypeAdapter(ZonedDateTime::class.java, JsonDeserializer { json, _, _ -> ZonedDateTime.parse(json.asString) })
        .registerTypeAdapter(LocalTime::class.java, JsonSerializer<LocalTime> { time, _, _ -> JsonPrimitive(time.toString()) })
        .registerTypeAdapter(LocalTime::class.java, JsonDeserializer { json, _, _ -> LocalTime.parse(json.asString) })
        .create()

    /**
     * Accepts a list of any elements and writes each one by its runtime type. stringToTimeWindows
     * reads the list back as EstimatedDeliveryTimeWindow.
     */
    fun timeWindowsToString(windows: List<*>?): String? = windows?.let(gson::toJson)

    fun locationToString(location: LatLng?): String? = location?.let(gson::toJson)

    fun deviationToString(deviation: Deviation?): String? = deviation?.let(gson::toJson)

    /**
     * toString keeps the region ID, so stringToDeliveryTime gives back the same zone.
     * dateTimeToString drops the region ID.
     */
    fun deliveryTimeToString(time: ZonedDateTime?): String? = time?.toString()

    fun timeWindowToString(window: EstimatedDeliveryTimeWindow?): String? = window?.let(gson::toJson)

    fun flexToString(flex: Flex?): String? = flex?.let(gson::toJson)

    fun flexDeliveryLocationsToString(locations: List<*>?): String? = locations?.let(gson::toJson)

    /** With the offset and no zone name, so SQLite's date functions read the stored text. */
    fun dateTimeToString(time: ZonedDateTime?): String? = time?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

    /**
     * Text written by dateTimeToString has only an offset, so the parsed value's zone is that
     * fixed offset, not a region.
     */
    fun stringToDateTime(value: String?): ZonedDateTime? = value?.let(ZonedDateTime::parse)

    fun dimensionsToString(dimensions: Dimensions?): String? = dimensions?.let(gson::toJson)

    fun stringToDimensions(value: String?): Dimensions? = value?.let { gson.fromJson(it, Dimensions::class.java) }

    fun stringListToString(list: List<*>?): String? = list?.let(gson::toJson)

    /**
     * The anonymous TypeToken subclass carries the List<String> element type, which a plain class
     * literal cannot express for Gson.
     */
    fun stringToStringList(value: String?): List<String>? = value?.let { gson.fromJson(it, object : TypeToken<List<String>>() {}.type) }

    fun homeDeliveryOptionsToString(options: List<HomeDeliveryOption>?): String? = options?.let(gson::toJson)

    fun stringToHomeDeliveryOptions(value: String?): List<HomeDeliveryOption>? =
        value?.let { gson.fromJson(it, object : TypeToken<List<HomeDeliveryOption>>() {}.type) }

    /**
     * Only the E.164 string is stored. stringToPhoneNumber rebuilds the value from that string
     * alone, so no other state of the PhoneNumber is kept.
     */
    fun phoneNumberToString(phoneNumber: PhoneNumber?): String? = phoneNumber?.phoneNumberE164

    fun stringToPhoneNumber(value: String?): PhoneNumber? = value?.let(::PhoneNumber)

    fun photosToString(photos: List<*>?): String? = photos?.let(gson::toJson)

    /**
     * Photos are read back as a list of strings, the same way as stringToStringList.
     */
    fun stringToPhotos(value: String?): List<String>? = stringToStringList(value)

    fun openTimeToString(openTime: OpenTime?): String? = openTime?.let(gson::toJson)

    fun stringToOpenTime(value: String?): OpenTime? = value?.let { gson.fromJson(it, OpenTime::class.java) }

    fun stringToTimeWindows(value: String?): List<EstimatedDeliveryTimeWindow>? =
        value?.let { gson.fromJson(it, object : TypeToken<List<EstimatedDeliveryTimeWindow>>() {}.type) }

    /**
     * Gson reads the LatLng back from the fields that locationToString wrote.
     */
    fun stringToLocation(value: String?): LatLng? = value?.let { gson.fromJson(it, LatLng::class.java) }

    fun stringToDeviation(value: String?): Deviation? = value?.let { gson.fromJson(it, Deviation::class.java) }

    fun stringToDeliveryTime(value: String?): ZonedDateTime? = value?.let(ZonedDateTime::parse)

    fun stringToTimeWindow(value: String?): EstimatedDeliveryTimeWindow? = value?.let { gson.fromJson(it, EstimatedDeliveryTimeWindow::class.java) }

    fun stringToFlex(value: String?): Flex? = value?.let { gson.fromJson(it, Flex::class.java) }

    fun stringToFlexDeliveryLocations(value: String?): List<FlexDeliveryLocations>? =
        value?.let { gson.fromJson(it, object : TypeToken<List<FlexDeliveryLocations>>() {}.type) }
}
