/*
 * Builds one shared, lazily created Gson and exposes it through getGson, GSON and GsonConfig, all
 * of which return the same instance. java.time and Double adapters turn blank strings into null
 * and read and write ISO-8601 text, and DayOfWeek is stored as its ISO day number. Enum
 * deserializers match constant names ignoring case and use default constants for blank or unknown
 * text. The Delivery, SenderDelivery and FallbackDelivery deserializers read the "type" field and
 * re-parse the same JSON object through getGson() as a concrete class. Those classes are not
 * registered, so Gson reads them reflectively and the call does not come back into the same
 * deserializer.
 */
package no.brarafen.sporing.controller.network

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import no.brarafen.sporing.controller.model.bankId.BankIdResult
import no.brarafen.sporing.controller.model.beldaTix.BeldaTixStatus
import no.brarafen.sporing.controller.model.homeDelivery.PortType
import no.brarafen.sporing.controller.model.parcel.ParcelStatus
import no.brarafen.sporing.controller.model.parcel.elements.Delivery
import no.brarafen.sporing.controller.model.parcel.elements.DeliveryType
import no.brarafen.sporing.controller.model.parcel.elements.EventCause
import no.brarafen.sporing.controller.model.parcel.elements.EventType
import no.brarafen.sporing.controller.model.parcel.elements.Feature
import no.brarafen.sporing.controller.model.parcel.elements.FeatureId
import no.brarafen.sporing.controller.model.parcel.elements.HomeDelivery
import no.brarafen.sporing.controller.model.parcel.elements.HomeDeliveryOptionType
import no.brarafen.sporing.controller.model.parcel.elements.MailboxDelivery
import no.brarafen.sporing.controller.model.parcel.elements.MailboxSenderDelivery
import no.brarafen.sporing.controller.model.parcel.elements.ParcelLockerDelivery
import no.brarafen.sporing.controller.model.parcel.elements.ParcelLockerPermission
import no.brarafen.sporing.controller.model.parcel.elements.ParcelLockerSenderDelivery
import no.brarafen.sporing.controller.model.parcel.elements.ParcelMachineDelivery
import no.brarafen.sporing.controller.model.parcel.elements.PibDelivery
import no.brarafen.sporing.controller.model.parcel.elements.PibPermission
import no.brarafen.sporing.controller.model.parcel.elements.PibSenderDelivery
import no.brarafen.sporing.controller.model.parcel.elements.ProductGroup
import no.brarafen.sporing.controller.model.parcel.elements.ProductName
import no.brarafen.sporing.controller.model.parcel.elements.SenderDelivery
import no.brarafen.sporing.controller.model.parcel.elements.SenderDeliveryType
import no.brarafen.sporing.controller.model.parcel.elements.TransportType
import no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery.FallbackBagOnDoorDelivery
import no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery.FallbackDelivery
import no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery.FallbackDeliveryType
import no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery.FallbackPibDelivery
import no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery.HouseType
import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumber
import no.brarafen.sporing.controller.model.pickUpPoints.CountryCode
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPointFeature
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPointOwner
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPointType
import no.brarafen.sporing.controller.model.dorreLin.PickUpStatus

/**
 * The Gson is built on the first read of gsonLazy.value. Kotlin's lazy is synchronized by default,
 * so threads that call getGson at the same time for the first time still get one instance. The
 * deserializers below call getGson() only while parsing, which is after create() has finished, so
 * they never re-enter this initializer.
 */
private val gsonLazy = lazy {
    // setLenient lets the reader accept relaxed JSON syntax, and serializeNulls writes null
    // properties as explicit JSON nulls instead of dropping them. A TypeToken of a nullable Kotlin
    // type resolves to the same Java class as the non-null type. PhoneNumber,
    // FallbackDeliveryType, PortType and HouseType therefore each get a deserializer and a
    // serializer registered for one class, and each half hands the direction it lacks to the other
    // registration.
    GsonBuilder()
        .setLenient()
        .serializeNulls()
        .registerAdapters()
        .registerTypeAdapter(object : TypeToken<PhoneNumber?>() {}.type, PhoneNumberAdapter(null))
        .registerTypeAdapter(PhoneNumber::class.java, PhoneNumberSerializer())
        .registerTypeAdapter(object : TypeToken<BeldaTixStatus>() {}.type, BeldaTixStatusAdapter(BeldaTixStatus.UNKNOWN) )
        .registerTypeAdapter(object : TypeToken<ParcelStatus>() {}.type, ParcelStatusAdapter(ParcelStatus.UNKNOWN) )
        .registerTypeAdapter(object : TypeToken<PickUpPointType>() {}.type, PickUpPointTypeAdapter(PickUpPointType.UNKNOWN) )
        .registerTypeAdapter(object : TypeToken<PickUpPointFeature>() {}.type, PickUpPointFeatureAdapter(PickUpPointFeature.UNKNOWN))
        .registerTypeAdapter(object : TypeToken<EventType>() {}.type, EventTypeAdapter(EventType.UNKNOWN))
        .registerTypeAdapter(object : TypeToken<EventCause>() {}.type, EventCauseAdapter(EventCause.UNKNOWN))
        .registerTypeAdapter(object : TypeToken<Feature>() {}.type, FeatureDeserializer(Feature.newInstance(FeatureId.UNKNOWN)))
        .registerTypeAdapter(object : TypeToken<DeliveryType?>() {}.type, DeliveryTypeAdapter(DeliveryType.UNKNOWN))
        .registerTypeAdapter(object : TypeToken<TransportType?>() {}.type, TransportTypeAdapter(TransportType.UNKNOWN))
        .registerTypeAdapter(object : TypeToken<Delivery?>() {}.type, DeliveryDeserializer(null))
        .registerTypeAdapter(object : TypeToken<ProductName?>() {}.type, ProductNameAdapter(ProductName.UNKNOWN))
        .registerTypeAdapter(object : TypeToken<HomeDeliveryOptionType?>() {}.type, HomeDeliveryOptionTypeAdapter(HomeDeliveryOptionType.UNKNOWN))
        .registerTypeAdapter(object : TypeToken<ProductGroup?>() {}.type, ProductGroupAdapter(ProductGroup.UNKNOWN))
        .registerTypeAdapter(object : TypeToken<SenderDeliveryType?>() {}.type, SenderDeliveryTypeAdapter(SenderDeliveryType.UNKNOWN))
        .registerTypeAdapter(object : TypeToken<PickUpPointOwner?>() {}.type, PickUpPointOwnerAdapter(PickUpPointOwner.UNKNOWN))
        .registerTypeAdapter(object : TypeToken<SenderDelivery?>() {}.type, SenderDeliveryDeserializer(null))
        .registerTypeAdapter(object : TypeToken<ParcelLockerPermission>() {}.type, ParcelLockerPermissionAdapter(ParcelLockerPermission.MISSING_RECIPIENT_ACCESS))
        .registerTypeAdapter(object : TypeToken<PibPermission>() {}.type, PibPermissionAdapter(PibPermission.MISSING_ACCESS))
        .registerTypeAdapter(object : TypeToken<BankIdResult>() {}.type, BankIdResultAdapter(null))
        .registerTypeAdapter(object : TypeToken<CountryCode>() {}.type, CountryCodeAdapter(null))
        .registerTypeAdapter(object : TypeToken<FallbackDeliveryType>() {}.type, FallbackDeliveryTypeAdapter(FallbackDeliveryType.UNKNOWN))
        .registerTypeAdapter(FallbackDeliveryType::class.java, FallbackDeliveryTypeSerializer())
        .registerTypeAdapter(object : TypeToken<PortType>() {}.type, PortTypeAdapter(PortType.NONE))
        .registerTypeAdapter(PortType::class.java, PortTypeSerializer())
        .registerTypeAdapter(object : TypeToken<FallbackDelivery?>() {}.type, FallbackDeliveryDeserializer(null))
        .registerTypeAdapter(object : TypeToken<HouseType>() {}.type, HouseTypeAdapter(HouseType.UNKNOWN))
        .registerTypeAdapter(HouseType::class.java, HouseTypeSerializer())
        .registerTypeAdapter(object : TypeToken<PickUpStatus>() {}.type, PickUpStatusAdapter(PickUpStatus.OTHER_DEVIATION))
        .create()
}

/**
 * Public entry point for adding this file's java.time and Double adapters to any GsonBuilder. It
 * applies registerTimeAdapters and nothing else.
 */
fun GsonBuilder.registerAdapters(): GsonBuilder {
    return this.registerTimeAdapters()
}

/**
 * Registers serializers and deserializers separately for each type, except Double, which gets only
 * a deserializer. Gson handles JSON null and null values itself before a tree adapter runs, so the
 * null-safe calls here only matter for direct calls. In practice, a blank string is what these
 * adapters turn into null.
 */
private fun GsonBuilder.registerTimeAdapters(): GsonBuilder {
    return this
        .registerTypeAdapter(
            Instant::class.java,
            object : JsonDeserializer<Instant?> {
                // Reads ISO-8601 instant text with Instant.parse. Blank text yields null instead
                // of a parse error, while any other unparsable text throws DateTimeParseException.
                override fun deserialize(
                    json: JsonElement?,
                    type: Type?,
                    context: JsonDeserializationContext?
                ): Instant? {
                    // takeIf maps a blank string to null, so let is skipped and the method returns
                    // null. The labelled return inside let returns from deserialize itself, and
                    // the deserializers below follow the same pattern.
                    return json?.asString?.takeIf { it.isNotBlank() }?.let {
                        return@deserialize Instant.parse(json.asString)
                    }
                }
            }
        )
        .registerTypeAdapter(
            Instant::class.java,
            object : JsonSerializer<Instant> {
                override fun serialize(
                    src: Instant?,
                    type: Type?,
                    context: JsonSerializationContext?
                ): JsonElement {
                    // Instant.toString always prints UTC with a trailing Z, so an offset present
                    // in the parsed text is not kept in the output.
                    return JsonPrimitive(src.toString())
                }
            }
        )
        .registerTypeAdapter(
            LocalDate::class.java,
            object : JsonDeserializer<LocalDate?> {
                override fun deserialize(
                    json: JsonElement?,
                    type: Type?,
                    context: JsonDeserializationContext?
                ): LocalDate? {
                    // LocalDate.parse expects the ISO year-month-day form, which is the same form
                    // toString writes back, so values survive a round trip.
                    return json?.asString?.takeIf { it.isNotBlank() }?.let {
                        return@deserialize LocalDate.parse(json.asString)
                    }
                }
            }
        )
        .registerTypeAdapter(
            LocalDate::class.java,
            object : JsonSerializer<LocalDate> {
                override fun serialize(
                    src: LocalDate?,
                    type: Type?,
                    context: JsonSerializationContext?
                ): JsonElement {
                    return JsonPrimitive(src.toString())
                }
            }
        )
        .registerTypeAdapter(
            ZonedDateTime::class.java,
            object : JsonDeserializer<ZonedDateTime?> {
                override fun deserialize(
                    json: JsonElement?,
                    type: Type?,
                    context: JsonDeserializationContext?,
                ): ZonedDateTime? {
                    // ZonedDateTime.parse accepts an offset date-time, optionally followed by a
                    // zone region id in brackets.
                    return json?.asString?.takeIf { it.isNotBlank() }?.let {
                        return@deserialize ZonedDateTime.parse(json.asString)
                    }
                }
            }
        )
        .registerTypeAdapter(
            ZonedDateTime::class.java,
            object : JsonSerializer<ZonedDateTime?> {
                override fun serialize(
                    src: ZonedDateTime?,
                    type: Type?,
                    context: JsonSerializationContext?
                ): JsonElement {
                    // ISO_OFFSET_DATE_TIME writes the offset but drops any bracketed region id. A
                    // value read with a region therefore comes back with only a fixed offset as
                    // its zone.
                    return JsonPrimitive(src?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
                }
            }
        )
        .registerTypeAdapter(
            DayOfWeek::class.java,
            object : JsonSerializer<DayOfWeek?> {
                override fun serialize(
                    src: DayOfWeek?,
                    type: Type?,
                    context: JsonSerializationContext?
                ): JsonElement {
                    // Writes the ISO day number, so MONDAY becomes 1 and SUNDAY becomes 7. This
                    // matches what the deserializer below accepts.
                    return JsonPrimitive(src?.value)
                }
            }
        )
        .registerTypeAdapter(
            DayOfWeek::class.java,
            object : JsonDeserializer<DayOfWeek?> {
                override fun deserialize(
                    json: JsonElement?,
                    type: Type?,
                    context: JsonDeserializationContext?,
                ): DayOfWeek? {
                    // ISO day numbers, 1 (Monday) to 7 (Sunday); anything else maps to null
                    return json?.asInt?.let {
                        // The range check keeps DayOfWeek.of from throwing DateTimeException: 7
                        // gives SUNDAY, while 0 or 8 gives null. A non-numeric string makes asInt
                        // throw NumberFormatException.
                        return@deserialize (if (it in 1..7) DayOfWeek.of(it) else null)
                    }
                }
            }
        )
        .registerTypeAdapter(
            Double::class.javaObjectType,
            object : JsonDeserializer<Double?> {
                // Registered for java.lang.Double only, which Kotlin uses for nullable Double?
                // properties. Non-null Double properties compile to primitive double and keep
                // Gson's built-in handling.
                override fun deserialize(
                    json: JsonElement?,
                    type: Type?,
                    context: JsonDeserializationContext?,
                ): Double? {
                    return json?.asString?.takeIf { it.isNotBlank() }?.let {
                        // A number and a quoted number both work, because asString returns the
                        // number's text: 12.5 and "12.5" both give 12.5. Blank text gives null,
                        // and other text throws NumberFormatException.
                        return@deserialize json.asString.toDouble()
                    }
                }
            }
        )
        .registerTypeAdapter(
            LocalTime::class.java,
            object : JsonDeserializer<LocalTime?> {
                override fun deserialize(
                    json: JsonElement?,
                    type: Type?,
                    context: JsonDeserializationContext?,
                ): LocalTime? {
                    // LocalTime.parse accepts hours and minutes with optional seconds and
                    // fraction, for example "08:30" or "08:30:15".
                    return json?.asString?.takeIf { it.isNotBlank() }?.let {
                        return@deserialize LocalTime.parse(json.asString)
                    }
                }
            }
        )
        .registerTypeAdapter(
            LocalTime::class.java,
            object : JsonSerializer<LocalTime?> {
                override fun serialize(
                    src: LocalTime?,
                    type: Type?,
                    context: JsonSerializationContext?
                ): JsonElement {
                    // ISO_LOCAL_TIME always prints seconds and omits a zero fraction, so "08:30"
                    // read in is written back as "08:30:00".
                    return JsonPrimitive(src?.format(DateTimeFormatter.ISO_LOCAL_TIME))
                }
            }
        )
}

/**
 * Builds a Feature by hand from an object with id, url, title, description and date. The fallback
 * is created once when the Gson is built, so every unreadable feature shares that one object.
 */
private class FeatureDeserializer(val fallback: Feature) : JsonDeserializer<Feature?> {
    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?,
    ): Feature? {
        // A null element returns the fallback. A non-object element, such as a string, makes
        // asJsonObject throw IllegalStateException.
        val jsonObject = json?.asJsonObject ?: return fallback

        // id is matched against FeatureId names ignoring case. A missing id and an unknown name
        // both become FeatureId.UNKNOWN, not the fallback.
        val id = jsonObject?.get("id")?.asString?.let { fetchedId ->
            return@let FeatureId.entries.firstOrNull { it.name.equals(fetchedId, ignoreCase = true) }
        } ?: FeatureId.UNKNOWN

        val url = jsonObject?.get("url")?.asString
        val title = jsonObject?.get("title")?.asString
        val description = jsonObject?.get("description")?.asString
        // date is read through the shared Gson so it uses the ZonedDateTime adapter above. A
        // missing "date" passes null, for which fromJson returns null.
        val date = getGson().fromJson<ZonedDateTime?>(
            jsonObject?.get("date"),
            object : TypeToken<ZonedDateTime>() {}.type
        )

        // If newInstance gives null, the shared fallback is returned instead.
        return Feature.newInstance(id, url, title, description, date) ?: fallback
    }
}

// Picks the concrete delivery class from the "type" field
private class DeliveryDeserializer(val fallback: Delivery?) : JsonDeserializer<Delivery?> {
    /**
     * Reads the "type" string and then parses the whole object again through the shared Gson as
     * the matching concrete class. This does not loop back here, because the adapter is registered
     * for exactly Delivery, so the subclasses use Gson's reflective adapter.
     */
    override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): Delivery? {
        val jsonObject = json?.asJsonObject

        val typeString = jsonObject?.get("type")?.asString
        // When "type" is missing, typeString is null and equals(null, ignoreCase) is false for
        // every entry, so deliveryType is null. A value such as "home_delivery" matches
        // HOME_DELIVERY.
        val deliveryType = DeliveryType.entries.firstOrNull { it.name.equals(typeString, ignoreCase = true) }

        // DeliveryType.UNKNOWN, any constant without a branch, and an unmatched or missing type
        // all reach else and return the fallback, which this Gson sets to null.
        return when (deliveryType) {
            DeliveryType.PIB_DELIVERY -> getGson()
                .fromJson(jsonObject, object : TypeToken<PibDelivery>() {}.type)

            DeliveryType.PARCEL_BOX_DELIVERY -> getGson()
                .fromJson(jsonObject, object : TypeToken<ParcelLockerDelivery>() {}.type)

            DeliveryType.HOME_DELIVERY -> getGson()
                .fromJson(jsonObject, object : TypeToken<HomeDelivery>() {}.type)

            DeliveryType.PARCEL_MACHINE_DELIVERY -> getGson()
                .fromJson(jsonObject, object : TypeToken<ParcelMachineDelivery>() {}.type)

            DeliveryType.MAILBOX_DELIVERY -> getGson()
                .fromJson(jsonObject, object : TypeToken<MailboxDelivery>() {}.type)

            else -> null
        } ?: fallback
    }
}

// Picks the concrete sender delivery class from the "type" field
private class SenderDeliveryDeserializer(val fallback: SenderDelivery?) : JsonDeserializer<SenderDelivery?> {
    /**
     * Same scheme as DeliveryDeserializer for the three sender classes. UNKNOWN and unmatched or
     * missing types return the fallback, which is null in this Gson.
     */
    override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): SenderDelivery? {
        val jsonObject = json?.asJsonObject

        val typeString = jsonObject?.get("type")?.asString
        val senderDeliveryType = SenderDeliveryType.entries.firstOrNull { it.name.equals(typeString, ignoreCase = true) }

        // The concrete classes are parsed reflectively, and the "type" field in the object is also
        // read into them if they declare it.
        return when (senderDeliveryType) {
            SenderDeliveryType.PIB_SENDER_DELIVERY -> getGson()
                .fromJson(jsonObject, object : TypeToken<PibSenderDelivery>() {}.type)

            SenderDeliveryType.PARCEL_BOX_SENDER_DELIVERY -> getGson()
                .fromJson(jsonObject, object : TypeToken<ParcelLockerSenderDelivery>() {}.type)

            SenderDeliveryType.MAILBOX_SENDER_DELIVERY -> getGson()
                .fromJson(jsonObject, object : TypeToken<MailboxSenderDelivery>() {}.type)

            else -> null
        } ?: fallback
    }
}

// Picks the concrete fallback delivery class from the "type" field
private class FallbackDeliveryDeserializer(val fallback: FallbackDelivery?) : JsonDeserializer<FallbackDelivery?> {
    /**
     * Same scheme for the two fallback delivery classes. FallbackDeliveryType.UNKNOWN and
     * unmatched or missing types give the fallback, which is null here.
     */
    override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): FallbackDelivery? {
        val jsonObject = json?.asJsonObject

        val typeString = jsonObject?.get("type")?.asString
        val fallbackDeliveryType = FallbackDeliveryType.entries.firstOrNull { it.name.equals(typeString, ignoreCase = true) }

        return when (fallbackDeliveryType) {
            FallbackDeliveryType.BAG_ON_DOOR -> getGson()
                .fromJson(jsonObject, object : TypeToken<FallbackBagOnDoorDelivery>() {}.type)

            FallbackDeliveryType.PIB -> getGson()
                .fromJson(jsonObject, object : TypeToken<FallbackPibDelivery>() {}.type)

            else -> null
        } ?: fallback
    }
}

/**
 * Passes any non-blank string to the PhoneNumber constructor unchanged. A JSON number also works,
 * because asString returns its text, and blank text gives the fallback, which is null here.
 */
private class PhoneNumberAdapter(val fallback: PhoneNumber?) : JsonDeserializer<PhoneNumber?> {
    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?,
    ) = json?.asString?.let {
        if (it.isNotBlank()) PhoneNumber(json.asString) else fallback
    } ?: fallback
}

private class BankIdResultAdapter(val fallback: BankIdResult?) : JsonDeserializer<BankIdResult?> {
    override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): BankIdResult? {
        return json?.asString?.let {
            // An unmatched non-blank name gives null from firstOrNull rather than the fallback.
            // Both are null in this Gson, so the two cases differ only if another fallback is
            // passed.
            if (it.isNotBlank()) BankIdResult.entries.firstOrNull { entry -> entry.name.equals(it, ignoreCase = true) } else fallback
        } ?: fallback
    }
}

private class CountryCodeAdapter(val fallback: CountryCode?) : JsonDeserializer<CountryCode?> {
    override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): CountryCode? {
        return json?.asString?.let {
            // An unknown non-blank code gives CountryCode.UNKNOWN, while blank text gives the
            // fallback, which is null in this Gson. An empty string and an unknown code therefore
            // map to different results.
            if (it.isNotBlank()) CountryCode.entries.firstOrNull { entry -> entry.name.equals(it, ignoreCase = true) }
                ?: CountryCode.UNKNOWN
            else fallback
        } ?: fallback
    }
}

/**
 * Writes the phoneNumberE164 property as a JSON primitive rather than serializing PhoneNumber's
 * fields.
 */
private class PhoneNumberSerializer : JsonSerializer<PhoneNumber?> {
    override fun serialize(
        src: PhoneNumber?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?,
    ) = JsonPrimitive(src?.phoneNumberE164)
}

/**
 * Pattern shared by the enum adapters below: the name is matched ignoring case, an unmatched
 * non-blank name gives a hard-coded constant, and blank text gives the constructor's fallback.
 * JSON null is handled by Gson first and yields null, not the fallback.
 */
private class BeldaTixStatusAdapter(val fallback: BeldaTixStatus) : JsonDeserializer<BeldaTixStatus?> {
    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?,
    ): BeldaTixStatus? {
        return json?.asString?.let {
            // isNullOrBlank on the already non-null string only checks for blank text. Padding is
            // not trimmed, so " unknown " matches no name and becomes UNKNOWN.
            if (!it.isNullOrBlank()) BeldaTixStatus.entries.find { entry -> entry.name.equals(json.asString, ignoreCase = true) }
                ?: BeldaTixStatus.UNKNOWN
            else fallback
        } ?: fallback
    }
}

/**
 * Blank and unmatched text both end as ParcelStatus.UNKNOWN with the fallback registered above.
 */
private class ParcelStatusAdapter(val fallback: ParcelStatus) : JsonDeserializer<ParcelStatus?> {
    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?,
    ): ParcelStatus? {
        return json?.asString?.let {
            if (!it.isNullOrBlank()) ParcelStatus.entries.find { entry -> entry.name.equals(json.asString, ignoreCase = true) }
                ?: ParcelStatus.UNKNOWN
            else fallback
        } ?: fallback
    }
}

/**
 * Blank and unmatched text both give PickUpPointType.UNKNOWN with the registered fallback.
 */
private class PickUpPointTypeAdapter(val fallback: PickUpPointType) : JsonDeserializer<PickUpPointType?> {
    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?,
    ): PickUpPointType? =
        json?.asString?.let {
            if (!it.isNullOrBlank()) PickUpPointType.entries.find { entry -> entry.name.equals(json.asString, ignoreCase = true) }
                ?: PickUpPointType.UNKNOWN
            else fallback
        } ?: fallback
}

/**
 * Blank and unmatched text both give PickUpPointFeature.UNKNOWN with the registered fallback.
 */
private class PickUpPointFeatureAdapter(val fallback: PickUpPointFeature) : JsonDeserializer<PickUpPointFeature?> {
    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?,
    ): PickUpPointFeature? =
        json?.asString?.let {
            if (!it.isNullOrBlank()) PickUpPointFeature.entries.find { entry -> entry.name.equals(json.asString, ignoreCase = true) }
                ?: PickUpPointFeature.UNKNOWN
            else fallback
        } ?: fallback
}

/**
 * Blank and unmatched text both give EventType.UNKNOWN with the registered fallback.
 */
private class EventTypeAdapter(val fallback: EventType) : JsonDeserializer<EventType?> {
    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?,
    ): EventType? =
        json?.asString?.let {
            if (!it.isNullOrBlank()) EventType.entries.find { entry -> entry.name.equals(json.asString, ignoreCase = true) }
                ?: EventType.UNKNOWN
            else fallback
        } ?: fallback
}

/**
 * Blank and unmatched text both give EventCause.UNKNOWN with the registered fallback.
 */
private class EventCauseAdapter(val fallback: EventCause) : JsonDeserializer<EventCause?> {
    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?,
    ): EventCause? =
        json?.asString?.let {
            if (!it.isNullOrBlank()) EventCause.entries.find { entry -> entry.name.equals(json.asString, ignoreCase = true) }
                ?: EventCause.UNKNOWN
            else fallback
        } ?: fallback
}

/**
 * Used for DeliveryType fields. DeliveryDeserializer reads "type" itself with its own match and
 * does not go through this adapter.
 */
private class DeliveryTypeAdapter(val fallback: DeliveryType) : JsonDeserializer<DeliveryType?> {
    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?,
    ): DeliveryType? =
        json?.asString?.let {
            if (!it.isNullOrBlank()) DeliveryType.entries.find { entry -> entry.name.equals(json.asString, ignoreCase = true) }
                ?: DeliveryType.UNKNOWN
            else fallback
        } ?: fallback
}

/**
 * Blank and unmatched text both give TransportType.UNKNOWN with the registered fallback.
 */
private class TransportTypeAdapter(val fallback: TransportType) : JsonDeserializer<TransportType?> {
    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?,
    ): TransportType? =
        json?.asString?.let {
            if (!it.isNullOrBlank()) TransportType.entries.find { entry -> entry.name.equals(json.asString, ignoreCase = true) }
                ?: TransportType.UNKNOWN
            else fallback
        } ?: fallback
}

/**
 * Blank and unmatched text both give ProductName.UNKNOWN with the registered fallback.
 */
private class ProductNameAdapter(val fallback: ProductName) : JsonDeserializer<ProductName?> {
    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?,
    ): ProductName? =
        json?.asString?.let {
            if (!it.isNullOrBlank()) ProductName.entries.find { entry -> entry.name.equals(json.asString, ignoreCase = true) }
                ?: ProductName.UNKNOWN
            else fallback
        } ?: fallback
}

/**
 * Blank and unmatched text both give HomeDeliveryOptionType.UNKNOWN with the registered fallback.
 */
private class HomeDeliveryOptionTypeAdapter(val fallback: HomeDeliveryOptionType) : JsonDeserializer<HomeDeliveryOptionType?> {
    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?,
    ): HomeDeliveryOptionType? =
        json?.asString?.let {
            if (!it.isNullOrBlank()) HomeDeliveryOptionType.entries.find { entry -> entry.name.equals(json.asString, ignoreCase = true) }
                ?: HomeDeliveryOptionType.UNKNOWN
            else fallback
        } ?: fallback
}

/**
 * Blank and unmatched text both give ProductGroup.UNKNOWN with the registered fallback.
 */
private class ProductGroupAdapter(val fallback: ProductGroup) : JsonDeserializer<ProductGroup?> {
    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?,
    ): ProductGroup? =
        json?.asString?.let {
            if (!it.isNullOrBlank()) ProductGroup.entries.find { entry -> entry.name.equals(json.asString, ignoreCase = true) }
                ?: ProductGroup.UNKNOWN
            else fallback
        } ?: fallback
}

/**
 * Blank and unmatched text both give SenderDeliveryType.UNKNOWN with the registered fallback.
 */
private class SenderDeliveryTypeAdapter(val fallback: SenderDeliveryType) : JsonDeserializer<SenderDeliveryType?> {
    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?,
    ): SenderDeliveryType? =
        json?.asString?.let {
            if (!it.isNullOrBlank()) SenderDeliveryType.entries.find { entry -> entry.name.equals(json.asString, ignoreCase = true) }
                ?: SenderDeliveryType.UNKNOWN
            else fallback
        } ?: fallback
}

private class PickUpPointOwnerAdapter(val fallback: PickUpPointOwner) : JsonDeserializer<PickUpPointOwner?> {
    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): PickUpPointOwner? =
        json?.asString?.let {
            // Here the two cases differ: blank text gives the fallback, registered as UNKNOWN,
            // while a non-blank name that matches nothing gives POSTEN.
            if (!it.isNullOrBlank()) PickUpPointOwner.entries.find { entry -> entry.name.equals(json.asString, ignoreCase = true) }
                ?: PickUpPointOwner.POSTEN
            else fallback
        } ?: fallback
}

/**
 * The registered fallback and the unmatched default are the same, so blank and unknown text both
 * give MISSING_RECIPIENT_ACCESS.
 */
private class ParcelLockerPermissionAdapter(val fallback: ParcelLockerPermission) : JsonDeserializer<ParcelLockerPermission?> {
    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?,
    ): ParcelLockerPermission? =
        json?.asString?.let {
            if (!it.isNullOrBlank()) ParcelLockerPermission.entries.find { entry -> entry.name.equals(json.asString, ignoreCase = true) }
                ?: ParcelLockerPermission.MISSING_RECIPIENT_ACCESS
            else fallback
        } ?: fallback
}

/**
 * Blank and unknown text both give MISSING_ACCESS, since the registered fallback equals the
 * unmatched default.
 */
private class PibPermissionAdapter(val fallback: PibPermission) : JsonDeserializer<PibPermission?> {
    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?,
    ): PibPermission? {
        return json?.asString?.let {
            if (!it.isNullOrBlank()) PibPermission.entries.find { entry -> entry.name.equals(json.asString, ignoreCase = true) }
                ?: PibPermission.MISSING_ACCESS
            else fallback
        } ?: fallback
    }
}

/**
 * Blank and unmatched text both give FallbackDeliveryType.UNKNOWN. The match ignores case, so the
 * lower-case names written by the serializer below read back to the same constant.
 */
private class FallbackDeliveryTypeAdapter(val fallback: FallbackDeliveryType) : JsonDeserializer<FallbackDeliveryType?> {
    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?,
    ): FallbackDeliveryType? {
        return json?.asString?.let {
            if (!it.isNullOrBlank()) FallbackDeliveryType.entries.find { entry -> entry.name.equals(json.asString, ignoreCase = true) }
                ?: FallbackDeliveryType.UNKNOWN
            else fallback
        } ?: fallback
    }
}

/**
 * Writes the constant name in lower case, so BAG_ON_DOOR becomes "bag_on_door" and PIB becomes
 * "pib".
 */
private class FallbackDeliveryTypeSerializer : JsonSerializer<FallbackDeliveryType?> {
    override fun serialize(
        src: FallbackDeliveryType?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?,
    ) = JsonPrimitive(src?.name?.lowercase())
}

/**
 * Blank and unmatched text both give PortType.NONE with the registered fallback.
 */
private class PortTypeAdapter(val fallback: PortType) : JsonDeserializer<PortType?> {
    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?,
    ): PortType? {
        return json?.asString?.let {
            if (!it.isNullOrBlank()) PortType.entries.find { entry -> entry.name.equals(json.asString, ignoreCase = true) }
                ?: PortType.NONE
            else fallback
        } ?: fallback
    }
}

/**
 * Writes the lower-case constant name, which PortTypeAdapter reads back by its case-insensitive
 * match.
 */
private class PortTypeSerializer : JsonSerializer<PortType?> {
    override fun serialize(
        src: PortType?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?,
    ) = JsonPrimitive(src?.name?.lowercase())
}

/**
 * Blank and unmatched text both give HouseType.UNKNOWN with the registered fallback.
 */
private class HouseTypeAdapter(val fallback: HouseType) : JsonDeserializer<HouseType?> {
    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?,
    ): HouseType? {
        return json?.asString?.let {
            if (!it.isNullOrBlank()) HouseType.entries.find { entry -> entry.name.equals(json.asString, ignoreCase = true) }
                ?: HouseType.UNKNOWN
            else fallback
        } ?: fallback
    }
}

/**
 * Writes the lower-case constant name, which HouseTypeAdapter reads back by its case-insensitive
 * match.
 */
private class HouseTypeSerializer : JsonSerializer<HouseType?> {
    override fun serialize(
        src: HouseType?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?,
    ) = JsonPrimitive(src?.name?.lowercase())
}

/**
 * firstOrNull behaves like find here. Blank and unmatched text both give OTHER_DEVIATION, since
 * the registered fallback is the same constant.
 */
private class PickUpStatusAdapter(val fallback: PickUpStatus) : JsonDeserializer<PickUpStatus?> {
    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?,
    ): PickUpStatus? =
        json?.asString?.let {
            if (!it.isNullOrBlank()) PickUpStatus.entries.firstOrNull { entry -> entry.name.equals(json.asString, ignoreCase = true) }
                ?: PickUpStatus.OTHER_DEVIATION
            else fallback
        } ?: fallback
}

/**
 * The first call builds the Gson, and every later call returns that same instance. The
 * deserializers in this file also call it to parse nested values.
 */
fun getGson(): Gson = gsonLazy.value

/** The app's one Gson, for Kotlin callers that import it by name. */
val GSON: Gson
    get() = getGson()

/** The app's one Gson: `GsonConfig.gson` from Kotlin, `GsonConfig.getGson()` from Java. */
object GsonConfig {
    // @JvmField exposes gson as a plain static field for Java. The initializer names the top-level
    // getGson by its full package path, because inside this object an unqualified getGson()
    // resolves to the member below, which would read gson before it is assigned.
    @JvmField
    val gson: Gson = no.brarafen.sporing.controller.network.getGson()

    // @JvmStatic adds a static getGson method on GsonConfig for Java callers. It returns the value
    // captured when the object was first used, which is the same instance as the top-level
    // function returns.
    @JvmStatic
    fun getGson(): Gson = gson
}
