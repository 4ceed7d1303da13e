/*
 * Holds one cell of a digit-entry row: an optional character plus the FocusRequester tied to that
 * cell. Rows of these live in a SnapshotStateList and are saved through the static Saver, which
 * pairs DigitInputSaver with DigitInputRestorer. Only the digits are persisted, so a restored row
 * gets fresh focus requesters.
 */
package no.brarafen.sporing.controller.ui.profile.edit.phone;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DigitInputState {

    public static final Companion companion = new Companion(null);
    private static final Saver saver = SaverKt.Saver(DigitInputSaver.INSTANCE, DigitInputRestorer.INSTANCE);

    private final Character digit;

    @NotNull
    private final FocusRequester focusRequester;

    /**
     * Mask 3 sets both default bits, giving an empty digit and a new FocusRequester.
     */
    public DigitInputState() {
        this(null, null, 3, null);
    }

    public static final Saver getSaver() {
        return saver;
    }

    public DigitInputState(Character ch, @NotNull FocusRequester focusRequester) {
        Intrinsics.checkNotNullParameter(focusRequester, "focusRequester");
        this.digit = ch;
        this.focusRequester = focusRequester;
    }

    /**
     * Bit 1 of i replaces the digit with null and bit 2 replaces the requester with a new one; the
     * last argument is unused.
     */
    public /* synthetic */ DigitInputState(Character ch, FocusRequester focusRequester, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : ch, (i & 2) != 0 ? new FocusRequester() : focusRequester);
    }

    /**
     * Here a set bit keeps this instance's current field, so copy$default(s, null, null, 2, null)
     * changes only the digit, to null, and keeps s's requester.
     */
    public static /* synthetic */ DigitInputState copy$default(DigitInputState digitInputState, Character ch, FocusRequester focusRequester, int i, Object obj) {
        if ((i & 1) != 0) {
            ch = digitInputState.digit;
        }
        if ((i & 2) != 0) {
            focusRequester = digitInputState.focusRequester;
        }
        return digitInputState.copy(ch, focusRequester);
    }

    @NotNull
    public final DigitInputState copy(Character digit, @NotNull FocusRequester focusRequester) {
        Intrinsics.checkNotNullParameter(focusRequester, "focusRequester");
        return new DigitInputState(digit, focusRequester);
    }

    /**
     * Equality needs both the digit and the requester to match, so states holding the same digit
     * are unequal when their requesters differ.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DigitInputState)) {
            return false;
        }
        DigitInputState digitInputState = (DigitInputState) other;
        if (Intrinsics.areEqual(this.digit, digitInputState.digit) && Intrinsics.areEqual(this.focusRequester, digitInputState.focusRequester)) {
            return true;
        }
        return false;
    }

    public final Character getDigit() {
        return this.digit;
    }

    @NotNull
    public final String getDigitText() {
        String string;
        Character ch = this.digit;
        // A null digit yields "", otherwise a one-character string such as "5".
        return (ch == null || (string = ch.toString()) == null) ? "" : string;
    }

    @NotNull
    public final FocusRequester getFocusRequester() {
        return this.focusRequester;
    }

    public int hashCode() {
        Character ch = this.digit;
        return ((ch == null ? 0 : ch.hashCode()) * 31) + this.focusRequester.hashCode();
    }

    public final void requestFocus() {
        this.focusRequester.e();
    }

    @NotNull
    public String toString() {
        return "InputDigit(digit=" + this.digit + ", focusRequester=" + this.focusRequester + ")";
    }

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Saver getSaver() {
            return DigitInputState.getSaver();
        }

        private Companion() {
        }
    }
}
