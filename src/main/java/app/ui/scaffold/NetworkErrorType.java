/*
 * Two failure kinds, each carrying four Android resource IDs for the failure page, and a companion
 * that picks the kind from the device's connection state. LoadingFailedPage reads the title,
 * description, icon and button text through the getters and branches on the constant.
 */
package app.ui.scaffold;

import android.content.Context;

import controller.extensions.ContextUtils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum NetworkErrorType {
    /**
     * Constructor order is icon, title, description, button text, which differs from the field
     * declaration order below.
     */
    MISSING_INTERNET(2131165457, 2131820671, 2131820930, 2131820875),
    ERROR_OCCURED(2131165462, 2131820933, 2131820928, 2131820883);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private final int buttonText;
    private final int desc;
    private final int iconRes;
    private final int title;

    NetworkErrorType(int iconRes, int title, int desc, int buttonText) {
        this.iconRes = iconRes;
        this.title = title;
        this.desc = desc;
        this.buttonText = buttonText;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getDesc() {
        return this.desc;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final int getTitle() {
        return this.title;
    }

    public final int getButtonText() {
        return this.buttonText;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final NetworkErrorType fromContext(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // If ContextUtils.isOffline reports offline, the result is MISSING_INTERNET; any other
            // state gives ERROR_OCCURED.
            return ContextUtils.isOffline(context) ? NetworkErrorType.MISSING_INTERNET : NetworkErrorType.ERROR_OCCURED;
        }

        private Companion() {
        }
    }
}
