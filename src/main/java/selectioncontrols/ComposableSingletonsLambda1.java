/*
 * Lays out four TextSwitchNoTitle rows in a Column, one row for each pairing of the two boolean
 * arguments. Each row has a matching label and its own empty change callback. The Column node is
 * emitted directly on the composer: open groups, create or reuse the node, set its hash, invoke
 * the Function3 from the plain modifier, emit the rows, then close in reverse. The instance and
 * the callbacks are static, so every composition reuses the same objects.
 */
package selectioncontrols;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.R0_2;
import o0.v1_2;

/**
 * Has no state beyond its static fields; the single INSTANCE is the block that
 * ComposableSingletons wraps under key -1753495479.
 */
final class ComposableSingletonsLambda1 extends Lambda implements Function2 {
    public static final ComposableSingletonsLambda1 INSTANCE = new ComposableSingletonsLambda1();

    // Shared no-op callbacks for the preview switches
    private static final Function1<Boolean, Unit> ON_CHANGE_CHECKED_ENABLED = new Function1<Boolean, Unit>() {
        // Discards the value it receives.
        public final void invoke(boolean checked) {
        }

        @Override
        public Unit invoke(Boolean bool) {
            // Unboxes before delegating, so a null Boolean throws NullPointerException; otherwise
            // the result is always Unit.
            invoke(bool.booleanValue());
            return Unit.INSTANCE;
        }
    };

    /**
     * Each switch gets its own callback instance, although all four bodies are empty.
     */
    private static final Function1<Boolean, Unit> ON_CHANGE_UNCHECKED_ENABLED = new Function1<Boolean, Unit>() {
        public final void invoke(boolean checked) {
        }

        @Override
        public Unit invoke(Boolean bool) {
            invoke(bool.booleanValue());
            return Unit.INSTANCE;
        }
    };

    private static final Function1<Boolean, Unit> ON_CHANGE_CHECKED_DISABLED = new Function1<Boolean, Unit>() {
        public final void invoke(boolean checked) {
        }

        @Override
        public Unit invoke(Boolean bool) {
            invoke(bool.booleanValue());
            return Unit.INSTANCE;
        }
    };

    private static final Function1<Boolean, Unit> ON_CHANGE_UNCHECKED_DISABLED = new Function1<Boolean, Unit>() {
        public final void invoke(boolean checked) {
        }

        @Override
        public Unit invoke(Boolean bool) {
            invoke(bool.booleanValue());
            return Unit.INSTANCE;
        }
    };

    ComposableSingletonsLambda1() {
        // Arity 2 matches the Composer and Integer arguments of invoke.
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object num) {
        // Casts its arguments, so a first argument that is not a Composer throws
        // ClassCastException and a null second argument throws NullPointerException when unboxed.
        invoke((Composer) composer, ((Integer) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int flags) {
        // Skips only when the masked flags equal 2 and the composer is skipping; otherwise the
        // column and its rows are emitted again.
        if ((flags & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1753495479, flags, -1, "com.example.app.controller.ui.shared.selectionControls.ComposableSingletons$TextSwitchKt.lambda-1.<anonymous> (TextSwitch.kt:36)");
        }
        // Opens the Column's outer group; the three endReplaceableGroup calls and endNode after
        // the rows close what is opened here, in reverse order.
        composer.startReplaceableGroup(-483455358);
        Modifier.Companion companion = Modifier.Companion;
        MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.a.f(), Alignment.a.k(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        // The hash and locals are captured before the node exists and are written into it below.
        final int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        final CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
        final Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
        final Function3 composableFunction3MaterializerOf = LayoutKt.b(companion);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // A new node is created on first composition; on later passes useNode takes the existing
        // node, which relies on the same node order as before.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer composerConstructComposer = v1_2.a(composer);
        v1_2.b(composerConstructComposer, measurePolicyColumnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        v1_2.b(composerConstructComposer, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // Skips the apply when the node is reused and its remembered hash is unchanged; on first
        // composition getInserting is true, so the hash is stored and applied.
        if (composerConstructComposer.getInserting() || !Intrinsics.areEqual(composerConstructComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            composerConstructComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            composerConstructComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        composableFunction3MaterializerOf.invoke(R0_2.a(R0_2.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // The four calls differ only in the label, the two booleans and the callback, and their
        // flags 197046 and 24 are the same each time. The call order sets the row order: (true,
        // true), (false, true), (true, false), (false, false).
        TextSwitchKt.TextSwitchNoTitle("Checked & Enabled", true, true, null, null, ON_CHANGE_CHECKED_ENABLED, composer, 197046, 24);
        TextSwitchKt.TextSwitchNoTitle("Unchecked & Enabled", false, true, null, null, ON_CHANGE_UNCHECKED_ENABLED, composer, 197046, 24);
        TextSwitchKt.TextSwitchNoTitle("Checked & Disabled", true, false, null, null, ON_CHANGE_CHECKED_DISABLED, composer, 197046, 24);
        TextSwitchKt.TextSwitchNoTitle("Unchecked & Disabled", false, false, null, null, ON_CHANGE_UNCHECKED_DISABLED, composer, 197046, 24);
        // Closes in reverse order: content group, node, hash group, column group.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
