/*
 * Standard progress bar: a full-width, padded, fixed-height track clipped to the theme shape, with
 * a content description, drawn by ProgressIndicatorKt.b from a progress supplier. It uses the same
 * changed-flag scheme as ParcelProgressBarChristmas and skips when none of its four parameters
 * changed. Track colour comes from AppThemeColor and progress colour from ParcelProgressBarColors,
 * both chosen by parcelStatus. The semantics block and the progress supplier are remembered and
 * rebuilt only when str or f change.
 */
package parcel.progressbar;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import app.theme.AppThemeColor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import no.brarafen.sporing.controller.model.parcel.ParcelStatus;

public abstract class ParcelProgressBarNormalKt {
    /**
     * Flags use three-bit slots per parameter (masks 14, 112, 896, 7168). Slots the caller left
     * empty are filled from changed(), with 4, 32, 256 or 2048 for changed and 2, 16, 128 or 1024
     * for unchanged.
     */
    public static final void ParcelProgressBarNormal(float f, ParcelStatus parcelStatus, String str, PaddingValues paddingValues, Composer composer, int i) {
        int dirty;
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        Composer startRestartGroup = composer.startRestartGroup(683262810);
        if ((i & 14) == 0) {
            dirty = (startRestartGroup.changed(f) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 112) == 0) {
            dirty |= startRestartGroup.changed(parcelStatus) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            dirty |= startRestartGroup.changed(str) ? 256 : 128;
        }
        if ((i & 7168) == 0) {
            dirty |= startRestartGroup.changed(paddingValues) ? 2048 : 1024;
        }
        // The body runs unless all four slots read unchanged, bit 0 is clear and the composer may
        // skip. For example, a new str alone gives 2|16|256|1024 = 1298, and 1298 & 5851 = 1042,
        // not 1170.
        if ((dirty & 5851) != 1170 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(683262810, dirty, -1, "no.brarafen.sporing.controller.ui.parcelList.elements.card.parcelProgressBar.ParcelProgressBarNormal (ParcelProgressBarNormal.kt:44)");
            }
            Modifier.Companion barModifier = Modifier.Companion;
            // Width is filled before padding, so the padding insets the bar inside the full width;
            // the height and shape clip then apply to the inset area.
            Modifier barModifier2 = PaddingKt.padding(SizeKt.fillMaxWidth$default(barModifier, 0.0f, 1, null), paddingValues);
            ParcelProgressBarColors parcelProgressBarColors = ParcelProgressBarColors.INSTANCE;
            // The corner shape comes from the theme's e() shape, unlike the Christmas variant's
            // fixed rounded shape.
            Modifier barModifier3 = ClipKt.clip(SizeKt.i(barModifier2, parcelProgressBarColors.getBarHeight()), MaterialTheme.INSTANCE.getShapes(startRestartGroup, MaterialTheme.$stable).e());
            startRestartGroup.startReplaceableGroup(-884082459);
            // Reuses the str slot from dirty: 256 means the text changed, so the semantics block
            // is recreated.
            boolean descriptionChanged = (dirty & 896) == 256;
            Object rememberedSemantics = startRestartGroup.rememberedValue();
            if (descriptionChanged || rememberedSemantics == Composer.Companion.getEmpty()) {
                final class ContentDescriptionBlock extends Lambda implements Function1 {
                    ContentDescriptionBlock() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object p1) {
                        invoke((SemanticsPropertyReceiver) p1);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(SemanticsPropertyReceiver semanticsReceiver) {
                        Intrinsics.checkNotNullParameter(semanticsReceiver, "$this$semantics");
                        String description = str;
                        // A null text becomes an empty description, so the node always carries
                        // one.
                        SemanticsPropertiesKt.setContentDescription(semanticsReceiver, description == null ? "" : description);
                    }
                }
                rememberedSemantics = new ContentDescriptionBlock();
                startRestartGroup.updateRememberedValue(rememberedSemantics);
            }
            Function1 function1 = (Function1) rememberedSemantics;
            startRestartGroup.endReplaceableGroup();
            // Passing true merges child semantics into the bar's node.
            Modifier modifier = SemanticsModifierKt.semantics(barModifier3, true, function1);
            AppThemeColor appThemeColor = AppThemeColor.Instance;
            // Shifts parcelStatus's slot down by three into the lowest slot and adds 48; the same
            // flags go to both colour lookups.
            int colorChanged = ((dirty >> 3) & 14) | 48;
            long trackColor = appThemeColor.getParcelProgressBarTrackColor(parcelStatus, startRestartGroup, colorChanged);
            long progressColor = parcelProgressBarColors.getProgressColor(parcelStatus, startRestartGroup, colorChanged);
            int strokeCap = StrokeCap.Companion.b();
            startRestartGroup.startReplaceableGroup(-884082363);
            // f's slot reads 4 only when f changed, so the supplier is recreated for a new
            // fraction and reused otherwise.
            boolean progressChanged = (dirty & 14) == 4;
            Object rememberedProgress = startRestartGroup.rememberedValue();
            if (progressChanged || rememberedProgress == Composer.Companion.getEmpty()) {
                final class ProgressBlock extends Lambda implements Function0 {
                    ProgressBlock() {
                        super(0);
                    }

                    @Override
                    public final Float invoke() {
                        // Returns the fraction captured when this supplier was created, boxed as a
                        // Float. It stays current because a new f recreates the supplier.
                        return f;
                    }
                }
                rememberedProgress = new ProgressBlock();
                startRestartGroup.updateRememberedValue(rememberedProgress);
            }
            Function0 progressLambda = (Function0) rememberedProgress;
            startRestartGroup.endReplaceableGroup();
            // Draws the indicator from the supplier, modifier, progress colour, track colour and
            // stroke cap; progress is read through the lambda rather than passed as a value.
            ProgressIndicatorKt.b(progressLambda, modifier, progressColor, trackColor, strokeCap, startRestartGroup, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RecomposeBlock extends Lambda implements Function2 {
                RecomposeBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int force) {
                    // Re-runs with the same captured arguments and the original flags, with bit 0
                    // set through updateChangedFlags.
                    ParcelProgressBarNormalKt.ParcelProgressBarNormal(f, parcelStatus, str, paddingValues, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            endRestartGroup.updateScope(new RecomposeBlock());
        }
    }
}
