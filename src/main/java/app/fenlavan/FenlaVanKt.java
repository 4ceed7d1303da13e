/*
 * Builds a Compose screen for one payment card. FenlaVan places a scaffold page with a titled
 * ornament and a back action, and its content shows two dialogs, a card face, three labelled
 * details and two buttons. Two saveable Boolean flags, both starting false, are created in
 * FenlaVan and shared with the dialogs and buttons through the Show and Hide action classes. By
 * the calls made here, the primary button sets showDeleteState, which drives the custom-name
 * dialog, and the secondary button sets showOptionsState, which drives the delete dialog. Each
 * composable checks per-argument bits in changed before it skips, and registers a lambda that
 * calls it again through a public wrapper.
 */
package app.fenlavan;

import buttons.PrimaryButtonsKt;
import buttons.SecondaryButtons;

import controller.extensions.ScrollbarModifierExtensionsKt;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.ImageKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.BackgroundKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;

import no.brarafen.sporing.controller.model.payment.PaymentCard;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import o0.R0_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import o0.o_2;
import androidx.compose.runtime.State;
import o0.v1_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.unit.Dp;

import app.ui.scaffold.CollapsingOrnament;
import app.ui.scaffold.ThemedPageScaffoldKt;

import app.ui.texts.BodyTexts;
import app.ui.texts.TextModifier;
import app.ui.texts.TitleTexts;

import app.theme.AppThemeKt;

/**
 * Holds only static members. The private composables and state helpers do the work, and the public
 * methods at the end forward to them so that the nested lambdas can reach them.
 */
public abstract class FenlaVanKt {
    /**
     * Draws three title and body pairs for the card: expiry date, payment type and custom name.
     * All three are read from paymentCard.getValue() during this pass, so paymentCard must hold a
     * non-null PaymentCard here.
     */
    private static final void showCardDetailsContent(final State paymentCard, Composer composer, final int changed) {
        int dirty = changed;
        Composer startRestartGroup = composer.r(-48578879);
        // The low three bits (mask 0xe) belong to paymentCard. When the caller left them clear,
        // Q(paymentCard) fills them: true puts 4 and false puts 2. With changed 0 and Q false,
        // dirty becomes 2.
        if ((changed & 0xe) == 0) {
            dirty = (startRestartGroup.Q(paymentCard) ? 4 : 2) | changed;
        }
        // 0xb keeps bits 0, 1 and 3, and the body is skipped only when that gives exactly 2 and
        // u() is also true. Dirty 2 gives 2, so u() is asked; dirty 4 gives 0, so the details are
        // drawn.
        if ((dirty & 0xb) == 2 && startRestartGroup.u()) {
            startRestartGroup.A();
        } else {
            // Each o_2.U call in this class is matched by o_2.T at the end of the same branch,
            // under the same o_2.I() test. The key -48578879 here is the one passed to r() above.
            if (o_2.I()) {
                o_2.U(-48578879, dirty, -1,
                        "no.brarafen.sporing.controller.ui.fenlaVan.CardDetails (FenlaVan.kt:122)");
            }
            // The 13 given to padding$default is binary 1101, which leaves only bit 1 clear. That
            // is the slot of the one value supplied, Dp.p(24); the three zeros sit in slots whose
            // bits are set.
            TitleTexts.TitleBlack(StringResources_androidKt.b(2131820710, startRestartGroup, 6),
                    TextModifier.padding$default(new TextModifier(), 0.0F, Dp.p(24), 0.0F, 0.0F, 13, null), null,
                    startRestartGroup, 64, 4);
            BodyTexts.BodyBlackText(((PaymentCard) paymentCard.getValue()).getExpiryDateString(), null, null,
                    startRestartGroup, 0, 6);
            String typeTitle = StringResources_androidKt.b(2131820708, startRestartGroup, 6);
            TextModifier typeTitleModifier = new TextModifier();
            // spacing is shared by the second and third titles, so changing it moves both, while
            // the first title keeps its own 24.
            float spacing = 16;
            TitleTexts.TitleBlack(typeTitle,
                    TextModifier.padding$default(typeTitleModifier, 0.0F, Dp.p(spacing), 0.0F, 0.0F, 13, null), null,
                    startRestartGroup, 64, 4);
            // The type name is not stored on the card. It is looked up from the resource id that
            // getType().getPaymentNameRes() returns.
            BodyTexts.BodyBlackText(
                    StringResources_androidKt.b(((PaymentCard) paymentCard.getValue()).getType().getPaymentNameRes(), startRestartGroup, 0),
                    null, null, startRestartGroup, 0, 6);
            TitleTexts.TitleBlack(StringResources_androidKt.b(2131820712, startRestartGroup, 6),
                    TextModifier.padding$default(new TextModifier(), 0.0F, Dp.p(spacing), 0.0F, 0.0F, 13, null), null,
                    startRestartGroup, 64, 4);
            String customName = ((PaymentCard) paymentCard.getValue()).getCustomName();
            // A null custom name shows fixed disabled text from resource 2131820713, so the third
            // line is never left empty.
            if (customName == null) {
                // Each branch sits inside its own e(key) and N() pair with a distinct key,
                // -996112595 or -996112498, so the two outcomes never share a key.
                startRestartGroup.e(-996112595);
                BodyTexts.BodyDisabledTextRes(2131820713, null, null, startRestartGroup, 6, 6);
                startRestartGroup.N();
            } else {
                startRestartGroup.e(-996112498);
                BodyTexts.BodyBlackText(customName, null, null, startRestartGroup, 0, 6);
                startRestartGroup.N();
            }
            if (o_2.I()) {
                o_2.T();
            }
        }
        // x() is called on every path, whether the body was skipped or not. Only a non-null result
        // gets a lambda through a(); when it is null, nothing is registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.x();
        if (endRestartGroup != null) {
            // Recomposes the card details with the same arguments
            final class CardDetailsRestart extends Lambda implements Function2 {
                CardDetailsRestart() {
                    super(2);
                }

                /**
                 * Casts p1 to Composer and p2 to Number before calling the typed invoke, so
                 * arguments of other types end in a ClassCastException. The same holds for every
                 * such class in this method set.
                 */
                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Calls again with the captured paymentCard and with the outer changed, bit 0 set,
                 * passed through F0_2.a. showCardDetails forwards straight back to
                 * showCardDetailsContent.
                 */
                public final void invoke(Composer restartComposer, int restartChanged) {
                    FenlaVanKt.showCardDetails(paymentCard, restartComposer, F0_2.a(changed | 1));
                }
            }
            endRestartGroup.a(new CardDetailsRestart());
        }
    }

    /**
     * Draws two stacked buttons. The primary one is labelled with resource 2131820712, the same
     * resource as the custom-name title, and runs onCustomNameClick; the secondary one is labelled
     * 2131820709 and runs onDeleteClick.
     */
    private static final void showCardOptionButtons(final kotlin.jvm.functions.Function0 onCustomNameClick, final kotlin.jvm.functions.Function0 onDeleteClick,
            Composer composer, final int changed) {
        Composer startRestartGroup = composer.r(-885891772);
        int dirty;
        // onCustomNameClick owns bits 0xe, getting 4 if l() is true or 2 if it is false.
        // onDeleteClick owns 0x70, getting 32 or 16. Slots the caller already set are kept as they
        // came.
        if ((changed & 0xe) == 0) {
            dirty = (startRestartGroup.l(onCustomNameClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int flags = (changed & 0x70) == 0 ? dirty | (startRestartGroup.l(onDeleteClick) ? 32 : 16) : dirty;
        // 0x5b keeps bits 0, 1, 3, 4 and 6, and 18 is 2 | 16, with both slots on their false
        // values. Example: changed 0 with l true, then false, gives flags 4 | 16 = 20, and 20 &
        // 0x5b = 16, so the buttons are drawn.
        if ((flags & 0x5b) == 18 && startRestartGroup.u()) {
            startRestartGroup.A();
        } else {
            if (o_2.I()) {
                o_2.U(-885891772, flags, -1,
                        "no.brarafen.sporing.controller.ui.fenlaVan.CardOptionButtons (FenlaVan.kt:105)");
            }
            // The flags expression moves onCustomNameClick's bits into 0xe000. With flags 20, 20
            // << 12 is 0x14000; masked, that is 0x4000, and or'ed with 0x180 it becomes 0x4180.
            PrimaryButtonsKt.PrimaryButton(StringResources_androidKt.b(2131820712, startRestartGroup, 6), false,
                    PaddingKt.e(0.0F, Dp.p(16), 0.0F, 0.0F, 13, null), null, onCustomNameClick, startRestartGroup,
                    flags << 12 & 0xe000 | 0x180, 10);
            // Here onDeleteClick's bits move from 0x70 to 0x1c00. With flags 20, 20 << 6 is 0x500,
            // which masks to 0x400 and becomes 0x430 with 0x30. The padding value is 8 against the
            // primary button's 16, again with mask 13.
            SecondaryButtons.secondaryButton(StringResources_androidKt.b(2131820709, startRestartGroup, 6),
                    PaddingKt.e(0.0F, Dp.p(8), 0.0F, 0.0F, 13, null), null, onDeleteClick, startRestartGroup,
                    flags << 6 & 0x1c00 | 0x30, 4);
            if (o_2.I()) {
                o_2.T();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.x();
        if (endRestartGroup != null) {
            // Recomposes the option buttons with the same arguments
            final class CardOptionButtonsRestart extends Lambda implements Function2 {
                CardOptionButtonsRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Calls back in through showCardOptions with the arguments in the same order,
                 * onCustomNameClick then onDeleteClick, and the outer changed with bit 0 set,
                 * passed through F0_2.a.
                 */
                public final void invoke(Composer restartComposer, int restartChanged) {
                    FenlaVanKt.showCardOptions(onCustomNameClick, onDeleteClick, restartComposer,
                            F0_2.a(changed | 1));
                }
            }
            endRestartGroup.a(new CardOptionButtonsRestart());
        }
    }

    /**
     * Builds the whole page. isLoading goes only to the scaffold and onBackPressed only to the
     * ornament. onSetCustomName reaches the custom-name dialog and onDeleteCard the delete dialog.
     * paymentCard must hold a non-null PaymentCard whenever the content runs.
     */
    public static final void FenlaVan(final State paymentCard, final boolean isLoading,
            final kotlin.jvm.functions.Function0 onBackPressed, final kotlin.jvm.functions.Function1 onSetCustomName, final kotlin.jvm.functions.Function0 onDeleteCard, Composer composer,
            final int changed) {
        int dirty = changed;
        Composer startRestartGroup = composer.r(-893874646);
        // There are five 3-bit slots, one per parameter in order: 0xe, 0x70, 0x380, 0x1c00 and
        // 0xe000. A slot the caller left clear is filled from its check: true gives 4, 32, 256,
        // 2048 or 16384, and false gives 2, 16, 128, 1024 or 8192.
        if ((changed & 0xe) == 0) {
            dirty = (startRestartGroup.Q(paymentCard) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= startRestartGroup.c(isLoading) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= startRestartGroup.l(onBackPressed) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= startRestartGroup.l(onSetCustomName) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= startRestartGroup.l(onDeleteCard) ? 16384 : 8192;
        }
        Composer composer2;
        // 9362 is 2 + 16 + 128 + 1024 + 8192, with every slot on its false value. If paymentCard's
        // check alone were true, dirty would be 9364, and 9364 & 0xb6db gives 9360, which is not
        // 9362, so the page is built.
        if ((0xb6db & dirty) == 9362 && startRestartGroup.u()) {
            startRestartGroup.A();
            // composer2 names the same composer on both paths, so the registration after the if
            // can use a single variable.
            composer2 = startRestartGroup;
        } else {
            if (o_2.I()) {
                o_2.U(-893874646, dirty, -1,
                        "no.brarafen.sporing.controller.ui.fenlaVan.FenlaVan (FenlaVan.kt:60)");
            }
            // Both flags come from RememberSaveableKt.c with an empty input array and a factory
            // that yields a state holding Boolean.FALSE. By the calls below, showOptionsState
            // controls the delete dialog and showDeleteState the custom-name dialog.
            final MutableState showOptionsState = (MutableState) RememberSaveableKt.c(new Object[0], null, null, ShowOptionsStateFactory.INSTANCE,
                    startRestartGroup, 3080, 6);
            final MutableState showDeleteState = (MutableState) RememberSaveableKt.c(new Object[0], null, null, ShowDeleteStateFactory.INSTANCE,
                    startRestartGroup, 3080, 6);
            // Page content: dialogs, the card with its details and the option buttons
            final class Content extends Lambda implements Function2 {
                Content() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Runs as the scaffold's content, with the same 0xb skip test as the card details
                 * applied to contentChanged. Order: the delete dialog, the custom-name dialog,
                 * then an outer column holding a details column above a buttons column.
                 */
                public final void invoke(Composer contentComposer, int contentChanged) {
                    if ((contentChanged & 0xb) == 2 && contentComposer.u()) {
                        contentComposer.A();
                    } else {
                        if (o_2.I()) {
                            o_2.U(1372552575, contentChanged, -1,
                                    "no.brarafen.sporing.controller.ui.fenlaVan.FenlaVan.<anonymous> (FenlaVan.kt:70)");
                        }
                        // showOptions is the visible flag for AskDeletePaymentCardDialog. That
                        // dialog also gets the caller's onDeleteCard and a HideOptionsAction that
                        // sets showOptionsState back to false.
                        boolean showOptions = FenlaVanKt.getShowOptionsState(showOptionsState);
                        kotlin.jvm.functions.Function0 onDelete = onDeleteCard;
                        contentComposer.e(1364121430);
                        boolean optionsStateChanged = contentComposer.Q(showOptionsState);
                        MutableState optionsStateRef = showOptionsState;
                        Object hideOptions = contentComposer.g();
                        // The hide action is rebuilt only when the check on the state object is
                        // true or the stored slot equals Composer.a.a(). Otherwise the stored instance
                        // is handed to the dialog again.
                        if (optionsStateChanged || hideOptions == Composer.a.a()) {
                            hideOptions = new HideOptionsAction(optionsStateRef);
                            contentComposer.I(hideOptions);
                        }
                        kotlin.jvm.functions.Function0 onDismissOptions = (kotlin.jvm.functions.Function0) hideOptions;
                        contentComposer.N();
                        AskDeletePaymentCardDialogKt.AskDeletePaymentCardDialog(showOptions, onDelete, onDismissOptions, contentComposer, 0);
                        // showDelete is the visible flag for PaymentCardCustomNameDialog. That
                        // dialog also gets the current card, onSetCustomName and a
                        // HideDeleteAction on showDeleteState.
                        boolean showDelete = FenlaVanKt.getShowDeleteState(showDeleteState);
                        PaymentCard card = (PaymentCard) paymentCard.getValue();
                        kotlin.jvm.functions.Function1 onSetName = onSetCustomName;
                        contentComposer.e(1364121663);
                        boolean deleteStateChanged = contentComposer.Q(showDeleteState);
                        MutableState deleteStateRef = showDeleteState;
                        Object hideDelete = contentComposer.g();
                        // HideDeleteAction is cached the same way as the options action above,
                        // inside its own bracket with key 1364121663.
                        if (deleteStateChanged || hideDelete == Composer.a.a()) {
                            hideDelete = new HideDeleteAction(deleteStateRef);
                            contentComposer.I(hideDelete);
                        }
                        kotlin.jvm.functions.Function0 onDismissDelete = (kotlin.jvm.functions.Function0) hideDelete;
                        contentComposer.N();
                        PaymentCardCustomNameDialogKt.PaymentCardCustomNameDialog(showDelete, card, onSetName, onDismissDelete,
                                contentComposer, 64);
                        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.a_5;
                        // padding, 16, is reused by the outer, details and buttons columns. In
                        // this PaddingKt.k call mask 1 leaves bit 1 clear, so only the second
                        // value is supplied. The later calls use mask 2 and supply the first value
                        // instead.
                        float padding = 16;
                        androidx.compose.ui.Modifier outerModifier = PaddingKt.k(modifierCompanion, 0.0F, Dp.p(padding), 1, null);
                        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.a;
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical outerArrangement = arrangement.d();
                        State cardState = paymentCard;
                        MutableState deleteStateForButtons = showDeleteState;
                        MutableState optionsStateForButtons = showOptionsState;
                        // The outer column opens with e(-483455358), e(-1323940314), t() and,
                        // after the content call, e(2058660585). The final N(), O(), N(), N() of
                        // this lambda close them in reverse, and the details and buttons columns
                        // nest the same pattern inside.
                        contentComposer.e(-483455358);
                        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.a;
                        // The outer column uses arrangement d(), while the details and buttons
                        // columns use f().
                        MeasurePolicy outerPolicy = ColumnKt.a(outerArrangement, alignment.k(), contentComposer, 6);
                        contentComposer.e(-1323940314);
                        int outerHash = o0.i_2.a(contentComposer, 0);
                        CompositionLocalMap outerLocals = contentComposer.F();
                        ComposeUiNode.Companion node = ComposeUiNode.a0;
                        kotlin.jvm.functions.Function0 outerFactory = node.a();
                        kotlin.jvm.functions.Function3 outerContent = LayoutKt.b(outerModifier);
                        // This check, the n() choice between B(factory) and H(), the two v1_2.b
                        // writes and the hash update form one fixed sequence. Every layout block
                        // in this class repeats it in the same order.
                        if (!(contentComposer.v() instanceof Applier)) {
                            o0.i_2.c();
                        }
                        contentComposer.t();
                        if (contentComposer.n()) {
                            contentComposer.B(outerFactory);
                        } else {
                            contentComposer.H();
                        }
                        Composer outerUpdater = v1_2.a(contentComposer);
                        v1_2.b(outerUpdater, outerPolicy, node.c());
                        v1_2.b(outerUpdater, outerLocals, node.e());
                        Function2 outerSetHash = node.b();
                        // The hash is written only when n() is true or the stored g() value
                        // differs from outerHash. Intrinsics.areEqual compares them after boxing,
                        // and an equal stored hash skips both I() and z().
                        if (outerUpdater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(outerUpdater.g(), outerHash)) {
                            outerUpdater.I(outerHash);
                            outerUpdater.z(outerHash, outerSetHash);
                        }
                        outerContent.invoke(R0_2.a(R0_2.b(contentComposer)), contentComposer, 0);
                        contentComposer.e(2058660585);
                        // The details modifier starts from ColumnScopeInstance.a.a with 1.0F and
                        // true. It then adds the scrollbar extension with mask 1, leaving its 0L
                        // argument to its default, and padding with mask 2, so only the first
                        // value is supplied.
                        androidx.compose.ui.Modifier detailsModifier = PaddingKt.k(
                                ScrollbarModifierExtensionsKt.verticalScrollBarWithColor$default(
                                        ColumnScopeInstance.a.a(modifierCompanion, 1.0F, true), 0L, 1, null),
                                Dp.p(padding), 0.0F, 2, null);
                        contentComposer.e(-483455358);
                        MeasurePolicy detailsPolicy = ColumnKt.a(arrangement.f(), alignment.k(), contentComposer, 0);
                        contentComposer.e(-1323940314);
                        int detailsHash = o0.i_2.a(contentComposer, 0);
                        CompositionLocalMap detailsLocals = contentComposer.F();
                        kotlin.jvm.functions.Function0 detailsFactory = node.a();
                        kotlin.jvm.functions.Function3 detailsContent = LayoutKt.b(detailsModifier);
                        if (!(contentComposer.v() instanceof Applier)) {
                            o0.i_2.c();
                        }
                        contentComposer.t();
                        if (contentComposer.n()) {
                            contentComposer.B(detailsFactory);
                        } else {
                            contentComposer.H();
                        }
                        Composer detailsUpdater = v1_2.a(contentComposer);
                        v1_2.b(detailsUpdater, detailsPolicy, node.c());
                        v1_2.b(detailsUpdater, detailsLocals, node.e());
                        Function2 detailsSetHash = node.b();
                        if (detailsUpdater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(detailsUpdater.g(), detailsHash)) {
                            detailsUpdater.I(detailsHash);
                            detailsUpdater.z(detailsHash, detailsSetHash);
                        }
                        detailsContent.invoke(R0_2.a(R0_2.b(contentComposer)), contentComposer, 0);
                        contentComposer.e(2058660585);
                        // The card face comes first, then the details; both read the same
                        // cardState through the public wrappers.
                        FenlaVanKt.showVisualizedCardContent(cardState, contentComposer, 0);
                        FenlaVanKt.showCardDetails(cardState, contentComposer, 0);
                        // Closes the four openings of the details column in reverse. Each N()
                        // pairs with an e(key) and the O() pairs with t().
                        contentComposer.N();
                        contentComposer.O();
                        contentComposer.N();
                        contentComposer.N();
                        // The buttons column takes padding with mask 2, like the details column,
                        // but has no scrollbar.
                        androidx.compose.ui.Modifier buttonsModifier = PaddingKt.k(modifierCompanion, Dp.p(padding), 0.0F, 2, null);
                        contentComposer.e(-483455358);
                        MeasurePolicy buttonsPolicy = ColumnKt.a(arrangement.f(), alignment.k(), contentComposer, 0);
                        contentComposer.e(-1323940314);
                        int buttonsHash = o0.i_2.a(contentComposer, 0);
                        CompositionLocalMap buttonsLocals = contentComposer.F();
                        kotlin.jvm.functions.Function0 buttonsFactory = node.a();
                        kotlin.jvm.functions.Function3 buttonsContent = LayoutKt.b(buttonsModifier);
                        if (!(contentComposer.v() instanceof Applier)) {
                            o0.i_2.c();
                        }
                        contentComposer.t();
                        if (contentComposer.n()) {
                            contentComposer.B(buttonsFactory);
                        } else {
                            contentComposer.H();
                        }
                        Composer buttonsUpdater = v1_2.a(contentComposer);
                        v1_2.b(buttonsUpdater, buttonsPolicy, node.c());
                        v1_2.b(buttonsUpdater, buttonsLocals, node.e());
                        Function2 buttonsSetHash = node.b();
                        if (buttonsUpdater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(buttonsUpdater.g(), buttonsHash)) {
                            buttonsUpdater.I(buttonsHash);
                            buttonsUpdater.z(buttonsHash, buttonsSetHash);
                        }
                        buttonsContent.invoke(R0_2.a(R0_2.b(contentComposer)), contentComposer, 0);
                        contentComposer.e(2058660585);
                        // ShowDeleteAction and, below, ShowOptionsAction are cached with the same
                        // rebuild rule as the hide actions, under keys 7940245 and 7940322.
                        contentComposer.e(7940245);
                        boolean deleteButtonStateChanged = contentComposer.Q(deleteStateForButtons);
                        Object showDeleteAction = contentComposer.g();
                        if (deleteButtonStateChanged || showDeleteAction == Composer.a.a()) {
                            showDeleteAction = new ShowDeleteAction(deleteStateForButtons);
                            contentComposer.I(showDeleteAction);
                        }
                        kotlin.jvm.functions.Function0 onShowDelete = (kotlin.jvm.functions.Function0) showDeleteAction;
                        contentComposer.N();
                        contentComposer.e(7940322);
                        boolean optionsButtonStateChanged = contentComposer.Q(optionsStateForButtons);
                        Object showOptionsAction = contentComposer.g();
                        if (optionsButtonStateChanged || showOptionsAction == Composer.a.a()) {
                            showOptionsAction = new ShowOptionsAction(optionsStateForButtons);
                            contentComposer.I(showOptionsAction);
                        }
                        kotlin.jvm.functions.Function0 onShowOptions = (kotlin.jvm.functions.Function0) showOptionsAction;
                        contentComposer.N();
                        // The first callback becomes the primary button's click and the second the
                        // secondary button's. So the primary button sets showDeleteState, opening
                        // the custom-name dialog, and the secondary sets showOptionsState, opening
                        // the delete dialog.
                        FenlaVanKt.showCardOptions(onShowDelete, onShowOptions, contentComposer, 0);
                        // Closes the buttons column's four openings and then the outer column's
                        // four, each in reverse order. Adding or removing one side of a pair
                        // breaks the nesting for everything after it.
                        contentComposer.N();
                        contentComposer.O();
                        contentComposer.N();
                        contentComposer.N();
                        contentComposer.N();
                        contentComposer.O();
                        contentComposer.N();
                        contentComposer.N();
                        if (o_2.I()) {
                            o_2.T();
                        }
                    }
                }
            }
            composer2 = startRestartGroup;
            // The ornament is built from resource 2131820714, onBackPressed and
            // CollapsingMode.DYNAMIC. Content is wrapped by ComposableLambdaKt.b under key
            // 1372552575, the same key Content passes to o_2.U.
            ThemedPageScaffoldKt.ThemedPageScaffold(
                    new CollapsingOrnament(StringResources_androidKt.b(2131820714, startRestartGroup, 6), onBackPressed, app.ui.collapsing.CollapsingMode.DYNAMIC, null),
                    null, false, isLoading, null, false, null, null,
                    ComposableLambdaKt.b(composer2, 1372552575, true, new Content()), composer2,
                    dirty << 6 & 0x1c00 | 0x6000000, 246);
            if (o_2.I()) {
                o_2.T();
            }
        }
        ScopeUpdateScope endRestartGroup = composer2.x();
        if (endRestartGroup != null) {
            // Recomposes the page with the same arguments
            final class FenlaVanRestart extends Lambda implements Function2 {
                FenlaVanRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Calls FenlaVan again with all five captured arguments and the outer changed with
                 * bit 0 set. The two flag states are not passed; FenlaVan obtains them again
                 * inside.
                 */
                public final void invoke(Composer restartComposer, int restartChanged) {
                    FenlaVanKt.FenlaVan(paymentCard, isLoading, onBackPressed, onSetCustomName,
                            onDeleteCard, restartComposer, F0_2.a(changed | 1));
                }
            }
            endRestartGroup.a(new FenlaVanRestart());
        }
    }

    /**
     * Unboxes the Boolean held by the state. A null or non-Boolean value would fail the cast or
     * the unboxing, and the factories start each state at Boolean.FALSE.
     */
    private static final boolean getShowOptions(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    /**
     * Stores a boxed Boolean, which keeps the value type that the getters cast back.
     */
    private static final void setShowOptions(MutableState mutableState, boolean z) {
        mutableState.setValue(Boolean.valueOf(z));
    }

    /**
     * The same read as getShowOptions, applied to showDeleteState.
     */
    private static final boolean getShowDelete(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    private static final void setShowDelete(MutableState mutableState, boolean z) {
        mutableState.setValue(Boolean.valueOf(z));
    }

    /**
     * Draws the card face: a row holding a column, with a title from resource 2131820707 and the
     * masked number, followed by the card type icon when one exists. The whole face is passed as a
     * lambda to AppThemeKt.ForceLightTheme, so the colours and shape read inside come from the
     * theme that call supplies.
     */
    private static final void showVisualizedCard(final State paymentCard, Composer composer, final int changed) {
        Composer startRestartGroup = composer.r(-2057489801);
        int dirty;
        // Uses the same single-slot check as showCardDetailsContent, with 4 or 2 for paymentCard.
        if ((changed & 0xe) == 0) {
            dirty = (startRestartGroup.Q(paymentCard) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 0xb) == 2 && startRestartGroup.u()) {
            startRestartGroup.A();
        } else {
            if (o_2.I()) {
                o_2.U(-2057489801, dirty, -1,
                        "no.brarafen.sporing.controller.ui.fenlaVan.VisualizedCard (FenlaVan.kt:151)");
            }
            // Card face: gradient background with the masked number and the card type icon
            final class VisualizedCardContent extends Lambda implements Function2 {
                VisualizedCardContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer cardComposer, int cardChanged) {
                    if ((cardChanged & 0xb) == 2 && cardComposer.u()) {
                        cardComposer.A();
                    } else {
                        if (o_2.I()) {
                            o_2.U(-1686205206, cardChanged, -1,
                                    "no.brarafen.sporing.controller.ui.fenlaVan.VisualizedCard.<anonymous> (FenlaVan.kt:153)");
                        }
                        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.a;
                        androidx.compose.ui.Alignment.Vertical rowAlignment = alignment.a();
                        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.a;
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = arrangement.d();
                        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.a_5;
                        // 192 goes to SizeKt.i, and SizeKt.h follows with mask 1, so h's first
                        // value is left to its default.
                        androidx.compose.ui.Modifier cardSize = SizeKt.h(SizeKt.i(modifierCompanion, Dp.p(192)), 0.0F, 1, null);
                        // gradientColors holds two theme colours: index 0 from J() and index 1
                        // from r() of materialTheme.a(...). The corner shape comes from c() of
                        // materialTheme.b(...).
                        Color[] gradientColors = new Color[2];
                        MaterialTheme materialTheme = MaterialTheme.a;
                        int themeChanged = MaterialTheme.b;
                        androidx.compose.foundation.shape.CornerBasedShape shape = materialTheme.b(cardComposer, themeChanged).c();
                        Brush.Companion brushCompanion = Brush.b;
                        gradientColors[0] = Color.g(materialTheme.a(cardComposer, themeChanged).J());
                        gradientColors[1] = Color.g(materialTheme.a(cardComposer, themeChanged).r());
                        // The gradient runs from Offset(0, 0) to Offset(+infinity, +infinity),
                        // which Compose reads as the far corner of the drawn area, so it spans the
                        // background at any size. The final padding around the row is 16.
                        androidx.compose.ui.Modifier cardModifier = PaddingKt.i(BackgroundKt.b(cardSize,
                                Brush.Companion.c(brushCompanion, kotlin.collections.CollectionsKt.listOf(gradientColors), OffsetKt.Offset(0.0F, 0.0F),
                                OffsetKt.Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY), 0, 8, null), shape, 0.0F, 4,
                                null), Dp.p(16));
                        State cardState = paymentCard;
                        cardComposer.e(693286680);
                        // The row's measure policy takes rowArrangement from d() and rowAlignment
                        // from a(), with 54 as its changed value.
                        MeasurePolicy rowPolicy = RowKt.a(rowArrangement, rowAlignment, cardComposer, 54);
                        cardComposer.e(-1323940314);
                        int rowHash = o0.i_2.a(cardComposer, 0);
                        CompositionLocalMap rowLocals = cardComposer.F();
                        ComposeUiNode.Companion node = ComposeUiNode.a0;
                        kotlin.jvm.functions.Function0 rowFactory = node.a();
                        kotlin.jvm.functions.Function3 rowContent = LayoutKt.b(cardModifier);
                        if (!(cardComposer.v() instanceof Applier)) {
                            o0.i_2.c();
                        }
                        cardComposer.t();
                        if (cardComposer.n()) {
                            cardComposer.B(rowFactory);
                        } else {
                            cardComposer.H();
                        }
                        Composer rowUpdater = v1_2.a(cardComposer);
                        v1_2.b(rowUpdater, rowPolicy, node.c());
                        v1_2.b(rowUpdater, rowLocals, node.e());
                        Function2 rowSetHash = node.b();
                        if (rowUpdater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.g(), rowHash)) {
                            rowUpdater.I(rowHash);
                            rowUpdater.z(rowHash, rowSetHash);
                        }
                        rowContent.invoke(R0_2.a(R0_2.b(cardComposer)), cardComposer, 0);
                        cardComposer.e(2058660585);
                        RowScopeInstance rowScope = RowScopeInstance.a;
                        cardComposer.e(-483455358);
                        MeasurePolicy columnPolicy = ColumnKt.a(arrangement.f(), alignment.k(), cardComposer, 0);
                        cardComposer.e(-1323940314);
                        int columnHash = o0.i_2.a(cardComposer, 0);
                        CompositionLocalMap columnLocals = cardComposer.F();
                        kotlin.jvm.functions.Function0 columnFactory = node.a();
                        // The inner column has no modifier of its own, only the bare companion.
                        kotlin.jvm.functions.Function3 columnContent = LayoutKt.b(modifierCompanion);
                        if (!(cardComposer.v() instanceof Applier)) {
                            o0.i_2.c();
                        }
                        cardComposer.t();
                        if (cardComposer.n()) {
                            cardComposer.B(columnFactory);
                        } else {
                            cardComposer.H();
                        }
                        Composer columnUpdater = v1_2.a(cardComposer);
                        v1_2.b(columnUpdater, columnPolicy, node.c());
                        v1_2.b(columnUpdater, columnLocals, node.e());
                        Function2 columnSetHash = node.b();
                        if (columnUpdater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.g(), columnHash)) {
                            columnUpdater.I(columnHash);
                            columnUpdater.z(columnHash, columnSetHash);
                        }
                        columnContent.invoke(R0_2.a(R0_2.b(cardComposer)), cardComposer, 0);
                        cardComposer.e(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                        TitleTexts.Title(StringResources_androidKt.b(2131820707, cardComposer, 6), null, null, cardComposer, 0, 6);
                        // The text is a fixed prefix string followed by
                        // getLastFourDigitInCardNumber(); only those four digits are read from the
                        // card here.
                        TitleTexts.Title("\u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 "
                                + ((PaymentCard) cardState.getValue()).getLastFourDigitInCardNumber(), null, null,
                                cardComposer, 0, 6);
                        cardComposer.N();
                        cardComposer.O();
                        cardComposer.N();
                        cardComposer.N();
                        // getIcPlainRes() may return null, and then no image is drawn. The
                        // e(821044849) and N() bracket sits outside the if, so both cases produce
                        // the same bracket.
                        Number icPlainRes = ((PaymentCard) cardState.getValue()).getType().getIcPlainRes();
                        cardComposer.e(821044849);
                        if (icPlainRes != null) {
                            // The painter comes from the non-null resource id, and the description
                            // text is the card type's name().
                            ImageKt.a(PainterResources_androidKt.d(icPlainRes.intValue(), cardComposer, 0),
                                    ((PaymentCard) cardState.getValue()).getType().name(), null, null, null, 0.0F,
                                    null, cardComposer, 8, 124);
                        }
                        cardComposer.N();
                        cardComposer.N();
                        cardComposer.O();
                        cardComposer.N();
                        cardComposer.N();
                        if (o_2.I()) {
                            o_2.T();
                        }
                    }
                }
            }
            // The key -1686205206 given to ComposableLambdaKt.b is the same key that
            // VisualizedCardContent passes to o_2.U.
            AppThemeKt.ForceLightTheme(ComposableLambdaKt.b(startRestartGroup, -1686205206, true, new VisualizedCardContent()),
                    startRestartGroup, 6);
            if (o_2.I()) {
                o_2.T();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.x();
        if (endRestartGroup != null) {
            // Recomposes the visualized card with the same arguments
            final class VisualizedCardRestart extends Lambda implements Function2 {
                VisualizedCardRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Calls back in through showVisualizedCardContent, which forwards to
                 * showVisualizedCard, with the outer changed bit 0 set via F0_2.a.
                 */
                public final void invoke(Composer restartComposer, int restartChanged) {
                    FenlaVanKt.showVisualizedCardContent(paymentCard, restartComposer, F0_2.a(changed | 1));
                }
            }
            endRestartGroup.a(new VisualizedCardRestart());
        }
    }

    /**
     * The public entry points forward straight to the private composables above. The nested
     * lambdas and the action classes call through these names.
     */
    public static final void showCardDetails(State state, Composer composer, int changed) {
        showCardDetailsContent(state, composer, changed);
    }

    public static final void showCardOptions(kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, Composer composer, int changed) {
        showCardOptionButtons(function0, function02, composer, changed);
    }

    /**
     * These accessors let the action classes and Content read and write the two flags without
     * touching MutableState values directly.
     */
    public static final boolean getShowOptionsState(MutableState mutableState) {
        return getShowOptions(mutableState);
    }

    public static final void setShowOptionsState(MutableState mutableState, boolean z) {
        setShowOptions(mutableState, z);
    }

    public static final boolean getShowDeleteState(MutableState mutableState) {
        return getShowDelete(mutableState);
    }

    public static final void setShowDeleteState(MutableState mutableState, boolean z) {
        setShowDelete(mutableState, z);
    }

    public static final void showVisualizedCardContent(State state, Composer composer, int changed) {
        showVisualizedCard(state, composer, changed);
    }
}
