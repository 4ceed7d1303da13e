package app.snackbar;

import kotlin.Unit;

import T.S_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import o0.l0_2;

/* compiled from: AppSnackbar.kt */
final class DismissClickHandler extends Lambda implements Function0 {
    final l0_2 dismissed;
    final S_2 visibility;
    DismissClickHandler(l0_2 mutableState, S_2 visibilityState) {
        super(0);
        this.dismissed = mutableState;
        this.visibility = visibilityState;
    }

    /**
     * The flag is set first, so AppSnackbar stops forcing visibility back to TRUE while the data
     * is still present.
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
