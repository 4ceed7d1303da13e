/*
 * Draws a screen for picking a return method. A themed page scaffold with a collapsing title and
 * back action wraps a column that holds a headline, one product price card per visible
 * ReturnMethod, and a save-for-later button. ReturnFromScreen passes the body, ReturnFromContent,
 * to ThemedPageScaffold together with failedTask and the current value of inProgressState. Tapping
 * a card calls onReturnMethodClicked with that card's method, through a remembered
 * ReturnMethodClick. When the composer returns a scope after the scaffold call, it is given a
 * ReturnFromRestart that calls ReturnFromScreen again with the same arguments.
 */
package app.taltatro;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.ui.parcel.ErrorState;
import app.ui.scaffold.CollapsingOrnament;
import app.ui.scaffold.ThemedPageScaffoldKt;
import app.ui.texts.HeadlineSmallTextsKt;
import app.ui.texts.TextModifier;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import controller.extensions.ScrollbarModifierExtensionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.model.dorreLin.ReturnMethod;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.unit.Dp;

import buttons.SecondaryButtons;

import shared.productCard.ProductPriceCardKt;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.ArrayList;
import java.util.List;

public abstract class ReturnFromKt {
    /**
     * features goes to ReturnMethod.isVisible for each entry. baseChangedFlags goes to the trace
     * call and, with its lowest bit set, to the restart.
     */
    public static final void ReturnFromScreen(
            final ErrorState failedTask,
            final MutableState inProgressState,
            final List features,
            final Function0 onBackPressed,
            final Function1 onReturnMethodClicked,
            final Function0 onSaveForLaterClicked,
            Composer composer,
            final int baseChangedFlags
    ) {
        // Each check throws as soon as a null argument arrives, before any composition work
        // starts.
        Intrinsics.checkNotNullParameter(failedTask, "failedTask");
        Intrinsics.checkNotNullParameter(inProgressState, "inProgressState");
        Intrinsics.checkNotNullParameter(features, "features");
        Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        Intrinsics.checkNotNullParameter(onReturnMethodClicked, "onReturnMethodClicked");
        Intrinsics.checkNotNullParameter(onSaveForLaterClicked, "onSaveForLaterClicked");
        // All code below uses startedComposer, the composer returned here, rather than the
        // composer parameter.
        Composer startedComposer = composer.r(1237627893);
        if (ComposerKt.I()) {
            ComposerKt.U(1237627893, baseChangedFlags, -1, "no.brarafen.sporing.controller.ui.dorreLin.returnFrom.ReturnFrom (ReturnFrom.kt:47)");
        }
        // The page body reads the parameters through the captured finals. Each run of
        // ReturnFromScreen creates a new instance bound to the current arguments.
        final class ReturnFromContent extends Lambda implements Function2 {
            ReturnFromContent() {
                super(2);
            }

            @Override
            public Object invoke(Object composerObject, Object changedObject) {
                // Unboxes the changed flags and forwards them to the typed invoke, then returns
                // Unit.
                invoke((Composer) composerObject, ((Number) changedObject).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer contentComposer, int changed) {
                // Masking with 11 keeps bits 0, 1 and 3, and the result is 2 only when bit 1 is
                // the only one of those set. For example, changed = 2 or 6 (6 & 11 = 2). Only
                // then, and only if contentComposer.u() is true, is the body skipped.
                if ((changed & 11) == 2 && contentComposer.u()) {
                    contentComposer.A();
                    return;
                }
                if (ComposerKt.I()) {
                    ComposerKt.U(-2105937718, changed, -1, "no.brarafen.sporing.controller.ui.dorreLin.returnFrom.ReturnFrom.<anonymous> (ReturnFrom.kt:56)");
                }
                Modifier.Companion modifierCompanion = Modifier.a_5;
                // The outer column carries the size modifier plus the vertical scroll-bar
                // extension. The inner column adds no modifier of its own.
                Modifier scrollModifier = ScrollbarModifierExtensionsKt.verticalScrollBarWithColor$default(SizeKt.f(modifierCompanion, 0.0f, 1, null), 0L, 1, null);
                Arrangement arrangement = Arrangement.INSTANCE;
                Arrangement.HorizontalOrVertical outerArrangement = arrangement.d();
                // Local copies of three captured parameters, used by the card click handlers and
                // the save-for-later button.
                final Function1 methodClicked = onReturnMethodClicked;
                final List featureList = features;
                final Function0 saveForLater = onSaveForLaterClicked;
                contentComposer.e(-483455358);
                Alignment.Companion alignment = Alignment.a;
                // The outer column's measure policy is built from outerArrangement; the inner
                // column below builds its own from arrangement.f().
                MeasurePolicy outerPolicy = ColumnKt.a(outerArrangement, alignment.k(), contentComposer, 6);
                contentComposer.e(-1323940314);
                // The outer layout node gets outerPolicy, outerLocals and outerKeyHash written in
                // below, and scrollModifier is applied through outerMaterializer.
                int outerKeyHash = ComposablesKt.a(contentComposer, 0);
                CompositionLocalMap outerLocals = contentComposer.F();
                ComposeUiNode.Companion node = ComposeUiNode.a0;
                Function0 outerFactory = node.a();
                Function3 outerMaterializer = LayoutKt.b(scrollModifier);
                if (!(contentComposer.v() instanceof Applier)) {
                    ComposablesKt.c();
                }
                contentComposer.t();
                if (contentComposer.n()) {
                    contentComposer.B(outerFactory);
                } else {
                    contentComposer.H();
                }
                Composer outerUpdater = Updater.a(contentComposer);
                Updater.b(outerUpdater, outerPolicy, node.c());
                Updater.b(outerUpdater, outerLocals, node.e());
                Function2 outerKeyHashSetter = node.b();
                // The key hash is written only when outerUpdater.n() is true or the stored value
                // differs, so an unchanged hash is not written again.
                if (outerUpdater.n() || !Intrinsics.areEqual(outerUpdater.g(), Integer.valueOf(outerKeyHash))) {
                    outerUpdater.I(Integer.valueOf(outerKeyHash));
                    outerUpdater.z(Integer.valueOf(outerKeyHash), outerKeyHashSetter);
                }
                outerMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
                contentComposer.e(2058660585);
                ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                contentComposer.e(-483455358);
                // The inner column, nested in the outer one, holds the headline and the cards. The
                // save-for-later button is emitted after it.
                MeasurePolicy innerPolicy = ColumnKt.a(arrangement.f(), alignment.k(), contentComposer, 0);
                contentComposer.e(-1323940314);
                int innerKeyHash = ComposablesKt.a(contentComposer, 0);
                CompositionLocalMap innerLocals = contentComposer.F();
                Function0 innerFactory = node.a();
                Function3 innerMaterializer = LayoutKt.b(modifierCompanion);
                if (!(contentComposer.v() instanceof Applier)) {
                    ComposablesKt.c();
                }
                contentComposer.t();
                if (contentComposer.n()) {
                    contentComposer.B(innerFactory);
                } else {
                    contentComposer.H();
                }
                Composer innerUpdater = Updater.a(contentComposer);
                Updater.b(innerUpdater, innerPolicy, node.c());
                Updater.b(innerUpdater, innerLocals, node.e());
                Function2 innerKeyHashSetter = node.b();
                // Same conditional hash write as for the outer column, applied to innerKeyHash.
                if (innerUpdater.n() || !Intrinsics.areEqual(innerUpdater.g(), Integer.valueOf(innerKeyHash))) {
                    innerUpdater.I(Integer.valueOf(innerKeyHash));
                    innerUpdater.z(Integer.valueOf(innerKeyHash), innerKeyHashSetter);
                }
                innerMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
                contentComposer.e(2058660585);
                TextModifier modifier = new TextModifier();
                // Headline text with 16 dp padding applied through the TextModifier.
                HeadlineSmallTextsKt.HeadlineSmallBlackRes(R.string.choose_return_method, modifier.padding(Dp.p(16)), null, contentComposer, 0x46, 0x4);
                contentComposer.e(525244800);
                // Cards follow ReturnMethod declaration order. Entries for which
                // isVisible(featureList) is false get no card.
                for (final ReturnMethod returnMethod : (Iterable<ReturnMethod>) ReturnMethod.getEntries()) {
                    contentComposer.e(-102676401);
                    if (returnMethod.isVisible(featureList)) {
                        String title = StringResources_androidKt.b(returnMethod.getTitle(), contentComposer, 0);
                        String desc = StringResources_androidKt.b(returnMethod.getDesc(), contentComposer, 0);
                        contentComposer.e(-1740239209);
                        Iterable<Integer> iterable = (Iterable<Integer>) returnMethod.getInfoList();
                        // Info resource ids become strings in the same order. The list is presized
                        // to the source's size, or to 10 when the source is not a Collection.
                        ArrayList infoList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (Number infoRes : iterable) {
                            final String text = StringResources_androidKt.b(infoRes.intValue(), contentComposer, 0);
                            infoList.add(text);
                        }
                        contentComposer.N();
                        int imageRes = returnMethod.getImageRes();
                        int price = returnMethod.getPrice();
                        contentComposer.e(-1740239008);
                        // A new ReturnMethodClick is built only when methodClicked or returnMethod
                        // is reported changed, or when nothing is stored yet. Otherwise the stored
                        // instance is reused, so the card gets the same handler object across
                        // recompositions.
                        boolean inputsChanged = contentComposer.l(methodClicked) | contentComposer.Q(returnMethod);
                        Object remembered = contentComposer.g();
                        if (inputsChanged || remembered == Composer.a.a()) {
                            remembered = new ReturnMethodClick(methodClicked, returnMethod);
                            contentComposer.I(remembered);
                        }
                        Function0 clickAction = (Function0) remembered;
                        contentComposer.N();
                        // The card receives the resolved strings, the image resource id, the price
                        // and the handler, so its click reports this iteration's returnMethod.
                        ProductPriceCardKt.productPriceCard(title, desc, infoList, imageRes, price, clickAction, contentComposer, 512);
                    }
                    contentComposer.N();
                }
                contentComposer.N();
                contentComposer.N();
                contentComposer.O();
                contentComposer.N();
                contentComposer.N();
                // Save-for-later button with 16 dp padding; it calls onSaveForLaterClicked
                // directly, without a remembered wrapper.
                SecondaryButtons.secondaryButton(StringResources_androidKt.b(R.string.save_for_later_return, contentComposer, 6), PaddingKt.a(Dp.p(16)), null, saveForLater, contentComposer, 0x30, 0x4);
                contentComposer.N();
                contentComposer.O();
                contentComposer.N();
                contentComposer.N();
                if (ComposerKt.I()) {
                    ComposerKt.T();
                }
            }
        }
        // The collapsing ornament shows the repeat_return string in DYNAMIC mode and takes
        // onBackPressed. inProgressState's value is read here and cast to Boolean, and reading a
        // MutableState during composition makes later changes recompose this function. The content
        // key -2105937718 matches the one traced inside ReturnFromContent.
        ThemedPageScaffoldKt.ThemedPageScaffold(new CollapsingOrnament(StringResources_androidKt.b(R.string.repeat_return, startedComposer, 6), onBackPressed, app.ui.collapsing.CollapsingMode.DYNAMIC, null), failedTask, false, (Boolean) inProgressState.getValue(), null, false, null, null, ComposableLambdaKt.b(startedComposer, -2105937718, true, new ReturnFromContent()), startedComposer, 0x6000040, 0xf4);

        if (ComposerKt.I()) {
            ComposerKt.T();
        }

        // When startedComposer.x() returns a scope, it receives a ReturnFromRestart bound to the
        // same six arguments.
        ScopeUpdateScope scope = startedComposer.x();
        if (scope != null) {
            final class ReturnFromRestart extends Lambda implements Function2 {
                ReturnFromRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerObject, Object changedObject) {
                    invoke((Composer) composerObject, ((Number) changedObject).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Calls ReturnFromScreen again with the captured arguments and the composer it is
                 * given. baseChangedFlags has its lowest bit set first, so 0 becomes 1 and 6
                 * becomes 7, before RecomposeScopeImplKt.a.
                 */
                public final void invoke(Composer restartComposer, int changed) {
                    ReturnFromKt.ReturnFromScreen(
                            failedTask,
                            inProgressState,
                            features,
                            onBackPressed,
                            onReturnMethodClicked,
                            onSaveForLaterClicked,
                            restartComposer,
                            RecomposeScopeImplKt.a(baseChangedFlags | 1));
                }
            }
            scope.a(new ReturnFromRestart());
        }
    }

    // Remembered click handler that reports the chosen return method.
    static final class ReturnMethodClick extends Lambda implements Function0 {
        final Function1 onClick;
        final ReturnMethod method;

        ReturnMethodClick(Function1 onClick, ReturnMethod method) {
            super(0);
            this.onClick = onClick;
            this.method = method;
        }

        /**
         * Passes the method captured at construction, so each card reports its own entry even
         * though all cards share the same onClick.
         */
        public final void clickReturnMethod() {
            onClick.invoke(method);
        }

        @Override
        public Object invoke() {
            // Function0 must return an object, so Unit is returned after the click.
            clickReturnMethod();
            return Unit.INSTANCE;
        }
    }

}
