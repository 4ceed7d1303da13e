/*
 * Draws the body of the error card as a three-argument lambda: a row holding a 48-unit icon,
 * followed by a column with a title, the error message and a retry button. The four constructor
 * values are captured once, and drawErrorCard reads them on every call. invoke only unboxes its
 * three Object arguments and forwards them. The message is built by ErrorMessageKt.getErrorMessage
 * from the captured error and context. It is kept in the composer slot, so later draws with the
 * same isLoading reuse the stored text.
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

import controller.extensions.ErrorMessageKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;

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

import buttons.SecondaryButtons;

/**
 * Holds the arguments that HomePageParcelListNotPresentKt passes when it builds the error card.
 * super(3) matches the three parameters that invoke accepts.
 */
final class ErrorCardContent extends Lambda implements Function3 {
    final Context context;
    final boolean isLoading;
    /**
     * Passed unchanged to the retry button as its click handler, and never called in this class.
     */
    final Function0 onPageRefreshClicked;
    final Throwable error;

    ErrorCardContent(boolean isLoading, Throwable error, Context context, Function0 onPageRefreshClicked) {
        super(3);
        this.isLoading = isLoading;
        this.error = error;
        this.context = context;
        this.onPageRefreshClicked = onPageRefreshClicked;
    }

    /**
     * whiteCardScope is only null-checked and is not otherwise used, since every child goes into
     * the row emitted below. changed is the bit set supplied by the caller.
     */
    public final void drawErrorCard(ColumnScope whiteCardScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(whiteCardScope, "$this$WhiteCard");
        // When changed masked with 81 equals 16 and composer.u() is true, none of the layout below
        // is emitted and only composer.A() runs.
        if ((changed & 81) == 16 && composer.u()) {
            composer.A();
        } else {
            // ComposerKt.U here and ComposerKt.T at the end are both gated on ComposerKt.I(), so
            // they always run as a pair or not at all.
            if (ComposerKt.I()) {
                ComposerKt.U(-1188937777, changed, -1, "no.brarafen.sporing.controller.ui.homePage.elements.HomePageParcelListNotPresent.<anonymous>.<anonymous> (HomePageParcelListNotPresent.kt:62)");
            }
            Modifier.Companion modifierCompanion = Modifier.a_5;
            // This one value, 16, sets the row padding, the icon's end spacing and the message's
            // bottom spacing, so changing it moves all three together.
            float padding = 16;
            Modifier rowModifier = PaddingKt.i(modifierCompanion, Dp.p(padding));
            Alignment.Companion alignmentCompanion = Alignment.a;
            Alignment.Vertical verticalAlignment = alignmentCompanion.i();
            // The fields are copied into locals, so the emitting code below reads only these
            // locals.
            boolean isLoading = this.isLoading;
            Throwable error = this.error;
            Context context = this.context;
            Function0 onPageRefreshClicked = this.onPageRefreshClicked;
            // Row: icon followed by the text column
            composer.e(693286680);
            Arrangement arrangement = Arrangement.a;
            // The row's measure policy combines the arrangement from arrangement.e() with the
            // vertical alignment taken from alignmentCompanion.i().
            MeasurePolicy rowMeasurePolicy = RowKt.a(arrangement.e(), verticalAlignment, composer, 48);
            composer.e(-1323940314);
            int rowKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap rowLocalMap = composer.F();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.a0;
            Function0 rowConstructor = nodeCompanion.a();
            Function3 rowMaterializer = LayoutKt.b(rowModifier);
            // If the object returned by composer.v() is not an Applier, ComposablesKt.c() is
            // called before any node is started.
            if (!(composer.v() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.t();
            // composer.n() chooses between passing rowConstructor to composer.B and calling
            // composer.H(). Both paths then continue to the same updater steps.
            if (composer.n()) {
                composer.B(rowConstructor);
            } else {
                composer.H();
            }
            Composer rowUpdater = Updater.a(composer);
            Updater.b(rowUpdater, rowMeasurePolicy, nodeCompanion.c());
            Updater.b(rowUpdater, rowLocalMap, nodeCompanion.e());
            Function2 rowSetKeyHash = nodeCompanion.b();
            if (rowUpdater.n() || !Intrinsics.areEqual(rowUpdater.g(), rowKeyHash)) {
                rowUpdater.I(rowKeyHash);
                rowUpdater.z(rowKeyHash, rowSetKeyHash);
            }
            rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.e(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.a;
            // The icon has a null description, and its modifier adds 16 of end spacing before
            // fixing the size at 48.
            IconKt.a(PainterResources_androidKt.d(R.drawable.shape_drawable_notification_icon_not_found, composer, 6), null,
                    SizeKt.p(PaddingKt.m(modifierCompanion, 0.0f, 0.0f, Dp.p(padding), 0.0f, 11, null), Dp.p(48)),
                    MaterialTheme.a.a(composer, MaterialTheme.b).F(), composer, 440, 0);
            // Error message is remembered and recomputed when isLoading changes
            composer.e(1542140716);
            // The message is rebuilt when composer.c(isLoading) returns true or when the slot
            // still holds Composer.a.a(). Otherwise the stored object is reused.
            boolean loadingChanged = composer.c(isLoading);
            Object rememberedMessage = composer.g();
            if (loadingChanged || rememberedMessage == Composer.a.a()) {
                // The freshly built message is stored with composer.I, so the next draw finds it
                // in the slot.
                rememberedMessage = ErrorMessageKt.getErrorMessage(error, context, 2131820556);
                composer.I(rememberedMessage);
            }
            // The cast relies on the slot holding only what this block stored, which is the String
            // returned by getErrorMessage.
            String errorMessage = (String) rememberedMessage;
            // Closes the group opened for the cached message before the column's own group is
            // opened.
            composer.N();
            composer.e(-483455358);
            MeasurePolicy columnMeasurePolicy = ColumnKt.a(arrangement.f(), alignmentCompanion.k(), composer, 0);
            composer.e(-1323940314);
            int columnKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap columnLocalMap = composer.F();
            Function0 columnConstructor = nodeCompanion.a();
            // The column gets the bare modifierCompanion, so it has no padding of its own. Spacing
            // comes from the row and the text modifiers.
            Function3 columnMaterializer = LayoutKt.b(modifierCompanion);
            if (!(composer.v() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.t();
            if (composer.n()) {
                composer.B(columnConstructor);
            } else {
                composer.H();
            }
            Composer columnUpdater = Updater.a(composer);
            Updater.b(columnUpdater, columnMeasurePolicy, nodeCompanion.c());
            Updater.b(columnUpdater, columnLocalMap, nodeCompanion.e());
            Function2 columnSetKeyHash = nodeCompanion.b();
            if (columnUpdater.n() || !Intrinsics.areEqual(columnUpdater.g(), columnKeyHash)) {
                columnUpdater.I(columnKeyHash);
                columnUpdater.z(columnKeyHash, columnSetKeyHash);
            }
            columnMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.e(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // The title has 8 of bottom spacing and the message has 16, which separates title,
            // message and button.
            TitleTexts.TitleBlackRes(R.string.generic_objectNotFound_text, TextModifier.paddingOf$default(new TextModifier(), 0.0f, 0.0f, 0.0f, Dp.p(8), 7, null), null, composer, 70, 4);
            BodyTexts.BodyBlackText(errorMessage, TextModifier.paddingOf$default(new TextModifier(), 0.0f, 0.0f, 0.0f, Dp.p(padding), 7, null), null, composer, 64, 4);
            SecondaryButtons.secondarySmallButton(StringResources_androidKt.b(R.string.generic_retry_button_text, composer, 6), null, null, null, onPageRefreshClicked, composer, 0, 14);
            // These N and O calls close the column groups and then the row groups, in the reverse
            // of the order they were opened. Adding or removing an e() call above needs a matching
            // change here.
            composer.N();
            composer.O();
            composer.N();
            composer.N();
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
        drawErrorCard((ColumnScope) scope, (Composer) composerObject, ((Number) changedObject).intValue());
        return Unit.INSTANCE;
    }
}
