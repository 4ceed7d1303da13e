/*
 * Picks one status entry for a parcel and draws it as a card with an illustration, an optional
 * title, a message and an optional button. statusCard asks StatusCardData.Companion.getAllValid
 * for the valid entries, given the Context and prireToData, and rebuilds that list only when
 * Q(prireToData) returns true or g() returns Composer.a.a(). An empty list means no card is drawn.
 * The card nests a column, a row holding a 64 dp illustration on a circle coloured by
 * StatusCardTextColor, and an inner column of texts. Pressing the button hands the entry's
 * getStatusCard() value to the caller's onClick.
 */
package app.prireto.elements;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import android.content.Context;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.card.CardsKt;
import app.parcel.ui.PrireToData;
import app.ui.texts.BodyTexts;
import app.ui.texts.TextModifier;
import app.ui.texts.TitleTexts;
import buttons.SecondaryButtons;
import elvitix.DrawKt;
import elvitix.DrawableRequest;
import elvitix.DrawableSpec;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.List;
import no.brarafen.sporing.controller.model.prireTo.StatusCardData;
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
import androidx.compose.ui.unit.DpKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class StatusCardKt {
    /**
     * A null prireToData or onClick fails the checks at entry. i carries the caller's bit flags
     * and is only forwarded to ComposerKt.U and, with bit 0 set, to the re-run lambda.
     */
    public static final void statusCard(
            final PrireToData prireToData,
            final Function1 onClick,
            Composer composer,
            final int i) {
        Intrinsics.checkNotNullParameter(prireToData, "prireToData");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composerR = composer.r(2093838304);
        if (ComposerKt.I()) {
            ComposerKt.U(
                    2093838304,
                    i,
                    -1,
                    "no.brarafen.sporing.controller.ui.prireTo.elements.StatusCard (StatusCard.kt:160)");
        }
        // The Context is read through composerR.o and passed to getAllValid. It is not part of the
        // rebuild test below, so a different Context alone does not recompute the list.
        Context context = composerR.o(AndroidCompositionLocals_androidKt.g());
        composerR.e(-1285240235);
        boolean zQ = composerR.Q(prireToData);
        Object objG2 = composerR.g();
        // The stored list is reused unless Q(prireToData) is true or g() still returns
        // Composer.a.a().
        if (zQ || objG2 == Composer.a.a()) {
            objG2 = StatusCardData.Companion.getAllValid(context, prireToData);
            composerR.I(objG2);
        }
        composerR.N();
        // Only the first valid status card is shown
        final StatusCardData statusCardData = (StatusCardData) CollectionsKt.firstOrNull((List) objG2);
        // An empty list gives null from firstOrNull, so no card is drawn, but the re-run lambda is
        // still registered below.
        if (statusCardData != null) {
            final class StatusCardContent extends Lambda implements Function3 {
                StatusCardContent() {
                    super(3);
                }

                @Override
                public Object invoke(
                        Object obj, Object obj2, Object obj3) {
                    drawContent((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                public final void drawContent(
                        ColumnScope WhiteCard, Composer composer2, int i2) {
                    Intrinsics.checkNotNullParameter(WhiteCard, "$this$WhiteCard");
                    // 81 is 64 + 16 + 1, so the body returns early only when bit 4 of i2 is set,
                    // bits 0 and 6 are clear, and u() is true.
                    if ((i2 & 81) == 16 && composer2.u()) {
                        composer2.A();
                        return;
                    }
                    if (ComposerKt.I()) {
                        ComposerKt.U(
                                1391621857,
                                i2,
                                -1,
                                "no.brarafen.sporing.controller.ui.prireTo.elements.StatusCard.<anonymous>.<anonymous> (StatusCard.kt:166)");
                    }
                    // These final locals are what the button's click lambda captures.
                    final StatusCardData statusCardData2 = statusCardData;
                    final Function1 function1 = onClick;
                    composer2.e(-483455358);
                    Modifier.Companion modifierCompanion =
                            Modifier.a_5;
                    Arrangement arrangement = Arrangement.a;
                    Arrangement.Vertical verticalArrangementF =
                            arrangement.f();
                    Alignment.Companion alignment = Alignment.a;
                    MeasurePolicy measurePolicyA =
                            ColumnKt.a(
                                    verticalArrangementF, alignment.k(), composer2, 0);
                    composer2.e(-1323940314);
                    int iA = ComposablesKt.a(composer2, 0);
                    CompositionLocalMap compositionLocalMapF = composer2.F();
                    ComposeUiNode.Companion composeUiNodeCompanion =
                            ComposeUiNode.a0;
                    Function0 functionA = composeUiNodeCompanion.a();
                    // The outer column gets the bare modifier companion. The modifier built with
                    // PaddingKt.i and f goes on the row one level down instead.
                    Function3 function3B =
                            LayoutKt.b(modifierCompanion);
                    if (!(composer2.v() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    composer2.t();
                    if (composer2.n()) {
                        composer2.B(functionA);
                    } else {
                        composer2.H();
                    }
                    Composer composerA = Updater.a(composer2);
                    Updater.b(composerA, measurePolicyA, composeUiNodeCompanion.c());
                    Updater.b(composerA, compositionLocalMapF, composeUiNodeCompanion.e());
                    Function2 function2B = composeUiNodeCompanion.b();
                    if (composerA.n() || !Intrinsics.areEqual(composerA.g(), Integer.valueOf(iA))) {
                        composerA.I(Integer.valueOf(iA));
                        composerA.z(Integer.valueOf(iA), function2B);
                    }
                    function3B.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                    composer2.e(2058660585);
                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
                    // f = 16, through Dp.p, sizes the row's modifier, the spacer after the
                    // illustration and the spacer before the button.
                    float f = 16;
                    Modifier modifierI =
                            PaddingKt.i(modifierCompanion, Dp.p(f));
                    Alignment.Vertical verticalAlignmentI = alignment.i();
                    composer2.e(693286680);
                    MeasurePolicy measurePolicyA2 =
                            RowKt.a(Arrangement.a.e(), verticalAlignmentI, composer2, 48);
                    composer2.e(-1323940314);
                    int iA2 = ComposablesKt.a(composer2, 0);
                    CompositionLocalMap compositionLocalMapF2 = composer2.F();
                    Function0 functionA2 = composeUiNodeCompanion.a();
                    Function3 function3B2 = LayoutKt.b(modifierI);
                    if (!(composer2.v() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    composer2.t();
                    if (composer2.n()) {
                        composer2.B(functionA2);
                    } else {
                        composer2.H();
                    }
                    Composer composerA2 = Updater.a(composer2);
                    Updater.b(composerA2, measurePolicyA2, composeUiNodeCompanion.c());
                    Updater.b(composerA2, compositionLocalMapF2, composeUiNodeCompanion.e());
                    Function2 function2B2 = composeUiNodeCompanion.b();
                    if (composerA2.n() || !Intrinsics.areEqual(composerA2.g(), Integer.valueOf(iA2))) {
                        composerA2.I(Integer.valueOf(iA2));
                        composerA2.z(Integer.valueOf(iA2), function2B2);
                    }
                    function3B2.invoke(
                            SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                    composer2.e(2058660585);
                    // f1 = 64 fills both DpKt.b arguments, so the two dimensions are equal. In
                    // toDrawableSpec$default, mask 5 (binary 101) sets bits 0 and 2, so the two
                    // null arguments take their defaults while the DpKt.b size and the
                    // BackgroundCircle are used as given.
                    float f1 = 64;
                    DrawKt.draw(
                            DrawableRequest.toDrawableSpec$default(
                                    DrawableRequest.Companion.illustration(statusCardData2.getIllustration()), null,
                                    DpKt.b(Dp.p(f1), Dp.p(f1)), null,
                                    new DrawableSpec.BackgroundCircle(StatusCardTextColor.INSTANCE, Dp.p(0), null),
                                    5, null),
                            composer2,
                            0);
                    SpacerKt.a(
                            SizeKt.t(
                                    modifierCompanion,
                                    Dp.p(f)),
                            composer2,
                            6);
                    // The inner column holds the texts and sits in the row after the illustration
                    // and the spacer.
                    composer2.e(-483455358);
                    Modifier.Companion modifierCompanion2 = Modifier.a_5;
                    MeasurePolicy measurePolicyA3 =
                            ColumnKt.a(
                                    Arrangement.a.f(), Alignment.a.k(), composer2, 0);
                    composer2.e(-1323940314);
                    int iA3 = ComposablesKt.a(composer2, 0);
                    CompositionLocalMap compositionLocalMapF3 = composer2.F();
                    Function0 functionA3 = composeUiNodeCompanion.a();
                    Function3 function3B3 = LayoutKt.b(modifierCompanion2);
                    if (!(composer2.v() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    composer2.t();
                    if (composer2.n()) {
                        composer2.B(functionA3);
                    } else {
                        composer2.H();
                    }
                    Composer composerA3 = Updater.a(composer2);
                    Updater.b(composerA3, measurePolicyA3, composeUiNodeCompanion.c());
                    Updater.b(composerA3, compositionLocalMapF3, composeUiNodeCompanion.e());
                    Function2 function2B3 = composeUiNodeCompanion.b();
                    if (composerA3.n() || !Intrinsics.areEqual(composerA3.g(), Integer.valueOf(iA3))) {
                        composerA3.I(Integer.valueOf(iA3));
                        composerA3.z(Integer.valueOf(iA3), function2B3);
                    }
                    function3B3.invoke(
                            SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                    composer2.e(2058660585);
                    String title = statusCardData2.getTitle();
                    // e(1013677550) is opened before the null test and closed by N() after it, so
                    // the pair stays balanced whether or not there is a title. A null title leaves
                    // the message first in the column.
                    composer2.e(1013677550);
                    if (title != null) {
                        TitleTexts.TitleBlack(title, null, null, composer2, 0, 6);
                    }
                    composer2.N();
                    // In paddingOf$default, mask 13 (binary 1101) marks arguments 0, 2 and 3 for
                    // defaults, so only the second value, 4 dp, is set explicitly.
                    BodyTexts.BodyBlackText(
                            statusCardData2.getMessage(),
                            TextModifier.paddingOf$default(
                                    new TextModifier(), 0.0f, Dp.p(4), 0.0f, 0.0f, 13, null),
                            null,
                            composer2,
                            64,
                            4);
                    // A null value means neither the spacer nor the button is drawn. e(967749259)
                    // is opened before the test and closed after the if, as with the title.
                    Number buttonTextRes = statusCardData2.getButtonTextRes();
                    composer2.e(967749259);
                    if (buttonTextRes != null) {
                        int iIntValue = buttonTextRes.intValue();
                        SpacerKt.a(
                                SizeKt.i(
                                        Modifier.a_5, Dp.p(f)),
                                composer2,
                                6);
                        String buttonText = StringResources_androidKt.b(iIntValue, composer2, 0);
                        composer2.e(961816140);
                        // Using | rather than || means l(function1) and Q(statusCardData2) are
                        // both called on every pass. The click lambda captures both values and is
                        // rebuilt when either call returns true or g() returns Composer.a.a().
                        boolean changed = composer2.l(function1) | composer2.Q(statusCardData2);
                        Object objG5 = composer2.g();
                        if (changed || objG5 == Composer.a.a()) {
                            final class StatusButtonClick extends Lambda implements Function0 {
                                StatusButtonClick() {
                                    super(0);
                                }

                                public final void click() {
                                    // onClick receives the entry's getStatusCard() value, not the
                                    // StatusCardData itself.
                                    function1.invoke(statusCardData2.getStatusCard());
                                }

                                @Override
                                public Object invoke() {
                                    click();
                                    return Unit.INSTANCE;
                                }
                            }
                            objG5 = new StatusButtonClick();
                            composer2.I(objG5);
                        }
                        Function0 onButtonClick = (Function0) objG5;
                        composer2.N();
                        SecondaryButtons.secondarySmallButton(
                                buttonText,
                                null,
                                null,
                                null,
                                onButtonClick,
                                composer2,
                                0,
                                14);
                    }
                    // This first N() closes e(967749259). The next twelve calls close the inner
                    // column, the row and the outer column, in that order, four calls each; the
                    // three O() calls pair with the three t() calls.
                    composer2.N();
                    composer2.N();
                    composer2.O();
                    composer2.N();
                    composer2.N();
                    composer2.N();
                    composer2.O();
                    composer2.N();
                    composer2.N();
                    composer2.N();
                    composer2.O();
                    composer2.N();
                    composer2.N();
                    if (ComposerKt.I()) {
                        ComposerKt.T();
                    }
                }
            }
            // The content lambda is registered under key 1391621857, the same number its body
            // passes to ComposerKt.U, and StatusCardAnalytics.INSTANCE is the card's second
            // argument.
            CardsKt.WhiteCard(
                    null,
                    StatusCardAnalytics.INSTANCE,
                    ComposableLambdaKt.b(
                            composerR,
                            1391621857,
                            true,
                            new StatusCardContent()),
                    composerR,
                    432,
                    1);
        }
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        // The re-run lambda is registered whenever x() returns non-null, including when no card
        // was drawn.
        ScopeUpdateScope scopeUpdateScopeX = composerR.x();
        if (scopeUpdateScopeX != null) {
            final class StatusCardRecompose extends Lambda implements Function2 {
                StatusCardRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i2) {
                    // Calls statusCard again with the captured prireToData and onClick and
                    // RecomposeScopeImplKt.a(i | 1), which is i with bit 0 forced on.
                    StatusCardKt.statusCard(prireToData, onClick, composer2, RecomposeScopeImplKt.a(i | 1));
                }
            }
            scopeUpdateScopeX.a(new StatusCardRecompose());
        }
    }
}
