/*
 * RensaLiaError shows an error message above a button wired to onChangePostalCode. An outer column
 * holds an inner column that carries only the message text, followed by a 16 dp spacer and a
 * secondary button. The function first builds a dirty mask from its two parameters, and it skips
 * the body when that mask matches 18 and u() holds. On both paths it ends by registering a restart
 * lambda that calls RensaLiaError again with the same arguments.
 */
package delivery.dates.ui;

import androidx.compose.ui.Modifier;

import app.ui.texts.TitleTexts;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import buttons.SecondaryButtons;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.node.ComposeUiNode;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import o0.R0_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import o0.o_2;
import o0.v1_2;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.unit.Dp;

public abstract class RensaLiaErrorKt {
    public static final void RensaLiaError(String errorMessage, kotlin.jvm.functions.Function0 onChangePostalCode, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        Intrinsics.checkNotNullParameter(onChangePostalCode, "onChangePostalCode");
        Composer startRestartGroup = composer.r(511508294);
        // When bits 1–3 of changed are all zero, errorMessage's state is worked out here: a true
        // Q(errorMessage) adds 4 and a false one adds 2. Otherwise changed is taken as is.
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.Q(errorMessage) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same pattern applies to bits 4–6 and onChangePostalCode: 32 or 16 is added only when
        // changed leaves those bits zero.
        if ((changed & 112) == 0) {
            dirty |= startRestartGroup.l(onChangePostalCode) ? 32 : 16;
        }
        // 91 covers bits 0, 1, 3, 4 and 6, and 18 is bits 1 and 4. With changed 0 and both checks
        // false, dirty is 2 | 16 = 18, so the body is skipped if u() also holds. A true
        // errorMessage check gives 20, and 20 & 91 = 16, so the body runs. Any changed with bit 0
        // set also runs the body.
        if ((dirty & 91) == 18 && startRestartGroup.u()) {
            startRestartGroup.A();
        } else {
            if (o_2.I()) {
                o_2.U(511508294, dirty, -1, "no.parcelhub.tracking.controller.ui.homePage.elements.homePageRensaLia.elements.RensaLiaError (RensaLiaError.kt:19)");
            }
            startRestartGroup.e(-483455358);
            Modifier.Companion companion = Modifier.a_5;
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.a;
            androidx.compose.foundation.layout.Arrangement.Vertical top = arrangement.f();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.a;
            androidx.compose.ui.Alignment.Horizontal start = alignment.k();
            MeasurePolicy measurePolicy = ColumnKt.a(top, start, startRestartGroup, 0);
            startRestartGroup.e(-1323940314);
            int currentCompositeKeyHash = o0.i_2.a(startRestartGroup, 0);
            CompositionLocalMap compositionContext = startRestartGroup.F();
            ComposeUiNode.Companion companion2 = ComposeUiNode.a0;
            kotlin.jvm.functions.Function0 constructor = companion2.a();
            Function3 materializerOf = LayoutKt.b(companion);
            if (!(startRestartGroup.v() instanceof Applier)) {
                o0.i_2.c();
            }
            startRestartGroup.t();
            if (startRestartGroup.n()) {
                startRestartGroup.B(constructor);
            } else {
                startRestartGroup.H();
            }
            Composer updater = v1_2.a(startRestartGroup);
            v1_2.b(updater, measurePolicy, companion2.c());
            v1_2.b(updater, compositionContext, companion2.e());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = companion2.b();
            if (updater.n() || !Intrinsics.areEqual(updater.g(), currentCompositeKeyHash)) {
                updater.I(currentCompositeKeyHash);
                updater.z(currentCompositeKeyHash, setCompositeKeyHash);
            }
            materializerOf.invoke(R0_2.a(R0_2.b(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.e(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // Only the inner column gets contentModifier, which carries the 200 dp value; the
            // outer column keeps the plain companion modifier.
            Modifier contentModifier = SizeKt.k(SizeKt.h(companion, 0.0F, 1, null), Dp.p(200), 0.0F, 2, null);
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = alignment.g();
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical center = arrangement.b();
            startRestartGroup.e(-483455358);
            // The inner column's policy uses arrangement.b() with alignment.g(), the same
            // horizontal alignment call AskPostalCode makes for its column.
            MeasurePolicy measurePolicy2 = ColumnKt.a(center, centerHorizontally, startRestartGroup, 54);
            startRestartGroup.e(-1323940314);
            int currentCompositeKeyHash2 = o0.i_2.a(startRestartGroup, 0);
            CompositionLocalMap compositionContext2 = startRestartGroup.F();
            kotlin.jvm.functions.Function0 constructor2 = companion2.a();
            Function3 materializerOf2 = LayoutKt.b(contentModifier);
            if (!(startRestartGroup.v() instanceof Applier)) {
                o0.i_2.c();
            }
            startRestartGroup.t();
            if (startRestartGroup.n()) {
                startRestartGroup.B(constructor2);
            } else {
                startRestartGroup.H();
            }
            Composer updater2 = v1_2.a(startRestartGroup);
            v1_2.b(updater2, measurePolicy2, companion2.c());
            v1_2.b(updater2, compositionContext2, companion2.e());
            kotlin.jvm.functions.Function2 setCompositeKeyHash2 = companion2.b();
            if (updater2.n() || !Intrinsics.areEqual(updater2.g(), currentCompositeKeyHash2)) {
                updater2.I(currentCompositeKeyHash2);
                updater2.z(currentCompositeKeyHash2, setCompositeKeyHash2);
            }
            materializerOf2.invoke(R0_2.a(R0_2.b(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.e(2058660585);
            // dirty & 14 forwards the three bits computed for errorMessage, so the title sees the
            // same change state the skip check used.
            TitleTexts.TitleBlack(errorMessage, null, TextAlign.h(TextAlign.b.a()), startRestartGroup, dirty & 14, 2);
            // These four calls close the inner column, so the spacer and button that follow belong
            // to the outer column, below the message block.
            startRestartGroup.N();
            startRestartGroup.O();
            startRestartGroup.N();
            startRestartGroup.N();
            SpacerKt.a(SizeKt.i(companion, Dp.p(16)), startRestartGroup, 6);
            String stringResource = StringResources_androidKt.b(2131820883, startRestartGroup, 6);
            startRestartGroup.e(1805674596);
            // No fresh comparison is made here; the result from the dirty mask is reused. A value
            // of 32 in bits 4–6 builds a new ChangePostalCodeClick, and 16 keeps the stored one.
            boolean invalid = (dirty & 112) == 32;
            Object rememberedValue = startRestartGroup.g();
            if (invalid || rememberedValue == Composer.a.a()) {
                final class ChangePostalCodeClick extends Lambda implements kotlin.jvm.functions.Function0 {
                    ChangePostalCodeClick() {
                        super(0);
                    }

                    public final void onClick() {
                        onChangePostalCode.invoke();
                    }

                    @Override
                    public Object invoke() {
                        onClick();
                        return Unit.INSTANCE;
                    }
                }
                rememberedValue = new ChangePostalCodeClick();
                startRestartGroup.I(rememberedValue);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberedValue;
            startRestartGroup.N();
            // The button gets mask 0 and the remembered onClick; its label comes from a string
            // resource.
            SecondaryButtons.secondaryButton(stringResource, null, null, onClick, startRestartGroup, 0, 6);
            startRestartGroup.N();
            startRestartGroup.O();
            startRestartGroup.N();
            startRestartGroup.N();
            if (o_2.I()) {
                o_2.T();
            }
        }
        // This step sits outside the if/else, so the restart lambda is registered on both the
        // skipped and the full path.
        ScopeUpdateScope endRestartGroup = startRestartGroup.x();
        if (endRestartGroup != null) {
            final class RestartRensaLiaError extends Lambda implements kotlin.jvm.functions.Function2 {
                RestartRensaLiaError() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int force) {
                    // The restart passes the caller's changed, not dirty, as changed | 1 through
                    // F0_2.a; force is ignored.
                    RensaLiaErrorKt.RensaLiaError(errorMessage, onChangePostalCode, restartComposer, F0_2.a(changed | 1));
                }
            }
            endRestartGroup.a(new RestartRensaLiaError());
        }
    }
}
