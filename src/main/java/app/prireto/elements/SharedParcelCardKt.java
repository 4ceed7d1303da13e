/*
 * Draws a card for a parcel whose pick-up access is shared with another phone number, plus a
 * confirmation dialog for removing that access. sharedParcelCard reads the number from the
 * parcel's recipient and keeps one remembered MutableState flag; the card's button sets it to
 * true. removePickUpAccessDialog is called each time sharedParcelCard runs, whether or not the
 * card is drawn, and shows the dialog while the flag is true. Confirming clears the flag and then
 * runs the caller's callback, while dismissing only clears it. Each composable registers a lambda
 * that calls it again with the same arguments.
 */
package app.prireto.elements;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import app.card.CardsKt;
import app.ui.texts.BodyTexts;
import app.ui.texts.HeadlineSmallTextsKt;
import app.ui.texts.TitleTexts;
import buttons.SecondaryButtons;
import dialog.ConfirmDialogKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import no.brarafen.sporing.controller.model.parcel.Parcel;
import no.brarafen.sporing.controller.model.parcel.elements.FeatureId;
import no.brarafen.sporing.controller.model.parcel.elements.Recipient;
import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumber;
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

public abstract class SharedParcelCardKt {
    /**
     * Takes the parcel, the callback to run once removal is confirmed, the Composer and the
     * caller's bit flags i. Bits 4 to 6 of i (mask 112) belong to the callback and are passed on
     * to the dialog unchanged.
     */
    public static final void sharedParcelCard(final Parcel parcel, final Function0 onConfirmRemovePickUpAccessFromSharedParcel, Composer composer, final int i) {
        Composer composerR = composer.r(264233483);
        if (ComposerKt.I()) {
            ComposerKt.U(264233483, i, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.SharedParcelCard (SharedParcelCard.kt:54)");
        }
        Recipient recipient = parcel.getRecipient();
        // A parcel with no recipient, or a recipient with no shared access number, gives null
        // here. That hides the card below, but the dialog call still runs.
        final PhoneNumber sharedAccessPhoneNumber = recipient != null ? recipient.getSharedAccessPhoneNumber() : null;
        composerR.e(633635569);
        Object objG = composerR.g();
        if (objG == Composer.a.a()) {
            objG = SnapshotStateKt.h(Boolean.FALSE, null, 2, null);
            composerR.I(objG);
        }
        // Whether the remove-access confirmation dialog is shown
        final MutableState mutableState = (MutableState) objG;
        composerR.N();
        composerR.e(633635609);
        // Both the feature and a non-null number are required, so phoneNumber is never null when
        // asInternational is called on it inside the card.
        if (parcel.hasFeature(FeatureId.CANCEL_SHARED_PICK_UP_ACCESS) && sharedAccessPhoneNumber != null) {
            final class SharedParcelCardContent extends Lambda implements Function3 {
                SharedParcelCardContent() {
                    super(3);
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    drawContent((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                public final void drawContent(ColumnScope WhiteCard, Composer composer2, int i2) {
                    Intrinsics.checkNotNullParameter(WhiteCard, "$this$WhiteCard");
                    // 81 is 64 + 16 + 1, so this holds only when bit 4 of i2 is set and bits 0 and
                    // 6 are clear. Only then, and only if u() is true, does the body return early
                    // after A().
                    if ((i2 & 81) == 16 && composer2.u()) {
                        composer2.A();
                        return;
                    }
                    if (ComposerKt.I()) {
                        ComposerKt.U(147583668, i2, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.SharedParcelCard.<anonymous> (SharedParcelCard.kt:60)");
                    }
                    Modifier.Companion modifierCompanion = Modifier.a_5;
                    // f = 16 is fed through Dp.p to the column modifier, both spacers and the
                    // button's padding values.
                    float f = 16;
                    Modifier modifierH = SizeKt.h(PaddingKt.i(modifierCompanion, Dp.p(f)), 0.0f, 1, null);
                    final PhoneNumber phoneNumber = sharedAccessPhoneNumber;
                    final MutableState mutableState2 = mutableState;
                    composer2.e(-483455358);
                    MeasurePolicy measurePolicyA = ColumnKt.a(Arrangement.a.f(), Alignment.a.k(), composer2, 0);
                    composer2.e(-1323940314);
                    int iA = ComposablesKt.a(composer2, 0);
                    CompositionLocalMap compositionLocalMapF = composer2.F();
                    ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.a0;
                    Function0 functionA = composeUiNodeCompanion.a();
                    Function3 function3B = LayoutKt.b(modifierH);
                    if (!(composer2.v() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    composer2.t();
                    if (composer2.n()) {
                        composer2.B(functionA);
                    } else {
                        composer2.H();
                    }
                    Composer composerA = Updater.a(composer2);
                    Updater.b(composerA, measurePolicyA, composeUiNodeCompanion.c());
                    Updater.b(composerA, compositionLocalMapF, composeUiNodeCompanion.e());
                    Function2 function2B = composeUiNodeCompanion.b();
                    if (composerA.n() || !Intrinsics.areEqual(composerA.g(), Integer.valueOf(iA))) {
                        composerA.I(Integer.valueOf(iA));
                        composerA.z(Integer.valueOf(iA), function2B);
                    }
                    function3B.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                    composer2.e(2058660585);
                    // Top to bottom, the card shows a headline from a string resource, a spacer,
                    // the shared number in international form, a spacer, body text from a second
                    // resource, and then the button.
                    HeadlineSmallTextsKt.HeadlineSmallBlackRes(2131821639, null, null, composer2, 6, 6);
                    SpacerKt.a(SizeKt.i(modifierCompanion, Dp.p(f)), composer2, 6);
                    TitleTexts.TitleBlack(phoneNumber.asInternational(), null, null, composer2, 0, 6);
                    SpacerKt.a(SizeKt.i(modifierCompanion, Dp.p(f)), composer2, 6);
                    BodyTexts.BodyBlackTextRes(2131821638, null, null, composer2, 6, 6);
                    String removeAccessText = StringResources_androidKt.b(2131821330, composer2, 6);
                    // Only the second of the four values is set, to f; the other three are 0.
                    PaddingValues paddingValues = PaddingKt.e(0.0f, Dp.p(f), 0.0f, 0.0f, 13, null);
                    composer2.e(179248414);
                    Object objG3 = composer2.g();
                    // The click lambda is created only when g() returns Composer.a.a() and is
                    // never rebuilt. That is enough, because its only capture, mutableState2, is
                    // the same remembered instance on every pass.
                    if (objG3 == Composer.a.a()) {
                        final class OpenRemoveAccessDialog extends Lambda implements Function0 {
                            OpenRemoveAccessDialog() {
                                super(0);
                            }

                            public final void open() {
                                // Setting TRUE is all the click does. The dialog itself comes from
                                // removePickUpAccessDialog, which reads this flag.
                                mutableState2.setValue(Boolean.TRUE);
                            }

                            @Override
                            public Object invoke() {
                                open();
                                return Unit.INSTANCE;
                            }
                        }
                        objG3 = new OpenRemoveAccessDialog();
                        composer2.I(objG3);
                    }
                    Function0 onRemoveAccessClick = (Function0) objG3;
                    composer2.N();
                    SecondaryButtons.secondaryButton(removeAccessText, paddingValues, null, onRemoveAccessClick, composer2, 3120, 4);
                    // These four calls close, innermost first, what e(2058660585), t(),
                    // e(-1323940314) and e(-483455358) opened above. Adding or dropping one breaks
                    // that pairing.
                    composer2.N();
                    composer2.O();
                    composer2.N();
                    composer2.N();
                    if (ComposerKt.I()) {
                        ComposerKt.T();
                    }
                }
            }
            // The content lambda is wrapped under key 147583668, the same number its body passes
            // to ComposerKt.U. The card gets SharedParcelCardAnalytics.INSTANCE as its second
            // argument.
            CardsKt.WhiteCard(null, SharedParcelCardAnalytics.INSTANCE, ComposableLambdaKt.b(composerR, 147583668, true, new SharedParcelCardContent()), composerR, 432, 1);
        }
        composerR.N();
        // Because this call sits outside the if, a flag already set to true still shows the dialog
        // even when the card is no longer drawn. The callback bits (i & 112) line up because
        // onConfirm is the second parameter in both signatures, and 6 fills the state's field.
        removePickUpAccessDialog(mutableState, onConfirmRemovePickUpAccessFromSharedParcel, composerR, (i & 112) | 6);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        ScopeUpdateScope scopeUpdateScopeX = composerR.x();
        if (scopeUpdateScopeX != null) {
            final class SharedParcelCardRecompose extends Lambda implements Function2 {
                SharedParcelCardRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i2) {
                    // Runs sharedParcelCard again with the captured parcel and callback and
                    // RecomposeScopeImplKt.a(i | 1), which is i with bit 0 forced on.
                    SharedParcelCardKt.sharedParcelCard(parcel, onConfirmRemovePickUpAccessFromSharedParcel, composer2, RecomposeScopeImplKt.a(i | 1));
                }
            }
            scopeUpdateScopeX.a(new SharedParcelCardRecompose());
        }
    }

    /**
     * Calls the confirm dialog only while mutableState holds true. Bits 1 to 3 of i (mask 14)
     * describe mutableState, and bits 4 to 6 (mask 112) describe onConfirm.
     */
    private static final void removePickUpAccessDialog(final MutableState mutableState, final Function0 onConfirm, Composer composer, final int i) {
        Composer composerR = composer.r(1245195183);
        // Mark each parameter as changed or unchanged unless the caller already did
        int i2;
        // When a field is zero, Q(mutableState) or l(onConfirm) fills it: 4 or 32 when the call
        // returns true, 2 or 16 when it returns false. A non-zero field is kept as given.
        if ((i & 14) == 0) {
            i2 = (composerR.Q(mutableState) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= composerR.l(onConfirm) ? 32 : 16;
        }
        // 91 is 64 + 16 + 8 + 2 + 1, so the body is skipped only when u() is true and the fields
        // give 2 and 16, with bits 0, 3 and 6 clear. For example, sharedParcelCard passes 6 in the
        // first field and 6 & 91 is 2, so skipping then depends only on the callback field and bit
        // 0.
        if ((i2 & 91) == 18 && composerR.u()) {
            composerR.A();
        } else {
            int i3 = i2;
            if (ComposerKt.I()) {
                ComposerKt.U(1245195183, i2, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.RemovePickUpAccessFromSharedParcelDialog (SharedParcelCard.kt:82)");
            }
            if (((Boolean) mutableState.getValue()).booleanValue()) {
                composerR.e(621666687);
                // z is true when the first field is exactly 4 or the callback field is exactly 32.
                // For example, sharedParcelCard always passes 6 in the first field, so only a
                // callback field of 32, or g() returning Composer.a.a(), rebuilds the confirm
                // lambda.
                boolean z = ((i3 & 14) == 4) | ((i3 & 112) == 32);
                Object objG = composerR.g();
                Object objA = objG;
                if (z || objG == Composer.a.a()) {
                    final class ConfirmRemoveAccess extends Lambda implements Function0 {
                        ConfirmRemoveAccess() {
                            super(0);
                        }

                        public final void confirm() {
                            // The flag is cleared before onConfirm runs, so it is already false
                            // even if onConfirm throws.
                            mutableState.setValue(Boolean.FALSE);
                            onConfirm.invoke();
                        }

                        @Override
                        public Object invoke() {
                            confirm();
                            return Unit.INSTANCE;
                        }
                    }
                    Object obj = new ConfirmRemoveAccess();
                    composerR.I(obj);
                    objA = obj;
                }
                Function0 function0 = (Function0) objA;
                composerR.N();
                composerR.e(621666854);
                Object objG2 = composerR.g();
                // The dismiss lambda captures only mutableState, so only the first field decides
                // whether it is rebuilt; the callback's field plays no part.
                if ((i3 & 14) == 4 || objG2 == Composer.a.a()) {
                    final class DismissDialog extends Lambda implements Function0 {
                        DismissDialog() {
                            super(0);
                        }

                        public final void dismiss() {
                            mutableState.setValue(Boolean.FALSE);
                        }

                        @Override
                        public Object invoke() {
                            dismiss();
                            return Unit.INSTANCE;
                        }
                    }
                    objG2 = new DismissDialog();
                    composerR.I(objG2);
                }
                Function0 function02 = (Function0) objG2;
                composerR.N();
                // Four resource ids come first, then function0 (clears the flag and runs
                // onConfirm) and function02 (clears the flag only). Whichever one
                // confirmDialogWithResIds calls sets the flag to false, so the next pass skips
                // this branch.
                ConfirmDialogKt.confirmDialogWithResIds(2131821624, 2131821623, 2131820876, 2131820878, function0, function02, composerR, 3510);
            }
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
        ScopeUpdateScope scopeUpdateScopeX = composerR.x();
        if (scopeUpdateScopeX != null) {
            final class DialogRecompose extends Lambda implements Function2 {
                DialogRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj2, Object obj3) {
                    invoke((Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i4) {
                    // Calls the public wrapper, which forwards straight back here with the same
                    // captured state and callback, and with i's bit 0 forced on.
                    SharedParcelCardKt.showRemovePickUpAccessDialog(mutableState, onConfirm, composer2, RecomposeScopeImplKt.a(i | 1));
                }
            }
            scopeUpdateScopeX.a(new DialogRecompose());
        }
    }

    /**
     * Public entry to the private dialog composable. Arguments pass through untouched, so the same
     * bit layout of i applies.
     */
    public static final void showRemovePickUpAccessDialog(MutableState showDialog, Function0 onConfirm, Composer composer, int i) {
        removePickUpAccessDialog(showDialog, onConfirm, composer, i);
    }
}
