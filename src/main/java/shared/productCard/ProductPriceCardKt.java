/*
 * Draws a clickable product card made of a row with two sides. The left side is a text column with
 * the title, the description and one bullet per infoList entry. The right side is a column with
 * the image from imageResId above a box holding the price label. The click handler is wrapped in a
 * callback stored in the composer that forwards to onCardClicked and is attached to the outermost
 * column. createPriceText builds the price as an AnnotatedString: a localized label followed by
 * the formatted amount in a nested style. The function has no skip branch, so its body runs on
 * every call, and it registers a restart scope that calls it again with the same arguments.
 */
package shared.productCard;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.ImageKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.res.PainterResources_androidKt;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.format.PriceFormatter;

import app.ui.texts.BodySmallTexts;
import app.ui.texts.BodyTexts;
import app.ui.texts.HeadlineSmallTextsKt;
import app.ui.texts.TextModifier;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.font.FontWeight;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.text.style.TextAlign;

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

public abstract class ProductPriceCardKt {
    /**
     * Parameters take three-bit slots of changed in order, starting at bit 1: title 14, desc 112,
     * infoList 896, imageResId 7168, price 57344, onCardClicked 458752.
     */
    public static final void productPriceCard(final String title, final String desc, final List<String> infoList, final int imageResId, final int price, final Function0 onCardClicked, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(desc, "desc");
        Intrinsics.checkNotNullParameter(infoList, "infoList");
        Intrinsics.checkNotNullParameter(onCardClicked, "onCardClicked");
        Composer restartComposer = composer.r(-706527962);
        if (ComposerKt.I()) {
            ComposerKt.U(-706527962, changed, -1, "no.brarafen.sporing.controller.ui.shared.productCard.ProductPriceCard (ProductPriceCard.kt:64)");
        }
        Modifier.Companion modifier = Modifier.a_5;
        restartComposer.e(-21216225);
        // This decides whether the click wrapper is rebuilt from onCardClicked's slot. If the slot
        // is 0, then 0 ^ 196608 = 196608 > 131072, so restartComposer.l(onCardClicked) decides. If
        // the slot is 131072, the second test is true. If the slot is 65536, then 65536 ^ 196608 =
        // 131072, which is not greater, and the second test fails, so the stored wrapper is
        // reused. A read-back equal to Composer.a.a() still forces a build.
        boolean invalid = ((changed & 458752) ^ 196608) > 131072 && restartComposer.l(onCardClicked) || (changed & 196608) == 131072;
        Object onClick = restartComposer.g();
        if (invalid || onClick == Composer.a.a()) {
            final class OnCardClick extends Lambda implements Function0 {
                OnCardClick() {
                    super(0);
                }

                public final void click() {
                    onCardClicked.invoke();
                }

                @Override
                public Object invoke() {
                    click();
                    return Unit.INSTANCE;
                }
            }
            onClick = new OnCardClick();
            restartComposer.I(onClick);
        }
        Function0 cardClickHandler = (Function0) onClick;
        restartComposer.N();
        Modifier cardModifier = ClickableKt.e(modifier, false, null, null, cardClickHandler, 7, null);

        // Clickable card column
        restartComposer.e(-483455358);
        // Every container below (card column, row, text column, price column, price box) repeats
        // the same sequence. It builds a measure policy, reads the key hash and locals, creates or
        // reuses the node, writes the updater, then invokes the content lambda. Its opening calls
        // are balanced by a matching run of closing calls later, so the order of these blocks must
        // not change.
        Arrangement arrangement = Arrangement.a;
        Arrangement.Vertical top = arrangement.f();
        Alignment.Companion alignment = Alignment.a;
        MeasurePolicy cardPolicy = ColumnKt.a(top, alignment.k(), restartComposer, 0);
        restartComposer.e(-1323940314);
        int cardKeyHash = ComposablesKt.a(restartComposer, 0);
        CompositionLocalMap cardLocals = restartComposer.F();
        ComposeUiNode.Companion node = ComposeUiNode.a0;
        Function0 cardConstructor = node.a();
        Function3 cardContent = LayoutKt.b(cardModifier);
        if (!(restartComposer.v() instanceof Applier)) {
            ComposablesKt.c();
        }
        restartComposer.t();
        if (restartComposer.n()) {
            restartComposer.B(cardConstructor);
        } else {
            restartComposer.H();
        }
        Composer cardUpdater = Updater.a(restartComposer);
        Updater.b(cardUpdater, cardPolicy, node.c());
        Updater.b(cardUpdater, cardLocals, node.e());
        Function2 setCardKeyHash = node.b();
        // The key hash is written only when cardUpdater.n() is true or the value read back differs
        // from cardKeyHash; the same check repeats for each container.
        if (cardUpdater.n() || !Intrinsics.areEqual(cardUpdater.g(), cardKeyHash)) {
            cardUpdater.I(cardKeyHash);
            cardUpdater.z(cardKeyHash, setCardKeyHash);
        }
        cardContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.e(2058660585);
        ColumnScopeInstance cardScope = ColumnScopeInstance.a;

        // Row: text column on the left, image and price on the right
        Modifier rowModifier = IntrinsicKt.a(PaddingKt.j(SizeKt.h(modifier, 0.0F, 1, null), Dp.p(16), Dp.p(24)), IntrinsicSize.Min);
        Arrangement.HorizontalOrVertical rowArrangement = arrangement.d();
        restartComposer.e(693286680);
        MeasurePolicy rowPolicy = RowKt.a(rowArrangement, alignment.l(), restartComposer, 6);
        restartComposer.e(-1323940314);
        int rowKeyHash = ComposablesKt.a(restartComposer, 0);
        CompositionLocalMap rowLocals = restartComposer.F();
        Function0 rowConstructor = node.a();
        Function3 rowContent = LayoutKt.b(rowModifier);
        if (!(restartComposer.v() instanceof Applier)) {
            ComposablesKt.c();
        }
        restartComposer.t();
        if (restartComposer.n()) {
            restartComposer.B(rowConstructor);
        } else {
            restartComposer.H();
        }
        Composer rowUpdater = Updater.a(restartComposer);
        Updater.b(rowUpdater, rowPolicy, node.c());
        Updater.b(rowUpdater, rowLocals, node.e());
        Function2 setRowKeyHash = node.b();
        if (rowUpdater.n() || !Intrinsics.areEqual(rowUpdater.g(), rowKeyHash)) {
            rowUpdater.I(rowKeyHash);
            rowUpdater.z(rowKeyHash, setRowKeyHash);
        }
        rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.e(2058660585);
        Modifier textColumnWeight = RowScope.b(RowScopeInstance.a, SizeKt.d(modifier, 0.0F, 1, null), 1.0F, false, 2, null);
        // spacing (8) is reused for the text column's padding, the image and the price text, so
        // changing it moves all three at once.
        float spacing = 8;
        Modifier textColumnModifier = PaddingKt.m(textColumnWeight, 0.0F, 0.0F, Dp.p(spacing), 0.0F, 11, null);

        // Text column
        restartComposer.e(-483455358);
        MeasurePolicy textColumnPolicy = ColumnKt.a(arrangement.f(), alignment.k(), restartComposer, 0);
        restartComposer.e(-1323940314);
        int textColumnKeyHash = ComposablesKt.a(restartComposer, 0);
        CompositionLocalMap textColumnLocals = restartComposer.F();
        Function0 textColumnConstructor = node.a();
        Function3 textColumnContent = LayoutKt.b(textColumnModifier);
        if (!(restartComposer.v() instanceof Applier)) {
            ComposablesKt.c();
        }
        restartComposer.t();
        if (restartComposer.n()) {
            restartComposer.B(textColumnConstructor);
        } else {
            restartComposer.H();
        }
        Composer textColumnUpdater = Updater.a(restartComposer);
        Updater.b(textColumnUpdater, textColumnPolicy, node.c());
        Updater.b(textColumnUpdater, textColumnLocals, node.e());
        Function2 setTextColumnKeyHash = node.b();
        if (textColumnUpdater.n() || !Intrinsics.areEqual(textColumnUpdater.g(), textColumnKeyHash)) {
            textColumnUpdater.I(textColumnKeyHash);
            textColumnUpdater.z(textColumnKeyHash, setTextColumnKeyHash);
        }
        textColumnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.e(2058660585);
        // Each text call gets its parameter's slot moved down to bits 1-3. title already sits
        // there (changed & 14), and desc is shifted down by 3 ((changed >> 3) & 14).
        HeadlineSmallTextsKt.HeadlineSmallBlackText(title, null, null, restartComposer, changed & 14, 6);
        BodyTexts.BodyBlackText(desc, null, null, restartComposer, (changed >> 3) & 14, 6);
        // The bullet loop sits in its own group, closed by the first N() after it. An empty
        // infoList emits no bullets, but the group is still opened and closed.
        restartComposer.e(-1468415152);
        Iterable<String> infoItems = infoList;
        Collection results = new ArrayList(CollectionsKt.collectionSizeOrDefault(infoItems, 10));
        for (String info : infoItems) {
            // Each entry becomes one bullet text. Dp.p(4) is passed as the last padding value, and
            // mask 7 leaves the first three padding values at their defaults.
            BodyTexts.BodyDisabledBulletPointText(info, TextModifier.padding$default(new TextModifier(), 0.0F, 0.0F, 0.0F, Dp.p(4), 7, null), null, restartComposer, 64, 4);
            results.add(Unit.INSTANCE);
        }
        // These five calls balance, in reverse, the bullet-list group and then the text column's
        // four openings (e(-483455358), e(-1323940314), t(), e(2058660585)).
        restartComposer.N();
        restartComposer.N();
        restartComposer.O();
        restartComposer.N();
        restartComposer.N();

        // Image and price column
        Alignment.Companion priceAlignment = Alignment.a;
        Alignment.Horizontal centerHorizontally = priceAlignment.g();
        Modifier.Companion priceModifier = Modifier.a_5;
        Modifier priceColumnModifier = SizeKt.B(SizeKt.d(BackgroundKt.d(priceModifier, MaterialTheme.a.a(restartComposer, MaterialTheme.b).V(), null, 2, null), 0.0F, 1, null), null, false, 3, null);
        Arrangement.HorizontalOrVertical priceArrangement = Arrangement.a.b();
        restartComposer.e(-483455358);
        MeasurePolicy priceColumnPolicy = ColumnKt.a(priceArrangement, centerHorizontally, restartComposer, 54);
        restartComposer.e(-1323940314);
        int priceColumnKeyHash = ComposablesKt.a(restartComposer, 0);
        CompositionLocalMap priceColumnLocals = restartComposer.F();
        ComposeUiNode.Companion priceNode = ComposeUiNode.a0;
        Function0 priceColumnConstructor = priceNode.a();
        Function3 priceColumnContent = LayoutKt.b(priceColumnModifier);
        if (!(restartComposer.v() instanceof Applier)) {
            ComposablesKt.c();
        }
        restartComposer.t();
        if (restartComposer.n()) {
            restartComposer.B(priceColumnConstructor);
        } else {
            restartComposer.H();
        }
        Composer priceColumnUpdater = Updater.a(restartComposer);
        Updater.b(priceColumnUpdater, priceColumnPolicy, priceNode.c());
        Updater.b(priceColumnUpdater, priceColumnLocals, priceNode.e());
        Function2 setPriceColumnKeyHash = priceNode.b();
        if (priceColumnUpdater.n() || !Intrinsics.areEqual(priceColumnUpdater.g(), priceColumnKeyHash)) {
            priceColumnUpdater.I(priceColumnKeyHash);
            priceColumnUpdater.z(priceColumnKeyHash, setPriceColumnKeyHash);
        }
        priceColumnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.e(2058660585);
        ColumnScope priceColumnScope = ColumnScopeInstance.a;
        // imageResId's slot (bits 10-12) is shifted down by 9 into bits 1-3 for the painter call.
        Painter image = PainterResources_androidKt.d(imageResId, restartComposer, (changed >> 9) & 14);
        ContentScale contentScale = ContentScale.a.c();
        ImageKt.a(image, null, PaddingKt.i(SizeKt.t(SizeKt.i(priceModifier, Dp.p(96)), Dp.p(100)), Dp.p(spacing)), null, contentScale, 0.0F, null, restartComposer, 25016, 104);
        Modifier priceBoxModifier = priceColumnScope.c(priceModifier, priceAlignment.g());

        // Price box
        restartComposer.e(733328855);
        MeasurePolicy priceBoxPolicy = BoxKt.g(priceAlignment.n(), false, restartComposer, 0);
        restartComposer.e(-1323940314);
        int priceBoxKeyHash = ComposablesKt.a(restartComposer, 0);
        CompositionLocalMap priceBoxLocals = restartComposer.F();
        Function0 priceBoxConstructor = priceNode.a();
        Function3 priceBoxContent = LayoutKt.b(priceBoxModifier);
        if (!(restartComposer.v() instanceof Applier)) {
            ComposablesKt.c();
        }
        restartComposer.t();
        if (restartComposer.n()) {
            restartComposer.B(priceBoxConstructor);
        } else {
            restartComposer.H();
        }
        Composer priceBoxUpdater = Updater.a(restartComposer);
        Updater.b(priceBoxUpdater, priceBoxPolicy, priceNode.c());
        Updater.b(priceBoxUpdater, priceBoxLocals, priceNode.e());
        Function2 setPriceBoxKeyHash = priceNode.b();
        if (priceBoxUpdater.n() || !Intrinsics.areEqual(priceBoxUpdater.g(), priceBoxKeyHash)) {
            priceBoxUpdater.I(priceBoxKeyHash);
            priceBoxUpdater.z(priceBoxKeyHash, setPriceBoxKeyHash);
        }
        priceBoxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.e(2058660585);
        BoxScopeInstance priceBoxScope = BoxScopeInstance.a;
        // price's slot (bits 13-15) is shifted down by 12 into bits 1-3, and 64 is ORed in before
        // calling createPriceText.
        AnnotatedString priceText = createPriceText(price, restartComposer.o(AndroidCompositionLocals_androidKt.g()), restartComposer, ((changed >> 12) & 14) | 64);
        int textAlign = TextAlign.b.a();
        BodySmallTexts.BodySmallBlackText(priceText, new TextModifier().padding(Dp.p(spacing)), TextAlign.h(textAlign), restartComposer, 64, 0);
        // The four runs of N, O, N, N unwind the open containers in reverse order of opening:
        // price box, image-and-price column, row, card. Adding or removing a container needs a
        // matching run here.
        restartComposer.N();
        restartComposer.O();
        restartComposer.N();
        restartComposer.N();
        restartComposer.N();
        restartComposer.O();
        restartComposer.N();
        restartComposer.N();
        restartComposer.N();
        restartComposer.O();
        restartComposer.N();
        restartComposer.N();
        restartComposer.N();
        restartComposer.O();
        restartComposer.N();
        restartComposer.N();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        ScopeUpdateScope scope = restartComposer.x();
        if (scope != null) {
            final class Recompose extends Lambda implements Function2 {
                Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer recomposer, int ignored) {
                    // Recomposition calls productPriceCard again with all six captured arguments
                    // and changed | 1.
                    ProductPriceCardKt.productPriceCard(title, desc, infoList, imageResId, price, onCardClicked, recomposer, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            scope.a(new Recompose());
        }
    }

    /**
     * Works inside its own composer group, opened by e(-1743729585) and closed by the N() before
     * the return. The Context passed in supplies both the label string and the price formatting.
     */
    private static final AnnotatedString createPriceText(int price, Context context, Composer composer, int changed) {
        composer.e(-1743729585);
        if (ComposerKt.I()) {
            ComposerKt.U(-1743729585, changed, -1, "no.brarafen.sporing.controller.ui.shared.productCard.createPriceText (ProductPriceCard.kt:116)");
        }
        AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
        // The mask 65534 has only bit 0 clear, so only the first argument, the color from
        // MaterialTheme, is set; every other style field keeps its default.
        int labelStyle = builder.k(new SpanStyle(MaterialTheme.a.a(composer, MaterialTheme.b).I(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null));
        try {
            // The label is the localized string followed by one space, which separates it from the
            // amount.
            builder.h(context.getString(2131821970) + " ");
            // The amount is nested inside the label style and adds a font weight.
            int priceStyle = builder.k(new SpanStyle(0L, 0L, FontWeight.b.a(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65531, null));
            try {
                // formatPrice$default gets mask 12, so its last two parameters take their
                // defaults; price is passed as the raw int.
                builder.h(PriceFormatter.PriceFormatterCompanion.formatPrice$default(PriceFormatter.companion, context, price, false, null, 12, null));
                Unit unit = Unit.INSTANCE;
            } finally {
                // The finally blocks close the inner style before the outer one, so both are
                // closed in reverse order even if getString or the formatter throws.
                builder.j(priceStyle);
            }
        } finally {
            builder.j(labelStyle);
        }
        // The text is built only after both styles have been closed.
        AnnotatedString priceText = builder.m();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.N();
        return priceText;
    }
}
