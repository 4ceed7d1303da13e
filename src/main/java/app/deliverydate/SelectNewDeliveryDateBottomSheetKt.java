/*
 * Draws a bottom sheet in which the user picks one delivery window from a grid and confirms it.
 * The public entry wraps the content in BottomSheet. The content derives the distinct days and the
 * distinct hour slots from the available windows and draws a label column plus one column per day,
 * or one per slot when the font scale exceeds 1.4. Each data column fills its cells through
 * drawDeliveryTimesOfDay, which matches windows by formatted day and hour strings. Every toggle
 * cell shares one MutableState, and the confirm button passes its value to the callback.
 */
package app.deliverydate;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;

import android.content.res.Configuration;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.draw.ClipKt;

import app.bottomsheet.BottomSheet;
import app.bottomsheet.BottomSheetState;
import buttons.PrimaryButtonsKt;
import controller.extensions.CapitalizeKt;
import controller.extensions.DateTimeExtensionsKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import java.time.DayOfWeek;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import androidx.compose.material3.MaterialTheme;

import no.brarafen.sporing.controller.model.glow.EstimatedDeliveryTimeWindow;
import no.brarafen.sporing.controller.model.glow.GlowDeliveryInfo;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import o0.R0_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import o0.o_2;
import o0.v1_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.res.StringResources_androidKt;

import app.ui.parcel.AppDividerKt;

import app.ui.texts.BodyTexts;
import app.ui.texts.HeadlineTextsKt;
import app.ui.texts.TitleTexts;

/**
 * All composables here put a Composer and an int of change flags last, and drawGridCell adds a bit
 * mask of defaulted parameters. Each private draw method is reached again through its public
 * wrapper when its restart lambda runs.
 */
public abstract class SelectNewDeliveryDateBottomSheetKt {
    /**
     * Draws one selectable grid cell: a clipped, clickable box whose fill depends on selected and
     * whose label is the text "0 kr" in every case. Selection is owned by the caller; this method
     * only reports clicks through onClick.
     */
    private static final void drawClickableCheckButton(final boolean selected, final kotlin.jvm.functions.Function0 onClick, Composer composer, final int changed) {
        int i1 = changed;
        Composer composer1;
        Composer composer2 = composer.r(1700742041);
        // When the caller left the first parameter's bits (mask 14) unset, composer2.c(selected)
        // fills them: 4 when it returns true, 2 otherwise. The next check fills the onClick bits
        // the same way with 32 or 16 from composer2.l(onClick).
        if ((changed & 14) == 0) {
            i1 = (composer2.c(selected) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            i1 |= composer2.l(onClick) ? 32 : 16;
        }
        // Mask 91 keeps both parameters' low bits plus bit 1. The value 18 (2 + 16) means neither
        // check returned true and bit 1 is clear, and only then, if composer2.u() also returns
        // true, is the body left out.
        if ((i1 & 91) == 18 && composer2.u()) {
            composer2.A();
            composer1 = composer2;
        } else {
            if (o_2.I()) {
                o_2.U(1700742041, i1, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.glow.ClickableCheckButton (SelectNewDeliveryDateBottomSheet.kt:173)");
            }
            Modifier.Companion modifier = Modifier.a_5;
            MaterialTheme materialTheme = MaterialTheme.a;
            int stable = MaterialTheme.b;
            Modifier modifier2 = ClipKt.a(modifier, materialTheme.b(composer2, stable).c());
            composer2.e(-1357810389);
            // True when the onClick bits are 32. ClickAction is then rebuilt; it is also built
            // when the stored value equals Composer.a.a(). Otherwise the stored instance from an
            // earlier pass is reused.
            boolean selected1 = (i1 & 112) == 32;
            Object rememberedValue = composer2.g();
            if (selected1 || rememberedValue == Composer.a.a()) {
                // Wraps onClick so the clickable receives a Function0 returning Unit. It captures
                // onClick when it is made, so it follows a new callback only because it is rebuilt
                // when selected1 is true.
                final class ClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
                    ClickAction() {
                        super(0);
                    }

                    public final void invokeAction() {
                        onClick.invoke();
                    }

                    @Override
                    public Object invoke() {
                        invokeAction();
                        return Unit.INSTANCE;
                    }
                }
                rememberedValue = new ClickAction();
                composer2.I(rememberedValue);
            }
            composer2.N();
            // The size argument is 48 dp times the font scale read from the composer, e.g. 48 ×
            // 1.3 = 62.4 dp. drawGridCell uses the same product, so check cells and label cells
            // stack to equal heights and grid rows stay aligned across columns.
            Modifier sizedModifier = SizeKt.i(ClickableKt.e(modifier2, false, null, null, (kotlin.jvm.functions.Function0) rememberedValue, 7, null), Dp.p(Dp.p(48) * composer2.o(AndroidCompositionLocals_androidKt.f()).fontScale));
            long clickableColor;
            // Selected cells take the I() colour of materialTheme.a's scheme and unselected cells
            // take V(). The chosen colour is then passed to BackgroundKt.d below.
            if (selected) {
                composer2.e(-1357810243);
                clickableColor = materialTheme.a(composer2, stable).I();
            } else {
                composer2.e(-1357810202);
                clickableColor = materialTheme.a(composer2, stable).V();
            }
            composer2.N();
            Modifier modifierW = PaddingKt.k(BackgroundKt.d(sizedModifier, clickableColor, null, 2, null), Dp.p(8), 0.0f, 2, null);
            androidx.compose.ui.Alignment alignmentCenter = androidx.compose.ui.Alignment.a.e();
            composer2.e(733328855);
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.g(alignmentCenter, false, composer2, 6);
            composer2.e(-1323940314);
            // Node setup for the box: the composite key hash and the CompositionLocalMap are read,
            // and the node is made with constructor or reused depending on composer2.n(). The
            // measure policy and locals then go through v1_2.b. The same sequence recurs for every
            // Row and Column in this file.
            int iCurrentCompositeKeyHash = o0.i_2.a(composer2, 0);
            CompositionLocalMap compositionContext = composer2.F();
            ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.a0;
            kotlin.jvm.functions.Function0 constructor = composeNodeCompanion.a();
            kotlin.jvm.functions.Function3 materializerOf = LayoutKt.b(modifierW);
            if (!(composer2.v() instanceof androidx.compose.runtime.Applier)) {
                o0.i_2.c();
            }
            composer2.t();
            if (composer2.n()) {
                composer2.B(constructor);
            } else {
                composer2.H();
            }
            Composer composerConstructor = v1_2.a(composer2);
            v1_2.b(composerConstructor, measurePolicyRememberBoxMeasurePolicy, composeNodeCompanion.c());
            v1_2.b(composerConstructor, compositionContext, composeNodeCompanion.e());
            Function2 setCompositeKeyHash = composeNodeCompanion.b();
            // The key hash is written only for a new node or when the stored value differs from
            // the current hash, so an unchanged hash causes no write.
            if (composerConstructor.n() || !kotlin.jvm.internal.Intrinsics.areEqual(composerConstructor.g(), Integer.valueOf(iCurrentCompositeKeyHash))) {
                composerConstructor.I(Integer.valueOf(iCurrentCompositeKeyHash));
                composerConstructor.z(Integer.valueOf(iCurrentCompositeKeyHash), setCompositeKeyHash);
            }
            materializerOf.invoke(R0_2.a(R0_2.b(composer2)), composer2, 0);
            composer2.e(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            composer2.e(-1357810081);
            // The price label's colour depends on selection and on the dark theme
            composer2.e(106812691);
            // Selected cells choose the always-white or the always-black label from the DarkThemeKt.a
            // check. Unselected cells use the plain black style. The text is "0 kr" in every case.
            boolean whiteText = selected && !DarkThemeKt.a(composer2, 0);
            composer2.N();
            if (whiteText) {
                composer2.e(106812731);
                TitleTexts.TitleAlwaysWhiteText("0 kr", null, null, composer2, 6, 6);
                composer2.N();
            } else {
                composer2.e(106812779);
                // Reached only when whiteText is false. Re-reading DarkThemeKt.a makes blackText
                // true exactly for a selected cell in dark theme, so an unselected cell in dark
                // theme still falls through to TitleBlack.
                boolean blackText = selected && DarkThemeKt.a(composer2, 0);
                composer2.N();
                if (blackText) {
                    composer2.e(106812818);
                    TitleTexts.TitleAlwaysBlackText("0 kr", null, null, composer2, 6, 6);
                    composer2.N();
                } else {
                    composer2.e(106812874);
                    TitleTexts.TitleBlack("0 kr", null, null, composer2, 6, 6);
                    composer2.N();
                }
            }
            composer2.N();
            composer2.N();
            composer2.O();
            composer2.N();
            composer2.N();
            if (o_2.I()) {
                o_2.T();
                composer1 = composer2;
            } else {
                composer1 = composer2;
            }
        }
        // Registers a lambda that runs this composable again with the same captured selected and
        // onClick, through the public clickableCheckButton wrapper with changed | 1 passed to
        // F0_2.a. If composer1.x() yields null, nothing is registered.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer1.x();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final class ClickableCheckButtonRestart extends Lambda implements Function2 {
                ClickableCheckButtonRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int i3) {
                    SelectNewDeliveryDateBottomSheetKt.clickableCheckButton(selected, onClick, composer3, F0_2.a(changed | 1));
                }
            }
            scopeUpdateScopeEndRestartGroup.a(new ClickableCheckButtonRestart());
        }
    }

    /**
     * Fills one data column. For each row key in distinctSecond it searches deliveryWindows for a
     * window that matches that row and the column key selected2. It draws a toggle cell on a hit
     * and an empty grid cell otherwise, each followed by a divider. The flag named selected
     * carries the content's layout choice (fontScale <= 1.4).
     */
    private static final void drawDeliveryTimesOfDay(final boolean selected, final List distinctSecond, final EstimatedDeliveryTimeWindow selected2, final MutableState selectedWindowState, final List deliveryWindows, Composer composer, final int changed) {
        Composer composer1 = composer.r(2120629028);
        if (o_2.I()) {
            o_2.U(2120629028, changed, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.glow.DeliveryTimesOfDay (SelectNewDeliveryDateBottomSheet.kt:198)");
        }
        Iterator it = ((Iterable) distinctSecond).iterator();
        while (true) {
            // Reset to null on every row so that a miss in this row never reuses the previous
            // row's match.
            EstimatedDeliveryTimeWindow selected3 = null;
            if (!it.hasNext()) {
                break;
            }
            EstimatedDeliveryTimeWindow estimatedDeliveryTimeWindow = (EstimatedDeliveryTimeWindow) it.next();
            // Find the available window for this cell's time slot and day
            Iterator it2 = ((Iterable) deliveryWindows).iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                EstimatedDeliveryTimeWindow estimatedDeliveryTimeWindow2 = (EstimatedDeliveryTimeWindow) it2.next();
                // When selected is true, the row key is a time slot and selected2 is a day, so a
                // window must share the row's slot and the column's day; otherwise the roles swap.
                // Example: row 9-12 and column 4/5 with selected true picks the first window
                // reading "9-12" and "4/5", and the search stops there.
                if (selected) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(formatTimeSlot(estimatedDeliveryTimeWindow2), formatTimeSlot(estimatedDeliveryTimeWindow)) && kotlin.jvm.internal.Intrinsics.areEqual(formatDayMonth(estimatedDeliveryTimeWindow2), formatDayMonth(selected2))) {
                        selected3 = estimatedDeliveryTimeWindow2;
                        break;
                    }
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(formatTimeSlot(estimatedDeliveryTimeWindow2), formatTimeSlot(selected2)) && kotlin.jvm.internal.Intrinsics.areEqual(formatDayMonth(estimatedDeliveryTimeWindow2), formatDayMonth(estimatedDeliveryTimeWindow))) {
                    selected3 = estimatedDeliveryTimeWindow2;
                    break;
                }
            }
            // Copied into a final local because ToggleSelection captures it. Matching used
            // formatted strings, so this is the first such window in deliveryWindows and may be a
            // different object from the row or column key.
            final EstimatedDeliveryTimeWindow matchedWindow = selected3;
            if (matchedWindow != null) {
                composer1.e(-848620952);
                final class ToggleSelection extends Lambda implements kotlin.jvm.functions.Function0 {
                    ToggleSelection() {
                        super(0);
                    }

                    public final void invokeAction() {
                        // Clicking the cell that holds the current value clears it to null, and
                        // any other cell replaces it. Since the state holds a single value, at
                        // most one window is selected across the whole grid.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(selectedWindowState.getValue(), matchedWindow)) {
                            selectedWindowState.setValue(null);
                        } else {
                            selectedWindowState.setValue(matchedWindow);
                        }
                    }

                    @Override
                    public Object invoke() {
                        invokeAction();
                        return Unit.INSTANCE;
                    }
                }
                kotlin.jvm.functions.Function0 function0 = new ToggleSelection();
                // The cell shows as selected when the shared state equals this window under
                // Intrinsics.areEqual, so the result depends on EstimatedDeliveryTimeWindow's
                // equals().
                drawClickableCheckButton(kotlin.jvm.internal.Intrinsics.areEqual(selectedWindowState.getValue(), matchedWindow), function0, composer1, 0);
                composer1.N();
            } else {
                composer1.e(-848620656);
                // No window exists for this row and column pair. drawGridCell with both parameters
                // defaulted (mask 3) draws an empty string, which keeps the row's height.
                drawGridCell(null, null, composer1, 0, 3);
                composer1.N();
            }
            // One divider after every cell, mirroring the divider after each row label, so this
            // column and the label column stack the same sequence of heights.
            AppDividerKt.AppDivider(PaddingKt.c(0.0f, Dp.p(8), 1, null), 0L, composer1, 6, 2);
        }
        if (o_2.I()) {
            o_2.T();
        }
        // The restart re-enters through deliveryTimesOfDay with all five captured arguments
        // unchanged.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer1.x();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final class DeliveryTimesOfDayRestart extends Lambda implements Function2 {
                DeliveryTimesOfDayRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i2) {
                    SelectNewDeliveryDateBottomSheetKt.deliveryTimesOfDay(selected, distinctSecond, selected2, selectedWindowState, deliveryWindows, composer2, F0_2.a(changed | 1));
                }
            }
            scopeUpdateScopeEndRestartGroup.a(new DeliveryTimesOfDayRestart());
        }
    }

    /**
     * Draws one fixed-height cell holding either caller-supplied content or, by default, its label
     * text. Bits of defaultFlags mark parameters the caller left out: 1 for str and 2 for content.
     */
    private static final void drawGridCell(String str, Function2 content, Composer composer, final int changed, final int defaultFlags) {
        Composer composer2 = composer.r(536094998);
        // A defaulted str forces its bits to 6, so it is not checked. Otherwise, unless the caller
        // already set bits in mask 14, composer2.Q(str) picks 4 (returns true) or 2.
        int i2 = defaultFlags & 1;
        int i1;
        if (i2 != 0) {
            i1 = changed | 6;
        } else if ((changed & 14) == 0) {
            i1 = (composer2.Q(str) ? 4 : 2) | changed;
        } else {
            i1 = changed;
        }
        // The same scheme applies to content at mask 112: a defaulted content gets 48, and
        // otherwise composer2.l(content) picks 32 or 16.
        int i3 = defaultFlags & 2;
        if (i3 != 0) {
            i1 |= 48;
        } else if ((changed & 112) == 0) {
            i1 |= composer2.l(content) ? 32 : 16;
        }
        // The body is left out only under the same rule as in drawClickableCheckButton: 18 under
        // mask 91 and composer2.u() returning true.
        if ((i1 & 91) == 18 && composer2.u()) {
            composer2.A();
        } else {
            // Defaults are applied only when the body runs: str becomes "", and a missing content
            // becomes DefaultGridCellContent, which draws str. Example: (null, null, 0, 3) draws
            // an empty string, while (label, null, 0, 2) draws label.
            if (i2 != 0) {
                str = "";
            }
            if (i3 != 0) {
                // Without custom content the cell shows its label text
                final String labelPresetText = str;
                final class DefaultGridCellContent extends Lambda implements Function2 {
                    DefaultGridCellContent() {
                        super(2);
                    }

                    @Override
                    public Object invoke(Object obj, Object obj2) {
                        invoke((Composer) obj, ((Number) obj2).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Composer composer3, int i4) {
                        if ((i4 & 11) == 2 && composer3.u()) {
                            composer3.A();
                        } else {
                            if (o_2.I()) {
                                o_2.U(-229657341, i4, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.glow.GridCell.<anonymous> (SelectNewDeliveryDateBottomSheet.kt:160)");
                            }
                            BodyTexts.BodyBlackText(labelPresetText, null, null, composer3, 0, 6);
                            if (o_2.I()) {
                                o_2.T();
                            }
                        }
                    }
                }
                content = ComposableLambdaKt.b(composer2, -229657341, true, new DefaultGridCellContent());
            }
            if (o_2.I()) {
                o_2.U(536094998, i1, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.glow.GridCell (SelectNewDeliveryDateBottomSheet.kt:160)");
            }
            Modifier.Companion modifier = Modifier.a_5;
            // The height argument is 48 dp times the font scale, as in drawClickableCheckButton,
            // e.g. 96 dp at scale 2.0.
            Modifier modifierH = SizeKt.h(SizeKt.i(modifier, Dp.p(Dp.p(48) * composer2.o(AndroidCompositionLocals_androidKt.f()).fontScale)), 0.0f, 1, null);
            androidx.compose.ui.Alignment.Horizontal vertical = androidx.compose.ui.Alignment.a.g();
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical vertical2 = androidx.compose.foundation.layout.Arrangement.a.b();
            composer2.e(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.a(vertical2, vertical, composer2, 54);
            composer2.e(-1323940314);
            int iCurrentCompositeKeyHash = o0.i_2.a(composer2, 0);
            CompositionLocalMap compositionContext = composer2.F();
            ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.a0;
            kotlin.jvm.functions.Function0 constructor = composeNodeCompanion.a();
            kotlin.jvm.functions.Function3 materializerOf = LayoutKt.b(modifierH);
            if (!(composer2.v() instanceof androidx.compose.runtime.Applier)) {
                o0.i_2.c();
            }
            composer2.t();
            if (composer2.n()) {
                composer2.B(constructor);
            } else {
                composer2.H();
            }
            Composer composerConstructor = v1_2.a(composer2);
            v1_2.b(composerConstructor, measurePolicy, composeNodeCompanion.c());
            v1_2.b(composerConstructor, compositionContext, composeNodeCompanion.e());
            Function2 setCompositeKeyHash = composeNodeCompanion.b();
            if (composerConstructor.n() || !kotlin.jvm.internal.Intrinsics.areEqual(composerConstructor.g(), Integer.valueOf(iCurrentCompositeKeyHash))) {
                composerConstructor.I(Integer.valueOf(iCurrentCompositeKeyHash));
                composerConstructor.z(Integer.valueOf(iCurrentCompositeKeyHash), setCompositeKeyHash);
            }
            materializerOf.invoke(R0_2.a(R0_2.b(composer2)), composer2, 0);
            composer2.e(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // Passes content its own bits: shifting i1 right by 3 moves the content bits
            // (16/32/48) down to 2/4/6, and & 14 keeps only them. For example, 32 becomes 4.
            content.invoke(composer2, (i1 >> 3) & 14);
            composer2.N();
            composer2.O();
            composer2.N();
            composer2.N();
            if (o_2.I()) {
                o_2.T();
            }
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer2.x();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart captures str and content after defaults were applied but passes the
            // original defaultFlags. A defaulted str is therefore reset to "" again and the
            // default content rebuilt on restart.
            final String str3 = str;
            final Function2 function2 = content;
            final class GridCellRestart extends Lambda implements Function2 {
                GridCellRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int i4) {
                    SelectNewDeliveryDateBottomSheetKt.gridCell(str3, function2, composer3, F0_2.a(changed | 1), defaultFlags);
                }
            }
            scopeUpdateScopeEndRestartGroup.a(new GridCellRestart());
        }
    }

    /**
     * Public entry. It rejects null arguments through Intrinsics.checkNotNullParameter, then hands
     * sheetState and a composable lambda to BottomSheet. That lambda forwards glowInfo and
     * onChangeDeliveryDate to the content.
     */
    public static final void selectNewDeliveryDateBottomSheet(final BottomSheetState sheetState, final GlowDeliveryInfo glowInfo, final kotlin.jvm.functions.Function1 onChangeDeliveryDate, Composer composer, final int i1) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheetState, "sheetState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(glowInfo, "glowInfo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onChangeDeliveryDate, "onChangeDeliveryDate");
        Composer composer2 = composer.r(-767508826);
        if (o_2.I()) {
            o_2.U(-767508826, i1, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.glow.SelectNewDeliveryDateBottomSheet (SelectNewDeliveryDateBottomSheet.kt:71)");
        }
        final class SheetContent extends Lambda implements kotlin.jvm.functions.Function3 {
            SheetContent() {
                super(3);
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                invokeContent((androidx.compose.foundation.layout.ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }

            public final void invokeContent(androidx.compose.foundation.layout.ColumnScope BottomSheet, Composer composer3, int i3) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(BottomSheet, "$this$BottomSheet");
                if ((i3 & 81) == 16 && composer3.u()) {
                    composer3.A();
                } else {
                    if (o_2.I()) {
                        o_2.U(1847452751, i3, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.glow.SelectNewDeliveryDateBottomSheet.<anonymous> (SelectNewDeliveryDateBottomSheet.kt:73)");
                    }
                    // Calls the content with change flags 8, which leaves the callback's bits
                    // unset there. See the z7 computation for how that flag value is handled.
                    SelectNewDeliveryDateBottomSheetKt.selectNewDeliveryDateBottomSheetContent(glowInfo, onChangeDeliveryDate, composer3, 8);
                    if (o_2.I()) {
                        o_2.T();
                    }
                }
            }
        }
        BottomSheet.BottomSheet(sheetState, null, ComposableLambdaKt.b(composer2, 1847452751, true, new SheetContent()), composer2, 392, 2);
        if (o_2.I()) {
            o_2.T();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer2.x();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final class BottomSheetRestart extends Lambda implements Function2 {
                BottomSheetRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int i3) {
                    SelectNewDeliveryDateBottomSheetKt.selectNewDeliveryDateBottomSheet(sheetState, glowInfo, onChangeDeliveryDate, composer3, F0_2.a(i1 | 1));
                }
            }
            scopeUpdateScopeEndRestartGroup.a(new BottomSheetRestart());
        }
    }

    /**
     * Builds the whole picker. For null windows it draws nothing and only registers a restart.
     * Otherwise it lays out a headline, the grid and the confirm button inside a padded Column.
     * All selection lives in one MutableState made here and shared with every cell and with
     * ConfirmAction.
     */
    private static final void drawSelectNewDeliveryDateBottomSheetContent(final GlowDeliveryInfo glowDeliveryInfo, final kotlin.jvm.functions.Function1 onChangeDeliveryDate, Composer composer, final int changed) {
        Composer composer4 = composer.r(-1096205554);
        if (o_2.I()) {
            o_2.U(-1096205554, changed, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.glow.SelectNewDeliveryDateBottomSheetContent (SelectNewDeliveryDateBottomSheet.kt:81)");
        }
        // The windows are used in the order the list gives them; nothing here sorts them, so row
        // and column order follows first appearance in this list.
        final List availableDeliveryWindows = glowDeliveryInfo.getAvailableDeliveryWindows();
        // A null list ends the composable early, but the restart lambda is still registered so the
        // method can run again through its public wrapper. An empty, non-null list instead draws
        // the headline, the empty corner cell and the button with no rows or columns.
        if (availableDeliveryWindows == null) {
            if (o_2.I()) {
                o_2.T();
            }
            ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer4.x();
            if (scopeUpdateScopeEndRestartGroup != null) {
                final class EmptyContentRestart extends Lambda implements Function2 {
                    EmptyContentRestart() {
                        super(2);
                    }

                    @Override
                    public Object invoke(Object obj, Object obj2) {
                        invoke((Composer) obj, ((Number) obj2).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Composer composer5, int i2) {
                        SelectNewDeliveryDateBottomSheetKt.selectNewDeliveryDateBottomSheetContent(glowDeliveryInfo, onChangeDeliveryDate, composer5, F0_2.a(changed | 1));
                    }
                }
                scopeUpdateScopeEndRestartGroup.a(new EmptyContentRestart());
            }
            return;
        }
        // The selection state starts from DeliveryWindowStateFactory.instance with an empty key
        // array. It holds the chosen EstimatedDeliveryTimeWindow or null.
        final MutableState mutableState2 = (MutableState) RememberSaveableKt.c(new Object[0], null, null, DeliveryWindowStateFactory.instance, composer4, 3080, 6);
        // Days become columns unless the font is scaled up; then time slots become columns
        final boolean z2 = composer4.o(AndroidCompositionLocals_androidKt.f()).fontScale <= 1.4f;
        // At fontScale 1.0, distinctSecond2 (row keys) holds time slots and distinctFirst2 (column
        // keys) holds days. At 1.5 the two lists swap roles, and the label and header lambdas
        // below swap with them.
        final List distinctSecond2 = z2 ? distinctTimeSlots(availableDeliveryWindows) : distinctDays(availableDeliveryWindows);
        List distinctFirst2 = z2 ? distinctDays(availableDeliveryWindows) : distinctTimeSlots(availableDeliveryWindows);
        Modifier.Companion modifier = Modifier.a_5;
        Modifier modifierF = ScrollKt.f(PaddingKt.i(modifier, Dp.p(16)), ScrollKt.c(0, composer4, 0, 1), false, null, false, 14, null);
        composer4.e(-483455358);
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.a;
        androidx.compose.foundation.layout.Arrangement.Vertical vertical = arrangement.f();
        androidx.compose.ui.Alignment.Companion alignmentCompanion = androidx.compose.ui.Alignment.a;
        // The outer Column stacks the headline, the grid row and the button, using the same node
        // setup sequence as the box in drawClickableCheckButton.
        MeasurePolicy measurePolicyA = ColumnKt.a(vertical, alignmentCompanion.k(), composer4, 0);
        composer4.e(-1323940314);
        int iCurrentCompositeKeyHash = o0.i_2.a(composer4, 0);
        CompositionLocalMap compositionContext = composer4.F();
        ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.a0;
        kotlin.jvm.functions.Function0 constructor = composeNodeCompanion.a();
        kotlin.jvm.functions.Function3 materializerOf = LayoutKt.b(modifierF);
        if (!(composer4.v() instanceof androidx.compose.runtime.Applier)) {
            o0.i_2.c();
        }
        composer4.t();
        if (composer4.n()) {
            composer4.B(constructor);
        } else {
            composer4.H();
        }
        Composer composerConstructor = v1_2.a(composer4);
        v1_2.b(composerConstructor, measurePolicyA, composeNodeCompanion.c());
        v1_2.b(composerConstructor, compositionContext, composeNodeCompanion.e());
        Function2 setCompositeKeyHash = composeNodeCompanion.b();
        if (composerConstructor.n() || !kotlin.jvm.internal.Intrinsics.areEqual(composerConstructor.g(), Integer.valueOf(iCurrentCompositeKeyHash))) {
            composerConstructor.I(Integer.valueOf(iCurrentCompositeKeyHash));
            composerConstructor.z(Integer.valueOf(iCurrentCompositeKeyHash), setCompositeKeyHash);
        }
        materializerOf.invoke(R0_2.a(R0_2.b(composer4)), composer4, 0);
        composer4.e(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
        // The headline and, further down, the button label come from string resource ids rather
        // than literal text.
        HeadlineTextsKt.HeadlineBlackRes(2131821272, null, null, composer4, 6, 6);
        Modifier modifierG = PaddingKt.k(SizeKt.h(modifier, 0.0f, 1, null), 0.0f, Dp.p(16), 1, null);
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalTop = arrangement.d();
        composer4.e(693286680);
        // This Row holds the label column followed by one Column per column key.
        MeasurePolicy measurePolicyA2 = RowKt.a(horizontalTop, alignmentCompanion.l(), composer4, 6);
        composer4.e(-1323940314);
        int iCurrentCompositeKeyHash2 = o0.i_2.a(composer4, 0);
        CompositionLocalMap compositionContext2 = composer4.F();
        kotlin.jvm.functions.Function0 constructor2 = composeNodeCompanion.a();
        kotlin.jvm.functions.Function3 materializerOf2 = LayoutKt.b(modifierG);
        if (!(composer4.v() instanceof androidx.compose.runtime.Applier)) {
            o0.i_2.c();
        }
        composer4.t();
        if (composer4.n()) {
            composer4.B(constructor2);
        } else {
            composer4.H();
        }
        Composer composerConstructor2 = v1_2.a(composer4);
        v1_2.b(composerConstructor2, measurePolicyA2, composeNodeCompanion.c());
        v1_2.b(composerConstructor2, compositionContext2, composeNodeCompanion.e());
        Function2 setCompositeKeyHash2 = composeNodeCompanion.b();
        if (composerConstructor2.n() || !kotlin.jvm.internal.Intrinsics.areEqual(composerConstructor2.g(), Integer.valueOf(iCurrentCompositeKeyHash2))) {
            composerConstructor2.I(Integer.valueOf(iCurrentCompositeKeyHash2));
            composerConstructor2.z(Integer.valueOf(iCurrentCompositeKeyHash2), setCompositeKeyHash2);
        }
        materializerOf2.invoke(R0_2.a(R0_2.b(composer4)), composer4, 0);
        composer4.e(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.a;
        Modifier modifierWeight = RowScope.b(rowScope, modifier, 1.0f, false, 2, null);
        composer4.e(-483455358);
        MeasurePolicy measurePolicyA3 = ColumnKt.a(arrangement.f(), alignmentCompanion.k(), composer4, 0);
        composer4.e(-1323940314);
        int iCurrentCompositeKeyHash3 = o0.i_2.a(composer4, 0);
        CompositionLocalMap compositionContext3 = composer4.F();
        kotlin.jvm.functions.Function0 constructor3 = composeNodeCompanion.a();
        kotlin.jvm.functions.Function3 materializerOf3 = LayoutKt.b(modifierWeight);
        if (!(composer4.v() instanceof androidx.compose.runtime.Applier)) {
            o0.i_2.c();
        }
        composer4.t();
        if (composer4.n()) {
            composer4.B(constructor3);
        } else {
            composer4.H();
        }
        Composer composerConstructor3 = v1_2.a(composer4);
        v1_2.b(composerConstructor3, measurePolicyA3, composeNodeCompanion.c());
        v1_2.b(composerConstructor3, compositionContext3, composeNodeCompanion.e());
        Function2 setCompositeKeyHash3 = composeNodeCompanion.b();
        if (composerConstructor3.n() || !kotlin.jvm.internal.Intrinsics.areEqual(composerConstructor3.g(), Integer.valueOf(iCurrentCompositeKeyHash3))) {
            composerConstructor3.I(Integer.valueOf(iCurrentCompositeKeyHash3));
            composerConstructor3.z(Integer.valueOf(iCurrentCompositeKeyHash3), setCompositeKeyHash3);
        }
        materializerOf3.invoke(R0_2.a(R0_2.b(composer4)), composer4, 0);
        composer4.e(2058660585);
        // Empty corner cell, then the row labels of the grid
        drawGridCell(null, null, composer4, 0, 3);
        AppDividerKt.AppDivider(PaddingKt.c(0.0f, Dp.p(8), 1, null), 0L, composer4, 6, 2);
        composer4.e(-568396988);
        // Row labels: one cell per row key, in the first-seen order produced by distinctTimeSlots
        // or distinctDays. drawDeliveryTimesOfDay draws its cells in the same order.
        Iterator it = ((Iterable) distinctSecond2).iterator();
        while (it.hasNext()) {
            final EstimatedDeliveryTimeWindow estimatedDeliveryTimeWindow2 = (EstimatedDeliveryTimeWindow) it.next();
            // In the default layout each row is a time slot shown as text such as "9-12".
            // Otherwise each row is a day whose cell shows the three-letter weekday with the
            // day/month under it.
            if (z2) {
                composer4.e(1653934134);
                drawGridCell(formatTimeSlot(estimatedDeliveryTimeWindow2), null, composer4, 0, 2);
                composer4.N();
            } else {
                composer4.e(1653934228);
                final class DayRowLabel extends Lambda implements Function2 {
                    DayRowLabel() {
                        super(2);
                    }

                    @Override
                    public Object invoke(Object obj, Object obj2) {
                        invoke((Composer) obj, ((Number) obj2).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Composer composer5, int i2) {
                        if ((i2 & 11) == 2 && composer5.u()) {
                            composer5.A();
                        } else {
                            if (o_2.I()) {
                                o_2.U(-507645618, i2, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.glow.SelectNewDeliveryDateBottomSheetContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SelectNewDeliveryDateBottomSheet.kt:109)");
                            }
                            TitleTexts.TitleBlack(SelectNewDeliveryDateBottomSheetKt.weekdayLabel(estimatedDeliveryTimeWindow2), null, null, composer5, 0, 6);
                            BodyTexts.BodyBlackText(SelectNewDeliveryDateBottomSheetKt.formatDate(estimatedDeliveryTimeWindow2), null, null, composer5, 0, 6);
                            if (o_2.I()) {
                                o_2.T();
                            }
                        }
                    }
                }
                // Mask 1 defaults only str, so the supplied DayRowLabel is drawn in place of a
                // text label.
                drawGridCell(null, ComposableLambdaKt.b(composer4, -507645618, true, new DayRowLabel()), composer4, 48, 1);
                composer4.N();
            }
            // The divider after each label matches the divider after each cell in
            // drawDeliveryTimesOfDay.
            AppDividerKt.AppDivider(PaddingKt.c(0.0f, Dp.p(8), 1, null), 0L, composer4, 6, 2);
        }
        composer4.N();
        composer4.N();
        composer4.O();
        composer4.N();
        composer4.N();
        composer4.e(684043394);
        // One column per entry, each with its header cell followed by the selectable cells
        Iterator it2 = ((Iterable) distinctFirst2).iterator();
        while (it2.hasNext()) {
            final EstimatedDeliveryTimeWindow estimatedDeliveryTimeWindow = (EstimatedDeliveryTimeWindow) it2.next();
            androidx.compose.ui.Alignment.Horizontal verticalCenterVertically2 = androidx.compose.ui.Alignment.a.g();
            // Built with the same RowScope.b arguments as the label column's modifier, so every
            // data column gets the same modifier as the label column.
            Modifier modifierWeight2 = RowScope.b(rowScope, Modifier.a_5, 1.0f, false, 2, null);
            composer4.e(-483455358);
            MeasurePolicy measurePolicyA4 = ColumnKt.a(androidx.compose.foundation.layout.Arrangement.a.f(), verticalCenterVertically2, composer4, 48);
            composer4.e(-1323940314);
            int iCurrentCompositeKeyHash4 = o0.i_2.a(composer4, 0);
            CompositionLocalMap compositionContext4 = composer4.F();
            ComposeUiNode.Companion composeNodeCompanion2 = ComposeUiNode.a0;
            kotlin.jvm.functions.Function0 constructor4 = composeNodeCompanion2.a();
            kotlin.jvm.functions.Function3 materializerOf4 = LayoutKt.b(modifierWeight2);
            if (!(composer4.v() instanceof androidx.compose.runtime.Applier)) {
                o0.i_2.c();
            }
            composer4.t();
            if (composer4.n()) {
                composer4.B(constructor4);
            } else {
                composer4.H();
            }
            Composer composerConstructor4 = v1_2.a(composer4);
            v1_2.b(composerConstructor4, measurePolicyA4, composeNodeCompanion2.c());
            v1_2.b(composerConstructor4, compositionContext4, composeNodeCompanion2.e());
            Function2 setCompositeKeyHash4 = composeNodeCompanion2.b();
            if (composerConstructor4.n() || !kotlin.jvm.internal.Intrinsics.areEqual(composerConstructor4.g(), Integer.valueOf(iCurrentCompositeKeyHash4))) {
                composerConstructor4.I(Integer.valueOf(iCurrentCompositeKeyHash4));
                composerConstructor4.z(Integer.valueOf(iCurrentCompositeKeyHash4), setCompositeKeyHash4);
            }
            materializerOf4.invoke(R0_2.a(R0_2.b(composer4)), composer4, 0);
            composer4.e(2058660585);
            ColumnScopeInstance columnScope2 = ColumnScopeInstance.a;
            // The header mirrors the row labels with the roles swapped: a day header when z2 is
            // true and slot text otherwise.
            if (z2) {
                composer4.e(1653934767);
                final class DayColumnLabel extends Lambda implements Function2 {
                    DayColumnLabel() {
                        super(2);
                    }

                    @Override
                    public Object invoke(Object obj, Object obj2) {
                        invoke((Composer) obj, ((Number) obj2).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Composer composer5, int i2) {
                        if ((i2 & 11) == 2 && composer5.u()) {
                            composer5.A();
                        } else {
                            if (o_2.I()) {
                                o_2.U(-2042496265, i2, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.glow.SelectNewDeliveryDateBottomSheetContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SelectNewDeliveryDateBottomSheet.kt:123)");
                            }
                            TitleTexts.TitleBlack(SelectNewDeliveryDateBottomSheetKt.weekdayLabel(estimatedDeliveryTimeWindow), null, null, composer5, 0, 6);
                            BodyTexts.BodyBlackText(SelectNewDeliveryDateBottomSheetKt.formatDate(estimatedDeliveryTimeWindow), null, null, composer5, 0, 6);
                            if (o_2.I()) {
                                o_2.T();
                            }
                        }
                    }
                }
                drawGridCell(null, ComposableLambdaKt.b(composer4, -2042496265, true, new DayColumnLabel()), composer4, 48, 1);
                composer4.N();
            } else {
                composer4.e(1653934998);
                drawGridCell(formatTimeSlot(estimatedDeliveryTimeWindow), null, composer4, 0, 2);
                composer4.N();
            }
            AppDividerKt.AppDivider(PaddingKt.c(0.0f, Dp.p(8), 1, null), 0L, composer4, 6, 2);
            // Passes the column key as selected2 and the same distinctSecond2 used for the row
            // labels, so cell i of every column lines up with label i.
            drawDeliveryTimesOfDay(z2, distinctSecond2, estimatedDeliveryTimeWindow, mutableState2, availableDeliveryWindows, composer4, 33344);
            composer4.N();
            composer4.O();
            composer4.N();
            composer4.N();
        }
        composer4.N();
        composer4.N();
        composer4.O();
        composer4.N();
        composer4.N();
        String strStringResource = StringResources_androidKt.b(2131821271, composer4, 6);
        composer4.e(684044214);
        // True when the callback may have changed. If the caller left its bits (mask 112) unset,
        // composer4.l decides; otherwise bits equal to 32 decide. With the 8 passed from the
        // sheet, (0 ^ 48) = 48 > 32, so composer4.l(onChangeDeliveryDate) is consulted.
        boolean z7 = ((changed & 112) ^ 48) > 32 && composer4.l(onChangeDeliveryDate) || (changed & 48) == 32;
        // ConfirmAction is rebuilt when z7 holds or composer4.Q(mutableState2) returns true, and
        // also when the stored value equals Composer.a.a(). Otherwise the stored instance is
        // reused.
        boolean z8 = composer4.Q(mutableState2) | z7;
        Object rememberedValue = composer4.g();
        if (z8 || rememberedValue == Composer.a.a()) {
            final class ConfirmAction extends Lambda implements kotlin.jvm.functions.Function0 {
                ConfirmAction() {
                    super(0);
                }

                public final void invokeAction() {
                    // Sends whatever the state holds at click time. This is null when no cell was
                    // picked or when the last picked cell was clicked again, so the callback
                    // receives null in those cases.
                    onChangeDeliveryDate.invoke(mutableState2.getValue());
                }

                @Override
                public Object invoke() {
                    invokeAction();
                    return Unit.INSTANCE;
                }
            }
            rememberedValue = new ConfirmAction();
            composer4.I(rememberedValue);
        }
        composer4.N();
        // The button gets the label resolved above and the remembered ConfirmAction as its click
        // handler.
        PrimaryButtonsKt.PrimaryButton(strStringResource, false, null, null, (kotlin.jvm.functions.Function0) rememberedValue, composer4, 0, 14);
        composer4.N();
        composer4.O();
        composer4.N();
        composer4.N();
        if (o_2.I()) {
            o_2.T();
        }
        // The same restart as in the null branch, registered after the full layout has been
        // emitted.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup2 = composer4.x();
        if (scopeUpdateScopeEndRestartGroup2 != null) {
            final class ContentRestart extends Lambda implements Function2 {
                ContentRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer5, int i2) {
                    SelectNewDeliveryDateBottomSheetKt.selectNewDeliveryDateBottomSheetContent(glowDeliveryInfo, onChangeDeliveryDate, composer5, F0_2.a(changed | 1));
                }
            }
            scopeUpdateScopeEndRestartGroup2.a(new ContentRestart());
        }
    }

    /**
     * The public wrappers below are what the restart lambdas call to reach the private draw
     * methods, and each one forwards its arguments unchanged.
     */
    public static final void clickableCheckButton(boolean selected, kotlin.jvm.functions.Function0 onClick, Composer composer, int changed) {
        drawClickableCheckButton(selected, onClick, composer, changed);
    }

    public static final void deliveryTimesOfDay(boolean selected, List distinctSecond, EstimatedDeliveryTimeWindow selected2, MutableState selectedWindowState, List deliveryWindows, Composer composer, int changed) {
        drawDeliveryTimesOfDay(selected, distinctSecond, selected2, selectedWindowState, deliveryWindows, composer, changed);
    }

    public static final void gridCell(String str, Function2 content, Composer composer, int i1, int i2) {
        drawGridCell(str, content, composer, i1, i2);
    }

    public static final void selectNewDeliveryDateBottomSheetContent(GlowDeliveryInfo glowInfo, kotlin.jvm.functions.Function1 onDateSelected, Composer composer, int i1) {
        drawSelectNewDeliveryDateBottomSheetContent(glowInfo, onDateSelected, composer, i1);
    }

    /**
     * Public alias of formatDayMonth used by the day labels; a window starting on 3 May reads
     * "3/5".
     */
    public static final String formatDate(EstimatedDeliveryTimeWindow timeWindow) {
        return formatDayMonth(timeWindow);
    }

    /**
     * Public alias of formatWeekday, used in the day header and row labels above the date text.
     */
    public static final String weekdayLabel(EstimatedDeliveryTimeWindow timeWindow) {
        return formatWeekday(timeWindow);
    }

    /**
     * Uses only the earliest time's day and month in its own zone, unpadded and without the year:
     * 3 May gives "3/5" and 12 November gives "12/11". The same day and month in different years
     * produce one key, both in distinctDays and in the cell matching.
     */
    private static final String formatDayMonth(EstimatedDeliveryTimeWindow timeWindow) {
        ZonedDateTime via = timeWindow.getEarliest();
        return via.getDayOfMonth() + "/" + via.getMonthValue();
    }

    // Keeps the first window of each day
    private static final List distinctDays(List deliveryWindows) {
        Iterable windows = (Iterable) deliveryWindows;
        HashSet seenKeys = new HashSet();
        ArrayList distinct = new ArrayList();
        for (Object element : windows) {
            EstimatedDeliveryTimeWindow it = (EstimatedDeliveryTimeWindow) element;
            // HashSet.add returns false for a key already seen, so later windows of that day are
            // dropped and input order is kept. Example: [3/5 9-12, 3/5 12-15, 4/5 9-12] keeps the
            // first and third.
            if (seenKeys.add(formatDayMonth(it))) {
                distinct.add(element);
            }
        }
        return distinct;
    }

    /**
     * Joins only the start and end hours, unpadded: 09:30–12:15 gives "9-12", as does 09:00–12:45,
     * so such windows count as one slot. A window from 22:00 to 01:00 gives "22-1".
     */
    private static final String formatTimeSlot(EstimatedDeliveryTimeWindow timeWindow) {
        ZonedDateTime via = timeWindow.getEarliest();
        ZonedDateTime via2 = timeWindow.getLatest();
        return via.getHour() + "-" + via2.getHour();
    }

    // Keeps the first window of each time slot
    private static final List distinctTimeSlots(List deliveryWindows) {
        Iterable windows = (Iterable) deliveryWindows;
        HashSet seenKeys = new HashSet();
        ArrayList distinct = new ArrayList();
        for (Object element : windows) {
            EstimatedDeliveryTimeWindow it = (EstimatedDeliveryTimeWindow) element;
            // The same first-wins filter, keyed by slot text; for [3/5 9-12, 3/5 12-15, 4/5 9-12]
            // it keeps the first two.
            if (seenKeys.add(formatTimeSlot(it))) {
                distinct.add(element);
            }
        }
        return distinct;
    }

    /**
     * Builds the short weekday label from the day of week of the earliest time, in that time's own
     * zone.
     */
    private static final String formatWeekday(EstimatedDeliveryTimeWindow timeWindow) {
        DayOfWeek dayOfWeek = timeWindow.getEarliest().getDayOfWeek();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dayOfWeek, "getDayOfWeek(...)");
        // take keeps at most three characters of the localized name, so "monday" becomes "mon" and
        // shorter names stay whole. The result then goes to CapitalizeKt.capitalize.
        String shortName = kotlin.text.StringsKt.take(DateTimeExtensionsKt.getLocalizedName(dayOfWeek), 3);
        return CapitalizeKt.capitalize(shortName);
    }
}
