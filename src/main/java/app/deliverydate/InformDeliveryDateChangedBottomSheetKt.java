/*
 * Shows a BottomSheet for an EstimatedDeliveryTimeWindow and hides it again when its button is
 * pressed. InformDeliveryDateChangedBottomSheet keeps one coroutine scope in the composition. For
 * a non-null window it gives BottomSheet a content lambda that calls
 * InformDeliveryDateChangedContent with a HideSheetAction built from the sheet state and that
 * scope. InformDeliveryDateChangedContent forwards to the private bottomSheetBody, which lays out
 * a column with an image, a headline built from the earliest time, a body text built from the
 * earliest and latest hours, and a button whose handler calls the given onConfirm. Both
 * composables register a lambda that re-runs them with the same arguments.
 */
package app.deliverydate;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ImageKt;

import kotlin.coroutines.EmptyCoroutineContext;

import androidx.compose.foundation.layout.ColumnKt;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.bottomsheet.BottomSheet;
import app.bottomsheet.BottomSheetState;
import app.ui.texts.BodyTexts;
import app.ui.texts.HeadlineTextsKt;

import buttons.PrimaryButtonsKt;

import controller.extensions.DateTimeExtensionsKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import no.brarafen.sporing.controller.model.glow.EstimatedDeliveryTimeWindow;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import o0.R0_2;
import androidx.compose.runtime.Composer;
import o0.o_2;
import o0.v1_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlinx.coroutines.CoroutineScope;

public abstract class InformDeliveryDateChangedBottomSheetKt {

    /**
     * sheetState must be non-null, as checked below. estimatedDeliveryTime may be null; then only
     * the scope set-up and the restart registration run, and no sheet is drawn.
     */
    public static final void InformDeliveryDateChangedBottomSheet(
            final BottomSheetState sheetState,
            final EstimatedDeliveryTimeWindow estimatedDeliveryTime,
            Composer $composer,
            final int $changed
    ) {
        Intrinsics.checkNotNullParameter(sheetState, "sheetState");
        Composer $composer2 = $composer.r(-741712361);
        if (o_2.I()) {
            o_2.U(-741712361, $changed, -1, "example.tracking.controller.ui.prireTo.elements.glow.InformDeliveryDateChangedBottomSheet (InformDeliveryDateChangedBottomSheet.kt:40)");
        }
        // Remembered coroutine scope tied to the composition
        $composer2.e(773894976);
        $composer2.e(-492369756);
        Object rememberedScope = $composer2.g();
        // The scope is built only on the first pass, when the slot still holds the Composer.a.a()
        // marker. Later recompositions reuse the same scope, so a hide started from it keeps its
        // scope.
        if (rememberedScope == Composer.a.a()) {
            // Only the CompositionScopedCoroutineScopeCanceller wrapper is stored, not the bare
            // scope, so the read below must cast to that type and take the scope out with a(); any
            // other object in that slot would throw ClassCastException there.
            CoroutineScope compositionScope = EffectsKt.j(EmptyCoroutineContext.INSTANCE, $composer2);
            CompositionScopedCoroutineScopeCanceller scopeHolder = new CompositionScopedCoroutineScopeCanceller(compositionScope);
            $composer2.I(scopeHolder);
            rememberedScope = scopeHolder;
        }
        $composer2.N();
        final CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) rememberedScope).a();
        $composer2.N();
        // A null window skips the sheet. On this path it is the only guard, because the body reads
        // getEarliest() and getLatest() without checks.
        if (estimatedDeliveryTime != null) {
            BottomSheet.BottomSheet(sheetState, null, ComposableLambdaKt.b($composer2, -2034921418, true, new Function3() {
                public final void content(androidx.compose.foundation.layout.ColumnScope bottomSheet,
                                          Composer $composer3,
                                          int $changed2) {
                    Intrinsics.checkNotNullParameter(bottomSheet, "$this$BottomSheet");
                    // 81 is 0x51. The body runs unless those bits of $changed2 equal exactly 16
                    // and u() returns true, in which case A() is called instead. For example,
                    // flags 16 with u() true take the else branch, while flags 17 (17 & 81 = 17)
                    // always build the content.
                    if (($changed2 & 81) != 16 || !$composer3.u()) {
                        if (o_2.I()) {
                            o_2.U(-2034921418, $changed2, -1, "example.tracking.controller.ui.prireTo.elements.glow.InformDeliveryDateChangedBottomSheet.<anonymous>.<anonymous> (InformDeliveryDateChangedBottomSheet.kt:44)");
                        }
                        // Each run of this lambda builds a new HideSheetAction capturing
                        // sheetState and the remembered scope, and passes it as onConfirm. The
                        // constant flags 8 give 8 & 0x70 = 0 in bottomSheetBody, so its handler
                        // check falls to the l() result.
                        InformDeliveryDateChangedBottomSheetKt.InformDeliveryDateChangedContent(estimatedDeliveryTime, new HideSheetAction(sheetState, scope), $composer3, 8);
                        if (o_2.I()) {
                            o_2.T();
                        }
                    } else {
                        $composer3.A();
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                    content((androidx.compose.foundation.layout.ColumnScope) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                }
            }), $composer2, 392, 2);

        }
        if (o_2.I()) {
            o_2.T();
        }
        // When x() returns non-null, its a() receives a lambda that calls this function again with
        // the same sheetState and window; a null result registers nothing.
        ScopeUpdateScope endRestartGroup = $composer2.x();
        if (endRestartGroup != null) {
            endRestartGroup.a(new kotlin.jvm.functions.Function2() {
                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(
                        Composer $composer3,
                        int $force
                ) {
                    InformDeliveryDateChangedBottomSheetKt.InformDeliveryDateChangedBottomSheet(sheetState, estimatedDeliveryTime, $composer3, F0_2.a($changed | 1));
                }
            });
        }
    }

    /**
     * Precondition: estimatedDeliveryTime must be non-null, since the headline and body text
     * dereference it without a check. There is no skip test on $changed here, so every run
     * rebuilds the whole column.
     */
    private static final void bottomSheetBody(
            final EstimatedDeliveryTimeWindow estimatedDeliveryTime,
            final kotlin.jvm.functions.Function0 onConfirm,
            Composer $composer,
            final int $changed
    ) {
        Composer $composer2 = $composer.r(394573243);
        if (o_2.I()) {
            o_2.U(394573243, $changed, -1, "example.tracking.controller.ui.prireTo.elements.glow.InformDeliveryDateChangedBottomSheetContent (InformDeliveryDateChangedBottomSheet.kt:53)");
        }
        Modifier.Companion modifier = Modifier.a_5;
        Modifier verticalScroll$default = ScrollKt.f(PaddingKt.i(modifier, Dp.p(16)), ScrollKt.c(0, $composer2, 0, 1), false, null, false, 14, null);
        androidx.compose.ui.Alignment.Horizontal vertical = androidx.compose.ui.Alignment.a.g();
        $composer2.e(-483455358);
        MeasurePolicy columnMeasurePolicy = ColumnKt.a(androidx.compose.foundation.layout.Arrangement.a.f(), vertical, $composer2, 48);
        $composer2.e(-1323940314);
        int currentCompositeKeyHash = o0.i_2.a($composer2, 0);
        CompositionLocalMap localMap = $composer2.F();
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 constructor = companion.a();
        Function3 materialized$iv = LayoutKt.b(verticalScroll$default);
        if (!($composer2.v() instanceof androidx.compose.runtime.Applier)) {
            o0.i_2.c();
        }
        $composer2.t();
        if ($composer2.n()) {
            $composer2.B(constructor);
        } else {
            $composer2.H();
        }
        Composer composer = v1_2.a($composer2);
        v1_2.b(composer, columnMeasurePolicy, companion.c());
        v1_2.b(composer, localMap, companion.e());
        kotlin.jvm.functions.Function2 block$iv = companion.b();
        // The key hash is written and block$iv run only on the n() path or when composer.g()
        // returns a value other than currentCompositeKeyHash; an equal hash on a later pass leaves
        // the node as it is.
        if (composer.n() || !Intrinsics.areEqual(composer.g(), Integer.valueOf(currentCompositeKeyHash))) {
            composer.I(Integer.valueOf(currentCompositeKeyHash));
            composer.z(Integer.valueOf(currentCompositeKeyHash), block$iv);
        }
        materialized$iv.invoke(R0_2.a(R0_2.b($composer2)), $composer2, 0);
        $composer2.e(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
        androidx.compose.ui.graphics.painter.Painter painter = PainterResources_androidKt.d(2131165516, $composer2, 6);
        Modifier m = PaddingKt.m(SizeKt.i(modifier, Dp.p(200)), 0.0f, 0.0f, 0.0f, Dp.p(40), 7, null);
        androidx.compose.ui.layout.ContentScale inside = androidx.compose.ui.layout.ContentScale.a.c();
        ImageKt.a(painter, null, m, null, inside, 0.0f, null, $composer2, 25016, 104);
        // The headline is resource 2131821274 formatted with one argument: the earliest time
        // passed through formatRelativeDate with the value from $composer2.o(...) and all three
        // flags false.
        HeadlineTextsKt.HeadlineBlackText(StringResources_androidKt.c(2131821274, new Object[]{DateTimeExtensionsKt.formatRelativeDate(estimatedDeliveryTime.getEarliest(), $composer2.o(AndroidCompositionLocals_androidKt.g()), false, false, false)}, $composer2, 70), null, TextAlign.h(TextAlign.b.a()), $composer2, 0, 2);
        SpacerKt.a(SizeKt.i(modifier, Dp.p(16)), $composer2, 6);
        // Only the hour fields are used. A window from 09:30 to 13:15 gives the two format
        // arguments 9 and 13, with the minutes dropped.
        BodyTexts.BodyText(StringResources_androidKt.c(2131821273, new Object[]{estimatedDeliveryTime.getEarliest().getHour(), estimatedDeliveryTime.getLatest().getHour()}, $composer2, 70), null, TextAlign.h(TextAlign.b.a()), $composer2, 0, 2);
        SpacerKt.a(SizeKt.i(modifier, Dp.p(16)), $composer2, 6);
        // This is the same resource id NoDateSelectedAlertDialog uses to label its button.
        String okText = StringResources_androidKt.b(2131820872, $composer2, 6);
        $composer2.e(1140316860);
        // Re-create the click handler when onConfirm changed
        boolean invalid$iv = ((($changed & 0x70) ^ 0x30) > 32 && $composer2.l(onConfirm)) || ($changed & 0x30) == 32;
        Object it$iv = $composer2.g();
        // When neither condition holds, the object from g() is reused as the handler, and it keeps
        // calling the onConfirm it captured when it was built.
        if (invalid$iv || it$iv == Composer.a.a()) {
            kotlin.jvm.functions.Function0 function0 = new kotlin.jvm.functions.Function0() {
                public final void confirm() {
                    onConfirm.invoke();
                }

                @Override
                public Object invoke() {
                    confirm();
                    return Unit.INSTANCE;
                }
            };
            it$iv = function0;
            $composer2.I(function0);
        }
        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) it$iv;
        $composer2.N();
        // Pressing the button runs onConfirm; when reached from the sheet, that is the
        // HideSheetAction that animates the sheet hidden.
        PrimaryButtonsKt.PrimaryButton(okText, false, null, null, onClick, $composer2, 0, 14);
        $composer2.N();
        $composer2.O();
        $composer2.N();
        $composer2.N();
        if (o_2.I()) {
            o_2.T();
        }
        ScopeUpdateScope endRestartGroup = $composer2.x();
        if (endRestartGroup != null) {
            endRestartGroup.a(new kotlin.jvm.functions.Function2() {
                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer3, int $force) {
                    InformDeliveryDateChangedBottomSheetKt.InformDeliveryDateChangedContent(estimatedDeliveryTime, onConfirm, $composer3, F0_2.a($changed | 1));
                }
            });
        }
    }

    /**
     * Forwards all four arguments unchanged to bottomSheetBody. The restart lambda inside
     * bottomSheetBody calls back through this method, so the two must keep matching parameters.
     */
    public static final void InformDeliveryDateChangedContent(EstimatedDeliveryTimeWindow estimatedDeliveryTime, kotlin.jvm.functions.Function0 onConfirm, Composer $composer, int $changed) {
        bottomSheetBody(estimatedDeliveryTime, onConfirm, $composer, $changed);
    }
}
