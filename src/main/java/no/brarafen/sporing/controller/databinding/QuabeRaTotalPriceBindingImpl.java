/*
 * Concrete binding for the digital_stamp_total_price layout. The public constructor has
 * mapBindings walk the root once and fill an eight-slot array. The private constructor hands those
 * slots to the parent's fields, then clears a tag and requests a full rebind. There are no
 * variables and no observed fields, so a rebind only clears the dirty flags and writes nothing to
 * the views.
 */
package no.brarafen.sporing.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class QuabeRaTotalPriceBindingImpl extends QuabeRaTotalPriceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns. Slot 0 is not listed here
     * and is read as constraintLayout12.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.divider3, 1);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.price_name, 2);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.price_value, 3);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.total_price_name, 4);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.total_price_value, 5);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.send_self_text, 6);
        sViewsWithIds.put(no.brarafen.sporing.controller.R.id.send_self_value, 7);
    }

    public QuabeRaTotalPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 8 is the array length: slots 1 to 7 from the table above plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private QuabeRaTotalPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is wrapped with LineSeparatorBinding.bind when a view was found there; otherwise
        // null is passed. Later slots are matched by name, not by number: send_self_text is slot 6
        // but is the fifth view argument, placed before total_price_name at slot 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (bindings[1] != null) ? no.brarafen.sporing.controller.databinding.LineSeparatorBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag on constraintLayout12, and setRootTag records this binding on the root
        // view.
        this.constraintLayout12.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single dirty bit, replacing the all-ones starting value of mDirtyFlags.
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, so this stays true from invalidateAll until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as set without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the count passed to the
        // parent is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, so hasPendingBindings turns false after a rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
