/*
 * Holds the tracking snapshot for one consignment, including courier and delivery positions,
 * delivery estimates, flex-delivery choices and the current GlowState, and carries it between
 * Android components as a Parcelable. writeToParcel flattens the fields in declaration order,
 * putting an int presence flag of 0 or 1 before each nullable nested object, list, enum or number.
 * CREATOR.createFromParcel reads them back in exactly that order. The two methods must change
 * together, because adding, removing or reordering a field on one side shifts every later read.
 * Two derived properties give the text of the selected flex and whether the delivery is still in
 * progress.
 */
package no.brarafen.sporing.controller.model.glow

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng

import java.time.ZonedDateTime

data class GlowDeliveryInfo(
    val availableDeliveryWindows: List<EstimatedDeliveryTimeWindow>?,
    val allowFlexDelivery: Boolean,
    val consignmentNumber: String,
    val courierLocation: LatLng? = null,
    val deliveryLocation: LatLng? = null,
    val deviation: Deviation? = null,
    val estimatedDeliveryTime: ZonedDateTime? = null,
    val estimatedDeliveryTimeWindow: EstimatedDeliveryTimeWindow? = null,
    val flex: Flex? = null,
    val flexDeliveryOrdered: Boolean,
    val flexDeliveryLocations: List<FlexDeliveryLocations>? = null,
    val fuelCategory: FuelCategory? = null,
    val fuelType: FuelType? = null,
    val numberOfStopsLeft: Int? = null,
    val state: GlowState,
    @field:SerializedName("parcelBox") val isParcelLocker: Boolean,
    val trackingUrl: String,
    val lockCode: String? = null
) : Parcelable {
    /**
     * Will contain the drop-down text for the current, selected flex.
     */
    val flexDropDownText: String?
        get() {
            // Matches the selected flex against the offered locations by id, and gives null when
            // the list is null or no location has that id.
            return flexDeliveryLocations?.find { it.id == flex?.id }?.text
        }

    /**
     * True for CREATED and COLLECTED, and false once the state is DELIVERED or DEVIATED.
     */
    val isUnderway: Boolean
            get() = state != GlowState.DELIVERED && state != GlowState.DEVIATED

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only the flag 0, while an empty list writes 1 and then size 0, so
        // null and empty stay distinct after a round trip.
        if (availableDeliveryWindows == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(availableDeliveryWindows.size)
            // Elements are written back to back after the count, and the reader calls the window
            // CREATOR that many times.
            availableDeliveryWindows.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeInt(if (allowFlexDelivery) 1 else 0)
        parcel.writeString(consignmentNumber)
        // LatLng goes through writeParcelable, which records null itself, so no separate flag is
        // written here.
        parcel.writeParcelable(courierLocation, flags)
        parcel.writeParcelable(deliveryLocation, flags)
        if (deviation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            deviation.writeToParcel(parcel, flags)
        }
        // The ZonedDateTime is Java-serialized, and writeSerializable handles null without a flag.
        parcel.writeSerializable(estimatedDeliveryTime)
        if (estimatedDeliveryTimeWindow == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            estimatedDeliveryTimeWindow.writeToParcel(parcel, flags)
        }
        if (flex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            flex.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (flexDeliveryOrdered) 1 else 0)
        if (flexDeliveryLocations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(flexDeliveryLocations.size)
            flexDeliveryLocations.forEach { it.writeToParcel(parcel, flags) }
        }
        if (fuelCategory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Enums are stored by name, so reordering constants keeps parcels readable, but
            // renaming one makes valueOf throw on read.
            parcel.writeString(fuelCategory.name)
        }
        if (fuelType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(fuelType.name)
        }
        // The flag keeps zero apart from null: 0 stops writes 1 and then 0, while null writes just
        // 0.
        if (numberOfStopsLeft == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(numberOfStopsLeft)
        }
        // state is non-null, so it is written by name with no presence flag.
        parcel.writeString(state.name)
        parcel.writeInt(if (isParcelLocker) 1 else 0)
        parcel.writeString(trackingUrl)
        // lockCode may be null; writeString records that, and readString returns null for it.
        parcel.writeString(lockCode)
    }

    companion object {
        val TAG: String = GlowDeliveryInfo::class.java.name

        @JvmField
        val CREATOR = object : Parcelable.Creator<GlowDeliveryInfo> {
            override fun createFromParcel(parcel: Parcel): GlowDeliveryInfo {
                var availableDeliveryWindows: MutableList<EstimatedDeliveryTimeWindow>? = null
                val sizeAvailableDeliveryWindows = parcel.readInt()
                // Any non-zero flag means a count follows, and then that many windows.
                if (sizeAvailableDeliveryWindows != 0) {
                    val size = parcel.readInt()
                    availableDeliveryWindows = ArrayList(size)
                    for (index: Int in 0 until size) {
                        val element: EstimatedDeliveryTimeWindow =
                            EstimatedDeliveryTimeWindow.CREATOR.createFromParcel(parcel)
                        availableDeliveryWindows.add(element)
                    }
                }

                var allowFlexDelivery = false
                if (parcel.readInt() != 0) {
                    allowFlexDelivery = true
                }

                // The non-null assertion holds because consignmentNumber is always written as a
                // non-null string, so a null here means the reads are out of step with the writes.
                val consignmentNumber: String = parcel.readString()!!
                // Reads with this class's class loader so that the LatLng parcelable can be
                // resolved.
                val courierLocation: LatLng? = parcel.readParcelable(GlowDeliveryInfo::class.java.classLoader)
                val deliveryLocation: LatLng? = parcel.readParcelable(GlowDeliveryInfo::class.java.classLoader)
                var deviation: Deviation? = null
                val deviationSize = parcel.readInt()
                if (deviationSize != 0) {
                    deviation = Deviation.CREATOR.createFromParcel(parcel)
                }

                // Cast back from the serialized value; a null that was written stays null.
                val estimatedDeliveryTime = parcel.readSerializable() as ZonedDateTime?
                var estimatedDeliveryTimeWindow: EstimatedDeliveryTimeWindow? = null
                if (parcel.readInt() != 0) {
                    estimatedDeliveryTimeWindow = EstimatedDeliveryTimeWindow.CREATOR.createFromParcel(parcel)
                }

                var flex: Flex? = null
                if (parcel.readInt() != 0) {
                    flex = Flex.CREATOR.createFromParcel(parcel)
                }

                var flexDeliveryOrdered = false
                if (parcel.readInt() != 0) {
                    flexDeliveryOrdered = true
                }

                var flexDeliveryLocations: MutableList<FlexDeliveryLocations>? = null
                val flexDeliveryLocationsSize = parcel.readInt()
                if (flexDeliveryLocationsSize != 0) {
                    val size = parcel.readInt()
                    flexDeliveryLocations = ArrayList(size)
                    for (index: Int in 0 until size) {
                        val element: FlexDeliveryLocations =
                            FlexDeliveryLocations.CREATOR.createFromParcel(parcel)
                        flexDeliveryLocations.add(element)
                    }
                }

                var fuelCategory: FuelCategory? = null
                val fuelCategoryNullSize = parcel.readInt()
                if (fuelCategoryNullSize != 0) {
                    // valueOf throws IllegalArgumentException when the stored name matches no
                    // constant.
                    fuelCategory = FuelCategory.valueOf(parcel.readString()!!)
                }

                var fuelType: FuelType? = null
                val fuelTypeNullSize = parcel.readInt()
                if (fuelTypeNullSize != 0) {
                    fuelType = FuelType.valueOf(parcel.readString()!!)
                }

                var numberOfStopsLeft: Int? = null
                val numberOfStopsLeftNullised = parcel.readInt()
                if (numberOfStopsLeftNullised != 0) {
                    numberOfStopsLeft = parcel.readInt()
                }

                val state = GlowState.valueOf(parcel.readString()!!)
                // Any non-zero int counts as true, which matches the 1 written for true.
                val isParcelLocker = parcel.readInt() != 0
                val trackingUrl: String = parcel.readString()!!
                // lockCode is the last field, read after trackingUrl in the same order it was
                // written.
                val lockCode = parcel.readString()
                return GlowDeliveryInfo(
                    availableDeliveryWindows,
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
                    isParcelLocker,
                    trackingUrl,
                    lockCode
                )
            }

            override fun newArray(size: Int): Array<GlowDeliveryInfo?> {
                // Lets the framework allocate arrays when it reads parcelled arrays of this type.
                return arrayOfNulls(size)
            }
        }
    }
}
