/*
 * Renders the app's snackbar from a SnackbarArranger and runs its show, dismiss and clear cycle.
 * AppSnackbar reads the current SnackbarData and keeps a visibility transition state and a
 * dismissed flag across passes, and it drives AnimatedVisibility with them. Once the hidden state
 * settles, it clears the arranger's data and calls onDismissed. Inside the animation,
 * AnimatedContent calls AppSnackbarBody, which lays out MessageContent and the ScaffoldContent
 * action slot; that slot's DismissClickHandler flips the same two states. BodyUpdate and
 * ArrangerUpdate re-enter the two composables with their captured arguments.
 */
package app.snackbar;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.core.MutableTransitionState;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.RowKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.node.ComposeUiNode;

import app.ui.texts.BodySmallTexts;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.SnackbarKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.ButtonKt;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import o0.R0_2;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import o0.o_2;
import o0.v1_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.unit.Dp;

public abstract class AppSnackbarKt {
    /**
     * Each parameter owns a three-bit slot of $changed: 14, 112 and 896 are 7 shifted left by 1, 4
     * and 7. When the caller leaves a slot at zero, composer.Q on that argument picks one of two
     * values for it: 4 or 2, 32 or 16, 256 or 128.
     */
    private static final void SnackbarContent(final SnackbarData snackbarData, final MutableTransitionState visibilityState, final MutableState mutableState, Composer composer, int $changed) {
        Composer $composer = composer.r(1796112480);
        int $dirty = $changed;
        if (($changed & 14) == 0) {
            $dirty |= $composer.Q(snackbarData) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer.Q(visibilityState) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer.Q(mutableState) ? 256 : 128;
        }
        // 731 keeps bit 0 plus the lowest and highest bit of each slot, and 146 is 2 + 16 + 128,
        // so skipping is considered only when every slot holds its lower value. For example, Q
        // true for snackbarData alone gives 4 | 16 | 128 = 148, and 148 & 731 = 144, so the
        // snackbar is drawn.
        if (($dirty & 731) != 146 || !$composer.u()) {
            if (o_2.I()) {
                o_2.U(1796112480, $dirty, -1, "com.example.app.controller.ui.shared.scaffold.snackbar.AppSnackbar (AppSnackbar.kt:112)");
            }
            // The keys 563368621 and -1450511451 equal the keys the ScaffoldContent and
            // MessageContent bodies pass to o_2.U; the padding arguments are 16, 0, 16 and 16 dp.
            SnackbarKt.c(PaddingKt.m(Modifier.a_5, Dp.p(16), 0.0f, Dp.p(16), Dp.p(16), 2, null), ComposableLambdaKt.b($composer, 563368621, true, new ScaffoldContent(snackbarData, mutableState, visibilityState)), null, false, null, 0L, 0L, 0L, 0L, ComposableLambdaKt.b($composer, -1450511451, true, new MessageContent(snackbarData)), $composer, 805306422, 508);
            if (o_2.I()) {
                o_2.T();
            }
        } else {
            $composer.A();
        }
        // When composer.x() returns a scope, it receives a BodyUpdate carrying the original
        // $changed, so the same three arguments can be composed again.
        ScopeUpdateScope endRestartGroup = $composer.x();
        if (endRestartGroup != null) {
            endRestartGroup.a(new BodyUpdate(snackbarData, visibilityState, mutableState, $changed));
        }
    }

    /**
     * The arranger is null-checked on entry, and only its snackbarData state and onDismissed
     * callback are used. With a single parameter the test uses mask 11 (bits 0, 1 and 3), so
     * $changed 0 becomes $dirty 4 or 2 and only 2 can skip.
     */
    public static final void AppSnackbar(final SnackbarArranger snackbarArranger, Composer composer, final int $changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(snackbarArranger, "snackbarArranger");
        Composer $composer = composer.r(1641712241);
        int $dirty = $changed;
        if (($changed & 14) == 0) {
            $dirty |= $composer.Q(snackbarArranger) ? 4 : 2;
        }
        if (($dirty & 11) != 2 || !$composer.u()) {
            if (o_2.I()) {
                o_2.U(1641712241, $dirty, -1, "com.example.app.controller.ui.shared.scaffold.snackbar.AppSnackbar (AppSnackbar.kt:81)");
            }
            final SnackbarData snackbarData = snackbarArranger.getSnackbarData().getValue();
            $composer.e(-472101144);
            // The transition state is built only when composer.g() returns Composer.a's a() value,
            // and is then passed to composer.I; any other returned object is reused. This way the
            // state starts at FALSE once and keeps its value across passes.
            Object it$iv = $composer.g();
            Composer.Companion composerCompanion = Composer.a;
            if (it$iv == composerCompanion.a()) {
                MutableTransitionState it = new MutableTransitionState(Boolean.FALSE);
                $composer.I(it);
                it$iv = it;
            }
            final MutableTransitionState visibilityState = (MutableTransitionState) it$iv;
            $composer.N();
            $composer.e(-472101068);
            // The dismissed flag follows the same pattern, starting at FALSE; DismissClickHandler
            // sets it to TRUE and the clearing step below sets it back.
            Object it$iv2 = $composer.g();
            if (it$iv2 == composerCompanion.a()) {
                Object it2 = SnapshotStateKt.h(Boolean.FALSE, null, 2, null);
                $composer.I(it2);
                it$iv2 = it2;
            }
            final MutableState mutableState = (MutableState) it$iv2;
            $composer.N();
            // show the snackbar unless the user has dismissed it
            if (!((Boolean) mutableState.getValue()).booleanValue() && snackbarData != null) {
                visibilityState.h(Boolean.TRUE);
            }
            // MutableTransitionState.d is ORed in unshifted for the first parameter. 196608 = 3 <<
            // 16 sets the two low bits of the sixth slot (bits 16 to 18), which holds the content
            // lambda. AnimatedContent is rebuilt on each pass with the data just read.
            AnimatedVisibilityKt.AnimatedVisibility(visibilityState, null, null, null, null, ComposableLambdaKt.b($composer, 757333145, true, new AnimatedContent(snackbarData, visibilityState, mutableState)), $composer, MutableTransitionState.d | 196608, 30);
            // once the hide animation has finished, clear the data and report the dismissal
            if (visibilityState.f() && !((Boolean) visibilityState.a()).booleanValue()) {
                // Clearing the data first means the next pass reads null and does not ask to show
                // again, while resetting the flag lets the next non-null data be shown.
                snackbarArranger.getSnackbarData().setValue(null);
                mutableState.setValue(Boolean.FALSE);
                snackbarArranger.getOnDismissed().invoke();
            }
            if (o_2.I()) {
                o_2.T();
            }
        } else {
            $composer.A();
        }
        // ArrangerUpdate keeps the arranger and the original $changed so the scope can recompose
        // AppSnackbar on its own.
        ScopeUpdateScope endRestartGroup = $composer.x();
        if (endRestartGroup != null) {
            endRestartGroup.a(new ArrangerUpdate(snackbarArranger, $changed));
        }
    }

    /**
     * Public wrapper around the private SnackbarContent; AnimatedContent, BodyUpdate and
     * SnackbarPreviewContent all enter through it.
     */
    public static final void AppSnackbarBody(SnackbarData snackbarData, MutableTransitionState visibilityState, MutableState mutableState, Composer composer, int $changed) {
        SnackbarContent(snackbarData, visibilityState, mutableState, composer, $changed);
    }

    /** The action slot: an optional action button and an optional dismiss icon in a row. */
    private static final class ScaffoldContent extends Lambda implements Function2 {
        private final SnackbarData snackbarData;
        /**
         * Flag shared with AppSnackbar; it is passed to DismissClickHandler together with
         * visibility.
         */
        private final MutableState dismissed;
        private final MutableTransitionState visibility;

        ScaffoldContent(SnackbarData snackbarData, MutableState dismissed, MutableTransitionState visibility) {
            super(2);
            this.snackbarData = snackbarData;
            this.dismissed = dismissed;
            this.visibility = visibility;
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            invoke((Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int $changed) {
            // Mask 11 keeps bits 0, 1 and 3; only $changed 2 lets composer.u() decide on skipping,
            // and any other value draws the row.
            if (($changed & 11) != 2 || !composer.u()) {
                if (o_2.I()) {
                    o_2.U(563368621, $changed, -1, "com.example.app.controller.ui.shared.scaffold.snackbar.AppSnackbar.<anonymous> (AppSnackbar.kt:115)");
                }
                composer.e(693286680);
                Modifier.Companion modifier = Modifier.a_5;
                MeasurePolicy measurePolicy = RowKt.a(androidx.compose.foundation.layout.Arrangement.a.e(), androidx.compose.ui.Alignment.a.l(), composer, 0);
                composer.e(-1323940314);
                int compositeKeyHash = o0.i_2.a(composer, 0);
                CompositionLocalMap localMap = composer.F();
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                kotlin.jvm.functions.Function0 constructor = nodeCompanion.a();
                kotlin.jvm.functions.Function3 materializer = LayoutKt.b(modifier);
                if (!(composer.v() instanceof androidx.compose.runtime.Applier)) {
                    o0.i_2.c();
                }
                composer.t();
                // Node emission: composer.B with the constructor runs only when composer.n()
                // returns true, otherwise composer.H is called; the measure policy and locals are
                // then written through the updater.
                if (composer.n()) {
                    composer.B(constructor);
                } else {
                    composer.H();
                }
                Composer updater = v1_2.a(composer);
                v1_2.b(updater, measurePolicy, nodeCompanion.c());
                v1_2.b(updater, localMap, nodeCompanion.e());
                Function2 setCompositeKeyHash = nodeCompanion.b();
                // The key hash is written only when updater.n() is true or the value from
                // updater.g() differs from compositeKeyHash.
                if (updater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
                    updater.I(compositeKeyHash);
                    updater.z(compositeKeyHash, setCompositeKeyHash);
                }
                materializer.invoke(R0_2.a(R0_2.b(composer)), composer, 0);
                composer.e(2058660585);
                // The action button appears only for a non-null action; its label is an
                // ActionLabelContent keyed 741052113, and clicks go straight to the action's
                // onClick.
                SnackbarAction action = snackbarData.getAction();
                composer.e(1799419241);
                if (action != null) {
                    ButtonKt.c(action.getOnClick(), null, false, null, null, null, null, null, null,
                            ComposableLambdaKt.b(composer, 741052113, true, new ActionLabelContent(action)), composer, 805306368, 510);
                }
                composer.N();
                composer.e(-1691272812);
                // The dismiss icon appears only when getShowDismissButton() is true; it uses the
                // icon lambda from SnackbarComposables and a DismissClickHandler over the shared
                // flag and transition state.
                if (snackbarData.getShowDismissButton()) {
                    IconButtonKt.a(new DismissClickHandler(dismissed, visibility), null, false, null, null, SnackbarComposables.instance.getIconPreview(), composer, 196608, 30);
                }
                composer.N();
                // This body opens five composer.e groups and one composer.t, and they are closed
                // in reverse order by composer.N and composer.O; any added content must keep that
                // pairing.
                composer.N();
                composer.O();
                composer.N();
                composer.N();
                if (o_2.I()) {
                    o_2.T();
                }
            } else {
                composer.A();
            }
        }
    }

    /** The snackbar's message text. */
    private static final class MessageContent extends Lambda implements Function2 {
        private final SnackbarData snackbarData;

        MessageContent(SnackbarData snackbarData) {
            super(2);
            this.snackbarData = snackbarData;
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            invoke((Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int $changed) {
            if (($changed & 11) != 2 || !composer.u()) {
                if (o_2.I()) {
                    o_2.U(-1450511451, $changed, -1, "com.example.app.controller.ui.shared.scaffold.snackbar.AppSnackbar.<anonymous> (AppSnackbar.kt:140)");
                }
                // Draws snackbarData.getMessage() as body-small text, under the same mask-11 skip
                // test as ScaffoldContent.
                BodySmallTexts.bodySmallText(snackbarData.getMessage(), null, null, composer, 0, 6);
                if (o_2.I()) {
                    o_2.T();
                }
            } else {
                composer.A();
            }
        }
    }

    /**
     * Restart lambda for SnackbarContent that stores its three arguments and the caller's
     * $changed.
     */
    private static final class BodyUpdate extends Lambda implements Function2 {
        private final SnackbarData snackbarData;
        private final MutableTransitionState visibilityState;
        private final MutableState mutableState;
        private final int $changed;

        BodyUpdate(SnackbarData snackbarData, MutableTransitionState visibilityState, MutableState mutableState, int $changed) {
            super(2);
            this.snackbarData = snackbarData;
            this.visibilityState = visibilityState;
            this.mutableState = mutableState;
            this.$changed = $changed;
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            invoke((Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            // The stored $changed, not the incoming one, is ORed with 1 before going through
            // F0_2.a.
            AppSnackbarKt.AppSnackbarBody(snackbarData, visibilityState, mutableState, composer, F0_2.a($changed | 1));
        }
    }

    private static final class AnimatedContent extends Lambda implements kotlin.jvm.functions.Function3 {
        private final SnackbarData snackbarData;
        private final MutableTransitionState visibilityState;
        private final MutableState mutableState;

        AnimatedContent(SnackbarData snackbarData, MutableTransitionState visibilityState, MutableState mutableState) {
            super(3);
            this.snackbarData = snackbarData;
            this.visibilityState = visibilityState;
            this.mutableState = mutableState;
        }

        /**
         * Runs inside AnimatedVisibility with no skip test of its own; when the captured data is
         * null it draws nothing.
         */
        public final void invoke(androidx.compose.animation.AnimatedVisibilityScope $this$AnimatedVisibility, Composer composer, int $changed) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
            if (o_2.I()) {
                o_2.U(757333145, $changed, -1, "com.example.app.controller.ui.shared.scaffold.snackbar.AppSnackbar.<anonymous> (AppSnackbar.kt:94)");
            }
            SnackbarData data = snackbarData;
            if (data != null) {
                // MutableTransitionState.d << 3 moves the state's bits into the second parameter slot; 0x180 = 256 +
                // 128 marks the third slot.
                AppSnackbarKt.AppSnackbarBody(data, visibilityState, mutableState, composer, MutableTransitionState.d << 3 | 0x180);
            }
            if (o_2.I()) {
                o_2.T();
            }
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3) {
            invoke((androidx.compose.animation.AnimatedVisibilityScope) p1, (Composer) p2, ((Number) p3).intValue());
            return Unit.INSTANCE;
        }
    }

    private static final class ArrangerUpdate extends Lambda implements Function2 {
        private final SnackbarArranger snackbarArranger;
        private final int $changed;

        ArrangerUpdate(SnackbarArranger snackbarArranger, int $changed) {
            super(2);
            this.snackbarArranger = snackbarArranger;
            this.$changed = $changed;
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            invoke((Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }

        /**
         * As in BodyUpdate, the stored $changed ORed with 1 goes through F0_2.a into AppSnackbar.
         */
        public final void invoke(Composer composer, int changed) {
            AppSnackbarKt.AppSnackbar(snackbarArranger, composer, F0_2.a($changed | 1));
        }
    }
}
