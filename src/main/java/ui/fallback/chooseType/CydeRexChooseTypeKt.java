/*
 * Renders a screen for picking a fallback delivery type, either BAG_ON_DOOR or PIB, from the
 * options offered, and then continuing. chooseType keeps two saveable states: the selected type,
 * seeded from the preselected delivery, and a flag that turns true once bag on door is clicked and
 * reveals extra content. Radio button clicks write these states through the public getter and
 * setter helpers. Reading the states inside the content makes it recompose, and the continue
 * button sends the current type to one of two callbacks. Everything sits inside a themed page
 * scaffold that carries the back action, the error state and the loading state.
 */
package ui.fallback.chooseType;

import selectioncontrols.TextRadioButtonKt;

import app.ui.texts.BodyTexts;
import app.ui.texts.TextModifier;
import app.ui.texts.TitleTexts;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.ui.parcel.ErrorState;
import app.ui.parcel.AnimatedVerticalVisibilityKt;

import controller.extensions.ScrollbarModifierExtensionsKt;

import app.ui.scaffold.CollapsingOrnament;
import app.ui.scaffold.ThemedPageScaffoldKt;

import buttons.PrimaryButtonsKt;

import java.util.List;

import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery.FallbackDelivery;
import no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery.FallbackDeliveryType;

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

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

/**
 * Holds the screen function and four static helpers that read and write its two MutableState
 * values; it is never instantiated.
 */
public abstract class CydeRexChooseTypeKt {

    /**
     * Composable entry point; the Composer and change-flag parameters are supplied by the Compose
     * runtime, and every other argument is captured by the content and restart lambdas below.
     */
    public static final void chooseType(final FallbackDelivery preSelectedFallbackDelivery, final List fallbackDeliveryOptions, final boolean isLoading, final ErrorState failedTask, final Function0 onBackPressed, final Function0 onContinueToFallbackBagOnDoorDelivery, final Function0 onSaveFallbackPibDelivery, Composer parentComposer, final int changed) {
        // Each non-null parameter is checked up front, so passing null throws a
        // NullPointerException before any composition work starts.
        Intrinsics.checkNotNullParameter(preSelectedFallbackDelivery, "preSelectedFallbackDelivery");
        Intrinsics.checkNotNullParameter(fallbackDeliveryOptions, "fallbackDeliveryOptions");
        Intrinsics.checkNotNullParameter(failedTask, "failedTask");
        Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        Intrinsics.checkNotNullParameter(onContinueToFallbackBagOnDoorDelivery, "onContinueToFallbackBagOnDoorDelivery");
        Intrinsics.checkNotNullParameter(onSaveFallbackPibDelivery, "onSaveFallbackPibDelivery");
        // Opens the restart group that endRestartGroup closes near the end; every group started in
        // between must be closed in the same order or the composer's slot table goes out of step.
        Composer composer = parentComposer.startRestartGroup(-575263183);
        // Tracing runs only while a trace is in progress, and traceEventEnd further down mirrors
        // this check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-575263183, changed, -1, "no.brarafen.sporing.controller.ui.cydeRex.chooseType.CydeRexChooseType (CydeRexChooseType.kt:62)");
        }
        // rememberSaveable with no inputs builds the initial value only once, so later changes to
        // preSelectedFallbackDelivery do not reset the selection, and the value survives state
        // saving and restoring.
        final MutableState selectedTypeState = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Saver) null, (String) null, new Function0<Object>() {
            @Override
            public final Object invoke() {
                return SnapshotStateKt.mutableStateOf$default(preSelectedFallbackDelivery.getType(), null, 2, null);
            }
        }, composer, 8, 6);
        // Starts true only when the preselected type is BAG_ON_DOOR; for example, a preselected
        // PIB delivery starts with the flag false and the extra content hidden.
        final MutableState bagOnDoorSelectedState = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Saver) null, (String) null, new Function0<Object>() {
            @Override
            public final Object invoke() {
                return SnapshotStateKt.mutableStateOf$default(preSelectedFallbackDelivery.getType() == FallbackDeliveryType.BAG_ON_DOOR, null, 2, null);
            }
        }, composer, 8, 6);
        // The top ornament shows the back-to-overview label and calls onBackPressed; the remaining
        // constructor arguments keep their defaults.
        CollapsingOrnament collapsingOrnament = new CollapsingOrnament(StringResources_androidKt.stringResource(R.string.button_back_to_overview, composer, 6), onBackPressed, null, null, 12, null);
        // The page body is built as a composable lambda and handed to ThemedPageScaffold as its
        // content.
        ComposableLambda content = ComposableLambdaKt.composableLambda(composer, 1174514364, true, new Function2() {
            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer contentComposer, int contentChanged) {
                // The body is skipped through skipToGroupEnd only when the change flags show
                // nothing new and the composer reports it is skipping; otherwise the whole layout
                // is emitted again.
                if ((contentChanged & 11) != 2 || !contentComposer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1174514364, contentChanged, -1, "no.brarafen.sporing.controller.ui.cydeRex.chooseType.CydeRexChooseType.<anonymous> (CydeRexChooseType.kt:73)");
                    }
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier backgroundModifier = ScrollbarModifierExtensionsKt.verticalScrollBarWithColor$default(SizeKt.f(modifierCompanion, 0.0f, 1, null), 0L, 1, null);
                    // This single spacing value is reused for the outer modifier, the gap after
                    // the title and each radio button's padding, so changing it changes all three.
                    float spacing = 16;
                    Modifier paddingFor = PaddingKt.i(backgroundModifier, Dp.p(spacing));
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical verticalArrangement = arrangement.getTop();
                    // These final aliases let the nested click lambdas capture the outer
                    // parameters and states.
                    final MutableState selectedState = selectedTypeState;
                    final Function0 onContinue = onContinueToFallbackBagOnDoorDelivery;
                    final Function0 onSave = onSaveFallbackPibDelivery;
                    final List options = fallbackDeliveryOptions;
                    final MutableState bagOnDoorState = bagOnDoorSelectedState;

                    // Outer column: the option column followed by the continue button
                    contentComposer.startReplaceableGroup(-483455358);
                    Alignment.Companion alignment = Alignment.Companion;
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), contentComposer, 6);
                    contentComposer.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                    CompositionLocalMap localMap = contentComposer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                    Function0 constructor = companion.getConstructor();
                    Function3 skippableUpdate = LayoutKt.modifierMaterializerOf(paddingFor);
                    // A node can only be emitted when the composer's applier has the expected
                    // type; otherwise invalidApplier is called.
                    if (!(contentComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    // On first insertion a new layout node is created; on later recompositions the
                    // existing node is reused.
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(constructor);
                    } else {
                        contentComposer.useNode();
                    }
                    Composer nodeComposer = Updater.a(contentComposer);
                    Updater.b(nodeComposer, measurePolicy, companion.getSetMeasurePolicy());
                    Updater.b(nodeComposer, localMap, companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
                    // The composite key hash is written to the node only on insertion or when it
                    // differs from the remembered value, which avoids redundant updates on each
                    // recomposition.
                    if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                        nodeComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                    }
                    skippableUpdate.invoke(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
                    // The outer column's children follow: the inner column, then the continue
                    // button.
                    contentComposer.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    Modifier fillModifier = SizeKt.h(modifierCompanion, 0.0f, 1, null);

                    // Inner column: title, delivery options and details
                    contentComposer.startReplaceableGroup(-483455358);
                    MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.f(), alignment.getStart(), contentComposer, 0);
                    contentComposer.startReplaceableGroup(-1323940314);
                    int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                    CompositionLocalMap localMap2 = contentComposer.getCurrentCompositionLocalMap();
                    Function0 constructor2 = companion.getConstructor();
                    Function3 skippableUpdate2 = LayoutKt.modifierMaterializerOf(fillModifier);
                    if (!(contentComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(constructor2);
                    } else {
                        contentComposer.useNode();
                    }
                    Composer nodeComposer2 = Updater.a(contentComposer);
                    Updater.b(nodeComposer2, measurePolicy2, companion.getSetMeasurePolicy());
                    Updater.b(nodeComposer2, localMap2, companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash2 = companion.getSetCompositeKeyHash();
                    if (nodeComposer2.getInserting() || !Intrinsics.areEqual(nodeComposer2.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                        nodeComposer2.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
                        nodeComposer2.apply(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
                    }
                    skippableUpdate2.invoke(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
                    contentComposer.startReplaceableGroup(2058660585);
                    TitleTexts.TitleBlackRes(R.string.order_fallback_delivery_choose_option_title, null, null, contentComposer, 6, 6);
                    SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.p(spacing)), contentComposer, 6);
                    // Each option is wrapped in its own replaceable group, so showing or hiding an
                    // option does not shift the slots of the ones after it.
                    contentComposer.startReplaceableGroup(-540666139);
                    FallbackDeliveryType bagOnDoor = FallbackDeliveryType.BAG_ON_DOOR;
                    // An option appears only if the list contains its type, and the display order
                    // is fixed: bag on door first, then PIB, whatever the order of the list. With
                    // an empty list, no radio buttons are shown but the title, details and
                    // continue button still are.
                    if (options.contains(bagOnDoor)) {
                        // The radio button is marked from the current state, and reading it here
                        // makes this content recompose when the selection changes.
                        boolean selected = CydeRexChooseTypeKt.getSelectedType(selectedState) == bagOnDoor;
                        String text = StringResources_androidKt.stringResource(R.string.bag_on_door_title, contentComposer, 6);
                        PaddingValues contentPadding = PaddingKt.e(0.0f, Dp.p(spacing), 0.0f, 0.0f, 13, null);
                        contentComposer.startReplaceableGroup(-540665774);
                        // The click handler is cached in the composer and rebuilt only on first
                        // composition or when either captured state object changes, so the same
                        // lambda instance is reused across recompositions.
                        boolean statesChanged = contentComposer.changed(bagOnDoorState) | contentComposer.changed(selectedState);
                        Object onClick = contentComposer.rememberedValue();
                        if (statesChanged || onClick == Composer.Companion.getEmpty()) {
                            onClick = new Function0() {
                                @Override
                                public final Object invoke() {
                                    // Sets the reveal flag as well as the selection; this is the
                                    // only write to the flag, and it is only ever set to true.
                                    CydeRexChooseTypeKt.setFlag(bagOnDoorState, true);
                                    CydeRexChooseTypeKt.setSelectedType(selectedState, FallbackDeliveryType.BAG_ON_DOOR);
                                    return Unit.INSTANCE;
                                }
                            };
                            contentComposer.updateRememberedValue(onClick);
                        }
                        contentComposer.endReplaceableGroup();
                        TextRadioButtonKt.TextRadioButton(selected, text, contentPadding, null, (Function0) onClick, contentComposer, 384, 8);
                    }
                    contentComposer.endReplaceableGroup();
                    contentComposer.startReplaceableGroup(-540665463);
                    FallbackDeliveryType pickUpInBox = FallbackDeliveryType.PIB;
                    if (options.contains(pickUpInBox)) {
                        boolean selected = CydeRexChooseTypeKt.getSelectedType(selectedState) == pickUpInBox;
                        String text = StringResources_androidKt.stringResource(R.string.pick_up_in_box_title, contentComposer, 6);
                        PaddingValues contentPadding = PaddingKt.e(0.0f, Dp.p(spacing), 0.0f, 0.0f, 13, null);
                        contentComposer.startReplaceableGroup(-540665112);
                        // PIB's handler captures only the selection state, so only that state is
                        // checked for change.
                        boolean stateChanged = contentComposer.changed(selectedState);
                        Object onClick = contentComposer.rememberedValue();
                        if (stateChanged || onClick == Composer.Companion.getEmpty()) {
                            onClick = new Function0() {
                                @Override
                                public final Object invoke() {
                                    // Changes the selection but leaves the bag-on-door flag as it
                                    // is, so once the extra content has been revealed it stays
                                    // visible after switching to PIB.
                                    CydeRexChooseTypeKt.setSelectedType(selectedState, FallbackDeliveryType.PIB);
                                    return Unit.INSTANCE;
                                }
                            };
                            contentComposer.updateRememberedValue(onClick);
                        }
                        contentComposer.endReplaceableGroup();
                        TextRadioButtonKt.TextRadioButton(selected, text, contentPadding, null, (Function0) onClick, contentComposer, 384, 8);
                    }
                    contentComposer.endReplaceableGroup();
                    // This details text is always shown under the options, padded by 24 through
                    // TextModifier.
                    BodyTexts.BodyBlackTextRes(R.string.choose_delivery_option_nearest_hub_details, TextModifier.padding$default(new TextModifier(), Dp.p(24), 0.0f, 2, null), null, contentComposer, 70, 4);
                    // The extra content animates in or out depending on the bag-on-door flag, not
                    // on the current selection.
                    AnimatedVerticalVisibilityKt.AnimatedVerticalVisibility(CydeRexChooseTypeKt.getFlag(bagOnDoorState), ChooseTypeComposables.INSTANCE.getChooseTypeContent(), contentComposer, 48);
                    // Closes the inner column: its content group, node and two setup groups, in
                    // the reverse order of opening.
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    // The continue button is the outer column's second child and sits below the
                    // inner column.
                    String buttonText = StringResources_androidKt.stringResource(R.string.continue_PureCapitalization, contentComposer, 6);
                    PaddingValues buttonPadding = PaddingKt.e(0.0f, Dp.p(32), 0.0f, 0.0f, 13, null);
                    contentComposer.startReplaceableGroup(-1025095181);
                    // The continue handler is rebuilt whenever the selection state or either
                    // callback instance changes, so a new callback passed by the caller is always
                    // the one invoked.
                    boolean inputsChanged = contentComposer.changed(selectedState) | contentComposer.changedInstance(onContinue) | contentComposer.changedInstance(onSave);
                    Object onContinueClick = contentComposer.rememberedValue();
                    if (inputsChanged || onContinueClick == Composer.Companion.getEmpty()) {
                        onContinueClick = new Function0() {
                            @Override
                            public final Object invoke() {
                                // The type is read when the button is clicked, not when the
                                // content is composed, so the latest selection is always the one
                                // used.
                                FallbackDeliveryType selectedType = CydeRexChooseTypeKt.getSelectedType(selectedState);
                                switch (selectedType) {
                                    // BAG_ON_DOOR goes to onContinueToFallbackBagOnDoorDelivery
                                    // and PIB goes to onSaveFallbackPibDelivery.
                                    case BAG_ON_DOOR:
                                        onContinue.invoke();
                                        break;
                                    case PIB:
                                        onSave.invoke();
                                        break;
                                    // Any other type throws. This includes a preselected type that
                                    // is neither of the two, as long as no radio button has been
                                    // clicked.
                                    default:
                                        throw new IllegalStateException("OnClick for type " + CydeRexChooseTypeKt.getSelectedType(selectedState) + " not allowed");
                                }
                                return Unit.INSTANCE;
                            }
                        };
                        contentComposer.updateRememberedValue(onContinueClick);
                    }
                    contentComposer.endReplaceableGroup();
                    PrimaryButtonsKt.PrimaryButton(buttonText, false, buttonPadding, null, (Function0) onContinueClick, contentComposer, 384, 10);
                    // Closes the outer column's content group and node, then its two setup groups.
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        return;
                    }
                    return;
                }
                // Reached only in the skip case of the check at the start of invoke.
                contentComposer.skipToGroupEnd();
            }
        });
        // The scaffold receives the ornament, the error state, the loading flag and the content,
        // along with some of this function's change flags.
        ThemedPageScaffoldKt.ThemedPageScaffold(collapsingOrnament, failedTask, false, isLoading, null, false, null, null, content, composer, ((changed << 3) & 7168) | 100663360, 244);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing in this group read state that could invalidate
        // it, and in that case no restart lambda is registered.
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Registers how to recompose this group alone: chooseType is called again with the
            // same captured arguments and adjusted change flags.
            scopeUpdateScope.updateScope(new Function2() {
                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    CydeRexChooseTypeKt.chooseType(preSelectedFallbackDelivery, fallbackDeliveryOptions, isLoading, failedTask, onBackPressed, onContinueToFallbackBagOnDoorDelivery, onSaveFallbackPibDelivery, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }

    /**
     * Typed read of the selection; the public getSelectedType passes its raw MutableState here
     * unchecked.
     */
    private static final FallbackDeliveryType selectedTypeValue(MutableState<FallbackDeliveryType> selectedTypeState) {
        return selectedTypeState.getValue();
    }

    private static final void updateSelectedType(MutableState<FallbackDeliveryType> selectedTypeState, FallbackDeliveryType value) {
        selectedTypeState.setValue(value);
    }

    /**
     * Unboxes the stored Boolean; the flag state always starts non-null, as set in chooseType.
     */
    private static final boolean flagValue(MutableState<Boolean> bagOnDoorSelectedState) {
        return bagOnDoorSelectedState.getValue().booleanValue();
    }

    private static final void updateFlag(MutableState<Boolean> bagOnDoorSelectedState, boolean value) {
        bagOnDoorSelectedState.setValue(Boolean.valueOf(value));
    }

    /**
     * Public wrappers called from the click and continue lambdas; they accept raw MutableState and
     * delegate to the typed private helpers.
     */
    public static final FallbackDeliveryType getSelectedType(MutableState selectedTypeState) {
        return selectedTypeValue(selectedTypeState);
    }

    public static final void setSelectedType(MutableState selectedTypeState, FallbackDeliveryType value) {
        updateSelectedType(selectedTypeState, value);
    }

    public static final boolean getFlag(MutableState bagOnDoorSelectedState) {
        return flagValue(bagOnDoorSelectedState);
    }

    /**
     * Writes through MutableState, so the change is visible to the next recomposition that reads
     * the flag.
     */
    public static final void setFlag(MutableState bagOnDoorSelectedState, boolean value) {
        updateFlag(bagOnDoorSelectedState, value);
    }
}
