/*
 * Defines the three supported countries, each pairing a two-letter region code with a numeric
 * calling code and two Android resource ids, one for a flag drawable and one for a name string.
 * The companion finds a country by its region code, and TypedPhoneNumber uses that lookup to turn
 * a PhoneNumber into a Country.
 */
package app.phone.input;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import no.brarafen.sporing.controller.R;

public enum Country {
    /**
     * Arguments are, in order, region code, calling code, flag drawable and name string. NORWAY is
     * also the fallback country in TypedPhoneNumber.
     */
    NORWAY("NO", 47, R.drawable.flag_no, R.string.norway),
    SWEDEN("SE", 46, R.drawable.flag_se, R.string.sweden),
    DENMARK("DK", 45, R.drawable.flag_dk, R.string.denmark);
    
    public static final CountryCompanion Companion = new CountryCompanion((DefaultConstructorMarker) null);
    /**
     * Built once from values(), so getEntries yields NORWAY, SWEDEN, DENMARK in declaration order.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int countryCode;
    private final int countryNameResId;
    private final int flagIconResId;
    private final String regionCode;

    public static final class CountryCompanion {
        public CountryCompanion(DefaultConstructorMarker marker) {
            this();
        }

        private CountryCompanion() {
        }

        // Returns null when no country has the given region code
        public final Country findByRegionCode(String str) {
            // Linear scan in declaration order that stops at the first exact, case-sensitive
            // match. For example, "SE" gives SWEDEN while "se" gives null.
            Object next;
            Intrinsics.checkNotNullParameter(str, "regionCode");
            Iterator it = Country.getEntries().iterator();
            while (true) {
                if (it.hasNext()) {
                    next = it.next();
                    if (Intrinsics.areEqual(((Country) next).getRegionCode(), str)) {
                        break;
                    }
                } else {
                    next = null;
                    break;
                }
            }
            return (Country) next;
        }
    }

    private Country(String str, int i10, int i11, int i12) {
        this.regionCode = str;
        this.countryCode = i10;
        this.flagIconResId = i11;
        this.countryNameResId = i12;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Calling code without a plus sign, e.g. 47 for NORWAY. TypedPhoneNumber.toPhoneNumber adds
     * the "+".
     */
    public final int getCountryCode() {
        return this.countryCode;
    }

    public final int getCountryNameResId() {
        return this.countryNameResId;
    }

    public final int getFlagIconResId() {
        return this.flagIconResId;
    }

    public final String getRegionCode() {
        return this.regionCode;
    }
}
