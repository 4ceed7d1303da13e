/*
 * Builds the content of a bottom sheet that lists received parcels from a paging Flow. It shows a
 * headline, a spacer, and then either an empty-state animation with a message or a lazy list of
 * parcel cards. Each list entry passes through ParcelItemRenderer into showParcelSizeCard, which
 * draws a clickable card with icon, sender name, dimensions and status. A tap hands that parcel's
 * Parcel to onClickParcel. Both composables finish by registering a lambda, when a
 * ScopeUpdateScope is returned, that re-invokes them with the same captured arguments.
 */
package app.dorrelin.bottomsheet;

import androidx.compose.ui.Modifier;

import app.ui.holders.ParcelIconKt;
import app.ui.texts.BodyTexts;
import app.ui.texts.HeadlineTextsKt;
import app.ui.texts.TitleTexts;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import com.airbnb.lottie.compose.LottieAnimationKt;
import controller.extensions.LazyPagingExtensions;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.res.StringResources_androidKt;

import android.content.Context;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.CardDefaults;

import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.model.LottieAnimation;
import no.brarafen.sporing.controller.model.parcel.ParcelData;
import no.brarafen.sporing.controller.model.parcel.elements.Dimensions;
import no.brarafen.sporing.controller.model.parcel.elements.DimensionsKt;
import no.brarafen.sporing.controller.model.parcel.elements.Sender;
import no.brarafen.sporing.controller.model.parcel.list.ParcelListDataKt;
import no.brarafen.sporing.controller.model.parcel.statusText.ParcelStatusText;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import o0.R0_2;
import o0.o_2;
import o0.v1_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.CardKt;
import androidx.paging.compose.LazyPagingItemsKt;

import androidx.compose.ui.unit.Dp;

public abstract class SelectReceivedParcelBottomSheet {
    /**
     * Both receivedParcels and onClickParcel must be non-null, and the checks above enforce this.
     * onClickParcel is never called here; it travels through ParcelListContent and
     * ParcelItemRenderer down to each card.
     */
    public static final void selectDorreLinSizeBottomSheetContent(final kotlinx.coroutines.flow.Flow receivedParcels, final Function1 onClickParcel, androidx.compose.runtime.Composer $composer, final int $changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receivedParcels, "receivedParcels");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClickParcel, "onClickParcel");
        androidx.compose.runtime.Composer $composer2 = $composer.r(1163005031);
        if (o_2.I()) {
            o_2.U(1163005031, $changed, -1, "no.brarafen.sporing.controller.ui.dorreLin.parcelLocker.dorreLinLockerParcelSize.SelectDorreLinSizeBottomSheetContent (SelectReceivedParcelBottomSheet.kt:66)");
        }
        Modifier.Companion companion = Modifier.a_5;
        // One 16 dp value serves as both the column's side padding and the height of the spacer
        // under the headline.
        float spacing = 16;
        // Only the first padding value, 16 dp, is explicit. Mask 2 (bit 1) marks the second
        // argument as defaulted, so the 0.0F placeholder is not used.
        Modifier modifierPadding = PaddingKt.k(companion, Dp.p(spacing), 0.0F, 2, null);
        $composer2.e(-483455358);
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.a;
        androidx.compose.foundation.layout.Arrangement.Vertical top = arrangement.f();
        androidx.compose.ui.Alignment.Companion companion2 = androidx.compose.ui.Alignment.a;
        MeasurePolicy columnMeasurePolicy = ColumnKt.a(top, companion2.k(), $composer2, 0);
        $composer2.e(-1323940314);
        int compositeKeyHash = o0.i_2.a($composer2, 0);
        CompositionLocalMap localMap = $composer2.F();
        ComposeUiNode.Companion companion3 = ComposeUiNode.a0;
        kotlin.jvm.functions.Function0 factory = companion3.a();
        kotlin.jvm.functions.Function3 materializerOf = LayoutKt.b(modifierPadding);
        // The node is only emitted after checking that the composer's applier is an androidx
        // Applier; o0.i_2.c() is called when it is not.
        if (!($composer2.v() instanceof androidx.compose.runtime.Applier)) {
            o0.i_2.c();
        }
        $composer2.t();
        // Depending on $composer2.n(), either factory is passed to B or H is called. Both paths
        // continue into the same updater writes.
        if ($composer2.n()) {
            $composer2.B(factory);
        } else {
            $composer2.H();
        }
        androidx.compose.runtime.Composer updater = v1_2.a($composer2);
        v1_2.b(updater, columnMeasurePolicy, companion3.c());
        v1_2.b(updater, localMap, companion3.e());
        Function2 setCompositeKeyHash = companion3.b();
        // The composite key hash is written only when updater.n() is true or the hash differs from
        // updater.g(), so an equal value is not rewritten.
        if (updater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
            updater.I(compositeKeyHash);
            updater.z(compositeKeyHash, setCompositeKeyHash);
        }
        // The column's children, emitted below, come only after the node and its updater values
        // are in place.
        materializerOf.invoke(R0_2.a(R0_2.b($composer2)), $composer2, 0);
        $composer2.e(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
        HeadlineTextsKt.HeadlineBlackRes(R.string.select_return_parcel_bottom_sheet_title, null, null, $composer2, 6, 6);
        SpacerKt.a(SizeKt.i(companion, Dp.p(spacing)), $composer2, 6);
        // The paged state is collected inside the composable. It is held in a final local because
        // ParcelListContent captures it.
        final androidx.paging.compose.LazyPagingItems receivedParcelsState = LazyPagingItemsKt.collectAsLazyPagingItems(receivedParcels, null, $composer2, 8, 1);
        // Empty state with an animation when there are no parcels to choose from
        if (LazyPagingExtensions.isEmptyWithoutError(receivedParcelsState)) {
            // The empty state is chosen only when isEmptyWithoutError returns true. Every other
            // result reaches the list branch, whatever its item count.
            $composer2.e(-2127791039);
            // The empty-state column has its own modifier, with 32 dp passed to PaddingKt.i, and
            // uses centerHorizontally instead of the outer column's alignment.
            Modifier emptyModifier = PaddingKt.i(SizeKt.x(SizeKt.h(companion, 0.0F, 1, null), null, false, 3, null), Dp.p(32));
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = companion2.g();
            $composer2.e(-483455358);
            MeasurePolicy columnMeasurePolicy2 = ColumnKt.a(arrangement.f(), centerHorizontally, $composer2, 48);
            $composer2.e(-1323940314);
            int compositeKeyHash2 = o0.i_2.a($composer2, 0);
            CompositionLocalMap localMap2 = $composer2.F();
            kotlin.jvm.functions.Function0 factory2 = companion3.a();
            kotlin.jvm.functions.Function3 materializerOf2 = LayoutKt.b(emptyModifier);
            if (!($composer2.v() instanceof androidx.compose.runtime.Applier)) {
                o0.i_2.c();
            }
            $composer2.t();
            if ($composer2.n()) {
                $composer2.B(factory2);
            } else {
                $composer2.H();
            }
            androidx.compose.runtime.Composer updater2 = v1_2.a($composer2);
            v1_2.b(updater2, columnMeasurePolicy2, companion3.c());
            v1_2.b(updater2, localMap2, companion3.e());
            Function2 setCompositeKeyHash2 = companion3.b();
            // Same rule as the outer column: the hash is written only when n() is true or it
            // differs from updater2.g().
            if (updater2.n() || !kotlin.jvm.internal.Intrinsics.areEqual(updater2.g(), compositeKeyHash2)) {
                updater2.I(compositeKeyHash2);
                updater2.z(compositeKeyHash2, setCompositeKeyHash2);
            }
            materializerOf2.invoke(R0_2.a(R0_2.b($composer2)), $composer2, 0);
            $composer2.e(2058660585);
            // The size modifier is given 108 dp. The last mask, 2097148, has bits 0 and 1 clear
            // and bits 2 through 20 set. So only the composition and the modifier are explicit,
            // and the other nineteen arguments keep their defaults.
            LottieAnimationKt.LottieAnimation(LottieAnimation.SNIFFIN_DOG.getComposition($composer2, 6), SizeKt.i(companion, Dp.p(108)), false, false, null,
                    0.0F, 0, false, false, false, null, false, false, null, null, null, false, false, null, false, null,
                    $composer2, 56, 0, 0, 2097148);
            // The message is drawn under the animation, inside the same centred column.
            BodyTexts.BodyBlackTextRes(R.string.select_return_parcel_bottom_sheet_no_parcels_message, null, null, $composer2, 6, 6);
            // These five closing calls, one of them O(), mirror the five opening calls for this
            // branch and its column, one of them t(), in reverse order. Changing one side without
            // the other unbalances them.
            $composer2.N();
            $composer2.O();
            $composer2.N();
            $composer2.N();
            $composer2.N();
        } else {
            // The list branch is opened with its own key, distinct from the empty branch's key,
            // and closed by the single N() after the list.
            $composer2.e(-2127790460);
            // Item builder for the LazyColumn. It captures receivedParcelsState and onClickParcel
            // from the enclosing call.
            final class ParcelListContent extends Lambda implements Function1 {
                ParcelListContent() {
                    super(1);
                }

                public final void invoke(androidx.compose.foundation.lazy.LazyListScope LazyColumn) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                    // Each paged entry is rendered by a new ParcelItemRenderer holding
                    // onClickParcel. Key -227861429 matches the renderer's own trace key.
                    ParcelListDataKt.lazyItems(LazyColumn, receivedParcelsState, ComposableLambdaKt.c(-227861429, true, new ParcelItemRenderer(onClickParcel)));
                    // One extra item from DorreLinComposables.Instance.getSheetItemLambda() is
                    // appended after the paged entries, so it follows the last loaded parcel. Mask
                    // 3 (bits 0 and 1) defaults the two null arguments.
                    androidx.compose.foundation.lazy.LazyListScope.a(LazyColumn, null, null, DorreLinComposables.Instance.getSheetItemLambda(), 3, null);
                }

                @Override
                public Object invoke(Object lazyListScope) {
                    invoke((androidx.compose.foundation.lazy.LazyListScope) lazyListScope);
                    return Unit.INSTANCE;
                }
            }
            // Only the content builder is explicit. Mask 255 (bits 0 through 7) defaults all eight
            // arguments before it.
            LazyDslKt.a(null, null, null, false, null, null, null, false, new ParcelListContent(), $composer2, 0, 255);
            $composer2.N();
        }
        // Closes the outer column, mirroring its opening calls (three e calls and one t), in
        // reverse order.
        $composer2.N();
        $composer2.O();
        $composer2.N();
        $composer2.N();
        if (o_2.I()) {
            o_2.T();
        }
        // When no ScopeUpdateScope is returned, no re-run lambda is registered and the method
        // ends.
        ScopeUpdateScope endRestartGroup = $composer2.x();
        if (endRestartGroup == null) {
            return;
        }
        // Re-invokes the whole sheet with the captured receivedParcels and onClickParcel. $changed
        // | 1 sets the lowest bit; for example 0 becomes 1 and 8 becomes 9.
        final class ListRestart extends Lambda implements Function2 {
            ListRestart() {
                super(2);
            }

            @Override
            public Object invoke(Object composer, Object num) {
                invoke((androidx.compose.runtime.Composer) composer, ((Number) num).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.Composer composer, int i) {
                SelectReceivedParcelBottomSheet.selectDorreLinSizeBottomSheetContent(receivedParcels, onClickParcel, composer, F0_2.a($changed | 1));
            }
        }
        endRestartGroup.a(new ListRestart());
    }

    /**
     * Public entry used by ParcelItemRenderer and by every re-run lambda in this class. It
     * forwards all four arguments to parcelSizeCard unchanged.
     */
    public static final void showParcelSizeCard(ParcelData parcelData, Function1 onClickParcel, androidx.compose.runtime.Composer $composer, int $changed) {
        parcelSizeCard(parcelData, onClickParcel, $composer, $changed);
    }

    /**
     * Draws one card for a parcel: the parcel icon beside a column of sender name, dimensions and
     * an optional status line. The card is clickable, and a tap passes parcelData.getParcel(), not
     * the ParcelData, to onClickParcel.
     */
    private static final void parcelSizeCard(final ParcelData parcelData, final Function1 onClickParcel, androidx.compose.runtime.Composer $composer, final int $changed) {
        androidx.compose.runtime.Composer $composer2 = $composer.r(525787565);
        if (o_2.I()) {
            o_2.U(525787565, $changed, -1, "no.brarafen.sporing.controller.ui.dorreLin.parcelLocker.dorreLinLockerParcelSize.ParcelSizeCard (SelectReceivedParcelBottomSheet.kt:100)");
        }
        // getParcel() is dereferenced without a null check, so parcelData must carry a parcel.
        final Dimensions dimensions = parcelData.getParcel().getDimensions();
        // Parcels without dimensions are not shown
        if (dimensions == null) {
            // Even when no card is drawn, a re-run lambda is still registered, so the same
            // ParcelData is checked again when the function re-runs.
            if (o_2.I()) {
                o_2.T();
            }
            ScopeUpdateScope endRestartGroup = $composer2.x();
            if (endRestartGroup == null) {
                return;
            }
            // Re-run lambda for the no-dimensions path. Like CardRestart, it goes back through
            // showParcelSizeCard with the lowest bit of $changed set.
            final class EmptyCardRestart extends Lambda implements Function2 {
                EmptyCardRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object num) {
                    invoke((androidx.compose.runtime.Composer) composer, ((Number) num).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer composer, int i) {
                    SelectReceivedParcelBottomSheet.showParcelSizeCard(parcelData, onClickParcel, composer, F0_2.a($changed | 1));
                }
            }
            endRestartGroup.a(new EmptyCardRestart());
            return;
        }
        // Click handler. It reads parcelData.getParcel() at the moment of the tap, not when the
        // card is composed.
        final class CardClick extends Lambda implements kotlin.jvm.functions.Function0 {
            CardClick() {
                super(0);
            }

            public final void onClick() {
                onClickParcel.invoke(parcelData.getParcel());
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        // Only the fourth padding value, 8 dp, is explicit, because mask 7 (bits 0–2) defaults the
        // first three. In the clickable call, mask 7 likewise defaults the false and two null
        // arguments, leaving only CardClick.
        final Modifier modifier = ClickableKt.e(PaddingKt.m(SizeKt.h(Modifier.a_5, 0.0F, 1, null), 0.0F, 0.0F, 0.0F, Dp.p(8), 7, null), false, null, null, new CardClick(), 7, null);
        CardDefaults cardDefaults = CardDefaults.a;
        MaterialTheme materialTheme = MaterialTheme.a;
        int stable = MaterialTheme.b;
        // The first colour comes from the theme through materialTheme.a(...).G(). Mask 14 (bits
        // 1–3) defaults the three 0L colours.
        androidx.compose.material3.CardColors cardColors = cardDefaults.b(materialTheme.a($composer2, stable).G(), 0L, 0L, 0L, $composer2, CardDefaults.b << 12, 14);
        // Card body: a row padded and spaced by 16 dp and vertically centred, holding the icon and
        // a text column.
        final class CardContent extends Lambda implements kotlin.jvm.functions.Function3 {
            CardContent() {
                super(3);
            }

            @Override
            public Object invoke(Object whiteCardScope, Object composer, Object num) {
                invoke((androidx.compose.foundation.layout.ColumnScope) whiteCardScope, (androidx.compose.runtime.Composer) composer, ((Number) num).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.foundation.layout.ColumnScope $this$Card, androidx.compose.runtime.Composer $composer3, int $changed2) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
                // 81 is binary 1010001. The body is skipped only when those bits of $changed2 are
                // exactly 16 (bit 4 set, bits 0 and 6 clear) and $composer3.u() is true. Example:
                // 16 & 81 = 16 qualifies, while 17 & 81 = 17 does not.
                if (($changed2 & 81) == 16 && $composer3.u()) {
                    $composer3.A();
                    return;
                }
                if (o_2.I()) {
                    o_2.U(566175, $changed2, -1, "no.brarafen.sporing.controller.ui.dorreLin.parcelLocker.dorreLinLockerParcelSize.ParcelSizeCard.<anonymous> (SelectReceivedParcelBottomSheet.kt:114)");
                }
                Modifier.Companion companion = Modifier.a_5;
                float spacing = 16;
                Modifier cardPadding = PaddingKt.i(companion, Dp.p(spacing));
                androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.a;
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy = arrangement.m(Dp.p(spacing));
                androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.a;
                androidx.compose.ui.Alignment.Vertical centerVertically = alignment.i();
                ParcelData parcelData2 = parcelData;
                Dimensions dimensions2 = dimensions;
                $composer3.e(693286680);
                MeasurePolicy rowMeasurePolicy = RowKt.a(spacedBy, centerVertically, $composer3, 54);
                $composer3.e(-1323940314);
                int compositeKeyHash = o0.i_2.a($composer3, 0);
                CompositionLocalMap localMap = $composer3.F();
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.a0;
                kotlin.jvm.functions.Function0 factory = nodeCompanion.a();
                kotlin.jvm.functions.Function3 materializerOf = LayoutKt.b(cardPadding);
                if (!($composer3.v() instanceof androidx.compose.runtime.Applier)) {
                    o0.i_2.c();
                }
                $composer3.t();
                if ($composer3.n()) {
                    $composer3.B(factory);
                } else {
                    $composer3.H();
                }
                androidx.compose.runtime.Composer updater = v1_2.a($composer3);
                v1_2.b(updater, rowMeasurePolicy, nodeCompanion.c());
                v1_2.b(updater, localMap, nodeCompanion.e());
                Function2 setCompositeKeyHash = nodeCompanion.b();
                if (updater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
                    updater.I(compositeKeyHash);
                    updater.z(compositeKeyHash, setCompositeKeyHash);
                }
                materializerOf.invoke(R0_2.a(R0_2.b($composer3)), $composer3, 0);
                $composer3.e(2058660585);
                RowScopeInstance rowScope = RowScopeInstance.a;
                // The icon is the first child of the row. Mask 30 (bits 1–4) defaults the four
                // arguments after the parcel.
                ParcelIconKt.parcelIcon(parcelData2.getParcel(), 0.0F, 0.0F, false, null, $composer3, 8, 30);
                $composer3.e(-483455358);
                MeasurePolicy columnMeasurePolicy = ColumnKt.a(arrangement.f(), alignment.k(), $composer3, 0);
                $composer3.e(-1323940314);
                int compositeKeyHash2 = o0.i_2.a($composer3, 0);
                CompositionLocalMap localMap2 = $composer3.F();
                kotlin.jvm.functions.Function0 factory2 = nodeCompanion.a();
                // The inner column uses the bare companion modifier, so it adds no padding of its
                // own; spacing and padding come from the row.
                kotlin.jvm.functions.Function3 materializerOf2 = LayoutKt.b(companion);
                if (!($composer3.v() instanceof androidx.compose.runtime.Applier)) {
                    o0.i_2.c();
                }
                $composer3.t();
                if ($composer3.n()) {
                    $composer3.B(factory2);
                } else {
                    $composer3.H();
                }
                androidx.compose.runtime.Composer updater2 = v1_2.a($composer3);
                v1_2.b(updater2, columnMeasurePolicy, nodeCompanion.c());
                v1_2.b(updater2, localMap2, nodeCompanion.e());
                Function2 setCompositeKeyHash2 = nodeCompanion.b();
                if (updater2.n() || !kotlin.jvm.internal.Intrinsics.areEqual(updater2.g(), compositeKeyHash2)) {
                    updater2.I(compositeKeyHash2);
                    updater2.z(compositeKeyHash2, setCompositeKeyHash2);
                }
                materializerOf2.invoke(R0_2.a(R0_2.b($composer3)), $composer3, 0);
                $composer3.e(2058660585);
                ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                Sender sender = parcelData2.getParcel().getSender();
                // A missing sender or a null name gives an empty title; the title call is still
                // made.
                String name = sender != null ? sender.getName() : null;
                TitleTexts.TitleBlack(name == null ? "" : name, null, null, $composer3, 0, 6);
                // The label comes from a string resource, and getTitleLambda() is passed in. Mask
                // 4 (bit 2) defaults only the third argument.
                DimensionsKt.DimensionsValues(dimensions2, StringResources_androidKt.b(R.string.select_return_parcel_sheet_dimensions_label, $composer3, 6), null, DorreLinComposables.Instance.getTitleLambda(), $composer3, 3072, 4);
                // Status is computed from a value read through $composer3.o(...) and the whole
                // ParcelData, not just its parcel.
                ParcelStatusText cvStatus = ParcelStatusText.Companion.getStatus($composer3.o(AndroidCompositionLocals_androidKt.g()), parcelData2);
                String statusInList = cvStatus.getStatusInList();
                $composer3.e(-967262413);
                // When getStatusInList returns null, no status line is drawn and the column holds
                // only the name and dimensions.
                if (statusInList != null) {
                    BodyTexts.BodyBlackText(statusInList, null, null, $composer3, 0, 6);
                }
                // Nine closing calls, two of them O(), mirror the nine opening calls above, two of
                // them t(), in reverse order: status block, inner column, then row.
                $composer3.N();
                $composer3.N();
                $composer3.O();
                $composer3.N();
                $composer3.N();
                $composer3.N();
                $composer3.O();
                $composer3.N();
                $composer3.N();
                if (o_2.I()) {
                    o_2.T();
                }
            }
        }
        // The shape comes from materialTheme.b(...).c(). The content key 566175 matches the trace
        // key used inside CardContent.
        CardKt.a(modifier, materialTheme.b($composer2, stable).c(), cardColors, null, null, ComposableLambdaKt.b($composer2, 566175, true, new CardContent()), $composer2, 196608, 24);
        if (o_2.I()) {
            o_2.T();
        }
        // Reached only after a card was drawn; the no-dimensions path returned earlier with its
        // own re-run lambda.
        ScopeUpdateScope endRestartGroup2 = $composer2.x();
        if (endRestartGroup2 == null) {
            return;
        }
        // Re-invokes showParcelSizeCard with the same parcelData and onClickParcel. It sets bit 0
        // of $changed, so 8 becomes 9.
        final class CardRestart extends Lambda implements Function2 {
            CardRestart() {
                super(2);
            }

            @Override
            public Object invoke(Object composer, Object num) {
                invoke((androidx.compose.runtime.Composer) composer, ((Number) num).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.Composer composer, int i) {
                SelectReceivedParcelBottomSheet.showParcelSizeCard(parcelData, onClickParcel, composer, F0_2.a($changed | 1));
            }
        }
        endRestartGroup2.a(new CardRestart());
    }
}
