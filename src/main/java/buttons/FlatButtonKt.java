/*
 * Draws a text button with an optional icon beside its label. flatButton resolves defaulted
 * arguments from $default, builds colours, shape and padding from ButtonDefaults and
 * MaterialTheme, and hands ButtonKt.c a content lambda. That content, flatButton$lambda$1, passes
 * the icon and a label lambda to ButtonIconKt.ButtonIcon. Whichever branch runs, flatButton then
 * registers flatButton$lambda$2 with the scope from x(), which calls flatButton again with the
 * same arguments and default mask.
 */
package buttons;

import kotlin.Unit;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.unit.Dp;
import o0.o_2;

public abstract class FlatButtonKt {

    public static final void flatButton(final String text, final ButtonIcon icon, androidx.compose.ui.Modifier modifier, final kotlin.jvm.functions.Function0 onClick, Composer $composer, final int $changed, final int $default) {
        int i;
        ButtonIcon icon2;
        androidx.compose.ui.Modifier modifier2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer $composer2 = $composer.r(-1138506805);
        // $default bits 1, 2, 4 and 8 mark text, icon, modifier and onClick as not supplied; each
        // argument also owns a 3-bit field of $changed (14, 112, 896, 7168), filled here only when
        // the caller left it 0.
        if (($default & 1) != 0) {
            i = $changed | 6;
        } else if (($changed & 14) == 0) {
            i = $changed | ($composer2.Q(text) ? 4 : 2);
        } else {
            i = $changed;
        }
        // i2 is 2 when icon is defaulted; it is reused below both to null the icon and to gate the
        // A() branch.
        int i2 = $default & 2;
        if (i2 != 0) {
            i |= 16;
        }
        icon2 = icon;
        if (($default & 4) != 0) {
            i |= 384;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            if (($changed & 896) == 0) {
                i |= $composer2.Q(modifier2) ? 256 : 128;
            }
        }
        if (($default & 8) != 0) {
            i |= 3072;
        } else if (($changed & 7168) == 0) {
            i |= $composer2.l(onClick) ? 2048 : 1024;
        }
        // 5851 tests bit 0 plus the low and high bit of each of the four fields, and 1170 requires
        // every low bit set and every high bit clear. Text 2, icon 16, modifier 128 and onClick
        // 1024 sum to exactly 1170, while a text field of 4 fails. Since i2 must also be 2, a call
        // that supplies an icon never takes the A() branch.
        if (i2 == 2 && (i & 5851) == 1170 && $composer2.u()) {
            $composer2.A();
        } else {
            final ButtonIcon icon3 = i2 == 0 ? icon2 : null;
            if (($default & 4) != 0) {
                modifier2 = androidx.compose.ui.Modifier.a_5;
            }
            if (o_2.I()) {
                o_2.U(-1138506805, i, -1, "com.example.app.controller.ui.shared.buttons.FlatButton (FlatButton.kt:36)");
            }
            ButtonDefaults $this$FlatButton_u24lambda_u240 = ButtonDefaults.a;
            MaterialTheme materialTheme = MaterialTheme.a;
            int i3 = MaterialTheme.b;
            // Mask 13 sets bits 0, 2 and 3, so the three 0L arguments count as defaulted and only
            // the second, the theme's x() colour, is supplied.
            androidx.compose.material3.ButtonColors buttonColors = $this$FlatButton_u24lambda_u240.q(0L, materialTheme.a($composer2, i3).x(), 0L, 0L, $composer2, ButtonDefaults.o << 12, 13);
            androidx.compose.foundation.shape.CornerBasedShape shapes = materialTheme.b($composer2, i3).e();
            androidx.compose.foundation.layout.PaddingValues buttonContentPadding = $this$FlatButton_u24lambda_u240.n();
            // The first and third values are fixed at 16 dp; the second and fourth are copied from
            // c() and a() of the default content padding.
            androidx.compose.foundation.layout.PaddingValues padding = androidx.compose.foundation.layout.PaddingKt.d(Dp.p(16), buttonContentPadding.c(), Dp.p(16), buttonContentPadding.a());
            // Key 1470906158 is the same number flatButton$lambda$1 passes to o_2.U, so the two
            // must change together.
            androidx.compose.runtime.internal.ComposableLambda l = ComposableLambdaKt.b($composer2, 1470906158, true, new kotlin.jvm.functions.Function3() {
                public final Object invoke(Object obj, Object obj2, Object obj3) {
                    return FlatButtonKt.flatButton$lambda$1(text, icon3, (androidx.compose.foundation.layout.RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                }
            });
            icon2 = icon3;
            // (i >> 9) & 14 moves the onClick field into the first field and (i >> 3) & 112 moves
            // the modifier field into the second, matching their places in this call; 805306368
            // sets bits 28 and 29, in the tenth field, for l. Mask 356 is 4 + 32 + 64 + 256,
            // marking the false at position 2 and the nulls at 5, 6 and 8.
            ButtonKt.c(onClick, modifier2, false, shapes, buttonColors, null, null, padding, null, l, $composer2, ((i >> 3) & 112) | 805306368 | ((i >> 9) & 14), 356);
            if (o_2.I()) {
                o_2.T();
            }
        }
        ScopeUpdateScope x = $composer2.x();
        if (x != null) {
            final ButtonIcon recomposeIcon = icon2;
            final androidx.compose.ui.Modifier recomposeModifier = modifier2;
            x.a(new kotlin.jvm.functions.Function2() {
                public final Object invoke(Object obj, Object obj2) {
                    return FlatButtonKt.flatButton$lambda$2(text, recomposeIcon, recomposeModifier, onClick, $changed, $default, (Composer) obj, ((Number) obj2).intValue());
                }
            });
        }
    }

    private static final Unit flatButton$lambda$1(String $text, ButtonIcon $icon, androidx.compose.foundation.layout.RowScope TextButton, Composer $composer, int $changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        if (($changed & 81) == 16 && $composer.u()) {
            $composer.A();
        } else {
            if (o_2.I()) {
                o_2.U(1470906158, $changed, -1, "com.example.app.controller.ui.shared.buttons.FlatButton.<anonymous> (FlatButton.kt:48)");
            }
            // The icon receives the same x() colour used for the button's colours, and the label
            // lambda's key 733754760 matches the one inside FlatButtonKt$flatButton$1$1$1.
            ButtonIconKt.ButtonIcon($icon, MaterialTheme.a.a($composer, MaterialTheme.b).x(), ComposableLambdaKt.b($composer, 733754760, true, new FlatButtonKt$flatButton$1$1$1($text)), $composer, 392);
            if (o_2.I()) {
                o_2.T();
            }
        }
        return Unit.INSTANCE;
    }

    private static final Unit flatButton$lambda$2(String $text, ButtonIcon $icon, androidx.compose.ui.Modifier $modifier, kotlin.jvm.functions.Function0 $onClick, int $changed, int $default, Composer $composer, int it) {
        // Bit 0 is added to the original $changed before F0_2.a, and $default passes through
        // untouched, so defaulting is resolved again on the next call.
        flatButton($text, $icon, $modifier, $onClick, $composer, F0_2.a($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
