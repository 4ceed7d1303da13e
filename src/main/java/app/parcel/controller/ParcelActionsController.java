/*
 * Runs delivery changes for a parcel through a DeliveryViewModel scoped to the host activity:
 * changing the delivery window, renaming the doorbell lock, and starting polling. The two write
 * calls switch blockingProgressState on before the request and off in the callback, then show a
 * MessageDialog built from the Throwable whenever q_2.d yields one. notifyGlowInfo only starts
 * polling and does not touch the progress state. All requests are keyed by consignment number, not
 * parcel number.
 */
package app.parcel.controller;

import kotlin.Lazy;
import kotlin.Result;
import S7.q_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.quabera.DeliveryViewModel;
import app.dialog.MessageDialog;

import no.brarafen.sporing.controller.activity.BaseActivity;
import no.brarafen.sporing.controller.model.glow.EstimatedDeliveryTimeWindow;
import no.brarafen.sporing.controller.model.glow.GlowDeliveryInfo;
import no.brarafen.sporing.controller.model.glow.LockNumberNamePayload;
import no.brarafen.sporing.controller.model.parcel.Parcel;

public final class ParcelActionsController {

    private final BaseActivity activity;
    /**
     * Called with true before each write request and with false as soon as its callback runs,
     * whatever the outcome. A caller that blocks input on true depends on this pairing.
     */
    private final Function1 blockingProgressState;
    /**
     * Resolved on the first getViewModel call from the activity's ViewModelStore, so the instance
     * is the one the activity holds for DeliveryViewModel.
     */
    private final Lazy viewModel;

    public ParcelActionsController(BaseActivity activity, Function1 setBlockingProgressState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(setBlockingProgressState, "setBlockingProgressState");
        this.activity = activity;
        this.blockingProgressState = setBlockingProgressState;
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DeliveryViewModel.class),
                new ViewModelStoreProvider(activity), new DefaultFactoryProvider(activity),
                new CreationExtrasProvider(null, activity));
    }

    private final DeliveryViewModel getViewModel() {
        return (DeliveryViewModel) this.viewModel.getValue();
    }

    /**
     * Sends the chosen window for the parcel's consignment. onSuccess runs only inside the q_2.g
     * branch, and an error dialog appears when q_2.d returns a Throwable.
     */
    public final void changeDeliveryWindow(final Parcel parcel, EstimatedDeliveryTimeWindow selectedDate, final Function0 onSuccess) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        this.blockingProgressState.invoke(true);
        getViewModel().setDeliveryWindow(parcel.getConsignmentNumber(), selectedDate, new Function1() {
            @Override
            public Object invoke(Object obj) {
                onResult(q_2.i(obj));
                return Unit.INSTANCE;
            }

            public final void onResult(Object obj) {
                // Progress is released before either branch runs, so it is already off even if
                // onSuccess throws.
                ParcelActionsController.this.blockingProgressState.invoke(false);
                Function0 function0 = onSuccess;
                if (q_2.g(obj)) {
                    function0.invoke();
                }
                Throwable error = q_2.d(obj);
                if (error != null) {
                    MessageDialog.Companion.createFromThrowable(ParcelActionsController.this.activity, error).showDialog(ParcelActionsController.this.activity);
                }
            }
        });
    }

    /**
     * Starts polling in the view model for the consignment and passes the activity along; no
     * progress state or result callback is involved.
     */
    public final void notifyGlowInfo(GlowDeliveryInfo glowInfo) {
        Intrinsics.checkNotNullParameter(glowInfo, "glowInfo");
        getViewModel().startPolling(this.activity, glowInfo.getConsignmentNumber());
    }

    /**
     * Wraps the new name in LockNumberNamePayload. Unlike changeDeliveryWindow there is no success
     * callback; the result can only lead to an error dialog.
     */
    public final void changeDoorbellName(Parcel parcel, String doorbellName) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Intrinsics.checkNotNullParameter(doorbellName, "doorbellName");
        this.blockingProgressState.invoke(true);
        getViewModel().renameLock(parcel.getConsignmentNumber(), new LockNumberNamePayload(doorbellName), new Function1() {
            @Override
            public Object invoke(Object obj) {
                onResult(q_2.i(obj));
                return Unit.INSTANCE;
            }

            public final void onResult(Object obj) {
                ParcelActionsController.this.blockingProgressState.invoke(false);
                Throwable error = q_2.d(obj);
                if (error != null) {
                    MessageDialog.Companion.createFromThrowable(ParcelActionsController.this.activity, error).showDialog(ParcelActionsController.this.activity);
                }
            }
        });
    }

    /**
     * Gives ViewModelLazy the activity's default factory.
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
     * Gives ViewModelLazy the activity's ViewModelStore, so the view model lives as long as the
     * activity.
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
     * Constructed here only with a null producer, so invoke always falls through to the activity's
     * default extras.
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
