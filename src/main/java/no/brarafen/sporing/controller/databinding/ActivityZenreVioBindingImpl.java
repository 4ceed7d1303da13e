/*
 * Builds the measure-and-cash-on-delivery binding from an inflated view tree. A static table maps
 * view ids to slots of a 32-entry array that mapBindings fills. The constructor casts each slot to
 * its field type and passes them up in parameter order. The layout has no variables, includes with
 * their own binding, or observed fields, so binding state is one dirty bit, set by invalidateAll
 * and cleared by executeBindings.
 */
package no.brarafen.sporing.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import no.brarafen.sporing.controller.R;

public class ActivityZenreVioBindingImpl extends ActivityZenreVioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include in this layout is bound through an include tag. Instead, the payment-bottom
        // view is wrapped by its binding class in the constructor.
        sIncludes = null;
        // Maps view ids to array slots. Slots 0 and 1 are absent because those views are located
        // by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payment_bottom, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.scrollView2, 4);
        sViewsWithIds.put(R.id.red_top_bar, 5);
        sViewsWithIds.put(R.id.red_top_title, 6);
        sViewsWithIds.put(R.id.step_indicator, 7);
        sViewsWithIds.put(R.id.dot_1, 8);
        sViewsWithIds.put(R.id.dot_2, 9);
        sViewsWithIds.put(R.id.dot_3, 10);
        sViewsWithIds.put(R.id.dot_4, 11);
        sViewsWithIds.put(R.id.radio_group, 12);
        sViewsWithIds.put(R.id.cash_on_delivery_title, 13);
        sViewsWithIds.put(R.id.recipient_pay_for_package_checkbox, 14);
        sViewsWithIds.put(R.id.payment_amount, 15);
        sViewsWithIds.put(R.id.receiver_pay_freight, 16);
        sViewsWithIds.put(R.id.recipient_pay_text, 17);
        // Keyed by a literal id value; slot 18 becomes recipientPayForPackageValue.
        sViewsWithIds.put(2131362640, 18);
        sViewsWithIds.put(R.id.account_number_text, 19);
        sViewsWithIds.put(R.id.account_number_value, 20);
        sViewsWithIds.put(R.id.money_transfered_to_account, 21);
        // Keyed by a literal id value; slot 22 is cast to Button for continueButton.
        sViewsWithIds.put(2131362074, 22);
        sViewsWithIds.put(R.id.volum_layout, 23);
        sViewsWithIds.put(R.id.height_text, 24);
        sViewsWithIds.put(R.id.width_text, 25);
        sViewsWithIds.put(R.id.length_text, 26);
        sViewsWithIds.put(R.id.height_value, 27);
        // Keyed by a literal id value; slot 28 becomes widthValue.
        sViewsWithIds.put(2131363069, 28);
        // Keyed by a literal id value; slot 29 becomes lengthValue.
        sViewsWithIds.put(2131362367, 29);
        sViewsWithIds.put(R.id.error_size_layout, 30);
        sViewsWithIds.put(R.id.error_size_message, 31);
    }
    /**
     * Root view from slot 0, kept so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityZenreVioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is one more than the highest slot, 31, used by the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityZenreVioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing is observed, so onFieldChange has nothing to handle. Slot 1,
        // a view found by tag, becomes constraintLayoutInfo, and slot 2 is wrapped as
        // paymentBottom only when non-null.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Button) bindings[22]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , bindings[2] != null ? no.brarafen.sporing.controller.databinding.SendeBottomPaymentDetailsBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ScrollView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            );
        // Clears the tag mapBindings used to locate this view.
        this.constraintLayoutInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later lookup on it can return the same object.
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines.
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
        // No variables are declared, so nothing is stored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass: no view receives a value from here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
