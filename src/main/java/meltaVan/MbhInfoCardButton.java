/*
 * Holds a button's text string resource id together with its click callback, with value equality
 * over both.
 */
package meltaVan;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class MbhInfoCardButton {
    private final int textRes;
    private final Function0 onClick;

    public MbhInfoCardButton(int textRes, Function0 onClick) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.textRes = textRes;
        this.onClick = onClick;
    }

    public final Function0 getOnClick() {
        return this.onClick;
    }

    public final int getTextRes() {
        return this.textRes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MbhInfoCardButton)) {
            return false;
        }
        MbhInfoCardButton mbhInfoCardButton = (MbhInfoCardButton) obj;
        // onClick takes part in equality, so two buttons with the same textRes are equal only if
        // their Function0 objects are also equal.
        return this.textRes == mbhInfoCardButton.textRes && Intrinsics.areEqual(this.onClick, mbhInfoCardButton.onClick);
    }

    @Override
    public int hashCode() {
        // Example: textRes 5 gives 5 × 31 = 155, plus onClick's hash code.
        return (Integer.hashCode(this.textRes) * 31) + this.onClick.hashCode();
    }

    @Override
    public String toString() {
        return "MbhInfoCardButton(textRes=" + this.textRes + ", onClick=" + this.onClick + ")";
    }
}
