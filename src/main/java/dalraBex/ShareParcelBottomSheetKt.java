/*
 * Renders the bottom sheet for sharing a parcel's pickup access. ShareParcelBottomSheet wraps
 * BottomSheet and fills it only when both parcel and profile are present. The content function
 * then builds a padded column with an explanation view, an optional formatted share text, an
 * optional checkbox and a primary button. A single Boolean MutableState is shared by the checkbox
 * handler, the button label choice and the button click. The click hides the sheet in a
 * composition-bound scope and reports the checkbox value to onClickShareParcel. The public show,
 * get and set helpers forward to private functions.
 */
package dalraBex;

import androidx.compose.foundation.BackgroundExtraKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.coroutines.EmptyCoroutineContext;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.res.StringResources_androidKt;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.bottomsheet.BottomSheet;
import app.bottomsheet.BottomSheetState;

import buttons.PrimaryButtonsKt;

import elvitix.DrawableRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lorlevel.InfoMessageCardKt;

import no.brarafen.sporing.controller.model.parcel.Parcel;
import no.brarafen.sporing.controller.model.parcel.elements.FeatureId;
import no.brarafen.sporing.controller.model.parcel.elements.Recipient;
import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumber;
import no.brarafen.sporing.controller.model.profile.Profile;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.unit.Dp;

import selectioncontrols.TextCheckboxesKt;

import kotlinx.coroutines.CoroutineScope;

import app.ui.parcel.TitleAndMessageViewKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.saveable.RememberSaveableKt;

public abstract class ShareParcelBottomSheetKt {
    /**
     * Entry point for the share sheet. The composer and the flag bits in i follow the Compose
     * runtime calling convention, and the body is one restart group so the runtime can re-run just
     * this call.
     */
    public static final void ShareParcelBottomSheet(final BottomSheetState state, final Parcel parcel, final Profile profile, final Function1<? super Boolean, Unit> onClickShareParcel, final Function0<Unit> onDismiss, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onClickShareParcel, "onClickShareParcel");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        // Opens a restart group that endRestartGroup below must close; returning before that call
        // would leave the composer's group stack unbalanced.
        Composer startRestartGroup = composer.startRestartGroup(163741463);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(163741463, i, -1, "com.example.tracking.controller.ui.controller.dalraBex.ShareParcelBottomSheet (ShareParcelBottomSheet.kt:136)");
        }
        // Content lambda handed to BottomSheet, which calls it with its ColumnScope receiver, a
        // composer and changed flags.
        final class ShareSheetContent extends Lambda implements Function3 {
            ShareSheetContent() {
                super(3);
            }

            public final void content(ColumnScope columnScope, Composer composer3, int i2) {
                Intrinsics.checkNotNullParameter(columnScope, "$this$BottomSheet");
                // When the changed flags report nothing new and the composer permits skipping, the
                // previous output is kept and the body does not run.
                if ((i2 & 81) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1793973390, i2, -1, "com.example.tracking.controller.ui.controller.dalraBex.ShareParcelBottomSheet.<anonymous> (ShareParcelBottomSheet.kt:137)");
                }
                Parcel parcel2 = parcel;
                Profile profile2 = profile;
                // With a null parcel or profile the sheet is still composed, but its body stays
                // empty.
                if (parcel2 != null && profile2 != null) {
                    // The sheet's own state is passed on so the content's button can hide this
                    // same sheet.
                    ShareParcelBottomSheetKt.showShareParcelContent(state, parcel2, profile2, onClickShareParcel, composer3, 584);
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object o, Object o2, Object o3) {
                content((ColumnScope) o, (Composer) o2, ((Number) o3).intValue());
                return Unit.INSTANCE;
            }
        }
        // (i >> 9) & 112 moves onDismiss's changed bits from its slot here to the slot of
        // BottomSheet's second parameter. The lambda key equals the key traced inside
        // ShareSheetContent.
        BottomSheet.BottomSheet(state, onDismiss, ComposableLambdaKt.composableLambda(startRestartGroup, 1793973390, true, new ShareSheetContent()), startRestartGroup, ((i >> 9) & 112) | 392, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A restart lambda is registered only when the runtime returns a scope for this group.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class ShareSheetRestart extends Lambda implements Function2 {
                ShareSheetRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int i2) {
                    // Re-runs the sheet with the captured arguments; OR-ing 1 into i sets the
                    // force bit so the re-run is not skipped.
                    ShareParcelBottomSheetKt.ShareParcelBottomSheet(state, parcel, profile, onClickShareParcel, onDismiss, composer3, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            endRestartGroup.updateScope(new ShareSheetRestart());
        }
    }

    /**
     * Builds the sheet body and expects non-null parcel and profile, which the caller checks.
     * Group calls must stay paired: two groups around the scope, then the column's node groups,
     * all closed in reverse after the button.
     */
    private static final void ShareParcelBottomSheetContent(final BottomSheetState state, final Parcel parcel, final Profile profile, final Function1<? super Boolean, Unit> onClickShareParcel, Composer composer, final int i) {
        Composer startRestartGroup = composer.startRestartGroup(1454865758);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1454865758, i, -1, "com.example.tracking.controller.ui.controller.dalraBex.ShareParcelBottomSheetContent (ShareParcelBottomSheet.kt:148)");
        }
        // Coroutine scope bound to this composition
        startRestartGroup.startReplaceableGroup(773894976);
        // The scope wrapper is created only when the slot is empty, on first composition, and
        // reused afterwards, so the button hides the sheet through one stable scope.
        startRestartGroup.startReplaceableGroup(-492369756);
        Object rememberedValue = startRestartGroup.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        if (rememberedValue == composerCompanion.getEmpty()) {
            CompositionScopedCoroutineScopeCanceller compositionScopedCoroutineScopeCanceller = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, startRestartGroup));
            startRestartGroup.updateRememberedValue(compositionScopedCoroutineScopeCanceller);
            rememberedValue = compositionScopedCoroutineScopeCanceller;
        }
        startRestartGroup.endReplaceableGroup();
        // scope is captured by ShareButtonClick below.
        final CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) rememberedValue).getCoroutineScope();
        startRestartGroup.endReplaceableGroup();
        // The formatter builds text from the Android context, parcel and profile; a null result
        // hides the info card further down.
        final String format = ShareTextFormatter.INSTANCE.format(startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext()), parcel, profile);
        Modifier.Companion companion = Modifier.Companion;
        Modifier padding = PaddingKt.k(BackgroundExtraKt.background$default(companion, 0L, 1, null), Dp.p(16), 0.0f, 2, null);
        // Column layout node
        startRestartGroup.startReplaceableGroup(-483455358);
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.f(), Alignment.Companion.k(), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
        Function0 constructor = composeNodeCompanion.getConstructor();
        Function3 materializer = LayoutKt.modifierMaterializerOf(padding);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        // On first composition a new layout node is created; on recomposition the existing node is
        // reused.
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        Composer updater = Updater.a(startRestartGroup);
        Updater.b(updater, columnMeasurePolicy, composeNodeCompanion.getSetMeasurePolicy());
        Updater.b(updater, currentCompositionLocalMap, composeNodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = composeNodeCompanion.getSetCompositeKeyHash();
        // The composite key hash is pushed to the node only when inserting or when it differs from
        // the stored value, avoiding redundant node updates.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
            updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
        }
        materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        SpacerKt.Spacer(SizeKt.i(companion, Dp.p(16)), startRestartGroup, 6);
        // Pickup access is already shared when the user is the recipient and a shared access number exists
        boolean alreadyShared;
        if (parcel.isUserTheRecipient(profile)) {
            // A null recipient makes the chain yield null, so alreadyShared stays false.
            Recipient recipient = parcel.getRecipient();
            alreadyShared = (recipient != null ? recipient.getSharedAccessPhoneNumber() : null) != null;
        } else {
            alreadyShared = false;
        }
        // The two branches use different group keys so the runtime treats them as distinct content
        // when alreadyShared flips.
        if (alreadyShared) {
            startRestartGroup.startReplaceableGroup(-94674437);
            String stringResource = StringResources_androidKt.stringResource(2131821622, startRestartGroup, 6);
            int i2 = 2131821621;
            Object[] objArr = new Object[1];
            Recipient recipient2 = parcel.getRecipient();
            PhoneNumber sharedAccessPhoneNumber = recipient2 != null ? recipient2.getSharedAccessPhoneNumber() : null;
            // If the number or its international form is null, "-" is substituted so the formatted
            // message never shows null.
            objArr[0] = sharedAccessPhoneNumber != null ? sharedAccessPhoneNumber.asInternational() : null;
            if (objArr[0] == null) {
                objArr[0] = "-";
            }
            // The message resource takes the number string as its single format argument.
            TitleAndMessageViewKt.TitleAndTextView(stringResource, StringResources_androidKt.stringResource(i2, objArr, startRestartGroup, 70), DrawableRequest.Companion.icon(2131165544), null, startRestartGroup, 0, 8);
            startRestartGroup.endReplaceableGroup();
        } else {
            startRestartGroup.startReplaceableGroup(-94674006);
            TitleAndMessageViewKt.TitleAndTextView(StringResources_androidKt.stringResource(2131821632, startRestartGroup, 6), StringResources_androidKt.stringResource(2131821626, startRestartGroup, 6), DrawableRequest.Companion.icon(2131165544), null, startRestartGroup, 0, 8);
            startRestartGroup.endReplaceableGroup();
        }
        // True when the parcel offers sharing or cancelling shared pickup access; it sets the
        // checkbox's starting value and is passed as TextCheckbox's third argument.
        final boolean hasAnyFeature = parcel.hasAnyFeature(FeatureId.SHARE_PICK_UP_ACCESS, FeatureId.CANCEL_SHARED_PICK_UP_ACCESS);
        Object[] objArr2 = new Object[0];
        startRestartGroup.startReplaceableGroup(-94673496);
        boolean changed = startRestartGroup.changed(hasAnyFeature);
        Object rememberedValue2 = startRestartGroup.rememberedValue();
        // The initial-value factory is rebuilt only when hasAnyFeature changes or nothing was
        // stored yet.
        if (changed || rememberedValue2 == composerCompanion.getEmpty()) {
            final class InitialShareChecked extends Lambda implements Function0 {
                InitialShareChecked() {
                    super(0);
                }

                @Override
                public final MutableState invoke() {
                    // Starts checked only when the parcel has neither feature; for example, a
                    // parcel with SHARE_PICK_UP_ACCESS starts at false.
                    return SnapshotStateKt.mutableStateOf$default(Boolean.valueOf(!hasAnyFeature), null, 2, null);
                }
            }
            rememberedValue2 = new InitialShareChecked();
            startRestartGroup.updateRememberedValue(rememberedValue2);
        }
        Function0 initialShareChecked = (Function0) rememberedValue2;
        startRestartGroup.endReplaceableGroup();
        // mutableState is the single source for the checkbox, the button label and the value sent
        // on click.
        final MutableState mutableState = (MutableState) RememberSaveableKt.c(objArr2, null, null, initialShareChecked, startRestartGroup, 8, 6);
        // The group opens whether or not the card is shown, so the group structure stays the same
        // in both cases.
        startRestartGroup.startReplaceableGroup(-94673438);
        if (format != null) {
            InfoMessageCardKt.InfoMessageCardSimple(null, format, null, null, PaddingKt.e(0.0f, 0.0f, 0.0f, Dp.p(16), 7, null), null, startRestartGroup, 24576, 45);
        }
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.startReplaceableGroup(-94673351);
        // Senders get no checkbox, so mutableState keeps its initial value, and that is what the
        // button reports for them.
        if (!parcel.isUserTheSender(profile)) {
            String checkboxText = StringResources_androidKt.stringResource(2131821625, startRestartGroup, 6);
            boolean checked = isShareChecked(mutableState);
            PaddingValues checkboxPadding = PaddingKt.e(0.0f, 0.0f, 0.0f, Dp.p(16), 7, null);
            startRestartGroup.startReplaceableGroup(-94672938);
            boolean stateChanged = startRestartGroup.changed(mutableState);
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            // The change handler is recreated only when the state object changes, so
            // recompositions pass the same handler instance.
            if (stateChanged || rememberedValue3 == composerCompanion.getEmpty()) {
                final class ShareCheckedChange extends Lambda implements Function1 {
                    ShareCheckedChange() {
                        super(1);
                    }

                    public final void onChecked(boolean z3) {
                        // Writing the state makes its readers, the checkbox and the button label,
                        // recompose with the new value.
                        ShareParcelBottomSheetKt.setShareChecked(mutableState, z3);
                    }

                    @Override
                    public Object invoke(Object o) {
                        onChecked((Boolean) o);
                        return Unit.INSTANCE;
                    }
                }
                rememberedValue3 = new ShareCheckedChange();
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            Function1 onCheckedChange = (Function1) rememberedValue3;
            startRestartGroup.endReplaceableGroup();
            TextCheckboxesKt.TextCheckbox(checkboxText, checked, hasAnyFeature, checkboxPadding, onCheckedChange, startRestartGroup, 3072, 0);
        }
        startRestartGroup.endReplaceableGroup();
        // The other label is chosen only when access is already shared and the box is unchecked.
        // For example, alreadyShared true and unchecked picks 2131821619; every other combination
        // picks 2131821631.
        int buttonText = alreadyShared && !isShareChecked(mutableState) ? 2131821619 : 2131821631;
        // Unlike the handlers above, this click handler is built anew on every composition.
        final class ShareButtonClick extends Lambda implements Function0 {
            ShareButtonClick() {
                super(0);
            }

            public final void onClick() {
                // The sheet starts hiding before the callback runs.
                state.animateHide(scope);
                // The callback receives the checkbox value read at click time, not the value seen
                // when the button was composed.
                onClickShareParcel.invoke(ShareParcelBottomSheetKt.getShareChecked(mutableState));
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        PrimaryButtonsKt.PrimaryButton(StringResources_androidKt.stringResource(buttonText, startRestartGroup, 0), false, null, null, new ShareButtonClick(), startRestartGroup, 0, 14);
        // These closes mirror the opens in reverse: the inner content group, the node, then the
        // two column groups; reordering them would unbalance the group stack.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        // This spacer is emitted after the column closes, so it sits below the padded column
        // rather than inside it.
        SpacerKt.Spacer(SizeKt.i(companion, Dp.p(32)), startRestartGroup, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class ShareContentRestart extends Lambda implements Function2 {
                ShareContentRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int i2) {
                    // Restart goes through the public forwarder, which reaches the content
                    // function with the captured arguments and the force bit set.
                    ShareParcelBottomSheetKt.showShareParcelContent(state, parcel, profile, onClickShareParcel, composer3, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            endRestartGroup.updateScope(new ShareContentRestart());
        }
    }

    /**
     * The state must hold a non-null Boolean; the factory and the change handler only ever store
     * one.
     */
    private static final boolean isShareChecked(MutableState mutableState) {
        return (Boolean) mutableState.getValue();
    }

    private static final void updateShareChecked(MutableState mutableState, boolean z) {
        mutableState.setValue(z);
    }

    /**
     * Public forwarder to the private content function, used by the sheet lambda and the restart
     * lambda.
     */
    public static final void showShareParcelContent(BottomSheetState state, Parcel parcel, Profile profile, Function1<? super Boolean, Unit> onClickShareParcel, Composer composer, int i) {
        ShareParcelBottomSheetContent(state, parcel, profile, onClickShareParcel, composer, i);
    }

    /**
     * Public read access to the checkbox state, used by the click handler.
     */
    public static final boolean getShareChecked(MutableState mutableState) {
        return isShareChecked(mutableState);
    }

    /**
     * Public write access to the checkbox state, used by the change handler.
     */
    public static final void setShareChecked(MutableState mutableState, boolean z) {
        updateShareChecked(mutableState, z);
    }
}
