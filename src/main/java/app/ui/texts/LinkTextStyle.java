/*
 * Builds the span style for link text. Each call creates a new SpanStyle whose colour is read
 * through MaterialTheme with the passed Composer, so it tracks the current theme. FontWeight.b.c()
 * and TextDecoration.b.d() are set, and the remaining fields are passed as 0L or null.
 */
package app.ui.texts;

import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

import androidx.compose.material3.MaterialTheme;

import o0.o_2;

public final class LinkTextStyle {
    public static final LinkTextStyle INSTANCE = new LinkTextStyle();

    private LinkTextStyle() {
    }

    public final SpanStyle getLinkStyle(androidx.compose.runtime.Composer composer, int i) {
        composer.e(-2125671149);
        if (o_2.I()) {
            o_2.U(-2125671149, i, -1, "no.brarafen.sporing.controller.ui.shared.texts.PostenClickableText.getLinkStyle (PostenClickableText.kt:18)");
        }
        SpanStyle spanStyle = new SpanStyle(MaterialTheme.a.a(composer, MaterialTheme.b).w(), 0L, FontWeight.b.c(), null, null, null, null, 0L, null, null, null, 0L, TextDecoration.b.d(), null, null, null, 61434, null);
        if (o_2.I()) {
            o_2.T();
        }
        composer.N();
        return spanStyle;
    }
}
