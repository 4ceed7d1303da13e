/*
 * Singleton two-argument function that reads a colour from the current MaterialTheme through the
 * given Composer and returns it boxed as a Color. StatusCardKt passes INSTANCE to
 * DrawableSpec.BackgroundCircle for the illustration's circle.
 */
package app.prireto.elements;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

final class StatusCardTextColor extends Lambda implements Function2 {
    public static final StatusCardTextColor INSTANCE = new StatusCardTextColor();

    StatusCardTextColor() {
        super(2);
    }

    /**
     * Returns the raw long from V() on the theme value; e(-1893596109) is matched by the N() just
     * before the return.
     */
    public final long contentColor(Composer composer, int i) {
        composer.e(-1893596109);
        if (ComposerKt.I()) {
            ComposerKt.U(
                    -1893596109,
                    i,
                    -1,
                    "no.brarafen.sporing.controller.ui.prireTo.elements.StatusCard.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (StatusCard.kt:175)");
        }
        long jV = MaterialTheme
                .a
                .a(composer, MaterialTheme.b)
                .V();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.N();
        return jV;
    }

    /**
     * Casts the two arguments to Composer and Number and boxes the returned long through Color.g.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        return Color.g(
                contentColor((Composer) obj, ((Number) obj2).intValue()));
    }
}
