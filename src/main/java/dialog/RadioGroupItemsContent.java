/*
 * Builds the dialog body: a column padded by 24 dp holding the title, one TextRadioButton per
 * entry of items, and a row with a save button. A radio button is checked when its value equals
 * the current value in selectedState, and it gets a RadioItemSelectAction that writes that value.
 * The save button gets a remembered RadioItemSaveAction that calls onDismiss and then onSave with
 * the state's value. The instance carries RadioGroupDialog's inputs as fields and renders them on
 * each invoke.
 */
package dialog;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import no.brarafen.sporing.controller.R;

import selectioncontrols.TextRadioButtonKt;

import app.ui.texts.HeadlineSmallTextsKt;
import app.ui.texts.TextModifier;

final class RadioGroupItemsContent extends Lambda implements Function2 {
    /**
     * The fields are set once, when RadioGroupDialog builds the content; invoke copies them into
     * locals before composing.
     */
    final String title;
    final Map items;
    final MutableState selectedState;
    final Function0 onDismiss;
    final Function1 onSave;

    RadioGroupItemsContent(String title, Map items, MutableState selectedState, Function0 onDismiss, Function1 onSave) {
        super(2);
        this.title = title;
        this.items = items;
        this.selectedState = selectedState;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The body is skipped only when the masked flags equal 2 and composer.u() is true;
        // otherwise the whole tree below is emitted.
        if ((changed & 11) == 2 && composer.u()) {
            composer.A();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.traceEventStart(684775401, changed, -1, "com.example.tracking.controller.ui.shared.dialog.RadioGroupDialog.<anonymous>.<anonymous> (RadioGroupDialog.kt:53)");
            }
            Modifier columnModifier = PaddingKt.i(Modifier.Companion, Dp.p(24));
            String titleText = this.title;
            Map itemMap = this.items;
            MutableState state = this.selectedState;
            Function0 dismissAction = this.onDismiss;
            Function1 saveAction = this.onSave;
            // The closing sequence at the end matches each e call here and in the row with one N,
            // and each t call with one O, in reverse order. Adding or removing a node means
            // keeping that pairing.
            composer.e(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.a(Arrangement.INSTANCE.f(), Alignment.Companion.k(), composer, 0);
            composer.e(-1323940314);
            int columnKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap columnLocals = composer.F();
            ComposeUiNode.Companion columnNode = ComposeUiNode.Companion;
            Function0 columnConstructor = columnNode.a();
            Function3 columnMaterializer = LayoutKt.b(columnModifier);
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
            Updater.b(columnUpdater, columnPolicy, columnNode.c());
            Updater.b(columnUpdater, columnLocals, columnNode.e());
            Function2 setColumnKeyHash = columnNode.b();
            if (columnUpdater.n() || !Intrinsics.areEqual(columnUpdater.g(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.I(Integer.valueOf(columnKeyHash));
                columnUpdater.z(Integer.valueOf(columnKeyHash), setColumnKeyHash);
            }
            columnMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.e(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            TextModifier textModifier = new TextModifier();
            float spacing = 16;
            // padding$default gets mask 7, which marks its first three arguments as defaulted
            // under Kotlin's $default convention. That leaves only the fourth argument, 16 dp,
            // explicit. ClearSemanticsBlock is then applied to the title text.
            HeadlineSmallTextsKt.HeadlineSmallBlackText(titleText, TextModifier.padding$default(textModifier, 0.0F, 0.0F, 0.0F, Dp.p(spacing), 7, null).applyPropertiesInspectable(ClearSemanticsBlock.INSTANCE), null, composer, 64, 4);
            composer.e(-123778301);
            // The buttons follow the map's entrySet iteration order. Keys are the labels shown,
            // and values are what the state stores, so two entries with equal values both show as
            // checked.
            for (Map.Entry entry : (Set<Map.Entry>) itemMap.entrySet()) {
                String label = (String) entry.getKey();
                Object value = entry.getValue();
                // Intrinsics.areEqual accepts null, so a null value matches a null selection.
                TextRadioButtonKt.TextRadioButton(Intrinsics.areEqual(value, RadioGroupDialogKt.getState(state)), label, null, null, new RadioItemSelectAction(value, state), composer, 0, 12);
            }
            composer.N();
            Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.c();
            // PaddingKt.m gets mask 13 (1 + 4 + 8), which leaves only its second argument, 16 dp,
            // explicit.
            Modifier rowModifier = PaddingKt.m(SizeKt.h(Modifier.Companion, 0.0F, 1, null), 0.0F, Dp.p(spacing), 0.0F, 0.0F, 13, null);
            composer.e(693286680);
            MeasurePolicy rowPolicy = RowKt.a(rowArrangement, Alignment.Companion.l(), composer, 6);
            composer.e(-1323940314);
            int rowKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap rowLocals = composer.F();
            ComposeUiNode.Companion rowNode = ComposeUiNode.Companion;
            Function0 rowConstructor = rowNode.a();
            Function3 rowMaterializer = LayoutKt.b(rowModifier);
            if (!(composer.v() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.t();
            if (composer.n()) {
                composer.B(rowConstructor);
            } else {
                composer.H();
            }
            Composer rowUpdater = Updater.a(composer);
            Updater.b(rowUpdater, rowPolicy, rowNode.c());
            Updater.b(rowUpdater, rowLocals, rowNode.e());
            Function2 setRowKeyHash = rowNode.b();
            if (rowUpdater.n() || !Intrinsics.areEqual(rowUpdater.g(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.I(Integer.valueOf(rowKeyHash));
                rowUpdater.z(Integer.valueOf(rowKeyHash), setRowKeyHash);
            }
            rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.e(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            composer.e(-1613645184);
            // Reuse the remembered save action unless one of its inputs changed.
            boolean changedInputs = composer.l(dismissAction) | composer.l(saveAction) | composer.Q(state);
            Object saveClick = composer.g();
            // When g() returns the Composer.Companion.a() value, nothing has been stored yet, so a
            // RadioItemSaveAction is created even though no input changed.
            if (changedInputs || saveClick == Composer.Companion.a()) {
                saveClick = new RadioItemSaveAction(dismissAction, saveAction, state);
                composer.I(saveClick);
            }
            Function0 onSaveClick = (Function0) saveClick;
            composer.N();
            DialogButtonKt.dialogButtonRes(R.string.save, onSaveClick, composer, 6);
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
}
