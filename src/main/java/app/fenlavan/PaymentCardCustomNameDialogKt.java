/*
 * Renders a dialog for editing a payment card's custom name, only while showDialog is true. The
 * entered text lives in one MutableState, seeded from the card's current name. The input field's
 * listener writes it through setText, and the save action reads it through getText when pressed.
 * Save passes the text (null when empty) to onSetCustomName and closes, cancel calls onCloseDialog
 * alone, and clear passes null and closes. Clear is offered only for a card that already has a
 * name. The buttons and the body are built as composable lambdas and handed to CustomDialog with
 * the title string.
 */
package app.fenlavan;

import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.focus.FocusRequester;

import dialog.CustomDialogKt;
import dialog.DialogButtonKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import controller.extensions.CharSequenceExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.phone.input.InputFieldKt;

import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.model.payment.PaymentCard;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import o0.o_2;

public abstract class PaymentCardCustomNameDialogKt {
    public static final void PaymentCardCustomNameDialog(final boolean showDialog, final PaymentCard paymentCard, final Function1 onSetCustomName, final Function0 onCloseDialog, androidx.compose.runtime.Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(paymentCard, "paymentCard");
        Intrinsics.checkNotNullParameter(onSetCustomName, "onSetCustomName");
        Intrinsics.checkNotNullParameter(onCloseDialog, "onCloseDialog");
        // Unlike AskDeletePaymentCardDialog, changed is used as received here. No parameter is
        // checked against the composer, and this level has no branch that skips the body.
        androidx.compose.runtime.Composer restartComposer = composer.r(-1741559031);
        if (o_2.I()) {
            o_2.U(-1741559031, changed, -1, "no.brarafen.sporing.controller.ui.fenlaVan.PaymentCardCustomNameDialog (PaymentCardCustomNameDialog.kt:18)");
        }
        if (showDialog) {
            // Seeds the state. A card whose custom name is null starts with "", so the field opens
            // empty and an untouched empty field saves as null.
            Function0 init = new Function0() {
                @Override
                public final MutableState invoke() {
                    String customName = paymentCard.getCustomName();
                    return SnapshotStateKt.h(customName == null ? "" : customName, null, 2, null);
                }
            };
            Object[] keys = new Object[0];
            // This one state object is captured by the save action, the text listener and the body
            // lambda, so the text that is typed is exactly the text save sends.
            final MutableState customNameState = (MutableState) RememberSaveableKt.c(keys, null, null, init, restartComposer, 8, 6);
            kotlin.jvm.functions.Function2 confirmButtonContent = ComposableLambdaKt.b(restartComposer, 621736396, true, new kotlin.jvm.functions.Function2() {
                @Override
                public Object invoke(Object oa, Object ob) {
                    invoke((androidx.compose.runtime.Composer) oa, ((Number) ob).intValue());
                    return Unit.INSTANCE;
                }
                public final void invoke(androidx.compose.runtime.Composer $composer, int $changed) {
                    // All three button lambdas open with this test. For example, $changed = 2
                    // gives 2 & 11 = 2, so when u() also holds they call A() instead of drawing
                    // the button.
                    if (($changed & 11) == 2 && $composer.u()) {
                        $composer.A();
                    } else {
                        if (o_2.I()) {
                            o_2.U(621736396, $changed, -1, "no.brarafen.sporing.controller.ui.fenlaVan.PaymentCardCustomNameDialog.<anonymous> (PaymentCardCustomNameDialog.kt:25)");
                        }
                        $composer.e(1807770673);
                        // The three checks are joined with |, so a change reported for the state
                        // or for either callback is enough to build a new save action. Otherwise
                        // the stored one is reused unless it equals Composer.a.a().
                        boolean invalid = $composer.Q(customNameState) | $composer.l(onSetCustomName) | $composer.l(onCloseDialog);
                        final Function1 function1 = onSetCustomName;
                        final Function0 function0 = onCloseDialog;
                        final MutableState mutableState = customNameState;
                        Object value = $composer.g();
                        if (invalid || value == androidx.compose.runtime.Composer.a.a()) {
                            // The action is handed the state object, not its current String. Text
                            // typed after this composition is therefore still what gets saved.
                            value = new CustomNameSaveAction(function1, function0, mutableState);
                            $composer.I(value);
                        }
                        $composer.N();
                        DialogButtonKt.dialogButtonRes(R.string.custom_name_save, (Function0) value, $composer, 6);
                        if (o_2.I()) {
                            o_2.T();
                        }
                    }
                }
            });
            kotlin.jvm.functions.Function2 cancelButtonContent = ComposableLambdaKt.b(restartComposer, 1906798925, true, new kotlin.jvm.functions.Function2() {
                @Override
                public Object invoke(Object oa, Object ob) {
                    invoke((androidx.compose.runtime.Composer) oa, ((Number) ob).intValue());
                    return Unit.INSTANCE;
                }
                public final void invoke(androidx.compose.runtime.Composer $composer, int $changed) {
                    if (($changed & 11) == 2 && $composer.u()) {
                        $composer.A();
                    } else {
                        if (o_2.I()) {
                            o_2.U(1906798925, $changed, -1, "no.brarafen.sporing.controller.ui.fenlaVan.PaymentCardCustomNameDialog.<anonymous> (PaymentCardCustomNameDialog.kt:34)");
                        }
                        // Cancel hands onCloseDialog straight to the button, so cancelling never
                        // calls onSetCustomName and the card keeps its name.
                        DialogButtonKt.dialogButtonRes(R.string.custom_name_cancel, onCloseDialog, $composer, 6);
                        if (o_2.I()) {
                            o_2.T();
                        }
                    }
                }
            });
            kotlin.jvm.functions.Function2 clearButtonContent = ComposableLambdaKt.b(restartComposer, -1103105842, true, new kotlin.jvm.functions.Function2() {
                @Override
                public Object invoke(Object oa, Object ob) {
                    invoke((androidx.compose.runtime.Composer) oa, ((Number) ob).intValue());
                    return Unit.INSTANCE;
                }
                public final void invoke(androidx.compose.runtime.Composer $composer, int $changed) {
                    if (($changed & 11) == 2 && $composer.u()) {
                        $composer.A();
                    } else {
                        if (o_2.I()) {
                            o_2.U(-1103105842, $changed, -1, "no.brarafen.sporing.controller.ui.fenlaVan.PaymentCardCustomNameDialog.<anonymous> (PaymentCardCustomNameDialog.kt:36)");
                        }
                        // The clear button is only offered when a custom name is already set
                        if (CharSequenceExtensionsKt.isNotNullOrBlank(paymentCard.getCustomName())) {
                            // The condition reads paymentCard.getCustomName(), not the edited
                            // text. For a card whose name is null, typing "Home" does not make the
                            // clear button appear. Clearing needs no state, so only the two
                            // callbacks feed invalid below.
                            $composer.e(1807771302);
                            boolean invalid = $composer.l(onSetCustomName) | $composer.l(onCloseDialog);
                            final Function1 function1 = onSetCustomName;
                            final Function0 function0 = onCloseDialog;
                            Object value = $composer.g();
                            if (invalid || value == androidx.compose.runtime.Composer.a.a()) {
                                value = new ClearCustomNameAction(function1, function0);
                                $composer.I(value);
                            }
                            $composer.N();
                            DialogButtonKt.dialogButtonRes(R.string.custom_name_clear, (Function0) value, $composer, 6);
                        }
                        if (o_2.I()) {
                            o_2.T();
                        }
                    }
                }
            });
            kotlin.jvm.functions.Function4 dialogBodyContent = ComposableLambdaKt.b(restartComposer, 1200152700, true, new kotlin.jvm.functions.Function4() {
                @Override
                public Object invoke(Object oa, Object ob, Object oc, Object od) {
                    invoke((ColumnScope) oa, (FocusRequester) ob, (androidx.compose.runtime.Composer) oc, ((Number) od).intValue());
                    return Unit.INSTANCE;
                }
                public final void invoke(ColumnScope $this$CustomDialog, FocusRequester focusRequester, androidx.compose.runtime.Composer $composer, int $changed) {
                    Intrinsics.checkNotNullParameter($this$CustomDialog, "$this$CustomDialog");
                    Intrinsics.checkNotNullParameter(focusRequester, "focusRequester");
                    // focusRequester is the only parameter checked in this lambda. Its group in
                    // $changed gets 32 or 16, depending on the Q() check.
                    if (($changed & 112) == 0) {
                        $changed |= $composer.Q(focusRequester) ? 32 : 16;
                    }
                    // 721 keeps bits 1, 16, 64, 128 and 512. The skip branch needs exactly 16 and
                    // 128 among them, as with $changed = 144, and u() true.
                    if (($changed & 721) == 144 && $composer.u()) {
                        $composer.A();
                    } else {
                        if (o_2.I()) {
                            o_2.U(1200152700, $changed, -1, "no.brarafen.sporing.controller.ui.fenlaVan.PaymentCardCustomNameDialog.<anonymous> (PaymentCardCustomNameDialog.kt:47)");
                        }
                        String stringResource = StringResources_androidKt.b(R.string.custom_field_description, $composer, 6);
                        // The field value is read from the state on each run of this lambda, so it
                        // always shows the latest text written by the listener.
                        String text = PaymentCardCustomNameDialogKt.getText(customNameState);
                        $composer.e(1807771813);
                        boolean invalid = $composer.Q(customNameState);
                        final MutableState mutableState = customNameState;
                        Object value = $composer.g();
                        if (invalid || value == androidx.compose.runtime.Composer.a.a()) {
                            value = new CustomNameTextListener(mutableState);
                            $composer.I(value);
                        }
                        $composer.N();
                        // The focusRequester supplied by CustomDialog is passed on to InputField,
                        // and edits come back through the listener into the state. ($changed << 3)
                        // & 896 moves focusRequester's bits up, so 32 becomes 256.
                        InputFieldKt.InputField(text, stringResource, false, null, null, null, null, null, 40, null, null, false, focusRequester, (Function1) value, $composer, 100663296, ($changed << 3) & 896, 3836);
                        if (o_2.I()) {
                            o_2.T();
                        }
                    }
                }
            });
            // The title resource string, onCloseDialog, the three button lambdas, true and the
            // body go to CustomDialog. (changed >> 6) & 112 moves the caller's bits under 7168
            // down into 112, so 1024 becomes 16, and 1797504 is combined on top.
            CustomDialogKt.CustomDialog(StringResources_androidKt.b(R.string.custom_name_title, restartComposer, 6), onCloseDialog, confirmButtonContent, cancelButtonContent, clearButtonContent, true, dialogBodyContent, restartComposer, (changed >> 6) & 112 | 1797504, 0);
        }
        if (o_2.I()) {
            o_2.T();
        }
        // When x() returns a scope, it is given a block that calls this function again with the
        // captured arguments and F0_2.a(changed | 1), on the composer passed to the block.
        ScopeUpdateScope endRestartGroup = restartComposer.x();
        if (endRestartGroup != null) {
            kotlin.jvm.functions.Function2 block = new kotlin.jvm.functions.Function2() {
                @Override
                public Object invoke(Object oa, Object ob) {
                    invoke((androidx.compose.runtime.Composer) oa, ((Number) ob).intValue());
                    return Unit.INSTANCE;
                }
                public final void invoke(androidx.compose.runtime.Composer nextComposer, int ignored) {
                    PaymentCardCustomNameDialogKt.PaymentCardCustomNameDialog(showDialog, paymentCard, onSetCustomName, onCloseDialog, nextComposer, F0_2.a(changed | 1));
                }
            };
            endRestartGroup.a(block);
        }
    }

    /**
     * Casts the state's value to String. The state is seeded with a String and the listener writes
     * only non-null Strings.
     */
    private static final String readText(MutableState mutableState) {
        return (String) mutableState.getValue();
    }

    private static final void writeText(MutableState mutableState, String str) {
        mutableState.setValue(str);
    }

    // Accessors for the entered name, used by the dialog's callback classes
    public static final String getText(MutableState mutableState) {
        return readText(mutableState);
    }

    /**
     * Writes straight into the state with no trimming or length limit, so save later sees exactly
     * what was typed.
     */
    public static final void setText(MutableState mutableState, String str) {
        writeText(mutableState, str);
    }
}
