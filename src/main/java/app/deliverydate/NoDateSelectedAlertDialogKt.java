/*
 * Shows a material3 alert dialog whose title and message slots come from
 * NoDateSelectedDialogSingletons and whose text slot holds a secondarySmallButton calling
 * onDismiss. onDismiss is also passed to the dialog call as its first argument. The body is
 * skipped when the flags allow, and a restart lambda re-runs it with the same callback.
 */
package app.deliverydate;

import kotlin.Unit;

import buttons.SecondaryButtons;

import kotlin.jvm.internal.Intrinsics;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import o0.o_2;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.res.StringResources_androidKt;

public abstract class NoDateSelectedAlertDialogKt {
    public static final void NoDateSelectedAlertDialog(
            final kotlin.jvm.functions.Function0 onDismiss,
            Composer $composer,
            final int $changed
    ) {
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Composer $composer2 = $composer.r(877984643);
        // Dirty flags: whether onDismiss changed since the last composition
        int $dirty = $changed;
        // When the bits in 14 (0b1110) are 0, the l(onDismiss) result sets them: 4 if true, 2 if
        // false. For example, $changed 0 with l true gives $dirty 4. Non-zero bits, such as
        // $changed 6, are kept as passed.
        if (($changed & 14) == 0) {
            $dirty = ($composer2.l(onDismiss) ? 4 : 2) | $changed;
        }
        // Continuing the example: $dirty 4 gives 4 & 11 = 0, so the dialog is composed. $dirty 2
        // gives 2, and then only u() returning false leads to composition; otherwise A() runs.
        if (($dirty & 11) != 2 || !$composer2.u()) {
            if (o_2.I()) {
                o_2.U(877984643, $dirty, -1, "example.tracking.controller.ui.prireTo.elements.glow.NoDateSelectedAlertDialog (NoDateSelectedAlertDialog.kt:22)");
            }
            float horizontalPadding = Dp.p(0);
            androidx.compose.runtime.internal.ComposableLambda text = ComposableLambdaKt.b($composer2, -777352757, true, new kotlin.jvm.functions.Function2() {
                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer3, int $force) {
                    // Same 11/2 test as the outer function, applied to this lambda's own flags.
                    if (($force & 11) == 2 && $composer3.u()) {
                        $composer3.A();
                    } else {
                        if (o_2.I()) {
                            o_2.U(-777352757, $force, -1, "example.tracking.controller.ui.prireTo.elements.glow.NoDateSelectedAlertDialog.<anonymous> (NoDateSelectedAlertDialog.kt:28)");
                        }
                        SecondaryButtons.secondarySmallButton(StringResources_androidKt.b(2131820872, $composer3, 6), null, null, null, onDismiss, $composer3, 0, 14);
                        if (o_2.I()) {
                            o_2.T();
                        }
                    }
                }
            });
            NoDateSelectedDialogSingletons noDateSelectedDialogSingletons = NoDateSelectedDialogSingletons.INSTANCE;
            // ($dirty & 14) carries onDismiss's bits into the flags because onDismiss is the first
            // argument here. The value from Dp.p(0) goes in the thirteenth position.
            AndroidAlertDialog_androidKt.a(onDismiss, text, null, null, null, noDateSelectedDialogSingletons.getTitleContent(), noDateSelectedDialogSingletons.getMessageContent(), null, 0L, 0L, 0L, 0L, horizontalPadding, null, $composer2, ($dirty & 14) | 0x1b0030, 384, 12188);
            if (o_2.I()) {
                o_2.T();
            }
        } else {
            $composer2.A();
        }
        ScopeUpdateScope endRestartGroup = $composer2.x();
        if (endRestartGroup != null) {
            endRestartGroup.a(new kotlin.jvm.functions.Function2() {
                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer3, int $force) {
                    NoDateSelectedAlertDialogKt.NoDateSelectedAlertDialog(onDismiss, $composer3, F0_2.a($changed | 1));
                }
            });
        }
    }
}
