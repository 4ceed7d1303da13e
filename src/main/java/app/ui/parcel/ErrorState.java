/*
 * Holds the last error and a pending retry task. showError stores both values; the task lives in a
 * MutableState so readers of hasTask observe the change, while the error is a plain field read
 * through getErrorMessage. runTask invokes the task once and then clears it, leaving the error in
 * place.
 */
package app.ui.parcel;

import android.content.Context;

import controller.extensions.ErrorMessageKt;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

public class ErrorState {
    private Throwable error;
    private MutableState pendingTask = SnapshotStateKt.h(null, null, 2, null);

    /**
     * Bit 1 of defaults replaces error with null, so only the task is kept.
     */
    public static void showError$default(ErrorState errorState, Throwable error, kotlin.jvm.functions.Function0 newTask, int defaults, Object marker) {
        if ((defaults & 1) != 0) {
            error = null;
        }
        errorState.showError(error, newTask);
    }

    public final String getErrorMessage(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        Throwable th = this.error;
        if (th != null) {
            // Returns null when no error was stored, including after a showError call that passed
            // only a task.
            return ErrorMessageKt.getErrorMessage$default(th, context, 0, 2, null);
        }
        return null;
    }

    public final boolean hasTask() {
        return this.pendingTask.getValue() != null;
    }

    public final void runTask() {
        kotlin.jvm.functions.Function0 task = (kotlin.jvm.functions.Function0) this.pendingTask.getValue();
        if (task != null) {
            task.invoke();
        }
        // The task is cleared after it is invoked, so a second runTask with no later showError
        // does nothing.
        this.pendingTask.setValue(null);
    }

    /** The Kotlin callers' form without an error: only the retry task is kept. */
    public final void showError(kotlin.jvm.functions.Function0 newTask) {
        showError(null, newTask);
    }

    public final void showError(Throwable error, kotlin.jvm.functions.Function0 newTask) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newTask, "newTask");
        this.error = error;
        this.pendingTask.setValue(newTask);
    }
}
