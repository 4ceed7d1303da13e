/*
 * Draws a pick-up point bottom sheet: a column with a headline, a search field and a lazily built
 * list whose entries are clickable rows for PickUpPoint objects. PickUpPointListBottomSheet hands
 * the list, the optional user location and the selection callback to PickUpPointItemContent. For
 * each index that class calls PickUpPointRowAccess, which forwards to the private PickupPointRow.
 * Search text and both search callbacks go straight to SearchView, so the sheet keeps no state and
 * the caller owns the search string. Both composables end by handing a scope a lambda that calls
 * them again with their captured arguments.
 */
package app.pickuppoints;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.ui.texts.BodySmallTexts;
import app.ui.texts.BodyTexts;
import app.ui.texts.HeadlineTextsKt;

import app.ui.parcel.AppDividerKt;

import app.phone.input.SearchViewKt;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;

import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import o0.R0_2;
import o0.o_2;
import o0.v1_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.unit.Dp;

public abstract class PickUpPointBottomSheetKt {
    /**
     * Every argument except location is null-checked on entry, so location may be null; in each
     * row, only the distance text depends on it. The changed value is read in three-bit groups,
     * and part of it is forwarded to SearchView below.
     */
    public static final void PickUpPointListBottomSheet(final LatLng location, final List pickUpPoints, final String pickUpPointSearch, final Function1 pickUpPointSelected, final Function1 onPickUpPointSearchChanged, final kotlin.jvm.functions.Function0 onPickUpPointSearchFocus, androidx.compose.runtime.Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(pickUpPoints, "pickUpPoints");
        Intrinsics.checkNotNullParameter(pickUpPointSearch, "pickUpPointSearch");
        Intrinsics.checkNotNullParameter(pickUpPointSelected, "pickUpPointSelected");
        Intrinsics.checkNotNullParameter(onPickUpPointSearchChanged, "onPickUpPointSearchChanged");
        Intrinsics.checkNotNullParameter(onPickUpPointSearchFocus, "onPickUpPointSearchFocus");
        androidx.compose.runtime.Composer sheetComposer = composer.r(-327070578);
        if (o_2.I()) {
            o_2.U(-327070578, changed, -1, "no.brarafen.sporing.controller.ui.pickUpPoints.PickUpPointListBottomSheet (PickUpPointListBottomSheet.kt:58)");
        }
        Modifier.Companion modifier = Modifier.a_5;
        // One spacing value of 16 is used for the start, top and end padding of the column and for
        // the gap of its vertical arrangement; the fourth padding value stays 0.0F.
        float spacing = 16;
        float startPadding = Dp.p(spacing);
        float endPadding = Dp.p(spacing);
        Modifier columnModifier = SizeKt.f(PaddingKt.m(modifier, startPadding, Dp.p(spacing), endPadding, 0.0F, 8, null), 0.0F, 1, null);
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.a.m(Dp.p(spacing));
        sheetComposer.e(-483455358);
        MeasurePolicy columnPolicy = ColumnKt.a(verticalArrangement, androidx.compose.ui.Alignment.a.k(), sheetComposer, 6);
        // From here to columnContent.invoke the column's node is set up. PickupPointRow repeats
        // this same block once for each of its four layouts, changing only the policy, modifier
        // and variable names, so a change to the pattern has to be made in every copy.
        sheetComposer.e(-1323940314);
        int columnHash = o0.i_2.a(sheetComposer, 0);
        CompositionLocalMap columnLocals = sheetComposer.F();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 columnConstructor = node.a();
        kotlin.jvm.functions.Function3 columnContent = LayoutKt.b(columnModifier);
        if (!(sheetComposer.v() instanceof androidx.compose.runtime.Applier)) {
            o0.i_2.c();
        }
        sheetComposer.t();
        if (sheetComposer.n()) {
            sheetComposer.B(columnConstructor);
        } else {
            sheetComposer.H();
        }
        androidx.compose.runtime.Composer columnUpdater = v1_2.a(sheetComposer);
        v1_2.b(columnUpdater, columnPolicy, node.c());
        v1_2.b(columnUpdater, columnLocals, node.e());
        kotlin.jvm.functions.Function2 setColumnHash = node.b();
        // The hash is written only when n() is true or the stored value from g() differs from
        // columnHash; with n() false and an equal hash, the two calls below are skipped.
        if (columnUpdater.n() || !Intrinsics.areEqual(columnUpdater.g(), columnHash)) {
            columnUpdater.I(columnHash);
            columnUpdater.z(columnHash, setColumnHash);
        }
        columnContent.invoke(R0_2.a(R0_2.b(sheetComposer)), sheetComposer, 0);
        sheetComposer.e(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
        HeadlineTextsKt.HeadlineBlackRes(R.string.txt_pickup_points, null, null, sheetComposer, 6, 6);
        String searchHint = StringResources_androidKt.b(R.string.txt_search_pickup_points, sheetComposer, 6);
        // The flag expression moves bit groups to match SearchView's argument order.
        // pickUpPointSearch is third here but second in SearchView, so its group at mask 896 is
        // shifted right by 3 into mask 112 (896 >> 3 = 112). onPickUpPointSearchChanged and
        // onPickUpPointSearchFocus are fifth and sixth in both calls, so their groups at 57344 and
        // 458752 are kept in place.
        SearchViewKt.SearchView(searchHint, pickUpPointSearch, null, null, onPickUpPointSearchChanged, onPickUpPointSearchFocus, sheetComposer, ((changed >> 3) & 112) | (changed & 57344) | (changed & 458752), 12);
        // Builds the list content; it captures pickUpPoints, location and pickUpPointSelected from
        // the enclosing call and passes them on unchanged, drawing nothing itself.
        final class LazyListBuilder extends Lambda implements Function1 {
            LazyListBuilder() {
                super(1);
            }

            public final void buildItems(androidx.compose.foundation.lazy.LazyListScope LazyColumn) {
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                List list = pickUpPoints;
                PickUpPointIdMapper pickUpPointIdMapper = PickUpPointIdMapper.INSTANCE;
                // LazyColumn.b receives four values: list.size(); a function from index to the
                // point's getId() (PickUpPointKeyFunction over PickUpPointIdMapper); a function
                // that returns null for every index (PickUpPointTypeFunction over
                // EmptyPickUpPointFunction); and PickUpPointItemContent, wrapped with -632812321,
                // the same number that class passes to o_2.U. With an empty list the size is 0 and
                // no row is drawn, while the headline and search field above are still drawn.
                LazyColumn.b(list.size(), pickUpPointIdMapper != null ? new PickUpPointKeyFunction(pickUpPointIdMapper, list) : null, new PickUpPointTypeFunction(EmptyPickUpPointFunction.INSTANCE, list), ComposableLambdaKt.c(-632812321, true, new PickUpPointItemContent(list, location, pickUpPointSelected)));
            }

            /**
             * Untyped entry point: casts its argument to LazyListScope for buildItems and returns
             * Unit.INSTANCE.
             */
            @Override
            public Object invoke(Object obj) {
                buildItems((androidx.compose.foundation.lazy.LazyListScope) obj);
                return Unit.INSTANCE;
            }
        }
        LazyDslKt.a(null, null, null, false, null, null, null, false, new LazyListBuilder(), sheetComposer, 0, 255);
        // These four calls close what was opened above, innermost first: each e(...) call has one
        // N() and the t() call has the O(). A layout block added above needs its own closing calls
        // here at the matching depth.
        sheetComposer.N();
        sheetComposer.O();
        sheetComposer.N();
        sheetComposer.N();
        if (o_2.I()) {
            o_2.T();
        }
        // If x() returns a scope, a SheetBodyLambda is handed to it. That lambda calls
        // PickUpPointListBottomSheet again with the same six captured arguments and the original
        // changed value with bit 1 set. When x() returns null, nothing is registered.
        ScopeUpdateScope scope = sheetComposer.x();
        if (scope != null) {
            final class SheetBodyLambda extends Lambda implements kotlin.jvm.functions.Function2 {
                SheetBodyLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer composer3, int changed3) {
                    PickUpPointBottomSheetKt.PickUpPointListBottomSheet(location, pickUpPoints, pickUpPointSearch, pickUpPointSelected, onPickUpPointSearchChanged, onPickUpPointSearchFocus, composer3, F0_2.a(changed | 1));
                }
            }

            scope.a(new SheetBodyLambda());
        }
    }

    /**
     * Lays out one entry: an outer column holding a clickable row followed by an AppDivider.
     * Inside the row are a details row, made of an icon beside a text column with the name and
     * description, and the distance text, which appears only when location is non-null. The method
     * is private, so other classes reach it through PickUpPointRowAccess.
     */
    private static final void PickupPointRow(final LatLng location, final PickUpPoint pickUpPoint, final Function1 onSelected, androidx.compose.runtime.Composer composer, final int changed) {
        androidx.compose.runtime.Composer rowComposer = composer.r(1265213462);
        if (o_2.I()) {
            o_2.U(1265213462, changed, -1, "no.brarafen.sporing.controller.ui.pickUpPoints.PickupPointRow (PickUpPointListBottomSheet.kt:86)");
        }
        rowComposer.e(-483455358);
        Modifier.Companion modifier = Modifier.a_5;
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.a;
        androidx.compose.foundation.layout.Arrangement.Vertical top = arrangement.f();
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.a;
        MeasurePolicy columnPolicy = ColumnKt.a(top, alignment.k(), rowComposer, 0);
        rowComposer.e(-1323940314);
        int columnHash = o0.i_2.a(rowComposer, 0);
        CompositionLocalMap columnLocals = rowComposer.F();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 columnConstructor = node.a();
        kotlin.jvm.functions.Function3 columnContent = LayoutKt.b(modifier);
        if (!(rowComposer.v() instanceof androidx.compose.runtime.Applier)) {
            o0.i_2.c();
        }
        rowComposer.t();
        if (rowComposer.n()) {
            rowComposer.B(columnConstructor);
        } else {
            rowComposer.H();
        }
        androidx.compose.runtime.Composer columnUpdater = v1_2.a(rowComposer);
        v1_2.b(columnUpdater, columnPolicy, node.c());
        v1_2.b(columnUpdater, columnLocals, node.e());
        kotlin.jvm.functions.Function2 setColumnHash = node.b();
        if (columnUpdater.n() || !Intrinsics.areEqual(columnUpdater.g(), columnHash)) {
            columnUpdater.I(columnHash);
            columnUpdater.z(columnHash, setColumnHash);
        }
        columnContent.invoke(R0_2.a(R0_2.b(rowComposer)), rowComposer, 0);
        rowComposer.e(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
        // Passes this row's own pickUpPoint to onSelected, so the callback receives the point
        // object itself, not its index or id.
        final class RowClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
            RowClickAction() {
                super(0);
            }

            public final void onClick() {
                onSelected.invoke(pickUpPoint);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }

        // RowClickAction is attached through ClickableKt.e on the sized modifier, and rowModifier
        // then adds the 16 spacing on top of it as the second padding value.
        Modifier clickableModifier = ClickableKt.e(SizeKt.x(SizeKt.h(modifier, 0.0F, 1, null), null, false, 3, null), false, null, null, new RowClickAction(), 7, null);
        float spacing = 16;
        Modifier rowModifier = PaddingKt.k(clickableModifier, 0.0F, Dp.p(spacing), 1, null);
        androidx.compose.ui.Alignment.Vertical rowAlignment = alignment.i();
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = arrangement.d();
        rowComposer.e(693286680);
        MeasurePolicy rowPolicy = RowKt.a(rowArrangement, rowAlignment, rowComposer, 54);
        rowComposer.e(-1323940314);
        int rowHash = o0.i_2.a(rowComposer, 0);
        CompositionLocalMap rowLocals = rowComposer.F();
        kotlin.jvm.functions.Function0 rowConstructor = node.a();
        kotlin.jvm.functions.Function3 rowContent = LayoutKt.b(rowModifier);
        if (!(rowComposer.v() instanceof androidx.compose.runtime.Applier)) {
            o0.i_2.c();
        }
        rowComposer.t();
        if (rowComposer.n()) {
            rowComposer.B(rowConstructor);
        } else {
            rowComposer.H();
        }
        androidx.compose.runtime.Composer rowUpdater = v1_2.a(rowComposer);
        v1_2.b(rowUpdater, rowPolicy, node.c());
        v1_2.b(rowUpdater, rowLocals, node.e());
        kotlin.jvm.functions.Function2 setRowHash = node.b();
        if (rowUpdater.n() || !Intrinsics.areEqual(rowUpdater.g(), rowHash)) {
            rowUpdater.I(rowHash);
            rowUpdater.z(rowHash, setRowHash);
        }
        rowContent.invoke(R0_2.a(R0_2.b(rowComposer)), rowComposer, 0);
        rowComposer.e(2058660585);
        // The details row gets the 16 spacing as its third padding value and 1.0F through
        // RowScope.b, and its children are arranged with a 16 gap.
        Modifier detailsModifier = RowScope.b(RowScopeInstance.a, PaddingKt.m(modifier, 0.0F, 0.0F, Dp.p(spacing), 0.0F, 11, null), 1.0F, false, 2, null);
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical detailsArrangement = arrangement.m(Dp.p(spacing));
        androidx.compose.ui.Alignment.Vertical detailsAlignment = alignment.i();
        rowComposer.e(693286680);
        MeasurePolicy detailsPolicy = RowKt.a(detailsArrangement, detailsAlignment, rowComposer, 54);
        rowComposer.e(-1323940314);
        int detailsHash = o0.i_2.a(rowComposer, 0);
        CompositionLocalMap detailsLocals = rowComposer.F();
        kotlin.jvm.functions.Function0 detailsConstructor = node.a();
        kotlin.jvm.functions.Function3 detailsContent = LayoutKt.b(detailsModifier);
        if (!(rowComposer.v() instanceof androidx.compose.runtime.Applier)) {
            o0.i_2.c();
        }
        rowComposer.t();
        if (rowComposer.n()) {
            rowComposer.B(detailsConstructor);
        } else {
            rowComposer.H();
        }
        androidx.compose.runtime.Composer detailsUpdater = v1_2.a(rowComposer);
        v1_2.b(detailsUpdater, detailsPolicy, node.c());
        v1_2.b(detailsUpdater, detailsLocals, node.e());
        kotlin.jvm.functions.Function2 setDetailsHash = node.b();
        if (detailsUpdater.n() || !Intrinsics.areEqual(detailsUpdater.g(), detailsHash)) {
            detailsUpdater.I(detailsHash);
            detailsUpdater.z(detailsHash, setDetailsHash);
        }
        detailsContent.invoke(R0_2.a(R0_2.b(rowComposer)), rowComposer, 0);
        rowComposer.e(2058660585);
        // The icon painter is loaded from the point type's getIconRes() resource id, 24 is passed
        // as its size, and its colour comes from the MaterialTheme colours.
        IconKt.a(PainterResources_androidKt.d(pickUpPoint.getType().getIconRes(), rowComposer, 0), null, SizeKt.p(modifier, Dp.p(24)), MaterialTheme.a.a(rowComposer, MaterialTheme.b).F(), rowComposer, 440, 0);
        rowComposer.e(-483455358);
        MeasurePolicy textPolicy = ColumnKt.a(arrangement.f(), alignment.k(), rowComposer, 0);
        rowComposer.e(-1323940314);
        int textHash = o0.i_2.a(rowComposer, 0);
        CompositionLocalMap textLocals = rowComposer.F();
        kotlin.jvm.functions.Function0 textConstructor = node.a();
        kotlin.jvm.functions.Function3 textContent = LayoutKt.b(modifier);
        if (!(rowComposer.v() instanceof androidx.compose.runtime.Applier)) {
            o0.i_2.c();
        }
        rowComposer.t();
        if (rowComposer.n()) {
            rowComposer.B(textConstructor);
        } else {
            rowComposer.H();
        }
        androidx.compose.runtime.Composer textUpdater = v1_2.a(rowComposer);
        v1_2.b(textUpdater, textPolicy, node.c());
        v1_2.b(textUpdater, textLocals, node.e());
        kotlin.jvm.functions.Function2 setTextHash = node.b();
        if (textUpdater.n() || !Intrinsics.areEqual(textUpdater.g(), textHash)) {
            textUpdater.I(textHash);
            textUpdater.z(textHash, setTextHash);
        }
        textContent.invoke(R0_2.a(R0_2.b(rowComposer)), rowComposer, 0);
        rowComposer.e(2058660585);
        BodyTexts.BodyBlackText(pickUpPoint.getName(), null, null, rowComposer, 0, 6);
        // Only a null description falls back: a point whose getDescription() is null shows
        // getFullAddress() in the small disabled text, while an empty but non-null description is
        // shown as it is.
        String description = pickUpPoint.getDescription();
        if (description == null) {
            description = pickUpPoint.getFullAddress();
        }
        BodySmallTexts.BodySmallDisabledText(description, null, null, rowComposer, 0, 6);
        // These eight calls close the text column and then the details row, innermost first, each
        // matching one earlier e(...) or t() call.
        rowComposer.N();
        rowComposer.O();
        rowComposer.N();
        rowComposer.N();
        rowComposer.N();
        rowComposer.O();
        rowComposer.N();
        rowComposer.N();
        // This group is opened before the if and closed after it, so it is opened and closed
        // whether or not location is null; only the distance text inside it depends on location.
        rowComposer.e(399599770);
        if (location != null) {
            BodyTexts.BodyBlackText(pickUpPoint.distanceTo(location), null, null, rowComposer, 0, 6);
            Unit unit = Unit.INSTANCE;
        }
        rowComposer.N();
        // Closes the clickable row, so the divider below is drawn in the outer column and follows
        // every row, the last one included.
        rowComposer.N();
        rowComposer.O();
        rowComposer.N();
        rowComposer.N();
        AppDividerKt.AppDivider(null, 0L, rowComposer, 0, 3);
        rowComposer.N();
        rowComposer.O();
        rowComposer.N();
        rowComposer.N();
        if (o_2.I()) {
            o_2.T();
        }
        // As in the sheet, a RowBodyLambda is handed to the scope from x() when there is one. It
        // re-enters this method through PickUpPointRowAccess with the same three captured
        // arguments and changed with bit 1 set.
        ScopeUpdateScope scope = rowComposer.x();
        if (scope != null) {
            final class RowBodyLambda extends Lambda implements kotlin.jvm.functions.Function2 {
                RowBodyLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer composer2, int changed2) {
                    PickUpPointBottomSheetKt.PickUpPointRowAccess(location, pickUpPoint, onSelected, composer2, F0_2.a(changed | 1));
                }
            }

            scope.a(new RowBodyLambda());
        }
    }

    /**
     * Public pass-through to the private PickupPointRow, used by PickUpPointItemContent and by
     * RowBodyLambda; arguments and flags reach the row unchanged.
     */
    public static final void PickUpPointRowAccess(LatLng latLng, PickUpPoint pickUpPoint, Function1 onSelected, androidx.compose.runtime.Composer composer, int changed) {
        PickupPointRow(latLng, pickUpPoint, onSelected, composer, changed);
    }
}
