/*
 * Top ornament whose color comes from a composable Function2, as LoadingFailedPage does with
 * LoadingFailedContentColor.
 */
package app.ui.scaffold;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class SolidColorOrnament implements TopOrnament {

    private final Function2 color;

    public SolidColorOrnament(Function2 color) {
        Intrinsics.checkNotNullParameter(color, "color");
        this.color = color;
    }

    public final Function2 getColor() {
        return this.color;
    }
}
