/*
 * An action that does nothing and returns Unit. The preview passes this singleton as the sixth
 * argument of the first example card, not as a button action.
 */
package lorlevel;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

/* compiled from: InfoMessageCard.kt */
final class InfoMessageCardNoButtonAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final InfoMessageCardNoButtonAction INSTANCE = new InfoMessageCardNoButtonAction();

    InfoMessageCardNoButtonAction() {
        super(0);
    }

    public final void doNothing() {
        // do nothing
    }

    @Override
    public Object invoke() {
        this.doNothing();
        return Unit.INSTANCE;
    }
}
