/*
 * Emits one layout node that holds up to three dialog buttons and is measured by
 * ButtonRowMeasurePolicy. DialogButtonLayout first folds the parameter flags into dirty. It then
 * either takes the A() branch or builds the node and invokes the neutral, negative and positive
 * content. Finally it registers a RecomposeBlock that calls DialogButtonLayout again with the same
 * lambdas and defaults. A defaulted neutral slot is filled from
 * DialogButtonLayoutSingletons.getLambda1().
 */
package dialog;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class DialogButtonLayoutKt {
    /**
     * positiveButton and negativeButton must be non-null because Intrinsics.checkNotNullParameter rejects null. In
     * defaults, bit 1 marks positiveButton as defaulted, bit 2 negativeButton and bit 4
     * neutralButton.
     */
    public static final void DialogButtonLayout(Function2 positiveButton, Function2 negativeButton, Function2 neutralButton, Composer composer, int changed, int defaults) {
        Function2 neutral;
        Intrinsics.checkNotNullParameter(positiveButton, "positiveButton");
        Intrinsics.checkNotNullParameter(negativeButton, "negativeButton");
        Composer group = composer.r(-963493463);
        // dirty keeps one 3-bit group per parameter: bits 1-3 for positiveButton, bits 4-6 for
        // negativeButton and bits 7-9 for neutralButton. A defaulted parameter gets 6, 48 or 384.
        // A parameter whose group in changed is empty gets 4, 32 or 256 if group.l returns true,
        // and 2, 16 or 128 otherwise.
        int dirty = (defaults & 1) != 0 ? changed | 6 : (changed & 14) == 0 ? changed | (group.l(positiveButton) ? 4 : 2) : changed;
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= group.l(negativeButton) ? 32 : 16;
        }
        int neutralDefault = defaults & 4;
        if (neutralDefault != 0) {
            dirty |= 384;
            neutral = neutralButton;
        } else {
            neutral = neutralButton;
            if ((changed & 896) == 0) {
                dirty |= group.l(neutral) ? 256 : 128;
            }
        }
        // Example: with changed 0, no defaults and every l call false, dirty is 2 | 16 | 128 =
        // 146, which matches the test. The body is then skipped only if group.u() is also true.
        if ((dirty & 731) != 146 || !group.u()) {
            if (neutralDefault != 0) {
                // The substitution happens only on this path, so finalNeutral holds the substitute
                // only when the body ran. The recompose call still passes defaults, so the
                // substitution repeats there.
                neutral = DialogButtonLayoutSingletons.INSTANCE.getLambda1();
            }
            if (ComposerKt.I()) {
                ComposerKt.traceEventStart(-963493463, dirty, -1, "com.example.tracking.controller.ui.shared.dialog.DialogButtonLayout (DialogButtonLayout.kt:12)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            ButtonRowMeasurePolicy buttonRowMeasurePolicy = ButtonRowMeasurePolicy.INSTANCE;
            group.e(-1323940314);
            int compositeKeyHash = ComposablesKt.a(group, 0);
            CompositionLocalMap localMap = group.F();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.a();
            Function3 materializer = LayoutKt.b(modifier);
            if (!(group.v() instanceof Applier)) {
                ComposablesKt.c();
            }
            // The e(-1323940314) and t() calls opened here, and the e(2058660585) below, are
            // closed innermost first by the N, O, N sequence after the children.
            group.t();
            if (group.n()) {
                group.B(constructor);
            } else {
                group.H();
            }
            Composer updater = Updater.a(group);
            Updater.b(updater, buttonRowMeasurePolicy, node.c());
            Updater.b(updater, localMap, node.e());
            Function2 setKeyHash = node.b();
            // The key hash is written only when updater.n() is true or when g() differs from
            // compositeKeyHash, so an equal stored hash causes no write.
            if (updater.n() || !Intrinsics.areEqual(updater.g(), Integer.valueOf(compositeKeyHash))) {
                updater.I(Integer.valueOf(compositeKeyHash));
                updater.z(Integer.valueOf(compositeKeyHash), setKeyHash);
            }
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(group)), group, 0);
            group.e(2058660585);
            // Children are emitted neutral, negative, positive; the measure policy relies on this order.
            neutral.invoke(group, (dirty >> 6) & 14);
            negativeButton.invoke(group, (dirty >> 3) & 14);
            positiveButton.invoke(group, dirty & 14);
            group.N();
            group.O();
            group.N();
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        } else {
            group.A();
        }
        Function2 finalNeutral = neutral;
        ScopeUpdateScope scope = group.x();
        if (scope != null) {
            final class RecomposeBlock extends Lambda implements Function2 {
                RecomposeBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer recomposer, int ignored) {
                    // changed | 1 passes through RecomposeScopeImplKt.a before the call. The block
                    // uses the composer argument it receives and ignores its int argument.
                    DialogButtonLayout(positiveButton, negativeButton, finalNeutral, recomposer, RecomposeScopeImplKt.a(changed | 1), defaults);
                }
            }
            scope.updateScope(new RecomposeBlock());
        }
    }
}
