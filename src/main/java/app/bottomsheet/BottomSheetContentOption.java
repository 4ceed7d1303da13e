/*
 * Immutable holder for one bottom-sheet option: a required title, an optional description and
 * optional start and end composable elements, with value equality, hashing and a readable string
 * over all four fields.
 */
package app.bottomsheet;

import kotlin.jvm.functions.Function2;

public final class BottomSheetContentOption {
    private final String title;
    /**
     * startElement and endElement are invoked by listContent with the composer and 0, before and
     * after the text; null means neither the element nor its spacer is drawn.
     */
    private final Function2 startElement;
    /**
     * A null desc leaves the option with only its title line.
     */
    private final String desc;
    private final Function2 endElement;

    public BottomSheetContentOption(String title, Function2 startElement, String desc, Function2 endElement) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.startElement = startElement;
        this.desc = desc;
        this.endElement = endElement;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final Function2 getEndElement() {
        return this.endElement;
    }

    public final Function2 getStartElement() {
        return this.startElement;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * All four fields are compared null-safely; the two Function2 fields use their own equals, so
     * two distinct lambda instances count as equal only if their class's equals says so.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BottomSheetContentOption)) {
            return false;
        }
        BottomSheetContentOption bottomSheetContentOption = (BottomSheetContentOption) other;
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.title, bottomSheetContentOption.title) && kotlin.jvm.internal.Intrinsics.areEqual(this.startElement, bottomSheetContentOption.startElement) && kotlin.jvm.internal.Intrinsics.areEqual(this.desc, bottomSheetContentOption.desc) && kotlin.jvm.internal.Intrinsics.areEqual(this.endElement, bottomSheetContentOption.endElement)) {
            return true;
        }
        return false;
    }

    /**
     * Folds the four hashes with multiplier 31, with null counting as 0. Example: title "a" (hash
     * 97) and all else null gives ((97 * 31) * 31) * 31 = 2889727.
     */
    public int hashCode() {
        int result = this.title.hashCode() * 31;
        Function2 startElement = this.startElement;
        int endHash = 0;
        int withStart = (result + (startElement == null ? 0 : startElement.hashCode())) * 31;
        String desc = this.desc;
        int withDesc = (withStart + (desc == null ? 0 : desc.hashCode())) * 31;
        Function2 endElement = this.endElement;
        if (endElement != null) {
            endHash = endElement.hashCode();
        }
        return withDesc + endHash;
    }

    public String toString() {
        return "PostenBottomSheetContentOption(title=" + this.title + ", startElement=" + this.startElement + ", desc=" + this.desc + ", endElement=" + this.endElement + ")";
    }

    // Default-arguments constructor: mask bits 2, 4 and 8 mark omitted optional values
    public BottomSheetContentOption(String title, Function2 startElement, String desc, Function2 endElement, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Mask 14 from bottomSheetListContent nulls all three optional values, while mask 2 alone
        // would null only startElement. Title has no bit because it is required, and the checked
        // constructor still rejects a null title.
        this(title, (mask & 2) != 0 ? null : startElement, (mask & 4) != 0 ? null : desc, (mask & 8) != 0 ? null : endElement);
    }
}
