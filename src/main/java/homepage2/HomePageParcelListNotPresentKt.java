/*
 * Chooses which of three animated sections to show when no parcel list is displayed: a loading
 * section, an error card, or an empty-list card for the selected tab. Each section's visibility
 * flag is derived from isLoading, error and the paging items. The error card and empty card are
 * WhiteCards whose bodies are supplied by ErrorCardContent and SelectedTabContent. After emitting,
 * showNotPresentParcelList registers a callback that calls it again with the same arguments.
 * applyToFromText supplies the tab-specific heading used by SelectedTabContent.
 */
package homepage2;

import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnScope;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.card.CardsKt;

import app.ui.parcel.AnimatedVerticalVisibilityKt;

import controller.extensions.LazyPagingExtensions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import no.brarafen.sporing.R;
import no.brarafen.sporing.controller.ui.parcelList.elements.tabs.ParcelListTab;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.unit.Dp;

import androidx.paging.compose.LazyPagingItems;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.res.StringResources_androidKt;

public abstract class HomePageParcelListNotPresentKt {
    /**
     * lazyPagingParcelData, selectedTab and both callbacks are null-checked on entry, while error
     * may be null. A null error is what selects the non-error sections.
     */
    public static final void showNotPresentParcelList(final LazyPagingItems lazyPagingParcelData, final Throwable error, final boolean isLoading, final ParcelListTab selectedTab, final Function0 onPageRefreshClicked, final Function0 onAddParcelClicked, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(lazyPagingParcelData, "lazyPagingParcelData");
        Intrinsics.checkNotNullParameter(selectedTab, "selectedTab");
        Intrinsics.checkNotNullParameter(onPageRefreshClicked, "onPageRefreshClicked");
        Intrinsics.checkNotNullParameter(onAddParcelClicked, "onAddParcelClicked");
        Composer restartComposer = composer.r(913193387);
        if (ComposerKt.I()) {
            ComposerKt.U(913193387, changed, -1, "no.brarafen.sporing.controller.ui.homePage.elements.HomePageParcelListNotPresent (HomePageParcelListNotPresent.kt:43)");
        }
        // The Context is read from the composition local and captured by the error card, which
        // uses it to build the message.
        final Context context = restartComposer.o(AndroidCompositionLocals_androidKt.g());
        // Worked cases: isLoading true with error null shows only this loading section. isLoading
        // false with an error shows only the error card. isLoading false with error null shows the
        // empty card when the items are empty. isLoading true with an error shows none of the
        // three sections.
        AnimatedVerticalVisibilityKt.AnimatedVerticalVisibility(isLoading && error == null, HomePageParcelListNotPresentSingletons.INSTANCE.getLambda2(), restartComposer, 48);
        // Error card, shown when loading has finished with an error
        AnimatedVerticalVisibilityKt.AnimatedVerticalVisibility(!isLoading && error != null, ComposableLambdaKt.composableLambda(restartComposer, 1064632875, true, new Function3() {
            @Override // kotlin.jvm.functions.Function3
            public Object invoke(Object scope, Object composerObject, Object changedObject) {
                invoke((ColumnScope) scope, (Composer) composerObject, ((Number) changedObject).intValue());
                return Unit.INSTANCE;
            }

            // This uses the same skip test as the card classes: with nestedChanged masked by 81
            // equal to 16 and u() true, only A() runs.
            public final void invoke(ColumnScope visibilityScope, Composer nestedComposer, int nestedChanged) {
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVerticalVisibility");
                if ((nestedChanged & 81) == 16 && nestedComposer.u()) {
                    nestedComposer.A();
                } else {
                    if (ComposerKt.I()) {
                        ComposerKt.U(1064632875, nestedChanged, -1, "no.brarafen.sporing.controller.ui.homePage.elements.HomePageParcelListNotPresent.<anonymous> (HomePageParcelListNotPresent.kt:61)");
                    }
                    // The key -1188937777 is the same key that ErrorCardContent reports in its own
                    // ComposerKt.U call. Likewise, 522340590 below matches the key used by
                    // SelectedTabContent.
                    CardsKt.WhiteCard(PaddingKt.b(Dp.p(16), Dp.p(8)), null, ComposableLambdaKt.composableLambda(nestedComposer, -1188937777, true, new ErrorCardContent(isLoading, error, context, onPageRefreshClicked)), nestedComposer, 390, 2);
                    if (ComposerKt.I()) {
                        ComposerKt.T();
                    }
                }
            }
        }), restartComposer, 48);
        // Empty list card for the selected tab
        AnimatedVerticalVisibilityKt.AnimatedVerticalVisibility(LazyPagingExtensions.isEmptyWithoutError(lazyPagingParcelData) && !isLoading && error == null, ComposableLambdaKt.composableLambda(restartComposer, -1519056054, true, new Function3() {
            @Override // kotlin.jvm.functions.Function3
            public Object invoke(Object scope, Object composerObject, Object changedObject) {
                invoke((ColumnScope) scope, (Composer) composerObject, ((Number) changedObject).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(ColumnScope visibilityScope, Composer nestedComposer, int nestedChanged) {
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVerticalVisibility");
                if ((nestedChanged & 81) == 16 && nestedComposer.u()) {
                    nestedComposer.A();
                } else {
                    if (ComposerKt.I()) {
                        ComposerKt.U(-1519056054, nestedChanged, -1, "no.brarafen.sporing.controller.ui.homePage.elements.HomePageParcelListNotPresent.<anonymous> (HomePageParcelListNotPresent.kt:84)");
                    }
                    // A new SelectedTabContent is built on each run of this lambda, capturing the
                    // current selectedTab and onAddParcelClicked.
                    CardsKt.WhiteCard(PaddingKt.b(Dp.p(16), Dp.p(8)), null, ComposableLambdaKt.composableLambda(nestedComposer, 522340590, true, new SelectedTabContent(selectedTab, onAddParcelClicked)), nestedComposer, 390, 2);
                    if (ComposerKt.I()) {
                        ComposerKt.T();
                    }
                }
            }
        }), restartComposer, 48);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        // When restartComposer.x() returns null, no re-invocation is registered.
        ScopeUpdateScope updateScope = restartComposer.x();
        if (updateScope != null) {
            // Re-invokes this composable with the same arguments on recomposition
            updateScope.a(new Function2() {
                @Override // kotlin.jvm.functions.Function2
                public Object invoke(Object composerObject, Object changedObject) {
                    invoke((Composer) composerObject, ((Number) changedObject).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nestedComposer, int nestedChanged) {
                    // All six data arguments are the captured originals. Only the changed value is
                    // altered, by OR-ing in 1 before it is passed through RecomposeScopeImplKt.a.
                    HomePageParcelListNotPresentKt.showNotPresentParcelList(lazyPagingParcelData, error, isLoading, selectedTab, onPageRefreshClicked, onAddParcelClicked, nestedComposer, RecomposeScopeImplKt.a(changed | 1));
                }
            });
        }
    }

    // Wraps currentString in the tab-specific text for FROM_ME and TO_ME, else returns it unchanged.
    public static final String applyToFromText(String currentString, ParcelListTab tab, Composer composer, int changed) {
        // Every switch branch assigns text, so it is always set before the return.
        String text;
        Intrinsics.checkNotNullParameter(currentString, "currentString");
        Intrinsics.checkNotNullParameter(tab, "tab");
        composer.e(52283770);
        if (ComposerKt.I()) {
            ComposerKt.U(52283770, changed, -1, "no.brarafen.sporing.controller.ui.homePage.elements.applyToFromText (HomePageParcelListNotPresent.kt:114)");
        }
        // Example: for FROM_ME with currentString "X", the FROM_ME format string receives "X" as
        // its only argument. For any tab other than FROM_ME or TO_ME, "X" is returned as is.
        switch (tab) {
            case FROM_ME:
                composer.e(1043328416);
                text = StringResources_androidKt.c(R.string.feature_home_notPresent_listText_tabFilterNotPresent_ME, new Object[]{currentString}, composer, 70);
                composer.N();
                break;
            case TO_ME:
                composer.e(1043328517);
                text = StringResources_androidKt.c(R.string.feature_home_notPresent_listText_tabFilterNotPresent_TO, new Object[]{currentString}, composer, 70);
                composer.N();
                break;
            default:
                // The default branch still opens and closes its own group, so each branch emits
                // exactly one balanced group.
                composer.e(1043328597);
                composer.N();
                text = currentString;
                break;
        }
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        // Closes the group opened on entry with key 52283770, after the trace end call.
        composer.N();
        return text;
    }
}
