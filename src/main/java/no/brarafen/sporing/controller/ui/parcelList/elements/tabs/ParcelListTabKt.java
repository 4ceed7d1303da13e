/*
 * Draws one parcel-list tab as a bordered Compose button and reports the width it needs to a
 * callback supplied by the caller. ParcelListTabItem chooses container, content and border colors
 * from whether the tab is selected and whether scanning is supported. It then hands the tab
 * content to ParcelTabListKt.MeasureUnconstrainedViewWidth in two lambdas: one only composes it,
 * and the other also passes a width, enlarged by 32, to minWidth. ParcelListTabContent lays out
 * the tab's string label and, when the tab has one, its icon in a Row. Both functions collect
 * change flags for each parameter, skip their body when nothing changed, and register a scope that
 * reruns them with the same arguments.
 */
package no.brarafen.sporing.controller.ui.parcelList.elements.tabs;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Color;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.BorderStrokeKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.node.ComposeUiNode;

import app.theme.AppThemeColor;

import app.ui.texts.TitleSmallTextsKt;

import androidx.compose.foundation.shape.CornerBasedShape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.unit.Dp;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ParcelListTabKt {

    /**
     * The trailing int carries the caller's change flags, three bits for each parameter starting
     * at bit 1: tabSelected sits in mask 14, scanSupported in 112, tabContent in 896, minWidth in
     * 7168 and onClick in 57344.
     */
    public static final void ParcelListTabItem(final boolean tabSelected, final boolean scanSupported, final ParcelListTab tabContent, final Function1<? super Integer, Unit> minWidth, final Function0<Unit> onClick, Composer composer, final int i) {
        int i2;
        Intrinsics.checkNotNullParameter(tabContent, "tabContent");
        Intrinsics.checkNotNullParameter(minWidth, "minWidth");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Opens a restart group that endRestartGroup further down closes on both the run and the
        // skip path.
        Composer startRestartGroup = composer.startRestartGroup(-303694003);
        int i3 = i;
        // When the caller left a parameter's bits empty, the value is compared here: the higher
        // code (4, shifted for later slots) records a change, and the lower code (2, shifted)
        // records the same value as last time.
        if ((i & 14) == 0) {
            i2 = i3 | (startRestartGroup.changed(tabSelected) ? 4 : 2);
        } else {
            i2 = i3;
        }
        if ((i & 112) == 0) {
            i2 |= startRestartGroup.changed(scanSupported) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= startRestartGroup.changed(tabContent) ? 256 : 128;
        }
        if ((i & 7168) == 0) {
            // Function parameters are compared by instance, so a new lambda object on each
            // recomposition counts as a change.
            i2 |= startRestartGroup.changedInstance(minWidth) ? 2048 : 1024;
        }
        if ((57344 & i) == 0) {
            i2 |= startRestartGroup.changedInstance(onClick) ? 16384 : 8192;
        }
        // The body is skipped only when the masked flags equal 9362, the sum of the unchanged
        // codes 2, 16, 128, 1024 and 8192 for all five parameters, and the composer allows
        // skipping. Bit 0 is in the mask, so a call with that bit set always runs the body.
        if ((46811 & i2) != 9362 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-303694003, i2, -1, "no.brarafen.sporing.controller.ui.parcelList.elements.tabs.ParcelListTab (ParcelListTab.kt:33)");
            }
            ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
            startRestartGroup.startReplaceableGroup(-1292056790);
            // Selected tabs fill with a color read from the theme's color scheme, and unselected
            // tabs use a fixed color from Color.Companion. The replaceable group around the
            // conditional keeps the group layout the same for both branches.
            long colorScheme_ro_primary = tabSelected ? MaterialTheme.INSTANCE.a(startRestartGroup, MaterialTheme.$stable).y() : Color.Companion.d();
            startRestartGroup.endReplaceableGroup();
            // The content color comes from AppThemeColor for the same two booleans. The flag
            // argument forwards the change bits of tabSelected and scanSupported from i2, so the
            // callee need not compare them again.
            ButtonColors buttonColors = buttonDefaults.s(colorScheme_ro_primary, AppThemeColor.Instance.getTabContentColor(tabSelected, scanSupported, startRestartGroup, (i2 & 14) | 384 | (i2 & 112)), 0L, 0L, startRestartGroup, ButtonDefaults.$stable << 12, 12);
            float f = 1;
            // The modifier applies 4 dp of padding first, then size modifiers built with 46 dp.
            Modifier heightIn = SizeKt.h(SizeKt.i(PaddingKt.i(Modifier.Companion, Dp.p(4)), Dp.p(46)), 0.0f, 1, null);
            // The button shape is read from the theme's shape set on each composition.
            CornerBasedShape known = MaterialTheme.INSTANCE.b(startRestartGroup, MaterialTheme.$stable).c();
            AppThemeColor appThemeColor = AppThemeColor.Instance;
            // Content padding is zero, which leaves the horizontal spacing to the 16 dp padding
            // inside ParcelListTabContent. The border is 1 dp wide, in AppThemeColor's tab border
            // color for the current selection and scan state.
            ButtonKt.a(onClick, heightIn, false, known, buttonColors, null, BorderStrokeKt.a(Dp.p(f), appThemeColor.getTabBorderColor(tabSelected, scanSupported, startRestartGroup, (i2 & 14) | 384 | (i2 & 112))), PaddingKt.a(Dp.p(0)), null, ComposableLambdaKt.composableLambda(startRestartGroup, 2058441533, true, new Function3<RowScope, Composer, Integer, Unit>() {
                @Override
                public Unit invoke(RowScope $this$Button, Composer $composer, Integer $changed) {
                    invoke($this$Button, $composer, $changed.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(RowScope $this$Button, Composer $composer, int $changed) {
                    Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                    // The button content runs unless its flags match the unchanged pattern 16
                    // under mask 81 and the composer may skip.
                    if ((($changed & 81) != 16 || !$composer.getSkipping())) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(2058441533, $changed, -1, "no.brarafen.sporing.controller.ui.parcelList.elements.tabs.ParcelListTab.<anonymous> (ParcelListTab.kt:51)");
                        }
                        // The first lambda only composes the tab content. The second receives an
                        // integer width, composes the content again and reports a width through
                        // minWidth.
                        ParcelTabListKt.MeasureUnconstrainedViewWidth(ComposableLambdaKt.composableLambda($composer, -1307910970, true, new Function2<Composer, Integer, Unit>() {
                            @Override
                            public Unit invoke(Composer $composer2, Integer $changed2) {
                                invoke($composer2, $changed2.intValue());
                                return Unit.INSTANCE;
                            }

                            public final void invoke(Composer $composer2, int $changed2) {
                                if (($changed2 & 11) != 2 || !$composer2.getSkipping()) {
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventStart(-1307910970, $changed2, -1, "no.brarafen.sporing.controller.ui.parcelList.elements.tabs.ParcelListTab.<anonymous>.<anonymous> (ParcelListTab.kt:53)");
                                    }
                                    // Passing 0 as flags makes ParcelListTabContent compare
                                    // tabContent itself.
                                    ParcelListTabKt.ParcelListTabContent(tabContent, $composer2, 0);
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventEnd();
                                    }
                                } else {
                                    $composer2.skipToGroupEnd();
                                }
                            }
                        }), ComposableLambdaKt.composableLambda($composer, 296724078, true, new Function3<Integer, Composer, Integer, Unit>() {
                            @Override
                            public Unit invoke(Integer maxWidth, Composer $composer2, Integer $changed2) {
                                invoke(maxWidth.intValue(), $composer2, $changed2.intValue());
                                return Unit.INSTANCE;
                            }

                            public final void invoke(int maxWidth, Composer $composer2, int $changed2) {
                                // maxWidth is compared here only when the caller did not supply
                                // its bits.
                                if (($changed2 & 14) == 0) {
                                    $changed2 |= $composer2.changed(maxWidth) ? 4 : 2;
                                }
                                // Mask 91 covers the slot of maxWidth and bit 0, and pattern 18
                                // means maxWidth is unchanged and no run is forced.
                                if (($changed2 & 91) != 18 || !$composer2.getSkipping()) {
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventStart(296724078, $changed2, -1, "no.brarafen.sporing.controller.ui.parcelList.elements.tabs.ParcelListTab.<anonymous>.<anonymous> (ParcelListTab.kt:56)");
                                    }
                                    // After the content is composed again, minWidth receives
                                    // maxWidth + 32. For example, a maxWidth of 80 reports 112,
                                    // and the 32 is twice the 16 passed as padding in
                                    // ParcelListTabContent.
                                    ParcelListTabContent(tabContent, $composer2, 0);
                                    // Content width plus the horizontal padding on both sides
                                    minWidth.invoke(Integer.valueOf(maxWidth + 32));
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventEnd();
                                    }
                                } else {
                                    $composer2.skipToGroupEnd();
                                }
                            }
                        }), $composer, 54);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        $composer.skipToGroupEnd();
                    }
                }
            }), startRestartGroup, ((i2 >> 12) & 14) | 817889328, 292);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On the skip path the previously composed button stays in place unchanged.
            startRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is no scope to update, and then no rerun lambda
        // is registered.
        ScopeUpdateScope androidUpdateScope = startRestartGroup.endRestartGroup();
        if (androidUpdateScope != null) {
            final ParcelListTab parcelListTab = tabContent;
            final Function1<? super Integer, Unit> function1 = minWidth;
            final Function0<Unit> function0 = onClick;
            androidUpdateScope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer $composer, Integer $changed) {
                    invoke($composer, $changed.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer, int $changed) {
                    // The rerun reuses the captured arguments. i | 1 sets bit 0, the bit the skip
                    // check above treats as forcing the body to run.
                    ParcelListTabKt.ParcelListTabItem(tabSelected, scanSupported, parcelListTab, function1, function0, $composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            });
        }
    }

    /**
     * Composes one tab's label and optional icon in a horizontal Row. The flags follow the same
     * three-bit slots, with tabContent in mask 14.
     */
    public static final void ParcelListTabContent(final ParcelListTab tabContent, Composer composer, final int i) {
        int i2;
        Intrinsics.checkNotNullParameter(tabContent, "tabContent");
        Composer startRestartGroup = composer.startRestartGroup(1938064917);
        int i3 = i;
        if ((i & 14) == 0) {
            i2 = i3 | (startRestartGroup.changed(tabContent) ? 4 : 2);
        } else {
            i2 = i3;
        }
        // Skips only when tabContent is reported unchanged (pattern 2 under mask 11) and skipping
        // is allowed.
        if (((i2 & 11) != 2 || !startRestartGroup.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1938064917, i2, -1, "no.brarafen.sporing.controller.ui.parcelList.elements.tabs.ParcelListTabContent (ParcelListTab.kt:63)");
            }
            // The 16 here is the padding that ParcelListTabItem counts twice in its +32.
            Modifier padding = PaddingKt.k(Modifier.Companion, Dp.p(16), 0.0f, 2, null);
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.b();
            Alignment.Companion companion = Alignment.Companion;
            // The Row is built inline. The groups opened here, at the next group start and later,
            // together with the node, must close in reverse order below, or the composer's group
            // structure is left unbalanced.
            startRestartGroup.startReplaceableGroup(693286680);
            // The measure policy for the Row is built from the arrangement and the alignment
            // chosen above.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, companion.i(), startRestartGroup, 54);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            // This constructor is used only when a new layout node has to be created.
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.b(padding);
            // The applier is checked before any node operation.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // Inserting is true on first composition, so a new node is created; later compositions
            // reuse the node already at this position.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            // Updater writes the measure policy and the resolved composition locals onto the node.
            Composer composerOfComposer = Updater.a(startRestartGroup);
            Updater.b(composerOfComposer, rowMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.b(composerOfComposer, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion2.getSetCompositeKeyHash();
            // The composite key hash is remembered, so it is written to the node only on insert or
            // when it differs from the remembered value, not on every recomposition.
            if (composerOfComposer.getInserting() || !Intrinsics.areEqual(composerOfComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                composerOfComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                composerOfComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            // The materializer applies the padding modifier to the node.
            materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // The label string is resolved from getTextRes on each composition.
            TitleSmallTextsKt.titleSmallUnspecifiedColorText(StringResources_androidKt.stringResource(tabContent.getTextRes(), startRestartGroup, 0), null, startRestartGroup, 0, 2);
            Integer iconRes = tabContent.getIconRes();
            // This group wraps the optional icon so the slot structure stays consistent whether
            // iconRes is null or not; of the enum constants, only SEARCH has an icon.
            startRestartGroup.startReplaceableGroup(979697805);
            if (iconRes != null) {
                // The icon is drawn with a null content description, a 32 dp size and 8 dp of
                // padding on one side only, with the other three sides left at their defaults.
                IconKt.a(PainterResources_androidKt.painterResource(iconRes.intValue(), startRestartGroup, 0), (String) null, PaddingKt.m(SizeKt.p(Modifier.Companion, Dp.p(32)), Dp.p(8), 0.0f, 0.0f, 0.0f, 14, null), 0L, startRestartGroup, 440, 8);
            }
            // Closes the icon group, then the Row content group, the node and the two outer
            // groups, in reverse order of opening.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope androidUpdateScope = startRestartGroup.endRestartGroup();
        if (androidUpdateScope != null) {
            final ParcelListTab parcelListTab = tabContent;
            androidUpdateScope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer $composer, Integer $changed) {
                    invoke($composer, $changed.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer, int $changed) {
                    // Reruns with the same tab, with bit 0 set to force the body to run.
                    ParcelListTabKt.ParcelListTabContent(parcelListTab, $composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            });
        }
    }
}
