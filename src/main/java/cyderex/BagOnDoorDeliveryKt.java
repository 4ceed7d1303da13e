/*
 * Builds a Compose screen where the user picks house or apartment, enters a floor when the chosen
 * type requires one, writes a description with a length counter, and saves.
 * OrderFallbackBagOnDoorDelivery seeds four MutableStates (house type, floor, error, description)
 * from the preselected delivery. It shares them with the page lambda and with small action classes
 * in the package, which reach the private getters and setters through the public access$
 * forwarders. The primary button runs SaveAction, which calls submitIfValid to either store a
 * localized error or pass house type, floor and description to onSave. A Restart lambda lets
 * Compose rerun the function with its captured arguments.
 */
package cyderex;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import selectioncontrols.TextRadioButtonKt;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.res.StringResources_androidKt;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ui.parcel.AcceptTermsViewKt;
import app.ui.parcel.AnimatedVerticalVisibilityKt;
import app.ui.parcel.ErrorState;

import app.ui.texts.BodySmallTexts;
import app.ui.texts.TitleTexts;

import app.phone.input.InputFieldKt;

import app.ui.scaffold.CollapsingOrnament;
import app.ui.scaffold.ThemedPageScaffoldKt;

import buttons.PrimaryButtonsKt;

import controller.extensions.ScrollbarModifierExtensionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.text.KeyboardOptions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.input.ImeAction;

import kotlin.text.StringsKt;

import no.brarafen.sporing.R;
import no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery.FallbackBagOnDoorDelivery;
import no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery.HouseType;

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

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.saveable.RememberSaveableKt;

/**
 * Holds only static members and, being abstract, cannot be instantiated; all screen state lives in
 * the MutableStates passed between these methods, not in fields.
 */
public abstract class BagOnDoorDeliveryKt {
    /**
     * Validation runs only on save. If the current house type reports isFloorRequired() and the
     * floor is blank, the error state gets the invalidFloor string resolved through context, and
     * onSave is not called. For example, a floor of "  " fails because isBlank ignores whitespace,
     * while "3" passes and onSave receives (houseType, "3", description). The error state is
     * cleared by FloorChangeAction when the floor is edited, not here.
     */
    private static final void submitIfValid(Context context, Function3 onSave, MutableState houseTypeState, MutableState floorState, MutableState errorState, MutableState descriptionState) {
        if (getHouseType(houseTypeState).isFloorRequired() && StringsKt.isBlank(getFloor(floorState))) {
            setError(errorState, context.getString(R.string.orderFallbackError_invalidFloor));
        } else {
            onSave.invoke(getHouseType(houseTypeState), getFloor(floorState), getDescription(descriptionState));
        }
    }

    /**
     * The states are raw MutableStates, so each getter casts; a state holding another type would
     * throw ClassCastException here. The house type state is seeded non-null, defaulting to HOUSE.
     */
    private static final HouseType getHouseType(MutableState houseTypeState) {
        return (HouseType) houseTypeState.getValue();
    }

    private static final void setHouseType(MutableState houseTypeState, HouseType houseType) {
        houseTypeState.setValue(houseType);
    }

    /**
     * Seeded with "" when the delivery has no floor, so submitIfValid's isBlank check always
     * receives a string from the initial state.
     */
    private static final String getFloor(MutableState floorState) {
        return (String) floorState.getValue();
    }

    private static final void setFloor(MutableState floorState, String str) {
        floorState.setValue(str);
    }

    /**
     * Starts as null from NullStateFactory and holds a message only after a failed submitIfValid,
     * until FloorChangeAction resets it to null.
     */
    private static final String getError(MutableState errorState) {
        return (String) errorState.getValue();
    }

    private static final void setError(MutableState errorState, String str) {
        errorState.setValue(str);
    }

    /**
     * Seeded with "" for a missing description, so the counter's length() call in the page lambda
     * has a string to measure.
     */
    private static final String getDescription(MutableState descriptionState) {
        return (String) descriptionState.getValue();
    }

    private static final void setDescription(MutableState descriptionState, String str) {
        descriptionState.setValue(str);
    }

    /**
     * Composable entry point. preSelectedFallbackBagOnDoorDelivery seeds the form,
     * isSubmittingData and failedTask go to the scaffold, onBackPressed goes to the collapsing
     * title, and onSave receives (HouseType, floor String, description String). The final int i
     * carries the caller's per-parameter change flags, and the Intrinsics checks reject null for
     * the four object parameters.
     */
    public static final void OrderFallbackBagOnDoorDelivery(final FallbackBagOnDoorDelivery preSelectedFallbackBagOnDoorDelivery, final boolean isSubmittingData, final ErrorState failedTask, final Function0 onBackPressed, final Function3 onSave, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(preSelectedFallbackBagOnDoorDelivery, "preSelectedFallbackBagOnDoorDelivery");
        Intrinsics.checkNotNullParameter(failedTask, "failedTask");
        Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        Intrinsics.checkNotNullParameter(onSave, "onSave");
        // Opens the restart group that endRestartGroup closes at the end; everything below is
        // emitted through the returned composer, and the Restart lambda registered on it reruns
        // this function.
        Composer startRestartGroup = composer.startRestartGroup(-706380985);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-706380985, i, -1, "no.brarafen.sporing.controller.ui.cydeRex.bagOnDoor.OrderFallbackBagOnDoorDelivery (OrderFallbackBagOnDoorDelivery.kt:64)");
        }
        // Read once per composition and captured by SaveAction, so submitIfValid can resolve the
        // error string at click time.
        final Context context = startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        startRestartGroup.startReplaceableGroup(197301277);
        // Bits of i that tell whether the delivery argument changed since the last composition.
        int deliveryChangedBits = i & 0xe ^ 6;
        // Worked flags: if (i & 0xe) is 0, then 0 ^ 6 = 6 > 4, so composer.changed compares the
        // delivery with the last one. If it is 4, (i & 6) == 4 holds and the factory is rebuilt
        // without asking. If it is 2 or 6, the XOR gives 4 or 0 and both tests fail, so the
        // remembered factory is kept.
        boolean houseTypeChanged = deliveryChangedBits > 4 && startRestartGroup.changed(preSelectedFallbackBagOnDoorDelivery) || (i & 6) == 4;
        Object houseTypeInit = startRestartGroup.rememberedValue();
        // A new factory is built when the delivery changed or on first composition, when
        // rememberedValue returns the Empty sentinel; otherwise the remembered factory object is
        // reused.
        if (houseTypeChanged || houseTypeInit == Composer.Companion.getEmpty()) {
            final class HouseTypeStateInit extends Lambda implements Function0 {
                HouseTypeStateInit() {
                    super(0);
                }

                @Override
                public final MutableState invoke() {
                    HouseType houseType = preSelectedFallbackBagOnDoorDelivery.getHouseType();
                    // A delivery without a house type starts the form on HOUSE, so the house radio
                    // button is selected and getHouseType does not see null.
                    return SnapshotStateKt.mutableStateOf$default(houseType == null ? HouseType.HOUSE : houseType, null, 2, null);
                }
            }
            houseTypeInit = new HouseTypeStateInit();
            startRestartGroup.updateRememberedValue(houseTypeInit);
        }
        Function0 houseTypeFactory = (Function0) houseTypeInit;
        startRestartGroup.endReplaceableGroup();
        // houseTypeState is read by both radio buttons, by the floor section visibility check and
        // by submitIfValid.
        final MutableState houseTypeState = (MutableState) RememberSaveableKt.c(new Object[0], null, null, houseTypeFactory, startRestartGroup, 8, 6);
        startRestartGroup.startReplaceableGroup(197301398);
        // Each seeded state repeats the same changed check in its own replaceable group, so each
        // group remembers its own factory keyed on the same delivery argument.
        boolean floorChanged = deliveryChangedBits > 4 && startRestartGroup.changed(preSelectedFallbackBagOnDoorDelivery) || (i & 6) == 4;
        Object floorInit = startRestartGroup.rememberedValue();
        if (floorChanged || floorInit == Composer.Companion.getEmpty()) {
            final class FloorStateInit extends Lambda implements Function0 {
                FloorStateInit() {
                    super(0);
                }

                @Override
                public final MutableState invoke() {
                    String floor = preSelectedFallbackBagOnDoorDelivery.getFloor();
                    return SnapshotStateKt.mutableStateOf$default(floor == null ? "" : floor, null, 2, null);
                }
            }
            floorInit = new FloorStateInit();
            startRestartGroup.updateRememberedValue(floorInit);
        }
        Function0 floorFactory = (Function0) floorInit;
        startRestartGroup.endReplaceableGroup();
        final MutableState floorState = (MutableState) RememberSaveableKt.c(new Object[0], null, null, floorFactory, startRestartGroup, 8, 6);
        // The error state does not depend on the delivery, so it uses the shared NullStateFactory
        // instance without a replaceable group or change check, and it starts as null.
        final MutableState errorState = (MutableState) RememberSaveableKt.c(new Object[0], null, null, NullStateFactory.INSTANCE, startRestartGroup, 3080, 6);
        startRestartGroup.startReplaceableGroup(197301588);
        boolean descriptionChanged = deliveryChangedBits > 4 && startRestartGroup.changed(preSelectedFallbackBagOnDoorDelivery) || (i & 6) == 4;
        Object descriptionInit = startRestartGroup.rememberedValue();
        if (descriptionChanged || descriptionInit == Composer.Companion.getEmpty()) {
            final class DescriptionStateInit extends Lambda implements Function0 {
                DescriptionStateInit() {
                    super(0);
                }

                @Override
                public final MutableState invoke() {
                    String description = preSelectedFallbackBagOnDoorDelivery.getDescription();
                    return SnapshotStateKt.mutableStateOf$default(description == null ? "" : description, null, 2, null);
                }
            }
            descriptionInit = new DescriptionStateInit();
            startRestartGroup.updateRememberedValue(descriptionInit);
        }
        Function0 descriptionFactory = (Function0) descriptionInit;
        startRestartGroup.endReplaceableGroup();
        // descriptionState feeds the InputField text, its counter and the description passed to
        // onSave.
        final MutableState descriptionState = (MutableState) RememberSaveableKt.c(new Object[0], null, null, descriptionFactory, startRestartGroup, 8, 6);
        // Page body handed to ThemedPageScaffold as a composable lambda; it reads the four states
        // during composition, so writes from the action classes recompose it.
        final class Content extends Lambda implements Function2 {
            Content() {
                super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int changed) {
                // Skip rule: with changed = 2, (2 & 0xb) == 2, so a skipping composer keeps the
                // previous content; values such as 0 or 3 give 0 or 3 and run the body.
                if ((changed & 0xb) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2080417372, changed, -1, "no.brarafen.sporing.controller.ui.cydeRex.bagOnDoor.OrderFallbackBagOnDoorDelivery.<anonymous> (OrderFallbackBagOnDoorDelivery.kt:95)");
                    }
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier scrollModifier = ScrollbarModifierExtensionsKt.verticalScrollBarWithColor$default(SizeKt.f(modifierCompanion, 0.0F, 1, null), 0L, 1, null);
                    // Base spacing value passed with Dp.p to the padding calls of the page, the
                    // radio buttons and the description field; largeSpacing further down is 32.
                    float spacing = 16;
                    Modifier pageModifier = PaddingKt.i(scrollModifier, Dp.p(spacing));
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.HorizontalOrVertical pageArrangement = arrangement.d();

                    // Outer column: form content and save button.
                    composer2.startReplaceableGroup(-483455358);
                    Alignment.Companion alignment = Alignment.Companion;
                    MeasurePolicy pagePolicy = ColumnKt.columnMeasurePolicy(pageArrangement, alignment.k(), composer2, 6);
                    composer2.startReplaceableGroup(-1323940314);
                    int pageKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap pageLocals = composer2.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                    Function0 pageConstructor = uiNode.getConstructor();
                    Function3 pageMaterializer = LayoutKt.b(pageModifier);
                    // Each column below repeats this node sequence: check the applier, create a
                    // node when inserting or reuse the existing one, set the measure policy and
                    // composition locals, and set the composite key hash only when inserting or
                    // when it differs from the remembered hash, so an unchanged hash is not
                    // applied again on recomposition.
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(pageConstructor);
                    } else {
                        composer2.useNode();
                    }
                    Composer pageUpdater = Updater.a(composer2);
                    Updater.b(pageUpdater, pagePolicy, uiNode.getSetMeasurePolicy());
                    Updater.b(pageUpdater, pageLocals, uiNode.getSetResolvedCompositionLocals());
                    Function2 pageSetKeyHash = uiNode.getSetCompositeKeyHash();
                    if (pageUpdater.getInserting() || !Intrinsics.areEqual(pageUpdater.rememberedValue(), pageKeyHash)) {
                        pageUpdater.updateRememberedValue(pageKeyHash);
                        pageUpdater.apply(pageKeyHash, pageSetKeyHash);
                    }
                    pageMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

                    // Form column.
                    composer2.startReplaceableGroup(-483455358);
                    // Form column holding the house-type choice, the floor section, the
                    // description block and the terms; it is closed before the save button, so the
                    // button follows it in the outer column.
                    MeasurePolicy formPolicy = ColumnKt.columnMeasurePolicy(arrangement.f(), alignment.k(), composer2, 0);
                    composer2.startReplaceableGroup(-1323940314);
                    int formKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap formLocals = composer2.getCurrentCompositionLocalMap();
                    Function0 formConstructor = uiNode.getConstructor();
                    Function3 formMaterializer = LayoutKt.b(modifierCompanion);
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(formConstructor);
                    } else {
                        composer2.useNode();
                    }
                    Composer formUpdater = Updater.a(composer2);
                    Updater.b(formUpdater, formPolicy, uiNode.getSetMeasurePolicy());
                    Updater.b(formUpdater, formLocals, uiNode.getSetResolvedCompositionLocals());
                    Function2 formSetKeyHash = uiNode.getSetCompositeKeyHash();
                    if (formUpdater.getInserting() || !Intrinsics.areEqual(formUpdater.rememberedValue(), formKeyHash)) {
                        formUpdater.updateRememberedValue(formKeyHash);
                        formUpdater.apply(formKeyHash, formSetKeyHash);
                    }
                    formMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    TitleTexts.TitleFromResource(2131821381, null, null, composer2, 6, 6);
                    // Both radio buttons are driven by the one house type state, so while it holds
                    // HOUSE or APARTMENT exactly one of them is selected.
                    boolean houseSelected = BagOnDoorDeliveryKt.access$getHouseType(houseTypeState) == HouseType.HOUSE;
                    String houseLabel = StringResources_androidKt.stringResource(2131821382, composer2, 6);
                    PaddingValues housePadding = PaddingKt.e(0.0F, Dp.p(spacing), 0.0F, 0.0F, 13, null);
                    composer2.startReplaceableGroup(1595205801);
                    // The click action is remembered and rebuilt only when houseTypeState is a
                    // different state object, so recompositions hand TextRadioButton the same
                    // instance.
                    boolean houseStateChanged = composer2.changed(houseTypeState);
                    Object selectHouse = composer2.rememberedValue();
                    if (houseStateChanged || selectHouse == Composer.Companion.getEmpty()) {
                        selectHouse = new SelectHouseAction(houseTypeState);
                        composer2.updateRememberedValue(selectHouse);
                    }
                    Function0 onSelectHouse = (Function0) selectHouse;
                    composer2.endReplaceableGroup();
                    TextRadioButtonKt.TextRadioButton(houseSelected, houseLabel, housePadding, null, onSelectHouse, composer2, 384, 8);
                    boolean apartmentSelected = BagOnDoorDeliveryKt.access$getHouseType(houseTypeState) == HouseType.APARTMENT;
                    String apartmentLabel = StringResources_androidKt.stringResource(2131821365, composer2, 6);
                    PaddingValues apartmentPadding = PaddingKt.e(0.0F, Dp.p(spacing), 0.0F, 0.0F, 13, null);
                    composer2.startReplaceableGroup(1595206153);
                    // Same remembering rule as the house button, in its own group.
                    boolean apartmentStateChanged = composer2.changed(houseTypeState);
                    Object selectApartment = composer2.rememberedValue();
                    if (apartmentStateChanged || selectApartment == Composer.Companion.getEmpty()) {
                        selectApartment = new SelectApartmentAction(houseTypeState);
                        composer2.updateRememberedValue(selectApartment);
                    }
                    Function0 onSelectApartment = (Function0) selectApartment;
                    composer2.endReplaceableGroup();
                    TextRadioButtonKt.TextRadioButton(apartmentSelected, apartmentLabel, apartmentPadding, null, onSelectApartment, composer2, 384, 8);
                    float largeSpacing = 32;
                    SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.p(largeSpacing)), composer2, 6);
                    TitleTexts.TitleFromResource(2131821370, null, null, composer2, 6, 6);
                    // Visibility is re-evaluated on each composition from isFloorRequired(), so
                    // switching house type shows or hides the floor input. Hiding it leaves
                    // floorState as typed, and submitIfValid still passes that floor to onSave.
                    AnimatedVerticalVisibilityKt.AnimatedVerticalVisibility(BagOnDoorDeliveryKt.access$getHouseType(houseTypeState).isFloorRequired(),
                            ComposableLambdaKt.composableLambda(composer2, -1782602351, true, new FloorSectionContent(errorState, floorState)), composer2, 48);

                    // Description column with character counter.
                    Modifier descriptionModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
                    Alignment.Horizontal descriptionAlignment = alignment.j();
                    composer2.startReplaceableGroup(-483455358);
                    MeasurePolicy descriptionPolicy = ColumnKt.columnMeasurePolicy(arrangement.f(), descriptionAlignment, composer2, 48);
                    composer2.startReplaceableGroup(-1323940314);
                    int descriptionKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap descriptionLocals = composer2.getCurrentCompositionLocalMap();
                    Function0 descriptionConstructor = uiNode.getConstructor();
                    Function3 descriptionMaterializer = LayoutKt.b(descriptionModifier);
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(descriptionConstructor);
                    } else {
                        composer2.useNode();
                    }
                    Composer descriptionUpdater = Updater.a(composer2);
                    Updater.b(descriptionUpdater, descriptionPolicy, uiNode.getSetMeasurePolicy());
                    Updater.b(descriptionUpdater, descriptionLocals, uiNode.getSetResolvedCompositionLocals());
                    Function2 descriptionSetKeyHash = uiNode.getSetCompositeKeyHash();
                    if (descriptionUpdater.getInserting() || !Intrinsics.areEqual(descriptionUpdater.rememberedValue(), descriptionKeyHash)) {
                        descriptionUpdater.updateRememberedValue(descriptionKeyHash);
                        descriptionUpdater.apply(descriptionKeyHash, descriptionSetKeyHash);
                    }
                    descriptionMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    String descriptionLabel = StringResources_androidKt.stringResource(2131821367, composer2, 6);
                    String description = BagOnDoorDeliveryKt.access$getDescription(descriptionState);
                    KeyboardOptions keyboardOptions = new KeyboardOptions(0, false, 0, ImeAction.Companion.b(), null, 23, null);
                    PaddingValues descriptionPadding = PaddingKt.e(0.0F, Dp.p(spacing), 0.0F, Dp.p(4), 5, null);
                    composer2.startReplaceableGroup(-2016845570);
                    boolean descriptionStateChanged = composer2.changed(descriptionState);
                    // Change callback remembered per descriptionState object, as for the radio
                    // buttons.
                    Object changeDescription = composer2.rememberedValue();
                    if (descriptionStateChanged || changeDescription == Composer.Companion.getEmpty()) {
                        changeDescription = new DescriptionChangeAction(descriptionState);
                        composer2.updateRememberedValue(changeDescription);
                    }
                    Function1 onDescriptionChange = (Function1) changeDescription;
                    composer2.endReplaceableGroup();
                    // Counter arguments are filled after InputField from the current state.
                    // Example: "Leave at back door" has 18 characters, giving [18, 120] for the
                    // formatted counter string, where 120 is the same value passed to InputField.
                    Object[] counterArgs = new Object[2];
                    InputFieldKt.InputField(description, descriptionLabel, false, null, null, null, keyboardOptions, null, 120, null, descriptionPadding, false, null, onDescriptionChange, composer2,
                            102236160, 54, 4796);
                    counterArgs[0] = BagOnDoorDeliveryKt.access$getDescription(descriptionState).length();
                    counterArgs[1] = 120;
                    BodySmallTexts.BodySmall(StringResources_androidKt.stringResource(2131821366, counterArgs, composer2, 70), null, null, composer2, 0, 6);
                    // Closes the description column in the reverse order of its opening calls.
                    // Compose requires every group and node started above to end in this nesting,
                    // and the same closing run follows the form column and the outer column.
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();

                    SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.p(largeSpacing)), composer2, 6);
                    TitleTexts.Title(StringResources_androidKt.stringResource(2131821363, composer2, 6), null, null, composer2, 0, 6);
                    AcceptTermsViewKt.AcceptTermsView(2131821362, 2131821364, StringResources_androidKt.stringResource(2131822106, composer2, 6),
                            PaddingKt.e(0.0F, Dp.p(8), 0.0F, 0.0F, 13, null), composer2, 3126,
                            0);
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();

                    // SaveAction is created on each composition rather than remembered; it
                    // captures context, onSave and all four states, so a click validates the
                    // values current at that moment.
                    PrimaryButtonsKt.PrimaryButton(StringResources_androidKt.stringResource(2131820882, composer2, 6), false,
                            PaddingKt.e(0.0F, Dp.p(largeSpacing), 0.0F, 0.0F, 13, null), null,
                            new SaveAction(context, onSave, houseTypeState, floorState, errorState, descriptionState), composer2, 384, 10);
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
        }
        // The scaffold gets a CollapsingOrnament built from the title string, onBackPressed and
        // DYNAMIC mode, plus failedTask and isSubmittingData. In the flags, i << 6 & 0x1c00 moves
        // the caller's bits for isSubmittingData, the second parameter at mask 0x70, to the
        // scaffold's fourth-parameter slot: 0x70 << 6 is 0x1c00.
        ThemedPageScaffoldKt.ThemedPageScaffold(new CollapsingOrnament(StringResources_androidKt.stringResource(R.string.orderFallbackChoice_bagOnDoor, startRestartGroup, 6), onBackPressed, app.ui.collapsing.CollapsingMode.DYNAMIC, null), failedTask, false, isSubmittingData, null,
                false, null, null, ComposableLambdaKt.composableLambda(startRestartGroup, 2080417372, true, new Content()), startRestartGroup, i << 6 & 0x1c00 | 0x6000040, 244);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup may return null, and a restart lambda is registered only when it does
        // not.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i2) {
                    // Reruns the screen with the captured arguments; i | 1 sets the lowest flag
                    // bit before updateChangedFlags adjusts the flags for the rerun.
                    BagOnDoorDeliveryKt.OrderFallbackBagOnDoorDelivery(preSelectedFallbackBagOnDoorDelivery, isSubmittingData, failedTask, onBackPressed, onSave, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    // Accessors used by the lambda classes of this screen.
    public static final HouseType access$getHouseType(MutableState houseTypeState) {
        // Called from the page lambda for radio selection and floor visibility.
        return getHouseType(houseTypeState);
    }

    /**
     * Called by DescriptionChangeAction on each text change.
     */
    public static final void access$setDescription(MutableState descriptionState, String str) {
        setDescription(descriptionState, str);
    }

    /**
     * Called by SelectHouseAction and SelectApartmentAction.
     */
    public static final void access$setHouseType(MutableState houseTypeState, HouseType houseType) {
        setHouseType(houseTypeState, houseType);
    }

    /**
     * Called by FloorSectionContent to fill the floor input.
     */
    public static final String access$getFloor(MutableState floorState) {
        return getFloor(floorState);
    }

    /**
     * Called by FloorChangeAction after it clears the error.
     */
    public static final void access$setFloor(MutableState floorState, String str) {
        setFloor(floorState, str);
    }

    /**
     * Called by FloorSectionContent; returns null while no error is set.
     */
    public static final String access$getError(MutableState errorState) {
        return getError(errorState);
    }

    /**
     * Called by FloorChangeAction with null to remove the message.
     */
    public static final void access$setError(MutableState errorState, String str) {
        setError(errorState, str);
    }

    /**
     * Called by the page lambda for the field text and the counter length.
     */
    public static final String access$getDescription(MutableState descriptionState) {
        return getDescription(descriptionState);
    }

    /**
     * Called by SaveAction when the primary button is clicked.
     */
    public static final void access$submitIfValid(Context context, Function3 onSave, MutableState houseTypeState, MutableState floorState, MutableState errorState, MutableState descriptionState) {
        submitIfValid(context, onSave, houseTypeState, floorState, errorState, descriptionState);
    }
}
