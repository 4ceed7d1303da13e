/*
 * Draws a circular holder for an illustration and composes the caller's content inside a Box
 * layout node. The static method records changed and defaulted arguments in dirty, skips when
 * nothing changed, and otherwise builds the modifier chain and emits the node. Sizing is chosen by
 * comparing size against Dp.Companion.b(): when they differ, ConditionalSize applies size;
 * IllustrationHolderCircleModifier is the other lambda handed to conditional. Unlike
 * IconHolderCircle there is no shadow or border. Restart re-invokes the method with the same
 * arguments and defaults.
 */
package app.ui.holders;

import androidx.compose.foundation.BackgroundKt;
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
 * Circular holder for an illustration; sized explicitly when a size is given, otherwise wrapping its content.
 */
public abstract class IllustrationHolderCircle {

   /**
    * defaults bits: 1 holderColor, 2 size, 4 padding, 8 content.
    */
   public static final void IllustrationHolderCircle(long holderColor, float size, float padding, Function3 content, Composer parentComposer, int changed, int defaults) {
      int dirty = changed;
      Intrinsics.checkNotNullParameter(content, "content");
      Composer composer = parentComposer.startRestartGroup(1882637639);
      // Record which arguments changed since the last composition
      if ((defaults & 1) != 0) {
         // Same three-bit slots as in IconHolderCircle: holderColor at 0xe, size at 0x70, padding
         // at 0x380, content at 0x1c00. A slot holds 6 for a defaulted argument, or 4 or 2 for
         // changed or unchanged.
         dirty = changed | 6;
      } else if ((changed & 0xe) == 0) {
         dirty = (composer.changed(holderColor) ? 4 : 2) | changed;
      }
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
      if ((defaults & 8) != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0x1c00) == 0) {
         dirty |= composer.changedInstance(content) ? 2048 : 1024;
      }
      // 1170 is 2 in each of the four slots (bits 1, 4, 7, 10). The mask also covers bit 0, so a
      // restart call with bit 0 set or any changed argument fails the test and composes.
      if ((dirty & 0x16db) == 1170 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (sizeDefault != 0) {
            // A defaulted size takes the same Dp.Companion.b() value that hasSize compares
            // against, so it always gives hasSize false.
            size = Dp.Companion.b();
         }
         padding = paddingDefault != 0 ? Dp.p(0) : padding;
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1882637639, dirty, -1,
                    "com.example.parcels.controller.ui.shared.icons.IllustrationHolderCircle (IllustrationHolderCircle.kt:64)");
         }
         Alignment alignment = Alignment.Companion.e();
         Modifier.Companion companion = Modifier.Companion;
         // For example, size 64 passed in gives hasSize true, while a defaulted size gives false.
         boolean hasSize = !Dp.r(size, Dp.Companion.b());
         // A final copy so ConditionalSize can read the size after defaulting.
         final float fixedSize = size;

         // Applies the given size
         final class ConditionalSize extends Lambda implements Function3 {
            ConditionalSize() {
               super(3);
            }

            @Override
            public Object invoke(Object o, Object o2, Object o3) {
               return invoke((Modifier) o, (Composer) o2, ((Number) o3).intValue());
            }

            /**
             * Applies SizeKt.p with fixedSize inside its own replaceable group. Start and end stay
             * paired around the trace calls.
             */
            public final Modifier invoke(Modifier $this$conditional, Composer $composer, int $changed) {
               Intrinsics.checkNotNullParameter($this$conditional, "$this$conditional");
               $composer.startReplaceableGroup(1711002666);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(1711002666, $changed, -1,
                          "com.example.parcels.controller.ui.shared.icons.IllustrationHolderCircle.<anonymous> (IllustrationHolderCircle.kt:69)");
               }
               Modifier sized = SizeKt.p($this$conditional, fixedSize);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
               $composer.endReplaceableGroup();
               return sized;
            }
         }
         // The conditional call gets the empty Modifier, hasSize, ConditionalSize and
         // IllustrationHolderCircleModifier.INSTANCE. Its result is wrapped by BackgroundKt.c with
         // holderColor and the circle shape, then by the IllustrationHolderCircleMeasure layout,
         // with padding last.
         Modifier modifier = PaddingKt.i(LayoutModifierKt.layout(BackgroundKt.c(ModifierExtensionsKt.conditional(companion,
                 hasSize, new ConditionalSize(), IllustrationHolderCircleModifier.INSTANCE, composer, 6, 0), holderColor, RoundedCornerShapeKt.getCircleShape()),
                 IllustrationHolderCircleMeasure.INSTANCE), padding);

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
         // A new node is created only on insertion; otherwise the current one is reused.
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         Composer updater = Updater.a(composer);
         Updater.b(updater, measurePolicy, node.getSetMeasurePolicy());
         Updater.b(updater, localMap, node.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
         // The key hash is written only on insert or when it differs from the remembered value.
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
         }
         materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
         composer.startReplaceableGroup(2058660585);
         // The content slot is bits 10–12; shifting by 6 and masking with 0x70 moves it to bits
         // 4–6 of the content call. For example, 2048 (changed) becomes 32.
         content.invoke(BoxScopeInstance.INSTANCE, composer, dirty >> 6 & 0x70 | 6);
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
      // Restart is registered only if endRestartGroup returns a scope. finalSize and finalPadding
      // hold the defaulted values, or the caller's values after a skip.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         final float finalSize = size;
         final float finalPadding = padding;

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

            public final void invoke(Composer $composer, int force) {
               // force is not read. Bit 0 is added to changed, and defaults is passed as given so
               // that defaults are substituted again.
               IllustrationHolderCircle.IllustrationHolderCircle(holderColor, finalSize, finalPadding, content, $composer,
                       RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }
         }
         scope.updateScope(new Restart());
      }
   }
}
