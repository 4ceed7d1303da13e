/*
 * Carries one additional service on a parcel. Gson fills it from JSON, where the "id" field maps
 * onto type, and it moves between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order.
 */
package no.brarafen.sporing.controller.model.parcel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class AdditionalService(
    @SerializedName("id")
    val type: AdditionalServiceType?,
    val description: String?,
    val value: String?,
    val currencyCode: String?,
    val longDescription: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading int says whether a type name follows. 0 means null and no string is written,
        // so the reader knows whether to consume one.
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(type.name)
        }

        out.writeString(description)
        out.writeString(value)
        out.writeString(currencyCode)
        // longDescription is non-null, which is why createFromParcel reads it back with !!.
        out.writeString(longDescription)
    }

    companion object CREATOR : Parcelable.Creator<AdditionalService> {
        override fun createFromParcel(parcel: Parcel): AdditionalService {
            return AdditionalService(
                type = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The constant is restored by name, and valueOf throws if the name is not in
                    // AdditionalServiceType.
                    AdditionalServiceType.valueOf(parcel.readString()!!)
                },
                description = parcel.readString(),
                value = parcel.readString(),
                currencyCode = parcel.readString(),
                longDescription = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AdditionalService?> {
            return arrayOfNulls(size)
        }
    }
}
