/*
 * Lists the three bottom-bar destinations, each with a title string resource, and maps each one to
 * a filled and an outlined drawable. The PROFILE drawables vary with
 * ContextUtils.isOpenNow(context), so the icon lookups need a Context while the title lookup does
 * not. The Companion exposes the entries in order, plus a fixed tag string.
 */
package no.brarafen.sporing.controller.ui.navigation;

import controller.extensions.ContextUtils;

import android.content.Context;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import no.brarafen.sporing.R;

public enum BottomNavItem {
    HOME(R.string.home_bottom_nav_item),
    SEND(R.string.send_bottom_nav_item),
    PROFILE(R.string.profile_bottom_nav_item);

    /**
     * getItems() returns this list, so declaration order (HOME, SEND, PROFILE) is the order in
     * which the bar shows the items.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final Companion Companion = new Companion(null);

    private static final String TAG;

    private final int titleRes;

    static {
        String simpleName = BottomNavItem.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        TAG = simpleName;
    }

    BottomNavItem(int titleRes) {
        this.titleRes = titleRes;
    }

    public static final String tag() {
        return TAG;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns filled drawables. For PROFILE it returns person_checked_filled while
     * isOpenNow(context) is true, and person_filled otherwise.
     */
    public final int getSelectedIcon(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        switch (this) {
            case HOME:
                return R.drawable.home_bar_filled;
            case SEND:
                return R.drawable.mail_bar_filled;
            case PROFILE:
                return ContextUtils.isOpenNow(context) ? R.drawable.person_checked_filled : R.drawable.person_filled;
            default:
                // Unreachable with the three constants. It makes the switch total, so the method
                // returns or throws in every case.
                throw new NoWhenBranchMatchedException();
        }
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    /**
     * Mirrors getSelectedIcon with outlined drawables, including the same isOpenNow check for
     * PROFILE.
     */
    public final int getUnselectedIcon(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        switch (this) {
            case HOME:
                return R.drawable.home_bar_outlined;
            case SEND:
                return R.drawable.mail_bar_outlined;
            case PROFILE:
                return ContextUtils.isOpenNow(context) ? R.drawable.person_checked_outlined : R.drawable.person_outlined;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the EnumEntries as a raw List. The bar casts it to an Iterable of BottomNavItem
         * before looping over it.
         */
        public final List getItems() {
            return BottomNavItem.getEntries();
        }

        public final String getTag() {
            return BottomNavItem.TAG;
        }
    }
}
