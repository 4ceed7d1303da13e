/*
 * Compose view for the fossil-free transport card. FossilFreeTransportTextResolver maps the
 * ParcelData to a string resource id. When an id exists, the view builds an outer box holding a
 * row, with the text in its own box followed by an image, and a modifier that runs
 * FossilFreeTransportTrackingLambda the first time the card is on screen. With no id, nothing is
 * laid out. Either path ends by handing the composer a restart lambda that calls this function
 * again with the same parcelData.
 */
package app.prireto.elements;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.ImageKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import app.ui.texts.BodyTexts;

import controller.extensions.ModifierExtensionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import no.brarafen.sporing.controller.model.parcel.ParcelData;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.unit.Dp;

public abstract class FossilFreeTransportViewKt {
    /**
     * changed holds the caller's recomposition flags; it is passed into the tracing call and, with
     * its lowest bit set, into the restart lambdas, which capture parcelData as the only input.
     */
    public static final void FossilFreeTransportView(final ParcelData parcelData, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(parcelData, "parcelData");
        Composer currentComposer = composer.r(-1311791087);
        if (ComposerKt.I()) {
            ComposerKt.U(-1311791087, changed, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.FossilFreeTransportView (FossilFreeTransportView.kt:75)");
        }
        // The resolver alone decides what is shown: a null id skips to the empty path at the end,
        // and a non-null id is unboxed once into intValue for the text below.
        Integer textResId = FossilFreeTransportTextResolver.INSTANCE.getTextResId(parcelData);
        if (textResId != null) {
            int intValue = textResId.intValue();
            Modifier.Companion companion = Modifier.a_5;
            // Full-width card that reports itself to analytics the first time it becomes visible
            Modifier boxModifier = ModifierExtensionsKt.onFirstTimeVisibleOnScreen(SizeKt.x(SizeKt.h(companion, 0.0f, 1, null), null, false, 3, null), FossilFreeTransportTrackingLambda.INSTANCE, currentComposer, 54);
            Alignment.Companion alignments = Alignment.a;
            Alignment center = alignments.e();
            currentComposer.e(733328855);
            // Outer box: the measure policy is built from the alignment held in center. The
            // sequence that follows (key hash, local map, factory, modifier content, node update)
            // repeats for the row and the text box, with only the policy, modifier and factory
            // changed.
            MeasurePolicy boxMeasurePolicy = BoxKt.g(center, false, currentComposer, 6);
            currentComposer.e(-1323940314);
            int boxKeyHash = ComposablesKt.a(currentComposer, 0);
            CompositionLocalMap boxLocalMap = currentComposer.F();
            ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.a0;
            Function0 boxFactory = composeNodeCompanion.a();
            Function3 boxContent = LayoutKt.b(boxModifier);
            if (!(currentComposer.v() instanceof Applier)) {
                ComposablesKt.c();
            }
            currentComposer.t();
            // boxFactory is handed to the composer only when n() is true; on the other branch no
            // node is made from it here.
            if (currentComposer.n()) {
                currentComposer.B(boxFactory);
            } else {
                currentComposer.H();
            }
            Composer boxUpdater = Updater.a(currentComposer);
            // The policy and local map go through Updater.b on every pass, unlike the key hash
            // below, which is guarded.
            Updater.b(boxUpdater, boxMeasurePolicy, composeNodeCompanion.c());
            Updater.b(boxUpdater, boxLocalMap, composeNodeCompanion.e());
            Function2 boxSetKeyHash = composeNodeCompanion.b();
            // The key hash setter runs only when n() is true or the value read back from g()
            // differs from boxKeyHash, so a pass with the same hash skips both calls.
            if (boxUpdater.n() || !Intrinsics.areEqual(boxUpdater.g(), Integer.valueOf(boxKeyHash))) {
                boxUpdater.I(Integer.valueOf(boxKeyHash));
                boxUpdater.z(Integer.valueOf(boxKeyHash), boxSetKeyHash);
            }
            // boxContent was built from boxModifier by LayoutKt.b, so the tracking modifier chain
            // is applied here, before anything inside the box.
            boxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(currentComposer)), currentComposer, 0);
            currentComposer.e(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // The row modifier is built with IntrinsicSize.Max, so the row is sized from its
            // children's maximum intrinsic size rather than a fixed value.
            Modifier rowModifier = IntrinsicKt.c(companion, IntrinsicSize.Max);
            Arrangement arrangement = Arrangement.a;
            // Spacing comes from 8 dp and vertical alignment from the value held in
            // centerVertically; both feed RowKt.a for the row's measure policy.
            Arrangement.HorizontalOrVertical spacing = arrangement.m(Dp.p(8));
            Alignment.Vertical centerVertically = alignments.i();
            currentComposer.e(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.a(spacing, centerVertically, currentComposer, 54);
            currentComposer.e(-1323940314);
            int rowKeyHash = ComposablesKt.a(currentComposer, 0);
            CompositionLocalMap rowLocalMap = currentComposer.F();
            Function0 rowFactory = composeNodeCompanion.a();
            Function3 rowContent = LayoutKt.b(rowModifier);
            if (!(currentComposer.v() instanceof Applier)) {
                ComposablesKt.c();
            }
            currentComposer.t();
            if (currentComposer.n()) {
                currentComposer.B(rowFactory);
            } else {
                currentComposer.H();
            }
            Composer rowUpdater = Updater.a(currentComposer);
            Updater.b(rowUpdater, rowMeasurePolicy, composeNodeCompanion.c());
            Updater.b(rowUpdater, rowLocalMap, composeNodeCompanion.e());
            Function2 rowSetKeyHash = composeNodeCompanion.b();
            if (rowUpdater.n() || !Intrinsics.areEqual(rowUpdater.g(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.I(Integer.valueOf(rowKeyHash));
                rowUpdater.z(Integer.valueOf(rowKeyHash), rowSetKeyHash);
            }
            rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(currentComposer)), currentComposer, 0);
            currentComposer.e(2058660585);
            // textBoxModifier is derived in the row's scope from companion with 1.0f. The text box
            // is the row's first child, so the text sits before the image.
            Modifier textBoxModifier = RowScope.b(RowScopeInstance.a, companion, 1.0f, false, 2, null);
            currentComposer.e(733328855);
            MeasurePolicy textBoxMeasurePolicy = BoxKt.g(alignments.n(), false, currentComposer, 0);
            currentComposer.e(-1323940314);
            int textBoxKeyHash = ComposablesKt.a(currentComposer, 0);
            CompositionLocalMap textBoxLocalMap = currentComposer.F();
            Function0 textBoxFactory = composeNodeCompanion.a();
            Function3 textBoxContent = LayoutKt.b(textBoxModifier);
            if (!(currentComposer.v() instanceof Applier)) {
                ComposablesKt.c();
            }
            currentComposer.t();
            if (currentComposer.n()) {
                currentComposer.B(textBoxFactory);
            } else {
                currentComposer.H();
            }
            Composer textBoxUpdater = Updater.a(currentComposer);
            Updater.b(textBoxUpdater, textBoxMeasurePolicy, composeNodeCompanion.c());
            Updater.b(textBoxUpdater, textBoxLocalMap, composeNodeCompanion.e());
            Function2 textBoxSetKeyHash = composeNodeCompanion.b();
            if (textBoxUpdater.n() || !Intrinsics.areEqual(textBoxUpdater.g(), Integer.valueOf(textBoxKeyHash))) {
                textBoxUpdater.I(Integer.valueOf(textBoxKeyHash));
                textBoxUpdater.z(Integer.valueOf(textBoxKeyHash), textBoxSetKeyHash);
            }
            textBoxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(currentComposer)), currentComposer, 0);
            currentComposer.e(2058660585);
            // The resolved id is the only per-parcel data in the card, passed to
            // BodyTexts.BodyBlackTextRes.
            BodyTexts.BodyBlackTextRes(intValue, null, null, currentComposer, 0, 6);
            // These four calls follow the text and end the text box before the image; their count
            // and order mirror the opening sequence above and must stay matched to it.
            currentComposer.N();
            currentComposer.O();
            currentComposer.N();
            currentComposer.N();
            // The image is a sibling of the text box inside the row, drawn from resource
            // 2131165516 with a size modifier built from 64 dp.
            ImageKt.a(PainterResources_androidKt.d(2131165516, currentComposer, 6), null, SizeKt.p(companion, Dp.p(64)), null, null, 0.0f, null, currentComposer, 440, 120);
            // The next four calls end the row and the four after them end the outer box, in
            // reverse of the order they were opened.
            currentComposer.N();
            currentComposer.O();
            currentComposer.N();
            currentComposer.N();
            currentComposer.N();
            currentComposer.O();
            currentComposer.N();
            currentComposer.N();
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
            // The restart lambda is registered only when the composer returns a scope. It
            // re-enters FossilFreeTransportView with the same parcelData, so a recomposition runs
            // the resolver again and may switch between the card and the empty path.
            ScopeUpdateScope updateScope = currentComposer.x();
            if (updateScope != null) {
                // Recomposes this view with the same arguments
                final class ContentRestartLambda extends Lambda implements Function2 {
                    ContentRestartLambda() {
                        super(2);
                    }

                    @Override
                    public Object invoke(Object obj, Object obj2) {
                        invoke((Composer) obj, ((Number) obj2).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Composer restartComposer, int changedFlags) {
                        // changed | 1 sets the lowest flag bit before RecomposeScopeImplKt.a; for
                        // example, changed 0 becomes 1 and changed 6 becomes 7.
                        FossilFreeTransportViewKt.FossilFreeTransportView(parcelData, restartComposer, RecomposeScopeImplKt.a(changed | 1));
                    }
                }
                updateScope.a(new ContentRestartLambda());
                // Returning here keeps the empty path below from also running once the card has
                // been built.
                return;
            }
            return;
        }
        // Nothing is shown when the parcel has no fossil-free transport text
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        // A restart lambda is registered even when nothing was drawn, so this scope can still be
        // recomposed and run the resolver again.
        ScopeUpdateScope updateScope = currentComposer.x();
        if (updateScope != null) {
            final class EmptyRestartLambda extends Lambda implements Function2 {
                EmptyRestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int changedFlags) {
                    FossilFreeTransportViewKt.FossilFreeTransportView(parcelData, restartComposer, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            updateScope.a(new EmptyRestartLambda());
        }
    }
}
