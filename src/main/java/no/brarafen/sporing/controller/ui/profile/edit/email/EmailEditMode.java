package no.brarafen.sporing.controller.ui.profile.edit.email;

import androidx.annotation.StringRes;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import no.brarafen.sporing.controller.model.profile.Profile;

import org.jetbrains.annotations.NotNull;

/**
 * Display detail parameters for whether the user wants to change their primary email, or register a
 * new secondary one.
 */
public enum EmailEditMode {
    /**
     * Lets the user change their primary email address.
     */
    CHANGE_PRIMARY_EMAIL(2131821767, 2131821765, 2131821766, 2131821759),

    /**
     * Lets the user register a secondary email address.
     */
    ADD_SECONDARY_EMAIL(2131821754, 2131821751, 2131821752, 2131821750);

    public static final Companion Companion = new Companion(null);

    /**
     * String resource IDs.
     * [titleRes] and [descriptionRes] are used as the title and description, respectively.
     * [buttonRes] is used as the text content of the button.
     * [inputFieldLabelRes] is used as the text label of the email input field.
     */
    @StringRes
    private final int buttonRes;
    @StringRes
    private final int descriptionRes;
    @StringRes
    private final int inputFieldLabelRes;
    @StringRes
    private final int titleRes;

    /**
     * Built once from values(), so getEntries always returns the same list in declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) values());

    EmailEditMode(@StringRes int titleRes, @StringRes int descriptionRes, @StringRes int inputFieldLabelRes, @StringRes int buttonRes) {
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.inputFieldLabelRes = inputFieldLabelRes;
        this.buttonRes = buttonRes;
    }

    @NotNull
    public static EnumEntries<EmailEditMode> getEntries() {
        return entries;
    }

    /** The intent extra under which the edit mode's name travels. */
    public static String extraKey() {
        return TAG;
    }

    public final int getButtonRes() {
        return this.buttonRes;
    }

    public final int getDescriptionRes() {
        return this.descriptionRes;
    }

    public final int getInputFieldLabelRes() {
        return this.inputFieldLabelRes;
    }

    /**
     * Get pre-filled email string for the input field.
     *
     * @param profile The [Profile] to retrieve the email from.
     *
     * @return The current email address when changing the primary email, otherwise an empty string.
     */
    @NotNull
    public final String getPrefilledEmailForInputField(@NotNull Profile profile) {
        String emailAddress;
        Intrinsics.checkNotNullParameter(profile, "profile");
        // Branches on the ordinal: 0 is CHANGE_PRIMARY_EMAIL and 1 is ADD_SECONDARY_EMAIL.
        // Reordering the constants swaps which mode gets the prefilled address. Any other ordinal
        // throws NoWhenBranchMatchedException.
        switch (this.ordinal()) {
            case 0:
                // Prefills with the profile's current primary address, so the user edits it rather
                // than retyping it.
                emailAddress = profile.getEmail().getEmailAddress();
                break;
            case 1:
                emailAddress = "";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return emailAddress;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }


    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }


        private Companion() {
        }

        @NotNull
        public final String getTag() {
            return EmailEditMode.TAG;
        }
    }

    /**
     * The fully qualified class name, assigned in the static block below and read through
     * Companion.getTag.
     */
    private static final String TAG;

    static {
        String name = EmailEditMode.class.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        TAG = name;
    }
}
