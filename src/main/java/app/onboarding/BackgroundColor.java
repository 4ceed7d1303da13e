/*
 * Supplies a color as a Function2 of a Composer and an int: invoke unpacks the two arguments and
 * calls color, which reads a long from the MaterialTheme value obtained through the composer;
 * Onboarding hands the shared instance to SolidColorOrnament.
 */
package app.onboarding;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class BackgroundColor extends Lambda implements Function2 {
    /**
     * Onboarding reuses this one object for each SolidColorOrnament it builds; the constructor is
     * package-private.
     */
    public static final BackgroundColor instance = new BackgroundColor();

    BackgroundColor() {
        super(2);
    }

    public final long color(Composer $composer, int i) {
        $composer.e(2139070261);
        if (ComposerKt.I()) {
            ComposerKt.U(2139070261, i, -1, "no.brarafen.sporing.controller.ui.onboarding.Onboarding.<anonymous> (Onboarding.kt:54)");
        }
        long backgroundColor = MaterialTheme.a.a($composer, MaterialTheme.b).a();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        $composer.N();
        return backgroundColor;
    }

    @Override // kotlin.jvm.functions.Function2
    public /* bridge */ /* synthetic */ Object invoke(Object obj, Object obj2) {
        long colorValue = color((Composer) obj, ((Number) obj2).intValue());
        return Color.g(colorValue);
    }
}
