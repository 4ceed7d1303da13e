/*
 * Concrete binding for the send-method layout. It maps the layout's views into an index array,
 * hands them to the abstract parent's constructor, and keeps the nested total-price binding in
 * step with its own rebinds. Slots come from static tables built once per class: 0 is the outer
 * NestedScrollView, 1 the content layout holding the include, 2 the included binding, and 3 to 20
 * the views with ids. One dirty-flag word records pending work; invalidateAll and change
 * notifications set it, and executeBindings clears it and forwards to the nested binding, all
 * under the instance lock.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import no.brarafen.sporing.controller.R;

public class ActivityQuabeRaSendMethodBindingImpl extends ActivityQuabeRaSendMethodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 slots, matching the count passed to mapBindings. setIncludes says that inside the
        // view at slot 1, the include tagged digital_stamp_total_price is bound into slot 2 using
        // the digital_stamp_total_price layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"digital_stamp_total_price"},
            new int[] {2},
            new int[] {R.layout.digital_stamp_total_price});
        // Maps each view id to its slot, covering 3 through 20. Together with slots 0 to 2 this
        // fills all 21 entries, and the constructor casts each slot to the type its field expects;
        // for example, R.id.addAddressButton maps to slot 16, which becomes addAddressButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.clSendeHeader, 4);
        sViewsWithIds.put(R.id.step_indicator, 5);
        sViewsWithIds.put(R.id.breadcrumb4, 6);
        sViewsWithIds.put(R.id.breadcrumb3, 7);
        sViewsWithIds.put(R.id.breadcrumb2, 8);
        sViewsWithIds.put(R.id.breadcrumb1, 9);
        sViewsWithIds.put(R.id.tvChooseAnOption, 10);
        sViewsWithIds.put(R.id.radioGroup, 11);
        sViewsWithIds.put(R.id.smallerVolumRb, 12);
        sViewsWithIds.put(R.id.biggerVolumRb, 13);
        sViewsWithIds.put(R.id.pickup_details_layout, 14);
        sViewsWithIds.put(R.id.pickupDetails, 15);
        sViewsWithIds.put(R.id.addAddressButton, 16);
        sViewsWithIds.put(R.id.changeAddressButton, 17);
        sViewsWithIds.put(R.id.putInMailboxText, 18);
        sViewsWithIds.put(R.id.proceed_button, 19);
        sViewsWithIds.put(R.id.sendeSpinner, 20);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollContainer;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public ActivityQuabeRaSendMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 21-entry array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityQuabeRaSendMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local id 0 for the nested total-price binding,
        // matching the single case handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[16]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (no.brarafen.sporing.controller.databinding.QuabeRaTotalPriceBinding) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.RadioButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // Makes the nested binding report to this one, so a rebind it requests is scheduled
        // through this binding.
        setContainedBinding(this.quabeRaTotalPrice);
        this.scrollContainer = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tags left on these views for layout mapping; only the root keeps a binding
        // tag, set by setRootTag below.
        this.scrollContainer.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned. It replaces the all-ones initial flag value with 0x2
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 is dropped. 0x2 is flag 1 in the
                // mapping at the end of the class.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding too, because its views are not covered by this binding's
        // flags.
        quabeRaTotalPrice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested check runs outside the lock, so the result can be true from the nested
        // binding alone even when this binding's own flags are zero.
        if (quabeRaTotalPrice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value, stores nothing, and reports the call as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the nested binding observes the same lifecycle as this one.
        quabeRaTotalPrice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the nested total-price binding, the only local field counted in
                // the constructor.
                return onChangeQuabeRaTotalPrice((no.brarafen.sporing.controller.databinding.QuabeRaTotalPriceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuabeRaTotalPrice(no.brarafen.sporing.controller.databinding.QuabeRaTotalPriceBinding QuabeRaTotalPrice, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the nested binding marks this binding dirty; other ids return
            // false. Example: after invalidateAll the flags are 0x2, a change here ORs in 0x1 to
            // give 0x3, and the next executeBindings resets them to 0.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work runs, so a change that arrives during
            // executeBindingsOn sets fresh flags instead of being wiped out.
            mDirtyFlags = 0;
        }
        executeBindingsOn(quabeRaTotalPrice);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quabeRaTotalPrice
        flag 1 (0x2L): null
    flag mapping end*/
}
