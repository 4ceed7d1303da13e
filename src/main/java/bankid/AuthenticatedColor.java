package bankid;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.runtime.Composer;
import o0.o_2;

// Supplies the theme colour for the background circle of the authenticated icon.
final class AuthenticatedColor extends Lambda implements Function2 {
    public static final AuthenticatedColor INSTANCE = new AuthenticatedColor();

    AuthenticatedColor() {
        super(2);
    }

    /**
     * Reads the theme's primary colour inside its own e(-1055435461) and N() pair, which is closed
     * before returning.
     */
    public final long color(Composer $composer, int i) {
        $composer.e(-1055435461);
        if (o_2.I()) {
            o_2.U(-1055435461, i, -1, "no.brarafen.sporing.controller.ui.bankid.bankIdConfirmVerification.BankIdAuthenticated.<anonymous>.<anonymous>.<anonymous> (BankIdConfirmVerification.kt:188)");
        }
        long primary = MaterialTheme.a.a($composer, MaterialTheme.b).a();
        if (o_2.I()) {
            o_2.T();
        }
        $composer.N();
        return primary;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // invoke wraps the long from color in Color.g for callers of the generic two-argument type.
        return Color.g(color((Composer) obj, ((Number) obj2).intValue()));
    }
}
