/*
 * Draws the send front page. SendeFrontPage hands ThemedPageScaffold a content lambda,
 * PageContent, which lays out a scrollable column holding a coloured header row and two
 * ProductCard calls, one for letters and one for parcels. Each card's price is the lowest value
 * found in the matching list inside SendData, and both cards take the same inProgressState value
 * as their selected flag. ProductCard records its seven arguments in three-bit slots of an int and
 * only emits a row, holding a padded column of three texts and a PriceTag, when the card is
 * selected or has a price. Both composables register a restart lambda that calls them again with
 * the arguments they captured.
 */
package app.send.frontpage;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import app.ui.parcel.ErrorState;
import app.ui.parcel.PriceTagKt;
import app.ui.scaffold.SolidColorOrnament;
import app.ui.scaffold.ThemedPageScaffoldKt;
import app.ui.texts.BodySmallTexts;
import app.ui.texts.BodyTexts;
import app.ui.texts.BodySmallTexts;
import app.ui.texts.HeadlineSmallTextsKt;
import app.ui.texts.TextModifier;

import controller.extensions.ScrollbarModifierExtensionsKt;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;

import no.brarafen.sporing.controller.model.send.QuabeRaPriceInfo;
import no.brarafen.sporing.controller.model.send.SendData;
import no.brarafen.sporing.controller.model.send.SendPriceInfo;
import no.brarafen.sporing.controller.model.send.SendWeightRange;
import no.brarafen.sporing.controller.model.send.StampPrice;
import no.brarafen.sporing.controller.model.send.WeightPrice;

import androidx.compose.ui.layout.LayoutKt;

public abstract class SendFrontPageKt {
    /**
     * Draws one price card, but only when selected is true or pricevalue is non-null; otherwise it
     * emits no layout and still registers its restart lambda. changed carries per-argument flags
     * in three-bit slots, with argument i at bits 3i+1 to 3i+3 and bit 0 kept apart, so onClick,
     * argument 5, sits at bits 16 to 18 (mask 458752).
     */
    public static final void ProductCard(final String title, final String description, final String footnote, final Integer pricevalue, final boolean selected, final Function0 onClick, final PaddingValues paddingValues, Composer composer, final int changed) {
        // For each argument whose slot in changed is zero, dirty gets either 4<<(3i) or 2<<(3i),
        // depending on the check call made on that argument; slots the caller already filled are
        // copied as they are. For title, slot 0, that gives 4 or 2.
        int dirty;
        Composer composerStartRestartGroup = composer.r(888049863);
        if ((changed & 14) == 0) {
            dirty = (composerStartRestartGroup.Q(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerStartRestartGroup.Q(description) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerStartRestartGroup.Q(footnote) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composerStartRestartGroup.Q(pricevalue) ? 2048 : 1024;
        }
        if ((changed & 57344) == 0) {
            dirty |= composerStartRestartGroup.c(selected) ? 16384 : 8192;
        }
        if ((changed & 458752) == 0) {
            dirty |= composerStartRestartGroup.l(onClick) ? 131072 : 65536;
        }
        if ((3670016 & changed) == 0) {
            dirty |= composerStartRestartGroup.Q(paddingValues) ? 1048576 : 524288;
        }
        // 599186 is 2+16+128+1024+8192+65536+524288, the value 2<<(3i) in every one of the seven
        // slots, and 2995931 adds bit 0 and each slot's top bit 8<<(3i) to it. The test holds only
        // when every argument got the 2 value, no top bit is set and bit 0 is clear; only then,
        // and only if u() is also true, is A() called instead of the drawing branch.
        if ((dirty & 2995931) == 599186 && composerStartRestartGroup.u()) {
            composerStartRestartGroup.A();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.traceEventStart(888049863, dirty, -1, "no.brarafen.sporing.controller.ui.send.sendFrontPage.ProductCard (SendeFrontPage.kt:115)");
            }
            // The card is only shown while loading or once a price is known
            if (selected || pricevalue != null) {
                Modifier.Companion modifierCompanion = Modifier.Companion;
                Modifier modifierFillMaxWidth = SizeKt.h(modifierCompanion, 0.0f, 1, null);
                composerStartRestartGroup.e(124095779);
                // 131072 is 4<<15, the 4 value in onClick's slot, so the wrapper is rebuilt
                // whenever that slot holds 4; any other slot value reuses the stored wrapper,
                // unless g() returned the Composer.Companion.a() value.
                boolean onClickChanged = (dirty & 458752) == 131072;
                Object objRememberedValue = composerStartRestartGroup.g();
                if (onClickChanged || objRememberedValue == Composer.Companion.a()) {
                    // Captures this call's onClick; a stored OnCardClick keeps calling the onClick
                    // it captured until the condition above builds a new one.
                    final class OnCardClick extends Lambda implements Function0 {
                        OnCardClick() {
                            super(0);
                        }

                        public final void performClick() {
                            onClick.invoke();
                        }

                        @Override
                        public Object invoke() {
                            performClick();
                            return Unit.INSTANCE;
                        }
                    }
                    objRememberedValue = new OnCardClick();
                    composerStartRestartGroup.I(objRememberedValue);
                }
                Function0 clickAction = (Function0) objRememberedValue;
                composerStartRestartGroup.N();
                Modifier modifierClickable = ClickableKt.e(modifierFillMaxWidth, false, null, null, clickAction, 7, null);
                composerStartRestartGroup.e(693286680);
                Arrangement arrangement = Arrangement.INSTANCE;
                Arrangement.Horizontal rowArrangement = arrangement.e();
                Alignment.Companion alignments = Alignment.Companion;
                MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(rowArrangement, alignments.l(), composerStartRestartGroup, 0);
                // The row and the column inside it are built by the same sequence: a measure
                // policy, a key hash from ComposablesKt.a, the current CompositionLocalMap, a node
                // constructor, and a materializer made from that level's modifier, after which
                // Updater.b writes the policy and the locals. Only the modifier and the measure
                // policy differ between the two levels.
                composerStartRestartGroup.e(-1323940314);
                int rowKeyHash = ComposablesKt.a(composerStartRestartGroup, 0);
                CompositionLocalMap rowLocalMap = composerStartRestartGroup.F();
                ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
                Function0 rowConstructor = nodeFactory.a();
                Function3 rowMaterializer = LayoutKt.b(modifierClickable);
                if (!(composerStartRestartGroup.v() instanceof Applier)) {
                    ComposablesKt.c();
                }
                composerStartRestartGroup.t();
                if (composerStartRestartGroup.n()) {
                    composerStartRestartGroup.B(rowConstructor);
                } else {
                    composerStartRestartGroup.H();
                }
                Composer rowUpdater = Updater.a(composerStartRestartGroup);
                Updater.b(rowUpdater, rowMeasurePolicy, nodeFactory.c());
                Updater.b(rowUpdater, rowLocalMap, nodeFactory.e());
                Function2 rowSetKeyHash = nodeFactory.b();
                // The key hash is written back, with rowSetKeyHash applied through z, only when
                // n() is true or the stored g() value differs from rowKeyHash, so an unchanged
                // hash causes no write.
                if (rowUpdater.n() || !Intrinsics.areEqual(rowUpdater.g(), rowKeyHash)) {
                    rowUpdater.I(rowKeyHash);
                    rowUpdater.z(rowKeyHash, rowSetKeyHash);
                }
                rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
                composerStartRestartGroup.e(2058660585);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // paddingValues is applied to the inner column, not to the row whose modifier
                // carries clickAction, so the padded margin stays inside the row that receives the
                // click.
                Modifier modifierPadding = PaddingKt.padding(modifierCompanion, paddingValues);
                composerStartRestartGroup.e(-483455358);
                MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.f(), alignments.k(), composerStartRestartGroup, 0);
                composerStartRestartGroup.e(-1323940314);
                int columnKeyHash = ComposablesKt.a(composerStartRestartGroup, 0);
                CompositionLocalMap columnLocalMap = composerStartRestartGroup.F();
                Function0 columnConstructor = nodeFactory.a();
                Function3 columnMaterializer = LayoutKt.b(modifierPadding);
                if (!(composerStartRestartGroup.v() instanceof Applier)) {
                    ComposablesKt.c();
                }
                composerStartRestartGroup.t();
                if (composerStartRestartGroup.n()) {
                    composerStartRestartGroup.B(columnConstructor);
                } else {
                    composerStartRestartGroup.H();
                }
                Composer columnUpdater = Updater.a(composerStartRestartGroup);
                Updater.b(columnUpdater, columnMeasurePolicy, nodeFactory.c());
                Updater.b(columnUpdater, columnLocalMap, nodeFactory.e());
                Function2 columnSetKeyHash = nodeFactory.b();
                if (columnUpdater.n() || !Intrinsics.areEqual(columnUpdater.g(), columnKeyHash)) {
                    columnUpdater.I(columnKeyHash);
                    columnUpdater.z(columnKeyHash, columnSetKeyHash);
                }
                columnMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
                composerStartRestartGroup.e(2058660585);
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                // Each text receives its own argument's slot moved down to bits 1 to 3: title is
                // already there (dirty & 14), description is shifted right by 3 and footnote by 6,
                // so a footnote flag held at bits 7 to 9 arrives at bits 1 to 3.
                BodySmallTexts.BodySmallBlackText(title, null, null, composerStartRestartGroup, dirty & 14, 6);
                BodyTexts.BodyBlackText(description, null, null, composerStartRestartGroup, (dirty >> 3) & 14, 6);
                // The $default mask 13 is binary 1101, so parameters 0, 2 and 3 of paddingOf keep
                // their defaults and only the second one, 8 dp, is passed.
                BodySmallTexts.BodySmallText(footnote, TextModifier.paddingOf$default(new TextModifier(), 0.0f, Dp.p(8), 0.0f, 0.0f, 13, null), null, composerStartRestartGroup, ((dirty >> 6) & 14) | 64, 4);
                // pricevalue can be null here only when selected is true, since the card is
                // skipped otherwise; in that case PriceTag receives 0. dirty & 57344 forwards
                // selected's slot, bits 13 to 15, without shifting, because selected is also
                // PriceTag's fifth argument; 3072 sets fixed bits in the fourth argument's slot.
                PriceTagKt.PriceTag(pricevalue != null ? pricevalue.intValue() : 0, StringResources_androidKt.stringResource(2131821970, composerStartRestartGroup, 6), false, PaddingKt.e(0.0f, Dp.p(16), 0.0f, 0.0f, 13, null), selected, composerStartRestartGroup, (dirty & 57344) | 3072, 4);
                // These eight calls follow the column's content: the pattern N, O, N, N appears
                // once for the column and then once for the row, the reverse of the order in which
                // the two levels were opened above.
                composerStartRestartGroup.N();
                composerStartRestartGroup.O();
                composerStartRestartGroup.N();
                composerStartRestartGroup.N();
                composerStartRestartGroup.N();
                composerStartRestartGroup.O();
                composerStartRestartGroup.N();
                composerStartRestartGroup.N();
            }
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
        // Reached on every path, whether the card was drawn, skipped or hidden: if x() yields a
        // scope, that scope is given a lambda that calls ProductCard again.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.x();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final class RestartProductCard extends Lambda implements Function2 {
                RestartProductCard() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerObject, Object flagsObject) {
                    invoke((Composer) composerObject, ((Number) flagsObject).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int flags) {
                    // The new call reuses every captured argument and passes changed with bit 0
                    // set, run through updateChangedFlags.
                    SendFrontPageKt.ProductCard(title, description, footnote, pricevalue, selected, onClick, paddingValues, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new RestartProductCard());
        }
    }

    /**
     * Shows the page inside ThemedPageScaffold, using a SolidColorOrnament built from
     * SendeFrontPageColor. Unlike ProductCard, it makes no skip check on its own arguments:
     * changed is only traced and partly forwarded. failedTask is dereferenced through hasTask(),
     * so it must not be null.
     */
    public static final void SendeFrontPage(final Function2 bottomNavBar, final MutableState<Boolean> inProgressState, final SendData sendData, final ErrorState failedTask, final Function0 onClickLetter, final Function0 onClickParcel, Composer composer, final int changed) {
        Composer composerStartRestartGroup = composer.r(-1234478565);
        if (ComposerKt.I()) {
            ComposerKt.traceEventStart(-1234478565, changed, -1, "no.brarafen.sporing.controller.ui.send.sendFrontPage.SendeFrontPage (SendeFrontPage.kt:43)");
        }
        // The content lambda, registered through composableLambda under key 1827992486; each time
        // it runs it reads sendData, inProgressState and the two click callbacks from the
        // enclosing SendeFrontPage call.
        final class PageContent extends Lambda implements Function2 {
            PageContent() {
                super(2);
            }

            @Override
            public Object invoke(Object composerObject, Object flagsObject) {
                invoke((Composer) composerObject, ((Number) flagsObject).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer pageComposer, int flags) {
                // 11 is binary 1011, so the test holds when bit 1 is set and bits 0 and 3 are
                // clear; only then, and only if u() is also true, is A() called in place of
                // building the page.
                if ((flags & 11) == 2 && pageComposer.u()) {
                    pageComposer.A();
                } else {
                    if (ComposerKt.I()) {
                        ComposerKt.traceEventStart(1827992486, flags, -1, "no.brarafen.sporing.controller.ui.send.sendFrontPage.SendeFrontPage.<anonymous> (SendeFrontPage.kt:50)");
                    }
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier modifierFillMax = SizeKt.f(modifierCompanion, 0.0f, 1, null);
                    MaterialTheme theme = MaterialTheme.a;
                    int themeStable = MaterialTheme.b;
                    // The scroll bar colour and the header background below both come from the
                    // same theme.a(...).U() value, which SendeFrontPageColor also returns for the
                    // scaffold ornament.
                    Modifier modifierVerticalScrollBarWithColor = ScrollbarModifierExtensionsKt.verticalScrollBarWithColor(modifierFillMax, theme.a(pageComposer, themeStable).U());
                    SendData data = sendData;
                    MutableState<Boolean> inProgress = inProgressState;
                    Function0 letterClick = onClickLetter;
                    Function0 parcelClick = onClickParcel;
                    pageComposer.e(-483455358);
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical columnArrangement = arrangement.f();
                    Alignment.Companion alignments = Alignment.Companion;
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(columnArrangement, alignments.k(), pageComposer, 0);
                    pageComposer.e(-1323940314);
                    int columnKeyHash = ComposablesKt.a(pageComposer, 0);
                    CompositionLocalMap columnLocalMap = pageComposer.F();
                    ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
                    Function0 columnConstructor = nodeFactory.a();
                    Function3 columnMaterializer = LayoutKt.b(modifierVerticalScrollBarWithColor);
                    if (!(pageComposer.v() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    pageComposer.t();
                    if (pageComposer.n()) {
                        pageComposer.B(columnConstructor);
                    } else {
                        pageComposer.H();
                    }
                    Composer columnUpdater = Updater.a(pageComposer);
                    Updater.b(columnUpdater, columnMeasurePolicy, nodeFactory.c());
                    Updater.b(columnUpdater, columnLocalMap, nodeFactory.e());
                    Function2 columnSetKeyHash = nodeFactory.b();
                    if (columnUpdater.n() || !Intrinsics.areEqual(columnUpdater.g(), columnKeyHash)) {
                        columnUpdater.I(columnKeyHash);
                        columnUpdater.z(columnKeyHash, columnSetKeyHash);
                    }
                    columnMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(pageComposer)), pageComposer, 0);
                    pageComposer.e(2058660585);
                    // The column's children, top to bottom, are the header row, the letter card
                    // and the parcel card.
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    Modifier modifierHeader = SizeKt.h(BackgroundKt.d(modifierCompanion, theme.a(pageComposer, themeStable).U(), null, 2, null), 0.0f, 1, null);
                    pageComposer.e(693286680);
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.e(), alignments.l(), pageComposer, 0);
                    pageComposer.e(-1323940314);
                    int rowKeyHash = ComposablesKt.a(pageComposer, 0);
                    CompositionLocalMap rowLocalMap = pageComposer.F();
                    Function0 rowConstructor = nodeFactory.a();
                    Function3 rowMaterializer = LayoutKt.b(modifierHeader);
                    if (!(pageComposer.v() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    pageComposer.t();
                    if (pageComposer.n()) {
                        pageComposer.B(rowConstructor);
                    } else {
                        pageComposer.H();
                    }
                    Composer rowUpdater = Updater.a(pageComposer);
                    Updater.b(rowUpdater, rowMeasurePolicy, nodeFactory.c());
                    Updater.b(rowUpdater, rowLocalMap, nodeFactory.e());
                    Function2 rowSetKeyHash = nodeFactory.b();
                    if (rowUpdater.n() || !Intrinsics.areEqual(rowUpdater.g(), rowKeyHash)) {
                        rowUpdater.I(rowKeyHash);
                        rowUpdater.z(rowKeyHash, rowSetKeyHash);
                    }
                    rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(pageComposer)), pageComposer, 0);
                    pageComposer.e(2058660585);
                    RowScope rowScope = RowScopeInstance.INSTANCE;
                    // The header row has two children with weight 1.0f each, the text box and the
                    // image, so they split the row width equally; the weight$default mask 2 leaves
                    // the fill parameter at its default.
                    Modifier modifierAlign = rowScope.align(RowScope.weight$default(rowScope, modifierCompanion, 1.0f, false, 2, null), alignments.i());
                    pageComposer.e(733328855);
                    MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignments.n(), false, pageComposer, 0);
                    pageComposer.e(-1323940314);
                    int boxKeyHash = ComposablesKt.a(pageComposer, 0);
                    CompositionLocalMap boxLocalMap = pageComposer.F();
                    Function0 boxConstructor = nodeFactory.a();
                    Function3 boxMaterializer = LayoutKt.b(modifierAlign);
                    if (!(pageComposer.v() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    pageComposer.t();
                    if (pageComposer.n()) {
                        pageComposer.B(boxConstructor);
                    } else {
                        pageComposer.H();
                    }
                    Composer boxUpdater = Updater.a(pageComposer);
                    Updater.b(boxUpdater, boxMeasurePolicy, nodeFactory.c());
                    Updater.b(boxUpdater, boxLocalMap, nodeFactory.e());
                    Function2 boxSetKeyHash = nodeFactory.b();
                    if (boxUpdater.n() || !Intrinsics.areEqual(boxUpdater.g(), boxKeyHash)) {
                        boxUpdater.I(boxKeyHash);
                        boxUpdater.z(boxKeyHash, boxSetKeyHash);
                    }
                    boxMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(pageComposer)), pageComposer, 0);
                    pageComposer.e(2058660585);
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    String strStringResource = StringResources_androidKt.stringResource(2131822075, pageComposer, 6);
                    TextModifier textModifier = new TextModifier();
                    float sidePadding = 16;
                    // Mask 14 is binary 1110, so paddingOf keeps defaults for its last three
                    // parameters and only the first, sidePadding of 16 dp, is passed.
                    app.ui.texts.HeadlineLargeTexts.headlineLargeAlwaysWhiteText(strStringResource, TextModifier.paddingOf$default(textModifier, Dp.p(sidePadding), 0.0f, 0.0f, 0.0f, 14, null), null, pageComposer, 64, 4);
                    pageComposer.N();
                    pageComposer.O();
                    pageComposer.N();
                    pageComposer.N();
                    Painter painterPainterResource = PainterResources_androidKt.painterResource(2131165538, pageComposer, 6);
                    Modifier modifierImage = rowScope.align(RowScope.weight$default(rowScope, SizeKt.j(SizeKt.d(PaddingKt.m(modifierCompanion, Dp.p(sidePadding), Dp.p(24), 0.0f, 0.0f, 12, null), 0.0f, 1, null), Dp.p(0), Dp.p(184)), 1.0f, false, 2, null), alignments.a());
                    Alignment imageAlignment = alignments.c();
                    // Stays null unless sendPriceInfo and its weight list are both present, and a
                    // null price hides the parcel card whenever inProgress is false.
                    Integer lowestParcelPrice = null;
                    ImageKt.Image(painterPainterResource, null, modifierImage, imageAlignment, null, 0.0f, null, pageComposer, 3128, 112);
                    pageComposer.N();
                    pageComposer.O();
                    pageComposer.N();
                    pageComposer.N();
                    QuabeRaPriceInfo quabeRaPriceInfo;
                    List<StampPrice> stampPrices;
                    StampPrice stampPrice;
                    List<WeightPrice> weightPrices;
                    // Only the first StampPrice is used. A null anywhere along the chain gives
                    // weightPrices null, but CollectionsKt.first throws NoSuchElementException on
                    // an empty stampPrices list instead of returning null.
                    if (data != null && (quabeRaPriceInfo = data.getQuabeRaPriceInfo()) != null
                            && (stampPrices = quabeRaPriceInfo.getStampPrices()) != null
                            && (stampPrice = kotlin.collections.CollectionsKt.first(stampPrices)) != null) {
                        weightPrices = stampPrice.getWeightPrices();
                    } else {
                        weightPrices = null;
                    }
                    String letterTitle = StringResources_androidKt.stringResource(2131821067, pageComposer, 6);
                    String letterDescription = StringResources_androidKt.stringResource(2131822076, pageComposer, 6);
                    // inProgress.getValue() is read during composition, and the same value goes to
                    // both cards as selected, so while it is true both cards are drawn even
                    // without a price.
                    boolean letterInProgress = inProgress.getValue();
                    String letterFootnote = StringResources_androidKt.stringResource(2131821972, new Object[]{StringResources_androidKt.stringResource(2131820829, pageComposer, 6)}, pageComposer, 70);
                    // Lowest price over all weight classes of the stamp
                    Integer lowestStampPrice;
                    if (weightPrices != null) {
                        Iterator<WeightPrice> iterator = weightPrices.iterator();
                        // An empty weightPrices list throws here rather than giving a null price.
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        lowestStampPrice = iterator.next().getPriceValue();
                        // Keeps the first value and replaces it only with a strictly smaller one:
                        // for prices 45, 30, 60 it starts at 45, takes 30, ignores 60 and ends at
                        // 30. Equal values keep the earlier entry, and a one-entry list whose
                        // priceValue is null gives null.
                        while (iterator.hasNext()) {
                            Integer candidate = iterator.next().getPriceValue();
                            if (lowestStampPrice.compareTo(candidate) > 0) {
                                lowestStampPrice = candidate;
                            }
                        }
                    } else {
                        lowestStampPrice = null;
                    }
                    // The letter card gets (16, 32, 16, 12) and the parcel card (16, 12, 16, 32):
                    // outerPadding and innerPadding swap places between the second and fourth
                    // positions.
                    float outerPadding = 32;
                    float letterTop = Dp.p(outerPadding);
                    float letterStart = Dp.p(sidePadding);
                    float letterEnd = Dp.p(sidePadding);
                    float innerPadding = 12;
                    PaddingValues letterPadding = PaddingKt.d(letterStart, letterTop, letterEnd, Dp.p(innerPadding));
                    // The letter wrapper is rebuilt only when l(letterClick) is true or g()
                    // returned the Composer.Companion.a() value; otherwise the value from g() is
                    // passed on as letterAction.
                    pageComposer.e(-870462858);
                    boolean letterClickChanged = pageComposer.l(letterClick);
                    Object objRememberedValue = pageComposer.g();
                    if (letterClickChanged || objRememberedValue == Composer.Companion.a()) {
                        objRememberedValue = new OnClickLetter(letterClick);
                        pageComposer.I(objRememberedValue);
                    }
                    Function0 letterAction = (Function0) objRememberedValue;
                    pageComposer.N();
                    // Passing 0 as changed leaves every slot empty, so ProductCard runs its own
                    // check on all seven arguments.
                    SendFrontPageKt.ProductCard(letterTitle, letterDescription, letterFootnote, lowestStampPrice, letterInProgress, letterAction, letterPadding, pageComposer, 0);
                    SendPriceInfo sendPriceInfo;
                    if (data != null) {
                        sendPriceInfo = data.getSendPriceInfo();
                    } else {
                        sendPriceInfo = null;
                    }
                    String parcelTitle = StringResources_androidKt.stringResource(2131821070, pageComposer, 6);
                    String parcelDescription = StringResources_androidKt.stringResource(2131821069, pageComposer, 6);
                    String parcelFootnote = StringResources_androidKt.stringResource(2131821994, pageComposer, 6);
                    boolean parcelInProgress = inProgress.getValue();
                    // Lowest price over all weight ranges of the parcel
                    if (sendPriceInfo != null) {
                        List<SendWeightRange> sendWeightPrices = sendPriceInfo.getSendWeightPrices();
                        if (sendWeightPrices != null) {
                            Iterator<SendWeightRange> iterator = sendWeightPrices.iterator();
                            // An empty weight range list throws NoSuchElementException here;
                            // otherwise the loop picks the smallest amount the same way as the
                            // stamp loop, and equal amounts keep the earlier entry.
                            if (!iterator.hasNext()) {
                                throw new NoSuchElementException();
                            }
                            lowestParcelPrice = iterator.next().getAmount();
                            while (iterator.hasNext()) {
                                Integer candidate = iterator.next().getAmount();
                                if (lowestParcelPrice.compareTo(candidate) > 0) {
                                    lowestParcelPrice = candidate;
                                }
                            }
                        }
                    }
                    float parcelTop = Dp.p(innerPadding);
                    PaddingValues parcelPadding = PaddingKt.d(Dp.p(sidePadding), parcelTop, Dp.p(sidePadding), Dp.p(outerPadding));
                    // Same remember pattern as the letter card, but with the separate key
                    // -870462212 and an OnClickParcel wrapper.
                    pageComposer.e(-870462212);
                    boolean parcelClickChanged = pageComposer.l(parcelClick);
                    Object objRememberedValue2 = pageComposer.g();
                    if (parcelClickChanged || objRememberedValue2 == Composer.Companion.a()) {
                        objRememberedValue2 = new OnClickParcel(parcelClick);
                        pageComposer.I(objRememberedValue2);
                    }
                    Function0 parcelAction = (Function0) objRememberedValue2;
                    pageComposer.N();
                    // The parcel card also gets changed 0 and reads the same in-progress value as
                    // the letter card.
                    SendFrontPageKt.ProductCard(parcelTitle, parcelDescription, parcelFootnote, lowestParcelPrice, parcelInProgress, parcelAction, parcelPadding, pageComposer, 0);
                    pageComposer.N();
                    pageComposer.O();
                    pageComposer.N();
                    pageComposer.N();
                    if (ComposerKt.I()) {
                        ComposerKt.T();
                    }
                }
            }
        }
        // changed << 21 masked with 0x1c00000 moves bits 1 to 3, bottomNavBar's slot, to bits 22
        // to 24, the slot of the scaffold's eighth argument, where bottomNavBar is passed.
        // 0x6000040 adds fixed bits in the slots of the second argument, failedTask, and the
        // ninth, the content lambda. failedTask.hasTask() is evaluated on every run.
        ThemedPageScaffoldKt.ThemedPageScaffold(new SolidColorOrnament(SendeFrontPageColor.INSTANCE), failedTask, failedTask.hasTask(), false, null, false, null, bottomNavBar, ComposableLambdaKt.composableLambda(composerStartRestartGroup, 1827992486, true, new PageContent()), composerStartRestartGroup, ((changed << 21) & 0x1c00000) | 0x6000040, 120);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.x();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final class RestartSendeFrontPage extends Lambda implements Function2 {
                RestartSendeFrontPage() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerObject, Object flagsObject) {
                    invoke((Composer) composerObject, ((Number) flagsObject).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int flags) {
                    SendFrontPageKt.SendeFrontPage(bottomNavBar, inProgressState, sendData, failedTask, onClickLetter, onClickParcel, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            // Registers a lambda that calls SendeFrontPage again with the captured arguments and
            // with changed having bit 0 set.
            scopeUpdateScopeEndRestartGroup.updateScope(new RestartSendeFrontPage());
        }
    }
}
