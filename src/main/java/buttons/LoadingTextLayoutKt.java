/*
 * Lays out a text slot and a spinner slot within the text's size. The measure lambda subcomposes
 * both slots, requires one child from each, measures the text first and then the spinner with
 * bounds derived from the text, and reports the text's C0() by q0() as the layout size.
 * loadingTextLayout keeps that lambda in a composer slot, rebuilding it only when an argument's
 * flag or the empty slot calls for it, and registers loadingTextLayout$lambda$3 so the whole
 * function can be run again with the same arguments.
 */
package buttons;

import kotlin.Unit;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import T0.g0_2;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;

import java.util.List;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import o0.o_2;

public abstract class LoadingTextLayoutKt {

    public static final void loadingTextLayout(final kotlin.jvm.functions.Function2 textLayout, final kotlin.jvm.functions.Function2 spinnerLayout, final boolean centered, Composer $composer, final int $changed) {
        int i;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textLayout, "textLayout");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(spinnerLayout, "spinnerLayout");
        Composer $composer2 = $composer.r(2121935498);
        // Fields 14, 112 and 896 of $changed belong to textLayout, spinnerLayout and centered; a
        // field left 0 by the caller is filled with 4 or 2 (32 or 16, 256 or 128) according to l()
        // or c() on that argument.
        if (($changed & 14) == 0) {
            i = ($composer2.l(textLayout) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        if (($changed & 112) == 0) {
            i |= $composer2.l(spinnerLayout) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            i |= $composer2.c(centered) ? 256 : 128;
        }
        // 731 tests bit 0 plus the low and high bit of each of the three fields; A() runs only
        // when these equal 146 (2 + 16 + 128) and u() is true, so any field holding 4, 32 or 256
        // forces the full path.
        if ((i & 731) != 146 || !$composer2.u()) {
            if (o_2.I()) {
                o_2.U(2121935498, i, -1, "com.example.app.controller.ui.shared.buttons.LoadingTextLayout (LoadingTextLayout.kt:16)");
            }
            $composer2.e(2091774503);
            // The measure lambda is rebuilt when any argument's field holds its changed value (4,
            // 32 or 256) or when the slot still equals Composer.a.a(). Otherwise the stored one is
            // reused, so it always captures the current arguments.
            boolean invalid$iv = ((i & 14) == 4) | ((i & 112) == 32) | ((i & 896) == 256);
            Object it$iv = $composer2.g();
            if (invalid$iv || it$iv == Composer.a.a()) {
                it$iv = new kotlin.jvm.functions.Function2() {
                    public final Object invoke(Object obj, Object obj2) {
                        return LoadingTextLayoutKt.loadingTextLayout$lambda$2$lambda$1(textLayout, spinnerLayout, centered, (SubcomposeMeasureScope) obj, ((androidx.compose.ui.unit.Constraints) obj2).t());
                    }
                };
                $composer2.I(it$iv);
            }
            kotlin.jvm.functions.Function2 m = (kotlin.jvm.functions.Function2) it$iv;
            $composer2.N();
            // The cached lambda m is the second argument; mask 1 marks the leading null as not
            // supplied.
            g0_2.a(null, m, $composer2, 0, 1);
            if (o_2.I()) {
                o_2.T();
            }
        } else {
            $composer2.A();
        }
        ScopeUpdateScope x = $composer2.x();
        if (x != null) {
            x.a(new kotlin.jvm.functions.Function2() {
                public final Object invoke(Object obj, Object obj2) {
                    return LoadingTextLayoutKt.loadingTextLayout$lambda$3(textLayout, spinnerLayout, centered, $changed, (Composer) obj, ((Number) obj2).intValue());
                }
            });
        }
    }

    private static final MeasureResult loadingTextLayout$lambda$2$lambda$1(kotlin.jvm.functions.Function2 $textLayout, final kotlin.jvm.functions.Function2 $spinnerLayout, final boolean $centered, SubcomposeMeasureScope $this$SubcomposeLayout, long it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$SubcomposeLayout, "$this$SubcomposeLayout");
        // Each slot gets its own key string, "key1" or "key2", and its list from H0 must have
        // exactly one element; zero or several throw IllegalArgumentException with the message
        // below.
        List textMeasurables = $this$SubcomposeLayout.H0("key1", $textLayout);
        if (textMeasurables.size() != 1) {
            throw new IllegalArgumentException("Requires 1 measurable in textLayout".toString());
        }
        // The text is measured with the incoming constraints as given, and before the spinner,
        // because the spinner's bounds are built from textPlaceable.q0().
        final Placeable textPlaceable = ((Measurable) kotlin.collections.CollectionsKt.first(textMeasurables)).G(it);
        // On the spinner's Constraints.e call, mask 3 marks its two leading 0 arguments as not
        // supplied, so only the two q0() values are given.
        List spinnerMeasurables = $this$SubcomposeLayout.H0("key2", $spinnerLayout);
        if (spinnerMeasurables.size() != 1) {
            throw new IllegalArgumentException("Requires 1 measurable in spinnerLayout".toString());
        }
        // The spinner is measured with the text's height as both its minimum and maximum height
        final Placeable spinnerPlaceable = ((Measurable) kotlin.collections.CollectionsKt.first(spinnerMeasurables)).G(Constraints.e(it, 0, 0, textPlaceable.q0(), textPlaceable.q0(), 3, null));
        // The reported size is always the text placeable's C0() and q0(), so switching centered
        // does not change the layout's size.
        return MeasureScope.r1($this$SubcomposeLayout, textPlaceable.C0(), textPlaceable.q0(), null, new kotlin.jvm.functions.Function1() {
            public final Object invoke(Object obj) {
                return LoadingTextLayoutKt.loadingTextLayout$lambda$2$lambda$1$lambda$0($centered, spinnerPlaceable, textPlaceable, (Placeable.PlacementScope) obj);
            }
        }, 4, null);
    }

    private static final Unit loadingTextLayout$lambda$2$lambda$1$lambda$0(boolean $centered, Placeable $spinnerPlaceable, Placeable $textPlaceable, Placeable.PlacementScope $this$layout) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$layout, "$this$layout");
        // Either the spinner, centred horizontally on the text's width, or the text itself is placed
        if ($centered) {
            // x is half the text's C0() minus half the spinner's, in integer division: 100 and 24
            // give 50 - 12 = 38, 101 and 25 also give 38, and a spinner wider than the text, 20
            // against 30, gives 10 - 15 = -5.
            Placeable.PlacementScope.f($this$layout, $spinnerPlaceable, ($textPlaceable.C0() / 2) - ($spinnerPlaceable.C0() / 2), 0, 0.0f, 4, null);
        } else {
            Placeable.PlacementScope.f($this$layout, $textPlaceable, 0, 0, 0.0f, 4, null);
        }
        return Unit.INSTANCE;
    }

    private static final Unit loadingTextLayout$lambda$3(kotlin.jvm.functions.Function2 $textLayout, kotlin.jvm.functions.Function2 $spinnerLayout, boolean $centered, int $changed, Composer $composer, int it) {
        // Restart path: bit 0 is added to the captured $changed before F0_2.a, and the three
        // layout arguments are the ones captured by the first call.
        loadingTextLayout($textLayout, $spinnerLayout, $centered, $composer, F0_2.a($changed | 1));
        return Unit.INSTANCE;
    }
}
