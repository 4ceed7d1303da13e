/*
 * Shows an AnnotatedString as clickable text and opens a URL when the clicked offset carries one.
 * The padding and click action get defaults when omitted, and the text is drawn through
 * ClickableTextKt using the body style from BodyTexts with a theme colour. The nested OnTextClick
 * holds the text, the action and the UriHandler taken from the composition. A restart lambda
 * re-enters the function with the arguments it resolved.
 */
package app.ui.texts;

import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.text.ClickableTextKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.UriHandler;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.UrlAnnotation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import o0.o_2;

public abstract class UrlClickableTextKt {
    /**
     * Mask i9 bits 1, 2 and 4 mark the text, the padding and the click action as omitted. An
     * omitted argument, or one whose flag slot the caller already filled, sets its slot without
     * asking the composer.
     */
    public static final void UrlClickableText(final androidx.compose.ui.text.AnnotatedString annotatedString, PaddingValues paddingValues, kotlin.jvm.functions.Function0 function0, androidx.compose.runtime.Composer composer, final int i, final int i9) {
        int i13 = i;
        Intrinsics.checkNotNullParameter(annotatedString, "urlAnnotatedString");
        androidx.compose.runtime.Composer restartComposer = composer.r(627981099);
        if ((i9 & 1) != 0) {
            i13 = i | 6;
        } else if ((i & 14) == 0) {
            i13 = (restartComposer.Q(annotatedString) ? 4 : 2) | i;
        }
        int i14 = i9 & 2;
        if (i14 != 0) {
            i13 |= 48;
        } else if ((i & 112) == 0) {
            i13 |= restartComposer.Q(paddingValues) ? 32 : 16;
        }
        int i15 = i9 & 4;
        if (i15 != 0) {
            i13 |= 384;
        } else if ((i & 896) == 0) {
            i13 |= restartComposer.l(function0) ? 256 : 128;
        }
        // The body is skipped only when the packed flags match the skip pattern and the composer
        // allows it. On that path the defaults below are not applied, so the restart lambda
        // captures the arguments as received.
        if ((i13 & 731) == 146 && restartComposer.u()) {
            restartComposer.A();
        } else {
            if (i14 != 0) {
                paddingValues = PaddingKt.c(0.0f, 0.0f, 3, null);
            }
            if (i15 != 0) {
                function0 = NoOpClickAction.INSTANCE;
            }
            if (o_2.I()) {
                o_2.U(627981099, i13, -1, "no.brarafen.sporing.controller.ui.shared.texts.PostenClickableText (PostenClickableText.kt:30)");
            }
            // The handler is read each time the body runs and captured by that run's OnTextClick,
            // so a click uses the handler from the most recent run.
            final UriHandler uriHandler = restartComposer.o(CompositionLocalsKt.q());
            final kotlin.jvm.functions.Function0 onClick = function0;
            // Runs the click action, then opens the URL annotated at the clicked offset.
            final class OnTextClick extends Lambda implements kotlin.jvm.functions.Function1 {
                OnTextClick() {
                    super(1);
                }

                /**
                 * onClick runs first on every click, even where no URL is annotated. The URL is
                 * opened only when a range is found, and that range must hold an UrlAnnotation item or the
                 * cast throws.
                 */
                public final void onTextClick(int offset) {
                    onClick.invoke();
                    androidx.compose.ui.text.AnnotatedString.Range range = (androidx.compose.ui.text.AnnotatedString.Range) kotlin.collections.CollectionsKt.firstOrNull(annotatedString.k(offset, offset));
                    if (range != null) {
                        uriHandler.a(((UrlAnnotation) range.e()).a());
                    }
                }

                @Override
                public Object invoke(Object o) {
                    onTextClick(((Number) o).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The modifier is built from paddingValues alone. The BodyTexts style is combined with
            // a MaterialTheme colour through TextStyle.c, and only the text's flag slot (i13 & 14)
            // is forwarded. A new OnTextClick is created on every run.
            ClickableTextKt.a(annotatedString, PaddingKt.h(androidx.compose.ui.Modifier.a_5, paddingValues),
                    TextStyle.c(BodyTexts.bodyTextStyle(restartComposer, 0), MaterialTheme.a.a(restartComposer, MaterialTheme.b).s(), 0L, null, null, null, null, null, 0L, null, null,
                    null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), false, 0, 0,
                    null, new OnTextClick(), restartComposer, i13 & 14, 120);
            if (o_2.I()) {
                o_2.T();
            }
        }
        // The restart lambda passes the captured text, padding and action with flags i | 1 and the
        // original mask i9. Omitted padding and action therefore get their defaults again on each
        // restart.
        ScopeUpdateScope x = restartComposer.x();
        if (x != null) {
            final PaddingValues paddingValues2 = paddingValues;
            final kotlin.jvm.functions.Function0 function03 = function0;
            final class UrlClickableTextRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                UrlClickableTextRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer composer2, int i18) {
                    UrlClickableTextKt.UrlClickableText(annotatedString, paddingValues2, function03, composer2, F0_2.a(i | 1), i9);
                }
            }
            x.a(new UrlClickableTextRestart());
        }
    }
}
