/*
 * Renders a single action card inside an AnimatedVisibilityScope. SectionItemsContent builds one
 * instance for each listed ActionCardOption, and the content call passes the card's name to
 * ActionCardKt.ActionCard together with a click lambda and a dismiss lambda. The click lambda
 * forwards the name to the shared onActionCardClicked callback. The dismiss lambda gets the
 * Context and the cards MutableState so it can store the dismissal and refresh the list that
 * HomePageActionCards reads.
 */
package app.navigation;

import androidx.compose.animation.AnimatedVisibilityScope;

import kotlin.Unit;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

final class ActionCardItemContent
        extends Lambda
        implements Function3 {

    final ActionCardOption actionCardOption;

    final Function1 onActionCardClicked;

    final Context context;

    /**
     * This is the same MutableState object that HomePageActionCards holds and reads its card list
     * from; here it is only handed on to OnCardDismissedAction, which writes it.
     */
    final MutableState cardsState;

    ActionCardItemContent(ActionCardOption actionCardOption,
                          Function1 onActionCardClicked,
                          Context context,
                          MutableState cardsState) {
        super(3);
        this.actionCardOption = actionCardOption;
        this.onActionCardClicked = onActionCardClicked;
        this.context = context;
        this.cardsState = cardsState;
    }

    public final void content(AnimatedVisibilityScope AnimatedVisibility, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
        if (ComposerKt.I()) {
            ComposerKt.U(-932200494, changed, -1, "no.brarafen.sporing.controller.ui.homePage.elements.actionCards.HomePageActionCards.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomePageActionCards.kt:38)");
        }
        final ActionCardName actionCardName = this.actionCardOption.getActionCardName();
        composer.e(1275147073);
        boolean invalid = composer.l(this.onActionCardClicked) | composer.Q(actionCardName);
        final Function1 onClicked = this.onActionCardClicked;
        Object remembered = composer.g();
        if (invalid || remembered == Composer.a.a()) {
            remembered = new OnCardClickedAction(onClicked, actionCardName);
            composer.I(remembered);
        }
        Function0 onCardClicked = (Function0) remembered;
        composer.N();
        // Unlike the click lambda, a new OnCardDismissedAction is created on every call of
        // content, using the current context and cardsState.
        ActionCardKt.ActionCard(actionCardName, onCardClicked, new OnCardDismissedAction(actionCardName, this.context, this.cardsState), composer, 0);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
    }

    /**
     * This is the Function3 entry point. It unboxes the third argument through Number, so any
     * boxed integer type works; a wrong argument type throws ClassCastException.
     */
    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        content((AnimatedVisibilityScope) scopeArg,
                (Composer) composerArg,
                ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }
}
