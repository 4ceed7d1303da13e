/*
 * Fills four slots from the root and the three groups and passes the groups to the parent
 * constructor out of slot order. No variable or observable is tracked. The single dirty bit 0x1 is
 * set by invalidateAll and cleared by executeBindings, so hasPendingBindings is true only between
 * an invalidate and the next bind.
 */
package no.brarafen.sporing.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import no.brarafen.sporing.controller.R;

/**
 * The layout declares no variables or expressions, so the bind cycle only clears the dirty flag.
 */
public class SydatixBottomSheetFragmentBindingImpl extends SydatixBottomSheetFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then sets it to 0x1.
     */
    private long mDirtyFlags = -1L;
    static {
        // Slot 0 is the root; the three groups follow.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sydaTixHandleLockerGroup, 1);
        sViewsWithIds.put(R.id.sydaTixCompartmentCloseGroup, 2);
        sViewsWithIds.put(R.id.sydaTixFeedbackGroup, 3);
    }

    public SydatixBottomSheetFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SydatixBottomSheetFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3 and 1 go to the compartment-close, feedback and handle-locker parameters,
        // matching the ids mapped at 888 to 890.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules one bind, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked observables, no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
