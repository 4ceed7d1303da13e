/*
 * Emits an optional icon around the button content in a fixed order. For LEFT the order is icon, 8
 * dp spacer, then content. For RIGHT it is content, 8 dp spacer, then icon. A null buttonIcon
 * yields only the content. The function is a restartable composable: after the body it registers a
 * lambda that calls it again with the same arguments whenever Compose recomposes this scope.
 */
package buttons;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.IconKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.unit.Dp;

import kotlin.Unit;

import androidx.compose.foundation.layout.SpacerKt;

public abstract class ButtonIconKt {
    /**
     * Draws the content with the icon, if any, placed on its side.
     */
    public static final void ButtonIcon(final ButtonIcon buttonIcon, final long j10, final Function2 content, Composer composer, final int i10) {
        Intrinsics.checkNotNullParameter(content, "content");
        // Opens the restart group that lets Compose re-run just this function. It is closed by
        // endRestartGroup below.
        Composer startRestartGroup = composer.startRestartGroup(-385785978);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-385785978, i10, -1, "com.example.tracking.controller.ui.shared.buttons.ButtonIcon (ButtonIcon.kt:26)");
        }
        // The left-side icon and spacer sit in their own replaceable group, so they can appear or
        // vanish when the side changes without shifting the slots of the content that follows.
        startRestartGroup.startReplaceableGroup(-591191137);
        // The null-safe getSide means a null buttonIcon matches neither LEFT nor RIGHT. Because of
        // that, buttonIcon.getPainter is only reached when buttonIcon is non-null.
        if ((buttonIcon != null ? buttonIcon.getSide() : null) == ButtonSide.LEFT) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Draws the icon at 24 dp square with no content description, tinted with the color
            // j10.
            IconKt.Icon(buttonIcon.getPainter(), (String) null, SizeKt.size(modifierCompanion, Dp.p(24)), j10, startRestartGroup, ((i10 << 6) & 7168) | 440, 0);
            SpacerKt.Spacer(SizeKt.width(modifierCompanion, Dp.p(8)), startRestartGroup, 6);
        }
        startRestartGroup.endReplaceableGroup();
        // The content is called between the two optional icons and gets a shifted part of this
        // function's flags.
        content.invoke(startRestartGroup, Integer.valueOf((i10 >> 6) & 14));
        if ((buttonIcon != null ? buttonIcon.getSide() : null) == ButtonSide.RIGHT) {
            Modifier.Companion modifierCompanion2 = Modifier.Companion;
            // The spacer comes before the icon here, so the 8 dp gap always separates the icon
            // from the content.
            SpacerKt.Spacer(SizeKt.width(modifierCompanion2, Dp.p(8)), startRestartGroup, 6);
            IconKt.Icon(buttonIcon.getPainter(), (String) null, SizeKt.size(modifierCompanion2, Dp.p(24)), j10, startRestartGroup, ((i10 << 6) & 7168) | 440, 0);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // A null result means no recomposition scope was recorded, so there is nothing to restart
        // and no lambda is registered.
        if (endRestartGroup == null) {
            return;
        }
        final class RestartLambda extends Lambda implements Function2 {
            RestartLambda() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int i12) {
                // On recomposition the whole function runs again with the captured buttonIcon,
                // color and content. Its flags are rebuilt from the original i10.
                ButtonIconKt.ButtonIcon(buttonIcon, j10, content, composer2, RecomposeScopeImplKt.updateChangedFlags(i10 | 1));
            }
        }
        endRestartGroup.updateScope(new RestartLambda());
    }
}
