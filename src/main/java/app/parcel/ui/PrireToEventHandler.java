package app.parcel.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handlers of the parcel details page, handed from the activity through the page to the
 * primary info card and its sections (map, delivery place, pick-up details, extra info).
 */
public final class PrireToEventHandler {
    private final Function1 mapHandler;
    private final Function0 onNfcActivateClicked;
    private final Function0 onNfcActionClicked;
    private final Function0 onMapButtonClicked;
    private final Function0 onParcelActionClicked;
    private final Function1 onOmnipointOutsideClicked;
    private final Function1 deliveryPlaceHandler;

    /**
     * @param mapHandler a pick-up point on the map was clicked
     * @param onNfcActivateClicked open the parcel locker hatch
     * @param onNfcActionClicked verify with BankID to collect
     * @param onMapButtonClicked show the pick-up code full screen
     * @param onParcelActionClicked the parcel's action button was clicked
     * @param onOmnipointOutsideClicked a parcel option (deliver outside the door) was clicked
     * @param deliveryPlaceHandler the mailbox delivery place was clicked
     */
    public PrireToEventHandler(Function1 mapHandler, Function0 onNfcActivateClicked, Function0 onNfcActionClicked, Function0 onMapButtonClicked, Function0 onParcelActionClicked, Function1 onOmnipointOutsideClicked, Function1 deliveryPlaceHandler) {
        Intrinsics.checkNotNullParameter(mapHandler, "mapHandler");
        Intrinsics.checkNotNullParameter(onNfcActivateClicked, "onNfcActivateClicked");
        Intrinsics.checkNotNullParameter(onNfcActionClicked, "onNfcActionClicked");
        Intrinsics.checkNotNullParameter(onMapButtonClicked, "onMapButtonClicked");
        Intrinsics.checkNotNullParameter(onParcelActionClicked, "onParcelActionClicked");
        Intrinsics.checkNotNullParameter(onOmnipointOutsideClicked, "onOmnipointOutsideClicked");
        Intrinsics.checkNotNullParameter(deliveryPlaceHandler, "deliveryPlaceHandler");
        this.mapHandler = mapHandler;
        this.onNfcActivateClicked = onNfcActivateClicked;
        this.onNfcActionClicked = onNfcActionClicked;
        this.onMapButtonClicked = onMapButtonClicked;
        this.onParcelActionClicked = onParcelActionClicked;
        this.onOmnipointOutsideClicked = onOmnipointOutsideClicked;
        this.deliveryPlaceHandler = deliveryPlaceHandler;
    }

    public final Function1 getMapHandler() {
        return this.mapHandler;
    }

    public final Function0 getOnNfcActivateClicked() {
        return this.onNfcActivateClicked;
    }

    public final Function0 getOnNfcActionClicked() {
        return this.onNfcActionClicked;
    }

    public final Function0 getOnMapButtonClicked() {
        return this.onMapButtonClicked;
    }

    public final Function0 getOnParcelActionClicked() {
        return this.onParcelActionClicked;
    }

    public final Function1 getOnOmnipointOutsideClicked() {
        return this.onOmnipointOutsideClicked;
    }

    public final Function1 getDeliveryPlaceHandler() {
        return this.deliveryPlaceHandler;
    }
}
