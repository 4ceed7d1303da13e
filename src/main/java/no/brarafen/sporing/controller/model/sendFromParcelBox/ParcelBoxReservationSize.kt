/*
 * Models the height, width and length in centimetres entered for a parcel box reservation, with an
 * optional error message for each, and passes the whole set through an Android Parcel. Values come
 * from a Dimensions object or from the user, and validate attaches at most one error message per
 * call. toDimensions gives a Dimensions only when all three values are set and no error message is
 * present, and isTooBigForParcelBox builds its answer on that result. writeToParcel and CREATOR
 * must read and write the fields in the same order.
 */
package no.brarafen.sporing.controller.model.sendFromParcelBox

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import lk.b

import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.parcel.elements.Dimensions
import no.brarafen.sporing.controller.model.parcelbox.ParcelBoxGeneralData

data class ParcelBoxReservationSize(
        val height: Int?,
        val heightErrorMessage: String? = null,
        val width: Int?,
        val widthErrorMessage: String? = null,
        val length: Int?,
        val lengthErrorMessage: String? = null,
) : Parcelable {


    /**
     * Copies each size from dimensions and sets no error messages, so a null dimensions gives all
     * three sizes as null.
     */
    constructor(dimensions: Dimensions?) : this(
            dimensions?.heightInCm,
            null,
            dimensions?.widthInCm,
            null,
            dimensions?.lengthInCm,
            null
    )


    /**
     * Returns false when the sizes are incomplete or carry an error, or when no box data is given.
     * For example, with width null, toDimensions returns null and the result is false. Otherwise
     * it returns true only when no compartment category fits the dimensions.
     */
    fun isTooBigForParcelBox(parcelBoxGeneralData: ParcelBoxGeneralData?): Boolean {
        val dimensions = toDimensions() ?: return false
        return parcelBoxGeneralData != null
                && parcelBoxGeneralData.getSmallestPossibleCompartmentCategory(dimensions) == null
    }


    fun toDimensions(): Dimensions? =
            when {
                // Dimensions takes its arguments as length, width, height, which is the reverse of
                // this class's field order.
                this.height != null
                        && this.width != null
                        && this.length != null
                        && this.heightErrorMessage == null
                        && this.widthErrorMessage == null
                        && this.lengthErrorMessage == null -> Dimensions(this.length, this.width, this.height)
                else -> null
            }


    /**
     * Runs the checks in the order height, width, length and stops at the first field whose b
     * check holds. Only that field gets the fill message in the returned copy, and every other
     * error message is left as it was. When no check holds, the same instance is returned.
     */
    fun validate(context: Context): ParcelBoxReservationSize =
            when {
                this.height.b -> this.copy(
                        heightErrorMessage = context.getString(R.string.send_briviRioSizeValidator_dimensionsFill)
                )
                this.width.b -> this.copy(
                        widthErrorMessage = context.getString(R.string.send_briviRioSizeValidator_dimensionsFill)
                )
                this.length.b -> this.copy(
                        lengthErrorMessage = context.getString(R.string.send_briviRioSizeValidator_dimensionsFill)
                )
                else -> this
            }


    override fun describeContents() = 0


    // Each nullable dimension is preceded by a presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (this.height == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.height)
        }

        // Each error message is written straight after its own dimension, giving the sequence
        // height, message, width, message, length, message that createFromParcel expects.
        parcel.writeString(this.heightErrorMessage)


        if (this.width == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.width)
        }

        parcel.writeString(this.widthErrorMessage)


        if (this.length == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.length)
        }

        parcel.writeString(this.lengthErrorMessage)
    }


    companion object CREATOR : Parcelable.Creator<ParcelBoxReservationSize> {
        /**
         * Arguments are evaluated left to right, so each flag is read just before its value, and a
         * value is read only when its flag is not 0. This mirrors the layout written by
         * writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = ParcelBoxReservationSize(
                if (parcel.readInt() == 0) null else parcel.readInt() as Int?,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() as Int?,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() as Int?,
                parcel.readString()
        )


        override fun newArray(size: Int) = arrayOfNulls<ParcelBoxReservationSize>(size)
    }
}
