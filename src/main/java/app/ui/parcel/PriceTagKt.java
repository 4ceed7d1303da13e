/*
 * Renders a price as a BodySmallBlackText inside a Box, using a modifier chain built from ClipKt,
 * PaddingKt and BackgroundKt. PriceTag first folds each argument's state into the dirty bit field.
 * It then either rebuilds the whole tree or takes the A() branch, and in both cases hands a
 * Restart lambda holding the resolved arguments to the ScopeUpdateScope from x(). The text is a
 * nested-span AnnotatedString made of an optional prefix and the formatted amount. PriceSemantics
 * adds a spoken form of the same price, using the Context read from the composition.
 */
package app.ui.parcel;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.PaddingValues;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.unit.Dp;

import app.format.PriceFormatter;

import kotlin.text.StringsKt;

import androidx.compose.material3.MaterialTheme;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import o0.R0_2;
import o0.v1_2;

import app.ui.texts.BodySmallTexts;
import app.ui.texts.TextModifier;

public abstract class PriceTagKt {
    /**
     * dirty packs three bits per parameter: priceInCents in bits 1-3 (mask 14), prefix in 4-6
     * (112), showDecimals in 7-9 (896), paddingValues in 10-12 (7168) and isAnimating in 13-15
     * (57344). Bit n of defaults marks parameter n as omitted. Such a field is forced to 6, and
     * its real default is substituted only inside the body branch.
     */
    public static final void PriceTag(final int priceInCents, String prefix, boolean showDecimals, PaddingValues paddingValues, boolean isAnimating, androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        PaddingValues paddingValues2;
        boolean animating;
        androidx.compose.runtime.Composer compositionContext = composer.r(-181182662);
        int dirty = changed;
        // A field that is already non-zero in changed is kept as passed; only a zero field is
        // filled in, with 4 or 2 depending on the composer check.
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= compositionContext.i(priceInCents) ? 4 : 2;
        }
        int prefixDefault = defaults & 2;
        if (prefixDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= compositionContext.Q(prefix) ? 32 : 16;
        }
        int showDecimalsDefault = defaults & 4;
        if (showDecimalsDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= compositionContext.c(showDecimals) ? 256 : 128;
        }
        int dirty2 = defaults & 8;
        if (dirty2 != 0) {
            dirty |= 3072;
            paddingValues2 = paddingValues;
        } else {
            paddingValues2 = paddingValues;
            if ((changed & 7168) == 0) {
                dirty |= compositionContext.Q(paddingValues2) ? 2048 : 1024;
            }
        }
        int dirty3 = defaults & 16;
        if (dirty3 != 0) {
            dirty |= 24576;
            animating = isAnimating;
        } else {
            animating = isAnimating;
            if ((57344 & changed) == 0) {
                dirty |= compositionContext.c(animating) ? 16384 : 8192;
            }
        }
        int dirty4 = dirty;
        // 46811 keeps bit 0 plus the lowest and highest bit of each of the five fields, and 9362
        // is the value 2 shifted into every field. So the body is skipped only when bit 0 is
        // clear, every field reads 2 or 6 and u() is true. For example, a price field of 4 leaves
        // bit 1 clear after masking, which forces the body.
        if ((46811 & dirty4) != 9362 || !compositionContext.u()) {
            // Defaults are resolved after the skip test, so a skipped run never touches them, and
            // Restart captures the substituted values rather than the raw arguments.
            if (prefixDefault != 0) {
                prefix = "";
            }
            if (showDecimalsDefault != 0) {
                showDecimals = false;
            }
            if (dirty2 != 0) {
                paddingValues2 = PaddingKt.c(0.0f, 0.0f, 3, null);
            }
            if (dirty3 != 0) {
                animating = false;
            }
            if (o0.o_2.I()) {
                o0.o_2.U(-181182662, dirty4, -1, "com.example.tracking.controller.ui.shared.PriceTag (PriceTag.kt:47)");
            }
            compositionContext.e(1445020440);
            androidx.compose.ui.text.AnnotatedString.Builder builder = new androidx.compose.ui.text.AnnotatedString.Builder(0, 1, null);
            compositionContext.e(1445020471);
            MaterialTheme theme = MaterialTheme.a;
            int themeFlags = MaterialTheme.b;
            // Optional prefix followed by the formatted price in its own style
            int k = builder.k(new SpanStyle(theme.a(compositionContext, themeFlags).I(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null));
            // k and k2 are indices returned by builder.k. Each try/catch makes builder.j run with
            // its own index on both normal and thrown exit, inner before outer, so the span
            // nesting stays balanced even if formatting throws.
            try {
                // A blank prefix such as "" or "   " adds nothing; "From" is appended as "From "
                // ahead of the amount.
                if (!StringsKt.isBlank(prefix)) {
                    builder.h(prefix + " ");
                }
                compositionContext.e(1445020639);
                int k2 = builder.k(new SpanStyle(0L, 0L, FontWeight.b.a(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65531, null));
                try {
                    // The flags argument remaps fields into the callee's order. dirty4 & 14 keeps
                    // priceInCents in bits 1-3, and dirty4 >> 3 & 112 moves showDecimals from bits
                    // 7-9 down to 4-6, matching the first two arguments. 3072 is 6 placed in the
                    // fourth field.
                    builder.h(PriceFormatter.companion.getPriceInCentFormatted(priceInCents, showDecimals, null, compositionContext, dirty4 & 14 | 3072 | dirty4 >> 3 & 112, 4));
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable th) {
                    builder.j(k2);
                    throw th;
                }
                builder.j(k2);
                compositionContext.N();
            } catch (Throwable th2) {
                builder.j(k);
                throw th2;
            }
            builder.j(k);
            compositionContext.N();
            androidx.compose.ui.text.AnnotatedString m = builder.m();
            compositionContext.N();
            final Context context = compositionContext.o(AndroidCompositionLocals_androidKt.g());
            // Wrappers run in this order: ClipKt.a, then paddingValues2, then the background.
            // Reordering them changes which area the padding encloses.
            androidx.compose.ui.Modifier modifier = BackgroundKt.d(PaddingKt.h(ClipKt.a(androidx.compose.ui.Modifier.a_5, theme.b(compositionContext, themeFlags).e()), paddingValues2), theme.a(compositionContext, themeFlags).V(), null, 2, null);
            compositionContext.e(733328855);
            MeasurePolicy measurePolicy = BoxKt.g(androidx.compose.ui.Alignment.a.n(), false, compositionContext, 0);
            compositionContext.e(-1323940314);
            int compositeKeyHash = o0.i_2.a(compositionContext, 0);
            androidx.compose.runtime.CompositionLocalMap localMap = compositionContext.F();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 constructor = nodeCompanion.a();
            kotlin.jvm.functions.Function3 skippableUpdate = LayoutKt.b(modifier);
            if (!(compositionContext.v() instanceof androidx.compose.runtime.Applier)) {
                o0.i_2.c();
            }
            compositionContext.t();
            // n() chooses between B, which receives the ComposeUiNode constructor, and H. Either
            // way, the measure policy, the CompositionLocalMap and the key hash are then applied
            // through the same updater.
            if (compositionContext.n()) {
                compositionContext.B(constructor);
            } else {
                compositionContext.H();
            }
            androidx.compose.runtime.Composer updater = v1_2.a(compositionContext);
            v1_2.b(updater, measurePolicy, nodeCompanion.c());
            v1_2.b(updater, localMap, nodeCompanion.e());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
                updater.I(compositeKeyHash);
                updater.z(compositeKeyHash, setCompositeKeyHash);
            }
            skippableUpdate.invoke(R0_2.a(R0_2.b(compositionContext)), compositionContext, 0);
            compositionContext.e(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            TextModifier textModifier = new TextModifier();
            // str copies prefix after its default is resolved, because the local class can capture
            // only effectively final variables and prefix is reassigned above.
            final String str = prefix;
            // Reads the prefix and the spoken price to accessibility services
            final class PriceSemantics extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                PriceSemantics() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    invoke((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj);
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.ui.semantics.SemanticsPropertyReceiver $this$semantics) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                    // The label joins str, one space and the output of formatPrice$default with
                    // its flag fixed at false; with the default empty prefix the label begins with
                    // a single space.
                    androidx.compose.ui.semantics.SemanticsPropertiesKt.P($this$semantics, str + " " + PriceFormatter.companion.formatPrice$default(PriceFormatter.companion, context, priceInCents, false, null, 12, null));
                }
            }
            // dirty4 >> 12 & 14 moves isAnimating's field from bits 13-15 down to bits 1-3 for
            // pulsateAnimation, and 32768 sets bit 15. The 8 dp padding and then the semantics
            // lambda are chained after the animation.
            BodySmallTexts.BodySmallBlackText(m, textModifier.pulsateAnimation(animating, 0L, 0L, false, compositionContext, dirty4 >> 12 & 14 | 32768, 14).padding(Dp.p(8)).applyPropertiesInspectable(new PriceSemantics()), null, compositionContext, 64, 4);
            // This N, O, N, N sequence must stay in step, innermost first, with the e, e, t and e
            // calls of the Box setup above.
            compositionContext.N();
            compositionContext.O();
            compositionContext.N();
            compositionContext.N();
            if (o0.o_2.I()) {
                o0.o_2.T();
            }
        } else {
            compositionContext.A();
        }
        // x() is checked on both branches. Restart re-invokes PriceTag with the resolved values
        // captured below and the original defaults, so omitted parameters are resolved again on
        // that call.
        ScopeUpdateScope scopeUpdateScope = compositionContext.x();
        if (scopeUpdateScope != null) {
            final String restartPrefix = prefix;
            final boolean restartShowDecimals = showDecimals;
            final PaddingValues restartPadding = paddingValues2;
            final boolean restartAnimating = animating;
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer composer2, int ignored) {
                    PriceTagKt.PriceTag(priceInCents, restartPrefix, restartShowDecimals, restartPadding, restartAnimating, composer2, F0_2.a(changed | 1), defaults);
                }
            }
            scopeUpdateScope.a(new Restart());
        }
    }
}
