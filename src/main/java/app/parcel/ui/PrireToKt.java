/*
 * Builds the parcel details page as a composable tree. PrireTo checks its non-null arguments, then
 * hands them to ThemedPageScaffold with an ornament colour from PrireToColor and a body from
 * PrireToScaffoldContent. That body declares the bottom sheets first, then the header, then a
 * scrolling, background-coloured column that holds the parcel header and the PrireToContent card
 * list. Header option picks pass through OptionSelectedHandler to the DalraBexUi object, and logo
 * sources pass to LogoSourceHandler for branding events. PrireToUpdateScope stores every argument
 * and calls PrireTo again with them when the registered restart lambda runs.
 */
package app.parcel.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.analytics.AnalyticsTracker;
import app.analytics.BrandingTracker;
import app.bottomsheet.BottomSheet;
import app.bottomsheet.BottomSheetState;
import app.brand.BrandingCardKt;
import app.deliverydate.GlowChangeDeliveryDateKt;
import app.deliverydate.GlowDoorbellCardKt;
import app.discountcard.CardCallbacks;
import app.parcel.ui2.PrimaryInfoCardKt;
import app.prireto.elements.CriticalInfoCardKt;
import app.prireto.elements.DiscountCodeCardKt;
import app.prireto.elements.FossilFreeTransportViewKt;
import app.prireto.elements.PrireToCardKt;
import app.prireto.elements.ParcelDimensionsCard;
import app.prireto.elements.ParcelEventsCardKt;
import app.prireto.elements.ParcelOptionCardKt;
import app.prireto.elements.SharedParcelCardKt;
import app.prireto.elements.StatusCardKt;
import app.payment.ui.PaymentCompletedEventHandler;
import app.parcel.ui.PrireToEventHandler;
import app.quabera.BaseViewModel;
import app.ui.holders.LogoSource;
import app.ui.parcel.ErrorState;
import app.ui.prireto.PrireToHeader;
import app.ui.prireto.PrireToParcelHeaderKt;
import app.ui.pickuppoint.PrireToPaymentCompletedBottomSheetKt;
import app.ui.scaffold.SolidColorOrnament;
import app.ui.scaffold.ThemedPageScaffoldKt;
import controller.extensions.ScrollbarModifierExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import no.brarafen.sporing.controller.model.homeDelivery.HomeDeliveryOrderedData;
import no.brarafen.sporing.controller.model.parcel.UserCustomizableParcelOption;
import no.brarafen.sporing.controller.model.send.ParcelJustPurchased;

import dalraBex.DeliveryInstructionsProvidedBottomSheetKt;
import dalraBex.DalraBexUi;
import dalraBex.ShipmentCancelledMessageBottomSheetKt;

public abstract class PrireToKt {

    /**
     * Of the three flag words, this body reads $changed for the scaffold flags and the trace call,
     * $changed1 only for the trace call, and $changed2 only to store it in the restart lambda.
     */
    public static final void PrireTo(PrireToData prireToData, boolean showProgress, BaseViewModel snackbarArranger, BottomSheetState paymentCompletedBottomSheetState, HomeDeliveryOrderedData homeDeliveryOrderedData, BottomSheetState deliveryInstructionsProvidedBottomSheetState, PaymentCompletedEventHandler paymentCompletedEventHandler, Function0 onConfirmRemovePickUpAccessFromSharedParcel, BottomSheetState glowChangeDeliveryDateBottomSheetState, Function2 onDeliveryDateChange, Function1 saveDoorBellClicked, Function0 onShowInArClick, PrireToEventHandler primaryInfoCardEventHandler, Function0 onBackPressed, ErrorState failedTask, DalraBexUi userCustomizableDalraBexUI, Function1 onStatusCardClicked, ParcelJustPurchased parcelJustPurchased, CardCallbacks discountCodeCardHandler, BottomSheetState shipmentCancelledMessageBottomSheetState, Function1 onParcelOptionClicked, Function1 onCriticalInfoClicked, Function1 onOpenBrandLink, Composer composer, int $changed, int $changed1, int $changed2) {
        // Twenty arguments are checked here. homeDeliveryOrderedData and parcelJustPurchased are
        // not, so either may be null and is passed on as is to the payment-completed bottom sheet;
        // showProgress is a primitive and needs no check.
        Intrinsics.checkNotNullParameter(prireToData, "prireToData");
        Intrinsics.checkNotNullParameter(snackbarArranger, "snackbarArranger");
        Intrinsics.checkNotNullParameter(paymentCompletedBottomSheetState, "paymentCompletedBottomSheetState");
        Intrinsics.checkNotNullParameter(deliveryInstructionsProvidedBottomSheetState, "deliveryInstructionsProvidedBottomSheetState");
        Intrinsics.checkNotNullParameter(paymentCompletedEventHandler, "paymentCompletedEventHandler");
        Intrinsics.checkNotNullParameter(onConfirmRemovePickUpAccessFromSharedParcel, "onConfirmRemovePickUpAccessFromSharedParcel");
        Intrinsics.checkNotNullParameter(glowChangeDeliveryDateBottomSheetState, "glowChangeDeliveryDateBottomSheetState");
        Intrinsics.checkNotNullParameter(onDeliveryDateChange, "onDeliveryDateChange");
        Intrinsics.checkNotNullParameter(saveDoorBellClicked, "saveDoorBellClicked");
        Intrinsics.checkNotNullParameter(onShowInArClick, "onShowInArClick");
        Intrinsics.checkNotNullParameter(primaryInfoCardEventHandler, "primaryInfoCardEventHandler");
        Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        Intrinsics.checkNotNullParameter(failedTask, "failedTask");
        Intrinsics.checkNotNullParameter(userCustomizableDalraBexUI, "userCustomizableDalraBexUI");
        Intrinsics.checkNotNullParameter(onStatusCardClicked, "onStatusCardClicked");
        Intrinsics.checkNotNullParameter(discountCodeCardHandler, "discountCodeCardHandler");
        Intrinsics.checkNotNullParameter(shipmentCancelledMessageBottomSheetState, "shipmentCancelledMessageBottomSheetState");
        Intrinsics.checkNotNullParameter(onParcelOptionClicked, "onParcelOptionClicked");
        Intrinsics.checkNotNullParameter(onCriticalInfoClicked, "onCriticalInfoClicked");
        Intrinsics.checkNotNullParameter(onOpenBrandLink, "onOpenBrandLink");
        // The key -1270991525 passed to composer.r repeats in the ComposerKt.U call below. Every
        // later call uses startedComposer, including the x() call that registers the restart
        // lambda.
        Composer startedComposer = composer.r(-1270991525);
        if (ComposerKt.I()) {
            ComposerKt.U(-1270991525, $changed, $changed1, "no.brarafen.sporing.controller.ui.prireTo.PrireTo (PrireTo.kt:122)");
        }
        // The changed flags of showProgress and snackbarArranger are shifted to the scaffold's parameter slots
        ThemedPageScaffoldKt.ThemedPageScaffold(new SolidColorOrnament(PrireToColor.INSTANCE), failedTask, false, showProgress, null, false, snackbarArranger, null, ComposableLambdaKt.b(startedComposer, 1767857392, true, new PrireToScaffoldContent(prireToData, paymentCompletedBottomSheetState, homeDeliveryOrderedData, deliveryInstructionsProvidedBottomSheetState, paymentCompletedEventHandler, onConfirmRemovePickUpAccessFromSharedParcel, glowChangeDeliveryDateBottomSheetState, onDeliveryDateChange, saveDoorBellClicked, onShowInArClick, primaryInfoCardEventHandler, onBackPressed, userCustomizableDalraBexUI, onStatusCardClicked, parcelJustPurchased, discountCodeCardHandler, shipmentCancelledMessageBottomSheetState, onParcelOptionClicked, onCriticalInfoClicked, onOpenBrandLink)), startedComposer, $changed << 6 & 0x1c00 | 0x6000040 | $changed << 12 & 0x380000, 180);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        // A restart scope is registered only when one is returned. It holds a
        // PrireToUpdateScope with every argument, so the page can be run again with the same
        // inputs.
        ScopeUpdateScope updateScope = startedComposer.x();
        if (updateScope != null) {
            // The flag words are stored unchanged; PrireToUpdateScope adjusts only $changed when
            // it runs.
            updateScope.a(new PrireToUpdateScope(prireToData, showProgress, snackbarArranger, paymentCompletedBottomSheetState, homeDeliveryOrderedData, deliveryInstructionsProvidedBottomSheetState, paymentCompletedEventHandler, onConfirmRemovePickUpAccessFromSharedParcel, glowChangeDeliveryDateBottomSheetState, onDeliveryDateChange, saveDoorBellClicked, onShowInArClick, primaryInfoCardEventHandler, onBackPressed, failedTask, userCustomizableDalraBexUI, onStatusCardClicked, parcelJustPurchased, discountCodeCardHandler, shipmentCancelledMessageBottomSheetState, onParcelOptionClicked, onCriticalInfoClicked, onOpenBrandLink, $changed, $changed1, $changed2));
        }
    }

    /**
     * Scaffold body. It keeps twenty of the twenty-three PrireTo arguments and leaves out
     * showProgress, snackbarArranger and failedTask, which go to ThemedPageScaffold directly. A
     * new instance is made on each PrireTo call.
     */
    static final class PrireToScaffoldContent extends Lambda implements Function2 {
        PrireToData prireToData;
        BottomSheetState paymentCompletedBottomSheetState;
        HomeDeliveryOrderedData homeDeliveryOrderedData;
        BottomSheetState deliveryInstructionsProvidedBottomSheetState;
        PaymentCompletedEventHandler paymentCompletedEventHandler;
        Function0 onConfirmRemovePickUpAccessFromSharedParcel;
        BottomSheetState glowChangeDeliveryDateBottomSheetState;
        Function2 onDeliveryDateChange;
        Function1 saveDoorBellClicked;
        Function0 onShowInArClick;
        PrireToEventHandler primaryInfoCardEventHandler;
        Function0 onBackPressed;
        DalraBexUi userCustomizableDalraBexUI;
        Function1 onStatusCardClicked;
        ParcelJustPurchased parcelJustPurchased;
        CardCallbacks discountCodeCardHandler;
        BottomSheetState shipmentCancelledMessageBottomSheetState;
        Function1 onParcelOptionClicked;
        Function1 onCriticalInfoClicked;
        Function1 onOpenBrandLink;

        PrireToScaffoldContent(PrireToData prireToData, BottomSheetState paymentCompletedBottomSheetState, HomeDeliveryOrderedData homeDeliveryOrderedData, BottomSheetState deliveryInstructionsProvidedBottomSheetState, PaymentCompletedEventHandler paymentCompletedEventHandler, Function0 onConfirmRemovePickUpAccessFromSharedParcel, BottomSheetState glowChangeDeliveryDateBottomSheetState, Function2 onDeliveryDateChange, Function1 saveDoorBellClicked, Function0 onShowInArClick, PrireToEventHandler primaryInfoCardEventHandler, Function0 onBackPressed, DalraBexUi userCustomizableDalraBexUI, Function1 onStatusCardClicked, ParcelJustPurchased parcelJustPurchased, CardCallbacks discountCodeCardHandler, BottomSheetState shipmentCancelledMessageBottomSheetState, Function1 onParcelOptionClicked, Function1 onCriticalInfoClicked, Function1 onOpenBrandLink) {
            super(2);
            this.prireToData = prireToData;
            this.paymentCompletedBottomSheetState = paymentCompletedBottomSheetState;
            this.homeDeliveryOrderedData = homeDeliveryOrderedData;
            this.deliveryInstructionsProvidedBottomSheetState = deliveryInstructionsProvidedBottomSheetState;
            this.paymentCompletedEventHandler = paymentCompletedEventHandler;
            this.onConfirmRemovePickUpAccessFromSharedParcel = onConfirmRemovePickUpAccessFromSharedParcel;
            this.glowChangeDeliveryDateBottomSheetState = glowChangeDeliveryDateBottomSheetState;
            this.onDeliveryDateChange = onDeliveryDateChange;
            this.saveDoorBellClicked = saveDoorBellClicked;
            this.onShowInArClick = onShowInArClick;
            this.primaryInfoCardEventHandler = primaryInfoCardEventHandler;
            this.onBackPressed = onBackPressed;
            this.userCustomizableDalraBexUI = userCustomizableDalraBexUI;
            this.onStatusCardClicked = onStatusCardClicked;
            this.parcelJustPurchased = parcelJustPurchased;
            this.discountCodeCardHandler = discountCodeCardHandler;
            this.shipmentCancelledMessageBottomSheetState = shipmentCancelledMessageBottomSheetState;
            this.onParcelOptionClicked = onParcelOptionClicked;
            this.onCriticalInfoClicked = onCriticalInfoClicked;
            this.onOpenBrandLink = onOpenBrandLink;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        /**
         * Runs in this order: the four page-level bottom sheets, the sheets of
         * userCustomizableDalraBexUI, the top header, then the column.
         */
        public final void invoke(Composer composer, int changed) {
            // Worked example: changed 6 masks with 0xb to 2, so if composer.u() is true,
            // composer.A() runs and none of the sheets, header or column below is emitted; changed
            // 7 masks to 3 and continues.
            if ((changed & 0xb) == 2 && composer.u()) {
                composer.A();
                return;
            }
            if (ComposerKt.I()) {
                ComposerKt.U(1767857392, changed, -1, "no.brarafen.sporing.controller.ui.prireTo.PrireTo.<anonymous> (PrireTo.kt:129)");
            }
            // Only the payment-completed sheet has its content built here, as a
            // ParcelBottomSheetContent under key 275320551, which its invoke repeats in
            // ComposerKt.U. The other three sheet calls take just their state and the composer.
            BottomSheet.BottomSheet(this.paymentCompletedBottomSheetState, null, ComposableLambdaKt.b(composer, 275320551, true, new ParcelBottomSheetContent(this.homeDeliveryOrderedData, this.parcelJustPurchased, this.paymentCompletedEventHandler)), composer, 392, 2);
            ShipmentCancelledMessageBottomSheetKt.ShipmentCancelledMessageBottomSheet(this.shipmentCancelledMessageBottomSheetState, composer, 8);
            DeliveryInstructionsProvidedBottomSheetKt.DeliveryInstructionsProvidedBottomSheet(this.deliveryInstructionsProvidedBottomSheetState, composer, 8);
            // prireToData.getParcelData() is read during this composition, so the delivery-date
            // sheet gets the parcel data of this run together with onDeliveryDateChange.
            GlowChangeDeliveryDateKt.GlowChangeDeliveryDate(this.glowChangeDeliveryDateBottomSheetState, this.prireToData.getParcelData(), this.onDeliveryDateChange, composer, 72);
            // The DalraBexUi object emits its own sheets; this call passes it only the composer
            // and a flag.
            this.userCustomizableDalraBexUI.getBottomSheets(composer, 8);
            // Header selections go straight to userCustomizableDalraBexUI.selectOption with
            // the option and its source; nothing is filtered here.
            PrireToHeader.PrireToHeader(this.prireToData.getParcelData().getParcel(), this.onBackPressed, new OptionSelectedHandler(this.userCustomizableDalraBexUI), composer, 8);
            Modifier modifier = SizeKt.d(Modifier.a_5, 0.0f, 1, null);
            MaterialTheme materialTheme = MaterialTheme.a;
            int themeFlags = MaterialTheme.b;
            // The scrollbar reads the same colour-scheme entry as PrireToColor, the page
            // ornament. Changing one without the other makes them differ. The background uses a
            // separate entry.
            Modifier backgroundModifier = BackgroundKt.d(ScrollbarModifierExtensionsKt.verticalScrollBarWithColor(modifier, materialTheme.a(composer, themeFlags).U()), materialTheme.a(composer, themeFlags).z(), null, 2, null);
            // Copied into locals so PrireToContent receives only the ten values the cards
            // use, not this whole lambda.
            PrireToData prireToData = this.prireToData;
            Function1 onCriticalInfoClicked = this.onCriticalInfoClicked;
            Function1 onStatusCardClicked = this.onStatusCardClicked;
            PrireToEventHandler primaryInfoCardEventHandler = this.primaryInfoCardEventHandler;
            Function0 onConfirmRemovePickUpAccessFromSharedParcel = this.onConfirmRemovePickUpAccessFromSharedParcel;
            Function1 saveDoorBellClicked = this.saveDoorBellClicked;
            Function1 onParcelOptionClicked = this.onParcelOptionClicked;
            CardCallbacks discountCodeCardHandler = this.discountCodeCardHandler;
            Function1 onOpenBrandLink = this.onOpenBrandLink;
            Function0 onShowInArClick = this.onShowInArClick;
            // Inlined Column holding the parcel header and the detail cards
            composer.e(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.a.f(), Alignment.a.k(), composer, 0);
            composer.e(-1323940314);
            // compositeKeyHash and localMap are read from composer before the node is created,
            // then written onto it below through nodeComposer.
            int compositeKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.F();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.a0;
            Function0 nodeConstructor = nodeCompanion.a();
            // The materializer wraps backgroundModifier, so the scrollbar and background apply to
            // the whole column: parcel header and card list together.
            Function3 materializer = LayoutKt.b(backgroundModifier);
            if (!(composer.v() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.t();
            // nodeConstructor from ComposeUiNode.a0.a() is passed on only when composer.n() is
            // true; otherwise composer.H() is called with no arguments.
            if (composer.n()) {
                composer.B(nodeConstructor);
            } else {
                composer.H();
            }
            Composer nodeComposer = Updater.a(composer);
            // The measure policy and localMap are written through Updater.b on every run. The key
            // hash below is written only on a change.
            Updater.b(nodeComposer, measurePolicy, nodeCompanion.c());
            Updater.b(nodeComposer, localMap, nodeCompanion.e());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            // The hash is written only when nodeComposer.n() is true or the value from
            // nodeComposer.g() differs. For example, a stored 42 and a new 42 skip both calls,
            // while a stored 41 and a new 42 run nodeComposer.I and nodeComposer.z.
            if (nodeComposer.n() || !Intrinsics.areEqual(nodeComposer.g(), Integer.valueOf(compositeKeyHash))) {
                nodeComposer.I(Integer.valueOf(compositeKeyHash));
                nodeComposer.z(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // materializer.invoke runs after the policy, locals and hash are set on the node, and
            // before the third composer.e and the column children.
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.e(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
            // Called before prireToContentColumn, so in this column the parcel header comes first
            // and the card list after it. The LogoSourceHandler keeps prireToData itself, not the
            // parcel taken here.
            PrireToParcelHeaderKt.showParcelHeader(prireToData.getParcelData().getParcel(), new LogoSourceHandler(prireToData), composer, 8, 0);
            // The cards are handed over as a lambda registered under key -468430807, the key
            // PrireToContent.invoke reports to ComposerKt.U. They are emitted only when
            // prireToContentColumn invokes that lambda.
            PrireToContentColumnKt.prireToContentColumn(ComposableLambdaKt.b(composer, -468430807, true, new PrireToContent(prireToData, onCriticalInfoClicked, onStatusCardClicked, primaryInfoCardEventHandler, onConfirmRemovePickUpAccessFromSharedParcel, saveDoorBellClicked, onParcelOptionClicked, discountCodeCardHandler, onOpenBrandLink, onShowInArClick)), composer, 6);
            composer.N();
            composer.O();
            composer.N();
            composer.N();
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }

        /**
         * Body of the payment-completed sheet. As a Function3 it also receives the sheet's
         * ColumnScope, which is checked for null and not passed on.
         */
        static final class ParcelBottomSheetContent extends Lambda implements Function3 {
            HomeDeliveryOrderedData homeDeliveryOrderedData;
            ParcelJustPurchased parcelJustPurchased;
            PaymentCompletedEventHandler paymentCompletedEventHandler;

            @Override
            public Object invoke(Object scope, Object composer, Object changed) {
                invoke((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            ParcelBottomSheetContent(HomeDeliveryOrderedData homeDeliveryOrderedData, ParcelJustPurchased parcelJustPurchased, PaymentCompletedEventHandler paymentCompletedEventHandler) {
                super(3);
                this.homeDeliveryOrderedData = homeDeliveryOrderedData;
                this.parcelJustPurchased = parcelJustPurchased;
                this.paymentCompletedEventHandler = paymentCompletedEventHandler;
            }

            public final void invoke(ColumnScope bottomSheetScope, Composer composer, int changed) {
                Intrinsics.checkNotNullParameter(bottomSheetScope, "$this$BottomSheet");
                // Worked example with mask 81 (0x51): changed 16 and changed 48 both give 16, so
                // if composer.u() is true, composer.A() runs and no sheet content is emitted;
                // changed 17 gives 17 and continues.
                if ((changed & 81) == 16 && composer.u()) {
                    composer.A();
                    return;
                }
                if (ComposerKt.I()) {
                    ComposerKt.U(275320551, changed, -1, "no.brarafen.sporing.controller.ui.prireTo.PrireTo.<anonymous>.<anonymous> (PrireTo.kt:130)");
                }
                // homeDeliveryOrderedData and parcelJustPurchased reach the sheet as PrireTo
                // received them, possibly null, since neither was checked there.
                PrireToPaymentCompletedBottomSheetKt.PrireToPaymentCompletedBottomSheet(this.homeDeliveryOrderedData, this.parcelJustPurchased, this.paymentCompletedEventHandler, composer, 64);
                if (ComposerKt.I()) {
                    ComposerKt.T();
                }
            }
        }

        /**
         * Bridges a header option selection to userCustomizableDalraBexUI and does nothing
         * else.
         */
        static final class OptionSelectedHandler extends Lambda implements Function2 {
            DalraBexUi userCustomizableDalraBexUI;

            OptionSelectedHandler(DalraBexUi userCustomizableDalraBexUI) {
                super(2);
                this.userCustomizableDalraBexUI = userCustomizableDalraBexUI;
            }

            /**
             * option and source are checked first, so selectOption is reached only with two
             * non-null values; a null makes Intrinsics throw before it.
             */
            public final void invoke(UserCustomizableParcelOption option, AnalyticsTracker.ParcelActionSource source) {
                Intrinsics.checkNotNullParameter(option, "option");
                Intrinsics.checkNotNullParameter(source, "source");
                this.userCustomizableDalraBexUI.selectOption(option, source);
            }

            @Override
            public Object invoke(Object option, Object source) {
                // The casts fail with ClassCastException if the header passes anything other than
                // a UserCustomizableParcelOption and a ParcelActionSource.
                invoke((UserCustomizableParcelOption) option, (AnalyticsTracker.ParcelActionSource) source);
                return Unit.INSTANCE;
            }
        }

        /**
         * Given to showParcelHeader. Only CUSTOM_FROM_URL sends a PARCEL_DETAILS_LOGO branding
         * event; every other logo source is ignored. The parcel is read from prireToData
         * when invoked, not when the handler is built.
         */
        static final class LogoSourceHandler extends Lambda implements Function1 {
            PrireToData prireToData;

            LogoSourceHandler(PrireToData prireToData) {
                super(1);
                this.prireToData = prireToData;
            }

            /**
             * A null type makes Intrinsics throw before the comparison.
             */
            public final void invoke(LogoSource type) {
                Intrinsics.checkNotNullParameter(type, "type");
                // The test is an identity comparison with LogoSource.CUSTOM_FROM_URL; for any
                // other value, invoke returns without tracking.
                if (type == LogoSource.CUSTOM_FROM_URL) {
                    BrandingTracker.instance.trackBrandingEvent(BrandingTracker.BrandingEvent.PARCEL_DETAILS_LOGO, this.prireToData.getParcelData().getParcel());
                }
            }

            @Override
            public Object invoke(Object type) {
                invoke((LogoSource) type);
                return Unit.INSTANCE;
            }
        }

        /**
         * Card list of the page, emitted in a fixed call order. Each card gets the whole
         * prireToData, only its parcel data, or only the parcel. Moving a call changes the
         * order the cards are emitted.
         */
        static final class PrireToContent extends Lambda implements Function2 {
            PrireToData prireToData;
            Function1 onCriticalInfoClicked;
            Function1 onStatusCardClicked;
            PrireToEventHandler primaryInfoCardEventHandler;
            Function0 onConfirmRemovePickUpAccessFromSharedParcel;
            Function1 saveDoorBellClicked;
            Function1 onParcelOptionClicked;
            CardCallbacks discountCodeCardHandler;
            Function1 onOpenBrandLink;
            Function0 onShowInArClick;

            PrireToContent(PrireToData prireToData, Function1 onCriticalInfoClicked, Function1 onStatusCardClicked, PrireToEventHandler primaryInfoCardEventHandler, Function0 onConfirmRemovePickUpAccessFromSharedParcel, Function1 saveDoorBellClicked, Function1 onParcelOptionClicked, CardCallbacks discountCodeCardHandler, Function1 onOpenBrandLink, Function0 onShowInArClick) {
                super(2);
                this.prireToData = prireToData;
                this.onCriticalInfoClicked = onCriticalInfoClicked;
                this.onStatusCardClicked = onStatusCardClicked;
                this.primaryInfoCardEventHandler = primaryInfoCardEventHandler;
                this.onConfirmRemovePickUpAccessFromSharedParcel = onConfirmRemovePickUpAccessFromSharedParcel;
                this.saveDoorBellClicked = saveDoorBellClicked;
                this.onParcelOptionClicked = onParcelOptionClicked;
                this.discountCodeCardHandler = discountCodeCardHandler;
                this.onOpenBrandLink = onOpenBrandLink;
                this.onShowInArClick = onShowInArClick;
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                invoke((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
                // Same skip test as in PrireToScaffoldContent: with changed 2 and composer.u()
                // true, composer.A() runs and none of the twelve cards is emitted.
                if ((changed & 0xb) == 2 && composer.u()) {
                    composer.A();
                    return;
                }
                if (ComposerKt.I()) {
                    ComposerKt.U(-468430807, changed, -1, "no.brarafen.sporing.controller.ui.prireTo.PrireTo.<anonymous>.<anonymous>.<anonymous> (PrireTo.kt:161)");
                }
                // The first three cards (critical info, status and primary info) each get the
                // whole prireToData plus their own handler; the primary info card's handler is a
                // PrireToEventHandler object, not a function.
                CriticalInfoCardKt.showCriticalInfoCard(this.prireToData, this.onCriticalInfoClicked, composer, 8);
                StatusCardKt.statusCard(this.prireToData, this.onStatusCardClicked, composer, 8);
                PrimaryInfoCardKt.PrimaryInfoCard(this.prireToData, this.primaryInfoCardEventHandler, composer, 8);
                // getParcelData().getParcel() is evaluated separately for each card that needs the
                // parcel (here and for the tracking and dimensions cards), so each reads
                // prireToData at the moment of its own call.
                SharedParcelCardKt.sharedParcelCard(this.prireToData.getParcelData().getParcel(), this.onConfirmRemovePickUpAccessFromSharedParcel, composer, 8);
                // The doorbell card and FossilFreeTransportView take only the parcel data, not the
                // parcel or the whole prireToData.
                GlowDoorbellCardKt.GlowDoorbellCard(this.prireToData.getParcelData(), this.saveDoorBellClicked, composer, 8);
                // ParcelOptionCard, the discount card and BrandingCard get the whole prireToData.
                // onOpenBrandLink reaches only BrandingCard, while logo branding events go through
                // LogoSourceHandler.
                ParcelOptionCardKt.ParcelOptionCard(this.prireToData, this.onParcelOptionClicked, composer, 8);
                DiscountCodeCardKt.showDiscountCodeCard(this.prireToData, this.discountCodeCardHandler, composer, 8);
                BrandingCardKt.BrandingCard(this.prireToData, this.onOpenBrandLink, composer, 8);
                // ParcelTrackingCard, PrireToCard and FossilFreeTransportView receive no callback
                // from this page; onShowInArClick reaches only the dimensions card below.
                ParcelEventsCardKt.ParcelTrackingCard(this.prireToData.getParcelData().getParcel(), composer, 8);
                ParcelDimensionsCard.showParcelDimensions(this.prireToData.getParcelData().getParcel(), this.onShowInArClick, composer, 8);
                PrireToCardKt.PrireToCard(this.prireToData, composer, 8);
                FossilFreeTransportViewKt.FossilFreeTransportView(this.prireToData.getParcelData(), composer, 8);
                if (ComposerKt.I()) {
                    ComposerKt.T();
                }
            }
        }
    }

    /**
     * Restart entry. It re-runs PrireTo with the arguments captured at the last composition.
     * A new instance replaces it each time PrireTo runs.
     */
    static final class PrireToUpdateScope extends Lambda implements Function2 {
        PrireToData prireToData;
        boolean showProgress;
        BaseViewModel snackbarArranger;
        BottomSheetState paymentCompletedBottomSheetState;
        HomeDeliveryOrderedData homeDeliveryOrderedData;
        BottomSheetState deliveryInstructionsProvidedBottomSheetState;
        PaymentCompletedEventHandler paymentCompletedEventHandler;
        Function0 onConfirmRemovePickUpAccessFromSharedParcel;
        BottomSheetState glowChangeDeliveryDateBottomSheetState;
        Function2 onDeliveryDateChange;
        Function1 saveDoorBellClicked;
        Function0 onShowInArClick;
        PrireToEventHandler primaryInfoCardEventHandler;
        Function0 onBackPressed;
        ErrorState failedTask;
        DalraBexUi userCustomizableDalraBexUI;
        Function1 onStatusCardClicked;
        ParcelJustPurchased parcelJustPurchased;
        CardCallbacks discountCodeCardHandler;
        BottomSheetState shipmentCancelledMessageBottomSheetState;
        Function1 onParcelOptionClicked;
        Function1 onCriticalInfoClicked;
        Function1 onOpenBrandLink;
        int $changed;
        int $changed1;
        int $changed2;

        /**
         * Copies the twenty-three arguments and three flag words as given. Nothing is checked
         * here, since PrireTo checks its arguments each time it runs.
         */
        PrireToUpdateScope(PrireToData prireToData, boolean showProgress, BaseViewModel snackbarArranger, BottomSheetState paymentCompletedBottomSheetState, HomeDeliveryOrderedData homeDeliveryOrderedData, BottomSheetState deliveryInstructionsProvidedBottomSheetState, PaymentCompletedEventHandler paymentCompletedEventHandler, Function0 onConfirmRemovePickUpAccessFromSharedParcel, BottomSheetState glowChangeDeliveryDateBottomSheetState, Function2 onDeliveryDateChange, Function1 saveDoorBellClicked, Function0 onShowInArClick, PrireToEventHandler primaryInfoCardEventHandler, Function0 onBackPressed, ErrorState failedTask, DalraBexUi userCustomizableDalraBexUI, Function1 onStatusCardClicked, ParcelJustPurchased parcelJustPurchased, CardCallbacks discountCodeCardHandler, BottomSheetState shipmentCancelledMessageBottomSheetState, Function1 onParcelOptionClicked, Function1 onCriticalInfoClicked, Function1 onOpenBrandLink, int $changed, int $changed1, int $changed2) {
            super(2);
            this.prireToData = prireToData;
            this.showProgress = showProgress;
            this.snackbarArranger = snackbarArranger;
            this.paymentCompletedBottomSheetState = paymentCompletedBottomSheetState;
            this.homeDeliveryOrderedData = homeDeliveryOrderedData;
            this.deliveryInstructionsProvidedBottomSheetState = deliveryInstructionsProvidedBottomSheetState;
            this.paymentCompletedEventHandler = paymentCompletedEventHandler;
            this.onConfirmRemovePickUpAccessFromSharedParcel = onConfirmRemovePickUpAccessFromSharedParcel;
            this.glowChangeDeliveryDateBottomSheetState = glowChangeDeliveryDateBottomSheetState;
            this.onDeliveryDateChange = onDeliveryDateChange;
            this.saveDoorBellClicked = saveDoorBellClicked;
            this.onShowInArClick = onShowInArClick;
            this.primaryInfoCardEventHandler = primaryInfoCardEventHandler;
            this.onBackPressed = onBackPressed;
            this.failedTask = failedTask;
            this.userCustomizableDalraBexUI = userCustomizableDalraBexUI;
            this.onStatusCardClicked = onStatusCardClicked;
            this.parcelJustPurchased = parcelJustPurchased;
            this.discountCodeCardHandler = discountCodeCardHandler;
            this.shipmentCancelledMessageBottomSheetState = shipmentCancelledMessageBottomSheetState;
            this.onParcelOptionClicked = onParcelOptionClicked;
            this.onCriticalInfoClicked = onCriticalInfoClicked;
            this.onOpenBrandLink = onOpenBrandLink;
            this.$changed = $changed;
            this.$changed1 = $changed1;
            this.$changed2 = $changed2;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        /**
         * Only $changed gets bit 0 set before RecomposeScopeImplKt.a; $changed1 and $changed2 go
         * through a as stored. For example, a stored $changed of 0x90 becomes 0x91, while a
         * $changed1 of 0x90 stays 0x90 before a.
         */
        public final void invoke(Composer composer, int changed) {
            PrireToKt.PrireTo(this.prireToData, this.showProgress, this.snackbarArranger, this.paymentCompletedBottomSheetState, this.homeDeliveryOrderedData, this.deliveryInstructionsProvidedBottomSheetState, this.paymentCompletedEventHandler, this.onConfirmRemovePickUpAccessFromSharedParcel, this.glowChangeDeliveryDateBottomSheetState, this.onDeliveryDateChange, this.saveDoorBellClicked, this.onShowInArClick, this.primaryInfoCardEventHandler, this.onBackPressed, this.failedTask, this.userCustomizableDalraBexUI, this.onStatusCardClicked, this.parcelJustPurchased, this.discountCodeCardHandler, this.shipmentCancelledMessageBottomSheetState, this.onParcelOptionClicked, this.onCriticalInfoClicked, this.onOpenBrandLink, composer, RecomposeScopeImplKt.a(this.$changed | 1), RecomposeScopeImplKt.a(this.$changed1), RecomposeScopeImplKt.a(this.$changed2));
        }
    }

    /**
     * Ornament colour for the loaded page. It keeps no state, so the one INSTANCE serves every
     * PrireTo call, and it reads the same U() value as LoadingColor on the loading page.
     */
    static final class PrireToColor extends Lambda implements Function2 {
        public static final PrireToColor INSTANCE = new PrireToColor();

        PrireToColor() {
            super(2);
        }

        public final long color(Composer composer, int changed) {
            // composer.e with key -891912217 is matched by composer.N before the return; an early
            // return added between them would skip composer.N.
            composer.e(-891912217);
            if (ComposerKt.I()) {
                ComposerKt.U(-891912217, changed, -1, "no.brarafen.sporing.controller.ui.prireTo.PrireTo.<anonymous> (PrireTo.kt:124)");
            }
            long color = MaterialTheme.a.a(composer, MaterialTheme.b).U();
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
            composer.N();
            return color;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // The long from color passes through Color.g to give the Object that the untyped
            // Function2.invoke must return.
            return Color.g(color((Composer) composer, ((Number) changed).intValue()));
        }
    }
}
