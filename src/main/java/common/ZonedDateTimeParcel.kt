package common

import android.os.Parcel
import java.time.ZonedDateTime
import kotlinx.parcelize.Parceler

/** Parcels a nullable ZonedDateTime as its ISO text, zone included. */
object ZonedDateTimeParcel : Parceler<ZonedDateTime?> {

    override fun create(parcel: Parcel): ZonedDateTime? = parcel.readString()?.let { ZonedDateTime.parse(it) }

    override fun ZonedDateTime?.write(parcel: Parcel, flags: Int) {
        parcel.writeString(this?.toString())
    }
}
