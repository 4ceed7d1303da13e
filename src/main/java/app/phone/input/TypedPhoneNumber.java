/*
 * Holds a phone number as a Country plus an optional national number, parcelable and convertible
 * to and from the PhoneNumber model. Building from a PhoneNumber picks the country by region code
 * and falls back to NORWAY. toPhoneNumber joins a plus sign, the calling code and the number.
 * Equality, hashing, copy and the parcel format all use just these two fields.
 */
package app.phone.input;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumber;

public final class TypedPhoneNumber implements Parcelable {
    public static final PhoneCompanion Companion = new PhoneCompanion((DefaultConstructorMarker) null);
    public static final Parcelable.Creator<TypedPhoneNumber> CREATOR = new PhoneCreator();
    /**
     * Used by the no-argument constructor, and whenever a PhoneNumber's region code is null or
     * matches no country.
     */
    private static final Country defaultCountry = Country.NORWAY;
    private final Country country;
    /**
     * null until a number is given. Being a Long, it cannot hold leading zeros.
     */
    private final Long nationalNumber;

    public static final class PhoneCompanion {
        public PhoneCompanion(DefaultConstructorMarker marker) {
            this();
        }

        private PhoneCompanion() {
        }
    }

    public static final class PhoneCreator implements Parcelable.Creator<TypedPhoneNumber> {
        @Override
        public final TypedPhoneNumber createFromParcel(Parcel parcel) {
            Long l10;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Country valueOf = Country.valueOf(parcel.readString());
            if (parcel.readInt() == 0) {
                l10 = null;
            } else {
                l10 = Long.valueOf(parcel.readLong());
            }
            return new TypedPhoneNumber(valueOf, l10);
        }

        @Override
        public final TypedPhoneNumber[] newArray(int i10) {
            return new TypedPhoneNumber[i10];
        }
    }

    public TypedPhoneNumber(Country country2, Long l10) {
        Intrinsics.checkNotNullParameter(country2, "country");
        this.country = country2;
        this.nationalNumber = l10;
    }

    /**
     * Mask bit 1 keeps the current country and bit 2 keeps the current number. For example, mask 2
     * with SWEDEN gives SWEDEN and the old number.
     */
    public static TypedPhoneNumber copy$default(TypedPhoneNumber typedPhoneNumber, Country country2, Long l10, int i10, Object obj) {
        if ((i10 & 1) != 0) {
            country2 = typedPhoneNumber.country;
        }
        if ((i10 & 2) != 0) {
            l10 = typedPhoneNumber.nationalNumber;
        }
        return typedPhoneNumber.copy(country2, l10);
    }

    // Falls back to the default country when the region code is missing or unknown
    private static Country countryOf(PhoneNumber phoneNumber) {
        Country country2;
        Intrinsics.checkNotNullParameter(phoneNumber, "prefilled");
        String regionCode = phoneNumber.getRegionCode();
        // The lookup is exact, so a lower-case code such as "se" also falls back to NORWAY.
        if (regionCode == null || (country2 = Country.Companion.findByRegionCode(regionCode)) == null) {
            return defaultCountry;
        }
        return country2;
    }

    public final TypedPhoneNumber copy(Country country2, Long l10) {
        Intrinsics.checkNotNullParameter(country2, "country");
        return new TypedPhoneNumber(country2, l10);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final Country getCountry() {
        return this.country;
    }

    public final Long getNationalNumber() {
        return this.nationalNumber;
    }

    public final PhoneNumber toPhoneNumber() {
        Long l10 = this.nationalNumber;
        // For example, SWEDEN with 701234567 gives "+46701234567", while a null number gives just
        // "+46".
        return new PhoneNumber("+" + this.country.getCountryCode() + String.valueOf(l10 == null ? "" : l10));
    }

    public TypedPhoneNumber() {
        this(defaultCountry, (Long) null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypedPhoneNumber)) {
            return false;
        }
        TypedPhoneNumber typedPhoneNumber = (TypedPhoneNumber) obj;
        // Enum constants are singletons, so comparing references is enough.
        if (this.country != typedPhoneNumber.country) {
            return false;
        }
        return Intrinsics.areEqual(this.nationalNumber, typedPhoneNumber.nationalNumber);
    }

    @Override
    public int hashCode() {
        // Computed as 31 times the country hash plus the number's hash, with 0 for a null number,
        // so equal objects hash alike.
        int hashCode = this.country.hashCode() * 31;
        Long l10 = this.nationalNumber;
        return hashCode + (l10 == null ? 0 : l10.hashCode());
    }

    @Override
    public String toString() {
        return "TypedPhoneNumber(country=" + this.country + ", nationalPhoneNumber=" + this.nationalNumber + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i10) {
        int i11;
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Writes the enum name, then 1 followed by the long, or 0 alone when the number is null.
        parcel.writeString(this.country.name());
        Long l10 = this.nationalNumber;
        if (l10 == null) {
            i11 = 0;
        } else {
            i11 = 1;
        }
        parcel.writeInt(i11);
        if (l10 != null) {
            parcel.writeLong(l10.longValue());
        }
    }

    public TypedPhoneNumber(PhoneNumber phoneNumber) {
        // getRawNationalNumber is stored as it comes, so a null there leaves nationalNumber null.
        this(countryOf(phoneNumber), phoneNumber.getRawNationalNumber());
    }
}
