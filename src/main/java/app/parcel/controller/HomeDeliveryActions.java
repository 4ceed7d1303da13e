/*
 * Wires home delivery actions for a parcel screen to the host BaseActivity. Each public method
 * inspects the parcel's Delivery and acts only when it is a HomeDelivery carrying the matching
 * HomeDeliveryOption, either by opening that option's URL in a browser or by starting a screen.
 * Two result launchers are registered in the constructor and feed activity results back through
 * the callbacks passed in, homeDeliveryOrdered and deliveryInstructionsProvided. Ordering first
 * fetches delivery info through a HomeDeliveryViewModel scoped to the activity, with
 * setSwipeRefreshState switched on before the request and off in its callback. Because both
 * launchers are created in the constructor, an instance has to be built while the activity can
 * still register for results.
 */
package app.parcel.controller;

import android.os.Bundle;
import no.brarafen.sporing.controller.R;
import kotlin.Lazy;
import kotlin.Result;
import S7.q_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.format.AppLogger;
import app.format.ReviewPrompter;
import app.quabera.HomeDeliveryViewModel;
import app.dialog.MessageDialog;
import app.parcel.ui.PrireToData;

import controller.extensions.ContextUtils;

import no.brarafen.sporing.controller.activity.BaseActivity;
import no.brarafen.sporing.controller.model.homeDelivery.DeliveryInfo;
import no.brarafen.sporing.controller.model.homeDelivery.HomeDeliveryConfirmationData;
import no.brarafen.sporing.controller.model.homeDelivery.HomeDeliveryOrderedData;
import no.brarafen.sporing.controller.model.parcel.Parcel;
import no.brarafen.sporing.controller.model.parcel.elements.Delivery;
import no.brarafen.sporing.controller.model.parcel.elements.HomeDelivery;
import no.brarafen.sporing.controller.model.parcel.elements.HomeDeliveryOption;
import no.brarafen.sporing.controller.model.parcel.elements.HomeDeliveryOptionType;
import no.brarafen.sporing.controller.model.payment.IFormOfPayment;
import no.brarafen.sporing.controller.model.profile.Profile;
import no.brarafen.sporing.controller.ui.daltaVan.MbhDaltaVanActivity;
import no.brarafen.sporing.controller.ui.homeDelivery.HomeDeliveryOrderSummaryActivity;
import no.brarafen.sporing.controller.ui.homeDelivery.provideDeliveryInstructions.ProvideDeliveryInstructionsActivity;

public final class HomeDeliveryActions {

    /**
     * Host activity. It supplies the ViewModel store, the result registry for both launchers, and
     * the Context for dialogs, browser and intents.
     */
    private final BaseActivity activity;
    /**
     * The OK result of this launcher only fires deliveryInstructionsProvided; no data from the
     * returned Intent is read.
     */
    private final ActivityResultLauncher deliveryInstructionsLauncher;
    private final Function0 deliveryInstructionsProvided;
    private final ActivityResultLauncher homeDeliveryOrderLauncher;
    /**
     * Receives a HomeDeliveryOrderedData only when both the confirmation extra and the payment
     * extra could be read from the order screen's result.
     */
    private final Function1 homeDeliveryOrdered;
    /**
     * Called with true just before the delivery info fetch and with false as soon as its callback
     * runs, whatever the outcome.
     */
    private final Function1 setSwipeRefreshState;
    /**
     * Resolved on the first getViewModel call. The ViewModelLazy takes store, factory and extras
     * from the activity, so the instance is the one held in the activity's store for
     * HomeDeliveryViewModel.
     */
    private final Lazy viewModel;

    /**
     * The null checks mirror Kotlin non-null parameters and throw before any field is assigned.
     */
    public HomeDeliveryActions(BaseActivity activity, Function1 setSwipeRefreshState, Function1 homeDeliveryOrdered, Function0 deliveryInstructionsProvided) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(setSwipeRefreshState, "setSwipeRefreshState");
        Intrinsics.checkNotNullParameter(homeDeliveryOrdered, "homeDeliveryOrdered");
        Intrinsics.checkNotNullParameter(deliveryInstructionsProvided, "deliveryInstructionsProvided");
        this.activity = activity;
        this.setSwipeRefreshState = setSwipeRefreshState;
        this.homeDeliveryOrdered = homeDeliveryOrdered;
        this.deliveryInstructionsProvided = deliveryInstructionsProvided;
        // Passing null as the extras producer makes CreationExtrasProvider use the activity's
        // default extras.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeDeliveryViewModel.class), new ViewModelStoreProvider(activity), new DefaultFactoryProvider(activity), new CreationExtrasProvider(null, activity));
        // The activity result registry matches launchers by registration order. Constructing this
        // object at the same point on each activity creation keeps results deliverable after
        // recreation.
        this.homeDeliveryOrderLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onHomeDeliveryOrderResult(this, result));
        this.deliveryInstructionsLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onDeliveryInstructionsResult(this, result));
    }

    private final HomeDeliveryViewModel getViewModel() {
        return (HomeDeliveryViewModel) this.viewModel.getValue();
    }

    /**
     * Handles the order summary screen's result. Any result code other than -1
     * (Activity.RESULT_OK), such as a cancel, is ignored without logging. On OK the method reads
     * two Parcelable extras and either forwards them together or logs an error.
     */
    private static void onHomeDeliveryOrderResult(HomeDeliveryActions homeDeliveryActions, ActivityResult activityResult) {
        HomeDeliveryConfirmationData homeDeliveryConfirmationData;
        Intrinsics.checkNotNullParameter(activityResult, "result");
        if (activityResult.getResultCode() == -1) {
            // The review prompt is requested before the extras are checked, so it also runs when
            // the result then turns out to be incomplete.
            ReviewPrompter.INSTANCE.askForReview(homeDeliveryActions.activity);
            Intent data = activityResult.getData();
            // Without an Intent there are no extras, so the confirmation stays null and the error
            // log below is reached.
            if (data == null) {
                homeDeliveryConfirmationData = null;
            } else {
                String tag = HomeDeliveryConfirmationData.Companion.getTAG();
                // API 33 added the class-typed getParcelableExtra. Older levels use the untyped
                // call plus an instanceof check, so an extra of the wrong type becomes null
                // instead of raising a ClassCastException.
                if (Build.VERSION.SDK_INT >= 33) {
                    homeDeliveryConfirmationData = data.getParcelableExtra(tag, HomeDeliveryConfirmationData.class);
                } else {
                    Parcelable parcelableExtra = data.getParcelableExtra(tag);
                    if (parcelableExtra instanceof HomeDeliveryConfirmationData) {
                        homeDeliveryConfirmationData = (HomeDeliveryConfirmationData) parcelableExtra;
                    } else {
                        homeDeliveryConfirmationData = null;
                    }
                }
            }
            // The Intent is read a second time for the payment extra, with the same two-path
            // lookup under IFormOfPayment's tag.
            Intent data2 = activityResult.getData();
            IFormOfPayment iFormOfPayment = null;
            if (data2 != null) {
                String tag2 = IFormOfPayment.Companion.getTAG();
                if (Build.VERSION.SDK_INT >= 33) {
                    iFormOfPayment = data2.getParcelableExtra(tag2, IFormOfPayment.class);
                } else {
                    Parcelable parcelableExtra2 = data2.getParcelableExtra(tag2);
                    if (parcelableExtra2 instanceof IFormOfPayment) {
                        iFormOfPayment = (IFormOfPayment) parcelableExtra2;
                    }
                }
            }
            // Both values are required. For example, a present confirmation with a null payment
            // logs an IllegalStateException naming both values, and homeDeliveryOrdered is not
            // called.
            if (homeDeliveryConfirmationData == null || iFormOfPayment == null) {
                AppLogger.companion.logError("Home delivery ordered, but no HomeDeliveryConfirmationData or IFormOfPayment in result.", new IllegalStateException("HomeDeliveryConfirmationData was " + homeDeliveryConfirmationData + " and IFormOfPayment was " + iFormOfPayment));
            } else {
                homeDeliveryActions.homeDeliveryOrdered.invoke(new HomeDeliveryOrderedData(homeDeliveryConfirmationData, iFormOfPayment));
            }
        }
    }

    /**
     * Only an OK result (-1) triggers the callback; the Intent in the result is not read.
     */
    private static void onDeliveryInstructionsResult(HomeDeliveryActions homeDeliveryActions, ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(activityResult, "result");
        if (activityResult.getResultCode() == -1) {
            homeDeliveryActions.deliveryInstructionsProvided.invoke();
        }
    }

    /**
     * Opens the CHANGE_DELIVERY_WINDOW option's URL in a browser. Nothing happens if the delivery
     * is not a HomeDelivery, if the option is absent, or if its URL is null.
     */
    public final void openChangeDeliveryWindow(PrireToData prireToData) {
        Intrinsics.checkNotNullParameter(prireToData, "prireToData");
        Delivery delivery = prireToData.getParcelData().getParcel().getDelivery();
        HomeDelivery homeDelivery = delivery instanceof HomeDelivery ? (HomeDelivery) delivery : null;
        if (homeDelivery != null) {
            HomeDeliveryOption option = homeDelivery.getOption(HomeDeliveryOptionType.CHANGE_DELIVERY_WINDOW);
            String url = option != null ? option.getUrl() : null;
            if (url != null) {
                ContextUtils.openUrlInBrowser(this.activity, url);
            }
        }
    }

    /**
     * Starts MbhDaltaVanActivity for the parcel when the ORDER_ABANDONMENT_CONSENT option is
     * present; the option's URL is not used here.
     */
    public final void openDaltaVan(PrireToData prireToData) {
        Intrinsics.checkNotNullParameter(prireToData, "prireToData");
        Delivery delivery = prireToData.getParcelData().getParcel().getDelivery();
        HomeDelivery homeDelivery = delivery instanceof HomeDelivery ? (HomeDelivery) delivery : null;
        if (homeDelivery != null) {
            // The ternary only tests the option for null; the homeDelivery it yields is discarded.
            if ((homeDelivery.getOption(HomeDeliveryOptionType.ORDER_ABANDONMENT_CONSENT) != null ? homeDelivery : null) != null) {
                BaseActivity activity2 = this.activity;
                activity2.startActivity(MbhDaltaVanActivity.Companion.createIntent(activity2, prireToData.getParcelData().getParcel()));
            }
        }
    }

    /**
     * Uses the same gating as openChangeDeliveryWindow, but opens the URL of the REDIRECT_TO_PIB
     * option.
     */
    public final void redirectToPib(PrireToData prireToData) {
        Intrinsics.checkNotNullParameter(prireToData, "prireToData");
        Delivery delivery = prireToData.getParcelData().getParcel().getDelivery();
        HomeDelivery homeDelivery = delivery instanceof HomeDelivery ? (HomeDelivery) delivery : null;
        if (homeDelivery != null) {
            HomeDeliveryOption option = homeDelivery.getOption(HomeDeliveryOptionType.REDIRECT_TO_PIB);
            String url = option != null ? option.getUrl() : null;
            if (url != null) {
                ContextUtils.openUrlInBrowser(this.activity, url);
            }
        }
    }

    /**
     * Fetches delivery info by parcel number, then launches the order summary through
     * homeDeliveryOrderLauncher so that its outcome returns to onHomeDeliveryOrderResult. Parcel
     * and profile are captured up front because the callback runs later.
     */
    public final void orderHomeDelivery(final PrireToData prireToData) {
        Intrinsics.checkNotNullParameter(prireToData, "prireToData");
        final Parcel parcel = prireToData.getParcelData().getParcel();
        final Profile profile = prireToData.getProfile();
        // The offline check comes before the refresh indicator is switched on, so the early return
        // leaves setSwipeRefreshState untouched.
        if (ContextUtils.isOffline(this.activity)) {
            // Offline: show the no-connection dialog from string resources instead of ordering
            MessageDialog.Companion.createWithResources(this.activity, 2131820927, 2131820930, R.string.ok, BaseActivity.BackAction.DoNothing, "", new Bundle()).showDialog(this.activity);
            return;
        }
        this.setSwipeRefreshState.invoke(true);
        // The view model hands the callback a raw object; invoke passes it through q_2.i before
        // onResult inspects it.
        getViewModel().fetchHomeDelivery(parcel.getParcelNumber(), new Function1() {
            @Override
            public Object invoke(Object obj) {
                onResult(q_2.i(obj));
                return Unit.INSTANCE;
            }

            public final void onResult(Object obj) {
                // The indicator is cleared first, so it is off whichever branch below runs.
                HomeDeliveryActions.this.setSwipeRefreshState.invoke(false);
                // The cast to DeliveryInfo happens only inside the q_2.g branch. The error check
                // below is a separate if, so both tests run on every callback.
                if (q_2.g(obj)) {
                    DeliveryInfo deliveryInfo = (DeliveryInfo) obj;
                    HomeDeliveryActions.this.homeDeliveryOrderLauncher.launch(HomeDeliveryOrderSummaryActivity.Companion.createIntent(HomeDeliveryActions.this.activity, parcel, deliveryInfo, profile));
                }
                Throwable error = q_2.d(obj);
                if (error != null) {
                    // The dialog uses R.string.error_title as its title and a resource id written
                    // as a raw number.
                    MessageDialog.Companion.createFromThrowable(HomeDeliveryActions.this.activity, error, R.string.error_title, 2131821260).showDialog(HomeDeliveryActions.this.activity);
                }
            }
        });
    }

    /**
     * Launches ProvideDeliveryInstructionsActivity with only the parcel number when the
     * PROVIDE_DELIVERY_INSTRUCTIONS option is present. An OK result from that screen reaches
     * deliveryInstructionsProvided.
     */
    public final void provideDeliveryInstructions(PrireToData prireToData) {
        Intrinsics.checkNotNullParameter(prireToData, "prireToData");
        Delivery delivery = prireToData.getParcelData().getParcel().getDelivery();
        HomeDelivery homeDelivery = (HomeDelivery) (!(delivery instanceof HomeDelivery) ? null : delivery);
        if (homeDelivery != null) {
            if ((homeDelivery.getOption(HomeDeliveryOptionType.PROVIDE_DELIVERY_INSTRUCTIONS) != null ? delivery : null) != null) {
                this.deliveryInstructionsLauncher.launch(ProvideDeliveryInstructionsActivity.Companion.createIntent(this.activity, prireToData.getParcelData().getParcel().getParcelNumber()));
            }
        }
    }

    /**
     * Gives ViewModelLazy the activity's default ViewModelProvider.Factory when the view model is
     * first created.
     */
    static final class DefaultFactoryProvider extends Lambda implements Function0 {
        final ComponentActivity $this_viewModels;

        DefaultFactoryProvider(ComponentActivity componentActivity) {
            super(0);
            this.$this_viewModels = componentActivity;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            return this.$this_viewModels.getDefaultViewModelProviderFactory();
        }
    }

    /**
     * Gives ViewModelLazy the activity's ViewModelStore, which ties the view model's lifetime to
     * the activity and keeps it across configuration changes.
     */
    static final class ViewModelStoreProvider extends Lambda implements Function0 {
        final ComponentActivity $this_viewModels;

        ViewModelStoreProvider(ComponentActivity componentActivity) {
            super(0);
            this.$this_viewModels = componentActivity;
        }

        @Override
        public final ViewModelStore invoke() {
            return this.$this_viewModels.getViewModelStore();
        }
    }

    /**
     * Gives the factory its CreationExtras, preferring an optional producer. In this file it is
     * constructed only with a null producer, so invoke reaches the activity defaults.
     */
    static final class CreationExtrasProvider extends Lambda implements Function0 {
        final Function0 $extrasProducer;
        final ComponentActivity $this_viewModels;

        CreationExtrasProvider(Function0 function0, ComponentActivity componentActivity) {
            super(0);
            this.$extrasProducer = function0;
            this.$this_viewModels = componentActivity;
        }

        @Override
        public final CreationExtras invoke() {
            CreationExtras creationExtras;
            Function0 function0 = this.$extrasProducer;
            // A producer that returns null is handled the same way as having no producer.
            if (function0 != null) {
                creationExtras = (CreationExtras) function0.invoke();
                if (creationExtras != null) {
                    return creationExtras;
                }
            }
            // Fall back to the activity's default extras when no producer gives any
            creationExtras = this.$this_viewModels.getDefaultViewModelCreationExtras();
            return creationExtras;
        }
    }
}
