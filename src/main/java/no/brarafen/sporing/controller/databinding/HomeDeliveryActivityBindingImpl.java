/*
 * Binds the home-delivery layout by mapping its views into a 23-slot array and storing them by
 * slot. It keeps the nested parcel header in step with the parcelListItem variable. Setters and
 * invalidateAll record changes as bits in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings later reads and clears those bits, then pushes the item into the header
 * binding. The header's lifecycle owner and pending work are forwarded through this object.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import no.brarafen.sporing.controller.R;

public class HomeDeliveryActivityBindingImpl extends HomeDeliveryActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayoutCompat, holds the include of parcel_header_item, whose binding
        // goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"parcel_header_item"},
            new int[] {2},
            new int[] {R.layout.parcel_header_item});
        // Slots 0, 1 and 2 are the root, the include container and the header binding, and the IDs
        // below fill slots 3 to 22, so the array has 23 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout2, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.delivery_option_info_tv, 5);
        sViewsWithIds.put(R.id.delivery_option_price_tv, 6);
        sViewsWithIds.put(R.id.delivery_option_title_tv, 7);
        sViewsWithIds.put(R.id.delivery_date_tv, 8);
        sViewsWithIds.put(R.id.delivery_time_tv, 9);
        sViewsWithIds.put(R.id.change_date_tv, 10);
        sViewsWithIds.put(R.id.delivery_location_ll, 11);
        sViewsWithIds.put(R.id.delivery_location_tv, 12);
        sViewsWithIds.put(R.id.delivery_street_address_tv, 13);
        sViewsWithIds.put(R.id.delivery_postalcode_city_tv, 14);
        sViewsWithIds.put(R.id.change_address_tv, 15);
        sViewsWithIds.put(R.id.abandonment_consent_ll, 16);
        sViewsWithIds.put(R.id.abandonment_consent_tv, 17);
        sViewsWithIds.put(R.id.terms_ll, 18);
        sViewsWithIds.put(R.id.terms_link, 19);
        sViewsWithIds.put(R.id.toggle_terms_switch, 20);
        sViewsWithIds.put(R.id.form_of_payment_summary, 21);
        sViewsWithIds.put(R.id.hd_spinner, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    /**
     * mapBindings walks the root and returns the slot array that the private constructor unpacks
     * by index.
     */
    public HomeDeliveryActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private HomeDeliveryActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local observable field count, here only the header binding at local field
        // 0; each slot is cast to the type of its field.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (no.brarafen.sporing.controller.view.FormOfPaymentSummaryView) bindings[21]
            , (android.widget.ProgressBar) bindings[22]
            , (no.brarafen.sporing.controller.databinding.ParcelHeaderItemBinding) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.SwitchCompat) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the include container have their tags cleared, the root is then tagged with
        // this binding, and invalidateAll schedules the first bind.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.parcelHeaderItem);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only flag 2, which lies inside the 0x6 mask in executeBindings, so the first pass
     * pushes the current item even if setParcelListItem was never called.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        parcelHeaderItem.invalidateAll();
        requestRebind();
    }

    /**
     * Checks the local flags under the lock first, then the header, so work pending only in the
     * header still counts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (parcelHeaderItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for the parcelListItem id; an object of another type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of the parcelListItem variable
        if (3 == variableId) {
            setParcelListItem((no.brarafen.sporing.controller.model.parcel.ParcelListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item before setting flag 1, then notifies observers and requests a rebind; a null
     * item is pushed like any other value.
     */
    public void setParcelListItem(@Nullable no.brarafen.sporing.controller.model.parcel.ParcelListItem ParcelListItem) {
        this.mParcelListItem = ParcelListItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        parcelHeaderItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeParcelHeaderItem((no.brarafen.sporing.controller.databinding.ParcelHeaderItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets flag 0 and counts as handled; other ids leave the flags unchanged.
     */
    private boolean onChangeParcelHeaderItem(no.brarafen.sporing.controller.databinding.ParcelHeaderItemBinding ParcelHeaderItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Snapshot and clear under the lock, so changes made during binding set fresh bits for the
     * next pass. For example, after setParcelListItem, 0x2 & 0x6 is non-zero and the item is
     * pushed; after a header-only change, 0x1 & 0x6 is 0 and only the header rebinds.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        no.brarafen.sporing.controller.model.parcel.ParcelListItem parcelListItem = mParcelListItem;
        if ((dirtyFlags & 0x6L) != 0) {

            this.parcelHeaderItem.setParcelListItem(parcelListItem);
        }
        // Runs the header's pending bindings in this same pass.
        executeBindingsOn(parcelHeaderItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parcelHeaderItem
        flag 1 (0x2L): parcelListItem
        flag 2 (0x4L): null
    flag mapping end*/
}
