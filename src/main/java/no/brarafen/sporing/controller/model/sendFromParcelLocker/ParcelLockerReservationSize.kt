/*
 * Holds parcel sizes in centimetres while they are edited, each nullable with its own error text,
 * and turns them into Dimensions once complete. validate marks a missing size, toDimensions yields
 * Dimensions only when all three sizes are set and no error is recorded, and
 * isTooBigForParcelLocker checks that result against locker compartment data. Each size is
 * parcelled as a presence flag, then the value if present, then its error string.
 */
package no.brarafen.sporing.controller.model.sendFromParcelLocker

import controller.extensions.NumberExtensionsKt

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import no.brarafen.sporing.R
import no.brarafen.sporing.controller.model.parcel.elements.Dimensions
import no.brarafen.sporing.controller.model.parcellocker.ParcelLockerGeneralData

data class ParcelLockerReservationSize(
    val height: Int?,
    val heightErrorMessage: String? = null,
    val width: Int?,
    val widthErrorMessage: String? = null,
    val length: Int?,
    val lengthErrorMessage: String? = null,
) : Parcelable {

    companion object {

        @Suppress("unused") // Looked up by name through reflection
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelLockerReservationSize> = Creator()
    }

    class Creator: Parcelable.Creator<ParcelLockerReservationSize> {
        override fun createFromParcel(parcel: Parcel): ParcelLockerReservationSize {
            // The flag is read first. A 0 flag means no value follows, so the second readInt runs
            // only for a present size, matching writeToParcel.
            return ParcelLockerReservationSize(
                height = if (parcel.readInt() == 0) null else parcel.readInt(),
                heightErrorMessage = parcel.readString(),
                width = if (parcel.readInt() == 0) null else parcel.readInt(),
                widthErrorMessage = parcel.readString(),
                length = if (parcel.readInt() == 0) null else parcel.readInt(),
                lengthErrorMessage = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ParcelLockerReservationSize?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Builds an editable size from existing Dimensions, or all-null sizes when dimensions is null.
     * The error messages start as null.
     */
    constructor(dimensions: Dimensions?) : this(
        height = dimensions?.heightInCm,
        width = dimensions?.widthInCm,
        length = dimensions?.lengthInCm
    )

    fun isTooBigForParcelLocker(parcelLockerGeneralData: ParcelLockerGeneralData?): Boolean {
        // Incomplete or flagged sizes give false rather than too big. With locker data present, a
        // 10 by 20 by 30 parcel counts as too big only when getSmallestPossibleCompartmentCategory
        // returns null for it.
        val dimensions = toDimensions() ?: return false
        return parcelLockerGeneralData != null && parcelLockerGeneralData.getSmallestPossibleCompartmentCategory(dimensions) == null
    }


    fun toDimensions() = if (height == null || width == null || length == null
        || heightErrorMessage != null || widthErrorMessage != null || lengthErrorMessage != null
    ) {
        null
    } else {
        Dimensions(lengthInCm = length, widthInCm = width, heightInCm = height)
    }

    /**
     * Sets an error only on the first size that isNullOrZero flags, checked as height, then width,
     * then length, and returns a copy. If none is flagged it returns this unchanged, so one call
     * reports at most one missing size.
     */
    fun validate(context: Context) = when {
        NumberExtensionsKt.isNullOrZero(height) -> copy(heightErrorMessage = context.getString(R.string.error_missing_size))
        NumberExtensionsKt.isNullOrZero(width) -> copy(widthErrorMessage = context.getString(R.string.error_missing_size))
        NumberExtensionsKt.isNullOrZero(length) -> copy(lengthErrorMessage = context.getString(R.string.error_missing_size))
        else -> this
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (height == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(height)
        }
        out.writeString(heightErrorMessage)

        if (width == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(width)
        }
        out.writeString(widthErrorMessage)

        if (length == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(length)
        }
        out.writeString(lengthErrorMessage)
    }
}
