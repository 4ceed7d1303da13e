/*
 * Draws a parcel's doorbell code card with Jetpack Compose, driven by one remembered boolean flag.
 * While the flag is true the card shows a text field and a save button (DoorbellNotSet); while it
 * is false it shows the stored lock code and a change button (DoorbellSetContent). Saving clears
 * the flag and passes the typed text to saveDoorBellClicked, and pressing change sets the flag
 * again. Each composable registers a restart lambda that calls it again with its saved arguments.
 * The public isFlag, setFlag, getText, setText and show functions wrap private ones so the
 * package's callback classes can reach them.
 */
package app.deliverydate;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import buttons.PrimaryButtonsKt;
import buttons.SecondaryButtons;

import app.card.CardsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.phone.input.InputFieldKt;

import no.brarafen.sporing.controller.model.glow.GlowDeliveryInfo;
import no.brarafen.sporing.controller.model.parcel.ParcelData;
import no.brarafen.sporing.controller.model.parcel.ParcelDirection;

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

import androidx.compose.ui.unit.Dp;

import app.ui.texts.BodyTexts;
import app.ui.texts.TextModifier;
import app.ui.texts.TitleTexts;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class GlowDoorbellCardKt {
    /**
     * Reads parcelData.getGlowDeliveryInfo() and returns without drawing when it is null;
     * otherwise it remembers the flag and draws a WhiteCard only when the delivery conditions
     * hold. There is no skip check, so every call reevaluates the parcel data, and changed is only
     * forwarded to tracing and the restart lambdas.
     */
    public static final void GlowDoorbellCard(final ParcelData parcelData, final Function1 saveDoorBellClicked, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(parcelData, "parcelData");
        Intrinsics.checkNotNullParameter(saveDoorBellClicked, "saveDoorBellClicked");
        // Opens this function's restart group; every exit below, including the early return, calls
        // endRestartGroup so the composer's groups stay balanced.
        Composer startRestartGroup = composer.startRestartGroup(-1801970765);
        // traceEventStart runs only while a trace is in progress, and each exit path ends the
        // event under the same check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1801970765, changed, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.glow.GlowDoorbellCard (GlowDoorbellCard.kt:64)");
        }
        GlowDeliveryInfo glowDeliveryInfo = parcelData.getGlowDeliveryInfo();
        // Null info: the trace and the group are closed and CardUpdateNull is registered, so a
        // later recomposition retries with the same parcelData and callback; no card is drawn and
        // no flag is remembered.
        if (glowDeliveryInfo == null) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
            // endRestartGroup may return null; in that case no restart lambda is registered and
            // the function just returns.
            if (endRestartGroup != null) {
                endRestartGroup.updateScope(new CardUpdateNull(parcelData, saveDoorBellClicked, changed));
                return;
            }
            return;
        }
        // Whether the code input is shown; it starts open when no lock code is known
        startRestartGroup.startReplaceableGroup(-1801970700);
        // The replaceable group keeps this slot in place. The state is created only on first
        // composition, so getLockCode() sets the start value once and a lock code that appears
        // later does not reset it. Example: a null lock code gives true, so the input shows first.
        Object rememberedFlag = startRestartGroup.rememberedValue();
        if (rememberedFlag == Composer.Companion.getEmpty()) {
            rememberedFlag = SnapshotStateKt.mutableStateOf$default(Boolean.valueOf(glowDeliveryInfo.getLockCode() == null), null, 2, null);
            startRestartGroup.updateRememberedValue(rememberedFlag);
        }
        // This one MutableState object is shared by reference with WhiteCardContent,
        // DoorbellCodeSubmit and DoorbellSetOpener; writing it from a callback recomposes the code
        // that reads it.
        MutableState mutableFlag = (MutableState) rememberedFlag;
        startRestartGroup.endReplaceableGroup();
        // Only for received parcels that are underway and not going to a parcel locker
        if (glowDeliveryInfo.isUnderway() && !glowDeliveryInfo.isParcelLocker() && parcelData.getParcel().getDirection() == ParcelDirection.RECEIVE) {
            // DoorbellCardTrack.INSTANCE goes in as the card's Function0 argument. The content is
            // built through composableLambda with its own key and captures the flag, the save
            // callback and this info. When the condition fails, the flag stays remembered but
            // nothing is drawn.
            CardsKt.WhiteCard(null, DoorbellCardTrack.INSTANCE, ComposableLambdaKt.composableLambda(startRestartGroup, -459687638, true, new WhiteCardContent(mutableFlag, saveDoorBellClicked, glowDeliveryInfo)), startRestartGroup, 432, 1);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Registers CardUpdate, which reruns this function with the same parcel and callback, just
        // as CardUpdateNull does on the null path.
        ScopeUpdateScope endRestartGroup2 = startRestartGroup.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.updateScope(new CardUpdate(parcelData, saveDoorBellClicked, changed));
        }
    }

    /**
     * Unboxes the flag; every write in this code, including the initial value, stores a Boolean,
     * so the cast holds.
     */
    private static final boolean readFlag(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    private static final void writeFlag(MutableState mutableState, boolean value) {
        mutableState.setValue(Boolean.valueOf(value));
    }

    /**
     * Input view: a text field backed by a remembered string, and a primary button that hands the
     * current text to onSave. The body is skipped when onSave is reported unchanged and the
     * composer allows skipping.
     */
    private static final void DoorbellNotSet(Function1 onSave, Composer composer, int changed) {
        int dirty;
        Composer startRestartGroup = composer.startRestartGroup(-758863597);
        // Bits 1 to 3 (mask 14) of changed describe onSave. When they are zero the composer is
        // asked, giving 4 if the instance changed and 2 if not. Example: changed 0 with the same
        // onSave gives dirty 2.
        if ((changed & 14) == 0) {
            dirty = changed | (startRestartGroup.changedInstance(onSave) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Mask 11 keeps bits 0, 1 and 3, and the body is skipped only when the result is 2 and the
        // composer is skipping. Dirty 2 skips; dirty 4 gives 0 and runs; any dirty with bit 0 set
        // gives an odd result and runs.
        if ((dirty & 11) != 2 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-758863597, dirty, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.glow.GlowDoorbellNotSet (GlowDoorbellCard.kt:110)");
            }
            // The typed text starts empty and lives in this group. It is dropped when the input
            // view leaves composition, so reopening the input starts from an empty field.
            startRestartGroup.startReplaceableGroup(1290539909);
            Object rememberedValue = startRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = SnapshotStateKt.mutableStateOf$default("", null, 2, null);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            startRestartGroup.endReplaceableGroup();
            // Resource string passed as InputField's second argument; the same resource id is the
            // title in DoorbellSetContent.
            String string = StringResources_androidKt.stringResource(2131821262, startRestartGroup, 6);
            String readText = readText(mutableState);
            // TextChanged is remembered with no key, because the text state object never changes
            // inside this group and one writer stays valid for the group's lifetime.
            startRestartGroup.startReplaceableGroup(1290540080);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (rememberedValue2 == companion.getEmpty()) {
                rememberedValue2 = new TextChanged(mutableState);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            startRestartGroup.endReplaceableGroup();
            // The field gets the current text, and each edit is written back by TextChanged into
            // the state; since readText was read here, that write recomposes this function with
            // the new value.
            InputFieldKt.InputField(readText, string, false, null, null, null, null, null, 0, null, null, false, null, (Function1) rememberedValue2, startRestartGroup, 0, 3072, 8188);
            String string2 = StringResources_androidKt.stringResource(2131820882, startRestartGroup, 6);
            startRestartGroup.startReplaceableGroup(1290540194);
            // A value of 4 in bits 1 to 3 means onSave changed, so SubmitClick is rebuilt around
            // the new callback; otherwise the first instance is reused. It reads the text state
            // when clicked, not when built, so it sends the latest text.
            boolean onSaveChanged = (dirty & 14) == 4;
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (onSaveChanged || rememberedValue3 == companion.getEmpty()) {
                rememberedValue3 = new SubmitClick(onSave, mutableState);
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            startRestartGroup.endReplaceableGroup();
            // The button submits whatever is in the field, an empty string included; the text is
            // not checked here.
            PrimaryButtonsKt.PrimaryButton(string2, false, null, null, (Function0) rememberedValue3, startRestartGroup, 0, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the composer keeps what this group drew last time.
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DoorbellNotSetUpdate(onSave, changed));
        }
    }

    private static final String readText(MutableState mutableState) {
        return (String) mutableState.getValue();
    }

    private static final void writeText(MutableState mutableState, String str) {
        mutableState.setValue(str);
    }

    /**
     * Stored-code view: a row holding a column (a title, then the lock code when there is one) and
     * a secondary small button that runs onChangeClicked. It has no skip check and runs its body
     * on every call.
     */
    private static final void DoorbellSetContent(GlowDeliveryInfo glowDeliveryInfo, Function0 onChangeClicked, Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(641162708);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(641162708, changed, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.glow.GlowDoorbellSet (GlowDoorbellCard.kt:89)");
        }
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Modifier fillModifier = SizeKt.h(modifierCompanion, 0.0f, 1, null);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.HorizontalOrVertical rowArrangement = arrangement.d();
        startRestartGroup.startReplaceableGroup(693286680);
        Alignment.Companion alignmentCompanion = Alignment.Companion;
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(rowArrangement, alignmentCompanion.l(), startRestartGroup, 6);
        startRestartGroup.startReplaceableGroup(-1323940314);
        // Inputs for the row node: the composite key hash, the current composition locals and the
        // node constructor from ComposeUiNode.
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 constructor = nodeCompanion.getConstructor();
        Function3 materialize = LayoutKt.modifierMaterializerOf(fillModifier);
        // invalidApplier is called when the composer's applier is not an Applier, since nodes can
        // only be emitted through one.
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // On first composition the row node is created with the constructor; later compositions
        // reuse the existing node, and the setters below act on it.
        startRestartGroup.startNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        Composer rowUpdater = Updater.a(startRestartGroup);
        Updater.b(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.b(rowUpdater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The key hash is remembered in the updater's slot and reapplied only on insert or when it
        // differs from the remembered value, so an unchanged hash is not set again.
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            rowUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
            rowUpdater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
        }
        // Applies the row's modifier to the node, then opens the content group under which the
        // row's children are composed.
        materialize.invoke(SkippableUpdater.a(SkippableUpdater.b(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // Column child: the same node setup as the row, but with a column measure policy and the
        // bare Modifier.Companion, so no modifier is added.
        startRestartGroup.startReplaceableGroup(-483455358);
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.f(), alignmentCompanion.k(), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap localMap2 = startRestartGroup.getCurrentCompositionLocalMap();
        Function0 constructor2 = nodeCompanion.getConstructor();
        Function3 materialize2 = LayoutKt.modifierMaterializerOf(modifierCompanion);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor2);
        } else {
            startRestartGroup.useNode();
        }
        Composer columnUpdater = Updater.a(startRestartGroup);
        Updater.b(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.b(columnUpdater, localMap2, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash2 = nodeCompanion.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
            columnUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
            columnUpdater.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
        }
        materialize2.invoke(SkippableUpdater.a(SkippableUpdater.b(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        TitleTexts.TitleBlackRes(2131821262, null, null, startRestartGroup, 6, 6);
        String lockCode = glowDeliveryInfo.getLockCode();
        // The lock-code text sits in its own replaceable group, so a null code leaves the group
        // empty and later slots keep their places whether or not the text is shown.
        startRestartGroup.startReplaceableGroup(1752262269);
        if (lockCode != null) {
            BodyTexts.BodyBlackText(lockCode, null, null, startRestartGroup, 0, 6);
        }
        // Closes the lock-code group, the column content group, the column node and the column's
        // two outer groups, in that order. The button then becomes the row's second child.
        // Reordering these ends would unbalance the composer's groups.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        // (changed << 9) & 57344 moves bits 4 to 6 of changed (mask 112, onChangeClicked's bits)
        // up to bits 13 to 15 for the button's fifth argument. Example: changed 32 becomes 16384.
        SecondaryButtons.secondarySmallButton(StringResources_androidKt.stringResource(2131820879, startRestartGroup, 6), null, null, null, onChangeClicked, startRestartGroup, (changed << 9) & 57344, 14);
        // Closes the row content group, the row node and the row's two outer groups, matching the
        // openings at the top of the function.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DoorbellSetUpdate(glowDeliveryInfo, onChangeClicked, changed));
        }
    }

    /**
     * Package-visible wrappers with no logic of their own, over the private state and view
     * functions, used by DoorbellCodeSubmit, DoorbellSetOpener and the nested lambdas.
     */
    public static final boolean isFlag(MutableState mutableState) {
        return readFlag(mutableState);
    }

    public static final void setFlag(MutableState mutableState, boolean value) {
        writeFlag(mutableState, value);
    }

    public static final void showDoorbellNotSet(Function1 onSave, Composer composer, int changed) {
        DoorbellNotSet(onSave, composer, changed);
    }

    public static final String getText(MutableState mutableState) {
        return readText(mutableState);
    }

    public static final void setText(MutableState mutableState, String str) {
        writeText(mutableState, str);
    }

    public static final void showDoorbellSet(GlowDeliveryInfo glowDeliveryInfo, Function0 onChangeClicked, Composer composer, int changed) {
        DoorbellSetContent(glowDeliveryInfo, onChangeClicked, composer, changed);
    }

    /**
     * Restart lambda for the null-info exit. It calls GlowDoorbellCard again with the saved
     * arguments and with changed | 1 passed through updateChangedFlags; the int supplied by the
     * composer is not used.
     */
    private static final class CardUpdateNull extends Lambda implements Function2 {
        private final ParcelData parcelData;
        private final Function1 saveDoorBellClicked;
        private final int changed;

        CardUpdateNull(ParcelData parcelData, Function1 saveDoorBellClicked, int changed) {
            super(2);
            this.parcelData = parcelData;
            this.saveDoorBellClicked = saveDoorBellClicked;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object o, Object o2) {
            invoke((Composer) o, ((Number) o2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int ignored) {
            GlowDoorbellCardKt.GlowDoorbellCard(parcelData, saveDoorBellClicked, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
    }

    /**
     * WhiteCard content: a column holding a title, a body text and either the input view or the
     * stored-code view. The view is chosen by reading the shared flag, so flipping the flag
     * recomposes this lambda into the other branch.
     */
    private static final class WhiteCardContent extends Lambda implements Function3 {
        private final MutableState flag;
        private final Function1 onSave;
        private final GlowDeliveryInfo info;

        WhiteCardContent(MutableState flag, Function1 onSave, GlowDeliveryInfo info) {
            super(3);
            this.flag = flag;
            this.onSave = onSave;
            this.info = info;
        }

        public final void invoke(ColumnScope whiteCardScope, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(whiteCardScope, "$this$WhiteCard");
            // Mask 81 keeps bits 0, 4 and 6; only a result of 16, while the composer is skipping,
            // skips the whole content. Example: changed 16 skips, while changed 17 or 80 runs.
            if ((changed & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-459687638, changed, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.glow.GlowDoorbellCard.<anonymous> (GlowDoorbellCard.kt:69)");
                }
                Modifier.Companion modifierCompanion = Modifier.Companion;
                // 16 feeds both the column modifier through PaddingKt.i and the fourth value of
                // TextModifier.padding$default, where mask 7 marks the first three values as
                // defaulted, so their 0.0f arguments are not used.
                float padding = 16;
                Modifier paddedModifier = PaddingKt.i(modifierCompanion, Dp.p(padding));
                MutableState flag = this.flag;
                Function1 onSave = this.onSave;
                GlowDeliveryInfo info = this.info;
                composer.startReplaceableGroup(-483455358);
                MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.f(), Alignment.Companion.k(), composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                Function0 constructor = nodeCompanion.getConstructor();
                Function3 materialize = LayoutKt.modifierMaterializerOf(paddedModifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Composer columnUpdater = Updater.a(composer);
                Updater.b(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                Updater.b(columnUpdater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                    columnUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                    columnUpdater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
                }
                materialize.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                TitleTexts.TitleBlackRes(2131821263, null, null, composer, 6, 6);
                BodyTexts.BodyBlackRes(2131821261, TextModifier.padding$default(new TextModifier(), 0.0f, 0.0f, 0.0f, Dp.p(padding), 7, null), null, composer, 70, 4);
                // Reading the flag here subscribes this content to it. Each branch has its own
                // outer group key, so switching branches replaces one view's slots,
                // DoorbellNotSet's typed text included, instead of reusing them.
                if (GlowDoorbellCardKt.isFlag(flag)) {
                    composer.startReplaceableGroup(-1680871404);
                    composer.startReplaceableGroup(-1680871363);
                    // The submit callback is rebuilt when the flag state object or the onSave
                    // instance changes, since DoorbellCodeSubmit captures both. The single | makes
                    // both changed checks always run, keeping the composer's slots in step.
                    boolean inputsChanged = composer.changed(flag) | composer.changedInstance(onSave);
                    Object rememberedValue = composer.rememberedValue();
                    if (inputsChanged || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new DoorbellCodeSubmit(onSave, flag);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 submit = (Function1) rememberedValue;
                    composer.endReplaceableGroup();
                    // Passing changed 0 leaves onSave's bits unset, so DoorbellNotSet asks the
                    // composer itself whether submit changed.
                    GlowDoorbellCardKt.showDoorbellNotSet(submit, composer, 0);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(-1680871217);
                    composer.startReplaceableGroup(-1680871169);
                    // The opener captures only the flag state, so it is keyed on that alone.
                    boolean flagChanged = composer.changed(flag);
                    Object rememberedValue = composer.rememberedValue();
                    if (flagChanged || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new DoorbellSetOpener(flag);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 opener = (Function0) rememberedValue;
                    composer.endReplaceableGroup();
                    // Passes 8 as changed, which DoorbellSetContent only forwards to tracing, its
                    // restart lambda and the button. For the button, 8 << 9 is 4096, which lies
                    // outside mask 57344, so the button receives 0.
                    GlowDoorbellCardKt.showDoorbellSet(info, opener, composer, 8);
                    composer.endReplaceableGroup();
                }
                // Closes the column content group, the column node and its two outer groups, in
                // the reverse order of opening.
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        @Override
        public Object invoke(Object o, Object o2, Object o3) {
            invoke((ColumnScope) o, (Composer) o2, ((Number) o3).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Restart lambda for the normal exit, reusing the saved parcel, callback and changed with bit
     * 0 set.
     */
    private static final class CardUpdate extends Lambda implements Function2 {
        private final ParcelData parcelData;
        private final Function1 saveDoorBellClicked;
        private final int changed;

        CardUpdate(ParcelData parcelData, Function1 saveDoorBellClicked, int changed) {
            super(2);
            this.parcelData = parcelData;
            this.saveDoorBellClicked = saveDoorBellClicked;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object o, Object o2) {
            invoke((Composer) o, ((Number) o2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int ignored) {
            GlowDoorbellCardKt.GlowDoorbellCard(parcelData, saveDoorBellClicked, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
    }

    /**
     * Field edit handler: writes each new string into the remembered text state; a null string
     * makes checkNotNullParameter throw.
     */
    private static final class TextChanged extends Lambda implements Function1 {
        private final MutableState text;

        TextChanged(MutableState text) {
            super(1);
            this.text = text;
        }

        public final void onChange(String it) {
            Intrinsics.checkNotNullParameter(it, "it");
            GlowDoorbellCardKt.setText(text, it);
        }

        @Override
        public Object invoke(Object o) {
            onChange((String) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Button handler: reads the text state at click time and passes it to onSave, which in the
     * card is a DoorbellCodeSubmit that closes the input before saving.
     */
    private static final class SubmitClick extends Lambda implements Function0 {
        private final Function1 onSave;
        private final MutableState text;

        SubmitClick(Function1 onSave, MutableState text) {
            super(0);
            this.onSave = onSave;
            this.text = text;
        }

        public final void submit() {
            onSave.invoke(GlowDoorbellCardKt.getText(text));
        }

        @Override
        public Object invoke() {
            submit();
            return Unit.INSTANCE;
        }
    }

    /**
     * Restart lambda for DoorbellNotSet, called through the public showDoorbellNotSet wrapper with
     * changed | 1 passed through updateChangedFlags.
     */
    private static final class DoorbellNotSetUpdate extends Lambda implements Function2 {
        private final Function1 onSave;
        private final int changed;

        DoorbellNotSetUpdate(Function1 onSave, int changed) {
            super(2);
            this.onSave = onSave;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object o, Object o2) {
            invoke((Composer) o, ((Number) o2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int ignored) {
            GlowDoorbellCardKt.showDoorbellNotSet(onSave, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
    }

    /**
     * Restart lambda for DoorbellSetContent, called through showDoorbellSet with the captured
     * info, change callback and changed with bit 0 set.
     */
    private static final class DoorbellSetUpdate extends Lambda implements Function2 {
        private final GlowDeliveryInfo glowDeliveryInfo;
        private final Function0 onChangeClicked;
        private final int changed;

        DoorbellSetUpdate(GlowDeliveryInfo glowDeliveryInfo, Function0 onChangeClicked, int changed) {
            super(2);
            this.glowDeliveryInfo = glowDeliveryInfo;
            this.onChangeClicked = onChangeClicked;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object o, Object o2) {
            invoke((Composer) o, ((Number) o2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int ignored) {
            GlowDoorbellCardKt.showDoorbellSet(glowDeliveryInfo, onChangeClicked, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
    }
}
