/*
 * Composable screen for attaching an address label. It wraps its content in ThemedPageScaffold,
 * whose CollapsingOrnament uses a string resource as its title and onBackPressed as its back
 * action. The content lambda stacks nested column and box layouts: a body text, a single image
 * inside a box, dimension values when the locker data yields any, and then a continue button and a
 * back button. Those buttons call onContinue and onBackPressed. After composing, the function
 * registers a lambda that calls AttachLabel again with the same four arguments.
 */
package app.ui.label;

import androidx.compose.ui.Alignment;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.ImageKt;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.ui.parcel.ErrorState;

import app.ui.texts.BodyTexts;

import app.ui.scaffold.CollapsingOrnament;
import app.ui.scaffold.ThemedPageScaffoldKt;

import controller.extensions.ScrollbarModifierExtensionsKt;

import theme.Dimens;

import buttons.PrimaryButtonsKt;
import buttons.SecondaryButtons;

import no.brarafen.sporing.controller.model.parcel.elements.Dimensions;
import no.brarafen.sporing.controller.model.parcel.elements.DimensionsKt;
import no.brarafen.sporing.controller.model.parcellocker.CompartmentCategory;
import no.brarafen.sporing.controller.model.parcellocker.ParcelLockerGeneralData;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import o0.R0_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import o0.o_2;
import o0.v1_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.unit.Dp;

public abstract class AttachAddressLabelKt {
	
	public static final void AttachLabel(final ParcelLockerGeneralData compartmentGeneralData,
                                    final ErrorState failedTask,
                                    final Function0 onBackPressed,
                                    final Function0 onContinue,
                                    Composer composer,
                                    final int changed) {

		// Only these three arguments are null-checked. compartmentGeneralData may be null, in
		// which case no dimensions are shown.
		Intrinsics.checkNotNullParameter(failedTask, "failedTask");
		Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
		Intrinsics.checkNotNullParameter(onContinue, "onContinue");
		Composer composer2 = composer.r(-829862597);
		if (o_2.I()) {
			o_2.U(-829862597, changed, -1, "no.brarafen.sporing.controller.ui.sendFromParcelLocker.attachAddressLabel.AttachLabel (AttachAddressLabel.kt:35)");
		}

		// Dimensions of the smallest compartment category, if there is one
		final List<CompartmentCategory> sortedValuesForShipping = compartmentGeneralData != null ? compartmentGeneralData.getCompartmentCategoriesSortedSmallestFirst() : null;
		// This takes the last element of the list returned by
		// getCompartmentCategoriesSortedSmallestFirst. Kotlin's last() throws on an empty list, so
		// an empty category list fails here rather than giving null.
		CompartmentCategory lockerCategory = sortedValuesForShipping != null ? CollectionsKt.last(sortedValuesForShipping) : null;
		// The value captured here decides, inside the content lambda, whether DimensionsValues is
		// composed at all.
		final Dimensions dimensions = lockerCategory != null ? lockerCategory.getDimensions() : null;

		CollapsingOrnament collapsingOrnament = new CollapsingOrnament(StringResources_androidKt.b(2131822085, composer2, 6), onBackPressed, null, null, 12, null);

		// The anonymous Function2 passed here is the page content. It captures dimensions,
		// onBackPressed and onContinue from this call.
		ThemedPageScaffoldKt.ThemedPageScaffold(collapsingOrnament, failedTask, false, false, null, false, null, null, ComposableLambdaKt.b(composer2, -839526522, true,
				new kotlin.jvm.functions.Function2() {
					// Every layout below is emitted with the same sequence: a MeasurePolicy, a key
					// hash and composition locals are written through an updater, and then the
					// content function is invoked. The runs of N and O calls that follow each
					// block mirror the e calls that opened it. Keep them in step when adding or
					// removing a child.
					public final void invoke(Composer composer3, int flags) {
						// When the flags masked with 11 equal 2 and u() is true, A() is called and
						// the whole body is skipped.
						if ((flags & 11) == 2 && composer3.u()) {
							composer3.A();
							return;
						}
						if (o_2.I()) {
							o_2.U(-839526522, flags, -1, "no.brarafen.sporing.controller.ui.sendFromParcelLocker.attachAddressLabel.AttachLabel.<anonymous> (AttachAddressLabel.kt:44)");
						}
						androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.a_5;
						// Only the outermost column gets the scrollbar and the screen padding from
						// Dimens. The inner layouts start from the bare modifier.
						androidx.compose.ui.Modifier screenModifier = PaddingKt.h(ScrollbarModifierExtensionsKt.verticalScrollBarWithColor$default(SizeKt.f(modifier, 0.0f, 1, null), 0L, 1, null), Dimens.INSTANCE.screenPadding());
						Arrangement arrangement = Arrangement.a;
						// The outer column and the two inner columns take different arrangements
						// from the same Arrangement instance: d() for the outer column and f() for
						// the inner ones.
						Arrangement.HorizontalOrVertical outerArrangement = arrangement.d();
						composer3.e(-483455358);
						Alignment.Companion companion = Alignment.a;
						MeasurePolicy measurePolicy = ColumnKt.a(outerArrangement, companion.k(), composer3, 6);
						composer3.e(-1323940314);
						// The key hash is compared against the updater further down.
						int keyHash = o0.i_2.a(composer3, 0);
						CompositionLocalMap compositionContext = composer3.F();
						ComposeUiNode.Companion companion2 = ComposeUiNode.a0;
						Function0 nodeFactory = companion2.a();
						Function3 content = LayoutKt.b(screenModifier);
						// If the composer's v() is not an Applier, i_2.c() is called before the
						// node is set up.
						if (!(composer3.v() instanceof Applier)) {
							o0.i_2.c();
						}
						composer3.t();
						// n() selects between B, which receives nodeFactory, and H, which does
						// not.
						if (composer3.n()) {
							composer3.B(nodeFactory);
						} else {
							composer3.H();
						}
						Composer updater = v1_2.a(composer3);
						v1_2.b(updater, measurePolicy, companion2.c());
						v1_2.b(updater, compositionContext, companion2.e());
						kotlin.jvm.functions.Function2 setKeyHash = companion2.b();
						// The hash is written only when n() is true or the value from updater.g()
						// differs. An unchanged hash is therefore not written again.
						if (updater.n() || !Intrinsics.areEqual(updater.g(), keyHash)) {
							updater.I(keyHash);
							updater.z(keyHash, setKeyHash);
						}
						// This invokes the content built from screenModifier. The inner columns
						// composed after it are placed inside this outer column.
						content.invoke(R0_2.a(R0_2.b(composer3)), composer3, 0);
						composer3.e(2058660585);
						ColumnScopeInstance columnScope = ColumnScopeInstance.a;
						Arrangement.HorizontalOrVertical innerArrangement = arrangement.f();
						composer3.e(-483455358);
						// First inner column: it holds the body text, the image box and the
						// optional dimension values.
						MeasurePolicy measurePolicy2 = ColumnKt.a(innerArrangement, companion.k(), composer3, 0);
						composer3.e(-1323940314);
						int keyHash2 = o0.i_2.a(composer3, 0);
						CompositionLocalMap compositionContext2 = composer3.F();
						Function0 nodeFactory2 = companion2.a();
						Function3 content2 = LayoutKt.b(modifier);
						if (!(composer3.v() instanceof Applier)) {
							o0.i_2.c();
						}
						composer3.t();
						if (composer3.n()) {
							composer3.B(nodeFactory2);
						} else {
							composer3.H();
						}
						Composer updater2 = v1_2.a(composer3);
						v1_2.b(updater2, measurePolicy2, companion2.c());
						v1_2.b(updater2, compositionContext2, companion2.e());
						kotlin.jvm.functions.Function2 setKeyHash2 = companion2.b();
						if (updater2.n() || !Intrinsics.areEqual(updater2.g(), keyHash2)) {
							updater2.I(keyHash2);
							updater2.z(keyHash2, setKeyHash2);
						}
						content2.invoke(R0_2.a(R0_2.b(composer3)), composer3, 0);
						composer3.e(2058660585);
						BodyTexts.BodyBlackTextRes(2131822084, null, null, composer3, 6, 6);
						// The box starts from the bare modifier, with a 40 dp value applied
						// through PaddingKt.
						androidx.compose.ui.Modifier imageBoxModifier = PaddingKt.i(SizeKt.h(modifier, 0.0f, 1, null), Dp.p(40));
						Alignment alignment = companion.e();
						composer3.e(733328855);
						// The box's alignment comes from companion.e(). The image below is the
						// box's only child.
						MeasurePolicy boxMeasurePolicy = BoxKt.g(alignment, false, composer3, 6);
						composer3.e(-1323940314);
						int keyHash3 = o0.i_2.a(composer3, 0);
						CompositionLocalMap compositionContext3 = composer3.F();
						Function0 nodeFactory3 = companion2.a();
						Function3 content3 = LayoutKt.b(imageBoxModifier);
						if (!(composer3.v() instanceof Applier)) {
							o0.i_2.c();
						}
						composer3.t();
						if (composer3.n()) {
							composer3.B(nodeFactory3);
						} else {
							composer3.H();
						}
						Composer updater3 = v1_2.a(composer3);
						v1_2.b(updater3, boxMeasurePolicy, companion2.c());
						v1_2.b(updater3, compositionContext3, companion2.e());
						kotlin.jvm.functions.Function2 setKeyHash3 = companion2.b();
						if (updater3.n() || !Intrinsics.areEqual(updater3.g(), keyHash3)) {
							updater3.I(keyHash3);
							updater3.z(keyHash3, setKeyHash3);
						}
						content3.invoke(R0_2.a(R0_2.b(composer3)), composer3, 0);
						composer3.e(2058660585);
						BoxScopeInstance boxScope = BoxScopeInstance.a;
						// The image is drawn from a drawable resource and gets a null content
						// description.
						ImageKt.a(PainterResources_androidKt.d(2131165513, composer3, 6), null, null, null, null, 0.0f, null, composer3, 56, 124);
						composer3.N();
						composer3.O();
						composer3.N();
						composer3.N();
						// The dimensions conditional sits in its own group. That group is opened
						// here and closed by the N right after the if, whether or not the branch
						// runs.
						composer3.e(1904703256);
						if (dimensions != null) {
							// The two string resources are passed alongside dimensions to
							// DimensionsValues.
							DimensionsKt.DimensionsValues(dimensions, StringResources_androidKt.b(2131822092, composer3, 6), StringResources_androidKt.b(2131822093, composer3, 6), null, composer3, 0, 8);
						}
						composer3.N();
						composer3.N();
						composer3.O();
						composer3.N();
						composer3.N();
						composer3.e(-483455358);
						// Second inner column, a sibling of the first inside the outer column. It
						// holds the two buttons, each preceded by a 16 dp spacer.
						MeasurePolicy measurePolicy3 = ColumnKt.a(arrangement.f(), companion.k(), composer3, 0);
						composer3.e(-1323940314);
						int keyHash4 = o0.i_2.a(composer3, 0);
						CompositionLocalMap compositionContext4 = composer3.F();
						Function0 nodeFactory4 = companion2.a();
						Function3 content4 = LayoutKt.b(modifier);
						if (!(composer3.v() instanceof Applier)) {
							o0.i_2.c();
						}
						composer3.t();
						if (composer3.n()) {
							composer3.B(nodeFactory4);
						} else {
							composer3.H();
						}
						Composer updater4 = v1_2.a(composer3);
						v1_2.b(updater4, measurePolicy3, companion2.c());
						v1_2.b(updater4, compositionContext4, companion2.e());
						kotlin.jvm.functions.Function2 setKeyHash4 = companion2.b();
						if (updater4.n() || !Intrinsics.areEqual(updater4.g(), keyHash4)) {
							updater4.I(keyHash4);
							updater4.z(keyHash4, setKeyHash4);
						}
						content4.invoke(R0_2.a(R0_2.b(composer3)), composer3, 0);
						composer3.e(2058660585);
						SpacerKt.a(SizeKt.i(modifier, Dp.p(16)), composer3, 6);
						// The continue button calls the onContinue callback passed to AttachLabel.
						PrimaryButtonsKt.PrimaryButton(StringResources_androidKt.b(2131822083, composer3, 6), false, null, null, onContinue, composer3, 0, 14);

						SpacerKt.a(SizeKt.i(modifier, Dp.p(16)), composer3, 6);
						// The secondary button calls onBackPressed, the same callback the ornament
						// uses for its back action.
						SecondaryButtons.secondaryButton(StringResources_androidKt.b(2131820878, composer3, 6), null, null, onBackPressed, composer3, 0, 6);
						composer3.N();
						composer3.O();
						composer3.N();
						composer3.N();
						composer3.N();
						composer3.O();
						composer3.N();
						composer3.N();
						// This pairs with the guarded o_2.U call at the top of the lambda. Both
						// run only when o_2.I() is true.
						if (o_2.I()) {
							o_2.T();
						}
					}

					@Override
					public Object invoke(Object composerArg, Object flagsArg) {
						invoke((Composer) composerArg, ((Number) flagsArg).intValue());
						return Unit.INSTANCE;
					}
				}), composer2, 100663360, 252);

		if (o_2.I()) {
			o_2.T();
		}
		// Lets the runtime restart this composable with the same arguments
		ScopeUpdateScope scope = composer2.x();
		// When x() returns null, no restart lambda is registered.
		if (scope != null) {
			scope.a(new kotlin.jvm.functions.Function2() {
				public final void invoke(Composer composer3, int flags) {
					// The lowest bit is set on changed before it passes through F0_2.a. For
					// example, changed 4 is passed as F0_2.a(5).
					AttachAddressLabelKt.AttachLabel(compartmentGeneralData, failedTask, onBackPressed, onContinue, composer3, F0_2.a(changed | 1));
				}

				@Override
				public Object invoke(Object composerArg, Object flagsArg) {
					// Same unboxing bridge as in the content lambda.
					invoke((Composer) composerArg, ((Number) flagsArg).intValue());
					return Unit.INSTANCE;
				}
			});
		}

	}
}
