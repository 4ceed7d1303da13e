/*
 * Five-point rating scale from TERRIBLE to AWESOME. Each rating has drawables for its selected and
 * unselected look and a numeric score.
 */
package no.brarafen.sporing.controller.parcelLocker;

import androidx.annotation.DrawableRes;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LockerRating {
    /**
     * Scores run from 1 to 5 in declaration order, so score equals ordinal() + 1. For example,
     * GOOD has ordinal 3 and score 4.
     */
    TERRIBLE(2131165499, 2131165498, 1),
    BAD(2131165495, 2131165494, 2),
    NEUTRAL(2131165501, 2131165500, 3),
    GOOD(2131165503, 2131165502, 4),
    AWESOME(2131165497, 2131165496, 5);

    private static final EnumEntries<LockerRating> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @DrawableRes
    private final int selectedResource;

    @DrawableRes
    private final int unselectedResource;

    /**
     * The score is stored separately from ordinal(), so reordering the constants would not change
     * any score.
     */
    private final int score;

    LockerRating(
        @DrawableRes int selectedResource,
        @DrawableRes int unselectedResource,
        int score
    ) {
        this.selectedResource = selectedResource;
        this.unselectedResource = unselectedResource;
        this.score = score;
    }

    public static EnumEntries<LockerRating> getEntries() {
        return $ENTRIES;
    }

    public final int getScore() {
        return this.score;
    }

    @DrawableRes
    public final int getSelectedResource() {
        return this.selectedResource;
    }

    @DrawableRes
    public final int getUnselectedResource() {
        return this.unselectedResource;
    }
}
