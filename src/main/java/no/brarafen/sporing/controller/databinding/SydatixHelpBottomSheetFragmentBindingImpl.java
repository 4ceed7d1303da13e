/*
 * Builds the help bottom sheet binding by locating every view of the layout in a single pass. It
 * hands the views to the base constructor in the base class's field order. mapBindings fills a
 * 49-slot array: slot 0 is the root scroll container, and slots 1 to 48 come from the id table in
 * the static block. There are no variables or observed fields, so the rebind cycle only moves
 * mDirtyFlags between pending and zero.
 */
package no.brarafen.sporing.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import no.brarafen.sporing.controller.R;

public class SydatixHelpBottomSheetFragmentBindingImpl extends SydatixHelpBottomSheetFragmentBinding {
    /**
     * With no included layouts, mapBindings fills the slots from the id table and the root tag
     * alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The value -1 sets every bit, so a new binding reports pending work before invalidateAll
     * narrows it to 1.
     */
    private long mDirtyFlags = -1L;
    static {
        // Maps each view id to its slot in the bindings array. An id missing from the inflated
        // layout leaves its slot null, and that null then reaches a field marked NonNull.
        sViewsWithIds = new SparseIntArray();
        // The slot numbers are the only link to the fields. constraintLayout20 is stored at 1 here
        // and read back as bindings[1] below, so renumbering an entry must be matched in the
        // constructor's argument list.
        sViewsWithIds.put(R.id.constraintLayout20, 1);
        sViewsWithIds.put(R.id.help_drag_view, 2);
        sViewsWithIds.put(R.id.help_back_button, 3);
        sViewsWithIds.put(R.id.help_layout, 4);
        sViewsWithIds.put(R.id.textView5, 5);
        sViewsWithIds.put(R.id.textView33, 6);
        sViewsWithIds.put(R.id.connection_with_locker_button, 7);
        sViewsWithIds.put(R.id.textView62, 8);
        sViewsWithIds.put(R.id.imageView17, 9);
        sViewsWithIds.put(R.id.view7, 10);
        sViewsWithIds.put(R.id.hatch_wont_open_button, 11);
        sViewsWithIds.put(R.id.textView63, 12);
        sViewsWithIds.put(R.id.imageView18, 13);
        sViewsWithIds.put(R.id.view8, 14);
        sViewsWithIds.put(R.id.wrong_package_button, 15);
        sViewsWithIds.put(R.id.textView64, 16);
        sViewsWithIds.put(R.id.imageView19, 17);
        sViewsWithIds.put(R.id.view9, 18);
        sViewsWithIds.put(R.id.no_package_button, 19);
        sViewsWithIds.put(R.id.textView66, 20);
        sViewsWithIds.put(R.id.imageView20, 21);
        sViewsWithIds.put(R.id.view10, 22);
        sViewsWithIds.put(R.id.cannot_close_button, 23);
        sViewsWithIds.put(R.id.textView68, 24);
        sViewsWithIds.put(R.id.imageView21, 25);
        sViewsWithIds.put(R.id.view12, 26);
        sViewsWithIds.put(R.id.cannot_reach_button, 27);
        sViewsWithIds.put(R.id.textView70, 28);
        sViewsWithIds.put(R.id.imageView23, 29);
        sViewsWithIds.put(R.id.view13, 30);
        sViewsWithIds.put(R.id.callCustomerService, 31);
        sViewsWithIds.put(R.id.connection_locker_error_layout, 32);
        sViewsWithIds.put(R.id.help_detail_title, 33);
        sViewsWithIds.put(R.id.problems_page, 34);
        sViewsWithIds.put(R.id.textView67, 35);
        sViewsWithIds.put(R.id.help_detail_problem_desc, 36);
        sViewsWithIds.put(R.id.check_try_title, 37);
        sViewsWithIds.put(R.id.help_detail_try_following_desc, 38);
        sViewsWithIds.put(R.id.constraintLayout12, 39);
        sViewsWithIds.put(R.id.textView71, 40);
        sViewsWithIds.put(R.id.textView72, 41);
        sViewsWithIds.put(R.id.send_message_customer_service_button, 42);
        sViewsWithIds.put(R.id.problem_progress_bar, 43);
        sViewsWithIds.put(R.id.message_sent, 44);
        sViewsWithIds.put(R.id.imageView22, 45);
        sViewsWithIds.put(R.id.textView74, 46);
        sViewsWithIds.put(R.id.textView87, 47);
        sViewsWithIds.put(R.id.send_message_customer_to_service_ok_button, 48);
    }

    public SydatixHelpBottomSheetFragmentBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // 49 is the root slot plus the 48 table entries. The count must be at least one more than
        // the highest slot number, 48.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }

    private SydatixHelpBottomSheetFragmentBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The third argument, 0, is the local field count; no observable fields are watched, so
        // onFieldChange never has work.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ProgressBar) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.Button) bindings[42]
            , (android.widget.Button) bindings[48]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            );
        // Clears the tag that mapBindings used to find the root.
        this.SwipBoksContainer.setTag(null);
        // Links this binding to the root view so that DataBindingUtil can return it from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once even though
        // it applies nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending; 1 is the single bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The value is read under the same lock as the writers, so a change made on another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the result is true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no observed field ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to zero makes hasPendingBindings false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
