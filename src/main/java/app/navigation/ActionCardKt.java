/*
 * Draws one action card as an InfoMessageCardSimple. The ActionCardName's title and description
 * ids go through StringResources_androidKt.b, its illustration id goes through DrawableRequest,
 * and its button text goes with onCardClicked into a MessageCardButton, while onCardDismissed is
 * passed as a separate argument. Before drawing, a dirty mask is built from changed and from a
 * check on each of the three parameters, and one bit pattern lets the body be skipped through
 * composer.A(). Afterwards a restart block is registered that calls ActionCard again with the same
 * three arguments.
 */
package app.navigation;

import kotlin.Unit;

import androidx.compose.ui.res.StringResources_androidKt;

import elvitix.DrawableRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lorlevel.InfoMessageCardKt;
import lorlevel.MessageCardButton;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class ActionCardKt {
    public static final void ActionCard(final ActionCardName actionCardName,
                                        final Function0 onCardClicked,
                                        final Function0 onCardDismissed,
                                        Composer parentComposer,
                                        final int changed) {
        // Combines the caller's changed flags with the per-parameter checks below; it decides
        // skipping at the (dirty & 731) test and supplies the flags passed to
        // InfoMessageCardSimple.
        int dirty;
        Intrinsics.checkNotNullParameter(actionCardName, "actionCardName");
        Intrinsics.checkNotNullParameter(onCardClicked, "onCardClicked");
        Intrinsics.checkNotNullParameter(onCardDismissed, "onCardDismissed");

        Composer composer =
                parentComposer.r(-612433691);

        // Each of the three blocks fills its own bit group (masks 14, 112 and 896) only when the
        // caller left that group empty in changed. The first block also copies changed, so the
        // later blocks OR onto it.
        if ((changed & 14) == 0) {
            dirty = (composer.Q(actionCardName)
                    ? 4
                    : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 112) == 0) {
            dirty |= composer.l(onCardClicked)
                    ? 32
                    : 16;
        }

        if ((changed & 896) == 0) {
            dirty |= composer.l(onCardDismissed)
                    ? 256
                    : 128;
        }

        // Worked example: with changed 0 and all three checks false, dirty is 2 | 16 | 128 = 146,
        // and 146 & 731 = 146, so composer.u() decides whether to skip. If the first check is true
        // instead, dirty is 148, 148 & 731 = 144, and the card is drawn.
        if ((dirty & 731) == 146
                && composer.u()) {
            composer.A();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.U(
                        -612433691,
                        dirty,
                        -1,
                        "no.brarafen.sporing.controller.ui.homePage.elements.actionCards.ActionCard (ActionCard.kt:33)"
                );
            }

            // Title and description are resolved first, but the button text id goes into
            // MessageCardButton as a raw int. The flag argument (dirty << 9) & 458752 keeps only
            // the bits under 896, moved up nine places, since 896 << 9 is 458752; for example,
            // dirty 256 becomes 131072 and dirty 146 gives 65536.
            InfoMessageCardKt.InfoMessageCardSimple(
                    StringResources_androidKt.b(
                            actionCardName.getActionTitle(),
                            composer,
                            0
                    ),
                    StringResources_androidKt.b(
                            actionCardName.getActionDescription(),
                            composer,
                            0
                    ),
                    DrawableRequest.Companion.illustration(actionCardName.getIllustration()),
                    new MessageCardButton(
                            actionCardName.getActionButtonText(),
                            false,
                            onCardClicked),
                    null,
                    onCardDismissed,
                    composer,
                    (dirty << 9) & 458752,
                    16);

            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }

        // The restart block is registered whether or not the body was skipped; if composer.x()
        // returns null, nothing is registered.
        ScopeUpdateScope scopeUpdateScope =
                composer.x();

        if (scopeUpdateScope != null) {

            final class UpdateScopeBlock
                    extends Lambda
                    implements
                    Function2 {

                UpdateScopeBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer,
                                         int innerChanged) {
                    // Re-enters with the original changed value, not dirty, ORed with 1 and passed
                    // through RecomposeScopeImplKt.a, so the per-parameter checks run again on
                    // restart.
                    ActionCardKt
                            .ActionCard(
                                    actionCardName,
                                    onCardClicked,
                                    onCardDismissed,
                                    innerComposer,
                                    RecomposeScopeImplKt
                                            .a(changed | 1)
                            );
                }
            }
            scopeUpdateScope.a(new UpdateScopeBlock());
        }
    }
}
