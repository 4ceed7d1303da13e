/*
 * Builds a full-page notice for a VersionLimitation. It has an image, a title picked by the
 * limitation's subtype, the limitation's message, an update button and, only for a
 * RecommendedVersion, a second button to decline. VersionNotification checks its three arguments
 * and folds their change state into a dirty bit set. It then either skips or hands
 * VersionNotificationContent to ThemedPageScaffold as the page body. The body nests a column
 * holding the image, a text column wrapping a box for the title, and a button column. Click
 * wrappers are stored through the composer and reused, and a restart lambda is registered so the
 * whole function can run again with the same three arguments.
 */
package versionnotification;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.ui.texts.BodyTexts;
import app.ui.texts.HeadlineLargeTexts;
import app.ui.texts.TextModifier;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.ImageKt;

import controller.extensions.ScrollbarModifierExtensionsKt;

import theme.Paddings;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.ui.node.ComposeUiNode;

import app.ui.scaffold.ThemedPageScaffoldKt;

import buttons.PrimaryButtonsKt;
import buttons.SecondaryButtons;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import no.brarafen.sporing.controller.model.configuration.RecommendedVersion;
import no.brarafen.sporing.controller.model.configuration.RequiredVersion;
import no.brarafen.sporing.controller.model.configuration.VersionLimitation;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import o0.R0_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import o0.o_2;
import o0.v1_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class VersionNotificationKt {
    /**
     * The changed flags carry three bits per parameter: bits 1 to 3 (mask 14) for
     * versionLimitation, bits 4 to 6 (mask 112) for onUpdatePressed and bits 7 to 9 (mask 896) for
     * onNoThanksPressed, with bit 0 set by the restart path.
     */
    public static final void VersionNotification(no.brarafen.sporing.controller.model.configuration.VersionLimitation versionLimitation, kotlin.jvm.functions.Function0 onUpdatePressed, kotlin.jvm.functions.Function0 onNoThanksPressed, Composer composer, int changed) {
        // Starts from the caller's flags and gains one bit per parameter whose slot the caller
        // left empty, so later checks see every argument's state.
        int dirty;
        // Page body passed to the scaffold; it reads the three enclosing parameters directly, so
        // each run sees the arguments of the VersionNotification call that built it.
        final class VersionNotificationContent extends Lambda implements kotlin.jvm.functions.Function2 {
            VersionNotificationContent() {
                super(2);
            }

            @Override
            public Object invoke(Object o, Object o2) {
                // Untyped bridge: unboxes the flag Number and forwards to the typed invoke,
                // returning Unit as a Function2 must.
                invoke((Composer) o, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int flags) {
                // Masks bits 0, 1 and 3 (11); only the flag value pattern 2 combined with
                // composer2.u() returning true takes the early exit, for example flags 2 gives 2 &
                // 11 = 2, while flags 3 gives 3 and builds the content.
                if ((flags & 11) == 2 && composer2.u()) {
                    composer2.A();
                    return;
                }
                // The trace start and the trace end are guarded by the same o_2.I() check, so they
                // are either both called or both skipped; the key matches the one given to
                // ComposableLambdaKt.b for this lambda.
                if (o_2.I()) {
                    o_2.U(-633801777, flags, -1, "com.example.tracking.controller.ui.versionNotification.VersionNotification.<anonymous> (VersionNotificationActivity.kt:94)");
                }
                // The outer modifier chain adds the vertical scrollbar with a default color and
                // the shared content padding from Paddings.
                Modifier contentModifier = PaddingKt.h(ScrollbarModifierExtensionsKt.verticalScrollBarWithColor$default(SizeKt.f(Modifier.a_5, 0.0f, 1, null), 0L, 1, null), Paddings.INSTANCE.getContentPadding());
                Arrangement arrangement = Arrangement.a;
                Arrangement.HorizontalOrVertical verticalArrangement = arrangement.d();
                // Local copies of the captured parameters, used by the text and button code and by
                // the click wrappers below.
                no.brarafen.sporing.controller.model.configuration.VersionLimitation limitation = versionLimitation;
                kotlin.jvm.functions.Function0 onUpdate = onUpdatePressed;
                kotlin.jvm.functions.Function0 onNoThanks = onNoThanksPressed;
                composer2.e(-483455358);
                Alignment.Companion alignmentCompanion = Alignment.a;
                MeasurePolicy measurePolicy = ColumnKt.a(verticalArrangement, alignmentCompanion.k(), composer2, 6);
                composer2.e(-1323940314);
                // Each layout node below repeats this sequence: key hash, local map, constructor,
                // materializer, then writing the measure policy and local map through the updater
                // before materializing the modifier.
                int keyHash = o0.i_2.a(composer2, 0);
                CompositionLocalMap localMap = composer2.F();
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.a0;
                kotlin.jvm.functions.Function0 constructor = nodeCompanion.a();
                kotlin.jvm.functions.Function3 materializer = LayoutKt.b(contentModifier);
                if (!(composer2.v() instanceof Applier)) {
                    o0.i_2.c();
                }
                composer2.t();
                if (composer2.n()) {
                    composer2.B(constructor);
                } else {
                    composer2.H();
                }
                Composer updater = v1_2.a(composer2);
                v1_2.b(updater, measurePolicy, nodeCompanion.c());
                v1_2.b(updater, localMap, nodeCompanion.e());
                kotlin.jvm.functions.Function2 setKeyHash = nodeCompanion.b();
                // The key hash is written only when the updater's n() is true or the stored value
                // differs, for example a stored 7 against a new 7 skips the write, while a new 9
                // rewrites it.
                if (updater.n() || !Intrinsics.areEqual(updater.g(), Integer.valueOf(keyHash))) {
                    updater.I(Integer.valueOf(keyHash));
                    updater.z(Integer.valueOf(keyHash), setKeyHash);
                }
                materializer.invoke(R0_2.a(R0_2.b(composer2)), composer2, 0);
                composer2.e(2058660585);
                ColumnScope columnScope = ColumnScopeInstance.a;
                // Loads the image from a drawable resource id; the id is passed through unchanged.
                androidx.compose.ui.graphics.painter.Painter painter = PainterResources_androidKt.d(2131165533, composer2, 6);
                // largePadding of 32 is used as a Dp value for the image's side paddings, the
                // space below the text column and the space above the title.
                float largePadding = 32;
                // The painter has a null content description; in the padding call the mask 10
                // marks the second and fourth values as defaulted, so only the first and third get
                // largePadding.
                ImageKt.a(painter, null, columnScope.c(columnScope.a(SizeKt.h(PaddingKt.m(Modifier.a_5, Dp.p(largePadding), 0.0f, Dp.p(largePadding), 0.0f, 10, null), 0.0f, 1, null), 1.0f, true), alignmentCompanion.g()), null, null, 0.0f, null, composer2, 56, 120);
                // Mask 7 defaults the first three padding values, leaving only the fourth as
                // largePadding.
                Modifier textColumnModifier = PaddingKt.m(Modifier.a_5, 0.0f, 0.0f, 0.0f, Dp.p(largePadding), 7, null);
                composer2.e(-483455358);
                MeasurePolicy measurePolicy2 = ColumnKt.a(arrangement.f(), alignmentCompanion.k(), composer2, 0);
                composer2.e(-1323940314);
                int keyHash2 = o0.i_2.a(composer2, 0);
                CompositionLocalMap localMap2 = composer2.F();
                kotlin.jvm.functions.Function0 constructor2 = nodeCompanion.a();
                kotlin.jvm.functions.Function3 materializer2 = LayoutKt.b(textColumnModifier);
                if (!(composer2.v() instanceof Applier)) {
                    o0.i_2.c();
                }
                composer2.t();
                if (composer2.n()) {
                    composer2.B(constructor2);
                } else {
                    composer2.H();
                }
                Composer updater2 = v1_2.a(composer2);
                v1_2.b(updater2, measurePolicy2, nodeCompanion.c());
                v1_2.b(updater2, localMap2, nodeCompanion.e());
                kotlin.jvm.functions.Function2 setKeyHash2 = nodeCompanion.b();
                if (updater2.n() || !Intrinsics.areEqual(updater2.g(), Integer.valueOf(keyHash2))) {
                    updater2.I(Integer.valueOf(keyHash2));
                    updater2.z(Integer.valueOf(keyHash2), setKeyHash2);
                }
                materializer2.invoke(R0_2.a(R0_2.b(composer2)), composer2, 0);
                composer2.e(2058660585);
                Modifier boxModifier = SizeKt.h(Modifier.a_5, 0.0f, 1, null);
                composer2.e(733328855);
                // The box's measure policy is built from alignmentCompanion.n() with false as its
                // second argument.
                MeasurePolicy boxMeasurePolicy = BoxKt.g(alignmentCompanion.n(), false, composer2, 0);
                composer2.e(-1323940314);
                int boxKeyHash = o0.i_2.a(composer2, 0);
                CompositionLocalMap boxLocalMap = composer2.F();
                kotlin.jvm.functions.Function0 boxConstructor = nodeCompanion.a();
                kotlin.jvm.functions.Function3 boxMaterializer = LayoutKt.b(boxModifier);
                if (!(composer2.v() instanceof Applier)) {
                    o0.i_2.c();
                }
                composer2.t();
                if (composer2.n()) {
                    composer2.B(boxConstructor);
                } else {
                    composer2.H();
                }
                Composer boxUpdater = v1_2.a(composer2);
                v1_2.b(boxUpdater, boxMeasurePolicy, nodeCompanion.c());
                v1_2.b(boxUpdater, boxLocalMap, nodeCompanion.e());
                kotlin.jvm.functions.Function2 boxSetKeyHash = nodeCompanion.b();
                if (boxUpdater.n() || !Intrinsics.areEqual(boxUpdater.g(), Integer.valueOf(boxKeyHash))) {
                    boxUpdater.I(Integer.valueOf(boxKeyHash));
                    boxUpdater.z(Integer.valueOf(boxKeyHash), boxSetKeyHash);
                }
                boxMaterializer.invoke(R0_2.a(R0_2.b(composer2)), composer2, 0);
                composer2.e(2058660585);
                BoxScopeInstance boxScope = BoxScopeInstance.a;
                int titleRes;
                // A RequiredVersion and a RecommendedVersion each get their own title resource.
                if (limitation instanceof RequiredVersion) {
                    titleRes = 2131820569;
                } else {
                    if (!(limitation instanceof RecommendedVersion)) {
                        // Any other VersionLimitation subtype fails here instead of rendering
                        // without a title.
                        throw new NoWhenBranchMatchedException();
                    }
                    titleRes = 2131820568;
                }
                // Mask 13 defaults the first, third and fourth padding values, so only the second
                // gets largePadding.
                TextModifier textModifierWithPadding = TextModifier.padding$default(new TextModifier(), 0.0f, Dp.p(largePadding), 0.0f, 0.0f, 13, null);
                androidx.compose.ui.text.style.TextAlign.Companion textAlignCompanion = TextAlign.b;
                // The title and the message below both use the same alignment value from
                // textAlignCompanion.f().
                HeadlineLargeTexts.headlineLargeBlackResText(titleRes, textModifierWithPadding, TextAlign.h(textAlignCompanion.f()), composer2, 64, 0);
                // These four calls pair with the box's four opening calls in reverse order; each
                // nested node has such a run, so adding or removing a node must keep the counts
                // matched.
                composer2.N();
                composer2.O();
                composer2.N();
                composer2.N();
                // Puts a 16 dp gap between the title box and the message.
                SpacerKt.a(SizeKt.i(Modifier.a_5, Dp.p(16)), composer2, 6);
                // Shows limitation.getMessage(); mask 2 leaves the second argument at its default.
                BodyTexts.BodyBlackText(limitation.getMessage(), null, TextAlign.h(textAlignCompanion.f()), composer2, 0, 2);
                // Closes the text column in the same reverse order it was opened.
                composer2.N();
                composer2.O();
                composer2.N();
                composer2.N();
                composer2.e(-483455358);
                MeasurePolicy measurePolicy3 = ColumnKt.a(arrangement.f(), alignmentCompanion.k(), composer2, 0);
                composer2.e(-1323940314);
                int keyHash3 = o0.i_2.a(composer2, 0);
                CompositionLocalMap localMap3 = composer2.F();
                kotlin.jvm.functions.Function0 constructor3 = nodeCompanion.a();
                kotlin.jvm.functions.Function3 materializer3 = LayoutKt.b(Modifier.a_5);
                if (!(composer2.v() instanceof Applier)) {
                    o0.i_2.c();
                }
                composer2.t();
                if (composer2.n()) {
                    composer2.B(constructor3);
                } else {
                    composer2.H();
                }
                Composer updater3 = v1_2.a(composer2);
                v1_2.b(updater3, measurePolicy3, nodeCompanion.c());
                v1_2.b(updater3, localMap3, nodeCompanion.e());
                kotlin.jvm.functions.Function2 setKeyHash3 = nodeCompanion.b();
                if (updater3.n() || !Intrinsics.areEqual(updater3.g(), Integer.valueOf(keyHash3))) {
                    updater3.I(Integer.valueOf(keyHash3));
                    updater3.z(Integer.valueOf(keyHash3), setKeyHash3);
                }
                materializer3.invoke(R0_2.a(R0_2.b(composer2)), composer2, 0);
                composer2.e(2058660585);
                // Label of the update button, read from a string resource.
                String buttonLabel = StringResources_androidKt.b(2131820570, composer2, 6);
                composer2.e(651491598);
                // A new UpdateClickAction is built and stored only when changedAction is true or
                // the slot holds Composer.a.a(). Otherwise the stored instance is reused, so the button
                // keeps the same callback object between calls.
                boolean changedAction = composer2.l(onUpdate);
                Object actionCallback = composer2.g();
                if (changedAction || actionCallback == Composer.a.a()) {
                    // Zero-argument wrapper that forwards to the stored callback and returns Unit;
                    // it keeps a reference to the onUpdate value it was built with.
                    final class UpdateClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
                        final kotlin.jvm.functions.Function0 callback;

                        UpdateClickAction(kotlin.jvm.functions.Function0 callback) {
                            super(0);
                            this.callback = callback;
                        }

                        public final void invokeCallback() {
                            callback.invoke();
                        }

                        @Override
                        public Object invoke() {
                            invokeCallback();
                            return Unit.INSTANCE;
                        }
                    }
                    actionCallback = new UpdateClickAction(onUpdate);
                    // Storing the new wrapper lets the next run find it in the same slot and reuse
                    // it while onUpdate is unchanged.
                    composer2.I(actionCallback);
                }
                kotlin.jvm.functions.Function0 onUpdateClick = (kotlin.jvm.functions.Function0) actionCallback;
                composer2.N();
                // Mask 14 defaults the second through fourth arguments, so false and the two nulls
                // are placeholders and only the label and click wrapper are supplied.
                PrimaryButtonsKt.PrimaryButton(buttonLabel, false, null, null, onUpdateClick, composer2, 0, 14);
                // This group wraps the subtype check, so both outcomes pass through the same group
                // before it is closed.
                composer2.e(-737519589);
                // Only a recommended update can be declined.
                if (limitation instanceof RecommendedVersion) {
                    String noThanksLabel = StringResources_androidKt.b(2131820567, composer2, 6);
                    // Mask 13 leaves only the second padding value given, putting 8 dp between the
                    // primary button and this one.
                    PaddingValues noThanksPadding = PaddingKt.e(0.0f, Dp.p(8), 0.0f, 0.0f, 13, null);
                    composer2.e(651491854);
                    // Same reuse rule as the update wrapper: a new NoThanksClickAction is built
                    // and stored only when changedNoThanks is true or the slot holds
                    // Composer.a.a().
                    boolean changedNoThanks = composer2.l(onNoThanks);
                    Object noThanksCallback = composer2.g();
                    if (changedNoThanks || noThanksCallback == Composer.a.a()) {
                        // Zero-argument wrapper that forwards to the stored onNoThanks callback
                        // and returns Unit.
                        final class NoThanksClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
                            final kotlin.jvm.functions.Function0 callback;

                            NoThanksClickAction(kotlin.jvm.functions.Function0 callback) {
                                super(0);
                                this.callback = callback;
                            }

                            public final void invokeCallback() {
                                callback.invoke();
                            }

                            @Override
                            public Object invoke() {
                                invokeCallback();
                                return Unit.INSTANCE;
                            }
                        }
                        noThanksCallback = new NoThanksClickAction(onNoThanks);
                        composer2.I(noThanksCallback);
                    }
                    composer2.N();
                    // Mask 4 leaves the third argument at its default.
                    SecondaryButtons.secondaryButton(noThanksLabel, noThanksPadding, null, (kotlin.jvm.functions.Function0) noThanksCallback, composer2, 48, 4);
                } else {
                    boolean isRequired = limitation instanceof RequiredVersion;
                }
                // The first call closes the group opened before the subtype check, the next four
                // close the button column, and the last four close the outer column.
                composer2.N();
                composer2.N();
                composer2.O();
                composer2.N();
                composer2.N();
                composer2.N();
                composer2.O();
                composer2.N();
                composer2.N();
                if (o_2.I()) {
                    o_2.T();
                }
            }
        }
        // Each parameter is checked for null before any composer work starts.
        Intrinsics.checkNotNullParameter(versionLimitation, "versionLimitation");
        Intrinsics.checkNotNullParameter(onUpdatePressed, "onUpdatePressed");
        Intrinsics.checkNotNullParameter(onNoThanksPressed, "onNoThanksPressed");
        // The restart composer uses the same key as the trace start in the else branch below.
        Composer restartComposer = composer.r(-62482940);
        // When the caller left this slot empty, restartComposer.Q sets 4 if it returns true and 2
        // if false; otherwise the caller's bits are kept as given.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.Q(versionLimitation) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same rule for onUpdatePressed, shifted to 32 or 16, driven by restartComposer.l.
        if ((changed & 112) == 0) {
            dirty |= restartComposer.l(onUpdatePressed) ? 32 : 16;
        }
        // Same rule for onNoThanksPressed, shifted to 256 or 128.
        if ((changed & 896) == 0) {
            dirty |= restartComposer.l(onNoThanksPressed) ? 256 : 128;
        }
        // Mask 731 keeps bit 0 and two bits per parameter; 146 is 2 | 16 | 128, the three "false"
        // results. With all unchanged, dirty is 146 and the body is skipped if u() is true; if
        // onUpdatePressed gives 32 instead, dirty & 731 is 130 and the page is rebuilt.
        if ((dirty & 731) == 146 && restartComposer.u()) {
            restartComposer.A();
        } else {
            if (o_2.I()) {
                o_2.U(-62482940, dirty, -1, "com.example.tracking.controller.ui.versionNotification.VersionNotification (VersionNotificationActivity.kt:92)");
            }
            // Mask 255 defaults the first eight scaffold arguments, so only the content lambda,
            // keyed -633801777 like its trace, is supplied.
            ThemedPageScaffoldKt.ThemedPageScaffold(null, null, false, false, null, false, null, null, ComposableLambdaKt.b(restartComposer, -633801777, true, new VersionNotificationContent()), restartComposer, 100663296, 255);
            if (o_2.I()) {
                o_2.T();
            }
        }
        // A restart lambda is registered only when restartComposer.x() returns a non-null scope.
        ScopeUpdateScope scopeUpdateScope = restartComposer.x();
        if (scopeUpdateScope != null) {
            final class VersionNotificationRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                VersionNotificationRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    // Calls VersionNotification again with the same three arguments and the
                    // original changed flags with bit 0 set.
                    VersionNotificationKt.VersionNotification(versionLimitation, onUpdatePressed, onNoThanksPressed, composer2, F0_2.a(changed | 1));
                }
            }
            scopeUpdateScope.a(new VersionNotificationRestart());
        }
    }
}
