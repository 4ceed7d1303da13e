/*
 * Builds the summary binding from an inflated view tree and keeps its one nested binding, the
 * total-price include, in step with it. A static table maps view ids to slots in a 24-entry array
 * that mapBindings fills by walking the tree. The constructor casts each slot to its field type
 * and hands all of them to the parent constructor. The layout has no variables or expressions, so
 * binding work is limited to a dirty-flag word plus forwarding invalidation, lifecycle owner,
 * pending-state checks and execution to the nested binding. A change reported by the nested
 * binding sets a dirty bit, and executeBindings clears all bits.
 */
package no.brarafen.sporing.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import no.brarafen.sporing.controller.R;

public class ActivityQuabeRaSummaryBindingImpl extends ActivityQuabeRaSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 24 is the slot count of the bindings array and must match the count given to mapBindings
        // in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The view in slot 2, later exposed as constraintLayout9, contains an include tagged
        // digital_stamp_total_price. Its binding goes in slot 4 and is built from
        // R.layout.digital_stamp_total_price, which is why the constructor casts slot 4 to
        // QuabeRaTotalPriceBinding rather than to a View.
        sIncludes.setIncludes(2,
                new String[] {"digital_stamp_total_price"},
                new int[] {4},
                new int[] {R.layout.digital_stamp_total_price});
        // Maps each view id to its slot; mapBindings stores the view with that id at that index.
        // Slots 0 and 1 are absent because those views have no id here and are found by tag
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_separator, 3);
        sViewsWithIds.put(R.id.svSendeFragment, 5);
        sViewsWithIds.put(R.id.clSendeHeader, 6);
        sViewsWithIds.put(R.id.step_indicator, 7);
        sViewsWithIds.put(R.id.imageView8, 8);
        sViewsWithIds.put(R.id.breadcrumb3, 9);
        sViewsWithIds.put(R.id.breadcrumb2, 10);
        sViewsWithIds.put(R.id.breadcrumb1, 11);
        sViewsWithIds.put(R.id.tvChooseAnOption, 12);
        sViewsWithIds.put(R.id.enter_your_contact_info, 13);
        sViewsWithIds.put(R.id.senderInfoText, 14);
        // This entry is keyed by a literal id value rather than an R constant. Whichever view
        // carries it fills slot 15, which the constructor casts to LinearLayoutCompat for
        // sendMethodLayout.
        sViewsWithIds.put(2131362709, 15);
        sViewsWithIds.put(R.id.send_method_title, 16);
        sViewsWithIds.put(R.id.send_method_desc, 17);
        sViewsWithIds.put(R.id.send_method_desc_name, 18);
        sViewsWithIds.put(R.id.email_title, 19);
        sViewsWithIds.put(R.id.sender_email_tv, 20);
        sViewsWithIds.put(R.id.form_of_payment_summary, 21);
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.spinner, 23);
    }
    /**
     * Root view from slot 0, kept so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * View from slot 1, kept only so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityQuabeRaSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the 24-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityQuabeRaSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: listener slot 0 belongs to the nested total-price
        // binding, which matches case 0 in onFieldChange. The remaining arguments follow the
        // parent's parameter order. For example, breadcrumb1 comes from slot 11 because
        // R.id.breadcrumb1 maps to 11.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (no.brarafen.sporing.controller.databinding.QuabeRaTotalPriceBinding) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (no.brarafen.sporing.controller.view.FormOfPaymentSummaryView) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , bindings[3] != null ? no.brarafen.sporing.controller.databinding.LineSeparatorBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ProgressBar) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tag mapBindings used to find this view, so the view no longer carries a
        // binding marker.
        this.constraintLayout9.setTag(null);
        // Links the nested binding to this one, so a rebind it requests is scheduled through this
        // binding.
        setContainedBinding(this.quabeRaTotalPrice);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding, so a later lookup on the same root can return it.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit. Assigning it, rather than OR-ing, replaces any earlier
                // bits.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding as well, so its views are refreshed when this binding
        // executes.
        quabeRaTotalPrice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock that writes them; the nested binding is asked
            // only if they are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (quabeRaTotalPrice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so nothing is stored, and true is returned for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding observes LiveData with the same owner.
        quabeRaTotalPrice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQuabeRaTotalPrice((no.brarafen.sporing.controller.databinding.QuabeRaTotalPriceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuabeRaTotalPrice(no.brarafen.sporing.controller.databinding.QuabeRaTotalPriceBinding QuabeRaTotalPrice, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets bit 0x1 and returns true, so a rebind is requested. Any other id
            // returns false and changes nothing.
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
            // All bits are cleared before any work, so a change reported during the pass sets them
            // again and is not lost.
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so running the nested binding's pending work
        // is the whole pass.
        executeBindingsOn(quabeRaTotalPrice);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quabeRaTotalPrice
        flag 1 (0x2L): null
    flag mapping end*/
}
