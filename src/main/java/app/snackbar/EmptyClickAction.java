package app.snackbar;

import S7.A_2;

import f8.r;

import e8.a_2;

/* compiled from: AppSnackbar.kt */
final class EmptyClickAction extends r implements a_2 {
    /**
     * Shared click target that does nothing, used by the preview's sample action button.
     */
    public static final EmptyClickAction instance = new EmptyClickAction();

    EmptyClickAction() {
        super(0);
    }

    public final void noOp() {
    }

    @Override
    public Object invoke() {
        noOp();
        return A_2.a;
    }
}
