/*
 * Builds the send-guide sheet for a parcel. HowToSendGuideBottomSheet places HowToSendGuide inside
 * a scrollbar column. HowToSendGuide shows a headline, then one of two step sets chosen by
 * ParcelTypeHelper.hasLabelCode, then a 32 dp spacer. The label-code path scans the parcel's
 * features for a DateFeature with the mailbox pick-up id. If one exists, step 2 is styled text
 * ending in the formatted date; otherwise step 2 is built from string resources. The QR path shows
 * two fixed steps, and each composable registers a Restart lambda that calls back into it with the
 * same captured arguments.
 */
package app.ui.pickuppoint;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.res.StringResources_androidKt;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import controller.extensions.DateTimeExtensionsKt;
import controller.extensions.ScrollbarModifierExtensionsKt;

import app.send.elements.ReceiptInfoStep;

import app.ui.texts.BodyTexts;
import app.ui.texts.HeadlineTextsKt;
import app.ui.texts.TextModifier;
import app.ui.texts.TitleTexts;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.font.FontWeight;

import java.util.ArrayList;
import java.util.Iterator;

import no.brarafen.sporing.controller.model.parcel.Parcel;
import no.brarafen.sporing.controller.model.parcel.elements.DateFeature;
import no.brarafen.sporing.controller.model.parcel.elements.Feature;
import no.brarafen.sporing.controller.model.parcel.elements.FeatureId;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.unit.Dp;

public abstract class HowToSendGuideKt {
    /**
     * Requires a non-null parcel: checkNotNullParameter throws before any UI is emitted. The
     * column here carries horizontal padding but no scrollbar, which HowToSendGuideBottomSheet
     * adds around it.
     */
    public static final void HowToSendGuide(final Parcel parcel, Composer parentComposer, final int changed) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Composer composer = parentComposer.r(1983722577);
        if (ComposerKt.I()) {
            ComposerKt.U(1983722577, changed, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.bottomsheet.HowToSendGuide (HowToSendGuide.kt:68)");
        }
        Modifier.Companion companion = Modifier.a_5;
        // Only size modifiers are applied here; unlike the return sheet, the scrollbar is not part
        // of this modifier.
        Modifier modifier = SizeKt.x(SizeKt.h(companion, 0.0f, 1, null), null, false, 3, null);
        // Also passed as the headline's bottom padding through paddingOf, so both spacings change
        // together.
        float padding = 16;
        Modifier paddedModifier = PaddingKt.k(modifier, Dp.p(padding), 0.0f, 2, null);
        composer.e(-483455358);
        MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.a.f(), Alignment.a.k(), composer, 0);
        composer.e(-1323940314);
        int compositeKeyHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap localMap = composer.F();
        ComposeUiNode.Companion node = ComposeUiNode.a0;
        Function0 factory = node.a();
        Function3 materializer = LayoutKt.b(paddedModifier);
        if (!(composer.v() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer.t();
        if (composer.n()) {
            composer.B(factory);
        } else {
            composer.H();
        }
        Composer updater = Updater.a(composer);
        Updater.b(updater, measurePolicy, node.c());
        Updater.b(updater, localMap, node.e());
        Function2 setKeyHash = node.b();
        // The same conditional key-hash write as in the other column layouts of this package:
        // skipped when the stored value already equals compositeKeyHash and the first check is
        // false.
        if (updater.n() || !Intrinsics.areEqual(updater.g(), Integer.valueOf(compositeKeyHash))) {
            updater.I(Integer.valueOf(compositeKeyHash));
            updater.z(Integer.valueOf(compositeKeyHash), setKeyHash);
        }
        materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.e(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
        HeadlineTextsKt.HeadlineBlackRes(2131821598, TextModifier.paddingOf$default(new TextModifier(), 0.0f, 0.0f, 0.0f, Dp.p(padding), 7, null), null, composer, 70, 4);
        // Chosen on every run of this method: a parcel for which hasLabelCode is true gets the
        // label-code steps, and any other parcel gets the QR steps.
        if (ParcelTypeHelper.INSTANCE.hasLabelCode(parcel)) {
            composer.e(1206176971);
            LabelCodeHowToSend(parcel, composer, 8);
            composer.N();
        } else {
            composer.e(1206177028);
            // Passes 0 as changed, so whether the QR steps are emitted again depends only on
            // composer.u() inside QrCodeHowToSend.
            QrCodeHowToSend(composer, 0);
            composer.N();
        }
        SpacerKt.a(SizeKt.i(companion, Dp.p(32)), composer, 6);
        composer.N();
        composer.O();
        composer.N();
        composer.N();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        ScopeUpdateScope endRestartGroup = composer.x();
        if (endRestartGroup != null) {
            // Re-runs this composable when its scope is invalidated.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    // Re-enters with the captured parcel; the captured changed value has its low
                    // bit set before it goes through RecomposeScopeImplKt.a.
                    HowToSendGuideKt.HowToSendGuide(parcel, restartComposer, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            endRestartGroup.a(new Restart());
        }
    }

    /**
     * Outer entry point that wraps HowToSendGuide in a column whose modifier starts from the
     * colored vertical scrollbar. The parcel is checked for null here and again by HowToSendGuide.
     */
    public static final void HowToSendGuideBottomSheet(final Parcel parcel, Composer parentComposer, final int changed) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Composer composer = parentComposer.r(2020415127);
        if (ComposerKt.I()) {
            ComposerKt.U(2020415127, changed, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.bottomsheet.HowToSendGuideBottomSheet (HowToSendGuide.kt:56)");
        }
        Modifier modifier = SizeKt.x(SizeKt.h(ScrollbarModifierExtensionsKt.verticalScrollBarWithColor$default(Modifier.a_5, 0L, 1, null), 0.0f, 1, null), null, false, 3, null);
        composer.e(-483455358);
        MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.a.f(), Alignment.a.k(), composer, 0);
        composer.e(-1323940314);
        int compositeKeyHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap localMap = composer.F();
        ComposeUiNode.Companion node = ComposeUiNode.a0;
        Function0 factory = node.a();
        Function3 materializer = LayoutKt.b(modifier);
        if (!(composer.v() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer.t();
        if (composer.n()) {
            composer.B(factory);
        } else {
            composer.H();
        }
        Composer updater = Updater.a(composer);
        Updater.b(updater, measurePolicy, node.c());
        Updater.b(updater, localMap, node.e());
        Function2 setKeyHash = node.b();
        if (updater.n() || !Intrinsics.areEqual(updater.g(), Integer.valueOf(compositeKeyHash))) {
            updater.I(Integer.valueOf(compositeKeyHash));
            updater.z(Integer.valueOf(compositeKeyHash), setKeyHash);
        }
        materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.e(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
        // HowToSendGuide builds its own padded column, so the content ends up in two nested
        // columns.
        HowToSendGuide(parcel, composer, 8);
        composer.N();
        composer.O();
        composer.N();
        composer.N();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        ScopeUpdateScope endRestartGroup = composer.x();
        if (endRestartGroup != null) {
            // Re-runs this composable when its scope is invalidated.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    HowToSendGuideKt.HowToSendGuideBottomSheet(parcel, restartComposer, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            endRestartGroup.a(new Restart());
        }
    }

    /**
     * Shows step 1, then a step 2 that depends on the mailbox pick-up feature, then a title and a
     * body text. The parcel is not null-checked here: it arrives either from HowToSendGuide after
     * that method's check, or through showLabelCodeHowToSend, which checks nothing.
     */
    private static final void LabelCodeHowToSend(final Parcel parcel, Composer composer, final int changed) {
        Composer composer2 = composer.r(769191199);
        if (ComposerKt.I()) {
            ComposerKt.U(769191199, changed, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.bottomsheet.LabelCodeHowToSende (HowToSendGuide.kt:85)");
        }
        ReceiptInfoStep.receiptInfoStepText(1, StringResources_androidKt.b(2131821607, composer2, 6), StringResources_androidKt.b(2131821606, composer2, 6), composer2, 6);
        FeatureId featureId = FeatureId.MAILBOX_PICK_UP_ORDERED;
        Iterable<Feature> features = (Iterable) parcel.getFeatures();
        // The first pass keeps only DateFeature elements and drops other Feature types. An empty
        // feature list leaves this list empty, and the search below then yields null.
        ArrayList<DateFeature> dateFeatures = new ArrayList<>();
        Iterator<Feature> featureIterator = features.iterator();
        while (featureIterator.hasNext()) {
            Object element = featureIterator.next();
            if (element instanceof DateFeature) {
                dateFeatures.add((DateFeature) element);
            }
        }
        // First date feature with the mailbox pick-up id, or null.
        Iterator<DateFeature> dateIterator = dateFeatures.iterator();
        DateFeature mailboxFeature;
        while (true) {
            if (!dateIterator.hasNext()) {
                mailboxFeature = null;
                break;
            }
            DateFeature candidate = dateIterator.next();
            // Compared with ==, so the id must be the same FeatureId instance. If several date
            // features carry it, the first in feature-list order is used.
            if (candidate.getId() == featureId) {
                mailboxFeature = candidate;
                break;
            }
        }
        // When found, step 2 takes an AnnotatedString from getParcelInMailboxText and therefore
        // uses receiptInfoStep instead of receiptInfoStepText. When not found, step 2's body is a
        // format resource whose single argument is another string resource.
        if (mailboxFeature != null) {
            composer2.e(708602250);
            ReceiptInfoStep.receiptInfoStep(2, StringResources_androidKt.b(2131821603, composer2, 6), getParcelInMailboxText(mailboxFeature, composer2, 8), composer2, 6);
            composer2.N();
        } else {
            composer2.e(708602496);
            ReceiptInfoStep.receiptInfoStepText(2, StringResources_androidKt.b(2131821599, composer2, 6), StringResources_androidKt.c(2131821600, new Object[]{StringResources_androidKt.b(2131820829, composer2, 6)}, composer2, 70), composer2, 6);
            composer2.N();
        }
        // The title and body are shown after step 2 on both paths.
        TitleTexts.TitleBlackRes(2131821604, null, null, composer2, 6, 6);
        BodyTexts.BodyBlackTextRes(2131821605, null, null, composer2, 6, 6);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        ScopeUpdateScope endRestartGroup = composer2.x();
        if (endRestartGroup != null) {
            // Re-runs this composable when its scope is invalidated.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    // Routes through the public showLabelCodeHowToSend, which forwards its
                    // arguments unchanged to the private LabelCodeHowToSend.
                    HowToSendGuideKt.showLabelCodeHowToSend(parcel, restartComposer, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            endRestartGroup.a(new Restart());
        }
    }

    /**
     * Two fixed steps from string resources, independent of any parcel data.
     */
    public static final void QrCodeHowToSend(Composer parentComposer, final int changed) {
        Composer composer = parentComposer.r(-1449735910);
        // Emits the steps when changed is nonzero or composer.u() is false. Only the case where
        // changed is 0 and u() is true takes the composer.A() branch instead.
        if (changed != 0 || !composer.u()) {
            if (ComposerKt.I()) {
                ComposerKt.U(-1449735910, changed, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.bottomsheet.QrCodeHowToSend (HowToSendGuide.kt:112)");
            }
            ReceiptInfoStep.receiptInfoStepText(1, StringResources_androidKt.b(2131821612, composer, 6), StringResources_androidKt.b(2131821613, composer, 6), composer, 6);
            ReceiptInfoStep.receiptInfoStepText(2, StringResources_androidKt.b(2131821609, composer, 6), StringResources_androidKt.b(2131821610, composer, 6), composer, 6);
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        } else {
            composer.A();
        }
        ScopeUpdateScope endRestartGroup = composer.x();
        if (endRestartGroup != null) {
            // Re-runs this composable when its scope is invalidated.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    HowToSendGuideKt.QrCodeHowToSend(restartComposer, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            endRestartGroup.a(new Restart());
        }
    }

    /**
     * Public pass-through to LabelCodeHowToSend with the same three arguments; the Restart lambda
     * in that method re-enters through here.
     */
    public static final void showLabelCodeHowToSend(Parcel parcel, Composer composer, int changed) {
        LabelCodeHowToSend(parcel, composer, changed);
    }

    /**
     * Returns text built as a resource prefix, a space, then the formatted date, and only the date
     * part carries the SpanStyle. Example: prefix P and date D give P + ' ' + D, with the style
     * covering just the characters of D.
     */
    private static final AnnotatedString getParcelInMailboxText(DateFeature dateFeature, Composer composer, int changed) {
        composer.e(-1470874807);
        if (ComposerKt.I()) {
            ComposerKt.U(-1470874807, changed, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.bottomsheet.getParcelInMailboxText (HowToSendGuide.kt:126)");
        }
        // formatRelativeDateFull receives the feature's date, a value read through composer.o from
        // AndroidCompositionLocals_androidKt, and three true flags. Its result is appended as-is.
        String dateAndTimeText = DateTimeExtensionsKt.formatRelativeDateFull(dateFeature.getDate(), composer.o(AndroidCompositionLocals_androidKt.g()), true, true, true);
        AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
        // The space is appended before the style index is taken, so it stays outside the styled
        // range.
        builder.h(StringResources_androidKt.b(2131821602, composer, 6) + ' ');
        int styleIndex = builder.k(new SpanStyle(0L, 0L, FontWeight.b.a(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65531, null));
        // builder.j(styleIndex) sits in finally, so the index returned by builder.k is handed back
        // even if appending the date throws.
        try {
            builder.h(dateAndTimeText);
            Unit unit = Unit.INSTANCE;
        } finally {
            builder.j(styleIndex);
        }
        AnnotatedString annotatedString = builder.m();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.N();
        return annotatedString;
    }
}
