/*
 * Renders the parcel-locker feedback step with Jetpack Compose. The step shows a title taken from
 * the locker type and a rating row. Once a rating exists, it adds a text field with a length
 * counter and a submit button, followed by a cancel button or a placeholder spacer.
 * FeedbackContent creates two state objects, a rating seeded null by NullStateFactory and a text
 * seeded empty by EmptyStateFactory. Children reach them only through lambdas that call the
 * read/write helpers. Submitting, from the keyboard action or the button, goes through
 * sendFeedback to submitFeedback, which packs the score as a string, the current text and the
 * locker type into a ParcelLockerFeedbackPayload for onSubmit. Each of the three composables
 * registers a restart lambda with updateScope, so Compose can rerun it alone with the same
 * arguments.
 */
package feedback;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;

import controller.extensions.ScrollbarModifierExtensionsKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.input.ImeAction;

import androidx.compose.ui.text.style.TextAlign;

import no.brarafen.sporing.controller.model.parcellocker.ParcelLockerFeedbackPayload;
import no.brarafen.sporing.controller.parcelLocker.LockerRating;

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

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSize;

import androidx.compose.runtime.saveable.RememberSaveableKt;

import app.phone.input.InputFieldKt;
import app.ui.parcellocker.OpenParcelLocker;
import app.ui.texts.BodySmallTexts;
import app.ui.texts.HeadlineSmallTextsKt;
import buttons.PrimaryButtonsKt;
import buttons.SecondaryButtons;

/**
 * Holds only static members. FeedbackContent is the entry point, and the public update/send/show
 * methods at the end only forward to private helpers so the anonymous classes here can reach them.
 */
public abstract class FeedbackContentKt {
    /**
     * A getValue read made during composition subscribes the calling scope, so a later write
     * through writeParcelLocker recomposes FeedbackContent.
     */
    private static final LockerRating readParcelLocker(MutableState<LockerRating> mutableState) {
        return mutableState.getValue();
    }

    private static final void writeParcelLocker(MutableState<LockerRating> mutableState, LockerRating lockerRating) {
        mutableState.setValue(lockerRating);
    }

    /**
     * Reads the text at call time, so callers outside composition, such as submitFeedback, get
     * whatever the user has typed so far.
     */
    private static final String readFeedbackText(MutableState<String> mutableState) {
        return mutableState.getValue();
    }

    private static final void writeFeedbackText(MutableState<String> mutableState, String text) {
        mutableState.setValue(text);
    }

    /**
     * The payload mixes values of different freshness: the rating is the one the calling lambda
     * captured when it was composed, the text is read from state right now, and the type comes
     * from openParcelLocker. A score of 4, for example, is sent as the string "4". lockerRating
     * must be non-null; both callers are created only inside branches where the rating is
     * non-null.
     */
    private static final void submitFeedback(Function1<? super ParcelLockerFeedbackPayload, Unit> onSubmit, OpenParcelLocker openParcelLocker, MutableState<String> mutableState, LockerRating lockerRating) {
        onSubmit.invoke(new ParcelLockerFeedbackPayload(String.valueOf(lockerRating.getScore()), readFeedbackText(mutableState), openParcelLocker.getType()));
    }

    /**
     * Composes the whole step. Unlike the two helpers below, this method has no skip check on
     * $changed, so every call runs the full body. openParcelLocker, onSubmit and onClose are
     * checked first and throw at once if null. isSubmitted and isLoading only steer the lower
     * button column.
     */
    public static final void FeedbackContent(final OpenParcelLocker openParcelLocker, final boolean isSubmitted, final boolean isLoading, final Function1<? super ParcelLockerFeedbackPayload, Unit> onSubmit, final Function0<Unit> onClose, Composer composer, final int $changed) {
        Intrinsics.checkNotNullParameter(openParcelLocker, "openParcelLocker");
        Intrinsics.checkNotNullParameter(onSubmit, "onSubmit");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        // This key ties the slots of this call to the same position across recompositions. The
        // group opened here must be closed by endRestartGroup near the end.
        Composer startRestartGroup = composer.startRestartGroup(253156028);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(253156028, $changed, -1, "no.brarafen.sporing.controller.ui.prireTo.parcelLocker.steps.feedback.FeedbackContent (FeedbackContent.kt:66)");
        }
        // Rating state, with NullStateFactory as its seed, so it starts null and hides everything
        // below the rating row.
        MutableState rememberSaveable = (MutableState) RememberSaveableKt.c(new Object[0], null, null, NullStateFactory.INSTANCE, startRestartGroup, 3080, 6);
        // Text state, with EmptyStateFactory as its seed, so the field and the counter start from
        // an empty string.
        MutableState rememberSaveable2 = (MutableState) RememberSaveableKt.c(new Object[0], null, null, EmptyStateFactory.INSTANCE, startRestartGroup, 3080, 6);
        Modifier scrollableModifier = ScrollbarModifierExtensionsKt.verticalScrollBarWithColor$default(SizeKt.x(SizeKt.h(Modifier.Companion, 0.0f, 1, null), null, false, 3, null), 0L, 1, null);
        // Feeds three of the four padding arguments below through Dp.p, so changing it moves those
        // three insets together; the second argument stays 0.0f.
        float contentPadding = 16;
        Modifier padding = PaddingKt.m(scrollableModifier, Dp.p(contentPadding), 0.0f, Dp.p(contentPadding), Dp.p(contentPadding), 2, null);
        Alignment.Companion alignmentCompanion = Alignment.Companion;
        Alignment.Horizontal horizontalAlignment = alignmentCompanion.g();
        Arrangement arrangement = Arrangement.INSTANCE;
        // Inline Column: a replaceable group, a measure policy built from the top arrangement and
        // horizontalAlignment, then a layout node with this column's modifier chain.
        startRestartGroup.startReplaceableGroup(-483455358);
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), horizontalAlignment, startRestartGroup, 48);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = composeNodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.modifierMaterializerOf(padding);
        // The node can only be emitted into a matching UI applier; any other applier makes
        // ComposablesKt.invalidApplier fail before startNode.
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startNode();
        // getInserting is true the first time this position is composed, so the node is built
        // once; later passes reuse it and only push updates.
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        // The measure policy and the composition locals are pushed to the node on every pass. The
        // key hash below is written only when it is new or differs from the remembered one.
        Composer updater = Updater.a(startRestartGroup);
        Updater.b(updater, columnMeasurePolicy, composeNodeCompanion.getSetMeasurePolicy());
        Updater.b(updater, currentCompositionLocalMap, composeNodeCompanion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = composeNodeCompanion.getSetCompositeKeyHash();
        // Example: on first insertion the hash is stored and applied. On a later pass with the
        // same hash, rememberedValue equals it and the set call is skipped.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
            updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
        }
        // Materializes the modifier after the node's policy and locals are set, and before any
        // child is emitted into the column.
        materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // The title resource id comes from the locker type, so each type can carry its own
        // heading.
        HeadlineSmallTextsKt.HeadlineSmallBlackText(StringResources_androidKt.stringResource(openParcelLocker.getType().getFeedbackTitleRes(), startRestartGroup, 0), null, TextAlign.h(TextAlign.Companion.a()), startRestartGroup, 0, 2);
        SpacerKt.Spacer(SizeKt.i(Modifier.Companion, Dp.p(32)), startRestartGroup, 6);
        // This read subscribes FeedbackContent to rating changes. Picking a rating in the row
        // writes back and recomposes the whole function.
        final LockerRating readParcelLocker = readParcelLocker(rememberSaveable);
        startRestartGroup.startReplaceableGroup(188444262);
        // The rating callback is cached in the slot table. It is rebuilt only when the state
        // object itself differs or nothing is stored yet, so FeedbackScoreRow gets the same
        // instance across recompositions.
        boolean changed = startRestartGroup.changed(rememberSaveable);
        Object rememberedValue = startRestartGroup.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new Function1<LockerRating, Unit>() {
                @Override
                public Unit invoke(LockerRating lockerRating) {
                    invoke2(lockerRating);
                    return Unit.INSTANCE;
                }

                public final void invoke2(LockerRating it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    FeedbackContentKt.updateParcelLocker(rememberSaveable, it);
                }
            };
            startRestartGroup.updateRememberedValue(rememberedValue);
        }
        Function1 function1 = (Function1) rememberedValue;
        startRestartGroup.endReplaceableGroup();
        // The row gets the current rating, which is null before any choice, and the cached writer.
        // The writer's checkNotNullParameter throws if the row ever passes null back.
        FeedbackScoreRowKt.FeedbackScoreRow(readParcelLocker, function1, startRestartGroup, 0);
        SpacerKt.Spacer(SizeKt.i(Modifier.Companion, Dp.p(32)), startRestartGroup, 6);
        // Read again for this block. The value captured here is the rating the keyboard-submit
        // lambda will send.
        final LockerRating readParcelLocker2 = readParcelLocker(rememberSaveable);
        // This group wraps the conditional block whether or not the block runs. Switching between
        // no rating and a rating then changes only this group's contents and keeps later slots
        // aligned.
        startRestartGroup.startReplaceableGroup(188444376);
        // The text field only appears once a rating has been chosen
        if (readParcelLocker2 != null) {
            // The field displays this string, and the counter takes its length from it.
            String readFeedbackText = readFeedbackText(rememberSaveable2);
            // A new lambda on each pass, not cached, that captures this pass's rating. When the
            // keyboard action fires, it submits through sendFeedback, reading the text from state
            // at that moment.
            Function0<Unit> onImeAction = new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    invoke2();
                    return Unit.INSTANCE;
                }

                public final void invoke2() {
                    FeedbackContentKt.sendFeedback(onSubmit, openParcelLocker, rememberSaveable2, readParcelLocker2);
                }
            };
            // The text-change callback is cached like the rating callback, keyed on the text state
            // object. It writes every edit straight into that state, which recomposes this
            // function with the new text.
            startRestartGroup.startReplaceableGroup(-1614318303);
            boolean changed2 = startRestartGroup.changed(rememberSaveable2);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String text) {
                        invoke2(text);
                        return Unit.INSTANCE;
                    }

                    public final void invoke2(String it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        FeedbackContentKt.updateFeedbackText(rememberSaveable2, it);
                    }
                };
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            startRestartGroup.endReplaceableGroup();
            // Passing 0 as the change flags tells the callee nothing is known about its three
            // arguments, so it compares each one itself.
            FeedbackInputFieldWithCounter(readFeedbackText, onImeAction, (Function1) rememberedValue2, startRestartGroup, 0);
        }
        startRestartGroup.endReplaceableGroup();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.p(64)), startRestartGroup, 6);
        Modifier buttonsModifier = SizeKt.k(modifierCompanion, Dp.p(150), 0.0f, 2, null);
        Arrangement.Vertical verticalArrangement = arrangement.a();
        startRestartGroup.startReplaceableGroup(-483455358);
        // A second column, nested inside the first, holds the submit button and the cancel slot.
        // It opens its own groups and node, which must close before the outer ones.
        MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(verticalArrangement, alignmentCompanion.getStart(), startRestartGroup, 6);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> constructor2 = composeNodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.modifierMaterializerOf(buttonsModifier);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor2);
        } else {
            startRestartGroup.useNode();
        }
        Composer updater2 = Updater.a(startRestartGroup);
        Updater.b(updater2, columnMeasurePolicy2, composeNodeCompanion.getSetMeasurePolicy());
        Updater.b(updater2, currentCompositionLocalMap2, composeNodeCompanion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = composeNodeCompanion.getSetCompositeKeyHash();
        if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
            updater2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
            updater2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
        }
        materializerOf2.invoke(SkippableUpdater.a(SkippableUpdater.b(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        // Third read of the rating. The submit button exists only once a rating is chosen, and its
        // click lambda captures this value.
        final LockerRating readParcelLocker3 = readParcelLocker(rememberSaveable);
        startRestartGroup.startReplaceableGroup(-1614318034);
        if (readParcelLocker3 != null) {
            // The label is one of two string resources, chosen by isSubmitted and resolved again
            // on every pass.
            String stringResource = StringResources_androidKt.stringResource(isSubmitted ? 2131820627 : 2131820623, startRestartGroup, 0);
            Function0<Unit> onButtonClick = new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    invoke2();
                    return Unit.INSTANCE;
                }

                public final void invoke2() {
                    FeedbackContentKt.sendFeedback(onSubmit, openParcelLocker, rememberSaveable2, readParcelLocker3);
                }
            };
            // The button receives isLoading and the negation of isSubmitted as its second and
            // third arguments. ($changed >> 3) & 112 moves isLoading's change bits from 896, its
            // slot in this function's flags, down to 112, the callee's second-parameter slot.
            PrimaryButtonsKt.PrimarySpinnerButton(stringResource, isLoading, !isSubmitted, null, onButtonClick, startRestartGroup, ($changed >> 3) & 112, 8);
        }
        startRestartGroup.endReplaceableGroup();
        // Each shift moves a parameter's change bits into its slot in the callee. onClose, the
        // fifth parameter, lands at 896 after >> 6; isLoading goes from 896 to 112; isSubmitted
        // goes from 112 to 14. This matches the callee's order isSubmitted, isLoading, onClose.
        SpaceOrSecondaryButton(isSubmitted, isLoading, onClose, startRestartGroup, (($changed >> 6) & 896) | (($changed >> 3) & 112) | (($changed >> 3) & 14));
        // The closing calls mirror the openings exactly in reverse: first the inner column's
        // groups and node, then the outer column's groups and node.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // A non-null scope lets Compose rerun this call alone. The lambda calls
            // FeedbackContent again with the captured arguments.
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int unused) {
                    FeedbackContentKt.FeedbackContent(openParcelLocker, isSubmitted, isLoading, onSubmit, onClose, composer2, RecomposeScopeImplKt.updateChangedFlags(1 | $changed));
                }
            });
        }
    }

    /**
     * Shows the input field and, under it, the text length set against 300. Before composing, it
     * builds $dirty from $changed: for each parameter whose slot is zero, it compares the value
     * itself and records changed or unchanged, so the whole body can be skipped when nothing
     * differs.
     */
    private static final void FeedbackInputFieldWithCounter(final String text, final Function0<Unit> onImeAction, final Function1<? super String, Unit> onTextChange, Composer composer, final int $changed) {
        int $dirty;
        Composer startRestartGroup = composer.startRestartGroup(-936480837);
        // Example: with 0 from the caller, a different string makes changed(text) true and sets 4
        // in the low slot; the same string sets 2.
        if (($changed & 14) == 0) {
            $dirty = (startRestartGroup.changed(text) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 112) == 0) {
            $dirty = $dirty | (startRestartGroup.changedInstance(onImeAction) ? 32 : 16);
        }
        if (($changed & 896) == 0) {
            $dirty = $dirty | (startRestartGroup.changedInstance(onTextChange) ? 256 : 128);
        }
        // The body runs unless every parameter slot reads unchanged and the composer allows
        // skipping. Otherwise skipToGroupEnd keeps the previous output.
        if (($dirty & 731) != 146 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-936480837, $dirty, -1, "no.brarafen.sporing.controller.ui.prireTo.parcelLocker.steps.feedback.FeedbackInputFieldWithCounter (FeedbackContent.kt:158)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = SizeKt.h(modifierCompanion, 0.0f, 1, null);
            startRestartGroup.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignmentCompanion.getStart(), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = composeNodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.modifierMaterializerOf(columnModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = Updater.a(startRestartGroup);
            Updater.b(updater, columnMeasurePolicy, composeNodeCompanion.getSetMeasurePolicy());
            Updater.b(updater, currentCompositionLocalMap, composeNodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = composeNodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The final 6 is change information passed to stringResource, not part of the resource
            // id.
            String stringResource = StringResources_androidKt.stringResource(2131820626, startRestartGroup, 6);
            // Mask 23, binary 10111, leaves the first, second, third and fifth constructor
            // arguments at their defaults, so only the value from ImeAction.Companion.b() is
            // applied.
            KeyboardOptions keyboardOptions = new KeyboardOptions(0, false, 0, ImeAction.Companion.b(), null, 23, null);
            startRestartGroup.startReplaceableGroup(-1363920274);
            // True only when $dirty reports onImeAction as a different instance. FeedbackContent
            // builds a new onImeAction on every pass, so this holds each time that caller
            // recomposes and the keyboard callback is rebuilt.
            boolean onImeActionChanged = ($dirty & 112) == 32;
            Object rememberedValue = startRestartGroup.rememberedValue();
            // The cached callback ignores its KeyboardActionScope and only runs onImeAction, which
            // in FeedbackContent submits the feedback.
            if (onImeActionChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new Function1<KeyboardActionScope, Unit>() {
                    @Override
                    public Unit invoke(KeyboardActionScope keyboardActionScope) {
                        invoke2(keyboardActionScope);
                        return Unit.INSTANCE;
                    }

                    public final void invoke2(KeyboardActionScope $receiver) {
                        Intrinsics.checkNotNullParameter($receiver, "$this$$receiver");
                        onImeAction.invoke();
                    }
                };
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            // The cache group closes before the field call. In the field's second flags word, << 3
            // moves onTextChange's bits from 896 to 7168, the slot that matches its position among
            // the field's later parameters.
            startRestartGroup.endReplaceableGroup();
            // The input is limited to 300 characters, matching the counter below
            InputFieldKt.InputField(text, stringResource, false, null, null, null, keyboardOptions, new KeyboardActions((Function1) rememberedValue, null, null, null, null, null, 62, null), 300, null, null, false, null, onTextChange, startRestartGroup, ($dirty & 14) | 102236160, (($dirty << 3) & 7168) | 48, 5692);
            // A box under the field holds the counter, built with the top-start box measure policy
            // and its own node.
            Modifier boxModifier = SizeKt.h(modifierCompanion, 0.0f, 1, null);
            startRestartGroup.startReplaceableGroup(733328855);
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor2 = composeNodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.modifierMaterializerOf(boxModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor2);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater2 = Updater.a(startRestartGroup);
            Updater.b(updater2, boxMeasurePolicy, composeNodeCompanion.getSetMeasurePolicy());
            Updater.b(updater2, currentCompositionLocalMap2, composeNodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = composeNodeCompanion.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                updater2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                updater2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
            }
            materializerOf2.invoke(SkippableUpdater.a(SkippableUpdater.b(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Formats the counter resource with the current length and 300; typing 42 characters
            // passes 42 and 300. The length comes from text as passed in, so it follows each
            // recomposition caused by the text state.
            BodySmallTexts.BodySmallBlackText(StringResources_androidKt.stringResource(2131820629, new Object[]{Integer.valueOf(text.length()), 300}, startRestartGroup, 70), null, TextAlign.h(TextAlign.Companion.b()), startRestartGroup, 0, 2);
            // Closes the box's groups and node, then the column's, in reverse of their openings.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // The restart lambda re-enters through showFeedbackInputField, the public forwarder, with
        // the same captured arguments.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int unused) {
                    // ORing in 1 sets a bit that mask 731 keeps but 146 lacks, so a restarted call
                    // never takes the skip branch.
                    FeedbackContentKt.showFeedbackInputField(text, onImeAction, onTextChange, composer2, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            });
        }
    }

    /**
     * The spacer branch reads the stored measurement through here, after u() on the stored Dp.
     */
    private static final float readSpacerHeight(MutableState<Dp> mutableState) {
        return mutableState.getValue().u();
    }

    /**
     * Wraps the float with Dp.j before storing it; called only from the onGloballyPositioned
     * callback.
     */
    private static final void writeSpacerHeight(MutableState<Dp> mutableState, float height) {
        mutableState.setValue(Dp.j(height));
    }

    // Shows the cancel button until feedback is sent or sending; afterwards a spacer keeps the measured space
    private static final void SpaceOrSecondaryButton(final boolean isSubmitted, final boolean isLoading, final Function0<Unit> onClose, Composer composer, final int $changed) {
        // $dirty is built as in FeedbackInputFieldWithCounter: isSubmitted and isLoading are
        // compared by value, onClose by instance.
        int $dirty;
        Composer startRestartGroup = composer.startRestartGroup(-430339417);
        if (($changed & 14) == 0) {
            $dirty = (startRestartGroup.changed(isSubmitted) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= startRestartGroup.changed(isLoading) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= startRestartGroup.changedInstance(onClose) ? 256 : 128;
        }
        if (($dirty & 731) != 146 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-430339417, $dirty, -1, "no.brarafen.sporing.controller.ui.prireTo.parcelLocker.steps.feedback.SpaceOrSecondaryButton (FeedbackContent.kt:131)");
            }
            // The measurement state is created only when the slot is empty and then kept for this
            // call site. It has no key, so changes to isSubmitted or isLoading never reset it.
            startRestartGroup.startReplaceableGroup(10393292);
            Object rememberedValue = startRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue == companion.getEmpty()) {
                // Starts from the Dp built from 0. If the first composition already has
                // isSubmitted or isLoading set, the spacer is built from that value until a
                // measurement replaces it.
                rememberedValue = SnapshotStateKt.mutableStateOf$default(Dp.j(Dp.p(0)), null, 2, null);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            final MutableState mutableState = (MutableState) rememberedValue;
            startRestartGroup.endReplaceableGroup();
            // The density is captured by the callback below. A different density makes changed
            // true, so the callback is rebuilt with the new value.
            final Density density = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            Modifier.Companion modifierCompanion = Modifier.Companion;
            startRestartGroup.startReplaceableGroup(10393415);
            boolean changed = startRestartGroup.changed(density);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (changed || rememberedValue2 == companion.getEmpty()) {
                rememberedValue2 = new Function1<LayoutCoordinates, Unit>() {
                    @Override
                    public Unit invoke(LayoutCoordinates layoutCoordinates) {
                        invoke2(layoutCoordinates);
                        return Unit.INSTANCE;
                    }

                    // After layout, the box's size from the coordinates passes through IntSize.f
                    // and density.o and is stored by updateSpacerHeight. If the spacer branch is
                    // showing, that recomposes it.
                    public final void invoke2(LayoutCoordinates it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        FeedbackContentKt.updateSpacerHeight(mutableState, density.o(IntSize.f(it.b())));
                    }
                };
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            startRestartGroup.endReplaceableGroup();
            // The callback sits on the wrapping box, so it measures whichever child is inside: the
            // button while it shows, the spacer afterwards.
            Modifier measuredModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(modifierCompanion, (Function1) rememberedValue2);
            startRestartGroup.startReplaceableGroup(733328855);
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = composeNodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.modifierMaterializerOf(measuredModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = Updater.a(startRestartGroup);
            Updater.b(updater, boxMeasurePolicy, composeNodeCompanion.getSetMeasurePolicy());
            Updater.b(updater, currentCompositionLocalMap, composeNodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = composeNodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The cancel button shows only while both flags are false; either flag swaps in the
            // spacer. The two branches use different group keys, so Compose treats them as
            // separate content.
            if (!isSubmitted && !isLoading) {
                startRestartGroup.startReplaceableGroup(355442594);
                // << 3 moves onClose's bits from 896 to 7168, the slot of secondaryButton's fourth
                // parameter, where onClose is passed.
                SecondaryButtons.secondaryButton(StringResources_androidKt.stringResource(2131820878, startRestartGroup, 6), PaddingKt.e(0.0f, Dp.p(8), 0.0f, 0.0f, 13, null), null, onClose, startRestartGroup, (($dirty << 3) & 7168) | 48, 4);
                startRestartGroup.endReplaceableGroup();
            } else {
                startRestartGroup.startReplaceableGroup(355442292);
                // Reading the state here subscribes this function, so a newly stored measurement
                // resizes the spacer on the next pass.
                SpacerKt.Spacer(SizeKt.i(modifierCompanion, readSpacerHeight(mutableState)), startRestartGroup, 0);
                startRestartGroup.endReplaceableGroup();
            }
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int unused) {
                    // Forced for the same reason as the field's restart, through the public
                    // forwarder.
                    FeedbackContentKt.showSpaceOrSecondaryButton(isSubmitted, isLoading, onClose, composer2, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            });
        }
    }

    // Accessors used from the lambdas above
    public static final void updateParcelLocker(MutableState<LockerRating> mutableState, LockerRating lockerRating) {
        // Each forwarder below only passes its arguments through to the matching private helper.
        writeParcelLocker(mutableState, lockerRating);
    }

    public static final void updateFeedbackText(MutableState<String> mutableState, String text) {
        writeFeedbackText(mutableState, text);
    }

    /**
     * Shared by the keyboard action and the submit button, so both submit through the same payload
     * path.
     */
    public static final void sendFeedback(Function1<? super ParcelLockerFeedbackPayload, Unit> onSubmit, OpenParcelLocker openParcelLocker, MutableState<String> mutableState, LockerRating lockerRating) {
        submitFeedback(onSubmit, openParcelLocker, mutableState, lockerRating);
    }

    /**
     * Used by the restart lambdas to re-enter the private composables from outside them.
     */
    public static final void showFeedbackInputField(String text, Function0<Unit> onImeAction, Function1<? super String, Unit> onTextChange, Composer composer, int $changed) {
        FeedbackInputFieldWithCounter(text, onImeAction, onTextChange, composer, $changed);
    }

    public static final void showSpaceOrSecondaryButton(boolean isSubmitted, boolean isLoading, Function0<Unit> onClose, Composer composer, int $changed) {
        SpaceOrSecondaryButton(isSubmitted, isLoading, onClose, composer, $changed);
    }

    /**
     * Called from the position callback in SpaceOrSecondaryButton.
     */
    public static final void updateSpacerHeight(MutableState<Dp> mutableState, float height) {
        writeSpacerHeight(mutableState, height);
    }
}
