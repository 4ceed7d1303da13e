/*
 * Renders a page inside a themed scaffold, with a CollapsingOrnament built from a string resource
 * and onBackPressed: an illustration, a paragraph whose tail carries a URL annotation, and two
 * buttons. DiscountCodeConsent passes the scaffold a composable lambda that lays out an outer
 * column holding two inner columns: the first with the image and ConsentTextWithLink, the second
 * with the primary and secondary buttons. The three callbacks are passed down unchanged: the link
 * tap goes to ClickableLinkText, consent to the primary button, and back to both the ornament and
 * the secondary button. Both functions record in bit flags which callbacks changed, skip their
 * body when none did, and register a restart lambda that calls them again with the same callbacks.
 */
package discountcode.ui;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.ui.texts.LinkTextStyle;
import app.ui.texts.ClickableLinkTextKt;

import kotlin.Unit;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.ImageKt;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.UrlAnnotation;

import controller.extensions.ScrollbarModifierExtensionsKt;

import buttons.PrimaryButtonsKt;
import buttons.SecondaryButtons;

import app.ui.scaffold.CollapsingOrnament;
import app.ui.scaffold.ThemedPageScaffoldKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.runtime.UpdateChangedFlags;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.unit.Dp;

import theme.Spacing;

public abstract class DiscountCodeConsentKt {

	/**
	 * Builds styled text, a space, then link-styled text with a URL annotation and a period, and
	 * shows the result through ClickableLinkText with onClickReadConsentLink as the tap handler;
	 * changed holds the callback's state in bits 1–3 and a restart bit in bit 0.
	 */
	public static final void ConsentTextWithLink(final Function0 onClickReadConsentLink, Composer composer, final int changed) {
		int dirty = changed;
		Intrinsics.checkNotNullParameter(onClickReadConsentLink, "onClickReadConsentLink");
		Composer startComposer = composer.startRestartGroup(42970687);
		// The callback is compared here only when the caller left bits 1–3 (mask 14) empty: 4
		// marks it changed, 2 unchanged.
		if ((changed & 14) == 0) {
			dirty = changed | (startComposer.changed(onClickReadConsentLink) ? 4 : 2);
		}
		// Mask 11 keeps bit 0 and the slot's outer bits, so the result is 2 only for an unchanged
		// callback with bit 0 clear. For example, changed 0 with the same callback gives dirty 2,
		// and the body is skipped if the composer allows it; a new callback gives 4, 4 & 11 = 0,
		// and the text is rebuilt.
		if ((dirty & 11) != 2 || !startComposer.getSkipping()) {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(42970687, dirty, -1, "com.example.tracking.controller.ui.discountCode.consent.ConsentTextWithLink (DiscountCodeConsent.kt:89)");
			}

			// Every startReplaceableGroup here must be closed by an endReplaceableGroup in reverse
			// order; the starts and ends have to stay paired and nested.
			startComposer.startReplaceableGroup(1278045986);
			AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
			startComposer.startReplaceableGroup(1278046017);
			// pushStyle returns the stack index that pop(index$iv) later uses to close exactly
			// this style.
			int index$iv = builder.pushStyle(new SpanStyle(MaterialTheme.a.a(startComposer, MaterialTheme.b).s(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null));

			try {
				// The first string resource is formatted with a second resource as its argument.
				builder.append(StringResources_androidKt.stringResource(2131820912, new Object[]{StringResources_androidKt.stringResource(2131820829, startComposer, 6)}, startComposer, 70));
				Unit stringAnnotated = Unit.INSTANCE;
			} finally {
				// Popping in finally keeps the style stack balanced even if a resource lookup
				// throws.
				builder.pop(index$iv);
			}

			startComposer.endReplaceableGroup();
			// Appended after the pop, so the space carries neither the first style nor the URL
			// annotation.
			builder.append(" ");
			// the link part, up to and including the final ".", carries the URL annotation
			builder.pushUrlAnnotation(new UrlAnnotation(StringResources_androidKt.stringResource(2131820554, startComposer, 6)));
			startComposer.startReplaceableGroup(1278046348);
			index$iv = builder.pushStyle(LinkTextStyle.INSTANCE.getLinkStyle(startComposer, 6));

			try {
				builder.append(StringResources_androidKt.stringResource(2131820913, startComposer, 6));
			} finally {
				builder.pop(index$iv);
			}

			startComposer.endReplaceableGroup();
			builder.append(".");
			// This argument-less pop closes the URL annotation; the link style was already closed
			// by index.
			builder.pop();
			AnnotatedString annotatedString = builder.toAnnotatedString();
			startComposer.endReplaceableGroup();
			// The shift and mask move the callback's bits from bits 1–3 to bits 7–9, the slot of
			// ClickableLinkText's third argument, so it can reuse this comparison; 48 fills the
			// second argument's slot. For example, dirty 4 gives 4 << 6 = 256, then 256 & 896 =
			// 256, then 256 | 48 = 304.
			ClickableLinkTextKt.ClickableLinkText(annotatedString, PaddingKt.c(0.0F, Dp.p(16), 1, null), onClickReadConsentLink, startComposer, dirty << 6 & 896 | 48, 0);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		} else {
			// Skipping leaves the previously emitted text in place.
			startComposer.skipToGroupEnd();
		}

		// When a scope comes back, the lambda stored in it lets this group be recomposed on its
		// own with the same callback.
		ScopeUpdateScope scope = startComposer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new Function2() {

				@Override
				public Object invoke(Object composerArg, Object changedArg) {
					this.invoke((Composer) composerArg, ((Number) changedArg).intValue());
					return Unit.INSTANCE;
				}

				public final void invoke(Composer $composer, int $changed) {
					// changed | 1 sets bit 0, so on restart dirty & 11 cannot equal 2 and the body
					// runs again.
					DiscountCodeConsentKt.ConsentTextWithLink(onClickReadConsentLink, $composer, UpdateChangedFlags.updateChangedFlags(changed | 1));
				}
			});
		}

	}

	/**
	 * The three callbacks have slots in bits 1–3 (mask 14), 4–6 (112) and 7–9 (896); each is
	 * compared only when its slot arrived empty, adding 4, 32 or 256 if it changed and 2, 16 or
	 * 128 if it did not.
	 */
	public static final void DiscountCodeConsent(final Function0 onBackPressed, final Function0 onClickReadConsentLink, final Function0 onConsentGiven, Composer composer, final int changed) {
		int dirty = changed;
		Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
		Intrinsics.checkNotNullParameter(onClickReadConsentLink, "onClickReadConsentLink");
		Intrinsics.checkNotNullParameter(onConsentGiven, "onConsentGiven");
		Composer startComposer = composer.startRestartGroup(1033179868);
		if ((changed & 14) == 0) {
			dirty |= startComposer.changed(onBackPressed) ? 4 : 2;
		}

		if ((changed & 112) == 0) {
			dirty |= startComposer.changed(onClickReadConsentLink) ? 32 : 16;
		}

		if ((changed & 896) == 0) {
			dirty |= startComposer.changed(onConsentGiven) ? 256 : 128;
		}

		// 731 covers bit 0 and the outer two bits of each slot, and 146 is 2 + 16 + 128, the
		// all-unchanged value. For example, changed 0 with three identical callbacks gives dirty
		// 146 and a skip; a new onConsentGiven gives 2 + 16 + 256 = 274, and 274 & 731 = 18, so
		// the scaffold is composed again.
		if ((dirty & 731) != 146 || !startComposer.getSkipping()) {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(1033179868, dirty, -1, "com.example.tracking.controller.ui.discountCode.consent.DiscountCodeConsent (DiscountCodeConsent.kt:51)");
			}

			ThemedPageScaffoldKt.ThemedPageScaffold(new CollapsingOrnament(StringResources_androidKt.stringResource(2131820914, startComposer, 6), onBackPressed, app.ui.collapsing.CollapsingMode.DYNAMIC, null), null, false, false, null, false, null, null, ComposableLambdaKt.composableLambda(startComposer, 133838961, true, new Function2() {

				@Override
				public Object invoke(Object composerArg, Object changedArg) {
					this.invoke((Composer) composerArg, ((Number) changedArg).intValue());
					return Unit.INSTANCE;
				}

				public final void invoke(Composer $composer, int $changed) {
					// The content lambda applies the same test to its own flags, so nothing is
					// re-emitted when they read 2 and skipping is allowed.
					if (($changed & 11) != 2 || !$composer.getSkipping()) {
						if (ComposerKt.isTraceInProgress()) {
							ComposerKt.traceEventStart(133838961, $changed, -1, "com.example.tracking.controller.ui.discountCode.consent.DiscountCodeConsent.<anonymous> (DiscountCodeConsent.kt:58)");
						}

						Modifier.Companion modifierDefault = Modifier.Companion;
						Modifier contentModifier = PaddingKt.padding(ScrollbarModifierExtensionsKt.verticalScrollBarWithColor$default(SizeKt.f(modifierDefault, 0.0F, 1, null), 0L, 1, null), Spacing.INSTANCE.getContentPadding());
						Arrangement arrangement = Arrangement.INSTANCE;
						Arrangement.Vertical verticalArrangement$iv = arrangement.d();
						final Function0 $onClickReadConsentLink = onClickReadConsentLink;
						final Function0 $onConsentGiven = onConsentGiven;
						final Function0 $onBackPressed = onBackPressed;

						// outer column: illustration and text on top, buttons below
						$composer.startReplaceableGroup(-483455358);
						Alignment.Companion alignment = Alignment.Companion;
						MeasurePolicy measurePolicy$iv = ColumnKt.columnMeasurePolicy(verticalArrangement$iv, alignment.getStart(), $composer, 6);
						$composer.startReplaceableGroup(-1323940314);
						// The key hash and locals are read before the node is emitted so they can
						// be written into it below.
						int compositeKeyHash$iv = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
						CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
						ComposeUiNode.Companion node = ComposeUiNode.Companion;
						Function0 factory$iv = node.getConstructor();
						Function3 modifier$iv = LayoutKt.modifierMaterializerOf(contentModifier);
						// Layout nodes need an Applier; otherwise invalidApplier is called before
						// any node is emitted.
						if (!($composer.getApplier() instanceof Applier)) {
							ComposablesKt.invalidApplier();
						}

						$composer.startReusableNode();
						// On first composition the node is created from the factory; on later
						// passes the existing node is reused in place.
						if ($composer.getInserting()) {
							$composer.createNode(factory$iv);
						} else {
							$composer.useNode();
						}

						Composer update$iv = Updater.create($composer);
						Updater.set(update$iv, measurePolicy$iv, node.getSetMeasurePolicy());
						Updater.set(update$iv, localMap$iv, node.getSetResolvedCompositionLocals());
						Function2 setKeyHash$iv = node.getSetCompositeKeyHash();
						// The key hash is written only when inserting or when it differs from the
						// remembered value, so an unchanged hash is not applied again.
						if (update$iv.getInserting() || !Intrinsics.areEqual(update$iv.rememberedValue(), compositeKeyHash$iv)) {
							update$iv.updateRememberedValue(compositeKeyHash$iv);
							update$iv.apply(compositeKeyHash$iv, setKeyHash$iv);
						}

						// The modifier is materialized after the node exists, so it attaches to
						// this node.
						modifier$iv.invoke(SkippableUpdater.box(SkippableUpdater.create($composer)), $composer, 0);
						$composer.startReplaceableGroup(2058660585);
						// ColumnScopeInstance supplies align, which places the image inside its
						// column.
						ColumnScope columnScope = ColumnScopeInstance.INSTANCE;

						// illustration and consent text
						$composer.startReplaceableGroup(-483455358);
						// Both inner columns stack from the top and start-align their children,
						// while the outer column uses the arrangement chosen above.
						MeasurePolicy topMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer, 0);
						$composer.startReplaceableGroup(-1323940314);
						int topKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
						CompositionLocalMap topLocalMap = $composer.getCurrentCompositionLocalMap();
						Function0 topFactory = node.getConstructor();
						Function3 topModifier = LayoutKt.modifierMaterializerOf(modifierDefault);
						if (!($composer.getApplier() instanceof Applier)) {
							ComposablesKt.invalidApplier();
						}

						$composer.startReusableNode();
						if ($composer.getInserting()) {
							$composer.createNode(topFactory);
						} else {
							$composer.useNode();
						}

						Composer topUpdate = Updater.create($composer);
						Updater.set(topUpdate, topMeasurePolicy, node.getSetMeasurePolicy());
						Updater.set(topUpdate, topLocalMap, node.getSetResolvedCompositionLocals());
						Function2 topSetKeyHash = node.getSetCompositeKeyHash();
						if (topUpdate.getInserting() || !Intrinsics.areEqual(topUpdate.rememberedValue(), topKeyHash)) {
							topUpdate.updateRememberedValue(topKeyHash);
							topUpdate.apply(topKeyHash, topSetKeyHash);
						}

						topModifier.invoke(SkippableUpdater.box(SkippableUpdater.create($composer)), $composer, 0);
						$composer.startReplaceableGroup(2058660585);
						// A null content description marks the illustration as decorative.
						ImageKt.Image(PainterResources_androidKt.painterResource(2131165544, $composer, 6), null, columnScope.align(SizeKt.i(modifierDefault, Dp.p(200)), alignment.g()), null, ContentScale.Companion.c(), 0.0F, null, $composer, 24632, 104);
						// Passing 0 as changed leaves the callback's slot empty, so
						// ConsentTextWithLink compares the callback itself.
						DiscountCodeConsentKt.ConsentTextWithLink($onClickReadConsentLink, $composer, 0);
						// These four calls close the top column's content group, node, key-hash
						// group and layout group, in reverse order of their starts.
						$composer.endReplaceableGroup();
						$composer.endNode();
						$composer.endReplaceableGroup();
						$composer.endReplaceableGroup();

						// consent and back buttons
						$composer.startReplaceableGroup(-483455358);
						MeasurePolicy buttonsMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer, 0);
						$composer.startReplaceableGroup(-1323940314);
						int buttonsKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
						CompositionLocalMap buttonsLocalMap = $composer.getCurrentCompositionLocalMap();
						Function0 buttonsFactory = node.getConstructor();
						Function3 buttonsModifier = LayoutKt.modifierMaterializerOf(modifierDefault);
						if (!($composer.getApplier() instanceof Applier)) {
							ComposablesKt.invalidApplier();
						}

						$composer.startReusableNode();
						if ($composer.getInserting()) {
							$composer.createNode(buttonsFactory);
						} else {
							$composer.useNode();
						}

						Composer buttonsUpdate = Updater.create($composer);
						Updater.set(buttonsUpdate, buttonsMeasurePolicy, node.getSetMeasurePolicy());
						Updater.set(buttonsUpdate, buttonsLocalMap, node.getSetResolvedCompositionLocals());
						Function2 buttonsSetKeyHash = node.getSetCompositeKeyHash();
						if (buttonsUpdate.getInserting() || !Intrinsics.areEqual(buttonsUpdate.rememberedValue(), buttonsKeyHash)) {
							buttonsUpdate.updateRememberedValue(buttonsKeyHash);
							buttonsUpdate.apply(buttonsKeyHash, buttonsSetKeyHash);
						}

						buttonsModifier.invoke(SkippableUpdater.box(SkippableUpdater.create($composer)), $composer, 0);
						$composer.startReplaceableGroup(2058660585);
						// The primary button runs onConsentGiven; after a 4 dp spacer, the
						// secondary button runs onBackPressed, the same callback as the ornament's
						// back action.
						PrimaryButtonsKt.PrimaryButton(StringResources_androidKt.stringResource(2131820915, $composer, 6), false, null, null, $onConsentGiven, $composer, 0, 14);
						SpacerKt.Spacer(SizeKt.i(modifierDefault, Dp.p(4)), $composer, 6);
						SecondaryButtons.secondaryButton(StringResources_androidKt.stringResource(2131820878, $composer, 6), null, null, $onBackPressed, $composer, 0, 6);
						$composer.endReplaceableGroup();
						$composer.endNode();
						$composer.endReplaceableGroup();
						$composer.endReplaceableGroup();

						// These close the outer column, so they must follow both inner columns.
						$composer.endReplaceableGroup();
						$composer.endNode();
						$composer.endReplaceableGroup();
						$composer.endReplaceableGroup();
						if (ComposerKt.isTraceInProgress()) {
							ComposerKt.traceEventEnd();
						}
					} else {
						// When skipped, the content from the previous run stays as it was.
						$composer.skipToGroupEnd();
					}

				}
			}), startComposer, 100663296, 254);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		} else {
			startComposer.skipToGroupEnd();
		}

		ScopeUpdateScope scope = startComposer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new Function2() {

				@Override
				public Object invoke(Object composerArg, Object changedArg) {
					this.invoke((Composer) composerArg, ((Number) changedArg).intValue());
					return Unit.INSTANCE;
				}

				public final void invoke(Composer $composer, int $changed) {
					// As in ConsentTextWithLink, changed | 1 forces the restarted call past the
					// skip test.
					DiscountCodeConsentKt.DiscountCodeConsent(onBackPressed, onClickReadConsentLink, onConsentGiven, $composer, UpdateChangedFlags.updateChangedFlags(changed | 1));
				}
			});
		}

	}

}
