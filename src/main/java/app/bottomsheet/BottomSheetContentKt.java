/*
 * Builds a bottom-sheet layout with Compose. bottomSheetListContent wraps each string in a
 * BottomSheetContentOption that has no start element, description or end element, then hands the
 * list to listContent. listContent draws a title above a nested column of clickable options. Each
 * option's row holds an optional start element, a weighted text column (title plus optional
 * description) and an optional end element. A click reports the option's zero-based position to
 * itemClicked. Both functions register a Recompose lambda with the scope they get back, and it
 * calls the same function again with the captured arguments.
 */
package app.bottomsheet;

import app.ui.texts.BodyTexts;
import app.ui.texts.TextModifier;
import app.ui.texts.TitleTexts;

import controller.extensions.ScrollbarModifierExtensionsKt;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ButtonKt;

import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import o0.R0_2;
import o0.o_2;
import o0.v1_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Bottom sheet content: a title above a list of clickable options.
 */
public abstract class BottomSheetContentKt {
    /**
     * Shows plain text options; a click reports the index of the option.
     */
    public static final void bottomSheetListContent(final String title, final List listOfOptions, final Function1 itemClicked, androidx.compose.runtime.Composer composer, final int changed) {
        // Each argument is checked for null, and the call throws before startedComposer is
        // obtained, so a null never reaches the layout code.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(listOfOptions, "listOfOptions");
        Intrinsics.checkNotNullParameter(itemClicked, "itemClicked");
        androidx.compose.runtime.Composer startedComposer = composer.r(-1443508783);
        if (o_2.I()) {
            o_2.U(-1443508783, changed, -1, "no.brarafen.sporing.controller.ui.shared.bottomSheet.PostenBottomSheetListContent (PostenBottomSheetContent.kt:76)");
        }
        // The new list is presized from listOfOptions' size (collectionSizeOrDefault falls back to
        // 10 only for non-Collection iterables) and keeps the input order, so the index reported
        // on click matches the position in the caller's string list.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(listOfOptions, 10));
        Iterator it = listOfOptions.iterator();
        while (it.hasNext()) {
            // Mask 14 is 2|4|8, so the mask constructor replaces startElement, desc and endElement
            // with null and each option shows only its text.
            arrayList.add(new BottomSheetContentOption((String) it.next(), null, null, null, 14, null));
        }
        // The flags are re-laid for listContent's parameter order. Title's three-bit field
        // (changed & 14) moves up three places to title's new slot (mask 112), itemClicked's field
        // (mask 896) stays in place, and the list's field gets the constant 8. Example: changed =
        // 146 gives (1168 & 112) = 16, plus 8, plus (146 & 896) = 128, so 152.
        listContent(arrayList, title, itemClicked, startedComposer, (changed << 3) & 112 | 8 | (changed & 896));
        if (o_2.I()) {
            o_2.T();
        }
        // When startedComposer.x() yields a scope, a Recompose instance is handed to it; with a
        // null scope nothing is registered.
        ScopeUpdateScope scope = startedComposer.x();
        if (scope != null) {
            final class Recompose extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * The incoming int is discarded; the call always reuses the captured arguments and
                 * changed with bit 0 set, passed through F0_2.a.
                 */
                public final void invoke(androidx.compose.runtime.Composer nextComposer, int ignored) {
                    bottomSheetListContent(title, listOfOptions, itemClicked, nextComposer, F0_2.a(changed | 1));
                }
            }
            scope.a(new Recompose());
        }
    }

    /**
     * Each entry of listOfOptions must be a BottomSheetContentOption, since it is cast without a
     * check, and the callback receives that entry's zero-based position in the list.
     */
    public static final void listContent(final List listOfOptions, final String title, final Function1 itemClicked, androidx.compose.runtime.Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(listOfOptions, "listOfOptions");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(itemClicked, "itemClicked");
        androidx.compose.runtime.Composer startedComposer = composer.r(1609852811);
        if (o_2.I()) {
            o_2.U(1609852811, changed, -1, "no.brarafen.sporing.controller.ui.shared.bottomSheet.PostenBottomSheetListContent (PostenBottomSheetContent.kt:86)");
        }
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.a_5;
        // SizeKt.k gets mask 2, so its second size argument keeps its default and only the 200
        // value is supplied; the inner SizeKt.h call has mask 1, so its single float argument is
        // also left at its default.
        androidx.compose.ui.Modifier modifier = SizeKt.k(SizeKt.h(modifierCompanion, 0.0f, 1, null), Dp.p(200), 0.0f, 2, null);
        startedComposer.e(-483455358);
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.a;
        androidx.compose.foundation.layout.Arrangement.Vertical vertical = arrangement.f();
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.a;
        MeasurePolicy measurePolicy = ColumnKt.a(vertical, alignment.k(), startedComposer, 0);
        startedComposer.e(-1323940314);
        int keyHash = o0.i_2.a(startedComposer, 0);
        CompositionLocalMap compositionContext = startedComposer.F();
        ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.a0;
        kotlin.jvm.functions.Function0 constructor = composeNodeCompanion.a();
        Function3 materializer = LayoutKt.b(modifier);
        if (!(startedComposer.v() instanceof androidx.compose.runtime.Applier)) {
            o0.i_2.c();
        }
        startedComposer.t();
        if (startedComposer.n()) {
            startedComposer.B(constructor);
        } else {
            startedComposer.H();
        }
        androidx.compose.runtime.Composer updater = v1_2.a(startedComposer);
        v1_2.b(updater, measurePolicy, composeNodeCompanion.c());
        v1_2.b(updater, compositionContext, composeNodeCompanion.e());
        kotlin.jvm.functions.Function2 setKeyHash = composeNodeCompanion.b();
        // The key hash is written through setKeyHash only when updater.n() is true or updater.g()
        // differs from keyHash; an unchanged hash causes no write.
        if (updater.n() || !Intrinsics.areEqual(updater.g(), keyHash)) {
            updater.I(keyHash);
            updater.z(keyHash, setKeyHash);
        }
        materializer.invoke(R0_2.a(R0_2.b(startedComposer)), startedComposer, 0);
        startedComposer.e(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
        TextModifier textModifier = new TextModifier();
        // This one 16 value sets the title's start, top and end padding, the list's second padding
        // argument and the first content-padding argument of every option.
        float spacing = 16;
        float start = Dp.p(spacing);
        float end = Dp.p(spacing);
        // Mask 8 leaves the fourth padding value (the 0.0f) at its default. The flags shift
        // title's field from listContent's second slot down to the first. Example: changed = 152
        // gives (152 >> 3) & 14 = 2, then | 64 makes 66.
        TitleTexts.TitleBlack(title, TextModifier.paddingOf$default(textModifier, start, Dp.p(spacing), end, 0.0f, 8, null), null, startedComposer, (changed >> 3) & 14 | 64, 4);
        // Mask 1 makes PaddingKt.k use its default for the first float, so only the 16 value
        // passed second takes effect; the same setup steps then nest a second column inside the
        // first.
        androidx.compose.ui.Modifier listModifier = PaddingKt.k(ScrollbarModifierExtensionsKt.verticalScrollBarWithColor$default(modifierCompanion, 0L, 1, null), 0.0f, Dp.p(spacing), 1, null);
        startedComposer.e(-483455358);
        MeasurePolicy listMeasurePolicy = ColumnKt.a(arrangement.f(), alignment.k(), startedComposer, 0);
        startedComposer.e(-1323940314);
        int listKeyHash = o0.i_2.a(startedComposer, 0);
        CompositionLocalMap compositionContext2 = startedComposer.F();
        kotlin.jvm.functions.Function0 constructor2 = composeNodeCompanion.a();
        Function3 materializer2 = LayoutKt.b(listModifier);
        if (!(startedComposer.v() instanceof androidx.compose.runtime.Applier)) {
            o0.i_2.c();
        }
        startedComposer.t();
        if (startedComposer.n()) {
            startedComposer.B(constructor2);
        } else {
            startedComposer.H();
        }
        androidx.compose.runtime.Composer listUpdater = v1_2.a(startedComposer);
        v1_2.b(listUpdater, listMeasurePolicy, composeNodeCompanion.c());
        v1_2.b(listUpdater, compositionContext2, composeNodeCompanion.e());
        kotlin.jvm.functions.Function2 listSetKeyHash = composeNodeCompanion.b();
        if (listUpdater.n() || !Intrinsics.areEqual(listUpdater.g(), listKeyHash)) {
            listUpdater.I(listKeyHash);
            listUpdater.z(listKeyHash, listSetKeyHash);
        }
        materializer2.invoke(R0_2.a(R0_2.b(startedComposer)), startedComposer, 0);
        startedComposer.e(2058660585);
        startedComposer.e(1121159186);
        int index = 0;
        // index counts from 0 in list order and is the value later captured by each click handler.
        for (Object element : listOfOptions) {
            int next = index + 1;
            // If the count passes Integer.MAX_VALUE it wraps negative, and throwIndexOverflow
            // throws instead of reporting a negative index.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // The cast throws ClassCastException for any element that is not a
            // BottomSheetContentOption.
            final BottomSheetContentOption option = (BottomSheetContentOption) element;
            androidx.compose.foundation.shape.CornerBasedShape shape = MaterialTheme.a.b(startedComposer, MaterialTheme.b).e();
            // Mask 2 leaves the second argument at its default, so only the 16 value passed first
            // is set.
            PaddingValues contentPadding = PaddingKt.c(Dp.p(spacing), 0.0f, 2, null);
            // Remembered click handler, recreated when the callback or the index changes
            startedComposer.e(991884648);
            // itemClicked's field is changed & 0x380, and Java applies & before ^. For field 0x100
            // the XOR gives 0x080, not above 256, but changed & 0x180 == 256, so invalid is true
            // without consulting startedComposer.l. For field 0x080 the XOR gives 256 and the
            // second test fails. For field 0 or 0x200 it gives 0x180 or 0x380, so
            // startedComposer.l(itemClicked) decides. The non-short-circuit | runs
            // startedComposer.i(index) on every pass.
            boolean invalid = ((changed & 0x380 ^ 0x180) > 256 && startedComposer.l(itemClicked) || (changed & 0x180) == 256) | startedComposer.i(index);
            Object cached = startedComposer.g();
            // A fresh ItemClick replaces the stored value when invalid is true or the stored value
            // equals Composer.a.a(); otherwise the earlier handler instance is reused.
            if (invalid || cached == androidx.compose.runtime.Composer.a.a()) {
                // The loop variable keeps changing, so its current value is copied into a final
                // local the local class can capture; each handler thus keeps its own option's
                // index.
                final int clickedIndex = index;
                final class ItemClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    ItemClick() {
                        super(0);
                    }

                    public final void clickItem() {
                        itemClicked.invoke(clickedIndex);
                    }

                    @Override
                    public Object invoke() {
                        clickItem();
                        return Unit.INSTANCE;
                    }
                }
                cached = new ItemClick();
                startedComposer.I(cached);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) cached;
            startedComposer.N();
            final class ItemContent extends kotlin.jvm.internal.Lambda implements Function3 {
                ItemContent() {
                    super(3);
                }

                @Override
                public Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
                    invoke((RowScope) scopeArg, (androidx.compose.runtime.Composer) composerArg, ((Number) flagsArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(RowScope scope, androidx.compose.runtime.Composer itemComposer, int flags) {
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    // Returns early after itemComposer.A() when flags & 81 equals 16 (bit 4 set,
                    // bits 0 and 6 clear) and itemComposer.u() is true.
                    if ((flags & 81) == 16 && itemComposer.u()) {
                        itemComposer.A();
                        return;
                    }
                    if (o_2.I()) {
                        o_2.U(1030495304, flags, -1, "no.brarafen.sporing.controller.ui.shared.bottomSheet.PostenBottomSheetListContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PostenBottomSheetContent.kt:104)");
                    }
                    androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.a_5;
                    androidx.compose.ui.Modifier rowModifier = SizeKt.h(companion, 0.0f, 1, null);
                    androidx.compose.ui.Alignment.Companion rowAlignment = androidx.compose.ui.Alignment.a;
                    androidx.compose.ui.Alignment.Vertical centerVertically = rowAlignment.i();
                    // item reads the option captured for this loop pass, so the row shows this
                    // option's fields and not those of a later pass.
                    BottomSheetContentOption item = option;
                    itemComposer.e(693286680);
                    androidx.compose.foundation.layout.Arrangement rowArrangement = androidx.compose.foundation.layout.Arrangement.a;
                    MeasurePolicy rowPolicy = RowKt.a(rowArrangement.e(), centerVertically, itemComposer, 48);
                    itemComposer.e(-1323940314);
                    int rowKeyHash = o0.i_2.a(itemComposer, 0);
                    CompositionLocalMap rowContext = itemComposer.F();
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.a0;
                    kotlin.jvm.functions.Function0 rowConstructor = nodeCompanion.a();
                    Function3 rowMaterializer = LayoutKt.b(rowModifier);
                    if (!(itemComposer.v() instanceof androidx.compose.runtime.Applier)) {
                        o0.i_2.c();
                    }
                    itemComposer.t();
                    if (itemComposer.n()) {
                        itemComposer.B(rowConstructor);
                    } else {
                        itemComposer.H();
                    }
                    androidx.compose.runtime.Composer rowUpdater = v1_2.a(itemComposer);
                    v1_2.b(rowUpdater, rowPolicy, nodeCompanion.c());
                    v1_2.b(rowUpdater, rowContext, nodeCompanion.e());
                    kotlin.jvm.functions.Function2 rowSetKeyHash = nodeCompanion.b();
                    if (rowUpdater.n() || !Intrinsics.areEqual(rowUpdater.g(), rowKeyHash)) {
                        rowUpdater.I(rowKeyHash);
                        rowUpdater.z(rowKeyHash, rowSetKeyHash);
                    }
                    rowMaterializer.invoke(R0_2.a(R0_2.b(itemComposer)), itemComposer, 0);
                    itemComposer.e(2058660585);
                    RowScopeInstance rowScope = RowScopeInstance.a;
                    // The row order is start element, 12-wide spacer, weighted text column, 8-wide
                    // spacer, end element; each spacer is added only with its element, so an
                    // option without them gets no extra gap.
                    kotlin.jvm.functions.Function2 startElement = item.getStartElement();
                    itemComposer.e(1333837137);
                    if (startElement != null) {
                        startElement.invoke(itemComposer, 0);
                        SpacerKt.a(SizeKt.t(companion, Dp.p(12)), itemComposer, 6);
                    }
                    itemComposer.N();
                    float gap = 8;
                    // RowScope.b gets weight 1.0 with mask 2 (its boolean at default), giving the
                    // text column the remaining width. PaddingKt.m's mask 5 defaults the first and
                    // third values, so only the two 8 values apply, one above and one below the
                    // text.
                    androidx.compose.ui.Modifier textColumnModifier = PaddingKt.m(RowScope.b(rowScope, companion, 1.0f, false, 2, null), 0.0f, Dp.p(gap), 0.0f, Dp.p(gap), 5, null);
                    itemComposer.e(-483455358);
                    MeasurePolicy columnPolicy = ColumnKt.a(rowArrangement.f(), rowAlignment.k(), itemComposer, 0);
                    itemComposer.e(-1323940314);
                    int columnKeyHash = o0.i_2.a(itemComposer, 0);
                    CompositionLocalMap columnContext = itemComposer.F();
                    kotlin.jvm.functions.Function0 columnConstructor = nodeCompanion.a();
                    Function3 columnMaterializer = LayoutKt.b(textColumnModifier);
                    if (!(itemComposer.v() instanceof androidx.compose.runtime.Applier)) {
                        o0.i_2.c();
                    }
                    itemComposer.t();
                    if (itemComposer.n()) {
                        itemComposer.B(columnConstructor);
                    } else {
                        itemComposer.H();
                    }
                    androidx.compose.runtime.Composer columnUpdater = v1_2.a(itemComposer);
                    v1_2.b(columnUpdater, columnPolicy, nodeCompanion.c());
                    v1_2.b(columnUpdater, columnContext, nodeCompanion.e());
                    kotlin.jvm.functions.Function2 columnSetKeyHash = nodeCompanion.b();
                    if (columnUpdater.n() || !Intrinsics.areEqual(columnUpdater.g(), columnKeyHash)) {
                        columnUpdater.I(columnKeyHash);
                        columnUpdater.z(columnKeyHash, columnSetKeyHash);
                    }
                    columnMaterializer.invoke(R0_2.a(R0_2.b(itemComposer)), itemComposer, 0);
                    itemComposer.e(2058660585);
                    ColumnScopeInstance textColumnScope = ColumnScopeInstance.a;
                    // The title is always drawn, with TextAlign.b.f() passed through TextAlign.h
                    // as its alignment.
                    BodyTexts.BodyBlackText(item.getTitle(), null, TextAlign.h(TextAlign.b.f()), itemComposer, 0, 2);
                    String desc = item.getDesc();
                    itemComposer.e(1333837714);
                    // A null desc draws nothing, so plain string options show their title alone.
                    if (desc != null) {
                        BodyTexts.BodyDisabledText(desc, null, null, itemComposer, 0, 6);
                    }
                    // These calls mirror, in reverse, the setup calls for the description block
                    // and the text column; their count and order must stay matched to that setup
                    // if layouts are added or removed.
                    itemComposer.N();
                    itemComposer.N();
                    itemComposer.O();
                    itemComposer.N();
                    itemComposer.N();
                    kotlin.jvm.functions.Function2 endElement = item.getEndElement();
                    itemComposer.e(1085796698);
                    if (endElement != null) {
                        SpacerKt.a(SizeKt.t(companion, Dp.p(gap)), itemComposer, 6);
                        endElement.invoke(itemComposer, 0);
                    }
                    // Same reverse mirroring for the end-element block and the row itself.
                    itemComposer.N();
                    itemComposer.N();
                    itemComposer.O();
                    itemComposer.N();
                    itemComposer.N();
                    if (o_2.I()) {
                        o_2.T();
                    }
                }
            }
            // The key 1030495304 equals the number ItemContent passes in its own trace call; a new
            // ItemContent is made on each pass, capturing that pass's option.
            androidx.compose.runtime.internal.ComposableLambda content = ComposableLambdaKt.b(startedComposer, 1030495304, true, new ItemContent());
            // Mask 374 sets bits 1, 2, 4, 5, 6 and 8, so the second, third, fifth to seventh and
            // ninth arguments, the false included, take their defaults. onClick, shape,
            // contentPadding and content are used as given.
            ButtonKt.c(onClick, null, false, shape, null, null, null, contentPadding, null, content, startedComposer, 817889280, 374);
            index = next;
        }
        // These nine calls mirror the setup of the two nested columns in reverse order, with the
        // inner list column's calls running first.
        startedComposer.N();
        startedComposer.N();
        startedComposer.O();
        startedComposer.N();
        startedComposer.N();
        startedComposer.N();
        startedComposer.O();
        startedComposer.N();
        startedComposer.N();
        if (o_2.I()) {
            o_2.T();
        }
        // Same registration as in bottomSheetListContent; the re-invocation redraws with the same
        // captured list, title and callback.
        ScopeUpdateScope scope = startedComposer.x();
        if (scope != null) {
            final class Recompose extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer nextComposer, int ignored) {
                    listContent(listOfOptions, title, itemClicked, nextComposer, F0_2.a(changed | 1));
                }
            }
            scope.a(new Recompose());
        }
    }
}
