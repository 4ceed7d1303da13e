/*
 * The concrete binding for the payment method layout. It declares no variables, so running
 * bindings does nothing beyond clearing a dirty flag. The constructor lets mapBindings walk the
 * view tree into a five-slot array, passes those views to the superclass, tags the root and
 * requests a first rebind. After that, invalidateAll, hasPendingBindings and executeBindings
 * coordinate through mDirtyFlags under the instance lock.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import no.brarafen.sporing.controller.R;

public class PaymentMethodLayoutBindingImpl extends PaymentMethodLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the
        // root, so these entries use 1 to 4 and the array has 5 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.saved_card_text, 1);
        sViewsWithIds.put(R.id.card_tv, 2);
        sViewsWithIds.put(R.id.vipps_image, 3);
        sViewsWithIds.put(R.id.card_popup_tv, 4);
    }

    public PaymentMethodLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PaymentMethodLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so the count is 0; the casts follow the slot numbers
        // above, for example bindings[4] is the view with id card_popup_tv and becomes
        // cardPopupTv.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // paymentCard is slot 0, the root; its tag is cleared before setRootTag associates this
        // binding with the root.
        this.paymentCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 marks the layout dirty, so requestRebind leads to
                // executeBindings.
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
        // This layout has no variables, so nothing is stored for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so running bindings only clears the flags, after
        // which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
