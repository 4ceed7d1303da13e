/*
 * Shows a full-page receipt inside ThemedPageScaffold: an illustration, a headline and a body text
 * whose string resources depend on profile.getRequireMiddleCompartmentParcelBox(), spacers, and an
 * OK button that calls onCloseClicked. The page is an outer Column that holds an inner Column and
 * then the button, and the inner Column holds the image, two Boxes with the texts, and spacers.
 * Each layout node goes through the same steps on the composer: open groups, create or reuse the
 * node, set its hash, invoke the modifier's Function3, emit children, then close in reverse. The
 * function registers a restart block so that Compose can run it again with the same arguments.
 */
package profile.edit.requireMiddleCompartment;

import androidx.compose.foundation.BackgroundExtraKt;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.ui.texts.BodyTexts;
import app.ui.texts.HeadlineTextsKt;

import buttons.PrimaryButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.style.TextAlign;


import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.model.profile.Profile;

import o0.R0_2;
import o0.v1_2;

import androidx.compose.ui.unit.Dp;

import app.ui.scaffold.ThemedPageScaffoldKt;

/**
 * Holds only the static composable; the class is abstract and keeps no instance state.
 */
public abstract class RequireMiddleCompartmentReceiptKt {
    /**
     * Both object parameters are required. changed is never tested in this body: it only goes to
     * tracing and to the restart block, so at this level the call always reaches
     * ThemedPageScaffold and is never skipped.
     */
    public static final void RequireMiddleCompartmentReceipt(final Profile profile, final Function0<Unit> onCloseClicked, Composer composer, final int changed) {
        // checkNotNullParameter throws before any group is opened, so a null argument leaves the
        // composer untouched.
        Intrinsics.checkNotNullParameter(profile, "profile");
        Intrinsics.checkNotNullParameter(onCloseClicked, "onCloseClicked");
        // Opens the restart group that endRestartGroup closes at the end; the fixed key lets the
        // slot table match this call across recompositions.
        Composer composerStartRestartGroup = composer.startRestartGroup(-2109386558);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2109386558, changed, -1, "com.example.app.controller.ui.profile.edit.requireMiddleCompartment.RequireMiddleCompartmentReceipt (RequireMiddleCompartmentReceipt.kt:42)");
        }
        // Only the ninth scaffold argument is supplied, and the others get null or false.
        // composableLambda with tracked set is keyed to this group, so the scaffold receives the
        // same wrapper on each pass, updated with the newly captured block.
        ThemedPageScaffoldKt.ThemedPageScaffold(null, null, false, false, null, false, null, null, ComposableLambdaKt.composableLambda(composerStartRestartGroup, 122564429, true, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer2, Integer num) {
                invoke(composer2, num.intValue());
                return Unit.INSTANCE;
            }

            // Runs the page body with profile and onCloseClicked captured from the enclosing call;
            // a restart with new arguments gives the wrapper a new block.
            public final void invoke(Composer composer2, int flags) {
                // Returns early when the flags show no change and the composer can skip, which
                // leaves the page that was emitted before in place.
                if ((flags & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(122564429, flags, -1, "com.example.app.controller.ui.profile.edit.requireMiddleCompartment.RequireMiddleCompartmentReceipt.<anonymous> (RequireMiddleCompartmentReceipt.kt:44)");
                }
                Modifier.Companion companion = Modifier.Companion;
                Modifier modifierFillMaxHeight$default = SizeKt.f(companion, 0.0f, 1, null);
                // Builds the outer column's modifier as a chain: SizeKt.f on the companion, then
                // BackgroundExtraKt.background$default, then PaddingKt.l given 16, 80, 16 and 24
                // through Dp.p.
                Modifier modifierPadding = PaddingKt.l(BackgroundExtraKt.background$default(modifierFillMaxHeight$default, 0L, 1, null), Dp.p(16), Dp.p(80), Dp.p(16), Dp.p(24));
                Arrangement arrangement = Arrangement.a;
                // The shared Arrangement object gives d() to the outer column here and f() to the
                // inner one, and both columns take companion2.k() for alignment.
                Arrangement.HorizontalOrVertical vertical = arrangement.d();
                // Opens the outer column's group; it is closed by the last of the four closing
                // calls after the button.
                composer2.startReplaceableGroup(-483455358);
                Alignment.Companion companion2 = Alignment.a;
                MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(vertical, companion2.k(), composer2, 6);
                composer2.startReplaceableGroup(-1323940314);
                // Reads the composite key hash and the current composition locals before the node
                // exists, so that they describe this position and can be written into the node
                // below.
                final int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                final CompositionLocalMap compositionLocalMap = composer2.getCurrentCompositionLocalMap();
                final Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                final Function3 composableFunction3MaterializerOf = LayoutKt.b(modifierPadding);
                // Checks the applier before any node is emitted; otherwise
                // ComposablesKt.invalidApplier is called.
                if (!(composer2.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer2.startReusableNode();
                // On first composition a node is created from the constructor; on later passes
                // useNode takes the node already at this slot, so the order of nodes must match
                // between passes.
                if (composer2.getInserting()) {
                    composer2.createNode(constructor);
                } else {
                    composer2.useNode();
                }
                final Composer composerConstructComposer = v1_2.a(composer2);
                v1_2.b(composerConstructComposer, measurePolicyColumnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                v1_2.b(composerConstructComposer, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // Writes the hash only when inserting or when the remembered hash differs. For
                // example, on first composition getInserting is true, so the hash is stored and
                // applied, while a reused node with an unchanged hash skips the apply.
                if (composerConstructComposer.getInserting() || !Intrinsics.areEqual(composerConstructComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    composerConstructComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                    composerConstructComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                }
                // Invokes the Function3 obtained from the modifier after the node's properties are
                // set and before its children are emitted.
                composableFunction3MaterializerOf.invoke(R0_2.a(R0_2.b(composer2)), composer2, 0);
                // Opens the content group for the outer column's children; the first of the four
                // closing calls after the button closes it.
                composer2.startReplaceableGroup(2058660585);
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                // The inner column repeats the same node steps with the plain companion modifier
                // and arrangement f(). It closes right after the trailing Spacer and before the
                // button, so the button is a direct child of the outer column.
                composer2.startReplaceableGroup(-483455358);
                MeasurePolicy measurePolicyColumnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.f(), companion2.k(), composer2, 0);
                composer2.startReplaceableGroup(-1323940314);
                final int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                final CompositionLocalMap compositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
                final Function0<ComposeUiNode> constructor2 = ComposeUiNode.Companion.getConstructor();
                final Function3 composableFunction3MaterializerOf2 = LayoutKt.b(companion);
                if (!(composer2.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(constructor2);
                } else {
                    composer2.useNode();
                }
                final Composer composerConstructComposer2 = v1_2.a(composer2);
                v1_2.b(composerConstructComposer2, measurePolicyColumnMeasurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                v1_2.b(composerConstructComposer2, compositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composerConstructComposer2.getInserting() || !Intrinsics.areEqual(composerConstructComposer2.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                    composerConstructComposer2.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
                    composerConstructComposer2.apply(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
                }
                composableFunction3MaterializerOf2.invoke(R0_2.a(R0_2.b(composer2)), composer2, 0);
                composer2.startReplaceableGroup(2058660585);
                // Children follow in this order: the Image, a Spacer built from 32, then two Boxes
                // for the texts, with Spacers built from 16 after each Box.
                ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.illu_new_functionality_staircase, composer2, 6), null, SizeKt.i(SizeKt.h(companion, 0.0f, 1, null), Dp.p(160)), null, null, 0.0f, null, composer2, 440, 120);
                SpacerKt.Spacer(SizeKt.i(companion, Dp.p(32)), composer2, 6);
                Modifier modifierFillMaxWidth$default = SizeKt.h(companion, 0.0f, 1, null);
                Alignment center = companion2.e();
                composer2.startReplaceableGroup(733328855);
                // Each text sits in its own Box node built from BoxKt.g with companion2.e() and a
                // modifier from SizeKt.h. Both Boxes use the same group keys and are told apart by
                // their position in the sequence.
                MeasurePolicy measurePolicyBoxMeasurePolicy = BoxKt.g(center, false, composer2, 6);
                composer2.startReplaceableGroup(-1323940314);
                final int compositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                final CompositionLocalMap compositionLocalMap3 = composer2.getCurrentCompositionLocalMap();
                final Function0<ComposeUiNode> constructor3 = ComposeUiNode.Companion.getConstructor();
                final Function3 composableFunction3MaterializerOf3 = LayoutKt.b(modifierFillMaxWidth$default);
                if (!(composer2.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(constructor3);
                } else {
                    composer2.useNode();
                }
                final Composer composerConstructComposer3 = v1_2.a(composer2);
                v1_2.b(composerConstructComposer3, measurePolicyBoxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                v1_2.b(composerConstructComposer3, compositionLocalMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composerConstructComposer3.getInserting() || !Intrinsics.areEqual(composerConstructComposer3.rememberedValue(), Integer.valueOf(compositeKeyHash3))) {
                    composerConstructComposer3.updateRememberedValue(Integer.valueOf(compositeKeyHash3));
                    composerConstructComposer3.apply(Integer.valueOf(compositeKeyHash3), setCompositeKeyHash3);
                }
                composableFunction3MaterializerOf3.invoke(R0_2.a(R0_2.b(composer2)), composer2, 0);
                composer2.startReplaceableGroup(2058660585);
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                // Picks the title by the profile flag: true gives
                // prof_edit_driver_mid_compartment_require_title_parcel_box and false gives
                // prof_edit_driver_mid_compartment_require_title. The message reads the same
                // getter again.
                HeadlineTextsKt.HeadlineBlackRes(profile.getRequireMiddleCompartmentParcelBox() ? R.string.prof_edit_driver_mid_compartment_require_title_parcel_box : R.string.prof_edit_driver_mid_compartment_require_title, null, TextAlign.h(TextAlign.b.a()), composer2, 0, 2);
                // Closes the Box in the reverse order of opening: content group, node, hash group,
                // Box group. Dropping any one of these would misalign every later slot.
                composer2.endReplaceableGroup();
                composer2.endNode();
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
                SpacerKt.Spacer(SizeKt.i(companion, Dp.p(16)), composer2, 6);
                Modifier modifierFillMaxWidth$default2 = SizeKt.h(companion, 0.0f, 1, null);
                Alignment center2 = companion2.e();
                composer2.startReplaceableGroup(733328855);
                MeasurePolicy measurePolicyBoxMeasurePolicy2 = BoxKt.g(center2, false, composer2, 6);
                composer2.startReplaceableGroup(-1323940314);
                final int compositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                final CompositionLocalMap compositionLocalMap4 = composer2.getCurrentCompositionLocalMap();
                final Function0<ComposeUiNode> constructor4 = ComposeUiNode.Companion.getConstructor();
                final Function3 composableFunction3MaterializerOf4 = LayoutKt.b(modifierFillMaxWidth$default2);
                if (!(composer2.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(constructor4);
                } else {
                    composer2.useNode();
                }
                final Composer composerConstructComposer4 = v1_2.a(composer2);
                v1_2.b(composerConstructComposer4, measurePolicyBoxMeasurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                v1_2.b(composerConstructComposer4, compositionLocalMap4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash4 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composerConstructComposer4.getInserting() || !Intrinsics.areEqual(composerConstructComposer4.rememberedValue(), Integer.valueOf(compositeKeyHash4))) {
                    composerConstructComposer4.updateRememberedValue(Integer.valueOf(compositeKeyHash4));
                    composerConstructComposer4.apply(Integer.valueOf(compositeKeyHash4), setCompositeKeyHash4);
                }
                composableFunction3MaterializerOf4.invoke(R0_2.a(R0_2.b(composer2)), composer2, 0);
                composer2.startReplaceableGroup(2058660585);
                // Same getter, used here for the message; for example, false gives
                // prof_edit_driver_mid_compartment_require_message.
                BodyTexts.BodyBlackTextRes(profile.getRequireMiddleCompartmentParcelBox() ? R.string.prof_edit_driver_mid_compartment_require_message_parcel_box : R.string.prof_edit_driver_mid_compartment_require_message, null, TextAlign.h(TextAlign.b.a()), composer2, 0, 2);
                composer2.endReplaceableGroup();
                composer2.endNode();
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
                SpacerKt.Spacer(SizeKt.i(companion, Dp.p(16)), composer2, 6);
                // These four calls close the inner column, so everything after this point belongs
                // to the outer column.
                composer2.endReplaceableGroup();
                composer2.endNode();
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
                // The OK label is read outside the remember group, so it is looked up on every run
                // of this body.
                String strStringResource = StringResources_androidKt.stringResource(R.string.general_ok, composer2, 6);
                // Caches the click handler in the composer. A new Function0 is made only when
                // onCloseClicked differs from the last pass or the slot is still empty; otherwise
                // the stored instance is reused, so PrimaryButton gets the same object.
                composer2.startReplaceableGroup(-1761640747);
                boolean zChanged = composer2.changed(onCloseClicked);
                Object objRememberedValue = composer2.rememberedValue();
                if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            callOnClose();
                            return Unit.INSTANCE;
                        }

                        // Calls the captured onCloseClicked at click time; the wrapper is rebuilt
                        // whenever composer2.changed reports a different callback.
                        public final void callOnClose() {
                            onCloseClicked.invoke();
                        }
                    };
                    composer2.updateRememberedValue(objRememberedValue);
                }
                composer2.endReplaceableGroup();
                // The cast is needed because rememberedValue is typed as Object; the slot holds
                // the Function0 stored above.
                PrimaryButtonsKt.PrimaryButton(strStringResource, false, null, null, (Function0) objRememberedValue, composer2, 0, 14);
                // Closes the outer column in reverse order, matching the first four opening calls
                // of this block.
                composer2.endReplaceableGroup();
                composer2.endNode();
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }), composerStartRestartGroup, 100663296, 255);
        // Ends the trace that was opened on entry, before the restart group is closed.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup may return null, and in that case no restart block is registered.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    // Re-enters with the same captured profile and callback, with the lowest bit
                    // of changed set and then passed through updateChangedFlags.
                    RequireMiddleCompartmentReceiptKt.RequireMiddleCompartmentReceipt(profile, onCloseClicked, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }
}
