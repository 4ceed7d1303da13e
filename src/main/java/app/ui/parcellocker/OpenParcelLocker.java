/*
 * Describes one parcel-locker opening: the parcel, the locker info taken from its delivery or
 * sender delivery, and whether the opening is a pick-up, send or return. Factory.create picks the
 * kind by looking at the parcel and returns null when no kind applies. Instances travel between
 * Android components as Parcelables. writeToParcel writes the parcel, then the locker info, then
 * the type's name, and ParcelCreator reads them back in exactly that order, so the two methods
 * must change together.
 */
package app.ui.parcellocker;

import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import no.brarafen.sporing.controller.model.parcel.Parcel;
import no.brarafen.sporing.controller.model.parcel.elements.Delivery;
import no.brarafen.sporing.controller.model.parcel.elements.FeatureId;
import no.brarafen.sporing.controller.model.parcel.elements.ParcelLockerDelivery;
import no.brarafen.sporing.controller.model.parcel.elements.ParcelLockerInfo;
import no.brarafen.sporing.controller.model.parcel.elements.ParcelLockerSenderDelivery;
import no.brarafen.sporing.controller.model.parcel.elements.SenderDelivery;

public final class OpenParcelLocker implements Parcelable {
    public static final Factory Companion = new Factory(null);
    // Compose stability flag
    public static final int $stable = 8;
    public static final Parcelable.Creator<OpenParcelLocker> CREATOR = new ParcelCreator();

    public static final class Factory {
        public Factory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        /**
         * The checks run in a fixed order: pick-up, then send, then return. Pick-up needs only a
         * ParcelLockerDelivery with locker info and needs no feature. Send and return both need a
         * ParcelLockerSenderDelivery with locker info, plus SEND_FROM_PARCEL_BOX or
         * RETURN_FROM_PARCEL_BOX. A parcel whose sender delivery has info and both features
         * therefore yields SEND. A parcel whose delivery has locker info yields PICK_UP whatever
         * its sender delivery holds.
         */
        public final OpenParcelLocker create(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            OpenParcelLocker openParcelLocker = null;
            Delivery delivery = parcel.getDelivery();
            ParcelLockerDelivery lockerDelivery = delivery instanceof ParcelLockerDelivery ? (ParcelLockerDelivery) delivery : null;
            if ((lockerDelivery != null ? lockerDelivery.getParcelLockerInfo() : null) != null) {
                // The cast relies on getDelivery returning the same kind of object that the check
                // above tested.
                ParcelLockerInfo parcelLockerInfo = ((ParcelLockerDelivery) parcel.getDelivery()).getParcelLockerInfo();
                if (parcelLockerInfo != null) {
                    openParcelLocker = new OpenParcelLocker(parcel, parcelLockerInfo, OpenParcelLockerType.PICK_UP, null);
                }
            } else {
                // Reached when the delivery is not a ParcelLockerDelivery, or is one whose locker
                // info is null.
                SenderDelivery senderDelivery = parcel.getSenderDelivery();
                ParcelLockerSenderDelivery sendDelivery = senderDelivery instanceof ParcelLockerSenderDelivery ? (ParcelLockerSenderDelivery) senderDelivery : null;
                if ((sendDelivery != null ? sendDelivery.getParcelLockerInfo() : null) != null && parcel.hasFeature(FeatureId.SEND_FROM_PARCEL_BOX)) {
                    ParcelLockerInfo parcelLockerInfo2 = ((ParcelLockerSenderDelivery) parcel.getSenderDelivery()).getParcelLockerInfo();
                    if (parcelLockerInfo2 != null) {
                        openParcelLocker = new OpenParcelLocker(parcel, parcelLockerInfo2, OpenParcelLockerType.SEND, null);
                    }
                } else {
                    // Reached when the sender delivery lacks locker info, or when the parcel lacks
                    // the send feature.
                    SenderDelivery senderDelivery2 = parcel.getSenderDelivery();
                    ParcelLockerSenderDelivery returnDelivery = senderDelivery2 instanceof ParcelLockerSenderDelivery ? (ParcelLockerSenderDelivery) senderDelivery2 : null;
                    if ((returnDelivery != null ? returnDelivery.getParcelLockerInfo() : null) != null && parcel.hasFeature(FeatureId.RETURN_FROM_PARCEL_BOX)) {
                        ParcelLockerInfo parcelLockerInfo3 = ((ParcelLockerSenderDelivery) parcel.getSenderDelivery()).getParcelLockerInfo();
                        if (parcelLockerInfo3 != null) {
                            openParcelLocker = new OpenParcelLocker(parcel, parcelLockerInfo3, OpenParcelLockerType.RETURN, null);
                        }
                    }
                }
            }
            // Null when none of the three branches matched.
            return openParcelLocker;
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator<OpenParcelLocker> {
        @Override
        public final OpenParcelLocker createFromParcel(android.os.Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws if the stored name is null or matches no constant, so the written
            // names must stay in step with the enum.
            return new OpenParcelLocker(Parcel.CREATOR.createFromParcel(parcel), ParcelLockerInfo.CREATOR.createFromParcel(parcel), OpenParcelLockerType.valueOf(parcel.readString()), null);
        }

        @Override
        public final OpenParcelLocker[] newArray(int size) {
            return new OpenParcelLocker[size];
        }
    }

    private OpenParcelLocker(Parcel parcel, ParcelLockerInfo parcelLockerInfo, OpenParcelLockerType openParcelLockerType) {
        this.parcel = parcel;
        this.parcelLockerInfo = parcelLockerInfo;
        this.type = openParcelLockerType;
    }

    /**
     * The marker argument is ignored; Factory passes null.
     */
    public OpenParcelLocker(Parcel parcel, ParcelLockerInfo parcelLockerInfo, OpenParcelLockerType openParcelLockerType, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(parcel, parcelLockerInfo, openParcelLockerType);
    }

    @Override
    public int describeContents() {
        // Zero declares that the written data contains no file descriptors.
        return 0;
    }

    public final Parcel getParcel() {
        return this.parcel;
    }

    public final ParcelLockerInfo getParcelLockerInfo() {
        return this.parcelLockerInfo;
    }

    public final OpenParcelLockerType getType() {
        return this.type;
    }

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        this.parcel.writeToParcel(out, flags);
        this.parcelLockerInfo.writeToParcel(out, flags);
        // The type is stored by its constant name, such as PICK_UP, not by its SerializedName
        // value.
        out.writeString(this.type.name());
    }

    private final Parcel parcel;
    private final ParcelLockerInfo parcelLockerInfo;
    private final OpenParcelLockerType type;
}
