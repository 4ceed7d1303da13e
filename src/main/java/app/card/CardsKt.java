/*
 * Draws the app's coloured cards. WhiteCard, GreyCard, PinkCard and AlwaysYellowCard each default
 * the padding to zero dp and render the caller's ColumnScope content in a Material3 Card through
 * drawCard. They differ in the colour-scheme entry used, in WhiteCard's caller-supplied callback,
 * and in AlwaysYellowCard reading its colour inside ForceLightTheme. Every function follows one
 * restart-group protocol: start a group, fold each argument's 3-bit change state into $changed,
 * skip if nothing changed, otherwise draw, then end the group and register a lambda that
 * re-invokes the same function with the captured arguments. drawCard adds full width and padding
 * and hands the callback to onFirstTimeVisibleOnScreen.
 */
package app.card;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.theme.AppThemeKt;

import controller.extensions.ModifierExtensionsKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.UpdateChangedFlags;

import androidx.compose.ui.unit.Dp;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CardsKt {
    /**
     * Draws content in a card whose colour is read inside ForceLightTheme. changed carries the
     * caller's per-argument change bits, with bit 0 as the force bit. In defaultValue, bit 1 marks
     * the padding as omitted and bit 2 marks the content as omitted.
     */
    public static final void AlwaysYellowCard(PaddingValues parentModifier, Function3 content, Composer $composer, int changed, int defaultValue) {
        int $changed;
        Intrinsics.checkNotNullParameter(content, "content");
        // startRestartGroup must be matched by the endRestartGroup below on both the draw path and
        // the skip path, and all composition in between goes through the returned composer.
        Composer composer = $composer.startRestartGroup(933555815);
        PaddingValues modifier = parentModifier;
        // An omitted padding is marked static (6) so it is never compared. Otherwise, if the
        // caller left its slot (mask 14) uncertain, the composer compares the value and adds 4 if
        // it changed or 2 if it is the same.
        if ((defaultValue & 1) != 0) {
            $changed = changed | 6;
        } else if ((changed & 14) == 0) {
            $changed = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            $changed = changed;
        }
        // Content uses the next 3-bit slot (mask 112): 48 marks it static when omitted, and
        // otherwise an instance comparison gives 32 if it changed or 16 if it is the same.
        if ((defaultValue & 2) != 0) {
            $changed |= 48;
        } else if ((changed & 112) == 0) {
            $changed |= composer.changedInstance(content) ? 32 : 16;
        }
        // Example: changed 0 with defaultValue 1 gives 6, and unchanged content adds 16 for 22.
        // Since 22 & 91 is 18, a skipping composer skips the whole body. A differing argument or
        // the force bit breaks the match and the card is redrawn.
        if (($changed & 91) != 18 || !composer.getSkipping()) {
            if ((defaultValue & 1) != 0) {
                // The zero-dp default is built only on the draw path. The restart call passes
                // defaultValue unchanged, so the default is rebuilt on every rerun as well.
                modifier = PaddingKt.PaddingValues(Dp.dp(0));
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(933555815, $changed, -1, "no.brarafen.sporing.controller.ui.shared.card.AlwaysYellowCard (Cards.kt:60)");
            }
            // This is a final copy so the nested body class can capture it.
            final PaddingValues localModifier = modifier;
            // Card body rendered inside the forced light theme
            final class AlwaysYellowCardBody extends Lambda implements Function2 {
                AlwaysYellowCardBody() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * The body skips only when the force bit is clear (mask 11, value 2) and the
                 * composer is skipping. Otherwise it reads the colour inside this lambda, so the
                 * scheme in effect within ForceLightTheme is the one used.
                 */
                public final void invoke(Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1304840410, innerChanged, -1, "no.brarafen.sporing.controller.ui.shared.card.AlwaysYellowCard.<anonymous> (Cards.kt:62)");
                        }
                        long primary = MaterialTheme.INSTANCE.getColorScheme(innerComposer, MaterialTheme.$stable).a();
                        // Default bit 4 leaves onClick null, so drawCard substitutes NoOpAction,
                        // and 3072 marks the content lambda static. No padding or colour bits are
                        // passed, so drawCard compares those itself. The wrapped content's key
                        // matches AlwaysYellowCardContent's trace key.
                        CardsKt.Card(
                                localModifier,
                                primary,
                                null,
                                ComposableLambdaKt.composableLambda(innerComposer, 1439444586, true, new AlwaysYellowCardContent(content)),
                                innerComposer,
                                3072,
                                4);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            // The body is passed as a keyed composable lambda, and the flag 6 marks that argument
            // static.
            AppThemeKt.ForceLightTheme(
                    ComposableLambdaKt.composableLambda(composer, 1304840410, true, new AlwaysYellowCardBody()),
                    composer,
                    6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the nodes emitted by the previous run of this group.
            composer.skipToGroupEnd();
        }
        // A null scope means there is nothing to restart, so no restart lambda is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final PaddingValues restartModifier = modifier;
            // Recomposes this card with the original arguments
            final class AlwaysYellowCardRestart extends Lambda implements Function2 {
                AlwaysYellowCardRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // changed | 1 sets the force bit so the rerun draws instead of skipping, and
                    // updateChangedFlags adjusts the caller's bits for reuse on a restart.
                    CardsKt.AlwaysYellowCard(restartModifier, content, innerComposer, UpdateChangedFlags.updateChangedFlags(changed | 1), defaultValue);
                }
            }
            scope.updateScope(new AlwaysYellowCardRestart());
        }
    }

    /**
     * Uses the same flag and restart protocol as AlwaysYellowCard but draws directly through
     * drawCard, with no theme wrapper. The colour comes from the scheme's p().
     */
    public static final void GreyCard(PaddingValues parentModifier, Function3 content, Composer $composer, int changed, int defaultValue) {
        int $changed;
        Intrinsics.checkNotNullParameter(content, "content");
        Composer composer = $composer.startRestartGroup(-966860437);
        PaddingValues modifier = parentModifier;
        if ((defaultValue & 1) != 0) {
            $changed = changed | 6;
        } else if ((changed & 14) == 0) {
            $changed = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            $changed = changed;
        }
        if ((defaultValue & 2) != 0) {
            $changed |= 48;
        } else if ((changed & 112) == 0) {
            $changed |= composer.changedInstance(content) ? 32 : 16;
        }
        if (($changed & 91) != 18 || !composer.getSkipping()) {
            if ((defaultValue & 1) != 0) {
                modifier = PaddingKt.PaddingValues(Dp.dp(0));
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-966860437, $changed, -1, "no.brarafen.sporing.controller.ui.shared.card.GreyCard (Cards.kt:37)");
            }
            // This nested class gives the caller's content to the card: it compares the column
            // receiver when its slot is uncertain, skips when it is unchanged, and otherwise
            // forwards only the receiver's bits (innerChanged & 14).
            final class GreyCardContent extends Lambda implements Function3 {
                GreyCardContent() {
                    super(3);
                }

                public final void renderGreyLambda(ColumnScope $this$Card, Composer innerComposer, int innerChanged) {
                    Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
                    if ((innerChanged & 14) == 0) {
                        innerChanged |= innerComposer.changed($this$Card) ? 4 : 2;
                    }
                    if ((innerChanged & 91) == 18 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(746723803, innerChanged, -1, "no.brarafen.sporing.controller.ui.shared.card.GreyCard.<anonymous> (Cards.kt:39)");
                    }
                    content.invoke($this$Card, innerComposer, innerChanged & 14);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                    renderGreyLambda((ColumnScope) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // ($changed & 14) passes the padding slot straight through, because padding is
            // drawCard's first parameter too. 3072 marks the content lambda static, and defaults 4
            // leaves onClick null so drawCard supplies NoOpAction.
            drawCard(
                    modifier,
                    MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).p(),
                    null,
                    ComposableLambdaKt.composableLambda(composer, 746723803, true, new GreyCardContent()),
                    composer,
                    ($changed & 14) | 3072,
                    4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final PaddingValues restartModifier = modifier;
            final class GreyCardRestart extends Lambda implements Function2 {
                GreyCardRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // The rerun forces a redraw with the same padding, content and default bits.
                    CardsKt.GreyCard(restartModifier, content, innerComposer, UpdateChangedFlags.updateChangedFlags(changed | 1), defaultValue);
                }
            }
            scope.updateScope(new GreyCardRestart());
        }
    }

    /**
     * Matches GreyCard step for step but with its own group keys and the scheme's f() colour.
     */
    public static final void PinkCard(PaddingValues parentModifier, Function3 content, Composer $composer, int changed, int defaultValue) {
        int $changed;
        Intrinsics.checkNotNullParameter(content, "content");
        Composer composer = $composer.startRestartGroup(1083772916);
        PaddingValues modifier = parentModifier;
        if ((defaultValue & 1) != 0) {
            $changed = changed | 6;
        } else if ((changed & 14) == 0) {
            $changed = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            $changed = changed;
        }
        if ((defaultValue & 2) != 0) {
            $changed |= 48;
        } else if ((changed & 112) == 0) {
            $changed |= composer.changedInstance(content) ? 32 : 16;
        }
        if (($changed & 91) != 18 || !composer.getSkipping()) {
            if ((defaultValue & 1) != 0) {
                modifier = PaddingKt.PaddingValues(Dp.dp(0));
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1083772916, $changed, -1, "no.brarafen.sporing.controller.ui.shared.card.PinkCard (Cards.kt:50)");
            }
            final class PinkCardContent extends Lambda implements Function3 {
                PinkCardContent() {
                    super(3);
                }

                public final void renderPinkContent(ColumnScope $this$Card, Composer innerComposer, int innerChanged) {
                    Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
                    if ((innerChanged & 14) == 0) {
                        innerChanged |= innerComposer.changed($this$Card) ? 4 : 2;
                    }
                    if ((innerChanged & 91) == 18 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1497610140, innerChanged, -1, "no.brarafen.sporing.controller.ui.shared.card.PinkCard.<anonymous> (Cards.kt:52)");
                    }
                    content.invoke($this$Card, innerComposer, innerChanged & 14);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                    renderPinkContent((ColumnScope) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The flag layout matches GreyCard's: padding bits pass through, content is static and
            // onClick is defaulted.
            drawCard(
                    modifier,
                    MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).f(),
                    null,
                    ComposableLambdaKt.composableLambda(composer, -1497610140, true, new PinkCardContent()),
                    composer,
                    ($changed & 14) | 3072,
                    4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final PaddingValues restartModifier = modifier;
            final class PinkCardRestart extends Lambda implements Function2 {
                PinkCardRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // The force bit makes the restarted PinkCard redraw with the padding captured
                    // after defaulting.
                    CardsKt.PinkCard(restartModifier, content, innerComposer, UpdateChangedFlags.updateChangedFlags(changed | 1), defaultValue);
                }
            }
            scope.updateScope(new PinkCardRestart());
        }
    }

    /**
     * This is the one drawing path behind every card. Its four slots are modifier (14), colour
     * (112), onClick (896) and content (7168). In defaultValue, bit 4 makes onClick fall back to
     * NoOpAction.
     */
    private static final void drawCard(PaddingValues parentModifier, long backgroundColor, Function0 onClick, Function3 content, Composer $composer, int changed, int defaultValue) {
        Function0 resolvedOnClick;
        int $changed = changed;
        Composer composer = $composer.startRestartGroup(2021093831);
        PaddingValues modifier = parentModifier;
        if ((defaultValue & 1) != 0) {
            $changed = changed | 6;
        } else if ((changed & 14) == 0) {
            $changed = changed | (composer.changed(modifier) ? 4 : 2);
        }
        if ((defaultValue & 2) != 0) {
            $changed |= 48;
        } else if ((changed & 112) == 0) {
            // The colour is a packed long, so it is compared by value instead of by instance.
            $changed |= composer.changed(backgroundColor) ? 32 : 16;
        }
        // Every branch assigns resolvedOnClick so the restart lambda can capture a definitely
        // assigned value, and only the 896 slot decides whether the instance comparison runs.
        if ((defaultValue & 4) != 0) {
            $changed |= 384;
            resolvedOnClick = onClick;
        } else if ((changed & 896) == 0) {
            resolvedOnClick = onClick;
            $changed |= composer.changedInstance(resolvedOnClick) ? 256 : 128;
        } else {
            resolvedOnClick = onClick;
        }
        if ((defaultValue & 8) != 0) {
            $changed |= 3072;
        } else if ((changed & 7168) == 0) {
            $changed |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // Example: with all four arguments reported the same (2 + 16 + 128 + 1024), $changed
        // masked by 5851 is 1170, and a skipping composer skips the card. Any differing argument
        // or the force bit redraws it.
        if (($changed & 5851) != 1170 || !composer.getSkipping()) {
            if ((defaultValue & 4) != 0) {
                // The default is applied only on the draw path, just before the callback is used.
                resolvedOnClick = NoOpAction.INSTANCE;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2021093831, $changed, -1, "no.brarafen.sporing.controller.ui.shared.card.Card (Cards.kt:74)");
            }
            final class CardContent extends Lambda implements Function3 {
                CardContent() {
                    super(3);
                }

                /**
                 * This is the same receiver forwarding as in the per-colour content classes, keyed
                 * so the wrapped lambda is reused across recompositions.
                 */
                public final void renderGreyContent(ColumnScope $this$Card, Composer innerComposer, int innerChanged) {
                    Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
                    if ((innerChanged & 14) == 0) {
                        innerChanged |= innerComposer.changed($this$Card) ? 4 : 2;
                    }
                    if ((innerChanged & 91) == 18 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1426883911, innerChanged, -1, "no.brarafen.sporing.controller.ui.shared.card.Card.<anonymous> (Cards.kt:83)");
                    }
                    content.invoke($this$Card, innerComposer, innerChanged & 14);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                    renderGreyContent((ColumnScope) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The modifier fills the width, applies the given padding, then passes resolvedOnClick
            // to onFirstTimeVisibleOnScreen. ($changed >> 3) & 112 moves onClick's slot (896) down
            // to that call's second slot, and ($changed >> 3) & 14 moves the colour's slot (112)
            // into the first slot of CardDefaults.b. 196608 marks the content static, and 24 marks
            // the two null arguments as defaulted.
            CardKt.Card(ModifierExtensionsKt.onFirstTimeVisibleOnScreen(PaddingKt.padding(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), modifier), resolvedOnClick, composer, ($changed >> 3) & 112), MaterialTheme.INSTANCE.getShapes(composer, MaterialTheme.$stable).getMedium(), CardDefaults.b(backgroundColor, 0L, 0L, 0L, composer, (CardDefaults.b << 12) | (($changed >> 3) & 14), 14), null, null, ComposableLambdaKt.composableLambda(composer, -1426883911, true, new CardContent()), composer, 196608, 24);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart captures the resolved callback. defaultValue still carries bit 4, so the
            // default is applied again on the rerun.
            final Function0 restartOnClick = resolvedOnClick;
            final class CardRestart extends Lambda implements Function2 {
                CardRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // The restart goes through the public Card, which forwards straight back here.
                    CardsKt.Card(modifier, backgroundColor, restartOnClick, content, innerComposer, UpdateChangedFlags.updateChangedFlags(changed | 1), defaultValue);
                }
            }
            scope.updateScope(new CardRestart());
        }
    }

    /**
     * Its slots are padding (14), onClick (112) and content (896), and the defaultValue bits 1, 2
     * and 4 mark each of them as omitted. An omitted onClick becomes NoOpCallback, and the colour
     * comes from the scheme's n().
     */
    public static final void WhiteCard(PaddingValues parentModifier, Function0 onClick, Function3 content, Composer $composer, int changed, int defaultValue) {
        int $changed;
        Intrinsics.checkNotNullParameter(content, "content");
        Composer composer = $composer.startRestartGroup(-1719027087);
        PaddingValues modifier = parentModifier;
        if ((defaultValue & 1) != 0) {
            $changed = changed | 6;
        } else if ((changed & 14) == 0) {
            $changed = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            $changed = changed;
        }
        Function0 resolvedOnClick = onClick;
        if ((defaultValue & 2) != 0) {
            $changed |= 48;
        } else if ((changed & 112) == 0) {
            $changed |= composer.changedInstance(resolvedOnClick) ? 32 : 16;
        }
        if ((defaultValue & 4) != 0) {
            $changed |= 384;
        } else if ((changed & 896) == 0) {
            $changed |= composer.changedInstance(content) ? 256 : 128;
        }
        // With all three arguments the same (2 + 16 + 128), the masked value is 146, and a
        // skipping composer keeps the previous card.
        if (($changed & 731) != 146 || !composer.getSkipping()) {
            if ((defaultValue & 1) != 0) {
                modifier = PaddingKt.PaddingValues(Dp.dp(0));
            }
            if ((defaultValue & 2) != 0) {
                resolvedOnClick = NoOpCallback.INSTANCE;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1719027087, $changed, -1, "no.brarafen.sporing.controller.ui.shared.card.WhiteCard (Cards.kt:20)");
            }
            final class WhiteCardContent extends Lambda implements Function3 {
                WhiteCardContent() {
                    super(3);
                }

                public final void renderWhiteContent(ColumnScope $this$Card, Composer innerComposer, int innerChanged) {
                    Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
                    if ((innerChanged & 14) == 0) {
                        innerChanged |= innerComposer.changed($this$Card) ? 4 : 2;
                    }
                    if ((innerChanged & 91) == 18 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1231805441, innerChanged, -1, "no.brarafen.sporing.controller.ui.shared.card.WhiteCard.<anonymous> (Cards.kt:26)");
                    }
                    content.invoke($this$Card, innerComposer, innerChanged & 14);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                    renderWhiteContent((ColumnScope) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // ($changed << 3) & 896 moves onClick's slot (112) up into drawCard's third slot. For
            // example, a same value of 16 becomes 128. Defaults are 0 because all four arguments
            // are passed explicitly.
            drawCard(modifier, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).n(), resolvedOnClick, ComposableLambdaKt.composableLambda(composer, 1231805441, true, new WhiteCardContent()), composer, (($changed << 3) & 896) | 3072 | ($changed & 14), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The padding and callback are captured after defaulting, so the restart passes the
        // resolved values; defaultValue still reapplies the defaults on rerun.
        final PaddingValues restartModifier = modifier;
        final Function0 restartOnClick = resolvedOnClick;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class WhiteCardRestart extends Lambda implements Function2 {
                WhiteCardRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // The rerun forces a redraw with the captured padding, callback and content.
                    CardsKt.WhiteCard(restartModifier, restartOnClick, content, innerComposer, UpdateChangedFlags.updateChangedFlags(changed | 1), defaultValue);
                }
            }
            scope.updateScope(new WhiteCardRestart());
        }
    }

    // Public entry point to the private drawCard, used by the card lambdas
    public static final void Card(PaddingValues modifier, long backgroundColor, Function0 onClick, Function3 content, Composer $composer, int changed, int defaultValue) {
        // Arguments and flags pass through unchanged, so callers must use drawCard's slot and
        // default-bit layout.
        drawCard(modifier, backgroundColor, onClick, content, $composer, changed, defaultValue);
    }
}
