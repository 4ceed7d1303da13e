/*
 * Concrete binding for the add-parcel screen. It maps the inflated tree into a three-slot array:
 * the CoordinatorLayout root at slot 0, the included content binding at slot 1 and the toolbar at
 * slot 2. A bit field, mDirtyFlags, records what needs rebinding, and each lifecycle call
 * (invalidate, pending check, lifecycle owner, execute) is forwarded to the included binding. No
 * variables are bound, so executeBindings only clears the flags and runs the child's pending
 * bindings.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import no.brarafen.sporing.controller.R;

public class AddParcelActivityBindingImpl extends AddParcelActivityBinding {

    /**
     * Tells mapBindings which include tags sit inside which parent view and where their bindings
     * belong in the array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Inside the view at slot 0, the root, one include of add_parcel_content is bound into
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"add_parcel_content"},
            new int[] {1},
            new int[] {R.layout.add_parcel_content});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar has an ID but no binding expressions, so it is mapped by ID into slot 2.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public AddParcelActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an Object array of size 3 using the two static
        // tables, then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AddParcelActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count: field 0 is the included content binding, which
        // onFieldChange watches.
        super(bindingComponent, root, 1
            , (no.brarafen.sporing.controller.databinding.AddParcelContentBinding) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Registers the included binding as a child so that its changes and rebinds are tied to
        // this binding.
        setContainedBinding(this.addParcelContent);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag, because the tag is reused for the binding itself by setRootTag
        // just after.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once every field is set, so the first rebind sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, with bit 0x2, which the flag map lists as the general (null)
                // flag. The child is then invalidated too, so both rebind.
                mDirtyFlags = 0x2L;
        }
        addParcelContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending here even when this binding's own flags are
        // zero.
        if (addParcelContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child, so both observe the same lifecycle.
        addParcelContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddParcelContent((no.brarafen.sporing.controller.databinding.AddParcelContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddParcelContent(no.brarafen.sporing.controller.databinding.AddParcelContentBinding AddParcelContent, int fieldId) {
        // Only fieldId 0 marks the child dirty, setting bit 0x1; any other field ID is reported as
        // unhandled.
        if (fieldId == 0) {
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
            // Flags are cleared before the work runs, so a change that arrives during execution
            // sets new bits and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(addParcelContent);
    }
    /**
     * Starts with all 64 bits set. The field initializer runs before the constructor body, whose
     * invalidateAll then sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addParcelContent
        flag 1 (0x2L): null
    flag mapping end*/
}
