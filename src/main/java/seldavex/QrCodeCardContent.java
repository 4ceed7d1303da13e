/*
 * Lays out the white card's body as a single column node. The QR image goes first, then the
 * pick-up code, each emitted through the static methods of PickUpParcelItems.
 */
package seldavex;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

// Content of the white card: the QR code, then the pick-up code, each only when present
final class QrCodeCardContent extends Lambda implements Function3 {
    /**
     * Fixed at construction. drawPickUpParcel builds a new instance on each card run, so a changed
     * code arrives as a new object, not as a mutation.
     */
    final String qrCode;
    final String pickUpCode;

    QrCodeCardContent(String qrCode, String pickUpCode) {
        super(3);
        this.qrCode = qrCode;
        this.pickUpCode = pickUpCode;
    }

    /**
     * Runs with the card's ColumnScope as receiver. A null scope fails the check against the
     * receiver name before anything is emitted.
     */
    public final void invoke(ColumnScope cardScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(cardScope, "$this$WhiteCard");
        // 0x51 is 0b1010001. For example, changed 16 leaves 16, so the body is skipped while the
        // composer is skipping. 17 (bit 0 set) or 80 (bit 6 set) gives 17 or 80, so the body runs.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1259145991, changed, -1,
                        "no.brarafen.sporing.controller.ui.seldaVexParcelsQrPager.elements.PickUpParcelQrPagerItem.<anonymous>.<anonymous>.<anonymous> (SeldaVexParcelsQrPagerItem.kt:78)");
            }
            Modifier columnModifier = SizeKt.h(Modifier.Companion, 0.0F, 1, null);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.g();
            String qr = qrCode;
            String code = pickUpCode;
            // Opens the column's groups and node. They are closed in reverse order after both
            // optional children.
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.f(), horizontalAlignment, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            int columnHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 columnFactory = node.getConstructor();
            Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Updater.a(composer);
            Updater.b(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            Updater.b(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 setColumnHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                columnUpdater.updateRememberedValue(columnHash);
                columnUpdater.apply(columnHash, setColumnHash);
            }
            columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Each optional call has its own replaceable group with a fixed key. A code switching
            // between null and non-null therefore changes only that group, and the other keeps its
            // identity.
            composer.startReplaceableGroup(495572595);
            // Flags 0 leave the parameter state unknown, so the callee compares the string with
            // its stored value itself.
            if (qr != null) {
                PickUpParcelItems.showPickUpQrCode(qr, composer, 0);
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-500709346);
            if (code != null) {
                PickUpParcelItems.showPickUpCode(code, composer, 0);
            }
            composer.endReplaceableGroup();
            // Closes the column's content group, node and two outer groups.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Generic Function3 entry: casts the receiver and composer, unboxes the flags from a Number
     * and returns Unit.
     */
    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((ColumnScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
