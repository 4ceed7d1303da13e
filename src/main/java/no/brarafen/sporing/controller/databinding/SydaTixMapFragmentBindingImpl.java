/*
 * Maps the root and three id'd views into four slots and passes them to the parent constructor; no
 * variable or observable is tracked. The single dirty bit 0x1 is set by invalidateAll and cleared
 * by executeBindings, so hasPendingBindings is true only between an invalidate and the next bind.
 * setVariable returns true for any id and stores nothing.
 */
package no.brarafen.sporing.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import no.brarafen.sporing.controller.R;

/** The layout has no variables or expressions; binding only clears the dirty flag. */
public class SydaTixMapFragmentBindingImpl extends SydaTixMapFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then sets it to 0x1.
     */
    private long mDirtyFlags = -1L;
    static {
        // Slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swip_box_map_frag, 1);
        sViewsWithIds.put(R.id.syda_tix_opening_hours_text, 2);
        sViewsWithIds.put(R.id.syda_tix_open_map, 3);
    }

    public SydaTixMapFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SydaTixMapFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows the numbers in sViewsWithIds, so slot 3 is the open-map text and
        // slot 2 the opening-hours text.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root, so this clears the root's tag before setRootTag tags it with the
        // binding.
        this.swipBoxMapContainer.setTag(null);
        setRootTag(root);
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
        // Reports every id as set even though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
