/*
 * Wraps the parcels that were just added by hand, with a flag for whether the tracking number was
 * typed in by hand, the current direction and whether that direction was changed, as an Android
 * Parcelable value. writeToParcel writes the parcel count, then each parcel, the manual flag, the
 * direction name and the changed flag, and Creator.createFromParcel reads them back in that exact
 * order. getSnackbarText picks one of four plural string resources from the direction and the
 * changed flag and fills it with the parcel count, inside its own composer group. equals, hashCode
 * and toString cover all four fields.
 */
package app.parcel.justadded;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.res.StringResources_androidKt;

import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import no.brarafen.sporing.controller.model.parcel.Parcel;
import no.brarafen.sporing.controller.model.parcel.ParcelDirection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ParcelsJustAddedManually implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final int STABILITY = 8;
    public static final Parcelable.Creator<ParcelsJustAddedManually> CREATOR = new Creator();
    /**
     * Filled once in the static block from the simple class name, and returned by both tag() and
     * Companion.getTag().
     */
    private static final String TAG;
    private final ParcelDirection currentDirection;
    private final boolean directionChanged;
    private final List<Parcel> parcels;
    private final boolean trackingNumberEnteredManually;

    static {
        String simpleName = ParcelsJustAddedManually.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        TAG = simpleName;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final String getTag() {
            return ParcelsJustAddedManually.tag();
        }
    }

    public static final class Creator implements Parcelable.Creator<ParcelsJustAddedManually> {
        @Override // android.os.Parcelable.Creator
        public final ParcelsJustAddedManually createFromParcel(android.os.Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The count comes first because writeToParcel writes the list size before any parcel,
            // so the list can be sized before the loop.
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            for (int i = 0; i != readInt; i++) {
                arrayList.add(Parcel.CREATOR.createFromParcel(parcel));
            }
            // Reads must follow the write order: manual flag, direction name, changed flag, with
            // any nonzero int meaning true; valueOf throws if the stored name matches no
            // ParcelDirection constant.
            return new ParcelsJustAddedManually(arrayList, parcel.readInt() != 0, ParcelDirection.valueOf(parcel.readString()), parcel.readInt() != 0);
        }

        @Override // android.os.Parcelable.Creator
        public final ParcelsJustAddedManually[] newArray(int i) {
            return new ParcelsJustAddedManually[i];
        }
    }

    public ParcelsJustAddedManually(List<Parcel> parcels, boolean isTrackingNumberEnteredManually, ParcelDirection currentDirection, boolean directionChanged) {
        Intrinsics.checkNotNullParameter(parcels, "parcels");
        Intrinsics.checkNotNullParameter(currentDirection, "currentDirection");
        this.parcels = parcels;
        this.trackingNumberEnteredManually = isTrackingNumberEnteredManually;
        this.currentDirection = currentDirection;
        this.directionChanged = directionChanged;
    }

    public static final String tag() {
        return TAG;
    }

    public final ParcelDirection getCurrentDirection() {
        return this.currentDirection;
    }

    public final List getParcels() {
        return this.parcels;
    }

    public final String getSnackbarText(Composer composer, int i) {
        int pluralsId;
        // Opens a group with this key that composer.N() closes just before the return, so every
        // path that returns must pass through that call.
        composer.e(996854197);
        // Tracing runs only while ComposerKt.I() is true, and the same check guards the
        // ComposerKt.T() call that closes it.
        if (ComposerKt.I()) {
            ComposerKt.U(996854197, i, -1, "no.brarafen.sporing.controller.ui.addParcel.ParcelsJustAddedManually.getSnackbarText (ParcelsJustAddedManually.kt:57)");
        }

        ParcelDirection receive = ParcelDirection.RECEIVE;
        ParcelDirection sent = ParcelDirection.SENT;
        // Four cases are covered: RECEIVE unchanged, RECEIVE changed, SENT unchanged and SENT
        // changed; any other direction reaches the throw, so adding a direction means adding a
        // branch here.
        if (this.currentDirection == receive && !this.directionChanged) {
            pluralsId = 2131689474;
        } else if (this.currentDirection == receive && this.directionChanged) {
            pluralsId = 2131689476;
        } else if (this.currentDirection == sent && !this.directionChanged) {
            pluralsId = 2131689475;
        } else if (this.currentDirection != sent || !this.directionChanged) {
            throw new IllegalStateException("Could not identify Snackbar message");
        } else {
            pluralsId = 2131689477;
        }

        // The size is passed twice, once as the quantity that picks the plural form and once as
        // the format argument, so 3 parcels picks the form for 3 and prints 3.
        String text = StringResources_androidKt.a(pluralsId, this.parcels.size(), new Object[]{Integer.valueOf(this.parcels.size())}, composer, 512);

        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.N();
        return text;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public final boolean isTrackingNumberEnteredManually() {
        return this.trackingNumberEnteredManually;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ParcelsJustAddedManually)) {
            return false;
        }
        ParcelsJustAddedManually other = (ParcelsJustAddedManually) o;
        if (!Intrinsics.areEqual(this.parcels, other.parcels)) {
            return false;
        }
        if (this.trackingNumberEnteredManually != other.trackingNumberEnteredManually) {
            return false;
        }
        if (this.currentDirection != other.currentDirection) {
            return false;
        }
        return this.directionChanged == other.directionChanged;
    }

    @Override
    public int hashCode() {
        // Combines the fields in the same order equals compares them, multiplying by 31 between
        // them, so equal objects give equal hashes.
        return ((this.parcels.hashCode() * 31 + Boolean.hashCode(this.trackingNumberEnteredManually)) * 31 + this.currentDirection.hashCode()) * 31 + Boolean.hashCode(this.directionChanged);
    }

    @Override
    public String toString() {
        return "ParcelsJustAddedManually(parcels=" + this.parcels + ", isTrackingNumberEnteredManually=" + this.trackingNumberEnteredManually
                + ", currentDirection=" + this.currentDirection + ", directionChanged=" + this.directionChanged + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(android.os.Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The size goes first so that createFromParcel knows how many parcels to read before the
        // flags.
        out.writeInt(this.parcels.size());
        Iterator<Parcel> it = this.parcels.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(out, flags);
        }
        out.writeInt(this.trackingNumberEnteredManually ? 1 : 0);
        // The direction is stored by its constant name, so renaming an enum constant breaks
        // reading values that were already written.
        out.writeString(this.currentDirection.name());
        out.writeInt(this.directionChanged ? 1 : 0);
    }

    public ParcelsJustAddedManually(List list, boolean z, ParcelDirection parcelDirection, boolean z2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // The mask in i marks omitted arguments: bit 4 derives the direction from the first parcel
        // and bit 8 sets directionChanged to false, so i = 12 uses both defaults and i = 0 uses
        // the passed values.
        this(list, z, (i & 4) != 0 ? firstParcelDirection(list) : parcelDirection, (i & 8) != 0 ? false : z2);
    }

    // Direction of the first parcel, or RECEIVE when there is none.
    private static ParcelDirection firstParcelDirection(List list) {
        Parcel parcel = (Parcel) CollectionsKt.firstOrNull(list);
        if (parcel != null) {
            ParcelDirection direction = parcel.getDirection();
            // A first parcel whose direction is null also falls back to RECEIVE.
            if (direction != null) {
                return direction;
            }
        }
        return ParcelDirection.RECEIVE;
    }
}
