/*
 * Renders an information page for a failed task. ReturnInfo wraps a themed page scaffold whose
 * collapsing header shows a string-resource title and sends back presses to onBackPressed. The
 * scaffold's body is ContentLambda. It lays out a scrollable outer column that spreads two inner
 * columns apart: the first holds an image, two title and body pairs and spacers, and the second
 * holds a spacer and a primary button wired to onContinueClicked. failedTask is checked for null
 * and then handed to the scaffold unchanged. Composer groups and nodes are opened and closed in
 * strictly nested order, and a restart lambda is registered so the whole call can be rerun with
 * the same three arguments.
 */
package returninfo;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.ImageKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.node.ComposeUiNode;

import app.ui.parcel.ErrorState;

import app.ui.scaffold.CollapsingOrnament;
import app.ui.scaffold.ThemedPageScaffoldKt;

import theme.Spacing;

import app.ui.texts.BodyTexts;
import app.ui.texts.TitleTexts;

import buttons.PrimaryButtonsKt;

import controller.extensions.ScrollbarModifierExtensionsKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.UpdateChangedFlags;

import androidx.compose.ui.unit.Dp;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ReturnInfoKt {
   /**
    * All three object arguments must be non-null. changed carries the caller's Compose change
    * flags and is only altered when this call is restarted.
    */
   public static final void ReturnInfo(final ErrorState failedTask, final Function0 onBackPressed, final Function0 onContinueClicked, Composer composer, final int changed) {
      Intrinsics.checkNotNullParameter(failedTask, "failedTask");
      Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
      Intrinsics.checkNotNullParameter(onContinueClicked, "onContinueClicked");
      // Every group and node opened below must close before endRestartGroup, which uses this same
      // key.
      Composer restartComposer = composer.startRestartGroup(-649568151);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-649568151, changed, -1,
               "no.brarafen.sporing.controller.ui.dorreLin.returnInfo.ReturnInfo (ReturnInfo.kt:43)");
      }
      // Builds the scaffold's body. It captures onContinueClicked from the enclosing call, and its
      // key -451952962 matches both the trace key and the key given to composableLambda when the
      // scaffold is called.
      final class ContentLambda extends Lambda implements Function2 {
         ContentLambda() {
            super(2);
         }

         /**
          * Generic entry point: unboxes the Number flags to an int and delegates, returning Unit
          * because Function2 must return an object.
          */
         @Override
         public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
         }

         public final void invoke(Composer composer, int flags) {
            // Skips the body only when the masked flags equal 2 and the composer allows skipping.
            // For example, flags 2 gives 2 & 11 = 2, so it skips; flags 3 gives 3 & 11 = 3, so it
            // recomposes.
            if ((flags & 11) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-451952962, flags, -1,
                        "no.brarafen.sporing.controller.ui.dorreLin.returnInfo.ReturnInfo.<anonymous> (ReturnInfo.kt:51)");
               }
               Modifier.Companion companion = Modifier.Companion;
               // Built inside-out: a SizeKt call on the plain Modifier, then the vertical
               // scrollbar with its default colour, then PaddingKt.h with the theme's content
               // padding.
               Modifier scrollModifier = PaddingKt.h(ScrollbarModifierExtensionsKt.verticalScrollBarWithColor$default(SizeKt.f(companion, 0.0f, 1, null), 0L, 1, null),
                     Spacing.INSTANCE.getContentPadding());
               Arrangement arrangement = Arrangement.INSTANCE;
               // SpaceBetween puts the first inner column at the top and the second at the bottom,
               // leaving any spare height between them.
               Arrangement.Vertical outerArrangement = arrangement.getSpaceBetween();
               Function0 onContinue = onContinueClicked;
               // Opens the outer column. Its measure policy uses SpaceBetween with start
               // alignment.
               composer.startReplaceableGroup(-483455358);
               Alignment.Companion alignment = Alignment.Companion;
               MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(outerArrangement, alignment.getStart(), composer, 6);
               composer.startReplaceableGroup(-1323940314);
               int compositeKeyHash = ComposablesKt.currentCompositeKeyHash(composer, 0);
               CompositionContext localMap = composer.getLocalCompositionContext();
               ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
               Function0 constructor = uiNode.getConstructor();
               Function3 materializer = LayoutKt.modifierMaterializerOf(scrollModifier);
               // Guards against a composer whose applier is not an Applier before any node is
               // created.
               if (!(composer.getApplier() instanceof Applier)) {
                  ComposablesKt.invalidApplier();
               }
               composer.startReusableNode();
               // On first composition a new layout node is built from the constructor; on later
               // passes the existing node is reused.
               if (composer.getInserting()) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               Composer updater = Updater.create(composer);
               Updater.set(updater, measurePolicy, uiNode.getSetMeasurePolicy());
               Updater.set(updater, localMap, uiNode.getSetResolvedCompositionLocals());
               Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
               // The hash is written only on insert or when it differs from the remembered value.
               // On first composition it is always stored and applied; later, an equal hash skips
               // the apply.
               if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                  updater.updateRememberedValue(compositeKeyHash);
                  updater.apply(compositeKeyHash, setCompositeKeyHash);
               }
               // Applies the scroll and padding modifier to the node just created or reused.
               materializer.invoke(SkippableUpdater.box(SkippableUpdater.create(composer)), composer, 0);
               composer.startReplaceableGroup(2058660585);
               ColumnScope columnScope = ColumnScope.INSTANCE;
               composer.startReplaceableGroup(-483455358);
               // The first inner column stacks its children from the top, using start alignment.
               MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
               composer.startReplaceableGroup(-1323940314);
               int compositeKeyHash2 = ComposablesKt.currentCompositeKeyHash(composer, 0);
               CompositionContext localMap2 = composer.getLocalCompositionContext();
               Function0 constructor2 = uiNode.getConstructor();
               // The inner columns take the plain Modifier, so they add no sizing or padding of
               // their own.
               Function3 materializer2 = LayoutKt.modifierMaterializerOf(companion);
               if (!(composer.getApplier() instanceof Applier)) {
                  ComposablesKt.invalidApplier();
               }
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(constructor2);
               } else {
                  composer.useNode();
               }
               Composer updater2 = Updater.create(composer);
               Updater.set(updater2, measurePolicy2, uiNode.getSetMeasurePolicy());
               Updater.set(updater2, localMap2, uiNode.getSetResolvedCompositionLocals());
               Function2 setCompositeKeyHash2 = uiNode.getSetCompositeKeyHash();
               if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), compositeKeyHash2)) {
                  updater2.updateRememberedValue(compositeKeyHash2);
                  updater2.apply(compositeKeyHash2, setCompositeKeyHash2);
               }
               materializer2.invoke(SkippableUpdater.box(SkippableUpdater.create(composer)), composer, 0);
               composer.startReplaceableGroup(2058660585);
               // Chains two SizeKt calls on the plain Modifier, the second with 208 dp.
               Modifier imageModifier = SizeKt.i(SizeKt.h(companion, 0.0f, 1, null), Dp.of(208));
               // The painter comes from a drawable resource, and the contentDescription is null.
               // The trailing ints are Compose flag arguments.
               ImageKt.Image(PainterResources_androidKt.painterResource(2131165513, composer, 6), null, imageModifier, null, null, 0.0f, null, composer, 440, 120);
               // A single value, 24, is reused as the dp size of all three spacers, so changing it
               // changes every gap.
               float spacing = 24;
               SpacerKt.Spacer(SizeKt.i(companion, Dp.of(spacing)), composer, 6);
               // First title and body pair, each read directly from a string resource id.
               TitleTexts.title(2131821890, null, null, composer, 6, 6);
               BodyTexts.body(2131821889, null, null, composer, 6, 6);
               SpacerKt.Spacer(SizeKt.i(companion, Dp.of(spacing)), composer, 6);
               // Second title and body pair, separated from the first by a 24 dp spacer.
               TitleTexts.title(2131821892, null, null, composer, 6, 6);
               BodyTexts.body(2131821891, null, null, composer, 6, 6);
               // Closes in reverse order of opening: content group, node, hash group, column
               // group. The closes must mirror the opens for the group structure to stay balanced.
               composer.endReplaceableGroup();
               composer.endNode();
               composer.endReplaceableGroup();
               composer.endReplaceableGroup();
               // Second inner column, built the same way as the first. SpaceBetween pushes it to
               // the bottom of the outer column.
               composer.startReplaceableGroup(-483455358);
               MeasurePolicy measurePolicy3 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
               composer.startReplaceableGroup(-1323940314);
               int compositeKeyHash3 = ComposablesKt.currentCompositeKeyHash(composer, 0);
               CompositionContext localMap3 = composer.getLocalCompositionContext();
               Function0 constructor3 = uiNode.getConstructor();
               Function3 materializer3 = LayoutKt.modifierMaterializerOf(companion);
               if (!(composer.getApplier() instanceof Applier)) {
                  ComposablesKt.invalidApplier();
               }
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(constructor3);
               } else {
                  composer.useNode();
               }
               Composer updater3 = Updater.create(composer);
               Updater.set(updater3, measurePolicy3, uiNode.getSetMeasurePolicy());
               Updater.set(updater3, localMap3, uiNode.getSetResolvedCompositionLocals());
               Function2 setCompositeKeyHash3 = uiNode.getSetCompositeKeyHash();
               if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), compositeKeyHash3)) {
                  updater3.updateRememberedValue(compositeKeyHash3);
                  updater3.apply(compositeKeyHash3, setCompositeKeyHash3);
               }
               materializer3.invoke(SkippableUpdater.box(SkippableUpdater.create(composer)), composer, 0);
               composer.startReplaceableGroup(2058660585);
               SpacerKt.Spacer(SizeKt.i(companion, Dp.of(spacing)), composer, 6);
               // The button label comes from a string resource, and onContinue is passed as the
               // button's callback.
               PrimaryButtonsKt.PrimaryButton(StringResources_androidKt.stringResource(2131821888, composer, 6), false, null, null, onContinue, composer, 0, 14);
               composer.endReplaceableGroup();
               composer.endNode();
               composer.endReplaceableGroup();
               composer.endReplaceableGroup();
               // Closes the outer column's content group, node and groups, only after both inner
               // columns are finished.
               composer.endReplaceableGroup();
               composer.endNode();
               composer.endReplaceableGroup();
               composer.endReplaceableGroup();
               // Matches the traceEventStart made for this lambda, and only runs while tracing is
               // in progress.
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }
         }
      }
      // The ornament carries the title, onBackPressed and DYNAMIC collapsing mode, and failedTask
      // goes in as the scaffold's second argument. The content is wrapped by composableLambda
      // under the same key used inside ContentLambda.
      ThemedPageScaffoldKt.ThemedPageScaffold(new CollapsingOrnament(StringResources_androidKt.stringResource(2131821887, restartComposer, 6), onBackPressed, app.ui.collapsing.CollapsingMode.DYNAMIC, null), failedTask, false, false, null, false,
            null, null, ComposableLambdaKt.composableLambda(restartComposer, -451952962, true, new ContentLambda()), restartComposer, 100663360, 252);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }
      // endRestartGroup returns null when this scope cannot be restarted, and in that case no
      // restart lambda is registered.
      ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
      if (scopeUpdateScope != null) {
         // Re-runs this composable when its scope is recomposed.
         final class RestartLambda extends Lambda implements Function2 {
            RestartLambda() {
               super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
               invoke((Composer) obj, ((Number) obj2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int flags) {
               // Reruns ReturnInfo with the same captured arguments, ORing bit 0 into changed
               // before passing it through updateChangedFlags.
               ReturnInfoKt.ReturnInfo(failedTask, onBackPressed, onContinueClicked, composer, UpdateChangedFlags.updateChangedFlags(changed | 1));
            }
         }
         // The composer calls this lambda whenever the scope is invalidated, so the page is
         // rebuilt without the caller composing it again.
         scopeUpdateScope.updateScope(new RestartLambda());
      }
   }
}
