/*
 * Builds a home page section item that holds an image-and-text card. OffersCard works out change
 * bits for its two callbacks, uses OffersNoOpAction.INSTANCE when onCardClick is omitted, and
 * passes an OffersCardItem lambda to HomePageSection.SectionItem. That lambda calls ImageTextCard
 * with an icon, two resource strings and onClick. Restart registration works as in ConsentCard,
 * with one fewer callback.
 */
package homepage.discountcodes;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.ui.res.StringResources_androidKt;

import cards.ImageTextCardKt;

import elvitix.DrawableRequest;

import homepage2.HomePageSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import o0.o_2;

public abstract class DiscountCodeOffersCardKt {
    /**
     * onClick must be non-null. In $dirty, onCardClick uses bits 0xe and onClick uses 0x70.
     */
    public static final void OffersCard(Function0 onCardClick, Function0 onClick, Composer $composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composer = $composer.r(661370912);
        // Bit 0 of $default is set when onCardClick was left out by the caller
        int onCardClickDefaulted = $default & 1;
        int $dirty;
        if (onCardClickDefaulted != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = (composer.l(onCardClick) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= composer.l(onClick) ? 32 : 16;
        }
        // 0x5b checks bit 0 plus the low and high bit of each slot, and 18 passes only when both
        // slots read 2 or 6. For example, if l(onCardClick) returns true it gives 4, the masked
        // value is 16, and the body runs.
        if (($dirty & 0x5b) == 18 && composer.u()) {
            composer.A();
        } else {
            if (onCardClickDefaulted != 0) {
                // The replacement happens only on runs that are not skipped; the restart lambda
                // still sends the original $default, so the replacement is repeated.
                onCardClick = OffersNoOpAction.INSTANCE;
            }
            if (o_2.I()) {
                o_2.U(661370912, $dirty, -1,
                        "no.brarafen.sporing.controller.ui.homePage.elements.discountCodes.HomePageDiscountCodeViewOffersCard (HomePageDiscountCodeViewOffersCard.kt:23)");
            }
            final class OffersCardItem extends Lambda implements Function3 {
                OffersCardItem() {
                    super(3);
                }

                public final void Content(ColumnScope $this$HomePageSectionItem, Composer $composer2, int $changed2) {
                    Intrinsics.checkNotNullParameter($this$HomePageSectionItem, "$this$HomePageSectionItem");
                    if (($changed2 & 0x51) == 16 && $composer2.u()) {
                        $composer2.A();
                    } else {
                        if (o_2.I()) {
                            o_2.U(1306468692, $changed2, -1,
                                    "no.brarafen.sporing.controller.ui.homePage.elements.discountCodes.HomePageDiscountCodeViewOffersCard.<anonymous> (HomePageDiscountCodeViewOffersCard.kt:28)");
                        }
                        // Uses the same icon id that ConsentCardContent draws. onClick is passed
                        // straight through, and change bits of 0 mark no argument.
                        ImageTextCardKt.ImageTextCard(DrawableRequest.Companion.icon(2131165542), StringResources_androidKt.b(2131821011, $composer2, 6), StringResources_androidKt.b(2131821010, $composer2, 6), onClick,
                                $composer2, 0);
                        if (o_2.I()) {
                            o_2.T();
                        }
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                    Content((ColumnScope) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Packed the same way as in ConsentCard: onCardClick's bits shift into the third slot,
            // 0xc06 marks the first and fourth arguments, and $default 2 defaults the null. Both
            // cards pass resource id 2131821012 as the first argument.
            HomePageSection.SectionItem(2131821012, null, onCardClick, ComposableLambdaKt.b(composer, 1306468692, true, new OffersCardItem()), composer, $dirty << 6 & 0x380 | 0xc06, 2);
            if (o_2.I()) {
                o_2.T();
            }
        }
        ScopeUpdateScope endRestartGroup = composer.x();
        if (endRestartGroup != null) {
            // Copied after defaulting, inside the null check, because the local class needs an
            // effectively final variable.
            Function0 resolvedOnCardClick = onCardClick;
            final class OffersCardRestart extends Lambda implements Function2 {
                OffersCardRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer2, int $force) {
                    // Re-enters OffersCard with the same callbacks, the original $default, and
                    // $changed with bit 0 set, passed through F0_2.a.
                    DiscountCodeOffersCardKt.OffersCard(resolvedOnCardClick, onClick, $composer2, F0_2.a($changed | 1), $default);
                }
            }
            endRestartGroup.a(new OffersCardRestart());
        }
    }
}
