/*
 * Renders the distribution-date widget content with Glance: showPostenTheme wraps a full-width Box
 * whose body, RensaLiaBody, picks one of several views. The Content lambda reads the nullable
 * RensaLia model, chooses padding from the widget's current size and works out the postal-code
 * prompt flag, then hands those values with onClick to RensaLiaBody. A Restart lambda registered
 * at the end lets Compose rerun this function alone with the same arguments.
 */
package no.brarafen.sporing.controller.ui.widget.widgetRensaLia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import controller.extensions.ContextUtils;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.UpdateChangedFlags;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import no.brarafen.sporing.controller.model.homePage.RensaLia;

import app.theme2.PostenThemeKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.glance.BackgroundKt;
import androidx.glance.CompositionLocalsKt;
import androidx.glance.GlanceModifier;
import androidx.glance.GlanceTheme;

import androidx.glance.layout.BoxKt;
import androidx.glance.layout.SizeModifiersKt;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpSize;

public abstract class GLRensaLiaViewKt {
    public static final void DistributionDateView(@NotNull final Context context, @Nullable final RensaLia rensaLia, @NotNull final String postalCode, @NotNull final Function0<Unit> onClick, @Nullable Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(postalCode, "postalCode");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Key 1506943421 is reused in the trace event below, and this group must be closed by the
        // endRestartGroup call further down.
        Composer $composer = composer.startRestartGroup(1506943421);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1506943421, changed, -1, "no.brarafen.sporing.controller.ui.widget.widgetRensaLia.GLDistributionDateView (GLRensaLiaView.kt:22)");
        }
        final class Content extends Lambda implements Function2 {
            Content() {
                super(2);
            }

            @Override // kotlin.jvm.functions.Function2
            public Object invoke(Object innerComposer, Object num) {
                invoke((Composer) innerComposer, ((Number) num).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer innerComposer, int innerChanged) {
                // When the flag test holds and the composer is skipping, the body returns early
                // through skipToGroupEnd, so padding and the prompt flag are not recomputed.
                if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(592634765, innerChanged, -1, "no.brarafen.sporing.controller.ui.widget.widgetRensaLia.GLDistributionDateView.<anonymous> (GLRensaLiaView.kt:24)");
                }
                RensaLia datesModel = rensaLia;
                // dates stays null when no model was passed, which RensaLiaBody handles like dates
                // that have not yet arrived.
                List dates = datesModel != null ? datesModel.getRensaLia() : null;
                // Smaller padding when the widget has its small size
                float padding = Dp.p(DpSize.f(((androidx.compose.ui.unit.DpSize) innerComposer.consume(CompositionLocalsKt.getLocalSize())).k(), DistributionDateWidget.Companion.getCompactSize()) ? 8 : 16);
                // True only when a postal code is set, location is ready and no dates have
                // arrived. RensaLiaBody checks this first, so for these inputs it wins
                // over the loading state.
                boolean showAskPostalCode = !StringsKt.isBlank(postalCode) && ContextUtils.isLocationReady(context) && dates == null;
                // The body lambda's key 420051311 matches the trace key inside RensaLiaBody; the
                // values computed above are copied into a new RensaLiaBody on each run of Content,
                // so it always sees the latest padding and flag.
                BoxKt.Box(BackgroundKt.background(SizeModifiersKt.fillMaxWidth(GlanceModifier.Companion), GlanceTheme.INSTANCE.getColors(innerComposer, GlanceTheme.$stable).c()), null, ComposableLambdaKt.composableLambda(innerComposer, 420051311, true, new RensaLiaBody(showAskPostalCode, context, padding, onClick, postalCode, dates)), innerComposer, 384, 2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        // The widget body is built inside the showPostenTheme call, under key 592634765, the same
        // key Content traces with.
        PostenThemeKt.showPostenTheme(ComposableLambdaKt.composableLambda($composer, 592634765, true, new Content()), $composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when this scope needs no restart; otherwise Restart is
        // registered so Compose can recompose this function alone.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override // kotlin.jvm.functions.Function2
                public Object invoke(Object innerComposer, Object num) {
                    invoke((Composer) innerComposer, ((Number) num).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer innerComposer, int innerChanged) {
                    // Restart reuses the captured context, model, postal code and onClick, and
                    // passes changed with bit 1 set through updateChangedFlags.
                    GLRensaLiaViewKt.DistributionDateView(context, rensaLia, postalCode, onClick, innerComposer, UpdateChangedFlags.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }
}
