package app.snackbar;

import S7.A_2;

import T.S_2;

import e8.a_2;

import f8.r;

import o0.l0_2;

/* compiled from: AppSnackbar.kt */
final class DismissClickHandler extends r implements a_2 {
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
        return A_2.a;
    }
}
