/*
 * Shows a column with a drawable, a headline title and a body message, padded by paddingValues.
 * TitleAndMessageView emits the column node and its three children. TitleAndTextView takes a plain
 * String message and calls TitleAndMessageView. Both resolve an omitted padding to ScreenPadding's
 * bottom padding, decide from the dirty bits whether to run the body, and register a Restart
 * through x() that calls the same method again.
 */
package app.ui.parcel;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;

import elvitix.DrawKt;
import elvitix.DrawableRequest;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import o0.R0_2;
import o0.v1_2;

import app.ui.texts.BodyTexts;
import app.ui.texts.HeadlineTextsKt;
import app.ui.texts.TextModifier;

public abstract class TitleAndMessageViewKt {
    /**
     * In dirty, title uses bits 1-3, message 4-6, drawable 7-9 and paddingValues 10-12. Only
     * paddingValues gets a substituted default; defaults bits 0-2 still force the other fields to
     * 6, while the non-null checks reject null values.
     */
    public static final void TitleAndMessageView(final String title, final androidx.compose.ui.text.AnnotatedString message, final DrawableRequest drawable, PaddingValues paddingValues, androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        PaddingValues paddingValues2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawable, "drawable");
        androidx.compose.runtime.Composer compositionContext = composer.r(2095194435);
        int dirty = changed;
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= compositionContext.Q(title) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= compositionContext.Q(message) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= compositionContext.Q(drawable) ? 256 : 128;
        }
        int paddingDefault = defaults & 8;
        if (paddingDefault != 0) {
            dirty |= 3072;
            paddingValues2 = paddingValues;
        } else {
            paddingValues2 = paddingValues;
            if ((changed & 7168) == 0) {
                dirty |= compositionContext.Q(paddingValues2) ? 2048 : 1024;
            }
        }
        // 5851 keeps bit 0 and the lowest and highest bit of the four fields, and 1170 is 2 in
        // each. Example: a title field of 4 masks to 1168, not 1170, so the body runs.
        if ((dirty & 5851) == 1170 && compositionContext.u()) {
            compositionContext.A();
        } else {
            // The default is substituted only in the body branch, and restartPadding later
            // captures the substituted value.
            if (paddingDefault != 0) {
                paddingValues2 = ScreenPadding.INSTANCE.getBottomPadding();
            }
            if (o0.o_2.I()) {
                o0.o_2.U(2095194435, dirty, -1, "com.example.tracking.controller.ui.shared.TitleAndMessageView (TitleAndMessageView.kt:64)");
            }
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.a.g();
            // paddingValues2 is the column's only modifier, so it encloses the drawable and both
            // texts together.
            androidx.compose.ui.Modifier modifier = PaddingKt.h(androidx.compose.ui.Modifier.a_5, paddingValues2);
            compositionContext.e(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.a(androidx.compose.foundation.layout.Arrangement.a.f(), horizontalAlignment, compositionContext, 48);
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
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // The request passes through withBackgroundCircle$default and toDrawableSpec$default,
            // and is drawn before the title, so it comes first in the column.
            DrawKt.draw(DrawableRequest.toDrawableSpec$default(DrawableRequest.withBackgroundCircle$default(drawable, false, 1, null), null, 0L, null, null, 15, null), compositionContext, 0);
            androidx.compose.ui.text.style.TextAlign.Companion textAlignCompanion = TextAlign.b;
            int centerAlign = textAlignCompanion.a();
            TextModifier headlineModifier = new TextModifier();
            // The 16 is reused for the title's first and third padding values and for the
            // message's padding, each turned into Dp by Dp.p.
            float horizontalPadding = 16;
            float startPadding = Dp.p(horizontalPadding);
            float endPadding = Dp.p(horizontalPadding);
            // paddingOf receives 16, 32, 16 and 8 in that order. dirty & 14 passes title's field
            // straight into the headline's first slot, and 64 adds a constant bit.
            HeadlineTextsKt.HeadlineBlackText(title, headlineModifier.paddingOf(startPadding, Dp.p(32), endPadding, Dp.p(8)).applyPropertiesInspectable(SemanticsHideLambda.INSTANCE), TextAlign.h(centerAlign), compositionContext, dirty & 14 | 64, 0);
            int centerAlign2 = textAlignCompanion.a();
            // dirty >> 3 & 14 moves message's field from bits 4-6 down to 1-3, because message is
            // the styled text's first argument.
            BodyTexts.BodyBlackTextStyled(message, TextModifier.padding$default(new TextModifier(), 0.0f, Dp.p(horizontalPadding), 1, null), TextAlign.h(centerAlign2), compositionContext, dirty >> 3 & 14 | 64, 0);
            // These N, O, N, N calls must stay in step with the e, e, t and e calls of the column
            // setup above.
            compositionContext.N();
            compositionContext.O();
            compositionContext.N();
            compositionContext.N();
            if (o0.o_2.I()) {
                o0.o_2.T();
            }
        }
        // Restart passes title, message and drawable as received, the resolved padding and the
        // unchanged defaults, so a defaulted padding is resolved again on restart.
        ScopeUpdateScope scopeUpdateScope = compositionContext.x();
        if (scopeUpdateScope != null) {
            final PaddingValues restartPadding = paddingValues2;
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
                    TitleAndMessageViewKt.TitleAndMessageView(title, message, drawable, restartPadding, composer2, F0_2.a(changed | 1), defaults);
                }
            }
            scopeUpdateScope.a(new Restart());
        }
    }

    /**
     * Wraps the String message in a new androidx.compose.ui.text.AnnotatedString and delegates to TitleAndMessageView, with the same
     * defaults and padding rule.
     */
    public static final void TitleAndTextView(final String title, final String message, final DrawableRequest drawable, PaddingValues paddingValues, androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        PaddingValues paddingValues2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawable, "drawable");
        androidx.compose.runtime.Composer compositionContext = composer.r(-48956305);
        // Uses the same field layout and skip rule as TitleAndMessageView, with message checked as
        // a String.
        int dirty = changed;
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= compositionContext.Q(title) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= compositionContext.Q(message) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= compositionContext.Q(drawable) ? 256 : 128;
        }
        int paddingDefault = defaults & 8;
        if (paddingDefault != 0) {
            dirty |= 3072;
            paddingValues2 = paddingValues;
        } else {
            paddingValues2 = paddingValues;
            if ((changed & 7168) == 0) {
                dirty |= compositionContext.Q(paddingValues2) ? 2048 : 1024;
            }
        }
        if ((dirty & 5851) == 1170 && compositionContext.u()) {
            compositionContext.A();
        } else {
            if (paddingDefault != 0) {
                paddingValues2 = ScreenPadding.INSTANCE.getBottomPadding();
            }
            if (o0.o_2.I()) {
                o0.o_2.U(-48956305, dirty, -1, "com.example.tracking.controller.ui.shared.TitleAndMessageView (TitleAndMessageView.kt:56)");
            }
            // The title, drawable and padding slots are forwarded. The message slot is dropped
            // because a fresh androidx.compose.ui.text.AnnotatedString is built on every run, and defaults is 0 because the padding
            // is already filled in.
            TitleAndMessageView(title, new androidx.compose.ui.text.AnnotatedString(message, null, null, 6, null), drawable, paddingValues2, compositionContext, (dirty & 14) | (dirty & 896) | (dirty & 7168), 0);
            if (o0.o_2.I()) {
                o0.o_2.T();
            }
        }
        ScopeUpdateScope scopeUpdateScope = compositionContext.x();
        if (scopeUpdateScope == null) {
            return;
        }
        // Restart keeps the String message rather than the wrapped one, along with the resolved
        // padding and the original defaults.
        final PaddingValues restartPadding = paddingValues2;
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
                TitleAndMessageViewKt.TitleAndTextView(title, message, drawable, restartPadding, composer2, F0_2.a(changed | 1), defaults);
            }
        }
        scopeUpdateScope.a(new Restart());
    }
}
