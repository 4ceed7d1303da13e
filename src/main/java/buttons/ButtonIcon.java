/*
 * Pairs a Painter with the side of a button it belongs on, and ButtonIconKt.ButtonIcon reads both
 * to place the icon before or after the content. The companion's left and right build an instance
 * from a drawable resource id inside a composition, because painterResource needs a Composer. The
 * constructor can be called directly when a Painter is already at hand, as LeftIconButtonLambda
 * does.
 */
package buttons;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ButtonIcon {
    /**
     * Singleton companion that holds the composable factories, so callers write
     * ButtonIcon.Companion.left(id, composer, flags).
     */
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    private final Painter painter;
    private final ButtonSide side;

    /**
     * Both arguments are null-checked on entry, so every instance carries a side and a painter and
     * the getters never return null.
     */
    public ButtonIcon(ButtonSide side, Painter painter) {
        Intrinsics.checkNotNullParameter(side, "side");
        Intrinsics.checkNotNullParameter(painter, "painter");
        this.side = side;
        this.painter = painter;
    }

    public final Painter getPainter() {
        return this.painter;
    }

    public final ButtonSide getSide() {
        return this.side;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Loads resource i10 as a painter through the given composer and tags it LEFT. The
         * replaceable group opened here is closed by endReplaceableGroup before returning, which
         * keeps the composer's group stack balanced. A masked part of the caller's flags i11 is
         * passed on to painterResource.
         */
        public final ButtonIcon left(int i10, Composer composer, int i11) {
            composer.startReplaceableGroup(1572647909);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1572647909, i11, -1, "com.example.tracking.controller.ui.shared.buttons.ButtonIcon.Companion.left (ButtonIcon.kt:18)");
            }
            ButtonIcon buttonIcon = new ButtonIcon(ButtonSide.LEFT, PainterResources_androidKt.painterResource(i10, composer, i11 & 14));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceableGroup();
            return buttonIcon;
        }

        /**
         * Mirror of left with the side set to RIGHT, so ButtonIconKt.ButtonIcon draws the icon
         * after the content and not before it.
         */
        public final ButtonIcon right(int i10, Composer composer, int i11) {
            composer.startReplaceableGroup(1563902942);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1563902942, i11, -1, "com.example.tracking.controller.ui.shared.buttons.ButtonIcon.Companion.right (ButtonIcon.kt:21)");
            }
            ButtonIcon buttonIcon = new ButtonIcon(ButtonSide.RIGHT, PainterResources_androidKt.painterResource(i10, composer, i11 & 14));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceableGroup();
            return buttonIcon;
        }

        private Companion() {
        }
    }
}
