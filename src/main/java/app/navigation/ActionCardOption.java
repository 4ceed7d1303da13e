/*
 * Records one kind of action card together with the time it was dismissed, null if it was never
 * dismissed, and decides whether the card should appear. shouldShow hides any card that has a
 * dismissal time, whatever its age; otherwise it shows the notification card only while push is
 * off and the email card only while the profile email is unverified. wasDismissedWithinDay
 * separately reports a dismissal newer than one day. Instances are value objects with equals,
 * hashCode and copy, and they travel in a Parcel as the enum name followed by the timestamp.
 */
package app.navigation;

import kotlin.NoWhenBranchMatchedException;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.time.ZonedDateTime;

import no.brarafen.sporing.controller.model.profile.Profile;

public final class ActionCardOption implements Parcelable {
    private final ActionCardName actionCardName;

    /**
     * Null means the card was never dismissed; any non-null value counts as dismissed in
     * shouldShow.
     */
    private final ZonedDateTime dismissedTimeStamp;
    public static final Parcelable.Creator<ActionCardOption> CREATOR =
            new ActionCardOptionCreator();

    public ActionCardOption(ActionCardName actionCardName,
                            ZonedDateTime dismissedTimeStamp) {

        Intrinsics.checkNotNullParameter(
                actionCardName,
                "actionCardName"
        );

        this.actionCardName = actionCardName;
        this.dismissedTimeStamp = dismissedTimeStamp;
    }

    /**
     * Mask bit 1 keeps this option's name and bit 2 keeps its timestamp in place of the passed
     * values. For example, mask 2 with VERIFY_EMAIL yields VERIFY_EMAIL with the original
     * dismissal time. A null name is accepted only if bit 1 is set; otherwise copy rejects it.
     */
    public static ActionCardOption copy(ActionCardOption actionCardOption,
                                        ActionCardName actionCardName,
                                        ZonedDateTime
                                                dismissedTimeStamp,
                                        int mask,
                                        Object unused) {
        if ((mask & 1) != 0) {
            actionCardName = actionCardOption
                    .actionCardName;
        }

        if ((mask & 2) != 0) {
            dismissedTimeStamp = actionCardOption
                    .dismissedTimeStamp;
        }

        return actionCardOption
                .copy(actionCardName, dismissedTimeStamp);
    }

    private static final boolean isDismissed(
            ActionCardOption $this) {
        return $this.dismissedTimeStamp != null;
    }

    public final ActionCardOption copy(
            ActionCardName actionCardName,
            ZonedDateTime dismissedTimeStamp) {
        Intrinsics.checkNotNullParameter(
                actionCardName,
                "actionCardName"
        );

        return new ActionCardOption(
                actionCardName,
                dismissedTimeStamp
        );
    }

    /**
     * Compares against exactly one day before now in the default zone. A timestamp from 12 hours
     * ago returns true, one from two days ago returns false, and a null timestamp returns false.
     */
    public final boolean wasDismissedWithinDay() {
        ZonedDateTime zonedDateTime =
                this.dismissedTimeStamp;

        return zonedDateTime != null
                && zonedDateTime.isAfter(ZonedDateTime.now().minusDays(1L));
    }

    public final ActionCardName getActionCardName() {
        return this.actionCardName;
    }

    public int describeContents() {
        return 0;
    }

    public final ZonedDateTime getDismissedTimeStamp() {
        return this.dismissedTimeStamp;
    }

    /**
     * The enum is compared by identity and timestamps with ZonedDateTime.equals, which also
     * compares the zone, so the same instant stored in two different zones makes two options
     * unequal.
     */
    public boolean equals(Object other) {

        if (this == other) {
            return true;
        }

        if (!(other instanceof ActionCardOption)) {
            return false;
        }

        ActionCardOption otherActionCardOption =
                (ActionCardOption) other;

        return this.actionCardName
                == otherActionCardOption
                .actionCardName
                && Intrinsics.areEqual(
                this.dismissedTimeStamp,
                otherActionCardOption
                        .dismissedTimeStamp
        );
    }

    public final boolean shouldShow(
            Profile profile,
            boolean pushIsEnabled) {
        Intrinsics.checkNotNullParameter(
                profile,
                "profile"
        );

        // A card with any dismissal timestamp is hidden here even after a day has passed;
        // wasDismissedWithinDay is the separate check that keeps such a card in the list.
        switch (this.actionCardName) {
            case NOTIFICATION_SETTINGS:
                return !isDismissed(this) && !pushIsEnabled;

            case VERIFY_EMAIL:
                // Shown only while the card was never dismissed and the profile's email reports
                // itself as not verified.
                return !isDismissed(this)
                        && !profile.getEmail().getVerified();

            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Consistent with equals: the result is 31 times the enum hash plus the timestamp hash, with 0
     * used for a null timestamp.
     */
    public int hashCode() {
        int result =
                this.actionCardName.hashCode();

        ZonedDateTime zonedDateTime =
                this.dismissedTimeStamp;

        int hashCode = zonedDateTime == null ? 0 :
                zonedDateTime.hashCode();

        return result * 31 + hashCode;
    }

    public String toString() {
        return "ActionCardOption(actionCardName="
                + this.actionCardName
                + ", dismissedTimeStamp="
                + this.dismissedTimeStamp
                + ")";
    }

    /**
     * Writes the name string first and the timestamp second, and createFromParcel reads them in
     * the same order; a null timestamp is written and read back as null.
     */
    public void writeToParcel(Parcel out, int flags) {

        Intrinsics.checkNotNullParameter(
                out,
                "out"
        );

        out.writeString(
                this.actionCardName.name()
        );

        out.writeSerializable(
                this.dismissedTimeStamp
        );
    }

    public static final class ActionCardOptionCreator
            implements Parcelable.Creator<ActionCardOption> {
        @Override
        public final ActionCardOption
        createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(
                    parcel,
                    "parcel"
            );

            // valueOf throws IllegalArgumentException if the stored name matches no constant.
            return new ActionCardOption(
                    ActionCardName
                            .valueOf(parcel.readString()),
                    (ZonedDateTime) parcel.readSerializable()
            );
        }

        @Override
        public final ActionCardOption[]
        newArray(int size) {
            return new ActionCardOption[size];
        }
    }
}
