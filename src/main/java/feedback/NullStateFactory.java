/*
 * Supplies, via the shared INSTANCE, a new snapshot MutableState of LockerRating that starts at
 * null. FeedbackContent seeds its rating with it, and while the value is null the text field and
 * submit button are not shown.
 */
package feedback;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import no.brarafen.sporing.controller.parcelLocker.LockerRating;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

// Initial state for the rating: nothing chosen yet
final class NullStateFactory extends Lambda implements Function0 {
    public static final NullStateFactory INSTANCE = new NullStateFactory();

    NullStateFactory() {
        super(0);
    }

    @Override
    public final MutableState<LockerRating> invoke() {
        return SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
    }
}
