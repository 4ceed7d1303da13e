/*
 * Renders two tappable home-page cards, one for letters and one for parcels, that share one
 * product-card layout. sendeLetterCard and sendeParcelCard differ only in their group keys and in
 * the icon, title, description and price-format resource ids they pass. Each turns an optional
 * integer price into a formatted string or null, then forwards its own changed bits to
 * sendeProductCard so that function can skip work. sendeProductCard builds a Material3 Card whose
 * column holds a circular illustration, the title, the description and, in some cases, a price
 * line. The shouldPulsate flag drives a pulsing animation on both the illustration and the price
 * text.
 */
package ui.homepage.sendeoptions;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import app.format.PriceFormatter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.ui.holders.IllustrationHolderCircle;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;


import androidx.compose.foundation.shape.CornerBasedShape;

import kotlin.Unit;

import androidx.compose.ui.text.style.TextAlign;

import app.ui.texts.BodyTexts;
import app.ui.texts.TextModifier;
import app.ui.texts.TitleTexts;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.Dp;

public abstract class SendeCardsKt {
    /**
     * The changed flags carry bit 0 and then three bits per parameter in order: 0b001 same, 0b010
     * different, 0b011 static. Bits 0 to 3 of defaultFlags mark omitted arguments. A null
     * priceValue yields no price string, and onClick must be non-null. Example: a caller passing
     * changed 0 and defaultFlags 0 leaves every slot uncertain, so each argument is compared here
     * against the value the composer stored on the previous run.
     */
    public static final void sendeLetterCard(Integer priceValue, boolean shouldPulsate, Modifier modifier, Function0 onClick, Composer composer, int changed, int defaultFlags) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer startRestartGroup = composer.startRestartGroup(-231545599);
        // An omitted priceValue is marked static (6 is 0b11 in bits 1 to 3), so it never counts as
        // changed. Otherwise, when the caller gave no verdict, changed() picks different (4) or
        // same (2).
        if ((defaultFlags & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(priceValue) ? 4 : 2) | changed;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(shouldPulsate) ? 32 : 16;
        }
        // modifierDefault is kept because Modifier.Companion is substituted only after the skip
        // test. The skip path never needs the resolved value.
        int modifierDefault = defaultFlags & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 384;
            modifier2 = modifier;
        } else if ((changed & 896) == 0) {
            modifier2 = modifier;
            dirty |= startRestartGroup.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        if ((defaultFlags & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            // changedInstance compares the lambda by identity, so a new onClick instance on each
            // recomposition counts as different (2048).
            dirty |= startRestartGroup.changedInstance(onClick) ? 2048 : 1024;
        }
        // 5851 keeps bit 0 plus the lowest and highest bit of each of the four slots. 1170 is
        // 2+16+128+1024, the same value in every slot. The body is therefore skipped only when
        // nothing is forced, each argument is same or static (static masks to the same bits), and
        // the composer allows skipping.
        if ((dirty & 5851) == 1170 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-231545599, dirty, -1, "com.example.app.controller.ui.homePage.elements.sendeOptions.SendeLetterCard (SendeCards.kt:53)");
            }
            // The null and non-null branches make different composable calls, so they share one
            // replaceable group that the composer can swap whole when priceValue flips between
            // null and a number.
            startRestartGroup.startReplaceableGroup(-833408329);
            String stringResource;
            if (priceValue == null) {
                stringResource = null;
            } else {
                Object[] formatArgs = new Object[1];
                int value = priceValue.intValue();
                // The integer price goes through PriceFormatter and becomes the only format
                // argument of the price string resource. The 6 inside the flags 70 marks the
                // literal resource id as static.
                formatArgs[0] = PriceFormatter.companion.getPriceInCentFormatted(value, false, null, startRestartGroup, 3072, 6);
                stringResource = StringResources_androidKt.stringResource(2131821068, formatArgs, startRestartGroup, 70);
            }
            startRestartGroup.endReplaceableGroup();
            int shiftedDirty = dirty << 9;
            // Remaps this function's bits to sendeProductCard's slots. 438 (6|48|384) marks the
            // three literal resource ids static. The modifier moves from slot 2 to slot 3 (shift
            // left 3, mask 7168). shouldPulsate moves from slot 1 to slot 4, and onClick from slot
            // 3 to slot 6 (both shift left 9, masks 57344 and 3670016). priceText gets no bits, so
            // sendeProductCard compares the freshly built string itself.
            sendeProductCard(2131165518, 2131821067, 2131821066, modifier2, shouldPulsate, stringResource, onClick, startRestartGroup,
                    dirty << 3 & 7168 | 438 | 57344 & shiftedDirty | shiftedDirty & 3670016);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When the runtime returns a scope, it receives a lambda that reruns this function with
        // the captured arguments. modifier3 is the already resolved modifier; because defaultFlags
        // is passed again, an omitted modifier is reset to Modifier.Companion either way.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            final class LetterCardRestart extends Lambda implements Function2 {
                LetterCardRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    // Ignores changed2 and reuses the original changed flags with bit 0 set, run
                    // through updateChangedFlags, together with the original defaults mask.
                    SendeCardsKt.sendeLetterCard(priceValue, shouldPulsate, modifier3, onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                }
            }
            endRestartGroup.updateScope(new LetterCardRestart());
        }
    }

    /**
     * Same flag handling, skip test and defaults as sendeLetterCard. It uses its own group keys
     * and the parcel icon, title, description and price-format resources.
     */
    public static final void sendeParcelCard(Integer priceValue, boolean shouldPulsate, Modifier modifier, Function0 onClick, Composer composer, int changed, int defaultFlags) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer startRestartGroup = composer.startRestartGroup(1532702116);
        if ((defaultFlags & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(priceValue) ? 4 : 2) | changed;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(shouldPulsate) ? 32 : 16;
        }
        int modifierDefault = defaultFlags & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 384;
            modifier2 = modifier;
        } else if ((changed & 896) == 0) {
            modifier2 = modifier;
            dirty |= startRestartGroup.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        if ((defaultFlags & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startRestartGroup.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((dirty & 5851) == 1170 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1532702116, dirty, -1, "com.example.app.controller.ui.homePage.elements.sendeOptions.SendeParcelCard (SendeCards.kt:66)");
            }
            startRestartGroup.startReplaceableGroup(939937507);
            String stringResource;
            // As for the letter card, a null price yields a null string, which hides the price
            // line unless the card is pulsing.
            if (priceValue == null) {
                stringResource = null;
            } else {
                Object[] formatArgs = new Object[1];
                int value = priceValue.intValue();
                formatArgs[0] = PriceFormatter.companion.getPriceInCentFormatted(value, false, null, startRestartGroup, 3072, 6);
                stringResource = StringResources_androidKt.stringResource(2131821071, formatArgs, startRestartGroup, 70);
            }
            startRestartGroup.endReplaceableGroup();
            int shiftedDirty = dirty << 9;
            // Same remap as the letter card: 438 marks the three resource ids static, and
            // modifier, shouldPulsate and onClick move to slots 3, 4 and 6.
            sendeProductCard(2131165514, 2131821070, 2131821069, modifier2, shouldPulsate, stringResource, onClick, startRestartGroup,
                    dirty << 3 & 7168 | 438 | 57344 & shiftedDirty | shiftedDirty & 3670016);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers a restart lambda that calls sendeParcelCard again with the captured arguments,
        // the resolved modifier and the original defaults mask.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            final class ParcelCardRestart extends Lambda implements Function2 {
                ParcelCardRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    SendeCardsKt.sendeParcelCard(priceValue, shouldPulsate, modifier3, onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                }
            }
            endRestartGroup.updateScope(new ParcelCardRestart());
        }
    }

    /**
     * Has no defaults mask, so every argument must be supplied. changed holds seven three-bit
     * slots in parameter order, starting at bit 1. iconRes feeds the illustration, titleRes and
     * descriptionRes the two text lines, and priceText the optional price line. onClick is wrapped
     * in a remembered lambda that is handed to Card.
     */
    private static final void sendeProductCard(final int iconRes, final int titleRes, final int descriptionRes, Modifier modifier, final boolean shouldPulsate, final String priceText, final Function0 onClick, Composer composer, final int changed) {
        int dirty = changed;
        Composer startRestartGroup = composer.startRestartGroup(988294241);
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(iconRes) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(titleRes) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changed(descriptionRes) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= startRestartGroup.changed(modifier) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= startRestartGroup.changed(shouldPulsate) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            dirty |= startRestartGroup.changed(priceText) ? 131072 : 65536;
        }
        if ((3670016 & changed) == 0) {
            dirty |= startRestartGroup.changedInstance(onClick) ? 1048576 : 524288;
        }
        // 2995931 masks bit 0 plus the lowest and highest bit of all seven slots. 599186 is the
        // same bit of each slot (2+16+128+1024+8192+65536+524288). Example: the letter card passes
        // static resource ids and same flags for modifier, pulse and onClick, and priceText then
        // compares equal here, so the whole card is skipped.
        if ((2995931 & dirty) == 599186 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(988294241, dirty, -1, "com.example.app.controller.ui.homePage.elements.sendeOptions.SendeProductCard (SendeCards.kt:88)");
            }
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // Shape and colours are read from MaterialTheme on each run, so a theme change reaches
            // the card. The trailing mask 12 leaves the two 0L arguments at their defaults.
            CornerBasedShape shape = materialTheme.getShapes(startRestartGroup, themeStable).c();
            CardColors cardColors = CardDefaults.INSTANCE.b(materialTheme.getColorScheme(startRestartGroup, themeStable).V(), materialTheme.getColorScheme(startRestartGroup, themeStable).s(), 0L, 0L, startRestartGroup, CardDefaults.$stable << 12, 12);
            startRestartGroup.startReplaceableGroup(1464074924);
            // The click lambda is only recreated when onClick itself changed
            boolean onClickChanged = (dirty & 3670016) == 1048576;
            Object rememberedValue = startRestartGroup.rememberedValue();
            // On first composition the slot holds Composer's Empty marker, so a wrapper is created
            // then as well. Later runs reuse the stored instance, so Card does not see a new
            // onClick on each run.
            if (onClickChanged || rememberedValue == Composer.Companion.getEmpty()) {
                final class CardClick extends Lambda implements Function0 {
                    CardClick() {
                        super(0);
                    }

                    public final void callOnClick() {
                        onClick.invoke();
                    }

                    @Override
                    public Object invoke() {
                        callOnClick();
                        return Unit.INSTANCE;
                    }
                }
                // The wrapper calls through the captured onClick, so it stays valid until onClick
                // is reported as different.
                rememberedValue = new CardClick();
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Function0 cardOnClick = (Function0) rememberedValue;
            startRestartGroup.endReplaceableGroup();
            // The column content of Card. It captures iconRes, titleRes, descriptionRes,
            // shouldPulsate and priceText from the enclosing call, so a new instance built on each
            // run carries the latest values.
            final class CardContent extends Lambda implements Function3 {
                CardContent() {
                    super(3);
                }

                public final void invoke(ColumnScope cardScope, Composer composer2, int changed2) {
                    Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                    // The content is skipped only when its flags masked by 81 equal 16 and the
                    // composer is skipping; a forced run (bit 0) always executes.
                    if ((changed2 & 81) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-574474282, changed2, -1, "com.example.app.controller.ui.homePage.elements.sendeOptions.SendeProductCard.<anonymous> (SendeCards.kt:98)");
                        }
                        Alignment.Companion alignmentCompanion = Alignment.Companion;
                        Alignment.Horizontal horizontalAlignment = alignmentCompanion.g();
                        androidx.compose.foundation.layout.BoxScopeInstance alignScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                        Modifier.Companion companion = Modifier.Companion;
                        // One 16 dp value sets the column padding and the height of both spacers,
                        // so changing it changes all three together.
                        float spacing = 16;
                        Modifier columnModifier = alignScope.align(SizeKt.fillMaxWidth$default(PaddingKt.padding(companion,
                                Dp.constructorImpl(spacing)), 0.0F, 1, null), alignmentCompanion.e());
                        // The following group, node and updater calls lay out a Column directly. A
                        // measure policy is built from the arrangement and the horizontal
                        // alignment, and the UI node is created on first insertion and reused
                        // afterwards.
                        composer2.startReplaceableGroup(-483455358);
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.f(), horizontalAlignment, composer2, 48);
                        composer2.startReplaceableGroup(-1323940314);
                        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                        Function0 constructor = nodeCompanion.getConstructor();
                        Function3 materializer = LayoutKt.materializerOf(columnModifier);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        Composer updater = Updater.constructorImpl(composer2);
                        Updater.setImpl(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                        Updater.setImpl(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                        // The composite key hash is written to the node only when inserting or
                        // when it differs from the remembered hash, which avoids a node update on
                        // every recomposition.
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                            updater.updateRememberedValue(compositeKeyHash);
                            updater.apply(compositeKeyHash, setCompositeKeyHash);
                        }
                        // Applies columnModifier (padding, full width, alignment) to the node
                        // before its children are emitted.
                        materializer.invoke(SkippableUpdater.box(SkippableUpdater.constructorImpl(composer2)), composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        MaterialTheme theme = MaterialTheme.INSTANCE;
                        int stable = MaterialTheme.$stable;
                        // The circle's content is a SendeProductIllustration built from iconRes
                        // and shouldPulsate. It is wrapped in composableLambda under key
                        // 1677616575, the same key that class uses for tracing.
                        IllustrationHolderCircle.IllustrationHolderCircle(theme.getColorScheme(composer2, stable).K(), 0.0F, 0.0F,
                                ComposableLambdaKt.composableLambda(composer2, 1677616575, true, new SendeProductIllustration(iconRes, shouldPulsate)),
                                composer2, 3072, 6);
                        SpacerKt.Spacer(SizeKt.height(companion, Dp.constructorImpl(spacing)), composer2, 6);
                        TextAlign.Companion textAlignCompanion = TextAlign.Companion;
                        // The title and the description are read from resource ids and use the
                        // same TextAlign value as the price line.
                        TitleTexts.TitleBlackRes(titleRes, null, TextAlign.h(textAlignCompanion.a()), composer2, 0, 2);
                        BodyTexts.BodyBlackTextRes(descriptionRes, null, TextAlign.h(textAlignCompanion.a()), composer2, 0, 2);
                        SpacerKt.Spacer(SizeKt.height(companion, Dp.constructorImpl(spacing)), composer2, 6);
                        // The price line sits in its own replaceable group because it appears and
                        // disappears with the condition below.
                        composer2.startReplaceableGroup(1159924553);
                        // This gives three cases. With shouldPulsate true and priceText null, "-"
                        // is shown with the pulsing animation. With a price, that text is shown,
                        // pulsing only if shouldPulsate is set. With no price and no pulse, no
                        // line is shown and the column ends after the second spacer.
                        if (shouldPulsate || priceText != null) {
                            String str = priceText == null ? "-" : priceText;
                            int priceAlign = textAlignCompanion.a();
                            TitleTexts.TitleSecondaryColorText(str, new TextModifier().pulsateAnimation(shouldPulsate, 0L, theme.getColorScheme(composer2, stable).B(), false, composer2, 32768, 10),
                                    TextAlign.h(priceAlign), composer2, 64, 0);
                        }
                        // Closes, in order, the price group, the column content group, the node,
                        // the node group and the Column group. The order must mirror the starts
                        // above, or the composer's group stack is left unbalanced.
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    invoke((ColumnScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // 100663296 marks the content lambda (Card slot 8) as static. dirty >> 6 & 112 moves
            // the modifier bits from slot 3 to Card's slot 1. Defaults mask 228 sets bits 2, 5, 6
            // and 7, so the false and null arguments for enabled, elevation, border and
            // interactionSource fall back to Card's defaults.
            CardKt.Card(cardOnClick, modifier, false, shape, cardColors, null, null, null, ComposableLambdaKt.composableLambda(startRestartGroup, -574474282, true, new CardContent()), startRestartGroup,
                    dirty >> 6 & 112 | 100663296, 228);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class ProductCardRestart extends Lambda implements Function2 {
                ProductCardRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    // Reruns with the captured arguments and the original changed flags plus bit
                    // 0. This function has no defaults mask to forward.
                    SendeCardsKt.sendeProductCard(iconRes, titleRes, descriptionRes, modifier, shouldPulsate, priceText, onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new ProductCardRestart());
        }
    }
}
