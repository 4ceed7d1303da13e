/*
 * Draws a circular holder and composes the caller's content inside one Box layout node. The single
 * static method first folds the caller's changed flags and defaults bits into dirty. It then
 * either skips, when every argument is unchanged, or builds one modifier chain and emits the Box
 * with it. That chain holds the shadow, background, size, optional border, the square layout from
 * IconHolderCircleMeasure and the padding. After the restart group closes, it registers Restart,
 * which calls the method again with the same arguments. Every start call on the composer has a
 * matching end call, and the order must be kept.
 */
package app.ui.holders;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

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
import androidx.compose.ui.draw.ShadowKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.LayoutModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import controller.extensions.ModifierExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Circular holder with a background color, optional border and shadow, that centers its content.
 */
public abstract class IconHolderCircle {

    /**
     * changed carries the caller's per-argument flags, and defaults has one bit per argument in
     * declaration order: 1 holderColor, 2 size, 4 padding, 8 borderColor, 0x10 elevation, 0x20
     * content. A set bit makes the method substitute that argument's default further down.
     */
    public static final void IconHolderCircle(long holderColor, float size, float padding, Color borderColor, float elevation, Function3 content, Composer parentComposer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(content, "content");
        Composer composer = parentComposer.startRestartGroup(-197464464);
        // Record which arguments changed since the last composition
        if ((defaults & 1) != 0) {
            // Each argument owns a three-bit slot in dirty, starting at bit 1 for holderColor
            // (mask 0xe) and moving up three bits per argument, so content ends at mask 0x70000. A
            // defaulted argument writes 6 into its slot. Otherwise the composer is asked only when
            // the caller left the slot at zero, and it writes 4 if the value changed and 2 if not.
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(holderColor) ? 4 : 2) | changed;
        }
        // sizeDefault and the other saved default bits are read again after the skip test, when
        // the default values are filled in.
        int sizeDefault = defaults & 2;
        if (sizeDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        int paddingDefault = defaults & 4;
        if (paddingDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(padding) ? 256 : 128;
        }
        int borderDefault = defaults & 8;
        if (borderDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(borderColor) ? 2048 : 1024;
        }
        int elevationDefault = defaults & 0x10;
        if (elevationDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.changed(elevation) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 196608;
        } else if ((0x70000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 131072 : 65536;
        }
        // 74898 is 2 in each of the six slots (bits 1, 4, 7, 10, 13, 16), and the mask also covers
        // bit 0. So the body is skipped only when that bit is clear, no slot reports a change, and
        // the composer allows skipping. For example, a changed size puts 4 in its slot, clears bit
        // 4 and forces composition.
        if ((0x5b6db & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are filled in only on the composing path; a skipped call leaves the passed
            // values, which later flow into Restart.
            if (sizeDefault != 0) {
                size = Dp.p(48);
            }
            if (paddingDefault != 0) {
                padding = Dp.p(0);
            }
            if (borderDefault != 0) {
                // A null borderColor is what turns the border off: both the conditionalIfTrue
                // condition and ConditionalBorder test it.
                borderColor = null;
            }
            if (elevationDefault != 0) {
                elevation = Dp.p(0);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-197464464, dirty, -1,
                        "com.example.parcels.controller.ui.shared.icons.IconHolderCircle (IconHolderCircle.kt:46)");
            }
            Alignment alignment = Alignment.Companion.e();
            // Built from the inside out: ShadowKt.b with elevation and the circle shape on the
            // empty Modifier, then BackgroundKt.c with holderColor and the same shape, then
            // SizeKt.p with size.
            Modifier background = SizeKt.p(BackgroundKt.c(ShadowKt.b(Modifier.Companion, elevation, RoundedCornerShapeKt.getCircleShape(), false, 0L, 0L, 28, null), holderColor,
                    RoundedCornerShapeKt.getCircleShape()), size);
            // A final local copy lets the nested class read the border color after the defaulting
            // above.
            final Color border = borderColor;

            // Adds a one dp circular border when a border color is given
            final class ConditionalBorder extends Lambda implements Function3 {
                ConditionalBorder() {
                    super(3);
                }

                @Override
                public Object invoke(Object o, Object o2, Object o3) {
                    // Generic entry: casts the receiver and composer and unboxes the flags before
                    // calling the typed invoke.
                    return invoke((Modifier) o, (Composer) o2, ((Number) o3).intValue());
                }

                /**
                 * The receiver comes back unchanged when border is null or BorderKt.f returns
                 * null. The replaceable group is opened and closed on every path, so the composer
                 * stays balanced.
                 */
                public final Modifier invoke(Modifier $this$conditional, Composer $composer, int $changed) {
                    Intrinsics.checkNotNullParameter($this$conditional, "$this$conditional");
                    $composer.startReplaceableGroup(-1928116748);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1928116748, $changed, -1,
                                "com.example.parcels.controller.ui.shared.icons.IconHolderCircle.<anonymous> (IconHolderCircle.kt:53)");
                    }
                    Color color = border;
                    if (color != null) {
                        long value = color.y();
                        Modifier bordered = BorderKt.f($this$conditional, Dp.p(1), value, RoundedCornerShapeKt.getCircleShape());
                        if (bordered != null) {
                            $this$conditional = bordered;
                        }
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    $composer.endReplaceableGroup();
                    return $this$conditional;
                }
            }
            // The chain order is: the background chain, then the border when borderColor is
            // non-null, then the layout lambda IconHolderCircleMeasure, and padding last.
            Modifier modifier = PaddingKt.i(LayoutModifierKt.layout(ModifierExtensionsKt.conditionalIfTrue(background,
                    borderColor != null, new ConditionalBorder(), composer, 0), IconHolderCircleMeasure.INSTANCE), padding);

            // Box with the content centered
            composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composer, 6);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.getConstructor();
            Function3 materializer = LayoutKt.b(modifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first insertion a node is created from the constructor; on recomposition the
            // existing node is reused in place.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.a(composer);
            Updater.b(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.b(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            // The composite key hash is applied only on insert or when it differs from the
            // remembered value, so unchanged hashes cause no node update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // The content slot sits at bits 16–18; shifting by 12 and masking with 0x70 moves it
            // to bits 4–6. That is the second slot of the content call, after the receiver slot
            // set to 6. For example, content reported unchanged (65536) becomes 16.
            content.invoke(BoxScopeInstance.INSTANCE, composer, dirty >> 12 & 0x70 | 6);
            composer.endReplaceableGroup();
            // The closes run in reverse order of the opens: node, then group -1323940314, then
            // group 733328855.
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // These finals feed Restart. They hold the defaulted values after composing and the
        // caller's values after a skip.
        final float finalPadding = padding;
        final Color finalBorderColor = borderColor;
        // Restart is registered only when endRestartGroup returns a scope.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final float finalSize = size;
            final float finalElevation = elevation;

            // Recomposes with the same arguments
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * force is not read. Bit 0 is set in changed before updateChangedFlags, and
                 * defaults passes through unchanged, so the restarted call substitutes the same
                 * defaults again.
                 */
                public final void invoke(Composer $composer, int force) {
                    IconHolderCircle.IconHolderCircle(holderColor, finalSize, finalPadding, finalBorderColor, finalElevation, content, $composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
