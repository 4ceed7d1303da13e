/*
 * Wraps the caller's content in CardKt.a, giving it a modifier built from paddingValues plus
 * values read from MaterialTheme and CardDefaults. It first combines changed and defaults into
 * dirty flags to decide whether the whole call can be skipped. It then registers a restart block
 * that calls it again with the same inputs.
 */
package selectioncontrols;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;

public abstract class SelectionControlBackgroundKt {
    /**
     * Bit 1 of defaults means paddingValues was not supplied and is filled in below; bit 2 adds 48
     * to dirty without comparing content.
     */
    public static final void SelectionControlBackground(PaddingValues paddingValues, final Function3 content, Composer composer, final int changed, final int defaults) {
        int dirty;
        int changedBit;
        Intrinsics.checkNotNullParameter(content, "content");
        Composer composerStartRestartGroup = composer.startRestartGroup(1604896041);
        // Example: changed 0 and defaults 1 give dirty 6. If content compares equal, 16 is added
        // for 22, and 22 & 91 = 18, so a skipping composer skips. If content differs, 32 is added
        // for 38, 38 & 91 = 2, and the card is emitted.
        if ((defaults & 1) == 0) {
            if ((changed & 14) == 0) {
                // When defaults bit 1 is clear and changed & 14 carries nothing, paddingValues is
                // compared by instance: 4 is added when it differs and 2 when it matches.
                if (composerStartRestartGroup.changedInstance(paddingValues)) {
                    changedBit = 4;
                } else {
                    changedBit = 2;
                }
                dirty = changed | changedBit;
            } else {
                dirty = changed;
            }
        } else {
            dirty = changed | 6;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerStartRestartGroup.changed(content) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            // The default is filled in only on the emitting path; a skipped call leaves
            // paddingValues as it was passed.
            if ((defaults & 1) != 0) {
                paddingValues = PaddingKt.c(0.0f, 0.0f, 3, null);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1604896041, dirty, -1, "com.example.app.controller.ui.shared.selectionControls.SelectionControlBackground (SelectionControlBackground.kt:14)");
            }
            Modifier modifierPadding = SizeKt.x(SizeKt.h(PaddingKt.h(Modifier.Companion, paddingValues), 0.0f, 1, null), null, false, 3, null);
            MaterialTheme materialTheme = MaterialTheme.a;
            int stable = MaterialTheme.b;
            // (dirty << 12) & 458752 keeps only content's bits. For example, dirty 38 shifts to
            // 155648 and masks to 131072, which drops the padding bits.
            CardKt.a(modifierPadding, materialTheme.b(composerStartRestartGroup, stable).c(), CardDefaults.a.b(materialTheme.a(composerStartRestartGroup, stable).G(), 0L, 0L, 0L, composerStartRestartGroup, CardDefaults.b << 12, 14), null, null, content, composerStartRestartGroup, (dirty << 12) & 458752, 24);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Captures the padding, which may have been defaulted. The restart also passes the
        // original defaults, so a defaulted padding is filled in again on the next run.
        final PaddingValues currentPadding = paddingValues;
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    SelectionControlBackgroundKt.SelectionControlBackground(currentPadding, content, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            });
        }
    }
}
