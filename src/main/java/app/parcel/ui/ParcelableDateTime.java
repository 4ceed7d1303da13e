/*
 * Wraps a java.time.ZonedDateTime so it can travel in an Android Parcel: writeToParcel stores the
 * value with Java serialization, and CREATOR builds a new instance by reading it back and casting
 * it.
 */
package app.parcel.ui;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.time.ZonedDateTime;

public final class ParcelableDateTime implements Parcelable {
    private final ZonedDateTime dateTime;
    public static final Parcelable.Creator<ParcelableDateTime> CREATOR = new ParcelableDateTimeCreator();

    public static final class ParcelableDateTimeCreator implements Parcelable.Creator<ParcelableDateTime> {
        @Override
        public final ParcelableDateTime createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The cast expects the object at this position to be the ZonedDateTime written by
            // writeToParcel; any other type throws ClassCastException.
            return new ParcelableDateTime((ZonedDateTime) parcel.readSerializable());
        }

        @Override
        public final ParcelableDateTime[] newArray(int size) {
            return new ParcelableDateTime[size];
        }
    }

    public ParcelableDateTime(ZonedDateTime zonedDateTime) {
        this.dateTime = zonedDateTime;
    }

    public final ZonedDateTime getDateTime() {
        return this.dateTime;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeSerializable(this.dateTime);
    }
}
