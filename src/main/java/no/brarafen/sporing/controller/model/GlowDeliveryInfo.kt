/*
 * Holds one consignment's live tracking data and turns it into an Android Parcel and back.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same order.
 * Each nullable object or enum is preceded by an int flag, 0 for null and 1 for present. Enums
 * travel as their names, and the estimated time is written as a Serializable. Any field that is
 * added, removed or moved must change in both methods, or later reads pick up the wrong values.
 */
package no.brarafen.sporing.controller.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import java.time.Instant
import no.brarafen.sporing.controller.model.glow.Deviation
import no.brarafen.sporing.controller.model.glow.Flex
import no.brarafen.sporing.controller.model.glow.FlexDeliveryLocations
import no.brarafen.sporing.controller.model.glow.GlowState

data class GlowDeliveryInfo(
    val allowFlexDelivery: Boolean,
    val consignmentNumber: String,
    val courierLocation: LatLng? = null,
    val deliveryLocation: LatLng? = null,
    val deviation: Deviation? = null,
    val estimatedDeliveryTime: Instant? = null,
    val estimatedDeliveryTimeWindow: EstimatedDeliveryTimeWindow? = null,
    val flex: Flex? = null,
    val flexDeliveryOrdered: Boolean,
    val flexDeliveryLocations: ArrayList<FlexDeliveryLocations>? = null,
    val fuelCategory: FuelCategory? = null,
    val fuelType: FuelType? = null,
    val numberOfStopsLeft: Int? = null,
    val state: GlowState,
    val trackingUrl: String,
    val lockCode: String? = null
) : Parcelable {

    /**
     * DELIVERED and DEVIATED both count as finished; every other state counts as underway.
     */
    fun isUnderway() = state != GlowState.DELIVERED && state != GlowState.DEVIATED

    /** The text of the flex delivery location with this id, as the courier lists them. */
    fun getFlexOrderedLocationText(id: Int): String? = flexDeliveryLocations?.firstOrNull { it.id == id }?.text

    /**
     * The write order here is the format that createFromParcel reads back, field by field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (allowFlexDelivery) 1 else 0)
        parcel.writeString(consignmentNumber)

        // The flag comes first: 0 means null and nothing follows, while 1 means the object's own
        // parcel data follows.
        if (courierLocation == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            courierLocation.writeToParcel(parcel, flags)
        }

        if (deliveryLocation == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            deliveryLocation.writeToParcel(parcel, flags)
        }

        if (deviation == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            deviation.writeToParcel(parcel, flags)
        }

        // Parcel.writeSerializable accepts null itself, so no presence flag is written for this
        // field.
        parcel.writeSerializable(estimatedDeliveryTime)

        if (estimatedDeliveryTimeWindow == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            estimatedDeliveryTimeWindow.writeToParcel(parcel, flags)
        }

        if (flex == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            flex.writeToParcel(parcel, flags)
        }

        parcel.writeInt(if (flexDeliveryOrdered) 1 else 0)

        // The list is written as a flag, then a count, then each item. For example, two locations
        // write 1, 2, item, item, and an empty list writes 1, 0.
        if (flexDeliveryLocations == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(flexDeliveryLocations.size)
            flexDeliveryLocations.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (fuelCategory == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The enum is stored by name, so renaming a constant breaks reading parcels written
            // before the rename.
            parcel.writeString(fuelCategory.name)
        }

        if (fuelType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(fuelType.name)
        }

        if (numberOfStopsLeft == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(numberOfStopsLeft)
        }

        // state and trackingUrl are non-null and have no flag. lockCode may be null, and
        // writeString stores that directly.
        parcel.writeString(state.name)
        parcel.writeString(trackingUrl)
        parcel.writeString(lockCode)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<GlowDeliveryInfo> {
        override fun createFromParcel(parcel: Parcel): GlowDeliveryInfo {
            // Any nonzero int reads as true, matching the 1/0 written above.
            val allowFlexDelivery = parcel.readInt() != 0
            // consignmentNumber was written non-null, so a null here would mean this read order is
            // out of step with writeToParcel.
            val consignmentNumber = parcel.readString()!!
            val courierLocation: LatLng? = if (parcel.readInt() == 0) null
            else LatLng.CREATOR.createFromParcel(parcel)
            val deliveryLocation: LatLng? = if (parcel.readInt() == 0) null
            else LatLng.CREATOR.createFromParcel(parcel)
            val deviation: Deviation? = if (parcel.readInt() == 0) null
            else Deviation.CREATOR.createFromParcel(parcel)
            // The cast keeps null as null, matching the unflagged serializable write.
            val estimatedDeliveryTime = parcel.readSerializable() as Instant?
            val estimatedDeliveryTimeWindow: EstimatedDeliveryTimeWindow? = if (parcel.readInt() == 0) null
            else EstimatedDeliveryTimeWindow.CREATOR.createFromParcel(parcel)
            val flex: Flex? = if (parcel.readInt() == 0) null
            else Flex.CREATOR.createFromParcel(parcel)
            var flexDeliveryOrdered = parcel.readInt() != 0
            var flexDeliveryLocations: ArrayList<FlexDeliveryLocations>? = null
            // The count is read only after a nonzero flag. A count of zero gives an empty list,
            // not null.
            if (parcel.readInt() != 0) {
                flexDeliveryLocations = arrayListOf()
                val size = parcel.readInt()
                for (i in 0 until size) {
                    flexDeliveryLocations.add(
                        FlexDeliveryLocations.CREATOR.createFromParcel(parcel)
                    )
                }
            }
            val fuelCategory : FuelCategory? = if (parcel.readInt() == 0) null
            else FuelCategory.valueOf(parcel.readString()!!)
            val fuelType : FuelType? = if (parcel.readInt() == 0) null
            else FuelType.valueOf(parcel.readString()!!)
            // Flag 0 gives null; otherwise the next int is the stop count. This keeps 0 stops
            // distinct from an unknown count.
            val numberOfStopsLeft = if (parcel.readInt() == 0) null
            else parcel.readInt()
            val state = GlowState.valueOf(parcel.readString()!!)
            val trackingUrl = parcel.readString()!!
            // readString returns null here when writeToParcel wrote a null lockCode.
            val lockCode: String? = parcel.readString()

            return GlowDeliveryInfo(
                allowFlexDelivery,
                consignmentNumber,
                courierLocation,
                deliveryLocation,
                deviation,
                estimatedDeliveryTime,
                estimatedDeliveryTimeWindow,
                flex,
                flexDeliveryOrdered,
                flexDeliveryLocations,
                fuelCategory,
                fuelType,
                numberOfStopsLeft,
                state,
                trackingUrl,
                lockCode
            )

        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<GlowDeliveryInfo?> {
            return Array(size) { null }
        }
    }
}
