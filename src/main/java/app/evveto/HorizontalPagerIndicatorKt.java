/*
 * Renders a page indicator for a PagerState. A Box holds a Row of inactive boxes, one per
 * pagerState.C(), and a single active box drawn over them. That box's horizontal offset is
 * computed by a lambda from u(), v() and the page-index mapping whenever the offset modifier
 * evaluates it. The composable derives its skip decision and omitted-argument values from the
 * changed and defaults bit masks. It remembers its semantics and offset lambdas so they are
 * rebuilt only when their inputs change, and it registers a restart lambda that calls it again
 * with the resolved arguments. The identity mapping it falls back on is
 * HorizontalPagerIndicatorLambda.INSTANCE.
 */
package app.evveto;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntOffsetKt;

import androidx.compose.foundation.pager.PagerState;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;

import androidx.compose.material3.MaterialTheme;

public abstract class HorizontalPagerIndicatorKt {
    /**
     * Draws C() boxes in inactiveColor in a Row, plus one activeColor box of the same size, shape
     * and height drawn over them and shifted by the offset lambda below. defaults has one bit per
     * omitted parameter, in parameter order: 1 for pagerState up to 0x100 for shape. When omitted,
     * modifier is empty, the mapping is the identity, width is 8 dp, and the colours come from
     * MaterialTheme.
     */
    public static final void HorizontalPagerIndicator(final PagerState pagerState, Modifier modifier, Function1 pageIndexMapping,
            long activeColor, long inactiveColor, float indicatorWidth, float indicatorHeight, float indicatorSpacing,
            Shape shape, Composer composer, final int changed, final int defaults) {
        // dirty starts as the caller's changed mask and gets one 3-bit slot per parameter:
        // pagerState in 0xe, modifier in 0x70, mapping in 0x380, and so on up to shape in
        // 0xe000000. A slot the caller left at 0 is filled with 4 when changed() reports a new
        // value and 2 when it does not. pagerState, modifier, mapping and width get 6 when
        // omitted.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(pagerState, "pagerState");
        // Key -1384113215 identifies this function's restart group and is also the key passed to
        // traceEventStart.
        Composer restartComposer = composer.startRestartGroup(-1384113215);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(pagerState) ? 4 : 2) | changed;
        }
        // modifierDefault, mappingDefault and widthDefault are kept in locals because the defaults
        // block reads them again to fill in values.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        int mappingDefault = defaults & 4;
        if (mappingDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changedInstance(pageIndexMapping) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            // For activeColor, inactiveColor, height, spacing and shape, an omitted argument is
            // marked 2 (unchanged) rather than 6. The && stops changed() from being called on the
            // placeholder value.
            dirty |= (defaults & 8) == 0 && restartComposer.changed(activeColor) ? 2048 : 1024;
        }
        if ((changed & 0xe000) == 0) {
            dirty |= (defaults & 0x10) == 0 && restartComposer.changed(inactiveColor) ? 16384 : 8192;
        }
        int widthDefault = defaults & 0x20;
        if (widthDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= restartComposer.changed(indicatorWidth) ? 131072 : 65536;
        }
        if ((changed & 0x380000) == 0) {
            dirty |= (defaults & 0x40) == 0 && restartComposer.changed(indicatorHeight) ? 1048576 : 524288;
        }
        if ((changed & 0x1c00000) == 0) {
            dirty |= (defaults & 0x80) == 0 && restartComposer.changed(indicatorSpacing) ? 8388608 : 4194304;
        }
        if ((changed & 0xe000000) == 0) {
            dirty |= (defaults & 0x100) == 0 && restartComposer.changed(shape) ? 67108864 : 33554432;
        }
        // The mask 0xb6db6db keeps bit 0 and the low and high bit of each slot. The result equals
        // 0x2492492 (38347922) only when bit 0 is clear and every slot holds a value like 2 or 6,
        // with its low bit set and high bit clear. A single slot of 4, such as a new pagerState,
        // makes the body run.
        if ((dirty & 0xb6db6db) == 38347922 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Omitted parameters are resolved between startDefaults and endDefaults. The values
            // resolved here are the ones captured by the restart lambda.
            restartComposer.startDefaults();
            // This branch is taken when bit 0 of changed is set and the composer reports its
            // defaults still valid. The parameters then already hold the values resolved on an
            // earlier pass, because the restart lambda passes them along with changed | 1.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                // Both branches clear the slots of the colour, height, spacing and shape
                // parameters when omitted, leaving 0 there. Modifier, mapping and width keep their
                // 6.
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    // 0xfe3fffff is ~0x1c00000 (spacing slot) and 0xf1ffffff below is ~0xe000000
                    // (shape slot).
                    dirty &= 0xfe3fffff;
                }
                if ((defaults & 0x100) != 0) {
                    dirty &= 0xf1ffffff;
                }
            } else {
                // Fill in the values of omitted parameters; height and spacing default to the width.
                if (modifierDefault != 0) {
                    modifier = Modifier.Companion;
                }
                if (mappingDefault != 0) {
                    pageIndexMapping = HorizontalPagerIndicatorLambda.INSTANCE;
                }
                if ((defaults & 8) != 0) {
                    activeColor = MaterialTheme.a.a(restartComposer, MaterialTheme.b).F();
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    inactiveColor = MaterialTheme.a.a(restartComposer, MaterialTheme.b).E();
                    dirty &= ~0xe000;
                }
                // Width is resolved before height and spacing because they copy indicatorWidth. A
                // caller-given width W with height omitted yields height W, while omitting both
                // yields Dp.p(8) for each.
                if (widthDefault != 0) {
                    indicatorWidth = Dp.p(8);
                }
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                    indicatorHeight = indicatorWidth;
                }
                if ((defaults & 0x80) != 0) {
                    dirty &= 0xfe3fffff;
                    indicatorSpacing = indicatorWidth;
                }
                if ((defaults & 0x100) != 0) {
                    shape = RoundedCornerShapeKt.f();
                    dirty &= 0xf1ffffff;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1384113215, dirty, -1, "no.brarafen.sporing.controller.ui.evveTo.HorizontalPagerIndicator (HorizontalPagerIndicator.kt:44)");
            }
            // Both pixel values are ints from the LocalDensity's c1. The offset lambda captures
            // them, so they are among its remember inputs below.
            final int indicatorWidthPx = restartComposer.consume(CompositionLocalsKt.getLocalDensity()).c1(indicatorWidth);
            final int spacingPx = restartComposer.consume(CompositionLocalsKt.getLocalDensity()).c1(indicatorSpacing);
            // The description string is formatted with u() + 1 and C() as its arguments, so it
            // changes when the formatted result does.
            final String pageDescription = StringResources_androidKt.stringResource(2131820587, new Object[]{Integer.valueOf(pagerState.u() + 1), Integer.valueOf(pagerState.C())}, restartComposer, 70);
            restartComposer.startReplaceableGroup(1598176450);
            boolean descriptionChanged = restartComposer.changed(pageDescription);
            Object rememberedSemantics = restartComposer.rememberedValue();
            // The semantics lambda is rebuilt only when pageDescription differs from the last
            // composition or nothing is stored yet (getEmpty()). Frames with the same text keep
            // one function instance.
            if (descriptionChanged || rememberedSemantics == Composer.Companion.getEmpty()) {
                final class SemanticsLambda extends Lambda implements Function1 {
                    SemanticsLambda() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        invoke((SemanticsPropertyReceiver) obj);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(SemanticsPropertyReceiver receiver) {
                        Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                        SemanticsPropertiesKt.setContentDescription(receiver, pageDescription);
                    }
                }
                rememberedSemantics = new SemanticsLambda();
                restartComposer.updateRememberedValue(rememberedSemantics);
            }
            Function1 semanticsProperties = (Function1) rememberedSemantics;
            restartComposer.endReplaceableGroup();
            // With mergeDescendants set to true, the Box's subtree is merged into one semantics
            // node carrying pageDescription.
            Modifier semanticsModifier = SemanticsModifierKt.semantics(modifier, true, semanticsProperties);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            Alignment contentAlignment = alignmentCompanion.h();
            restartComposer.startReplaceableGroup(733328855);
            // The Box places the Row and the active box at the same origin. The active box is its
            // later child, so it is drawn over the inactive ones.
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, restartComposer, 6);
            restartComposer.startReplaceableGroup(-1323940314);
            int currentHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap compositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            Function3 materializerOf = LayoutKt.materializerOf(semanticsModifier);
            // Node setup: the applier is checked, a node is created on first composition
            // (getInserting) and reused afterwards, and the measure policy and locals are set. The
            // key hash is written only when inserting or when it differs from the remembered
            // value.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.a(restartComposer);
            Updater.b(updater, boxMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.b(updater, compositionLocalMap, companion.getSetResolvedCompositionLocals());
            Function2 setBlock = companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentHash))) {
                updater.updateRememberedValue(Integer.valueOf(currentHash));
                updater.apply(Integer.valueOf(currentHash), setBlock);
            }
            materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The Row's arrangement is built from indicatorSpacing, the same value spacingPx comes
            // from. One offset step of spacingPx + indicatorWidthPx therefore matches the Row's
            // step from one box to the next.
            Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.m(indicatorSpacing);
            Alignment.Vertical verticalAlignment = alignmentCompanion.i();
            restartComposer.startReplaceableGroup(693286680);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            int currentHash2 = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap compositionLocalMap2 = restartComposer.getCurrentCompositionLocalMap();
            Function0 constructor2 = companion.getConstructor();
            Function3 materializerOf2 = LayoutKt.materializerOf(modifierCompanion);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor2);
            } else {
                restartComposer.useNode();
            }
            Composer updater2 = Updater.a(restartComposer);
            Updater.b(updater2, rowMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.b(updater2, compositionLocalMap2, companion.getSetResolvedCompositionLocals());
            Function2 setBlock2 = companion.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(currentHash2))) {
                updater2.updateRememberedValue(Integer.valueOf(currentHash2));
                updater2.apply(Integer.valueOf(currentHash2), setBlock2);
            }
            materializerOf2.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // One modifier instance is built once and reused for every inactive box.
            Modifier inactiveIndicator = BackgroundKt.c(SizeKt.q(modifierCompanion, indicatorWidth, indicatorHeight), inactiveColor, shape);
            restartComposer.startReplaceableGroup(979580603);
            // C() is read once here. With C() of 0 the Row is empty, and the active box alone is
            // drawn at position 0.
            int pageCount = pagerState.C();
            for (int page = 0; page < pageCount; page++) {
                BoxKt.Box(inactiveIndicator, restartComposer, 0);
            }
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            Modifier.Companion modifierCompanion2 = Modifier.Companion;
            restartComposer.startReplaceableGroup(979580756);
            // The offset lambda is rebuilt when mapping's slot reads 256 (changed), pagerState's
            // slot reads 4, or either pixel value changed; these are exactly the values it
            // captures. The non-short-circuit | makes both changed() calls run every time, keeping
            // their remembered slots in step.
            boolean offsetInputsChanged = (dirty & 0x380) == 256 | (dirty & 0xe) == 4 | restartComposer.changed(spacingPx) | restartComposer.changed(indicatorWidthPx);
            Object rememberedOffset = restartComposer.rememberedValue();
            if (offsetInputsChanged || rememberedOffset == Composer.Companion.getEmpty()) {
                final Function1 mapping = pageIndexMapping;
                // Places the active indicator between the mapped current and next page by the scroll fraction.
                final class OffsetLambda extends Lambda implements Function1 {
                    OffsetLambda() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        return IntOffset.b(computeOffset((Density) obj));
                    }

                    public final long computeOffset(Density density) {
                        Intrinsics.checkNotNullParameter(density, "$this$offset");
                        // The neighbour index is mapping(u() + signum(v())). A negative v() looks
                        // one page back and a positive one ahead, while v() of 0 gives the same
                        // index twice and position equals currentIndex.
                        int currentIndex = ((Number) mapping.invoke(pagerState.u())).intValue();
                        float offsetFraction = pagerState.v();
                        // position interpolates between the two mapped indices by |v()| and is
                        // clamped to [0, max(C() - 1, 0)]. coerceAtLeast keeps the upper bound
                        // from dropping below 0, which would make coerceIn throw when C() is 0.
                        // Example: u() = 2, v() = 0.25, identity mapping gives (3 - 2) * 0.25 + 2
                        // = 2.25.
                        float position = RangesKt.coerceIn((((Number) mapping.invoke(pagerState.u() + (int) Math.signum(offsetFraction))).intValue() - currentIndex)
                                * Math.abs(offsetFraction) + currentIndex, 0.0f, RangesKt.coerceAtLeast(pagerState.C() - 1, 0));
                        // x is (spacingPx + indicatorWidthPx) * position truncated toward zero,
                        // and y is always 0. With spacingPx 8, indicatorWidthPx 24 and position
                        // 2.25, x = 32 * 2.25 = 72.
                        return IntOffsetKt.IntOffset((int) ((spacingPx + indicatorWidthPx) * position), 0);
                    }
                }
                rememberedOffset = new OffsetLambda();
                restartComposer.updateRememberedValue(rememberedOffset);
            }
            Function1 offset = (Function1) rememberedOffset;
            restartComposer.endReplaceableGroup();
            // The offset is applied before size and background, so the coloured box of
            // indicatorWidth by indicatorHeight is drawn at the shifted place.
            BoxKt.Box(BackgroundKt.c(SizeKt.q(OffsetKt.offset(modifierCompanion2, offset), indicatorWidth, indicatorHeight), activeColor, shape), restartComposer, 0);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A scope comes back only when this group can be recomposed on its own. The restart lambda
        // is attached only in that case.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The resolved values, not the caller's placeholders, are captured. Together with
            // changed | 1, this lets a restarted call reuse them without resolving defaults again,
            // while defaults itself is passed unchanged.
            final Modifier modifierArg = modifier;
            final Function1 mappingArg = pageIndexMapping;
            final long activeColorArg = activeColor;
            final long inactiveColorArg = inactiveColor;
            final float widthArg = indicatorWidth;
            final float heightArg = indicatorHeight;
            final float spacingArg = indicatorSpacing;
            final Shape shapeArg = shape;
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    HorizontalPagerIndicatorKt.HorizontalPagerIndicator(pagerState, modifierArg, mappingArg, activeColorArg, inactiveColorArg, widthArg, heightArg, spacingArg, shapeArg, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scopeUpdateScope.updateScope(new RestartLambda());
        }
    }
}
