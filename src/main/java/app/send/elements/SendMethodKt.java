/*
 * Renders the parcel delivery choice: a title, one radio button each for STORE_PICKUP and
 * HOME_PICKUP, and an animated status card shown only while HOME_PICKUP is selected. Clicking a
 * button only reports its type through onDeliveryTypeClicked, so the selection changes when the
 * caller recomposes with a new parcelDeliveryType. A remembered MutableState of MethodStatus, set
 * from whether pickup details are present, decides whether the card shows pickup-time info or a
 * warning. A restart lambda re-runs SendMethod with the same arguments.
 */
package app.send.elements;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import selectioncontrols.TextRadioButtonKt;
import app.ui.texts.TextModifier;
import app.ui.texts.TitleSmallTextsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lorlevel.WarningMessageCardKt;
import lorlevel.InfoMessageCardKt;

import no.brarafen.sporing.controller.model.send.QuabeRaPickupDetails;
import no.brarafen.sporing.controller.model.send.ParcelDeliveryType;

public abstract class SendMethodKt {
    /**
     * quabeRaPickupDetails may be null; the other two object arguments are checked and throw if
     * null. i carries the caller's changed flags and is reused for the click lambdas and the
     * restart call.
     */
    public static final void SendMethod(final ParcelDeliveryType parcelDeliveryType, final QuabeRaPickupDetails quabeRaPickupDetails, final Function1<? super ParcelDeliveryType, Unit> onDeliveryTypeClicked, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(parcelDeliveryType, "parcelDeliveryType");
        Intrinsics.checkNotNullParameter(onDeliveryTypeClicked, "onDeliveryTypeClicked");
        // Every start group and startReusableNode opened below has a matching end call later, in
        // reverse order. Adding or dropping one breaks the composer's group structure.
        Composer startRestartGroup = composer.startRestartGroup(1180840410);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1180840410, i, -1, "org.example.sporing.controller.ui.send.sendElements.SendMethod (SendMethod.kt:35)");
        }
        Modifier.Companion modifier = Modifier.Companion;
        Modifier paddingSymmetric = PaddingKt.k(modifier, 0.0f, Dp.p(16), 1, null);
        // Column layout, expanded inline
        startRestartGroup.startReplaceableGroup(-483455358);
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.f(), Alignment.Companion.k(), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        // Read before the node exists so it can be stored on the node. It is written only on
        // insert or when it differs from the value remembered in the updater.
        final int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0 constructor = companion.getConstructor();
        Function3 materializerOf = LayoutKt.b(paddingSymmetric);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        // On first composition a new layout node is created; on later passes the existing node is
        // reused.
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        Composer updater = Updater.a(startRestartGroup);
        Updater.b(updater, columnMeasurePolicy, companion.getSetMeasurePolicy());
        Updater.b(updater, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compoundKeyHash));
            updater.apply(Integer.valueOf(compoundKeyHash), setCompositeKeyHash);
        }
        // Applies the modifier to the node before the column's children are emitted.
        materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        TitleSmallTextsKt.titleSmallBlackText(2131822041, TextModifier.paddingOf$default(new TextModifier(), 0.0f, 0.0f, 0.0f, Dp.p(16), 7, null), null, startRestartGroup, 70, 4);
        // Each radio button captures its own final delivery type, so its click lambda always
        // reports that constant.
        final ParcelDeliveryType parcelDeliveryType2 = ParcelDeliveryType.STORE_PICKUP;
        String stringResource = StringResources_androidKt.stringResource(2131822037, new Object[]{StringResources_androidKt.stringResource(2131820829, startRestartGroup, 6)}, startRestartGroup, 70);
        startRestartGroup.startReplaceableGroup(2031710960);
        // changedFlags keeps the caller's bits for onDeliveryTypeClicked, flipped by 384. With i =
        // 0, changedFlags is 384 > 256, so changedInstance decides. With i & 384 = 256,
        // changedFlags is 128 but the second test is true, so the lambda is rebuilt. With i & 384
        // = 384, both tests fail and the remembered lambda is reused.
        int changedFlags = (i & 896) ^ 384;
        boolean changed = (changedFlags > 256 && startRestartGroup.changedInstance(onDeliveryTypeClicked)) || (i & 384) == 256;
        Object rememberedValue = startRestartGroup.rememberedValue();
        // Remembering the click lambda keeps one instance across recompositions, so
        // TextRadioButton is not handed a new callback on every pass.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            final class SelectStorePickup extends Lambda implements Function0 {
                SelectStorePickup() {
                    super(0);
                }

                @Override
                public Unit invoke() {
                    invoke2();
                    return Unit.INSTANCE;
                }

                public final void invoke2() {
                    onDeliveryTypeClicked.invoke(parcelDeliveryType2);
                }
            }
            rememberedValue = new SelectStorePickup();
            startRestartGroup.updateRememberedValue(rememberedValue);
        }
        startRestartGroup.endReplaceableGroup();
        // A button is shown as selected only when the passed type equals its own constant.
        TextRadioButtonKt.TextRadioButton(parcelDeliveryType == parcelDeliveryType2, stringResource, null, null, (Function0) rememberedValue, startRestartGroup, 0, 12);
        final ParcelDeliveryType parcelDeliveryType3 = ParcelDeliveryType.HOME_PICKUP;
        String stringResource2 = StringResources_androidKt.stringResource(2131822039, startRestartGroup, 6);
        startRestartGroup.startReplaceableGroup(2031711211);
        // Reuses changedFlags from the first button, so both click lambdas are rebuilt under the
        // same condition.
        boolean changed2 = (changedFlags > 256 && startRestartGroup.changedInstance(onDeliveryTypeClicked)) || (i & 384) == 256;
        Object rememberedValue2 = startRestartGroup.rememberedValue();
        if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            final class SelectHomePickup extends Lambda implements Function0 {
                SelectHomePickup() {
                    super(0);
                }

                @Override
                public Unit invoke() {
                    invoke2();
                    return Unit.INSTANCE;
                }

                public final void invoke2() {
                    onDeliveryTypeClicked.invoke(parcelDeliveryType3);
                }
            }
            rememberedValue2 = new SelectHomePickup();
            startRestartGroup.updateRememberedValue(rememberedValue2);
        }
        startRestartGroup.endReplaceableGroup();
        TextRadioButtonKt.TextRadioButton(parcelDeliveryType == parcelDeliveryType3, stringResource2, null, null, (Function0) rememberedValue2, startRestartGroup, 0, 12);
        startRestartGroup.startReplaceableGroup(2031711323);
        // The status state is created only when the slot is empty and starts at INFO; later passes
        // reuse the same state object.
        Object rememberedValue3 = startRestartGroup.rememberedValue();
        if (rememberedValue3 == Composer.Companion.getEmpty()) {
            rememberedValue3 = SnapshotStateKt.mutableStateOf$default(MethodStatus.INFO, null, 2, null);
            startRestartGroup.updateRememberedValue(rememberedValue3);
        }
        final MutableState mutableState = (MutableState) rememberedValue3;
        startRestartGroup.endReplaceableGroup();
        // Status is written only while HOME_PICKUP is selected: INFO when pickup details are
        // present, ERROR when they are null. With STORE_PICKUP the state keeps whatever value it
        // last held.
        if (parcelDeliveryType == parcelDeliveryType3) {
            writeState(mutableState, quabeRaPickupDetails != null ? MethodStatus.INFO : MethodStatus.ERROR);
        }
        // Card content composed inside AnimatedVisibility. It reads the status through getState
        // and captures mutableState and quabeRaPickupDetails from the enclosing call.
        final class PickupStatusContent extends Lambda<Unit> implements Function3<AnimatedVisibilityScope, Composer, Integer, Unit> {
            PickupStatusContent() {
                super(3);
            }

            public final void invoke(AnimatedVisibilityScope animatedVisibilityScope, Composer composer2, int i3) {
                Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1103085912, i3, -1, "org.example.sporing.controller.ui.send.sendElements.SendMethod.<anonymous>.<anonymous> (SendMethod.kt:54)");
                }
                MethodStatus methodStatus = SendMethodKt.getState(mutableState);
                // Each branch opens its own replaceable group with a distinct key, so the composer
                // can tell the branches apart when the status flips.
                switch (methodStatus) {
                    case INFO: {
                        composer2.startReplaceableGroup(-971641982);
                        QuabeRaPickupDetails quabeRaPickupDetails2 = quabeRaPickupDetails;
                        composer2.startReplaceableGroup(-971641945);
                        Unit unit;
                        // unit stays null when details are absent, so the check after this group
                        // can tell whether the info card was drawn.
                        if (quabeRaPickupDetails2 == null) {
                            unit = null;
                        } else {
                            InfoMessageCardKt.InfoMessageCardText(null, quabeRaPickupDetails2.getPickUpInMailboxTimeText(2131821968, composer2, 70), null, null, null, null, composer2, 0, 61);
                            unit = Unit.INSTANCE;
                        }
                        composer2.endReplaceableGroup();
                        // No pickup details: fall back to the error card
                        if (unit == null) {
                            WarningMessageCardKt.WarningMessageCardSimple(null, StringResources_androidKt.stringResource(2131820781, composer2, 6), null, null, null, composer2, 0, 29);
                        }
                        composer2.endReplaceableGroup();
                        break;
                    }
                    case ERROR:
                        composer2.startReplaceableGroup(-971641622);
                        WarningMessageCardKt.WarningMessageCardSimple(null, StringResources_androidKt.stringResource(2131820781, composer2, 6), null, null, null, composer2, 0, 29);
                        composer2.endReplaceableGroup();
                        break;
                    // An empty group for any other value keeps the group structure balanced.
                    default:
                        composer2.startReplaceableGroup(-971641517);
                        composer2.endReplaceableGroup();
                        break;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Unit invoke(AnimatedVisibilityScope animatedVisibilityScope, Composer composer2, Integer num) {
                invoke(animatedVisibilityScope, composer2, num.intValue());
                return Unit.INSTANCE;
            }
        }
        // Visibility follows the HOME_PICKUP selection. The content lambda is wrapped with the
        // same fixed key its traceEventStart uses.
        AnimatedVisibilityKt.AnimatedVisibility(columnScope, parcelDeliveryType == parcelDeliveryType3, null, null, null, null, ComposableLambdaKt.composableLambda(startRestartGroup, -1103085912, true, new PickupStatusContent()), startRestartGroup, 1572870, 30);
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // When endRestartGroup returns a scope, it gets a lambda that calls SendMethod again with
        // the captured arguments and with i | 1 passed through updateChangedFlags.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartSendMethod extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                RestartSendMethod() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i3) {
                    SendMethodKt.SendMethod(parcelDeliveryType, quabeRaPickupDetails, onDeliveryTypeClicked, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            endRestartGroup.updateScope(new RestartSendMethod());
        }
    }

    /**
     * readState, writeState and getState are thin accessors over the MutableState; the card
     * content reads it through getState.
     */
    private static final MethodStatus readState(MutableState<MethodStatus> mutableState) {
        return mutableState.getValue();
    }

    private static final void writeState(MutableState<MethodStatus> mutableState, MethodStatus methodStatus) {
        mutableState.setValue(methodStatus);
    }

    public static final MethodStatus getState(MutableState<MethodStatus> mutableState) {
        return readState(mutableState);
    }
}
