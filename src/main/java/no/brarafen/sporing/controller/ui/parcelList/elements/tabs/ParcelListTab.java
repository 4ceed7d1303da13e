/*
 * Lists the parcel-list tabs, each carrying a label string resource and, for SEARCH alone, an icon
 * resource. getParcelDirection maps a tab to the parcel directions it shows, and isAnyOf tests
 * whether the tab is one of the tabs given.
 */
package no.brarafen.sporing.controller.ui.parcelList.elements.tabs;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.model.parcel.ParcelDirection;

public enum ParcelListTab {
    SEARCH(R.string.startpage_tab_search, Integer.valueOf(R.drawable.magnifier_glare_blue)),
    ALL(R.string.startpage_tab_all),
    TO_ME(R.string.startpage_tab_receive),
    FROM_ME(R.string.startpage_tab_send);


    private final int textRes;
    /**
     * Null for every tab except SEARCH, because the other tabs are built through the one-argument
     * constructor.
     */
    private final Integer iconRes;

    ParcelListTab(int textRes) {
        this(textRes, null);
    }
    ParcelListTab(int textRes, Integer iconRes) {
        this.textRes = textRes;
        this.iconRes = iconRes;
    }

    public final Integer getIconRes() {
        return iconRes;
    }

    /**
     * TO_ME yields only RECEIVE and FROM_ME only SENT; SEARCH and ALL fall to the default branch
     * and get both directions.
     */
    public final List<ParcelDirection> getParcelDirection() {
        switch (this) {
            case TO_ME:
                return CollectionsKt.listOf(ParcelDirection.RECEIVE);
            case FROM_ME:
                return CollectionsKt.listOf(ParcelDirection.SENT);
            default:
                return CollectionsKt.listOf(new ParcelDirection[]{ParcelDirection.RECEIVE, ParcelDirection.SENT});
        }
    }

    public final int getTextRes() {
        return this.textRes;
    }

    /**
     * Compares by identity and stops at the first match; an empty argument list returns false.
     */
    public final boolean isAnyOf(ParcelListTab... tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        boolean z = false;
        for (ParcelListTab parcelListTab : tab) {
            if (parcelListTab == this) {
                z = true;
                break;
            }
        }
        return z;
    }
}
