/*
 * Runs a checkout flow for an activity: on create it loads forms of payment through
 * PaymentViewModel, and onResult composes the payment summary and a not-installed dialog wired to
 * selection and confirm callbacks. Confirming validates input, disables the spinner and input, and
 * calls initPaymentAction, whose result is stored as TransactionData before an external VIEW
 * intent (PaymentVipps) or the card web view is launched through a launcher registered in the
 * constructor. When that activity returns OK, the stored TransactionData feeds
 * finalizePaymentAction, and the finalize response records usage, gives feedback, shows errors and
 * is tracked. transactionDataState links initiate, launch and finalize, and clearTransaction
 * resets it and re-enables input.
 */
package app.entry;

import kotlin.Lazy;
import kotlin.Result;
import S7.q_2;
import kotlin.Unit;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.analytics.AnalyticsTracker;
import app.controller.ControllerActivity;
import app.quabera.PaymentViewModel;
import no.brarafen.sporing.controller.model.payment.FormOfPaymentQuery;
import app.dialog.MessageDialog;
import no.brarafen.sporing.controller.utils.HapticFeedback;
import app.payment.ui.FormOfPaymentSummaryViewKt;
import app.payment.ui.PaymentCallbacks;
import app.prefs.PaymentUsageStore;
import app.ui.parcel.ErrorState;
import controller.extensions.ContextUtils;
import dialog.PaymentTypeNotInstalledDialogKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import no.brarafen.sporing.controller.activity.PaymentCardWebViewActivity;
import no.brarafen.sporing.controller.model.payment.FinalizeOrderResponse;
import no.brarafen.sporing.controller.model.payment.IAppFormOfPayment;
import no.brarafen.sporing.controller.model.payment.IFormOfPayment;
import no.brarafen.sporing.controller.model.payment.InitiateOrderRB;
import no.brarafen.sporing.controller.model.payment.NewPaymentCard;
import no.brarafen.sporing.controller.model.payment.PaymentCard;
import no.brarafen.sporing.controller.model.payment.PaymentVipps;
import no.brarafen.sporing.controller.model.payment.TransactionData;

public final class PaymentActivityController extends SavedStateArgsHolder implements ResultListener {
    /**
     * Application context taken from the activity; it builds the card web view intent and the
     * error dialogs, while dialogs are shown on getActivity().
     */
    private final Context context;
    /**
     * Receives offline errors: a load failure passes OrderReloadCallback as the retry action, and
     * payment failures pass no-op actions.
     */
    private final ErrorState failedTask;
    /**
     * Called with the selected form of payment and an InitiateResponseCallback, which routes the
     * result to handleInitiateResponse.
     */
    private final Function2 initPaymentAction;
    /**
     * Registered in the constructor; its result always reaches onCardPaymentResult.
     */
    private final ActivityResultLauncher cardPaymentLauncher;
    /**
     * Called with a transaction id, the form of payment and a Function1 that takes a
     * FinalizeOrderResponse.
     */
    private final Function3 finalizePaymentAction;
    /**
     * Its Boolean result decides in startPayment whether a payment may begin.
     */
    private final Function0 validateInputAction;
    /**
     * Holds the IAppFormOfPayment whose app could not be opened, or null; a non-null value is what
     * PaymentTypeNotInstalledDialog receives. Reassigned on every onResult, so writes go to the
     * state from the latest composition, or to the constructor's state before the first one.
     */
    private MutableState paymentState;
    private final ActivityResultLauncher vippsLauncher;
    /**
     * Called with FALSE just before initiating and with TRUE from clearTransaction, so input stays
     * disabled while a payment is in flight.
     */
    private final Function1 updateSpinnerAndInput;
    private final Lazy viewModel;
    /**
     * Lazy holder keyed by the TransactionData tag; it carries the transaction id and form of
     * payment from the initiate response to the launcher result.
     */
    private final Lazy transactionDataState;

    /**
     * Initializer handed to RememberSaveableKt.c in onResult; each invoke returns a fresh state
     * from SnapshotStateKt.h that starts at null.
     */
    static final class InitialTransactionStateFactory extends Lambda implements Function0 {
        public static final InitialTransactionStateFactory INSTANCE = new InitialTransactionStateFactory();

        InitialTransactionStateFactory() {
            super(0);
        }

        @Override
        public final MutableState invoke() {
            MutableState mutableState;
            mutableState = SnapshotStateKt.h(null, null, 2, null);
            return mutableState;
        }
    }

    /**
     * Both launchers are registered here because androidx requires registerForActivityResult
     * before the activity is started; registering them when a payment begins would fail.
     */
    public PaymentActivityController(ControllerActivity activity, Function1 updateSpinnerAndInput, Function0 validateInputDisplayMessageIfInvalid, ErrorState failedTask, Function2 onInitPayment, Function3 onFinalizePayment) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(updateSpinnerAndInput, "onUpdateSpinnerAndInput");
        Intrinsics.checkNotNullParameter(validateInputDisplayMessageIfInvalid, "validateInputDisplayMessageIfInvalid");
        Intrinsics.checkNotNullParameter(failedTask, "failedTask");
        Intrinsics.checkNotNullParameter(onInitPayment, "onInitPayment");
        Intrinsics.checkNotNullParameter(onFinalizePayment, "onFinalizePayment");
        this.updateSpinnerAndInput = updateSpinnerAndInput;
        this.validateInputAction = validateInputDisplayMessageIfInvalid;
        this.failedTask = failedTask;
        this.initPaymentAction = onInitPayment;
        this.finalizePaymentAction = onFinalizePayment;
        this.context = activity.getApplicationContext();
        Function0 factoryProducer = new ViewModelFactoryProvider(activity);
        // The view model is scoped to the activity's ViewModelStore and is not created here; the
        // first getViewModel call resolves it.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PaymentViewModel.class), new ViewModelStoreProvider(activity), factoryProducer, new CreationExtrasProvider(null, activity));
        this.paymentState = SnapshotStateKt.h(null, null, 2, null);
        this.transactionDataState = SavedStateArgsHolder.rememberNullable$default(this, TransactionData.Companion.getTAG(), null, 2, null);
        // Each launcher routes to its own static handler with this controller, so card and
        // PaymentVipps results never mix.
        this.cardPaymentLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onCardPaymentResult(this, result));
        this.vippsLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onVippsResult(this, result));
    }

    /**
     * Passed to finalizePaymentAction after an OK result. It keeps the TransactionData read at
     * that moment, so the response is still paired with its form of payment after clearTransaction
     * has set the shared state to null.
     */
    static final class VippsFinalizeCallback extends Lambda implements Function1 {
        final TransactionData $transactionData;
        final PaymentActivityController controller;

        VippsFinalizeCallback(PaymentActivityController paymentActivityController, TransactionData transactionData) {
            super(1);
            this.controller = paymentActivityController;
            this.$transactionData = transactionData;
        }

        public final void onFinalize(FinalizeOrderResponse it) {
            Intrinsics.checkNotNullParameter(it, "it");
            PaymentActivityController.handleFinalizeResponseStatic(this.controller, this.$transactionData.getFormOfPayment(), it);
        }

        @Override
        public Object invoke(Object obj) {
            onFinalize((FinalizeOrderResponse) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Same role as VippsFinalizeCallback for the card web view result; both forward to
     * handleFinalizeResponse with the captured form of payment.
     */
    static final class CardPaymentFinalizeCallback extends Lambda implements Function1 {
        final TransactionData $transactionData;
        final PaymentActivityController controller;

        CardPaymentFinalizeCallback(PaymentActivityController paymentActivityController, TransactionData transactionData) {
            super(1);
            this.controller = paymentActivityController;
            this.$transactionData = transactionData;
        }

        public final void onFinalize(FinalizeOrderResponse it) {
            Intrinsics.checkNotNullParameter(it, "it");
            PaymentActivityController.handleFinalizeResponseStatic(this.controller, this.$transactionData.getFormOfPayment(), it);
        }

        @Override
        public Object invoke(Object obj) {
            onFinalize((FinalizeOrderResponse) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Retry action shown with a load failure; it calls observeOrder again, which starts a new
     * loadFormsOfPayment with a new observer.
     */
    static final class OrderReloadCallback extends Lambda implements Function0 {
        final PaymentActivityController controller;

        OrderReloadCallback(PaymentActivityController paymentActivityController) {
            super(0);
            this.controller = paymentActivityController;
        }

        public final void run() {
            PaymentActivityController.reloadOrder(this.controller);
        }

        @Override
        public Object invoke() {
            run();
            return Unit.INSTANCE;
        }
    }

    /**
     * No-op action for showError$default when finalizing fails offline, so that error offers no
     * retry.
     */
    static final class EmptyFailedTaskAction extends Lambda implements Function0 {
        public static final EmptyFailedTaskAction INSTANCE = new EmptyFailedTaskAction();

        EmptyFailedTaskAction() {
            super(0);
        }

        public final void run() {
        }

        @Override
        public Object invoke() {
            run();
            return Unit.INSTANCE;
        }
    }

    /**
     * No-op action for showError$default when initiating fails offline.
     */
    static final class EmptyCardFailedAction extends Lambda implements Function0 {
        public static final EmptyCardFailedAction INSTANCE = new EmptyCardFailedAction();

        EmptyCardFailedAction() {
            super(0);
        }

        public final void run() {
        }

        @Override
        public Object invoke() {
            run();
            return Unit.INSTANCE;
        }
    }

    public static final class ViewModelFactoryProvider extends Lambda implements Function0 {
        final ComponentActivity activity;

        public ViewModelFactoryProvider(ComponentActivity componentActivity) {
            super(0);
            this.activity = componentActivity;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            return this.activity.getDefaultViewModelProviderFactory();
        }
    }

    public static final class ViewModelStoreProvider extends Lambda implements Function0 {
        final ComponentActivity activity;

        public ViewModelStoreProvider(ComponentActivity componentActivity) {
            super(0);
            this.activity = componentActivity;
        }

        @Override
        public final ViewModelStore invoke() {
            return this.activity.getViewModelStore();
        }
    }

    /**
     * Uses the producer's extras when it returns non-null, else the activity's defaults; the
     * constructor passes a null producer, so here the defaults are always used.
     */
    public static final class CreationExtrasProvider extends Lambda implements Function0 {
        final ComponentActivity componentActivity;
        final Function0 extrasProducer;

        public CreationExtrasProvider(Function0 producer, ComponentActivity componentActivity) {
            super(0);
            this.extrasProducer = producer;
            this.componentActivity = componentActivity;
        }

        @Override
        public final CreationExtras invoke() {
            CreationExtras creationExtras;
            Function0 producer = this.extrasProducer;
            return (producer == null || (creationExtras = (CreationExtras) producer.invoke()) == null) ? this.componentActivity.getDefaultViewModelCreationExtras() : creationExtras;
        }
    }

    /**
     * The first call creates or fetches the view model from the activity's store; later calls
     * return the same instance held by the Lazy.
     */
    private final PaymentViewModel getViewModel() {
        return (PaymentViewModel) this.viewModel.getValue();
    }

    private final MutableState getTransactionData() {
        return (MutableState) this.transactionDataState.getValue();
    }

    /**
     * Static accessors such as this one let the nested lambda classes reach private members and
     * methods of the controller.
     */
    public static final ErrorState getFailedTask(PaymentActivityController controller) {
        return controller.failedTask;
    }

    public static final void reloadOrder(PaymentActivityController controller) {
        controller.observeOrder();
    }

    public static final MutableState getPaymentState(PaymentActivityController controller) {
        return controller.paymentState;
    }

    public static final PaymentViewModel getViewModelOf(PaymentActivityController controller) {
        return controller.getViewModel();
    }

    public static final void handleFinalizeResponseStatic(PaymentActivityController controller, IFormOfPayment paymentMethod, FinalizeOrderResponse requestResult) {
        controller.handleFinalizeResponse(paymentMethod, requestResult);
    }

    public static final void handleInitiateResponseStatic(PaymentActivityController controller, IFormOfPayment paymentMethod, Object initiateOrderResult) {
        controller.handleInitiateResponse(paymentMethod, initiateOrderResult);
    }

    public static final void startPaymentStatic(PaymentActivityController controller) {
        controller.startPayment();
    }

    // Result of the Vipps app; -1 is Activity.RESULT_OK
    private static final void onVippsResult(PaymentActivityController this$0, ActivityResult result) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        // On OK, the TransactionData stored by handleInitiateResponse must still be present, or
        // this throws; any other code, such as a cancel, clears the transaction and re-enables
        // input.
        if (result.getResultCode() == -1) {
            TransactionData value = (TransactionData) this$0.getTransactionData().getValue();
            if (value == null) {
                throw new IllegalStateException("No transaction data on success from Vipps");
            }
            // Finalizes with the stored id; the response is handled through VippsFinalizeCallback.
            this$0.finalizePaymentAction.invoke(value.getTransactionId(), value.getFormOfPayment(), new VippsFinalizeCallback(this$0, value));
        } else {
            this$0.clearTransaction();
        }
    }

    // Result of the card payment web view; -1 is Activity.RESULT_OK
    private static final void onCardPaymentResult(PaymentActivityController this$0, ActivityResult result) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        // Same contract as onVippsResult: OK needs stored TransactionData, and any other code
        // clears the transaction.
        if (result.getResultCode() == -1) {
            TransactionData value = (TransactionData) this$0.getTransactionData().getValue();
            if (value == null) {
                throw new IllegalStateException("No transaction data on success from card payment");
            }
            this$0.finalizePaymentAction.invoke(value.getTransactionId(), value.getFormOfPayment(), new CardPaymentFinalizeCallback(this$0, value));
        } else {
            this$0.clearTransaction();
        }
    }

    @Override
    public void onResult(Composer $composer, final int $changed) {
        Composer $composer3 = $composer.r(289220940);
        if (ComposerKt.I()) {
            ComposerKt.U(289220940, $changed, -1, "com.example.app.controller.controllers.activityControllers.PaymentActivityController.PaymentView (PaymentActivityController.kt:79)");
        }
        // paymentState is replaced here on every composition, so openVippsUrl and
        // ClearPaymentStateAction act on the state this composition reads.
        this.paymentState = (MutableState) RememberSaveableKt.c(new Object[0], null, null, InitialTransactionStateFactory.INSTANCE, $composer3, 3080, 6);
        // Selection forwards to the view model, and confirm starts startPayment.
        PaymentCallbacks paymentCallbacks = new PaymentCallbacks(new FormOfPaymentSelectionListener(), new ConfirmPurchaseListener());
        // The dialog receives the current paymentState value, which is null or the form of payment
        // whose app failed to open, and ClearPaymentStateAction to dismiss it.
        PaymentTypeNotInstalledDialogKt.PaymentTypeNotInstalledDialog((IAppFormOfPayment) this.paymentState.getValue(), new ClearPaymentStateAction(), $composer3, 0);
        // Shows the view model's default form of payment and cards result; startPayment also reads
        // getDefaultFormOfPayment.
        FormOfPaymentSummaryViewKt.FormOfPaymentSummaryView(paymentCallbacks, getViewModel().getDefaultFormOfPayment(), getViewModel().getCardsResult(), $composer3, 512);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        // When an update scope exists, it gets a callback that runs onResult again with $changed |
        // 1 passed through RecomposeScopeImplKt.a.
        ScopeUpdateScope updateScope = $composer3.x();
        if (updateScope != null) {
            final class RecompositionCallback extends Lambda implements Function2 {
                RecompositionCallback() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object force) {
                    invoke((Composer) composer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer, int $force) {
                    PaymentActivityController.this.onResult($composer, RecomposeScopeImplKt.a($changed | 1));
                }
            }
            RecompositionCallback recompositionCallback = new RecompositionCallback();
            updateScope.a(recompositionCallback);
        }
    }

    /**
     * Forwards a chosen form of payment to the view model's setSelectedFormOfPayment.
     */
    final class FormOfPaymentSelectionListener extends Lambda implements Function1 {
        FormOfPaymentSelectionListener() {
            super(1);
        }

        public final void select(IFormOfPayment it) {
            Intrinsics.checkNotNullParameter(it, "it");
            PaymentActivityController.getViewModelOf(PaymentActivityController.this).setSelectedFormOfPayment(it);
        }

        @Override
        public Object invoke(Object value) {
            select((IFormOfPayment) value);
            return Unit.INSTANCE;
        }
    }

    /**
     * Confirm action from the summary view; it starts the initiate step.
     */
    final class ConfirmPurchaseListener extends Lambda implements Function0 {
        ConfirmPurchaseListener() {
            super(0);
        }

        public final void confirm() {
            PaymentActivityController.startPaymentStatic(PaymentActivityController.this);
        }

        @Override
        public Object invoke() {
            confirm();
            return Unit.INSTANCE;
        }
    }

    /**
     * Sets paymentState to null, so the next composition passes null to
     * PaymentTypeNotInstalledDialog.
     */
    final class ClearPaymentStateAction extends Lambda implements Function0 {
        ClearPaymentStateAction() {
            super(0);
        }

        public final void clear() {
            PaymentActivityController.getPaymentState(PaymentActivityController.this).setValue(null);
        }

        @Override
        public Object invoke() {
            clear();
            return Unit.INSTANCE;
        }
    }

    @Override
    public void create(Bundle savedInstanceState) {
        // The superclass create runs first, then forms of payment are requested.
        super.create(savedInstanceState);
        observeOrder();
    }

    /**
     * Each call builds a new observer and a new FormOfPaymentQuery, so a retry issues a full new
     * load.
     */
    private final void observeOrder() {
        // On failure while offline, offer a retry that loads again
        final class OrderObserver extends Lambda implements Function1 {
            OrderObserver() {
                super(1);
            }

            public final void onOrders(Object result) {
                PaymentActivityController controller = PaymentActivityController.this;
                // An error is shown only when q_2.d yields a value and the device is offline;
                // other results are left to the view model's own state.
                if (q_2.d(result) != null && ContextUtils.isOffline(controller.getActivity())) {
                    ErrorState.showError$default(PaymentActivityController.getFailedTask(controller), null, new OrderReloadCallback(controller), 1, null);
                }
            }

            @Override
            public Object invoke(Object value) {
                // The raw value passes through q_2.i before onOrders inspects it.
                onOrders(q_2.i(value));
                return Unit.INSTANCE;
            }
        }
        Function1 onOrdersReceive = new OrderObserver();
        getViewModel().loadFormsOfPayment(new FormOfPaymentQuery(), onOrdersReceive);
    }

    /**
     * Called on a cancelled launch, on failed validation, on an initiate failure, after every
     * finalize response, and when no app handles the VIEW intent; it drops the stored transaction
     * and re-enables input with TRUE.
     */
    private final void clearTransaction() {
        getTransactionData().setValue(null);
        this.updateSpinnerAndInput.invoke(Boolean.TRUE);
    }

    /**
     * validateInputAction runs before the null check, so validation messages appear even when no
     * form of payment is selected. Invalid input or a null selection clears the transaction
     * instead of initiating.
     */
    private final void startPayment() {
        Object selectedFormOfPayment;
        selectedFormOfPayment = getViewModel().getDefaultFormOfPayment();
        Boolean bool = (Boolean) this.validateInputAction.invoke();
        if (bool.booleanValue() && selectedFormOfPayment != null) {
            final class InitiateResponseCallback extends Lambda implements Function1 {
                final PaymentActivityController controller;
                final IFormOfPayment paymentMethod;

                public InitiateResponseCallback(PaymentActivityController paymentActivityController, IFormOfPayment iFormOfPayment) {
                    super(1);
                    this.controller = paymentActivityController;
                    this.paymentMethod = iFormOfPayment;
                }

                public final void onInitiate(Object it) {
                    PaymentActivityController.handleInitiateResponseStatic(this.controller, this.paymentMethod, it);
                }

                @Override
                public Object invoke(Object value) {
                    // The initiate result passes through q_2.i before handleInitiateResponse.
                    onInitiate(q_2.i(value));
                    return Unit.INSTANCE;
                }
            }
            // Input is disabled before initiating and stays disabled until a path reaches
            // clearTransaction.
            this.updateSpinnerAndInput.invoke(Boolean.FALSE);
            Function2 initPayment = this.initPaymentAction;
            InitiateResponseCallback callback = new InitiateResponseCallback(this, (IFormOfPayment) selectedFormOfPayment);
            initPayment.invoke(selectedFormOfPayment, callback);
        } else {
            clearTransaction();
        }
    }

    private final void handleInitiateResponse(IFormOfPayment paymentMethod, Object initiateOrderResult) {
        // TransactionData must be stored before any launch, because onVippsResult and
        // onCardPaymentResult throw when it is absent.
        if (q_2.g(initiateOrderResult)) {
            InitiateOrderRB initiateOrder = (InitiateOrderRB) initiateOrderResult;
            getTransactionData().setValue(new TransactionData(initiateOrder.getTransactionId(), paymentMethod));
            // A PaymentVipps payment needs a redirect url; a null url throws instead of leaving
            // the flow half started.
            if (paymentMethod instanceof PaymentVipps) {
                Object launched = null;
                String redirectUrl = ((InitiateOrderRB) initiateOrderResult).getRedirectUrl();
                if (redirectUrl != null) {
                    openVippsUrl(redirectUrl, (IAppFormOfPayment) paymentMethod);
                    launched = Unit.INSTANCE;
                }
                if (launched == null) {
                    throw new IllegalStateException("Missing Vipps url");
                }
            } else {
                // NewPaymentCard and PaymentCard both open the card web view; isNewCard, for
                // example true for a NewPaymentCard, is passed to createIntent so the web view can
                // tell the two apart.
                boolean isNewCard = paymentMethod instanceof NewPaymentCard;
                if (isNewCard ? true : paymentMethod instanceof PaymentCard) {
                    ActivityResultLauncher cardPaymentLauncher = this.cardPaymentLauncher;
                    PaymentCardWebViewActivity.Companion companion = PaymentCardWebViewActivity.Companion;
                    Context context = this.context;
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    cardPaymentLauncher.launch(companion.createIntent(context, ((InitiateOrderRB) initiateOrderResult).getRedirectUrl(), isNewCard));
                }
            }
        }
        // This check runs separately from the success branch. Offline failures go to failedTask
        // with no retry, and online failures show a dialog built from the throwable; both then
        // clear the transaction and give error haptics.
        Throwable throwable = q_2.d(initiateOrderResult);
        if (throwable != null) {
            if (ContextUtils.isOffline(getActivity())) {
                ErrorState.showError$default(this.failedTask, null, EmptyCardFailedAction.INSTANCE, 1, null);
            } else {
                MessageDialog.Companion companion2 = MessageDialog.Companion;
                Context applicationContext = this.context;
                Intrinsics.checkNotNullExpressionValue(applicationContext, "context");
                companion2.createFromThrowable(applicationContext, throwable).showDialog(getActivity());
            }
            clearTransaction();
            HapticFeedback.performHFError(getActivity());
        }
    }

    private final void handleFinalizeResponse(IFormOfPayment paymentMethod, FinalizeOrderResponse requestResult) {
        // On success, the form of payment is recorded in PaymentUsageStore before the OK haptic.
        if (q_2.g(requestResult.getResponse())) {
            PaymentUsageStore.INSTANCE.recordPaymentUsage(getActivity(), paymentMethod);
            HapticFeedback.performHFOk(getActivity());
        }
        // Offline failures show failedTask without haptics; online failures vibrate first, then
        // show the dialog.
        Throwable throwable = q_2.d(requestResult.getResponse());
        if (throwable != null) {
            if (ContextUtils.isOffline(getActivity())) {
                ErrorState.showError$default(this.failedTask, null, EmptyFailedTaskAction.INSTANCE, 1, null);
            } else {
                HapticFeedback.performHFError(getActivity());
                MessageDialog.Companion companion2 = MessageDialog.Companion;
                Context context = this.context;
                Intrinsics.checkNotNullExpressionValue(context, "context");
                companion2.createFromThrowable(context, throwable).showDialog(getActivity());
            }
        }
        // Runs for success and failure alike: input is re-enabled and the purchase is tracked with
        // the full response.
        clearTransaction();
        AnalyticsTracker.instance.trackPurchase(paymentMethod, requestResult);
    }

    /**
     * Opens the redirect url as a VIEW intent through vippsLauncher, so the outcome reaches
     * onVippsResult. If no app can handle it, ActivityNotFoundException clears the transaction and
     * puts the method in paymentState, and the next composition shows the not-installed dialog for
     * it.
     */
    private final void openVippsUrl(String url, IAppFormOfPayment paymentMethod) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        try {
            this.vippsLauncher.launch(intent);
        } catch (ActivityNotFoundException exception) {
            clearTransaction();
            this.paymentState.setValue(paymentMethod);
        }
    }

}
