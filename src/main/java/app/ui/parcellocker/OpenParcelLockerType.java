/*
 * Lists the kinds of locker opening. Each kind exposes string resource ids through getters and
 * builds its door-open description as Compose text. SEND and RETURN put the tail of the parcel
 * number into a formatted resource, styled with a font-weight span. PICK_UP shows a plain string
 * with no number. Every getDoorOpenDescription opens a composer group and closes it before
 * returning.
 */
package app.ui.parcellocker;

import kotlin.TuplesKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.res.StringResources_androidKt;

import no.brarafen.sporing.controller.model.parcel.Parcel;
import no.brarafen.sporing.controller.model.parcel.elements.ProductName;

import o0.o_2;

import app.ui.texts.StringWithStyledParameterKt;

/**
 * Each constant carries four string resource ids in the order door-open title, door-closed title,
 * door-closed description, feedback title. SEND and RETURN share all four; all three share the
 * door-open title. The SerializedName strings differ from the constant names, which OpenParcelLocker
 * stores instead.
 */
public enum OpenParcelLockerType {
    @com.google.gson.annotations.SerializedName("send") SEND(2131820611, 2131820602, 2131820601, 2131820624) {
        @Override
        public androidx.compose.ui.text.AnnotatedString getDoorOpenDescription(Parcel parcel, androidx.compose.runtime.Composer composer, int changed) {
            String digits;
            int descriptionRes;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            composer.e(547530694);
            if (o_2.I()) {
                o_2.U(547530694, changed, -1, "no.brarafen.sporing.controller.ui.prireTo.parcelLocker.OpenParcelLockerType.SEND.getDoorOpenDescription (OpenParcelLocker.kt:34)");
            }
            kotlin.Pair pair;
            // NORWAY_PARCEL_SMALL drops a leading "NO" and shows the last three characters with
            // resource 2131820608. Any other product shows the last four with resource 2131820607.
            // For example, "NO12345678" as a small parcel gives "678". The number must still have
            // at least three characters after the prefix is removed, or at least four for other
            // products, or substring throws.
            if (parcel.getProductName() == ProductName.NORWAY_PARCEL_SMALL) {
                String withoutPrefix = kotlin.text.StringsKt.removePrefix(parcel.getParcelNumber(), "NO");
                String strSubstring = withoutPrefix.substring(withoutPrefix.length() - 3);
                Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
                pair = TuplesKt.to(strSubstring, 2131820608);
            } else {
                String strSubstring2 = parcel.getParcelNumber().substring(parcel.getParcelNumber().length() - 4);
                Intrinsics.checkNotNullExpressionValue(strSubstring2, "substring(...)");
                pair = TuplesKt.to(strSubstring2, 2131820607);
            }
            digits = (String) pair.getFirst();
            descriptionRes = ((Number) pair.getSecond()).intValue();
            // The digits are paired with the span style and passed with the resource id to
            // buildStyledText. The same construction appears in RETURN.
            androidx.compose.ui.text.AnnotatedString styledText = StringWithStyledParameterKt.buildStyledText(descriptionRes, new kotlin.Pair[]{TuplesKt.to(digits, new androidx.compose.ui.text.SpanStyle(0L, 0L, FontWeight.b.a(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65531, null))}, composer, 0);
            if (o_2.I()) {
                o_2.T();
            }
            composer.N();
            return styledText;
        }
    },
    @com.google.gson.annotations.SerializedName("pickup") PICK_UP(2131820611, 2131820605, 2131820603, 2131820628) {
        @Override
        public androidx.compose.ui.text.AnnotatedString getDoorOpenDescription(Parcel parcel, androidx.compose.runtime.Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            composer.e(-582973528);
            if (o_2.I()) {
                o_2.U(-582973528, changed, -1, "no.brarafen.sporing.controller.ui.prireTo.parcelLocker.OpenParcelLockerType.PICK_UP.getDoorOpenDescription (OpenParcelLocker.kt:54)");
            }
            // The parcel is only null-checked. The text is the string for resource 2131820610
            // wrapped in an AnnotatedString with no styles.
            androidx.compose.ui.text.AnnotatedString description = new androidx.compose.ui.text.AnnotatedString(StringResources_androidKt.b(2131820610, composer, 6), null, null, 6, null);
            if (o_2.I()) {
                o_2.T();
            }
            composer.N();
            return description;
        }
    },
    @com.google.gson.annotations.SerializedName("return") RETURN(2131820611, 2131820602, 2131820601, 2131820624) {
        @Override
        public androidx.compose.ui.text.AnnotatedString getDoorOpenDescription(Parcel parcel, androidx.compose.runtime.Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            composer.e(1574782918);
            if (o_2.I()) {
                o_2.U(1574782918, changed, -1, "no.brarafen.sporing.controller.ui.prireTo.parcelLocker.OpenParcelLockerType.RETURN.getDoorOpenDescription (OpenParcelLocker.kt:65)");
            }
            // RETURN ignores the product and always uses the last four characters with resource
            // 2131820607, matching SEND's non-small branch. The parcel number needs at least four
            // characters.
            String strSubstring = parcel.getParcelNumber().substring(parcel.getParcelNumber().length() - 4);
            Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
            kotlin.Pair pair = TuplesKt.to(strSubstring, 2131820607);
            String digits = (String) pair.getFirst();
            int descriptionRes = ((Number) pair.getSecond()).intValue();
            androidx.compose.ui.text.AnnotatedString styledText = StringWithStyledParameterKt.buildStyledText(descriptionRes, new kotlin.Pair[]{TuplesKt.to(digits, new androidx.compose.ui.text.SpanStyle(0L, 0L, FontWeight.b.a(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65531, null))}, composer, 0);
            if (o_2.I()) {
                o_2.T();
            }
            composer.N();
            return styledText;
        }
    };

    /**
     * Built once from values() and returned by getEntries.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    /**
     * The arguments follow the order listed for the constants: door-open title, door-closed title,
     * door-closed description, feedback title.
     */
    OpenParcelLockerType(int doorOpenTitleRes, int doorClosedTitleRes, int doorClosedDescriptionRes, int feedbackTitleRes) {
        this.doorOpenTitleRes = doorOpenTitleRes;
        this.doorClosedTitleRes = doorClosedTitleRes;
        this.doorClosedDescriptionRes = doorClosedDescriptionRes;
        this.feedbackTitleRes = feedbackTitleRes;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Each constant overrides this. The composer and changed values come from the Compose caller.
     */
    public abstract androidx.compose.ui.text.AnnotatedString getDoorOpenDescription(Parcel parcel, androidx.compose.runtime.Composer composer, int changed);

    public final int getDoorClosedDescriptionRes() {
        return this.doorClosedDescriptionRes;
    }

    public final int getDoorClosedTitleRes() {
        return this.doorClosedTitleRes;
    }

    public final int getDoorOpenTitleRes() {
        return this.doorOpenTitleRes;
    }

    public final int getFeedbackTitleRes() {
        return this.feedbackTitleRes;
    }

    private final int doorClosedDescriptionRes;
    private final int doorClosedTitleRes;
    private final int doorOpenTitleRes;
    private final int feedbackTitleRes;
}
