/*
 * Lists the map buttons, each tying an icon drawable resource id to a content description string
 * resource id.
 */
package app.zalmero;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MapButtonType {
    /**
     * In each constant, the first number is the icon resource and the second is the description
     * resource, matching the constructor's parameter order.
     */
    GO_TO_USER_LOCATION(2131165471, 2131820547),
    MISSING_USER_LOCATION(2131165452, 2131820664),
    ZOOM_IN(2131165405, 2131820548),
    ZOOM_OUT(2131165484, 2131820549);

    /**
     * Built once from values(); getEntries returns this same instance to every caller.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int contentDescription;
    private final int iconRes;

    private MapButtonType(int iconRes, int contentDescription) {
        this.iconRes = iconRes;
        this.contentDescription = contentDescription;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getContentDescription() {
        return this.contentDescription;
    }

    public final int getIconRes() {
        return this.iconRes;
    }
}
