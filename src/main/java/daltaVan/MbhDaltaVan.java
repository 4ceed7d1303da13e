/*
 * Renders a page that lets the user type a text and submit an AbandonmentConsentOrder for a
 * parcel. showDaltaVan opens a restart group and hands ThemedPageScaffold a collapsing header
 * wired to onBackPressed, the isLoading flag and the Content lambda as the page body. Content lays
 * out a column with an info card, an input field, a terms view and a primary button. The field and
 * the button share one MutableState: OnTextChanged writes each edit into it, and OnAbandonClick
 * reads it at click time and passes the order to onOrderACPressed. After the scaffold call,
 * Restart is registered so the composer can rerun showDaltaVan with the same arguments.
 */
package daltaVan;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import app.phone.input.InputFieldKt;
import app.ui.parcel.AcceptTermsViewKt;
import app.ui.scaffold.CollapsingOrnament;
import app.ui.scaffold.ThemedPageScaffoldKt;

import buttons.PrimaryButtonsKt;

import controller.extensions.ScrollbarModifierExtensionsKt;

import theme.Paddings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lorlevel.InfoMessageCardKt;

import no.brarafen.sporing.controller.model.parcel.Parcel;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.unit.Dp;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.saveable.RememberSaveableKt;

public abstract class MbhDaltaVan {
    /**
     * Requires non-null parcel and callbacks, since checkNotNullParameter throws otherwise.
     * changedFlags carries the caller's per-argument change bits, which are forwarded to the
     * scaffold and to Restart.
     */
    public static final void showDaltaVan(final Parcel parcel, final boolean isLoading, final Function0 onBackPressed, final Function1 onOrderACPressed, Composer composer, final int changedFlags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        Intrinsics.checkNotNullParameter(onOrderACPressed, "onOrderACPressed");
        // Every path through this method must reach endRestartGroup below. The group key matches
        // the one given to traceEventStart.
        Composer restartComposer = composer.startRestartGroup(-1042658735);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1042658735, changedFlags, -1, "no.brarafen.sporing.controller.ui.daltaVan.MbhDaltaVan (MbhDaltaVan.kt:55)");
        }
        // Page body passed to the scaffold. It reads parcel and onOrderACPressed from the
        // enclosing call instead of taking them as arguments.
        final class Content extends Lambda implements Function2 {
            Content() {
                super(2);
            }

            @Override
            public Object invoke(Object o, Object o2) {
                invoke((Composer) o, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int flags) {
                // When the invocation bits report no relevant change and the composer allows
                // skipping, the previous output is kept and the whole body is skipped.
                if ((flags & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(434060188, flags, -1, "no.brarafen.sporing.controller.ui.daltaVan.MbhDaltaVan.<anonymous> (MbhDaltaVan.kt:63)");
                }
                Modifier modifier = PaddingKt.h(ScrollbarModifierExtensionsKt.verticalScrollBarWithColor$default(SizeKt.f(Modifier.Companion, 0.0f, 1, null), 0L, 1, null), Paddings.INSTANCE.getContentPadding());
                Function1 onOrderPressed = onOrderACPressed;
                Parcel parcel2 = parcel;
                // Opens the outermost of three replaceable groups plus one node. They are closed
                // in reverse order at the end of this method, so adding or removing a start
                // without its matching end breaks the composer's group structure.
                composer2.startReplaceableGroup(-483455358);
                // Children are stacked from the top and aligned to the start edge.
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                composer2.startReplaceableGroup(-1323940314);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                CompositionLocalMap compositionLocalMap = composer2.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
                Function0 constructor = composeNodeCompanion.getConstructor();
                Function3 materializer = LayoutKt.modifierMaterializerOf(modifier);
                if (!(composer2.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer2.startReusableNode();
                // A node is created only while the composer is inserting, that is on first
                // composition. On recomposition the existing node is reused and only its
                // properties are updated.
                if (composer2.getInserting()) {
                    composer2.createNode(constructor);
                } else {
                    composer2.useNode();
                }
                Composer updaterComposer = Updater.a(composer2);
                Updater.b(updaterComposer, measurePolicy, composeNodeCompanion.getSetMeasurePolicy());
                Updater.b(updaterComposer, compositionLocalMap, composeNodeCompanion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = composeNodeCompanion.getSetCompositeKeyHash();
                // Only push the key hash to the node when it is new or has changed.
                if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    updaterComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                    updaterComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                }
                // Runs the materializer built from the modifier chain above, after the measure
                // policy and locals have been set on the node.
                materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                composer2.startReplaceableGroup(2058660585);
                String infoText = StringResources_androidKt.stringResource(2131821475, composer2, 6);
                float bottomPadding = Dp.p(24);
                InfoMessageCardKt.InfoMessageCardSimple(null, infoText, null, null, PaddingKt.e(0.0f, 0.0f, 0.0f, bottomPadding, 7, null), null, composer2, 24576, 45);
                // The text state comes from RememberSaveableKt.c with an empty key array and
                // EmptyTextStateInit as the factory, so it starts as the empty string.
                MutableState textState = (MutableState) RememberSaveableKt.c(new Object[0], null, null, EmptyTextStateInit.INSTANCE, composer2, 3080, 6);
                String label = StringResources_androidKt.stringResource(2131821290, composer2, 6);
                // Reading the value during composition subscribes this body to the state, so each
                // write by OnTextChanged reruns it with the new text.
                String text = (String) textState.getValue();
                // The callback is cached in the composer. It is rebuilt only when textState
                // differs from the last run or nothing is stored yet, so InputField receives the
                // same instance across recompositions.
                composer2.startReplaceableGroup(1354829470);
                boolean changed = composer2.changed(textState);
                Object remembered = composer2.rememberedValue();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new OnTextChanged(textState);
                    composer2.updateRememberedValue(remembered);
                }
                composer2.endReplaceableGroup();
                // The field shows the state's current text and sends every edit to the cached
                // OnTextChanged.
                InputFieldKt.InputField(text, label, false, null, null, null, null, null, 40, null, null, false, null, (Function1) remembered, composer2, 100663296, 0, 7932);
                AcceptTermsViewKt.AcceptTermsView(2131821286, 2131821287, StringResources_androidKt.stringResource(2131821259, composer2, 6), null, composer2, 54, 8);
                // A new OnAbandonClick is built on every run of this body. It captures the state
                // object rather than its text, so the value is read only when the button is
                // clicked.
                PrimaryButtonsKt.PrimaryButton(StringResources_androidKt.stringResource(2131821478, composer2, 6), false, PaddingKt.e(0.0f, Dp.p(16), 0.0f, 0.0f, 13, null), null, new OnAbandonClick(onOrderPressed, parcel2, textState), composer2, 384, 10);
                // Closes the inner group, the node and the two outer groups in reverse order of
                // opening.
                composer2.endReplaceableGroup();
                composer2.endNode();
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        // (changedFlags << 6) & 7168 moves isLoading's change bits, bits 4 to 6 of changedFlags,
        // to bits 10 to 12, the slot of the scaffold's fourth argument. For example, 16 becomes
        // 1024, which the mask keeps. Content is wrapped under the same key it uses for tracing.
        ThemedPageScaffoldKt.ThemedPageScaffold(new CollapsingOrnament(StringResources_androidKt.stringResource(2131821474, restartComposer, 6), onBackPressed, app.ui.collapsing.CollapsingMode.DYNAMIC, null), null, false, isLoading, null, false, null, null, ComposableLambdaKt.composableLambda(restartComposer, 434060188, true, new Content()), restartComposer, (changedFlags << 6) & 7168 | 100663296, 246);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A null result means there is no scope to restart, so no Restart is registered.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Runs this composable again when its scope is recomposed.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    // Reruns with the original arguments. OR-ing 1 into changedFlags before
                    // updateChangedFlags marks the call as forced.
                    MbhDaltaVan.showDaltaVan(parcel, isLoading, onBackPressed, onOrderACPressed, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                }
            }
            scopeUpdateScope.updateScope(new Restart());
        }
    }
}
