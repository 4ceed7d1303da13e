/*
 * Builds a home page section item that holds a consent card. ConsentCard works out change bits for
 * its three callbacks, swaps an omitted onCardClick for ConsentNoOpAction.INSTANCE, and passes a
 * ConsentCardItem lambda to HomePageSection.SectionItem. That lambda draws a card whose content is
 * a ConsentCardContent built from onDismiss and onClick. After the body, a ConsentCardRestart is
 * registered when x() returns non-null; it calls ConsentCard again with the same callbacks and
 * $default.
 */
package homepage.discountcodes;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.foundation.layout.SizeKt;

import homepage2.HomePageSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import o0.o_2;

public abstract class DiscountCodeConsentCardKt {
    /**
     * onClick and onDismiss must be non-null, while onCardClick may be omitted through bit 0 of
     * $default. Each callback owns three bits of $dirty: 0xe for onCardClick, 0x70 for onClick and
     * 0x380 for onDismiss.
     */
    public static final void ConsentCard(Function0 onCardClick, Function1 onClick, Function0 onDismiss, androidx.compose.runtime.Composer $composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        androidx.compose.runtime.Composer composer = $composer.r(545581259);
        // Bit 0 of $default is set when onCardClick was left out by the caller
        int onCardClickDefaulted = $default & 1;
        int $dirty;
        if (onCardClickDefaulted != 0) {
            // An omitted onCardClick gets pattern 6 in its slot without calling l().
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            // The result of l() picks 4 or 2 only when the caller left this slot empty; a slot the
            // caller filled is kept as it is.
            $dirty = (composer.l(onCardClick) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= composer.l(onClick) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            $dirty |= composer.l(onDismiss) ? 256 : 128;
        }
        // 0x2db keeps bit 0 and the low and high bit of each slot, and 146 needs bit 0 clear with
        // each slot reading 2 or 6. For example, if l(onClick) returns true it puts 32 in its
        // slot, the masked value becomes 130, and the body runs.
        if (($dirty & 0x2db) == 146 && composer.u()) {
            composer.A();
        } else {
            if (onCardClickDefaulted != 0) {
                // The no-op replaces onCardClick only after the skip test, so a skipped run never
                // reassigns it.
                onCardClick = ConsentNoOpAction.INSTANCE;
            }
            if (o_2.I()) {
                o_2.U(545581259, $dirty, -1,
                        "no.brarafen.sporing.controller.ui.homePage.elements.discountCodes.HomePageDiscountCodeViewConsentCard (HomePageDiscountCodeViewConsentCard.kt:50)");
            }
            // Captures onDismiss and onClick from the enclosing call; a new instance is created on
            // each run that is not skipped.
            final class ConsentCardItem extends Lambda implements Function3 {
                ConsentCardItem() {
                    super(3);
                }

                public final void Content(ColumnScope $this$HomePageSectionItem, androidx.compose.runtime.Composer $composer2, int $changed2) {
                    Intrinsics.checkNotNullParameter($this$HomePageSectionItem, "$this$HomePageSectionItem");
                    if (($changed2 & 0x51) == 16 && $composer2.u()) {
                        $composer2.A();
                    } else {
                        if (o_2.I()) {
                            o_2.U(1656759295, $changed2, -1,
                                    "no.brarafen.sporing.controller.ui.homePage.elements.discountCodes.HomePageDiscountCodeViewConsentCard.<anonymous> (HomePageDiscountCodeViewConsentCard.kt:55)");
                        }
                        Modifier cardModifier = SizeKt.x(SizeKt.h(Modifier.a_5, 0.0F, 1, null), null, false, 3, null);
                        MaterialTheme theme = MaterialTheme.a;
                        int themeStable = MaterialTheme.b;
                        // The content lambda is wrapped with key 713292529, the key
                        // ConsentCardContent passes to o_2.U. 196614 marks the first and sixth
                        // arguments with pattern 6, and $default 24 leaves the two null arguments
                        // at defaults.
                        CardKt.a(cardModifier, theme.b($composer2, themeStable).c(),
                                CardDefaults.a.b(theme.a($composer2, themeStable).B(), theme.a($composer2, themeStable).s(), 0L, 0L, $composer2, CardDefaults.b << 12, 12), null, null,
                                ComposableLambdaKt.b($composer2, 713292529, true, new ConsentCardContent(onDismiss, onClick)), $composer2, 196614, 24);
                        if (o_2.I()) {
                            o_2.T();
                        }
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                    Content((ColumnScope) p1, (androidx.compose.runtime.Composer) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // $dirty << 6 & 0x380 moves onCardClick's three bits into the third argument's slot.
            // 0xc06 adds pattern 6 for the resource id and the content lambda, and $default 2
            // defaults the null. For example, an omitted onCardClick gives 6, which shifts to 384
            // and yields 0xd86.
            HomePageSection.SectionItem(2131821012, null, onCardClick, ComposableLambdaKt.b(composer, 1656759295, true, new ConsentCardItem()), composer, $dirty << 6 & 0x380 | 0xc06, 2);
            if (o_2.I()) {
                o_2.T();
            }
        }
        // Copied into a variable that is never reassigned, because the local class below can
        // capture only effectively final locals and onCardClick may have been replaced.
        Function0 resolvedOnCardClick = onCardClick;
        ScopeUpdateScope endRestartGroup = composer.x();
        if (endRestartGroup != null) {
            final class ConsentCardRestart extends Lambda implements Function2 {
                ConsentCardRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer $composer2, int $force) {
                    // Passes $changed with bit 0 set, through F0_2.a, and the original $default,
                    // so an omitted onCardClick is again replaced by the no-op.
                    DiscountCodeConsentCardKt.ConsentCard(resolvedOnCardClick, onClick, onDismiss, $composer2, F0_2.a($changed | 1), $default);
                }
            }
            endRestartGroup.a(new ConsentCardRestart());
        }
    }
}
