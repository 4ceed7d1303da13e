/*
 * Builds the reservation screen: a themed page scaffold with a collapsing title and a back action.
 * Its content is a scrolling column holding a header, a switch, a note that animates in when
 * capacity.getAnyEasilyAccessible() is false, and a primary button. One boolean MutableState,
 * obtained from RememberSaveableKt.c with InitialCheckedState as its initializer, ties the parts
 * together. SelectionControlContent shows it and writes it through SelectionChangeHandler, and
 * ReserveClickHandler reads it on click and passes it to onMakeReservation. isLoading disables
 * both the switch and the button.
 */
package reservation;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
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
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import app.ui.parcel.ErrorState;
import app.ui.parcel.TitleAndMessageViewKt;

import app.ui.scaffold.CollapsingOrnament;
import app.ui.scaffold.ThemedPageScaffoldKt;

import buttons.PrimaryButtonsKt;

import controller.extensions.DateTimeExtensionsKt;
import controller.extensions.ScrollbarModifierExtensionsKt;

import elvitix.DrawableRequest;

import java.time.ZonedDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import no.brarafen.sporing.controller.model.sendFromParcelLocker.ParcelLockerCapacity;

import selectioncontrols.SelectionControlBackgroundKt;

import theme.Dimensions;

public abstract class SendFromParcelBoxReservationKt {
    /**
     * Requires a non-null capacity, error state and both callbacks, and the Intrinsics checks fail
     * before anything is composed. This function has no skip test of its own, so every call
     * composes its body again.
     */
    public static final void SendFromParcelBoxReservation(final ParcelLockerCapacity parcelLockerCapacity, final boolean isLoading, final ErrorState errorState, final Function0 onBackPressed, final Function1 onMakeReservation, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(parcelLockerCapacity, "capacity");
        Intrinsics.checkNotNullParameter(errorState, "failedTask");
        Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        Intrinsics.checkNotNullParameter(onMakeReservation, "onMakeReservation");
        Composer restartComposer = composer.startRestartGroup(421225319);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(421225319, changed, -1, "no.brarafen.sporing.controller.ui.sendFromParcelLocker.reservation.SendFromParcelBoxReservation (SendFromParcelBoxReservation.kt:65)");
        }
        // The state is created by InitialCheckedState on the first composition and reused after
        // that. The empty input array gives it no keys that could reset it. It must hold a
        // Boolean, because isChecked casts the value.
        final MutableState mutableState = (MutableState) RememberSaveableKt.c(new Object[0], null, null, InitialCheckedState.instance, restartComposer, 3080, 6);
        final class Content extends Lambda implements Function2 {
            Content() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer contentComposer, int contentChanged) {
                // Reuses the last output when the flags equal 2 under mask 11 and the composer is
                // skipping.
                if ((contentChanged & 11) == 2 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1129745540, contentChanged, -1, "no.brarafen.sporing.controller.ui.sendFromParcelLocker.reservation.SendFromParcelBoxReservation.<anonymous> (SendFromParcelBoxReservation.kt:74)");
                }
                Modifier.Companion companion = Modifier.Companion;
                // The outer column's modifier chains SizeKt.f, a vertical scroll bar with the
                // default color, and the theme's content padding. The order matters, because
                // modifiers apply in chain order.
                Modifier screenModifier = PaddingKt.padding(ScrollbarModifierExtensionsKt.verticalScrollBarWithColor$default(SizeKt.f(companion, 0.0f, 1, null), 0L, 1, null), Dimensions.INSTANCE.getContentPadding());
                Arrangement arrangement = Arrangement.INSTANCE;
                Arrangement.HorizontalOrVertical screenArrangement = arrangement.d();
                final ParcelLockerCapacity lockerCapacity = parcelLockerCapacity;
                final boolean loading = isLoading;
                final Function1 makeReservation = onMakeReservation;
                final MutableState state = mutableState;
                // Three columns follow, each emitted by the same sequence: open groups, create or
                // reuse a node, set the measure policy, locals and key hash, apply the modifier,
                // then compose the children. The header and options columns are siblings inside
                // the outer column.
                contentComposer.startReplaceableGroup(-483455358);
                MeasurePolicy screenPolicy = ColumnKt.columnMeasurePolicy(screenArrangement, Alignment.Companion.k(), contentComposer, 6);
                contentComposer.startReplaceableGroup(-1323940314);
                int screenKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                CompositionLocalMap screenLocals = contentComposer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                Function0 screenConstructor = nodeCompanion.getConstructor();
                Function3 screenMaterializer = LayoutKt.modifierMaterializerOf(screenModifier);
                if (!(contentComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                contentComposer.startReusableNode();
                if (contentComposer.getInserting()) {
                    contentComposer.createNode(screenConstructor);
                } else {
                    contentComposer.useNode();
                }
                Composer screenUpdater = Updater.a(contentComposer);
                Updater.b(screenUpdater, screenPolicy, nodeCompanion.getSetMeasurePolicy());
                Updater.b(screenUpdater, screenLocals, nodeCompanion.getSetResolvedCompositionLocals());
                Function2 screenSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                // The key hash is written to the node only on insertion or when it differs from
                // the remembered copy.
                if (screenUpdater.getInserting() || !Intrinsics.areEqual(screenUpdater.rememberedValue(), Integer.valueOf(screenKeyHash))) {
                    screenUpdater.updateRememberedValue(Integer.valueOf(screenKeyHash));
                    screenUpdater.apply(Integer.valueOf(screenKeyHash), screenSetKeyHash);
                }
                screenMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
                contentComposer.startReplaceableGroup(2058660585);
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                Modifier headerModifier = SizeKt.x(SizeKt.h(companion, 0.0f, 1, null), null, false, 3, null);
                Alignment.Horizontal headerAlignment = Alignment.Companion.g();
                contentComposer.startReplaceableGroup(-483455358);
                MeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(arrangement.f(), headerAlignment, contentComposer, 48);
                contentComposer.startReplaceableGroup(-1323940314);
                int headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                CompositionLocalMap headerLocals = contentComposer.getCurrentCompositionLocalMap();
                Function0 headerConstructor = nodeCompanion.getConstructor();
                Function3 headerMaterializer = LayoutKt.modifierMaterializerOf(headerModifier);
                if (!(contentComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                contentComposer.startReusableNode();
                if (contentComposer.getInserting()) {
                    contentComposer.createNode(headerConstructor);
                } else {
                    contentComposer.useNode();
                }
                Composer headerUpdater = Updater.a(contentComposer);
                Updater.b(headerUpdater, headerPolicy, nodeCompanion.getSetMeasurePolicy());
                Updater.b(headerUpdater, headerLocals, nodeCompanion.getSetResolvedCompositionLocals());
                Function2 headerSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), Integer.valueOf(headerKeyHash))) {
                    headerUpdater.updateRememberedValue(Integer.valueOf(headerKeyHash));
                    headerUpdater.apply(Integer.valueOf(headerKeyHash), headerSetKeyHash);
                }
                headerMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
                contentComposer.startReplaceableGroup(2058660585);
                SpacerKt.Spacer(SizeKt.i(companion, Dp.p(32)), contentComposer, 6);
                // The header's message is a string resource formatted with
                // capacity.getReservationInHours() and wrapped in an AnnotatedString. It is shown
                // with an icon drawable under a title string.
                TitleAndMessageViewKt.TitleAndMessageView(StringResources_androidKt.stringResource(2131821588, contentComposer, 6), new androidx.compose.ui.text.AnnotatedString(StringResources_androidKt.stringResource(2131821580, new Object[]{lockerCapacity.getReservationInHours()}, contentComposer, 70), null, null, 6, null), DrawableRequest.Companion.icon(2131165525), null, contentComposer, 0, 8);
                // Closes the header column's groups and node in reverse order of opening. The
                // outer column stays open so the options column becomes its next child.
                contentComposer.endReplaceableGroup();
                contentComposer.endNode();
                contentComposer.endReplaceableGroup();
                contentComposer.endReplaceableGroup();
                contentComposer.startReplaceableGroup(-483455358);
                MeasurePolicy optionsPolicy = ColumnKt.columnMeasurePolicy(arrangement.f(), Alignment.Companion.k(), contentComposer, 0);
                contentComposer.startReplaceableGroup(-1323940314);
                int optionsKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                CompositionLocalMap optionsLocals = contentComposer.getCurrentCompositionLocalMap();
                Function0 optionsConstructor = nodeCompanion.getConstructor();
                Function3 optionsMaterializer = LayoutKt.modifierMaterializerOf(companion);
                if (!(contentComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                contentComposer.startReusableNode();
                if (contentComposer.getInserting()) {
                    contentComposer.createNode(optionsConstructor);
                } else {
                    contentComposer.useNode();
                }
                Composer optionsUpdater = Updater.a(contentComposer);
                Updater.b(optionsUpdater, optionsPolicy, nodeCompanion.getSetMeasurePolicy());
                Updater.b(optionsUpdater, optionsLocals, nodeCompanion.getSetResolvedCompositionLocals());
                Function2 optionsSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                if (optionsUpdater.getInserting() || !Intrinsics.areEqual(optionsUpdater.rememberedValue(), Integer.valueOf(optionsKeyHash))) {
                    optionsUpdater.updateRememberedValue(Integer.valueOf(optionsKeyHash));
                    optionsUpdater.apply(Integer.valueOf(optionsKeyHash), optionsSetKeyHash);
                }
                optionsMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
                contentComposer.startReplaceableGroup(2058660585);
                // The switch area wraps SelectionControlContent at key -1264665348, the key its
                // trace event uses, and hands it the loading flag, the capacity and the shared
                // state.
                SelectionControlBackgroundKt.SelectionControlBackground(null, ComposableLambdaKt.composableLambda(contentComposer, -1264665348, true, new SelectionControlContent(loading, lockerCapacity, state)), contentComposer, 48, 1);
                // The note shows exactly when capacity.getAnyEasilyAccessible() is false, the same
                // condition that disables the switch. Its content is the static wrapper from
                // ReservationComposables.
                AnimatedVisibilityKt.AnimatedVisibility(columnScope, !lockerCapacity.getAnyEasilyAccessible(), null, null, null, null, ReservationComposables.instance.getVisibilityContent(), contentComposer, 1572870, 30);
                SpacerKt.Spacer(SizeKt.i(companion, Dp.p(32)), contentComposer, 6);
                Object[] formatArgs = new Object[1];
                // The button label uses the current time plus getReservationInHours(), formatted
                // relative to now with the Android Context from LocalContext. The clock is read
                // during composition, so the label moves only when this lambda recomposes.
                // Example: 24 hours gives a moment one day after that composition.
                ZonedDateTime plusHours = ZonedDateTime.now().plusHours(lockerCapacity.getReservationInHours());
                Intrinsics.checkNotNullExpressionValue(plusHours, "plusHours(...)");
                formatArgs[0] = DateTimeExtensionsKt.formatRelativeDateFull(plusHours, contentComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                String buttonText = StringResources_androidKt.stringResource(2131821589, formatArgs, contentComposer, 70);
                contentComposer.startReplaceableGroup(-1081302650);
                // The reserve handler is rebuilt when the callback instance or the state object
                // changes, since ReserveClickHandler captures both.
                boolean invalid = contentComposer.changedInstance(makeReservation) | contentComposer.changed(state);
                Object onClick = contentComposer.rememberedValue();
                if (invalid || onClick == Composer.Companion.getEmpty()) {
                    onClick = new ReserveClickHandler(makeReservation, state);
                    contentComposer.updateRememberedValue(onClick);
                }
                Function0 onReserveClick = (Function0) onClick;
                contentComposer.endReplaceableGroup();
                // The button is disabled while loading. A click calls onMakeReservation with the
                // switch value current at click time.
                PrimaryButtonsKt.PrimaryButton(buttonText, !loading, null, null, onReserveClick, contentComposer, 0, 12);
                // Closes the options column, then the outer column's group, node and two outer
                // groups. Each end matches one open above, in reverse order.
                contentComposer.endReplaceableGroup();
                contentComposer.endNode();
                contentComposer.endReplaceableGroup();
                contentComposer.endReplaceableGroup();
                contentComposer.endReplaceableGroup();
                contentComposer.endNode();
                contentComposer.endReplaceableGroup();
                contentComposer.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        // The scaffold receives a collapsing ornament titled from a string resource, with the back
        // callback and CollapsingMode.DYNAMIC. It also receives the error state and the content
        // lambda at key -1129745540, which matches Content's trace key.
        ThemedPageScaffoldKt.ThemedPageScaffold(new CollapsingOrnament(StringResources_androidKt.stringResource(2131821595, restartComposer, 6), onBackPressed, app.ui.collapsing.CollapsingMode.DYNAMIC, null), errorState, false, false, null, false, null, null, ComposableLambdaKt.composableLambda(restartComposer, -1129745540, true, new Content()), restartComposer, 100663360, 252);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    recompose((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Reruns the whole screen with its captured arguments, with bit 0 ORed into the
                 * original flags before updateChangedFlags.
                 */
                public final void recompose(Composer restartedComposer, int restartedChanged) {
                    SendFromParcelBoxReservationKt.SendFromParcelBoxReservation(parcelLockerCapacity, isLoading, errorState, onBackPressed, onMakeReservation, restartedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * Unboxes the state's value. A non-Boolean value throws ClassCastException, and null throws
     * NullPointerException on unboxing.
     */
    private static final boolean getCheckedValue(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    /**
     * Boxes and stores the value. Composables that read this state recompose after the write.
     */
    private static final void setCheckedValue(MutableState mutableState, boolean value) {
        mutableState.setValue(Boolean.valueOf(value));
    }

    /**
     * Public wrapper over getCheckedValue, called by SelectionControlContent and
     * ReserveClickHandler.
     */
    public static final boolean isChecked(MutableState mutableState) {
        return getCheckedValue(mutableState);
    }

    /**
     * Public wrapper over setCheckedValue, called by SelectionChangeHandler.
     */
    public static final void setChecked(MutableState mutableState, boolean value) {
        setCheckedValue(mutableState, value);
    }
}
