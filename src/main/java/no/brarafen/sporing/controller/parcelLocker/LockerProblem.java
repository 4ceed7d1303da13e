/*
 * Catalog of problems a user can report about a locker. Each problem holds six string resource ids
 * for the problem screens, and a companion picks which problems apply to an OpenParcelLockerType.
 * RETURN and SEND share one list, and PICK_UP has its own.
 */
package no.brarafen.sporing.controller.parcelLocker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.ui.parcellocker.OpenParcelLockerType;

public enum LockerProblem {
    /**
     * The second id, problemTitle, is the same in every constant, and all constants but
     * NO_PARCEL_IN_LOCKER share the last two customer-service ids.
     */
    CONTACT_WITH_LOCKER(
        2131820639,
        2131820681,
        2131820630,
        2131820632,
        2131820682,
        2131820679
    ),
    DOOR_WONT_OPEN(
        2131820637,
        2131820681,
        2131820636,
        2131820638,
        2131820682,
        2131820679
    ),
    WRONG_PARCEL_IN_LOCKER(
        2131820662,
        2131820681,
        2131820661,
        2131820663,
        2131820682,
        2131820679
    ),
    /**
     * This is the one constant with its own customer-service title and body.
     */
    NO_PARCEL_IN_LOCKER(
        2131820651,
        2131820681,
        2131820650,
        2131820652,
        2131820648,
        2131820649
    ),
    DOOR_WONT_CLOSE(
        2131820634,
        2131820681,
        2131820633,
        2131820635,
        2131820682,
        2131820679
    ),
    CAN_NOT_REACH_DOOR(
        2131820595,
        2131820681,
        2131820594,
        2131820596,
        2131820682,
        2131820679
    ),
    ANOTHER_PARCEL_IN_LOCKER(
        2131820654,
        2131820681,
        2131820653,
        2131820655,
        2131820682,
        2131820679
    ),
    PARCEL_TOO_BIG(
        2131820657,
        2131820681,
        2131820656,
        2131820658,
        2131820682,
        2131820679
    );

    private static final EnumEntries<LockerProblem> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull
    public static final Companion Companion = new Companion(null);

    @StringRes
    private final int title;

    @StringRes
    private final int problemTitle;

    @StringRes
    private final int problemDescription;

    /**
     * Declared nullable, though every constant here passes a value, so callers of
     * getResolutionBulletListText must still handle null.
     */
    @Nullable
    @StringRes
    private final Integer resolutionBulletListText;

    @StringRes
    private final int notifyCustomerServiceTitle;

    @StringRes
    private final int notifyCustomerServiceBody;

    /**
     * Arguments are taken in field order. A swapped pair would still compile, because all six are
     * plain resource ints, and would show the wrong text.
     */
    LockerProblem(
        @StringRes int title,
        @StringRes int problemTitle,
        @StringRes int problemDescription,
        @Nullable @StringRes Integer resolutionBulletListText,
        @StringRes int notifyCustomerServiceTitle,
        @StringRes int notifyCustomerServiceBody
    ) {
        this.title = title;
        this.problemTitle = problemTitle;
        this.problemDescription = problemDescription;
        this.resolutionBulletListText = resolutionBulletListText;
        this.notifyCustomerServiceTitle = notifyCustomerServiceTitle;
        this.notifyCustomerServiceBody = notifyCustomerServiceBody;
    }

    public static EnumEntries<LockerProblem> getEntries() {
        return $ENTRIES;
    }

    @StringRes
    public final int getNotifyCustomerServiceBody() {
        return notifyCustomerServiceBody;
    }

    @StringRes
    public final int getNotifyCustomerServiceTitle() {
        return notifyCustomerServiceTitle;
    }

    @StringRes
    public final int getProblemDescription() {
        return problemDescription;
    }

    @StringRes
    public final int getProblemTitle() {
        return problemTitle;
    }

    @Nullable
    @StringRes
    public final Integer getResolutionBulletListText() {
        return resolutionBulletListText;
    }

    @StringRes
    public final int getTitle() {
        return title;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Returns a fixed six-item list for each type. A null type throws NullPointerException at
         * the switch, and a type constant without a branch throws NoWhenBranchMatchedException.
         */
        @NonNull
        public final List<LockerProblem> getProblems(@NonNull OpenParcelLockerType type) {
            switch (type) {
                // Send and return flows offer ANOTHER_PARCEL_IN_LOCKER in third place and
                // PARCEL_TOO_BIG in fifth place.
                case RETURN:
                case SEND:
                    return CollectionsKt.listOf(
                        CONTACT_WITH_LOCKER,
                        DOOR_WONT_OPEN,
                        ANOTHER_PARCEL_IN_LOCKER,
                        DOOR_WONT_CLOSE,
                        PARCEL_TOO_BIG,
                        CAN_NOT_REACH_DOOR
                    );
                // Pick-up puts WRONG_PARCEL_IN_LOCKER and NO_PARCEL_IN_LOCKER third and fourth and
                // moves DOOR_WONT_CLOSE to fifth. Both lists start with CONTACT_WITH_LOCKER and
                // DOOR_WONT_OPEN and end with CAN_NOT_REACH_DOOR.
                case PICK_UP:
                    return CollectionsKt.listOf(
                        CONTACT_WITH_LOCKER,
                        DOOR_WONT_OPEN,
                        WRONG_PARCEL_IN_LOCKER,
                        NO_PARCEL_IN_LOCKER,
                        DOOR_WONT_CLOSE,
                        CAN_NOT_REACH_DOOR
                    );
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }
}
