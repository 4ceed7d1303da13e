/*
 * Draws the body of the empty-list card: a column with an icon, a heading adjusted to the selected
 * tab, an explanatory text and an add button. Like ErrorCardContent, it is a three-argument lambda
 * whose invoke unboxes its arguments and forwards them to drawSelectedTab. The heading passes
 * through HomePageParcelListNotPresentKt.applyToFromText, so FROM_ME and TO_ME get their own
 * wording. The add button calls the captured onAddParcelClicked.
 */
package homepage2;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.ui.texts.BodyTexts;
import app.ui.texts.TextModifier;
import app.ui.texts.TitleTexts;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.text.style.TextAlign;

import no.brarafen.sporing.R;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import no.brarafen.sporing.controller.ui.parcelList.elements.tabs.ParcelListTab;

import buttons.ButtonIcon;
import buttons.FlatButtonKt;

final class SelectedTabContent extends Lambda implements Function3 {
    final Function0 onAddParcelClicked;
    /**
     * Read on every draw to pick the heading wording, and never changed after construction.
     */
    final ParcelListTab selectedTab;

    SelectedTabContent(ParcelListTab selectedTab, Function0 onAddParcelClicked) {
        super(3);
        this.selectedTab = selectedTab;
        this.onAddParcelClicked = onAddParcelClicked;
    }

    /**
     * whiteCardScope is only null-checked, since all children are placed inside the column emitted
     * below.
     */
    public final void drawSelectedTab(ColumnScope whiteCardScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(whiteCardScope, "$this$WhiteCard");
        // When changed masked with 81 equals 16 and composer.u() is true, only composer.A() runs
        // and nothing below is emitted.
        if ((changed & 81) == 16 && composer.u()) {
            composer.A();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.U(522340590, changed, -1, "no.brarafen.sporing.controller.ui.homePage.elements.HomePageParcelListNotPresent.<anonymous>.<anonymous> (HomePageParcelListNotPresent.kt:85)");
            }
            Modifier.Companion modifierCompanion = Modifier.a_5;
            float padding = 16;
            // The column itself carries the 16 padding, and each child adds its own spacing inside
            // it.
            Modifier columnModifier = PaddingKt.i(modifierCompanion, Dp.p(padding));
            // The single horizontal alignment from Alignment.a.g() is passed to the column's
            // measure policy, so all children share it.
            Alignment.Horizontal horizontalAlignment = Alignment.a.g();
            ParcelListTab selectedTab = this.selectedTab;
            Function0 onAddParcelClicked = this.onAddParcelClicked;
            // Centered column: icon, heading, text and add button
            composer.e(-483455358);
            MeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.a.f(), horizontalAlignment, composer, 48);
            composer.e(-1323940314);
            int keyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.F();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.a0;
            Function0 constructor = nodeCompanion.a();
            Function3 materializer = LayoutKt.b(columnModifier);
            // If the object returned by composer.v() is not an Applier, ComposablesKt.c() is
            // called before the node is started.
            if (!(composer.v() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.t();
            // composer.n() chooses between passing constructor to composer.B and calling
            // composer.H(). Both paths then continue to the updater steps.
            if (composer.n()) {
                composer.B(constructor);
            } else {
                composer.H();
            }
            Composer updater = Updater.a(composer);
            Updater.b(updater, columnMeasurePolicy, nodeCompanion.c());
            Updater.b(updater, localMap, nodeCompanion.e());
            Function2 setKeyHash = nodeCompanion.b();
            if (updater.n() || !Intrinsics.areEqual(updater.g(), keyHash)) {
                updater.I(keyHash);
                updater.z(keyHash, setKeyHash);
            }
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.e(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // The icon gets 8 of spacing above it (smallPadding) and 16 below it (bottomPadding).
            Painter iconPainter = PainterResources_androidKt.d(R.drawable.shape_drawable_notification_icon_empty_list, composer, 6);
            float bottomPadding = Dp.p(padding);
            float smallPadding = 8;
            IconKt.a(iconPainter, null, PaddingKt.m(modifierCompanion, 0.0f, Dp.p(smallPadding), 0.0f, bottomPadding, 5, null),
                    MaterialTheme.a.a(composer, MaterialTheme.b).F(), composer, 56, 0);
            // The base heading string is resolved first and then wrapped for the tab. For tabs
            // other than FROM_ME and TO_ME, it is shown unchanged.
            String heading = HomePageParcelListNotPresentKt.applyToFromText(StringResources_androidKt.b(R.string.feature_home_notPresent_heading_text, composer, 6), selectedTab, composer, 0);
            androidx.compose.ui.text.style.TextAlign.Companion alignCompanion = TextAlign.b;
            // The heading and the body each read alignCompanion.a() separately and wrap it with
            // TextAlign.h, so both end up with the same alignment value.
            int headingAlign = alignCompanion.a();
            TitleTexts.TitleBlack(heading, TextModifier.paddingOf$default(new TextModifier(), 0.0f, 0.0f, 0.0f, Dp.p(smallPadding), 7, null), TextAlign.h(headingAlign), composer, 64, 0);
            int textAlign = alignCompanion.a();
            // The body text has 16 of bottom spacing, which separates it from the add button.
            BodyTexts.BodyBlackTextRes(R.string.feature_home_notPresent_text, TextModifier.paddingOf$default(new TextModifier(), 0.0f, 0.0f, 0.0f, Dp.p(padding), 7, null), TextAlign.h(textAlign), composer, 70, 0);
            ButtonIcon plusIcon = ButtonIcon.Companion.left(R.drawable.shape_drawable_plus_icon, composer, 54);
            // onAddParcelClicked is handed to the button unchanged and is the button's only
            // handler.
            FlatButtonKt.flatButton(StringResources_androidKt.b(R.string.feature_home_notPresent_addParcelButton, composer, 6), plusIcon, null, onAddParcelClicked, composer, 64, 4);
            // These N and O calls close the column groups in the reverse of the order they were
            // opened. They must stay balanced with the e() calls above.
            composer.N();
            composer.O();
            composer.N();
            composer.N();
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object scope, Object composerObject, Object changedObject) {
        // changedObject is unboxed through Number.intValue, so a non-Number argument fails with
        // ClassCastException.
        drawSelectedTab((ColumnScope) scope, (Composer) composerObject, ((Number) changedObject).intValue());
        return Unit.INSTANCE;
    }
}
