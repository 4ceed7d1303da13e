/*
 * Shared no-op callback that only returns Unit; SnackbarPreviewContent uses its single instance as
 * the sample action's click handler.
 */
package app.snackbar;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/* compiled from: AppSnackbar.kt */
final class EmptyClickAction extends Lambda implements Function0 {
    public static final EmptyClickAction instance = new EmptyClickAction();

    EmptyClickAction() {
        super(0);
    }

    public final void noOp() {
    }

    @Override
    public Object invoke() {
        noOp();
        return Unit.INSTANCE;
    }
}
