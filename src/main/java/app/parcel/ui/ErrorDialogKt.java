/*
 * Shows a dialog with the message as its title and one confirm button, but only while visible is
 * true and message is non-null. The incoming changed flags are merged with per-parameter checks
 * into dirty, which decides whether the body runs or goes straight to A(). Inside the body, two
 * Function0 callbacks are kept in composer slots and rebuilt only on the conditions checked before
 * each one: the one passed first to AndroidAlertDialog_androidKt.a and the confirm button's click
 * handler. Both end in onDismissRequest. After the body, a Restart lambda is registered on the
 * scope from x(), so the same call can be repeated with the captured arguments.
 */
package app.parcel.ui;

import kotlin.Unit;

import app.ui.texts.HeadlineSmallTextsKt;

import dialog.DialogButtonKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.AndroidAlertDialog_androidKt;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Dp;
import o0.o_2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ErrorDialogKt {
    public static final void showErrorDialog(final boolean visible, final String message, final kotlin.jvm.functions.Function0 onDismissRequest, Composer composer, final int changed) {
        int dirty;
        int visibleFlag;
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        // All later slot reads and writes, the skip check and the scope lookup go through
        // restartComposer, the composer that composer.r returns for this function's key, and not
        // the incoming composer.
        Composer restartComposer = composer.r(536611596);
        // Each parameter has a 3-bit field in changed: mask 14 for visible, 112 for message, 896
        // for onDismissRequest. Only a zero field is filled here: 4, 32 or 256 when c, Q or l
        // returns true, else 2, 16 or 128. Example: changed 0 and c(visible) false gives dirty 2.
        if ((changed & 14) == 0) {
            if (restartComposer.c(visible)) {
                visibleFlag = 4;
            } else {
                visibleFlag = 2;
            }
            dirty = changed | visibleFlag;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.Q(message) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.l(onDismissRequest) ? 256 : 128;
        }
        // 146 is 2 + 16 + 128, the value when none of the three calls above returned true. Only
        // when the masked dirty equals it and u() also returns true does control take the else
        // branch.
        if ((dirty & 731) != 146 || !restartComposer.u()) {
            if (o_2.I()) {
                o_2.U(536611596, dirty, -1, "no.brarafen.sporing.controller.ui.prireTo.ErrorDialog (ErrorDialog.kt:24)");
            }
            // The dialog is only shown while visible and a message is present.
            if (visible && message != null) {
                float elevation = Dp.p(0);
                androidx.compose.foundation.shape.CornerBasedShape shape = MaterialTheme.a.b(restartComposer, MaterialTheme.b).e();
                restartComposer.e(315325818);
                // True only when the onDismissRequest field is exactly 256. A new DismissAction is
                // built then, or when the slot holds Composer.a.a(); otherwise the remembered instance
                // is reused.
                boolean dismissChanged = (dirty & 896) == 256;
                Object remembered = restartComposer.g();
                if (dismissChanged || remembered == Composer.a.a()) {
                    // DismissAction captures onDismissRequest. Its invoke calls it and returns
                    // Unit.INSTANCE, the result Function0 requires.
                    final class DismissAction extends Lambda implements kotlin.jvm.functions.Function0 {
                        DismissAction() {
                            super(0);
                        }

                        public final void invokeOnClick() {
                            onDismissRequest.invoke();
                        }

                        @Override
                        public Object invoke() {
                            invokeOnClick();
                            return Unit.INSTANCE;
                        }
                    }
                    // Storing the new instance with I() lets the next pass take the reuse branch,
                    // as long as the test above stays false.
                    remembered = new DismissAction();
                    restartComposer.I(remembered);
                }
                kotlin.jvm.functions.Function0 dismissAction = (kotlin.jvm.functions.Function0) remembered;
                restartComposer.N();
                // ConfirmButton has its own skip check on (innerChanged & 11) == 2. It then builds
                // or reuses an ErrorDialogLambda click handler and passes it to dialogButtonRes.
                // So pressing the button runs the same onDismissRequest as the dismiss callback.
                final class ConfirmButton extends Lambda implements kotlin.jvm.functions.Function2 {
                    ConfirmButton() {
                        super(2);
                    }

                    @Override
                    public Object invoke(Object innerComposer, Object innerChanged) {
                        invoke((Composer) innerComposer, ((Number) innerChanged).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Composer innerComposer, int innerChanged) {
                        if ((innerChanged & 11) == 2 && innerComposer.u()) {
                            innerComposer.A();
                            return;
                        }
                        if (o_2.I()) {
                            o_2.U(364838623, innerChanged, -1, "no.brarafen.sporing.controller.ui.prireTo.ErrorDialog.<anonymous> (ErrorDialog.kt:32)");
                        }
                        innerComposer.e(-907247955);
                        // Unlike DismissAction, which tests the dirty bits, this decision comes
                        // from innerComposer.l(onDismissRequest) on each run of the button lambda.
                        boolean callbackChanged = innerComposer.l(onDismissRequest);
                        Object rememberedClick = innerComposer.g();
                        // Same rule as DismissAction: the click handler is rebuilt only when
                        // callbackChanged is true or the slot holds Composer.a.a().
                        if (callbackChanged || rememberedClick == Composer.a.a()) {
                            rememberedClick = new ErrorDialogLambda(onDismissRequest);
                            innerComposer.I(rememberedClick);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberedClick;
                        innerComposer.N();
                        DialogButtonKt.dialogButtonRes(2131820881, onClick, innerComposer, 6);
                        if (o_2.I()) {
                            o_2.T();
                        }
                    }
                }
                final class TitleText extends Lambda implements kotlin.jvm.functions.Function2 {
                    TitleText() {
                        super(2);
                    }

                    @Override
                    public Object invoke(Object innerComposer, Object innerChanged) {
                        invoke((Composer) innerComposer, ((Number) innerChanged).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Composer innerComposer, int innerChanged) {
                        if ((innerChanged & 11) == 2 && innerComposer.u()) {
                            innerComposer.A();
                            return;
                        }
                        if (o_2.I()) {
                            o_2.U(1041413723, innerChanged, -1, "no.brarafen.sporing.controller.ui.prireTo.ErrorDialog.<anonymous> (ErrorDialog.kt:27)");
                        }
                        // message is captured from the enclosing call and is non-null here,
                        // because this lambda is only built inside the visible && message != null
                        // branch.
                        HeadlineSmallTextsKt.HeadlineSmallBlackText(message, null, null, innerComposer, 0, 6);
                        if (o_2.I()) {
                            o_2.T();
                        }
                    }
                }
                // The keys 364838623 and 1041413723 given to ComposableLambdaKt.b are the same
                // ones each lambda's body passes to o_2.U. Keep them in step if either changes.
                kotlin.jvm.functions.Function2 confirmButton = ComposableLambdaKt.b(restartComposer, 364838623, true, new ConfirmButton());
                kotlin.jvm.functions.Function2 title = ComposableLambdaKt.b(restartComposer, 1041413723, true, new TitleText());
                // Argument positions matter: dismissAction first, confirmButton second, title
                // sixth, shape eighth, elevation thirteenth. The trailing integers are passed
                // through unchanged.
                AndroidAlertDialog_androidKt.a(dismissAction, confirmButton, null, null, null, title, null, shape, 0L, 0L, 0L, 0L, elevation, null, restartComposer, 196656, 384, 12124);
            }
            if (o_2.I()) {
                o_2.T();
            }
        } else {
            restartComposer.A();
        }
        // Restart is registered only when x() returns a non-null scope, and this runs whether the
        // body ran or was skipped.
        ScopeUpdateScope scope = restartComposer.x();
        if (scope != null) {
            final class Restart extends Lambda implements kotlin.jvm.functions.Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object innerComposer, Object innerChanged) {
                    invoke((Composer) innerComposer, ((Number) innerChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // The restart passes the original changed value with bit 0 set, through
                    // F0_2.a, and not the dirty value computed in this pass.
                    ErrorDialogKt.showErrorDialog(visible, message, onDismissRequest, innerComposer, F0_2.a(changed | 1));
                }
            }
            scope.a(new Restart());
        }
    }
}
