/*
 * Concrete binding for activity_digital_stamp_receipt that collects the layout's views into a
 * 22-slot array and passes them to the base-class constructor. Slot 0 holds the root
 * ConstraintLayout, and slots 1 to 21 are filled by view id through the sViewsWithIds table. The
 * rebind cycle touches only mDirtyFlags, guarded by synchronized blocks: the constructor sets it
 * through invalidateAll and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is non-zero.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import no.brarafen.sporing.controller.R;

public class ActivityQuabeRaReceiptBindingImpl extends ActivityQuabeRaReceiptBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null means no included layouts are mapped into the bindings array.
        sIncludes = null;
        // Maps each view id to its array slot. Example: R.id.breadcrumb1 maps to 7, so mapBindings
        // stores that view in bindings[7], which the constructor then passes as breadcrumb1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.svSendeFragment, 1);
        sViewsWithIds.put(R.id.clSendeHeader, 2);
        sViewsWithIds.put(R.id.step_indicator, 3);
        sViewsWithIds.put(R.id.breadcrumb4, 4);
        sViewsWithIds.put(R.id.breadcrumb3, 5);
        sViewsWithIds.put(R.id.breadcrumb2, 6);
        sViewsWithIds.put(R.id.breadcrumb1, 7);
        sViewsWithIds.put(R.id.tvChooseAnOption, 8);
        sViewsWithIds.put(R.id.emailSentToText, 9);
        sViewsWithIds.put(R.id.codeLinearLayout, 10);
        sViewsWithIds.put(R.id.this_is_your_code_title, 11);
        sViewsWithIds.put(R.id.this_is_your_code_desc, 12);
        sViewsWithIds.put(R.id.this_is_code_arrow, 13);
        sViewsWithIds.put(R.id.write_on_recipient_address_title, 14);
        sViewsWithIds.put(R.id.write_on_recipient_address_desc, 15);
        sViewsWithIds.put(R.id.deliverTheShipmentTitle, 16);
        sViewsWithIds.put(R.id.deliverTheShipmentDesc, 17);
        sViewsWithIds.put(R.id.print_receipt_button, 18);
        sViewsWithIds.put(R.id.close_digital_stamp_button, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.sendeSpinner, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityQuabeRaReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots cover the root at index 0 plus the 21 ids numbered 1 to 21 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityQuabeRaReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked; the casts follow the base
        // constructor's alphabetical parameter order, which is why the indices jump around.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.Button) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[18]
            , (android.widget.ProgressBar) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 is the layout root, which has no entry in sViewsWithIds.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view with this binding.
        setRootTag(root);
        // Marks state dirty and asks for a first rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means bindings are pending; 1 is the only flag used.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work, which makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
