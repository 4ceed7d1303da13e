/*
 * Draws primary buttons in Compose. PrimaryButton, PrimarySmallButton and PrimarySpinnerButton
 * each resolve their defaulted arguments and forward to the private drawBasePrimaryButton. That
 * function reads elevation, colours and shape from ButtonDefaults and MaterialTheme, remembers a
 * click callback, and passes an optional icon and the content to ButtonKt.a. Every function takes
 * i10, which packs a three-bit slot per argument in argument order, and i11, which has one bit per
 * argument (1 for the first, 2 for the second, and so on) set when the default applies. Each one
 * then registers a restart lambda that calls it again with the same arguments and flag words.
 */
package buttons;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ButtonDefaults;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import o0.o_2;

import app.ui.texts.TitleTexts;

public abstract class PrimaryButtonsKt {
    /**
     * The i10 slots are 14 for str, 112 for z10, 896 for paddingValues, a fourth slot for
     * buttonIcon and 57344 for handleClick. The matching i11 bits are 1, 2, 4, 8 and 16. Both
     * words reach the restart lambda unchanged.
     */
    public static final void PrimaryButton(String str, boolean z10, PaddingValues paddingValues, ButtonIcon buttonIcon, kotlin.jvm.functions.Function0 handleClick, Composer composer, int i10, int i11) {
        int i12;
        boolean z11;
        PaddingValues paddingValues2;
        ButtonIcon buttonIcon2;
        // Only text and onClick are null-checked. The other reference arguments may be null, and a
        // null buttonIcon is the default anyway.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "text");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handleClick, "onClick");
        Composer r10 = composer.r(-991412094);
        // A slot is filled only when the caller left it at 0. A defaulted argument gets the value
        // 6 shifted into its slot. Otherwise the slot gets 4 or 2 from r10.Q(str). For example,
        // i10 = 0, i11 = 0 and r10.Q returning true give i12 = 4, while i11 = 1 gives i12 = 6.
        if ((i11 & 1) != 0) {
            i12 = i10 | 6;
        } else {
            i12 = i10;
            if ((i10 & 14) == 0) {
                i12 |= r10.Q(str) ? 4 : 2;
            }
        }
        // This is the same pattern one slot higher. A defaulted z10 gives 48, which is 6 shifted
        // left by 3, and a checked one gives 32 or 16.
        if ((i11 & 2) != 0) {
            i12 |= 48;
        } else if ((i10 & 112) == 0) {
            i12 |= r10.c(z10) ? 32 : 16;
        }
        // paddingValues2 is assigned on every branch, so it holds the raw argument both here and
        // on the skip path later.
        if ((i11 & 4) != 0) {
            i12 |= 384;
            paddingValues2 = paddingValues;
        } else if ((i10 & 896) == 0) {
            paddingValues2 = paddingValues;
            i12 |= r10.Q(paddingValues2) ? 256 : 128;
        } else {
            paddingValues2 = paddingValues;
        }
        // buttonIcon gets bits only when defaulted, and an explicit icon adds nothing to i12.
        if ((i11 & 8) != 0) {
            i12 |= 1024;
        }
        // handleClick is checked with r10.l instead of r10.Q, but it fills its 57344 slot the same
        // way: 16384 or 8192, or 24576 when defaulted.
        if ((i11 & 16) != 0) {
            i12 |= 24576;
        } else if ((i10 & 57344) == 0) {
            i12 |= r10.l(handleClick) ? 16384 : 8192;
        }
        // The test below also requires (i11 & 8) == 8. So when the caller passes its own
        // buttonIcon, the button is drawn on every pass, whatever the other slots say.
        int i13 = i12;
        // Composes unless the inputs are unchanged and the composer allows skipping
        if ((i11 & 8) != 8 || (46811 & i13) != 9362 || !r10.u()) {
            // z10 defaults to true, paddingValues to PaddingKt.c(0f, 0f, 3, null) and buttonIcon to
            // null.
            if ((i11 & 2) != 0) {
                z11 = true;
            } else {
                z11 = z10;
            }
            if ((i11 & 4) != 0) {
                paddingValues2 = PaddingKt.c(0.0f, 0.0f, 3, null);
            }
            boolean z12 = z11;
            PaddingValues paddingValues3 = paddingValues2;
            // The icon is null when its default bit 8 is set, and otherwise it is the caller's
            // value as given.
            buttonIcon2 = (i11 & 8) != 0 ? null : buttonIcon;
            if (o_2.I()) {
                o_2.U(-991412094, i13, -1, "com.example.app.controller.ui.shared.buttons.PrimaryButton (PrimaryButtons.kt:40)");
            }
            // The flags move each slot to drawBasePrimaryButton's layout. (i13 & 14) keeps str.
            // (i13 << 3) & 896 moves z10 from 112 to 896. (i13 << 6) & 57344 moves paddingValues
            // from 896 to that function's fifth slot. (i13 << 6) & 3670016 moves handleClick from
            // 57344 to the function0 slot. The final 128 sets the eighth default bit, so the null
            // content is replaced by BaseButtonText.
            drawBasePrimaryButton(str, SizeKt.h(androidx.compose.ui.Modifier.a_5, 0.0f, 1, null), z12, ButtonSpacing.INSTANCE.getLargePadding(), paddingValues3, buttonIcon2, handleClick, null, r10, 265264 | (i13 & 14) | ((i13 << 3) & 896) | ((i13 << 6) & 57344) | ((i13 << 6) & 3670016), 128);
            if (o_2.I()) {
                o_2.T();
            }
        } else {
            // On the skip path, z11 and buttonIcon2 take the raw arguments, so the restart lambda
            // captures what the caller passed rather than resolved defaults.
            r10.A();
            z11 = z10;
            buttonIcon2 = buttonIcon;
        }
        ScopeUpdateScope x10 = r10.x();
        if (x10 != null) {
            // These finals exist so the local class can capture them. They hold resolved defaults
            // after drawing and raw arguments after a skip.
            final boolean z13 = z11;
            final PaddingValues paddingValues4 = paddingValues2;
            final ButtonIcon buttonIcon3 = buttonIcon2;
            // Recomposes this button with the same arguments
            final class RestartPrimaryButton extends Lambda implements Function2 {
                RestartPrimaryButton() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i14) {
                    // Sets bit 1 of i10 before F0_2.a and passes i11 unchanged, so the same
                    // arguments are defaulted again on the rerun.
                    PrimaryButton(str, z13, paddingValues4, buttonIcon3, handleClick, composer2, F0_2.a(i10 | 1), i11);
                }
            }
            x10.a(new RestartPrimaryButton());
        }
    }

    /**
     * Mirrors PrimaryButton step for step: it uses the same slots, default bits and skip rule, and
     * an explicit icon prevents skipping here too. Only the trace key, modifier and spacing
     * differ.
     */
    public static final void PrimarySmallButton(String str, boolean z10, PaddingValues paddingValues, ButtonIcon buttonIcon, kotlin.jvm.functions.Function0 handleClick, Composer composer, int i10, int i11) {
        int i12;
        boolean z11;
        PaddingValues paddingValues2;
        ButtonIcon buttonIcon2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "text");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handleClick, "onClick");
        Composer r10 = composer.r(-182384285);
        if ((i11 & 1) != 0) {
            i12 = i10 | 6;
        } else {
            i12 = i10;
            if ((i10 & 14) == 0) {
                i12 |= r10.Q(str) ? 4 : 2;
            }
        }
        if ((i11 & 2) != 0) {
            i12 |= 48;
        } else if ((i10 & 112) == 0) {
            i12 |= r10.c(z10) ? 32 : 16;
        }
        if ((i11 & 4) != 0) {
            i12 |= 384;
            paddingValues2 = paddingValues;
        } else if ((i10 & 896) == 0) {
            paddingValues2 = paddingValues;
            i12 |= r10.Q(paddingValues2) ? 256 : 128;
        } else {
            paddingValues2 = paddingValues;
        }
        if ((i11 & 8) != 0) {
            i12 |= 1024;
        }
        if ((i11 & 16) != 0) {
            i12 |= 24576;
        } else if ((i10 & 57344) == 0) {
            i12 |= r10.l(handleClick) ? 16384 : 8192;
        }
        int i13 = i12;
        // Composes unless the inputs are unchanged and the composer allows skipping
        if ((i11 & 8) != 8 || (46811 & i13) != 9362 || !r10.u()) {
            // The defaults match PrimaryButton: z10 becomes true, paddingValues becomes
            // PaddingKt.c(0f, 0f, 3, null), and buttonIcon becomes null.
            if ((i11 & 2) != 0) {
                z11 = true;
            } else {
                z11 = z10;
            }
            if ((i11 & 4) != 0) {
                paddingValues2 = PaddingKt.c(0.0f, 0.0f, 3, null);
            }
            boolean z12 = z11;
            PaddingValues paddingValues3 = paddingValues2;
            buttonIcon2 = (i11 & 8) != 0 ? null : buttonIcon;
            if (o_2.I()) {
                o_2.U(-182384285, i13, -1, "com.example.app.controller.ui.shared.buttons.PrimarySmallButton (PrimaryButtons.kt:67)");
            }
            // Unlike PrimaryButton, the modifier is androidx.compose.ui.Modifier.a_5 with no SizeKt.h wrapper, and the
            // spacing is ButtonSpacing.small().
            drawBasePrimaryButton(str, androidx.compose.ui.Modifier.a_5, z12, ButtonSpacing.INSTANCE.getSmallPadding(), paddingValues3, buttonIcon2, handleClick, null, r10, 265264 | (i13 & 14) | ((i13 << 3) & 896) | ((i13 << 6) & 57344) | ((i13 << 6) & 3670016), 128);
            if (o_2.I()) {
                o_2.T();
            }
        } else {
            // The same skip-path capture as PrimaryButton applies: z11 and buttonIcon2 keep the
            // caller's values.
            r10.A();
            z11 = z10;
            buttonIcon2 = buttonIcon;
        }
        ScopeUpdateScope x10 = r10.x();
        if (x10 != null) {
            final boolean z13 = z11;
            final PaddingValues paddingValues4 = paddingValues2;
            final ButtonIcon buttonIcon3 = buttonIcon2;
            // Recomposes this button with the same arguments
            final class RestartPrimarySmallButton extends Lambda implements Function2 {
                RestartPrimarySmallButton() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i14) {
                    // Passes i10 with bit 1 set through F0_2.a and the original i11, so the
                    // defaults are re-resolved on the rerun.
                    PrimarySmallButton(str, z13, paddingValues4, buttonIcon3, handleClick, composer2, F0_2.a(i10 | 1), i11);
                }
            }
            x10.a(new RestartPrimarySmallButton());
        }
    }

    /**
     * There is no icon argument, so every argument has a slot, and the skip test needs no default
     * bit. z10 never reaches drawBasePrimaryButton directly; it goes only to SpinnerContent inside
     * the content. z11 fills drawBasePrimaryButton's z10 position instead.
     */
    public static final void PrimarySpinnerButton(String str, boolean z10, boolean z11, PaddingValues paddingValues, kotlin.jvm.functions.Function0 handleClick, Composer composer, int i10, int i11) {
        int i12;
        // z12 and paddingValues2 start as the raw arguments, so the skip branch needs no
        // reassignment before they are captured.
        boolean z12 = z11;
        PaddingValues paddingValues2 = paddingValues;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "text");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handleClick, "onClick");
        Composer r10 = composer.r(-1981891518);
        if ((i11 & 1) != 0) {
            i12 = i10 | 6;
        } else {
            i12 = i10;
            if ((i10 & 14) == 0) {
                i12 |= r10.Q(str) ? 4 : 2;
            }
        }
        if ((i11 & 2) != 0) {
            i12 |= 48;
        } else if ((i10 & 112) == 0) {
            i12 |= r10.c(z10) ? 32 : 16;
        }
        // z11 is third here, so it uses the 896 slot. That is the slot paddingValues occupies in
        // PrimaryButton.
        if ((i11 & 4) != 0) {
            i12 |= 384;
        } else if ((i10 & 896) == 0) {
            i12 |= r10.c(z11) ? 256 : 128;
        }
        // paddingValues is the fourth argument, so its slot is 7168, with values 1024, 2048 or
        // 3072.
        if ((i11 & 8) != 0) {
            i12 |= 3072;
        } else if ((i10 & 7168) == 0) {
            i12 |= r10.Q(paddingValues) ? 2048 : 1024;
        }
        if ((i11 & 16) != 0) {
            i12 |= 24576;
        } else if ((i10 & 57344) == 0) {
            i12 |= r10.l(handleClick) ? 16384 : 8192;
        }
        int i13 = i12;
        // Composes unless the inputs are unchanged and the composer allows skipping
        if ((46811 & i13) != 9362 || !r10.u()) {
            // z11 defaults to true and paddingValues to PaddingKt.c(0f, 0f, 3, null).
            if ((i11 & 4) != 0) {
                z12 = true;
            }
            if ((i11 & 8) != 0) {
                paddingValues2 = PaddingKt.c(0.0f, 0.0f, 3, null);
            }
            if (o_2.I()) {
                o_2.U(-1981891518, i13, -1, "com.example.app.controller.ui.shared.buttons.PrimarySpinnerButton (PrimaryButtons.kt:142)");
            }
            // Button content showing the text together with the spinner
            final class SpinnerButtonContent extends Lambda implements Function2 {
                SpinnerButtonContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i14) {
                    if ((i14 & 11) == 2 && composer2.u()) {
                        composer2.A();
                    } else {
                        if (o_2.I()) {
                            o_2.U(-1615214415, i14, -1, "com.example.app.controller.ui.shared.buttons.PrimarySpinnerButton.<anonymous> (PrimaryButtons.kt:153)");
                        }
                        // SpinnerButtonText is wrapped under the key -1583263847, which is the key
                        // that class reports. Its str is the same text the outer call received,
                        // and z10 comes straight from the enclosing call.
                        SpinnerContentKt.SpinnerContent(ComposableLambdaKt.b(composer2, -1583263847, true, new SpinnerButtonText(str)), SpinnerStyle.Companion.getDefault(), z10, composer2, 54);
                        if (o_2.I()) {
                            o_2.T();
                        }
                    }
                }
            }
            // str is passed on, but drawBasePrimaryButton draws it only through BaseButtonText,
            // which the last argument 32 does not request; the text appears through
            // SpinnerButtonText instead. In the flags, (i13 & 896) keeps z11 in place, (i13 << 3)
            // & 57344 moves padding from 7168 to 57344, and (i13 << 6) & 3670016 moves handleClick
            // to the function0 slot.
            drawBasePrimaryButton(str, SizeKt.x(SizeKt.h(androidx.compose.ui.Modifier.a_5, 0.0f, 1, null), null, false, 3, null), z12, ButtonSpacing.INSTANCE.getLargePadding(), paddingValues2, null, handleClick, ComposableLambdaKt.b(r10, -1615214415, true, new SpinnerButtonContent()), r10, 12586032 | (i13 & 14) | (i13 & 896) | ((i13 << 3) & 57344) | ((i13 << 6) & 3670016), 32);
            if (o_2.I()) {
                o_2.T();
            }
        } else {
            // On skip, z12 and paddingValues2 still hold the raw arguments set at the top.
            r10.A();
        }
        ScopeUpdateScope x10 = r10.x();
        if (x10 != null) {
            final boolean z13 = z12;
            final PaddingValues paddingValues3 = paddingValues2;
            // Recomposes this button with the same arguments
            final class RestartPrimarySpinnerButton extends Lambda implements Function2 {
                RestartPrimarySpinnerButton() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i14) {
                    // z10 is passed as received, because this function never substitutes a default
                    // for it.
                    PrimarySpinnerButton(str, z10, z13, paddingValues3, handleClick, composer2, F0_2.a(i10 | 1), i11);
                }
            }
            x10.a(new RestartPrimarySpinnerButton());
        }
    }

    /**
     * The i11 bits run from 1 for str to 128 for function2. paddingValues is the inner spacing
     * handed to ButtonKt.a, and paddingValues2 is the outer padding applied to the modifier. Being
     * private, this function is reached from outside the class only through
     * invokeBasePrimaryButton.
     */
    private static final void drawBasePrimaryButton(String str, androidx.compose.ui.Modifier modifier2, boolean z10, PaddingValues paddingValues, PaddingValues paddingValues2, ButtonIcon buttonIcon, kotlin.jvm.functions.Function0 function0, Function2 function2, Composer composer, int i10, int i11) {
        int i12 = i10;
        androidx.compose.ui.Modifier modifier22;
        boolean z11 = z10;
        PaddingValues paddingValues3;
        ButtonIcon buttonIcon2;
        Function2 function22;
        Composer r10 = composer.r(-657095799);
        if ((i11 & 1) != 0) {
            i12 = i10 | 6;
        } else if ((i10 & 14) == 0) {
            // When the str slot is non-zero, i12 stays the copy of i10 made at the start, so the
            // caller's bits pass through untouched.
            i12 = (r10.Q(str) ? 4 : 2) | i10;
        }
        if ((i11 & 2) != 0) {
            i12 |= 48;
            modifier22 = modifier2;
        } else if ((i10 & 112) == 0) {
            modifier22 = modifier2;
            i12 |= r10.Q(modifier22) ? 32 : 16;
        } else {
            modifier22 = modifier2;
        }
        if ((i11 & 4) != 0) {
            i12 |= 384;
        } else if ((i10 & 896) == 0) {
            i12 |= r10.c(z10) ? 256 : 128;
        }
        if ((i11 & 8) != 0) {
            i12 |= 3072;
        } else if ((i10 & 7168) == 0) {
            i12 |= r10.Q(paddingValues) ? 2048 : 1024;
        }
        // The outer padding is kept in paddingValues3 on every branch, so later defaulting can
        // overwrite it without touching the argument.
        if ((i11 & 16) != 0) {
            i12 |= 24576;
            paddingValues3 = paddingValues2;
        } else if ((i10 & 57344) == 0) {
            paddingValues3 = paddingValues2;
            i12 |= r10.Q(paddingValues3) ? 16384 : 8192;
        } else {
            paddingValues3 = paddingValues2;
        }
        // As in the public buttons, an explicit icon adds no bits, so the skip test below can only
        // pass when bit 32 is set.
        if ((i11 & 32) != 0) {
            i12 |= 65536;
        }
        if ((i11 & 64) != 0) {
            i12 |= 1572864;
        } else if ((i10 & 3670016) == 0) {
            i12 |= r10.l(function0) ? 1048576 : 524288;
        }
        // The content slot uses the mask 29360128. It gets 12582912 when defaulted and 8388608 or
        // 4194304 after r10.l.
        if ((i11 & 128) != 0) {
            i12 |= 12582912;
        } else if ((i10 & 29360128) == 0) {
            i12 |= r10.l(function2) ? 8388608 : 4194304;
        }
        // Composes unless the inputs are unchanged and the composer allows skipping
        if ((i11 & 32) != 32 || (i12 & 23967451) != 4793490 || !r10.u()) {
            // Defaults are substituted only on the drawing path. paddingValues and function0 have
            // no default and are always used as given.
            if ((i11 & 2) != 0) {
                modifier22 = androidx.compose.ui.Modifier.a_5;
            }
            if ((i11 & 4) != 0) {
                z11 = true;
            }
            if ((i11 & 16) != 0) {
                paddingValues3 = PaddingKt.c(0.0f, 0.0f, 3, null);
            }
            if ((i11 & 32) == 0) {
                buttonIcon2 = buttonIcon;
            } else {
                buttonIcon2 = null;
            }
            if ((i11 & 128) != 0) {
                // Default content: the text centered in the button
                final class BaseButtonText extends Lambda implements Function2 {
                    BaseButtonText() {
                        super(2);
                    }

                    @Override
                    public Object invoke(Object o, Object o2) {
                        invoke((Composer) o, ((Number) o2).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Composer composer2, int i14) {
                        if ((i14 & 11) == 2 && composer2.u()) {
                            composer2.A();
                        } else {
                            if (o_2.I()) {
                                o_2.U(1059102710, i14, -1, "com.example.app.controller.ui.shared.buttons.BasePrimaryButton.<anonymous> (PrimaryButtons.kt:170)");
                            }
                            TitleTexts.TitleText(str, TextAlign.h(TextAlign.b.a()), composer2, 0, 0);
                            if (o_2.I()) {
                                o_2.T();
                            }
                        }
                    }
                }
                // This key matches the one BaseButtonText reports when traced.
                function22 = ComposableLambdaKt.b(r10, 1059102710, true, new BaseButtonText());
            } else {
                function22 = function2;
            }
            if (o_2.I()) {
                o_2.U(-657095799, i12, -1, "com.example.app.controller.ui.shared.buttons.BasePrimaryButton (PrimaryButtons.kt:171)");
            }
            ButtonDefaults buttonDefaults = ButtonDefaults.a;
            float p8 = Dp.p(0);
            int i13 = ButtonDefaults.o;
            androidx.compose.material3.ButtonElevation d9 = buttonDefaults.d(p8, 0.0f, 0.0f, 0.0f, 0.0f, r10, (i13 << 15) | 6, 30);
            MaterialTheme materialTheme = MaterialTheme.a;
            int i14 = MaterialTheme.b;
            long j10 = materialTheme.a(r10, i14).F();
            long j11 = materialTheme.a(r10, i14).F();
            // The first and third colour arguments are both .F(), and the second and fourth are
            // both .v(), all from materialTheme.a(r10, i14). The two colour pairs are therefore
            // equal, and giving either a different look means changing those arguments separately.
            androidx.compose.material3.ButtonColors b9 = buttonDefaults.b(j10, materialTheme.a(r10, i14).v(), j11, materialTheme.a(r10, i14).v(), r10, i13 << 12, 0);
            // The outer padding paddingValues3 wraps the modifier, while paddingValues (the
            // spacing) is handed to ButtonKt.a as its eighth argument.
            androidx.compose.ui.Modifier h10 = PaddingKt.h(modifier22, paddingValues3);
            androidx.compose.foundation.shape.CornerBasedShape c9 = materialTheme.b(r10, i14).c();
            r10.e(-1368519340);
            // The cached click handler keeps the function0 it was built with. A new one is built
            // only when function0's slot reads 1048576, the value set when r10.l(function0)
            // returned true, or when the cached value equals Composer.a.a(). A defaulted or unchecked
            // slot reuses the old handler.
            boolean z12 = (3670016 & i12) == 1048576;
            Object g5 = r10.g();
            if (z12 || g5 == Composer.a.a()) {
                // Remembered click callback forwarding to the onClick lambda
                final class ClickHandler extends Lambda implements kotlin.jvm.functions.Function0 {
                    ClickHandler() {
                        super(0);
                    }

                    public final void handle() {
                        function0.invoke();
                    }

                    @Override
                    public Object invoke() {
                        handle();
                        return Unit.INSTANCE;
                    }
                }
                g5 = new ClickHandler();
                r10.I(g5);
            }
            // g5 is either the ClickHandler just stored through r10.I or the object already held,
            // so this cast depends on only ClickHandler instances being stored at this position.
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) g5;
            r10.N();
            // These finals let ButtonContent capture the resolved icon and content.
            final ButtonIcon buttonIcon3 = buttonIcon2;
            final Function2 function23 = function22;
            // Button row content: optional icon followed by the given content
            final class ButtonContent extends Lambda implements kotlin.jvm.functions.Function3 {
                ButtonContent() {
                    super(3);
                }

                public final void invoke(RowScope rowScope, Composer composer2, int i15) {
                    if ((i15 & 81) == 16 && composer2.u()) {
                        composer2.A();
                    } else {
                        if (o_2.I()) {
                            o_2.U(182454137, i15, -1, "com.example.app.controller.ui.shared.buttons.BasePrimaryButton.<anonymous> (PrimaryButtons.kt:187)");
                        }
                        ButtonIconKt.ButtonIcon(buttonIcon3, composer2.o(ContentColorKt.a()).y(), ComposableLambdaKt.b(composer2, -1148693153, true, new BasePrimaryButtonContent(function23)), composer2, 392);
                        if (o_2.I()) {
                            o_2.T();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o2, Object o3) {
                    invoke((RowScope) o, (Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // (i12 & 896) keeps the z10 slot for the third argument. (i12 << 12) & 29360128 moves
            // the spacing slot from 7168 to the eighth argument's slot, so 3072 becomes 12582912.
            // The last argument, 320, is 64 + 256, the default bits for the seventh and ninth
            // arguments, which are the two nulls passed here.
            ButtonKt.a(onClick, h10, z11, c9, b9, d9, null, paddingValues, null, ComposableLambdaKt.b(r10, 182454137, true, new ButtonContent()), r10, 805306368 | (i12 & 896) | ((i12 << 12) & 29360128), 320);
            if (o_2.I()) {
                o_2.T();
            }
        } else {
            // On skip, buttonIcon2 and function22 take the raw arguments. modifier22, z11 and
            // paddingValues3 already hold them.
            r10.A();
            buttonIcon2 = buttonIcon;
            function22 = function2;
        }
        ScopeUpdateScope x10 = r10.x();
        if (x10 != null) {
            final androidx.compose.ui.Modifier modifier23 = modifier22;
            final boolean z13 = z11;
            final PaddingValues paddingValues4 = paddingValues3;
            final ButtonIcon buttonIcon4 = buttonIcon2;
            final Function2 function24 = function22;
            // Recomposes this button with the same arguments
            final class RestartBasePrimaryButton extends Lambda implements Function2 {
                RestartBasePrimaryButton() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i15) {
                    // paddingValues and function0 are passed as received because they are never
                    // defaulted. i11 is unchanged, so the defaults are reapplied.
                    invokeBasePrimaryButton(str, modifier23, z13, paddingValues, paddingValues4, buttonIcon4, function0, function24, composer2, F0_2.a(i10 | 1), i11);
                }
            }
            x10.a(new RestartBasePrimaryButton());
        }
    }

    /**
     * This is a public entry with drawBasePrimaryButton's parameters, forwarded unchanged. Outside
     * callers must therefore build i10 slots and i11 default bits in the same layout.
     */
    public static final void invokeBasePrimaryButton(String str, androidx.compose.ui.Modifier modifier2, boolean z10, PaddingValues paddingValues, PaddingValues paddingValues2, ButtonIcon buttonIcon, kotlin.jvm.functions.Function0 function0, Function2 function2, Composer composer, int i10, int i11) {
        drawBasePrimaryButton(str, modifier2, z10, paddingValues, paddingValues2, buttonIcon, function0, function2, composer, i10, i11);
    }
}
