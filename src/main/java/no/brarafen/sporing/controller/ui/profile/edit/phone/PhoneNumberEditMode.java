/*
 * Two phone-number edit modes, each carrying string resource IDs for a title, a button and a
 * confirmation message, read through getters. TAG, returned by both extraKey and Companion.getTag,
 * is the enum's fully qualified class name.
 */
package no.brarafen.sporing.controller.ui.profile.edit.phone;

import androidx.annotation.StringRes;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public enum PhoneNumberEditMode {
    /**
     * Arguments are in title, button, confirmation order, matching the constructor rather than the
     * order the fields are declared in.
     */
    CHANGE_PRIMARY_PHONE_NUMBER(2131821835, 2131821834, 2131821863),
    ADD_SECONDARY_PHONE_NUMBER(2131821827, 2131821824, 2131821862);
    public static final Companion Companion = new Companion(null);
    private static final String TAG;
    @StringRes
    private final int buttonResId;
    @StringRes
    private final int confirmationResId;
    @StringRes
    private final int titleResId;
    /**
     * Built from values() after both constants exist, so it lists the two modes in declaration
     * order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) values());

    PhoneNumberEditMode(@StringRes int titleResId, @StringRes int buttonResId, @StringRes int confirmationResId) {
        this.titleResId = titleResId;
        this.buttonResId = buttonResId;
        this.confirmationResId = confirmationResId;
    }

    @NotNull
    public static EnumEntries<PhoneNumberEditMode> getEntries() {
        return entries;
    }

    /** The intent extra key under which the mode's name travels. */
    public static String extraKey() {
        return TAG;
    }

    public final int getButtonResId() {
        return this.buttonResId;
    }

    public final int getConfirmationResId() {
        return this.confirmationResId;
    }

    public final int getTitleResId() {
        return this.titleResId;
    }

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }


        private Companion() {
        }

        @NotNull
        public final String getTag() {
            return PhoneNumberEditMode.TAG;
        }
    }

    static {
        // This runs after the constants are constructed, so a constructor that read TAG would see
        // null; the constructor must not use it.
        String name = PhoneNumberEditMode.class.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        TAG = name;
    }
}
