/*
 * Entry point for the phone number screen. It validates five arguments and folds a check on each
 * one into a dirty bitmask. It then either skips the body or composes AppTheme around a
 * PhoneNumberContentLambda that carries all five values onward, and in both cases it registers a
 * restart that calls this method again.
 */
package app.sms;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import o0.o_2;

import app.phone.input.TypedPhoneNumber;

import app.theme.AppThemeKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class EnterProfilePhoneNumberKt {
    /**
     * Screen for entering a profile phone number. It wraps the page in AppTheme and schedules a
     * restart with the same five arguments. Each parameter goes through Intrinsics.checkNotNullParameter under its own name
     * before any composition work.
     */
    public static final void EnterProfilePhoneNumber(final no.brarafen.sporing.controller.ui.profile.edit.phone.PhoneNumberEditMode type, final TypedPhoneNumber typedPhoneNumber, final Function1 onValueChange, final kotlin.jvm.functions.Function0 onBackPressed, final Function1 onSubmit, androidx.compose.runtime.Composer composer, final int changed) {
        // Each parameter owns a three-bit slot in dirty: type 0xe, typedPhoneNumber 0x70,
        // onValueChange 0x380, onBackPressed 0x1c00 and onSubmit 0xe000. A slot is filled below
        // only when the caller left it zero.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(typedPhoneNumber, "typedPhoneNumber");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        Intrinsics.checkNotNullParameter(onSubmit, "onSubmit");
        androidx.compose.runtime.Composer $composer = composer.r(-946748913);
        // Record which parameters changed since the last composition
        if ((changed & 0xe) == 0) {
            dirty = ($composer.Q(type) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= $composer.Q(typedPhoneNumber) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= $composer.l(onValueChange) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= $composer.l(onBackPressed) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= $composer.l(onSubmit) ? 16384 : 8192;
        }
        // 0xb6db keeps bit 0 plus the lowest and highest bit of each slot. It equals 9362 only
        // when every slot holds its false-branch value (2+16+128+1024+8192) and bit 0 is clear.
        // Example: if the check on typedPhoneNumber is true, that slot holds 32, bit 4 drops out,
        // the result is 9346 and the body is composed.
        if ((0xb6db & dirty) == 9362 && $composer.u()) {
            $composer.A();
        } else {
            if (o_2.I()) {
                o_2.U(-946748913, dirty, -1, "no.brarafen.sporing.controller.ui.profile.edit.phone.EnterProfilePhoneNumber (EnterProfilePhoneNumber.kt:38)");
            }
            // PhoneNumberContentLambda takes the values as type, onBackPressed, typedPhoneNumber,
            // onValueChange, onSubmit, which differs from this method's parameter order.
            AppThemeKt.AppTheme(0, ComposableLambdaKt.b($composer, 1309769861, true, new PhoneNumberContentLambda(type, onBackPressed, typedPhoneNumber, onValueChange, onSubmit)), $composer, 48, 1);
            if (o_2.I()) {
                o_2.T();
            }
        }
        // x() is called after both branches, so a restart is registered whether or not the body
        // was skipped. A null result means no restart is set up.
        ScopeUpdateScope end_restart = $composer.x();
        if (end_restart != null) {
            // Recomposes this screen with the same arguments
            final class RestartLambda extends Lambda implements kotlin.jvm.functions.Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer restartComposer, int restartChanged) {
                    // The restart passes F0_2.a(changed | 1), which is built from the original
                    // changed rather than dirty, and restartChanged is not read.
                    EnterProfilePhoneNumberKt.EnterProfilePhoneNumber(type, typedPhoneNumber, onValueChange, onBackPressed, onSubmit, restartComposer, F0_2.a(changed | 1));
                }
            }
            end_restart.a(new RestartLambda());
        }
    }
}
