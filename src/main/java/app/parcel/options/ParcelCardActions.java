package app.parcel.options;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import no.brarafen.sporing.controller.model.homePage.SelectedParcel;

/**
 * Immutable bundle of the callbacks a parcel card invokes, plus the current selection. Function0,
 * Function1 and Function2 fields take zero, one and two arguments respectively. The instance holds
 * the given function objects themselves, so a caller sharing them sees the same behaviour.
 * selectedParcel is the only constructor argument not passed to Intrinsics.checkNotNullParameter with the others.
 */
public final class ParcelCardActions {

    private final Function1 onParcelClicked;
    private final Function1 onSelectItem;
    private final SelectedParcel selectedParcel;
    private final Function2 onUserCustomizableParcelOptionClicked;
    private final Function1 onShowUserCustomizableDalraBexBottomSheet;
    private final Function0 onCollapse;

    public ParcelCardActions(Function1 onParcelClicked, Function1 onSelectItem, SelectedParcel selectedParcel, Function2 onUserCustomizableParcelOptionClicked, Function1 onShowUserCustomizableDalraBexBottomSheet, Function0 onCollapse) {
        Intrinsics.checkNotNullParameter(onParcelClicked, "onParcelClicked");
        Intrinsics.checkNotNullParameter(onSelectItem, "onSelectItem");
        Intrinsics.checkNotNullParameter(onUserCustomizableParcelOptionClicked, "onUserCustomizableParcelOptionClicked");
        Intrinsics.checkNotNullParameter(onShowUserCustomizableDalraBexBottomSheet, "onShowUserCustomizableDalraBexBottomSheet");
        Intrinsics.checkNotNullParameter(onCollapse, "onCollapse");
        this.onParcelClicked = onParcelClicked;
        this.onSelectItem = onSelectItem;
        this.selectedParcel = selectedParcel;
        this.onUserCustomizableParcelOptionClicked = onUserCustomizableParcelOptionClicked;
        this.onShowUserCustomizableDalraBexBottomSheet = onShowUserCustomizableDalraBexBottomSheet;
        this.onCollapse = onCollapse;
    }

    public final Function0 getOnCollapse() {
        return this.onCollapse;
    }

    public final Function1 getOnParcelClicked() {
        return this.onParcelClicked;
    }

    public final Function1 getOnSelectItem() {
        return this.onSelectItem;
    }

    public final Function1 getOnShowUserCustomizableDalraBexBottomSheet() {
        return this.onShowUserCustomizableDalraBexBottomSheet;
    }

    public final Function2 getOnUserCustomizableParcelOptionClicked() {
        return this.onUserCustomizableParcelOptionClicked;
    }

    public final SelectedParcel getSelectedParcel() {
        return this.selectedParcel;
    }
}
