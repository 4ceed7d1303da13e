/*
 * Concrete binding for the parcel detail layout. It maps the root DrawerLayout and the included
 * app bar binding, then keeps a bitmask of dirty flags that decides when bindings must run again.
 * Construction maps the views, links the child binding and calls invalidateAll. After that,
 * changes reported for the child set a flag, and executeBindings clears the flags and runs the
 * child's bindings. Every read and write of mDirtyFlags holds this object's lock.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import no.brarafen.sporing.controller.BR;

public class ParcelDetailActivityBindingImpl extends ParcelDetailActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: the root view in slot 0 includes parcel_detail_app_bar, whose binding
        // is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"parcel_detail_app_bar"},
            new int[] {1},
            new int[] {no.brarafen.sporing.controller.R.layout.parcel_detail_app_bar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.drawerlayout.widget.DrawerLayout mboundView0;

    public ParcelDetailActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ParcelDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the one observed field, the included binding, which
        // onFieldChange handles as local field 0.
        super(bindingComponent, root, 1
            , (no.brarafen.sporing.controller.databinding.ParcelDetailAppBarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.drawerlayout.widget.DrawerLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the app bar binding as contained in this one, so its bindings run within this
        // binding's pass.
        setContainedBinding(this.parcelDetailAppBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the full-refresh flag with no variable; the child is
                // invalidated separately before a rebind is scheduled.
                mDirtyFlags = 0x2L;
        }
        parcelDetailAppBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (parcelDetailAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        parcelDetailAppBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the method returns true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeParcelDetailAppBar((no.brarafen.sporing.controller.databinding.ParcelDetailAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParcelDetailAppBar(no.brarafen.sporing.controller.databinding.ParcelDetailAppBarBinding ParcelDetailAppBar, int fieldId) {
        // Only a change to all fields of the child sets flag 0 and is reported as handled; any
        // other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change reported during execution sets
            // a flag again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(parcelDetailAppBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parcelDetailAppBar
        flag 1 (0x2L): null
    flag mapping end*/
}
