/*
 * Holds an order with its locks, package numbers, phone number and shipment number. It offers two
 * JSON round trips: plain Gson through toString and fromJson, and a null-writing Gson through
 * gsonSerialize and gsonDeserialize. The second read returns null rather than a result of the
 * wrong type.
 */
package no.brarafen.sporing.controller.model

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import kotlin.jvm.JvmStatic

data class OrderInnaforResponse(
    var closed: Boolean,
    val created: String,
    val id: Int,
    val orderLocks: List<OrderLock>,
    val packageNumbers: List<String>,
    val phoneNumber: String,
    val shipmentNumber: String
) {

    override fun toString(): String {
        return Gson().toJson(this)
    }

    fun gsonSerialize(): String {
        // serializeNulls writes null fields as explicit JSON nulls instead of leaving them out.
        return GsonBuilder().serializeNulls().create().toJson(this)
    }

    companion object {
        @JvmStatic
        public fun fromJson(s: String): OrderInnaforResponse {
            return Gson().fromJson(s, OrderInnaforResponse::class.java)
        }

        @JvmStatic
        fun gsonDeserialize(json: String?): OrderInnaforResponse? {
            // serializeNulls affects only writing, so this parses like fromJson; a null json makes
            // Gson return null.
            val deSerializedResult =
                GsonBuilder().serializeNulls().create().fromJson<Any>(
                    json,
                    TypeToken.get(
                        OrderInnaforResponse::class.java
                    ).type
                )
            // The is-check narrows the Any result; malformed JSON throws JsonSyntaxException
            // before this line is reached.
            return if (deSerializedResult is OrderInnaforResponse) deSerializedResult else null
        }
    }
}
