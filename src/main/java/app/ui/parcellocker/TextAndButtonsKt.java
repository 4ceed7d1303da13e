/*
 * Builds a title, a description, an optional spacer and two caller-supplied elements as nested
 * columns and boxes under one padded outer column. TextAndButtonsWithDescription wraps a plain
 * String description into an AnnotatedString and delegates to TextAndButtonsLayout, clearing the
 * description's change bits on the way. Both functions fill change bits per parameter, skip their
 * body when every field reads unchanged and u() allows it, and register a restart lambda with
 * their captured arguments. Inside the body, each child node opens its groups in a fixed order and
 * closes them in reverse.
 */
package app.ui.parcellocker;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import app.ui.texts.BodyTexts;
import app.ui.texts.HeadlineSmallTextsKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import o0.R0_2;
import androidx.compose.runtime.Composer;
import o0.o_2;
import o0.v1_2;
import androidx.compose.runtime.CompositionLocalMap;

public abstract class TextAndButtonsKt {

    /**
     * changed holds three bits per parameter: 14 for showSpacer, 112 for title, 896 for
     * description, 7168 for primaryElement and 57344 for secondaryElement. A field left at 0 is
     * filled from c() for the boolean, from Q() for title and description, and from l() for the
     * two elements. It takes the higher value (4, 32, 256, 2048 or 16384) when that check returns
     * true.
     */
    public static final void TextAndButtonsLayout(final boolean showSpacer, final String title, final androidx.compose.ui.text.AnnotatedString description, final Function2 primaryElement, final Function2 secondaryElement, Composer composer, final int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(description, "description");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(primaryElement, "primaryElement");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(secondaryElement, "secondaryElement");
        Composer composerStartRestartGroup = composer.r(1764156492);
        int $dirty = changed;
        if ((changed & 14) == 0) {
            $dirty = (composerStartRestartGroup.c(showSpacer) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            $dirty |= composerStartRestartGroup.Q(title) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            $dirty |= composerStartRestartGroup.Q(description) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            $dirty |= composerStartRestartGroup.l(primaryElement) ? 2048 : 1024;
        }
        if ((changed & 57344) == 0) {
            $dirty |= composerStartRestartGroup.l(secondaryElement) ? 16384 : 8192;
        }
        // Skipping needs bits 1, 4, 7, 10 and 13 set, bits 0, 3, 6, 9, 12 and 15 clear, and u()
        // returning true. Example: all checks false gives 9362, which passes the mask unchanged.
        // If title's check returns true, the value becomes 9378, and 9378 & 46811 is 9346, so the
        // body runs.
        if (($dirty & 46811) != 9362 || !composerStartRestartGroup.u()) {
            if (o_2.I()) {
                o_2.U(1764156492, $dirty, -1, "no.brarafen.sporing.controller.ui.prireTo.parcelLocker.TextAndButtons (TextAndButtons.kt:59)");
            }
            // modifier, the Modifier companion, starts every modifier chain below; only the outer
            // column receives parcelPadding.
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.a_5;
            androidx.compose.ui.Modifier fillWidth = SizeKt.x(SizeKt.h(modifier, 0.0F, 1, null), null, false, 3, null);
            // verticalSpace of 16 goes through Dp.p into the first, third and fourth padding
            // values of PaddingKt.m, with 0.0F in the second. The same 16 later sizes the spacer
            // between title and description.
            float verticalSpace = 16;
            float bottom = Dp.p(verticalSpace);
            androidx.compose.ui.Modifier parcelPadding = PaddingKt.m(fillWidth, Dp.p(verticalSpace), 0.0F, Dp.p(verticalSpace), bottom, 2, null);
            // Every column takes its horizontal alignment from g() on this companion, and both
            // boxes take e().
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.a;
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = alignment.g();
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.a;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = arrangement.d();

            // Outer column
            composerStartRestartGroup.e(-483455358);
            // Outer column node: ColumnKt.a builds its policy from arrangement.d() and g(). The
            // steps after it (hash, local map, factory, materializer, node update) repeat in this
            // order for every child node below.
            MeasurePolicy columnMeasurePolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, composerStartRestartGroup, 54);
            composerStartRestartGroup.e(-1323940314);
            int compositeKeyHash = o0.i_2.a(composerStartRestartGroup, 0);
            CompositionLocalMap localMap = composerStartRestartGroup.F();
            ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.a0;
            kotlin.jvm.functions.Function0 factory = composeNodeCompanion.a();
            kotlin.jvm.functions.Function3 materializerOf = LayoutKt.b(parcelPadding);
            // When v() is not an Applier, o0.i_2.c() is called before any node work; the same
            // check guards each child node.
            if (!(composerStartRestartGroup.v() instanceof androidx.compose.runtime.Applier)) {
                o0.i_2.c();
            }
            composerStartRestartGroup.t();
            // factory reaches B() only on the n() branch; otherwise H() is called. The t() just
            // above is matched by the O() in this node's closing run.
            if (composerStartRestartGroup.n()) {
                composerStartRestartGroup.B(factory);
            } else {
                composerStartRestartGroup.H();
            }
            Composer updater = v1_2.a(composerStartRestartGroup);
            v1_2.b(updater, columnMeasurePolicy, composeNodeCompanion.c());
            v1_2.b(updater, localMap, composeNodeCompanion.e());
            Function2 setCompositeKeyHash = composeNodeCompanion.b();
            // The hash goes to I() and z() only when n() is true or g() returns something not
            // equal to compositeKeyHash, so an equal hash is not passed again.
            if (updater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
                updater.I(compositeKeyHash);
                updater.z(compositeKeyHash, setCompositeKeyHash);
            }
            // The materializer runs before e(2058660585) opens the content group; each node
            // repeats this order with its own modifier.
            materializerOf.invoke(R0_2.a(R0_2.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.e(2058660585);
            // columnScope belongs to the outer column; it is used only after the title and
            // description column has closed, for the conditional spacer.
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;

            // Title and description column
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = alignment.g();
            composerStartRestartGroup.e(-483455358);
            // The outer column uses arrangement.d(), while the title and description column and
            // the buttons column both use arrangement.f() with the bare modifier.
            MeasurePolicy columnMeasurePolicy2 = ColumnKt.a(arrangement.f(), centerHorizontally, composerStartRestartGroup, 48);
            composerStartRestartGroup.e(-1323940314);
            int compositeKeyHash2 = o0.i_2.a(composerStartRestartGroup, 0);
            CompositionLocalMap localMap2 = composerStartRestartGroup.F();
            kotlin.jvm.functions.Function0 factory2 = composeNodeCompanion.a();
            kotlin.jvm.functions.Function3 materializerOf2 = LayoutKt.b(modifier);
            if (!(composerStartRestartGroup.v() instanceof androidx.compose.runtime.Applier)) {
                o0.i_2.c();
            }
            composerStartRestartGroup.t();
            if (composerStartRestartGroup.n()) {
                composerStartRestartGroup.B(factory2);
            } else {
                composerStartRestartGroup.H();
            }
            Composer updater2 = v1_2.a(composerStartRestartGroup);
            v1_2.b(updater2, columnMeasurePolicy2, composeNodeCompanion.c());
            v1_2.b(updater2, localMap2, composeNodeCompanion.e());
            Function2 setCompositeKeyHash2 = composeNodeCompanion.b();
            if (updater2.n() || !kotlin.jvm.internal.Intrinsics.areEqual(updater2.g(), compositeKeyHash2)) {
                updater2.I(compositeKeyHash2);
                updater2.z(compositeKeyHash2, setCompositeKeyHash2);
            }
            materializerOf2.invoke(R0_2.a(R0_2.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.e(2058660585);

            // Title box
            androidx.compose.ui.Modifier titleModifier = SizeKt.h(modifier, 0.0F, 1, null);
            androidx.compose.ui.Alignment center = alignment.e();
            // Title box: e() alignment over titleModifier, built with the same node steps, holding
            // only HeadlineSmallBlackText.
            composerStartRestartGroup.e(733328855);
            MeasurePolicy measurePolicy = BoxKt.g(center, false, composerStartRestartGroup, 6);
            composerStartRestartGroup.e(-1323940314);
            int compositeKeyHash3 = o0.i_2.a(composerStartRestartGroup, 0);
            CompositionLocalMap localMap3 = composerStartRestartGroup.F();
            kotlin.jvm.functions.Function0 factory3 = composeNodeCompanion.a();
            kotlin.jvm.functions.Function3 materializerOf3 = LayoutKt.b(titleModifier);
            if (!(composerStartRestartGroup.v() instanceof androidx.compose.runtime.Applier)) {
                o0.i_2.c();
            }
            composerStartRestartGroup.t();
            if (composerStartRestartGroup.n()) {
                composerStartRestartGroup.B(factory3);
            } else {
                composerStartRestartGroup.H();
            }
            Composer updater3 = v1_2.a(composerStartRestartGroup);
            v1_2.b(updater3, measurePolicy, composeNodeCompanion.c());
            v1_2.b(updater3, localMap3, composeNodeCompanion.e());
            Function2 setCompositeKeyHash3 = composeNodeCompanion.b();
            if (updater3.n() || !kotlin.jvm.internal.Intrinsics.areEqual(updater3.g(), compositeKeyHash3)) {
                updater3.I(compositeKeyHash3);
                updater3.z(compositeKeyHash3, setCompositeKeyHash3);
            }
            materializerOf3.invoke(R0_2.a(R0_2.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.e(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            androidx.compose.ui.text.style.TextAlign.Companion textAlign = TextAlign.b;
            // Title's change field is moved into the callee's first slot: state 32 gives 32 >> 3 =
            // 4, and & 14 keeps just those three bits.
            HeadlineSmallTextsKt.HeadlineSmallBlackText(title, null, TextAlign.h(textAlign.a()), composerStartRestartGroup, $dirty >> 3 & 14, 2);
            // N, O, N, N mirrors the opening e, e, t, e in reverse; every later closing run of
            // four follows this order.
            composerStartRestartGroup.N();
            composerStartRestartGroup.O();
            composerStartRestartGroup.N();
            composerStartRestartGroup.N();
            // A fixed Dp.p(verticalSpace) spacer on the bare modifier separates title from
            // description inside the inner column.
            SpacerKt.a(SizeKt.i(modifier, Dp.p(verticalSpace)), composerStartRestartGroup, 6);

            // Description box
            androidx.compose.ui.Modifier descriptionModifier = SizeKt.h(modifier, 0.0F, 1, null);
            // Description box: same shape as the title box, with descriptionModifier and e()
            // alignment.
            androidx.compose.ui.Alignment center2 = alignment.e();
            composerStartRestartGroup.e(733328855);
            MeasurePolicy measurePolicy2 = BoxKt.g(center2, false, composerStartRestartGroup, 6);
            composerStartRestartGroup.e(-1323940314);
            int compositeKeyHash4 = o0.i_2.a(composerStartRestartGroup, 0);
            CompositionLocalMap localMap4 = composerStartRestartGroup.F();
            kotlin.jvm.functions.Function0 factory4 = composeNodeCompanion.a();
            kotlin.jvm.functions.Function3 materializerOf4 = LayoutKt.b(descriptionModifier);
            if (!(composerStartRestartGroup.v() instanceof androidx.compose.runtime.Applier)) {
                o0.i_2.c();
            }
            composerStartRestartGroup.t();
            if (composerStartRestartGroup.n()) {
                composerStartRestartGroup.B(factory4);
            } else {
                composerStartRestartGroup.H();
            }
            Composer updater4 = v1_2.a(composerStartRestartGroup);
            v1_2.b(updater4, measurePolicy2, composeNodeCompanion.c());
            v1_2.b(updater4, localMap4, composeNodeCompanion.e());
            Function2 setCompositeKeyHash4 = composeNodeCompanion.b();
            if (updater4.n() || !kotlin.jvm.internal.Intrinsics.areEqual(updater4.g(), compositeKeyHash4)) {
                updater4.I(compositeKeyHash4);
                updater4.z(compositeKeyHash4, setCompositeKeyHash4);
            }
            materializerOf4.invoke(R0_2.a(R0_2.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.e(2058660585);
            // Description's field shifts by 6: state 256 becomes 4 for BodyBlackTextStyled's first
            // slot.
            BodyTexts.BodyBlackTextStyled(description, null, TextAlign.h(textAlign.a()), composerStartRestartGroup, $dirty >> 6 & 14, 2);
            composerStartRestartGroup.N();
            composerStartRestartGroup.O();
            composerStartRestartGroup.N();
            composerStartRestartGroup.N();
            // This second run of four closes the title and description column, so what follows is
            // emitted into the outer column.
            composerStartRestartGroup.N();
            composerStartRestartGroup.O();
            composerStartRestartGroup.N();
            composerStartRestartGroup.N();

            // The e(-784713204) group and its N() run whether or not showSpacer is true; only the
            // spacer inside is conditional.
            composerStartRestartGroup.e(-784713204);
            if (showSpacer) {
                // The spacer's modifier comes from ColumnScope.b on columnScope with 1.0F, so it
                // is tied to the outer column rather than to an inner one.
                SpacerKt.a(androidx.compose.foundation.layout.ColumnScope.b(columnScope, modifier, 1.0F, false, 2, null), composerStartRestartGroup, 0);
            }
            composerStartRestartGroup.N();

            // Buttons column
            androidx.compose.ui.Alignment.Horizontal centerHorizontally2 = alignment.g();
            composerStartRestartGroup.e(-483455358);
            // Buttons column, built like the title and description column: a 32 spacer,
            // primaryElement, an 8 spacer and secondaryElement, in that order.
            MeasurePolicy columnMeasurePolicy3 = ColumnKt.a(arrangement.f(), centerHorizontally2, composerStartRestartGroup, 48);
            composerStartRestartGroup.e(-1323940314);
            int compositeKeyHash5 = o0.i_2.a(composerStartRestartGroup, 0);
            CompositionLocalMap localMap5 = composerStartRestartGroup.F();
            kotlin.jvm.functions.Function0 factory5 = composeNodeCompanion.a();
            kotlin.jvm.functions.Function3 materializerOf5 = LayoutKt.b(modifier);
            if (!(composerStartRestartGroup.v() instanceof androidx.compose.runtime.Applier)) {
                o0.i_2.c();
            }
            composerStartRestartGroup.t();
            if (composerStartRestartGroup.n()) {
                composerStartRestartGroup.B(factory5);
            } else {
                composerStartRestartGroup.H();
            }
            Composer updater5 = v1_2.a(composerStartRestartGroup);
            v1_2.b(updater5, columnMeasurePolicy3, composeNodeCompanion.c());
            v1_2.b(updater5, localMap5, composeNodeCompanion.e());
            Function2 setCompositeKeyHash5 = composeNodeCompanion.b();
            if (updater5.n() || !kotlin.jvm.internal.Intrinsics.areEqual(updater5.g(), compositeKeyHash5)) {
                updater5.I(compositeKeyHash5);
                updater5.z(compositeKeyHash5, setCompositeKeyHash5);
            }
            materializerOf5.invoke(R0_2.a(R0_2.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.e(2058660585);
            SpacerKt.a(SizeKt.i(modifier, Dp.p(32)), composerStartRestartGroup, 6);
            // Each element gets its own field shifted down: 2048 >> 9 = 4 here, and 16384 >> 12 =
            // 4 for secondaryElement.
            primaryElement.invoke(composerStartRestartGroup, $dirty >> 9 & 14);
            SpacerKt.a(SizeKt.i(modifier, Dp.p(8)), composerStartRestartGroup, 6);
            secondaryElement.invoke(composerStartRestartGroup, $dirty >> 12 & 14);
            // Closes the buttons column; the next run of four closes the outer column, ending the
            // node tree opened after the skip test.
            composerStartRestartGroup.N();
            composerStartRestartGroup.O();
            composerStartRestartGroup.N();
            composerStartRestartGroup.N();
            composerStartRestartGroup.N();
            composerStartRestartGroup.O();
            composerStartRestartGroup.N();
            composerStartRestartGroup.N();
            if (o_2.I()) {
                o_2.T();
            }
        } else {
            // Reached only on the skip path; none of the nodes above are emitted here.
            composerStartRestartGroup.A();
        }
        // The restart lambda captures the original arguments and changed, not $dirty, and passes
        // changed | 1 through F0_2.a.
        ScopeUpdateScope updateScope = composerStartRestartGroup.x();
        if (updateScope != null) {

            final class TextAndButtonsDescriptionRecompose extends Lambda implements Function2 {
                TextAndButtonsDescriptionRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer scopeComposer, int force) {
                    TextAndButtonsKt.TextAndButtonsLayout(showSpacer, title, description, primaryElement, secondaryElement, scopeComposer, F0_2.a(changed | 1));
                }
            }

            updateScope.a(new TextAndButtonsDescriptionRecompose());
        }
    }

    /**
     * Same bit layout as TextAndButtonsLayout, but Q() checks the String description, and each run
     * of the body builds a new AnnotatedString from it.
     */
    public static final void TextAndButtonsWithDescription(final boolean showSpacer, final String title, final String description, final Function2 primaryElement, final Function2 secondaryElement, Composer composer, final int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(description, "description");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(primaryElement, "primaryElement");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(secondaryElement, "secondaryElement");
        Composer composerStartRestartGroup = composer.r(-1278676772);
        int $dirty = changed;
        if ((changed & 14) == 0) {
            $dirty = (composerStartRestartGroup.c(showSpacer) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            $dirty |= composerStartRestartGroup.Q(title) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            $dirty |= composerStartRestartGroup.Q(description) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            $dirty |= composerStartRestartGroup.l(primaryElement) ? 2048 : 1024;
        }
        if ((changed & 57344) == 0) {
            $dirty |= composerStartRestartGroup.l(secondaryElement) ? 16384 : 8192;
        }
        // Same masks and skip value as TextAndButtonsLayout, since the five parameters take the
        // same fields.
        if (($dirty & 46811) != 9362 || !composerStartRestartGroup.u()) {
            if (o_2.I()) {
                o_2.U(-1278676772, $dirty, -1, "no.brarafen.sporing.controller.ui.prireTo.parcelLocker.TextAndButtons (TextAndButtons.kt:44)");
            }
            // The description's own change bits are dropped since it is wrapped in a new object.
            int layoutChanged = ($dirty & 14) | ($dirty & 112) | ($dirty & 7168) | ($dirty & 57344);
            // Example: $dirty of 9490 becomes 9234, so the description field reads 0.
            // TextAndButtonsLayout then takes its (changed & 896) == 0 branch and runs Q() on the
            // new AnnotatedString.
            TextAndButtonsKt.TextAndButtonsLayout(showSpacer, title, new androidx.compose.ui.text.AnnotatedString(description, null, null, 6, null), primaryElement, secondaryElement, composerStartRestartGroup, layoutChanged);
            if (o_2.I()) {
                o_2.T();
            }
        } else {
            composerStartRestartGroup.A();
        }
        ScopeUpdateScope updateScope = composerStartRestartGroup.x();
        if (updateScope != null) {

            final class TextAndButtonsRecompose extends Lambda implements Function2 {
                TextAndButtonsRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer scopeComposer, int force) {
                    // Re-enters TextAndButtonsWithDescription rather than TextAndButtonsLayout, so
                    // a restart wraps the String again.
                    TextAndButtonsKt.TextAndButtonsWithDescription(showSpacer, title, description, primaryElement, secondaryElement, scopeComposer, F0_2.a(changed | 1));
                }
            }

            updateScope.a(new TextAndButtonsRecompose());
        }
    }
}
