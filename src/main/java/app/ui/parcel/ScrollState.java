/*
 * Holds an immutable index and scrollOffset pair that can cross a Parcel. writeToParcel writes
 * index and then scrollOffset as two ints, and Creator.createFromParcel reads them back in that
 * same order into a new instance. Equality, hashing and toString all use both fields.
 */
package app.ui.parcel;

import android.os.Parcel;
import android.os.Parcelable;

final class ScrollState implements Parcelable {
    private final int index;
    private final int scrollOffset;
    public static final Parcelable.Creator<ScrollState> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final ScrollState createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first readInt becomes index; changing
            // the write order in writeToParcel alone would swap the two fields.
            return new ScrollState(parcel.readInt(), parcel.readInt());
        }

        @Override
        public final ScrollState[] newArray(int size) {
            return new ScrollState[size];
        }
    }

    public ScrollState(int index, int scrollOffset) {
        this.index = index;
        this.scrollOffset = scrollOffset;
    }

    public final int getIndex() {
        return index;
    }

    public final int getScrollOffset() {
        return scrollOffset;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScrollState)) {
            return false;
        }
        ScrollState scrollState = (ScrollState) other;
        if (index != scrollState.index) {
            return false;
        }
        return scrollOffset == scrollState.scrollOffset;
    }

    @Override
    public int hashCode() {
        // Example: index 2 and scrollOffset 5 give 2 * 31 + 5 = 67, and equal instances always
        // share a hash because both fields feed it and equals.
        return (Integer.hashCode(index) * 31) + Integer.hashCode(scrollOffset);
    }

    @Override
    public String toString() {
        return "ScrollState(index=" + index + ", scrollOffset=" + scrollOffset + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(index);
        out.writeInt(scrollOffset);
    }
}
