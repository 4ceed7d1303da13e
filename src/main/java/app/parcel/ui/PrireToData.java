/*
 * Bundles a ParcelData, a Profile, optional locker data and an optional ParcelableDateTime kept as
 * parcelUpdateHasFailed, so they can travel together as one Parcelable. writeToParcel and
 * MyCreator.createFromParcel share one byte order. First come parcelData and profile. Then each
 * optional value has an int flag, 0 for absent or 1 for present, followed by the value when
 * present. equals, hashCode and toString all cover the same four fields.
 */
package app.parcel.ui;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import no.brarafen.sporing.controller.model.parcel.ParcelData;
import no.brarafen.sporing.controller.model.parcellocker.ParcelLockerGeneralData;
import no.brarafen.sporing.controller.model.profile.Profile;

public final class PrireToData implements Parcelable {
    /**
     * Companion.getTAG and the static getTag both return TAG, the simple class name.
     */
    public static final Companion Companion = new Companion(null);
    public static final int ELEMENT_SIZE = 8;
    public static final Creator<PrireToData> CREATOR = new MyCreator();
    private static final String TAG = PrireToData.class.getSimpleName();
    private final ParcelData parcelData;
    private final ParcelLockerGeneralData parcelLockerGeneralData;
    private final ParcelableDateTime parcelUpdateHasFailed;
    private final Profile profile;

    public static final class Companion {

        private Companion() {
        }

        public final String getTAG() {
            return PrireToData.TAG;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class MyCreator implements Creator<PrireToData> {
        public final PrireToData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in the write order. Each optional value is read only when its int flag is
            // non-zero, and otherwise becomes null. The constructor takes profile second, which
            // differs from the field declaration order.
            return new PrireToData(ParcelData.CREATOR.createFromParcel(parcel), Profile.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : ParcelLockerGeneralData.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : ParcelableDateTime.CREATOR.createFromParcel(parcel));
        }

        public final PrireToData[] newArray(int size) {
            return new PrireToData[size];
        }
    }

    /**
     * Only parcelData and profile are checked for null. The last parameter is stored as
     * parcelUpdateHasFailed.
     */
    public PrireToData(ParcelData parcelData, Profile profile, ParcelLockerGeneralData parcelLockerGeneralData, ParcelableDateTime parcelableDateTime) {
        Intrinsics.checkNotNullParameter(parcelData, "parcelData");
        Intrinsics.checkNotNullParameter(profile, "profile");
        this.parcelData = parcelData;
        this.profile = profile;
        this.parcelLockerGeneralData = parcelLockerGeneralData;
        this.parcelUpdateHasFailed = parcelableDateTime;
    }

    public static final String getTag() {
        return TAG;
    }

    public final ParcelData getParcelData() {
        return this.parcelData;
    }

    public final ParcelLockerGeneralData getParcelLockerGeneralData() {
        return this.parcelLockerGeneralData;
    }

    public final ParcelableDateTime getParcelUpdateHasFailed() {
        return this.parcelUpdateHasFailed;
    }

    /**
     * 0 means the parcelled form carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public final Profile getProfile() {
        return this.profile;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof PrireToData) {
            PrireToData other = (PrireToData) obj;
            if (!Intrinsics.areEqual(this.parcelData, other.parcelData) || !Intrinsics.areEqual(this.profile, other.profile) || !Intrinsics.areEqual(this.parcelLockerGeneralData, other.parcelLockerGeneralData) || !Intrinsics.areEqual(this.parcelUpdateHasFailed, other.parcelUpdateHasFailed)) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Fields are combined by 31 in the order parcelData, profile, locker data, failure, and
        // each null counts as 0. Example: hashes 1 and 2 with both optionals null give
        // ((1*31+2)*31+0)*31+0 = 31713.
        int result = ((this.parcelData.hashCode() * 31) + this.profile.hashCode()) * 31;
        ParcelLockerGeneralData lockerData = this.parcelLockerGeneralData;
        int failureHash = 0;
        int withLocker = (result + (lockerData == null ? 0 : lockerData.hashCode())) * 31;
        ParcelableDateTime parcelableDateTime = this.parcelUpdateHasFailed;
        if (parcelableDateTime != null) {
            failureHash = parcelableDateTime.hashCode();
        }
        return withLocker + failureHash;
    }

    public String toString() {
        ParcelData currentParcelData = this.parcelData;
        Profile currentProfile = this.profile;
        ParcelLockerGeneralData lockerData = this.parcelLockerGeneralData;
        ParcelableDateTime parcelableDateTime = this.parcelUpdateHasFailed;
        return "PrireToData(parcelData=" + currentParcelData + ", profile=" + currentProfile + ", parcelLockerGeneralData=" + lockerData + ", parcelUpdateHasFailed=" + parcelableDateTime + ")";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        this.parcelData.writeToParcel(parcel, flags);
        this.profile.writeToParcel(parcel, flags);
        ParcelLockerGeneralData lockerData = this.parcelLockerGeneralData;
        if (lockerData == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            lockerData.writeToParcel(parcel, flags);
        }
        ParcelableDateTime parcelableDateTime = this.parcelUpdateHasFailed;
        // With no failure value, a 0 flag is written and the method returns, so createFromParcel
        // reads nothing further for it.
        if (parcelableDateTime == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcelableDateTime.writeToParcel(parcel, flags);
    }
}
