/*
 * Bundles a swipeable card's anchored drag state with a positional threshold and a velocity
 * threshold, and derives the card's shadow from the current drag offset. Outside code builds it
 * through the public constructor that takes a DefaultConstructorMarker, which forwards to the
 * private one. DragValue names the two positions SWIPED and COLLAPSED, and Companion has no
 * members.
 */
package app.parcel.options;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.Dp;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeDragState {

    public static final Companion Companion = new Companion(null);

    private final AnchoredDraggableState anchoredDraggableState;
    private final long velocityThreshold;
    private final float positionalThreshold;

    public /* synthetic */ SwipeDragState(AnchoredDraggableState anchoredDraggableState, float positionalThreshold, long velocityThreshold, DefaultConstructorMarker defaultConstructorMarker) {
        this(anchoredDraggableState, positionalThreshold, velocityThreshold);
    }

    public final AnchoredDraggableState getAnchoredDraggableState() {
        return this.anchoredDraggableState;
    }

    public final long getVelocityThreshold() {
        return this.velocityThreshold;
    }

    public final float getOffset() {
        // Calls t() on each read, so getShadowElevation follows the drag as it moves rather than a
        // stored copy.
        return this.anchoredDraggableState.t();
    }

    public final float getPositionalThreshold() {
        return this.positionalThreshold;
    }

    /** The state the card's horizontal drag is bound to. */
    public final AnchoredDraggableState getDraggableState() {
        // Returns the same object as getAnchoredDraggableState.
        return this.anchoredDraggableState;
    }

    /** The card's colour: white, at rest and while pulled aside. */
    public final long getContainerColor() {
        return ColorKt.d(4294967295L);
    }

    /** The card's shadow: raised 4dp while pulled aside, flat at rest. */
    public final float getShadowElevation() {
        // The test is exact: an offset of 0.0 gives 0, while 12.5, -3 or even 0.001 gives 4.
        return Dp.p(getOffset() != 0.0F ? 4 : 0);
    }

    private SwipeDragState(AnchoredDraggableState anchoredDraggableState, float positionalThreshold, long velocityThreshold) {
        // Only the drag state is null-checked; the two thresholds are primitives and are stored as
        // given.
        Intrinsics.checkNotNullParameter(anchoredDraggableState, "anchoredDraggableState");
        this.anchoredDraggableState = anchoredDraggableState;
        this.positionalThreshold = positionalThreshold;
        this.velocityThreshold = velocityThreshold;
    }

    public enum DragValue {
        SWIPED,
        COLLAPSED;

        /**
         * Built once from values(), so getEntries returns the same list on every call, ordered
         * SWIPED then COLLAPSED.
         */
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
