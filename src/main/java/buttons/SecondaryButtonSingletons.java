/*
 * Holds five preview composables for the secondary buttons, each a singleton Lambda wrapped by
 * ComposableLambdaKt.c into a public static field. Together they show a plain button, narrow
 * buttons with and without left or right icons, a narrow button on a themed background, a toggle
 * and a progress indicator. Each untyped invoke casts its two arguments and forwards to a typed
 * invoke, which first applies the same $changed guard. The toggle preview keeps a remembered
 * Boolean state flipped by its click handler; every other click handler has an empty body.
 */
package buttons;

import kotlin.Unit;

import app.ui.parcel.CircularProgressIndicatorKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.material3.MaterialTheme;
import o0.o_2;

public final class SecondaryButtonSingletons {

    /**
     * The only instance method, getButtonLambda5, reads a static field, so INSTANCE carries no
     * state of its own.
     */
    public static final SecondaryButtonSingletons INSTANCE = new SecondaryButtonSingletons();

    /**
     * The number given to ComposableLambdaKt.c here matches the one passed to o_2.U inside ButtonPreview. The
     * same pairing holds for lambdas 2 to 5, so a changed key must change in both places.
     */
    public static Function2 buttonLambda1 = ComposableLambdaKt.c(-385330520, false, ButtonPreview.INSTANCE);

    public static Function2 buttonLambda2 = ComposableLambdaKt.c(767123945, false, NarrowButtonsPreview.INSTANCE);

    public static Function2 buttonLambda3 = ComposableLambdaKt.c(-1477132955, false, NarrowButtonPreview.INSTANCE);

    public static Function2 buttonLambda4 = ComposableLambdaKt.c(981093630, false, ToggleButtonPreview.INSTANCE);

    public static Function2 buttonLambda5 = ComposableLambdaKt.c(2009835081, false, ProgressPreview.INSTANCE);

    /**
     * Renders one secondaryButton labelled "Button", with both optional arguments defaulted and a
     * click handler that does nothing.
     */
    final static class ButtonPreview extends Lambda implements Function2 {

        public static final ButtonPreview INSTANCE = new ButtonPreview();

        ButtonPreview() {
            super(2);
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            // Bridges the untyped two-argument call to the typed overload. The second argument
            // must be a Number, and the result is always Unit.INSTANCE.
            invoke((Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer $composer, int $changed) {
            // 11 tests bits 0, 1 and 3; only a $changed with bit 1 set and bits 0 and 3 clear,
            // with u() true, reaches A() and returns without drawing. The other four previews use
            // the same guard.
            if (($changed & 11) == 2 && $composer.u()) {
                $composer.A();
                return;
            }
            if (o_2.I()) {
                o_2.U(-385330520, $changed, -1, "com.example.app.controller.ui.shared.buttons.ComposableSingletons$SecondaryButtons_ktKt.lambda-1.<anonymous> (SecondaryButtons.kt.kt:32)");
            }
            // 3078 is 6 in the label's field plus 3072 in the fourth field, for the click handler;
            // mask 6 marks the two nulls, arguments two and three, as not supplied.
            SecondaryButtons.secondaryButton("Button", null, null, DefaultClickNoop.INSTANCE, $composer, 3078, 6);
            if (o_2.I()) {
                o_2.T();
            }
        }

        /**
         * Empty click handler; INSTANCE is shared, so every render passes the same object.
         */
        final static class DefaultClickNoop extends Lambda implements kotlin.jvm.functions.Function0 {

            public static final DefaultClickNoop INSTANCE = new DefaultClickNoop();

            DefaultClickNoop() {
                super(0);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
            }
        }
    }

    /**
     * Lays out a column of three narrow buttons with the same label: one without an icon, one with
     * the painter on the LEFT side and one with it on the RIGHT.
     */
    final static class NarrowButtonsPreview extends Lambda implements Function2 {

        public static final NarrowButtonsPreview INSTANCE = new NarrowButtonsPreview();

        NarrowButtonsPreview() {
            super(2);
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            invoke((Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer $composer, int $changed) {
            if (($changed & 11) == 2 && $composer.u()) {
                $composer.A();
                return;
            }
            if (o_2.I()) {
                o_2.U(767123945, $changed, -1, "com.example.app.controller.ui.shared.buttons.ComposableSingletons$SecondaryButtons_ktKt.lambda-2.<anonymous> (SecondaryButtons.kt.kt:57)");
            }
            // One painter is loaded before the column starts and reused in both ButtonIcon
            // objects.
            androidx.compose.ui.graphics.painter.Painter painter = PainterResources_androidKt.d(2131165412, $composer, 6);
            // The openings e(-483455358), e(-1323940314), t() and e(2058660585) are mirrored in
            // reverse by the N, O, N, N sequence after the buttons, so any new child of the column
            // goes between the last e and the first N.
            $composer.e(-483455358);
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.a_5;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = ColumnKt.a(androidx.compose.foundation.layout.Arrangement.a.f(), androidx.compose.ui.Alignment.a.k(), $composer, 0);
            $composer.e(-1323940314);
            int compositeKeyHash = o0.i_2.a($composer, 0);
            androidx.compose.runtime.CompositionLocalMap compositionContext = $composer.F();
            androidx.compose.ui.node.ComposeUiNode.Companion companion = androidx.compose.ui.node.ComposeUiNode.a0;
            kotlin.jvm.functions.Function0 factory = companion.a();
            kotlin.jvm.functions.Function3 materializer = LayoutKt.b(modifier);
            if (!($composer.v() instanceof androidx.compose.runtime.Applier)) {
                o0.i_2.c();
            }
            $composer.t();
            if ($composer.n()) {
                $composer.B(factory);
            } else {
                $composer.H();
            }
            Composer composer = o0.v1_2.a($composer);
            o0.v1_2.b(composer, measurePolicy, companion.c());
            o0.v1_2.b(composer, compositionContext, companion.e());
            Function2 block = companion.b();
            // The composite key hash is stored and passed to block through z only when n() is true
            // or the stored g() value differs from it, so an unchanged hash causes no write.
            if (composer.n() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.g(), compositeKeyHash)) {
                composer.I(compositeKeyHash);
                composer.z(compositeKeyHash, block);
            }
            materializer.invoke(o0.R0_2.a(o0.R0_2.b($composer)), $composer, 0);
            $composer.e(2058660585);
            ColumnScopeInstance $this$NarrowButtonsPreview_u24lambda_u242_u240 = ColumnScopeInstance.a;
            // 24582 is 6 in the label's field plus 24576 in the fifth field, for the click
            // handler; mask 14 marks the three nulls, arguments two to four, as not supplied.
            SecondaryButtons.secondarySmallButton("Narrow button", null, null, null, NarrowClickNoop.INSTANCE, $composer, 24582, 14);
            // 28678 adds 4096 in the fourth field to 24582 because a ButtonIcon is passed here;
            // mask 6 leaves only arguments two and three defaulted.
            SecondaryButtons.secondarySmallButton("Narrow button", null, null, new ButtonIcon(ButtonSide.LEFT, painter), LeftClickNoop.INSTANCE, $composer, 28678, 6);
            SecondaryButtons.secondarySmallButton("Narrow button", null, null, new ButtonIcon(ButtonSide.RIGHT, painter), RightClickNoop.INSTANCE, $composer, 28678, 6);
            $composer.N();
            $composer.O();
            $composer.N();
            $composer.N();
            if (o_2.I()) {
                o_2.T();
            }
        }

        /**
         * Three separate empty handlers give each narrow button its own singleton object.
         */
        final static class NarrowClickNoop extends Lambda implements kotlin.jvm.functions.Function0 {

            public static final NarrowClickNoop INSTANCE = new NarrowClickNoop();

            NarrowClickNoop() {
                super(0);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
            }
        }

        final static class LeftClickNoop extends Lambda implements kotlin.jvm.functions.Function0 {

            public static final LeftClickNoop INSTANCE = new LeftClickNoop();

            LeftClickNoop() {
                super(0);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
            }
        }

        final static class RightClickNoop extends Lambda implements kotlin.jvm.functions.Function0 {

            public static final RightClickNoop INSTANCE = new RightClickNoop();

            RightClickNoop() {
                super(0);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
            }
        }
    }

    /**
     * Built the same way as NarrowButtonsPreview, but the column holds a single button without an
     * icon and its modifier carries a background colour taken from the theme's n().
     */
    final static class NarrowButtonPreview extends Lambda implements Function2 {

        public static final NarrowButtonPreview INSTANCE = new NarrowButtonPreview();

        NarrowButtonPreview() {
            super(2);
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            invoke((Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer $composer, int $changed) {
            if (($changed & 11) == 2 && $composer.u()) {
                $composer.A();
                return;
            }
            if (o_2.I()) {
                o_2.U(-1477132955, $changed, -1, "com.example.app.controller.ui.shared.buttons.ComposableSingletons$SecondaryButtons_ktKt.lambda-3.<anonymous> (SecondaryButtons.kt.kt:70)");
            }
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.a_5;
            // The background is chained onto androidx.compose.ui.Modifier.a_5, and the result m, not the bare modifier,
            // is handed to the materializer.
            androidx.compose.ui.Modifier m = androidx.compose.foundation.BackgroundKt.d(modifier, MaterialTheme.a.a($composer, MaterialTheme.b).n(), null, 2, null);
            $composer.e(-483455358);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = ColumnKt.a(androidx.compose.foundation.layout.Arrangement.a.f(), androidx.compose.ui.Alignment.a.k(), $composer, 0);
            $composer.e(-1323940314);
            int compositeKeyHash = o0.i_2.a($composer, 0);
            androidx.compose.runtime.CompositionLocalMap compositionContext = $composer.F();
            androidx.compose.ui.node.ComposeUiNode.Companion companion = androidx.compose.ui.node.ComposeUiNode.a0;
            kotlin.jvm.functions.Function0 factory = companion.a();
            kotlin.jvm.functions.Function3 materializer = LayoutKt.b(m);
            if (!($composer.v() instanceof androidx.compose.runtime.Applier)) {
                o0.i_2.c();
            }
            $composer.t();
            if ($composer.n()) {
                $composer.B(factory);
            } else {
                $composer.H();
            }
            Composer composer = o0.v1_2.a($composer);
            o0.v1_2.b(composer, measurePolicy, companion.c());
            o0.v1_2.b(composer, compositionContext, companion.e());
            Function2 block = companion.b();
            if (composer.n() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.g(), compositeKeyHash)) {
                composer.I(compositeKeyHash);
                composer.z(compositeKeyHash, block);
            }
            materializer.invoke(o0.R0_2.a(o0.R0_2.b($composer)), $composer, 0);
            $composer.e(2058660585);
            ColumnScopeInstance $this$NarrowButtonPreview_u24lambda_u243_u242 = ColumnScopeInstance.a;
            // Same flags as the button without an icon in NarrowButtonsPreview: 24582, with mask
            // 14.
            SecondaryButtons.secondarySmallButton("Narrow button", null, null, null, SingleNarrowClickNoop.INSTANCE, $composer, 24582, 14);
            $composer.N();
            $composer.O();
            $composer.N();
            $composer.N();
            if (o_2.I()) {
                o_2.T();
            }
        }

        final static class SingleNarrowClickNoop extends Lambda implements kotlin.jvm.functions.Function0 {

            public static final SingleNarrowClickNoop INSTANCE = new SingleNarrowClickNoop();

            SingleNarrowClickNoop() {
                super(0);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
            }
        }
    }

    /**
     * Interactive preview: a Boolean state starting at false is flipped by each click and passed
     * to secondarySpinnerButtonSmall as its fifth argument.
     */
    final static class ToggleButtonPreview extends Lambda implements Function2 {

        public static final ToggleButtonPreview INSTANCE = new ToggleButtonPreview();

        ToggleButtonPreview() {
            super(2);
        }

        /**
         * The cast holds because the state is created with false and, in this class, written only
         * by invoke$lambda$2 with a boolean.
         */
        private static final boolean invoke$lambda$1(androidx.compose.runtime.MutableState state) {
            return ((Boolean) state.getValue()).booleanValue();
        }

        private static final void invoke$lambda$2(androidx.compose.runtime.MutableState state, boolean z) {
            state.setValue(Boolean.valueOf(z));
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            invoke((Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer $composer, int $changed) {
            if (($changed & 11) == 2 && $composer.u()) {
                $composer.A();
                return;
            }
            if (o_2.I()) {
                o_2.U(981093630, $changed, -1, "com.example.app.controller.ui.shared.buttons.ComposableSingletons$SecondaryButtons_ktKt.lambda-4.<anonymous> (SecondaryButtons.kt.kt:100)");
            }
            // The state is created with SnapshotStateKt.h(false, ...) only when the slot read by
            // g() still equals Composer.a.a(); later runs reuse the stored object, so the value a
            // click sets is kept.
            $composer.e(1959053834);
            Object it$iv = $composer.g();
            Composer.Companion i = Composer.a;
            if (it$iv == i.a()) {
                Object value$iv = SnapshotStateKt.h(false, null, 2, null);
                $composer.I(value$iv);
                it$iv = value$iv;
            }
            androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) it$iv;
            $composer.N();
            // The handler has its own slot under a different key, 1959053972, and is built once
            // around that same state object; because that object is never replaced, the captured
            // reference stays current.
            $composer.e(1959053972);
            Object it$iv2 = $composer.g();
            if (it$iv2 == i.a()) {
                Object value$iv2 = new ToggleClick(state);
                $composer.I(value$iv2);
                it$iv2 = value$iv2;
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) it$iv2;
            $composer.N();
            // The value is read on each run, so the run after a click passes the flipped Boolean.
            // 432 is 48 in the label's field plus 384 in the handler's field; mask 9 marks the two
            // nulls, arguments one and four, as not supplied.
            SecondaryButtons.secondarySpinnerButtonSmall(null, "I'm interactive", onClick, null, invoke$lambda$1(state), $composer, 432, 9);
            if (o_2.I()) {
                o_2.T();
            }
        }

        /**
         * Holds the remembered state; each call writes back the negation of its current value, so
         * two clicks return it to false.
         */
        final static class ToggleClick extends Lambda implements kotlin.jvm.functions.Function0 {
            final androidx.compose.runtime.MutableState state;

            ToggleClick(androidx.compose.runtime.MutableState state) {
                super(0);
                this.state = state;
            }

            public final void onClick() {
                androidx.compose.runtime.MutableState localState = this.state;
                SecondaryButtonSingletons.ToggleButtonPreview.invoke$lambda$2(localState, !SecondaryButtonSingletons.ToggleButtonPreview.invoke$lambda$1(localState));
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Draws a CircularProgressIndicator, with mask 7 marking all three leading arguments, 0.0f,
     * null and false, as not supplied.
     */
    final static class ProgressPreview extends Lambda implements Function2 {

        public static final ProgressPreview INSTANCE = new ProgressPreview();

        ProgressPreview() {
            super(2);
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            invoke((Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer $composer, int $changed) {
            if (($changed & 11) == 2 && $composer.u()) {
                $composer.A();
                return;
            }
            if (o_2.I()) {
                o_2.U(2009835081, $changed, -1, "com.example.app.controller.ui.shared.buttons.ComposableSingletons$SecondaryButtons_ktKt.lambda-5.<anonymous> (SecondaryButtons.kt.kt:126)");
            }
            CircularProgressIndicatorKt.CircularProgressIndicator(0.0f, null, false, $composer, 0, 7);
            if (o_2.I()) {
                o_2.T();
            }
        }
    }

    /**
     * The only accessor in the class; the other four lambdas are read directly through their
     * public static fields.
     */
    public final Function2 getButtonLambda5() {
        return buttonLambda5;
    }
}
