/*
 * Lists the error kinds of a locker flow, each paired with a title string resource id and a
 * description string resource id for display.
 */
package no.brarafen.sporing.controller.parcelLocker;

import androidx.annotation.StringRes;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LockerError {
    CONNECTION_FAILED(
        2131820612,
        2131820614
    ),
    /**
     * DISCONNECTED and DEVICE_TIMEOUT share both resource ids and show the same text, so code must
     * compare the enum and not the text.
     */
    DISCONNECTED(
        2131820613,
        2131820618
    ),
    DEVICE_TIMEOUT(
        2131820613,
        2131820618
    ),
    /**
     * OPENING_FAILED and UNABLE_FETCH_TOKEN likewise share the same title and description ids.
     */
    OPENING_FAILED(
        2131820613,
        2131820616
    ),
    TOKEN_EXPIRED(
        2131820612,
        2131820619
    ),
    UNABLE_FETCH_TOKEN(
        2131820613,
        2131820616
    ),
    FATAL(
        2131820621,
        2131820620
    );

    private static final EnumEntries<LockerError> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @StringRes
    private final int titleRes;

    @StringRes
    private final int descriptionRes;

    LockerError(@StringRes int titleRes, @StringRes int descriptionRes) {
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
    }

    public static EnumEntries<LockerError> getEntries() {
        return $ENTRIES;
    }

    @StringRes
    public final int getDescriptionRes() {
        return descriptionRes;
    }

    @StringRes
    public final int getTitleRes() {
        return titleRes;
    }
}
