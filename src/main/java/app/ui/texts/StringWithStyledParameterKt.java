/*
 * Formats a string resource and then styles each inserted argument where it appears. Every Pair
 * supplies a String used as a format argument and the SpanStyle for it. The formatted text is
 * searched for each argument to build AnnotatedString ranges. Arguments that cannot be found are
 * logged through AppLogger and left unstyled.
 */
package app.ui.texts;

import kotlin.Pair;

import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import kotlin.text.StringsKt;

import app.format.AppLogger;

import o0.o_2;

public abstract class StringWithStyledParameterKt {
    public static final androidx.compose.ui.text.AnnotatedString buildStyledText(int i, Pair[] parametersWithStyle, androidx.compose.runtime.Composer composer, int i9) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersWithStyle, "parametersWithStyle");
        composer.e(-1806554802);
        if (o_2.I()) {
            o_2.U(-1806554802, i9, -1, "no.brarafen.sporing.controller.ui.shared.texts.StringWithStyledParameter (StringWithStyledParameter.kt:38)");
        }
        Collection arrayList = new ArrayList(parametersWithStyle.length);
        for (Pair parameter : parametersWithStyle) {
            // Each Pair's first element is cast to String, so any other type throws
            // ClassCastException before the resource is read.
            arrayList.add((String) parameter.getFirst());
        }
        String[] formatArgs = (String[]) arrayList.toArray(new String[0]);
        String str = StringResources_androidKt.c(i, Arrays.copyOf(formatArgs, formatArgs.length), composer, (i9 & 14) | 64);
        ArrayList arrayList2 = new ArrayList();
        for (Pair parameter2 : parametersWithStyle) {
            String str2 = (String) parameter2.getFirst();
            SpanStyle spanStyle = (SpanStyle) parameter2.getSecond();
            // The search is case-sensitive and starts at offset 0, so it finds the first match
            // anywhere, including in the template's own words. Duplicate arguments all style that
            // same spot. Example: formatting "Total: %1$s" with "42" gives "Total: 42", index 7,
            // and a range from 7 to 9.
            int index = StringsKt.indexOf(str, str2, 0, false);
            androidx.compose.ui.text.AnnotatedString.Range range = index >= 0 ? new androidx.compose.ui.text.AnnotatedString.Range(spanStyle, index, str2.length() + index) : null;
            if (range == null) {
                AppLogger.LoggerCompanion.i(AppLogger.companion, "Not able to add style for parameter " + str2 + " in string " + str, null, 2, null);
            }
            if (range != null) {
                arrayList2.add(range);
            }
        }
        // An empty parameter array yields the formatted string with no ranges. An empty argument
        // matches at 0 and gets an empty range.
        androidx.compose.ui.text.AnnotatedString annotatedString = new androidx.compose.ui.text.AnnotatedString(str, arrayList2, null, 4, null);
        if (o_2.I()) {
            o_2.T();
        }
        composer.N();
        return annotatedString;
    }
}
