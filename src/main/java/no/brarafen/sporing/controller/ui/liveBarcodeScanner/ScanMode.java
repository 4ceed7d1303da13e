/*
 * Lists two scanner modes. Each mode pairs a title string resource with an instruction string
 * resource. All modes share one fixed tag string, which both extraKey() and Companion.getTag()
 * return.
 */
package no.brarafen.sporing.controller.ui.liveBarcodeScanner;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import no.brarafen.sporing.R;

public enum ScanMode {

    ADD_PARCEL_MANUALLY(R.string.barcodes_add_shipment, R.string.add_parcel_instructions),
    RETURN(R.string.shipFrom_return, R.string.return_instructions);

    /**
     * Built once from values(), so getEntries() lists the modes in declaration order:
     * ADD_PARCEL_MANUALLY, then RETURN.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final Companion Companion = new Companion(null);

    private static final String TAG;

    /**
     * Both fields hold R.string resource ids, not text. They must be resolved through resources
     * before they can be shown.
     */
    private final int title;
    private final int help;

    static {
        // This is the fully qualified name, so TAG is
        // "no.brarafen.sporing.controller.ui.liveBarcodeScanner.ScanMode". BottomNavItem uses its
        // simple name instead.
        String name = ScanMode.class.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        TAG = name;
    }

    ScanMode(int title, int help) {
        this.title = title;
        this.help = help;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /** The intent extra under which the scanner gets its mode's name. */
    public static String extraKey() {
        // Returns the same shared TAG that Companion.getTag() returns. Every mode gives the same
        // value, so the key itself does not tell one mode from another.
        return TAG;
    }

    public final int getHelp() {
        return help;
    }

    public final int getTitle() {
        return title;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String getTag() {
            return ScanMode.TAG;
        }
    }
}
