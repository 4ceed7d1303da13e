/*
 * Supplies, through the shared INSTANCE, a fresh snapshot MutableState holding "" each time invoke
 * runs; FeedbackContent hands it to RememberSaveableKt.c as the seed for its feedback-text state.
 */
package feedback;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

// Initial state for the feedback text: an empty string
final class EmptyStateFactory extends Lambda implements Function0 {
    public static final EmptyStateFactory INSTANCE = new EmptyStateFactory();

    EmptyStateFactory() {
        super(0);
    }

    @Override
    public final MutableState<String> invoke() {
        return SnapshotStateKt.mutableStateOf$default("", null, 2, null);
    }
}
