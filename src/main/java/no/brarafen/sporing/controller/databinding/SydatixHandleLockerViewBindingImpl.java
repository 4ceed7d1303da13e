/*
 * Fills the abstract binding's view fields by walking the inflated hierarchy once, and tracks with
 * a single flag word whether a rebind is pending. The public constructor lets mapBindings collect
 * the views into an array indexed through the sViewsWithIds table. The private constructor then
 * hands each slot to the superclass. No variables or observable fields exist here, so
 * executeBindings only clears the flag.
 */
package no.brarafen.sporing.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import no.brarafen.sporing.controller.R;

public class SydatixHandleLockerViewBindingImpl extends SydatixHandleLockerViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so a new binding counts as pending. invalidateAll narrows it to
     * 1, and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swip_box_bottom_layout, 1);
        sViewsWithIds.put(R.id.layoutFirmwareUpdate, 2);
        sViewsWithIds.put(R.id.textViewFirmwareUpdateProgress, 3);
        sViewsWithIds.put(R.id.swip_layout, 4);
        sViewsWithIds.put(R.id.lottieAnimationView, 5);
        sViewsWithIds.put(R.id.lockerGridView, 6);
        sViewsWithIds.put(R.id.rvLockerGridView, 7);
        sViewsWithIds.put(R.id.llFallBackUi, 8);
        sViewsWithIds.put(R.id.swipBoksName, 9);
        sViewsWithIds.put(R.id.swipBoksLineView, 10);
        sViewsWithIds.put(R.id.swipBoksLoadingText, 11);
        sViewsWithIds.put(R.id.swipBoksLoadingTextDesc, 12);
    }

    public SydatixHandleLockerViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 13 slots: index 0 for the root, which mapBindings finds by its tag, plus
        // indices 1 to 12 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SydatixHandleLockerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the root of the bottom layout. When that view is absent, the field gets
        // null instead of a bind attempt on null.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (bindings[1] != null) ? SydatixViewBottomLayoutBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that mapBindings used to find the root view.
        this.llSwipBoksMainLayout.setTag(null);
        // Stores this binding on the root so that DataBindingUtil can look it up from the view.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so clearing the flag is the whole rebind; after this,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
