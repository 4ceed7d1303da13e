/*
 * Click callback for the snackbar's dismiss icon that updates the two states AppSnackbar shares
 * with ScaffoldContent.
 */
package app.snackbar;

import kotlin.Unit;

import androidx.compose.animation.core.MutableTransitionState;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

/* compiled from: AppSnackbar.kt */
final class DismissClickHandler extends Lambda implements Function0 {
    final MutableState dismissed;
    final MutableTransitionState visibility;
    DismissClickHandler(MutableState mutableState, MutableTransitionState visibilityState) {
        super(0);
        this.dismissed = mutableState;
        this.visibility = visibilityState;
    }

    /**
     * The flag is set before FALSE goes to visibility.h, so AppSnackbar's next pass no longer
     * passes TRUE for the same data.
     */
    public final void dismiss() {
        this.dismissed.setValue(Boolean.TRUE);
        this.visibility.h(Boolean.FALSE);
    }

    @Override
    public Object invoke() {
        dismiss();
        return Unit.INSTANCE;
    }
}
