/*
 * Emits a home-page section whose body is a pink card with an illustration, texts and a button
 * that calls the supplied click callback. The function runs inside a restart group, so it can be
 * skipped when its input is unchanged. Its content is layered: HomePageSection.SectionItem gets a
 * local lambda, which puts a PinkCard inside it. That PinkCard gets a DropOffPointCardLambda
 * holding the callback. After the group ends, a scope-update lambda is registered that calls this
 * function again with the same callback.
 */
package homepage2;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.card.CardsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class HomePageFindServicedDropOffPointKt {
    public static final void HomePageFindServicedDropOffPoint(final Function0 onFindServicePointClick, Composer $composer, final int $changed) {
        int $dirty;
        Intrinsics.checkNotNullParameter(onFindServicePointClick, "onFindServicePointClick");
        Composer $composer2 = $composer.startRestartGroup(1807925547);
        // If the caller's bits say nothing about the callback (bits 2, 4 and 8 all clear), the
        // composer is asked whether it changed. If it changed, 4 is ORed in; if not, 2 is ORed in.
        // Otherwise the caller's bits are kept.
        if (($changed & 14) == 0) {
            $dirty = $changed | ($composer2.changed(onFindServicePointClick) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // Skipping needs ($dirty & 11) == 2. With $changed = 0 and an unchanged callback, $dirty =
        // 2 and the body is skipped when the composer allows it. A changed callback gives $dirty =
        // 4, so 4 & 11 = 0 and the section is emitted again.
        if (($dirty & 11) != 2 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1807925547, $dirty, -1, "no.brarafen.sporing.controller.ui.homePage.elements.HomePageFindServicedDropOffPoint (HomePageFindServicedDropOffPoint.kt:23)");
            }
            // The local class reads the final parameter onFindServicePointClick, so every instance
            // carries the callback of the current call.
            class DropOffPointSectionLambda extends Lambda implements Function3 {
                DropOffPointSectionLambda() {
                    super(3);
                }

                public final void DropOffPointSectionContent(ColumnScope $this$HomePageSectionItem, Composer $composer3, int $changed2) {
                    Intrinsics.checkNotNullParameter($this$HomePageSectionItem, "$this$HomePageSectionItem");
                    if (($changed2 & 81) == 16 && $composer3.getSkipping()) {
                        $composer3.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(153108575, $changed2, -1, "no.brarafen.sporing.controller.ui.homePage.elements.HomePageFindServicedDropOffPoint.<anonymous> (HomePageFindServicedDropOffPoint.kt:25)");
                        }
                        // The card content lambda uses key 1819166051, the same key
                        // DropOffPointCardLambda reports in its trace.
                        CardsKt.PinkCard(null, ComposableLambdaKt.composableLambda($composer3, 1819166051, true, new DropOffPointCardLambda(onFindServicePointClick)), $composer3, 48, 1);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    DropOffPointSectionContent((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The section lambda is keyed 153108575, matching its trace key. The remaining
            // integers are passed through unchanged to SectionItem.
            HomePageSection.SectionItem(2131821000, null, null, ComposableLambdaKt.composableLambda($composer2, 153108575, true, new DropOffPointSectionLambda()), $composer2, 3078, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        // A scope is registered only when endRestartGroup returns one. Its lambda repeats the call
        // with the original callback and with $changed having bit 1 set, passed through o0.F0_2.a.
        if (endRestartGroup != null) {
            final class DropOffPointUpdateLambda extends Lambda implements Function2 {
                DropOffPointUpdateLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer3, int $changed2) {
                    HomePageFindServicedDropOffPoint(onFindServicePointClick, $composer3, o0.F0_2.a($changed | 1));
                }
            }
            endRestartGroup.updateScope(new DropOffPointUpdateLambda());
        }
    }
}
