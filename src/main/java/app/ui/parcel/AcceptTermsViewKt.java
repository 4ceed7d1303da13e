/*
 * Renders one line of terms text followed by a tappable link. The line is a theme-colored sentence
 * from textRes, then linkTextRes styled as a link and tied to url through a UrlAnnotation, then a
 * period. These parts are built into one AnnotatedString and handed to UrlClickableText together
 * with the padding. The Composer bookkeeping compares each argument with the previous call so the
 * body can be skipped, and a Restart lambda lets the same call be repeated later with the same
 * arguments.
 */
package app.ui.parcel;

import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.UrlAnnotation;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.res.StringResources_androidKt;

import app.ui.texts.UrlClickableTextKt;
import app.ui.texts.LinkTextStyle;

import androidx.compose.material3.MaterialTheme;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.PaddingKt;

public abstract class AcceptTermsViewKt {

    /**
     * defaults has one bit per parameter, from textRes (1) to padding (8). Only bit 8 leads to a
     * substituted value; the other bits just mark their slot with 6, as if unchanged.
     */
    public static final void AcceptTermsView(int textRes, int linkTextRes, String url, PaddingValues padding, Composer composer, int changed, int defaults) {
        // changed and dirty hold three bits per argument starting at bit 1. textRes uses mask 14,
        // linkTextRes 112, url 896 and padding 7168, and in each slot 2 means unchanged and 4
        // means changed.
        int dirty;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        Composer restartComposer = composer.r(1310495629);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else {
            dirty = (changed & 14) == 0 ? (restartComposer.i(textRes) ? 4 : 2) | changed : changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.i(linkTextRes) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.Q(url) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.Q(padding) ? 2048 : 1024;
        }
        // 5851 keeps the lowest bit plus the first and third bit of every slot. Equality with 1170
        // (2+16+128+1024) means every argument reads as unchanged, and only then, if u() is also
        // true, is the body replaced by A().
        if ((dirty & 5851) == 1170 && restartComposer.u()) {
            restartComposer.A();
        } else {
            if ((defaults & 8) != 0) {
                // Without padding, the default is built from a 16 value. The Restart lambda gets
                // this defaulted value but still passes defaults, so a repeated run defaults
                // again.
                padding = PaddingKt.c(0.0f, Dp.p(16), 1, null);
            }
            if (o0.o_2.I()) {
                o0.o_2.U(1310495629, dirty, -1, "no.brarafen.sporing.controller.ui.shared.AcceptTermsView (AcceptTermsView.kt:37)");
            }
            restartComposer.e(-935573462);
            androidx.compose.ui.text.AnnotatedString.Builder builder = new androidx.compose.ui.text.AnnotatedString.Builder(0, 1, null);
            restartComposer.e(-935573431);
            // The index returned here is handed to j() in the finally block, so the pairing holds
            // even if a resource lookup throws.
            int textStyleIndex = builder.k(new SpanStyle(MaterialTheme.a.a(restartComposer, MaterialTheme.b).s(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null));
            try {
                // The text resource is formatted with the string of another fixed resource as its
                // only argument. The trailing space separates that text from the link text.
                Object[] formatArgs = {StringResources_androidKt.b(2131820829, restartComposer, 6)};
                builder.h(StringResources_androidKt.c(textRes, formatArgs, restartComposer, (dirty & 14) | 64) + " ");
            } finally {
                builder.j(textStyleIndex);
            }
            restartComposer.N();
            builder.l(new UrlAnnotation(url));
            restartComposer.e(-935573193);
            int linkStyleIndex = builder.k(LinkTextStyle.INSTANCE.getLinkStyle(restartComposer, 6));
            // Moves linkTextRes's slot down into the first slot for the lookup, e.g. 32 >> 3 = 4.
            int linkTextChanged = (dirty >> 3) & 14;
            try {
                builder.h(StringResources_androidKt.b(linkTextRes, restartComposer, linkTextChanged));
            } finally {
                builder.j(linkStyleIndex);
            }
            restartComposer.N();
            // The period is added after the link style's index was closed, but before i() is
            // called.
            builder.h(".");
            builder.i();
            androidx.compose.ui.text.AnnotatedString text = builder.m();
            restartComposer.N();
            // (dirty >> 6) & 112 moves padding's slot into the second slot, where UrlClickableText
            // takes its padding, e.g. 2048 >> 6 = 32.
            UrlClickableTextKt.UrlClickableText(text, padding, null, restartComposer, (dirty >> 6) & 112, 4);
            if (o0.o_2.I()) {
                o0.o_2.T();
            }
        }
        ScopeUpdateScope scope = restartComposer.x();
        if (scope != null) {
            PaddingValues restartPadding = padding;
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    // changed | 1 sets the lowest bit. Because 5851 includes that bit, the
                    // repeated call can never match 1170 and take the skip branch.
                    AcceptTermsViewKt.AcceptTermsView(textRes, linkTextRes, url, restartPadding, nextComposer, F0_2.a(changed | 1), defaults);
                }
            }
            scope.a(new Restart());
        }
    }
}
