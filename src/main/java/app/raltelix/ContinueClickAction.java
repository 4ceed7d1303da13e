package app.raltelix;

import S7.A_2;

import e8.a_2;

import f8.r;

/**
 * Wraps onContinueClicked so the continue button's handler can be remembered and reused across
 * recompositions.
 */
final class ContinueClickAction extends r implements a_2 {
    final a_2 onContinueClicked;

    ContinueClickAction(a_2 onContinueClicked) {
        super(0);
        this.onContinueClicked = onContinueClicked;
    }

    public final void click() {
        onContinueClicked.invoke();
    }

    @Override
    public Object invoke() {
        click();
        return A_2.a;
    }
}
