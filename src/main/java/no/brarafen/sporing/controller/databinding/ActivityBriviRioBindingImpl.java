/*
 * Concrete binding for activity_send_parcel that has no layout variables or expressions, so it
 * locates its views once and keeps a rebind cycle with nothing to evaluate. The public constructor
 * has mapBindings walk the inflated tree and fill a 17-slot array guided by sViewsWithIds; the
 * private constructor casts those slots into the superclass fields. Dirty flags mark pending work,
 * invalidateAll sets them and schedules a rebind, and executeBindings just clears them.
 */
package no.brarafen.sporing.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import no.brarafen.sporing.controller.R;

public class ActivityBriviRioBindingImpl extends ActivityBriviRioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes in the array mapBindings returns; slot 0
        // is the root, so indexes run 1 to 16 and the array length passed below is 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.svSendeFragment, 1);
        sViewsWithIds.put(R.id.clSendeHeader, 2);
        sViewsWithIds.put(R.id.step_indicator, 3);
        sViewsWithIds.put(R.id.breadcrumb4, 4);
        sViewsWithIds.put(R.id.breadcrumb3, 5);
        sViewsWithIds.put(R.id.breadcrumb2, 6);
        sViewsWithIds.put(R.id.breadcrumb1, 7);
        sViewsWithIds.put(R.id.tvChooseAnOption, 8);
        sViewsWithIds.put(R.id.norgespakke_liten_card, 9);
        sViewsWithIds.put(R.id.tv_norgespakke_liten, 10);
        sViewsWithIds.put(R.id.tv_norgespakke_liten_desc, 11);
        sViewsWithIds.put(R.id.norgespakke_liten_value, 12);
        sViewsWithIds.put(R.id.norgespakke_liten_image, 13);
        sViewsWithIds.put(R.id.price_list, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.sende_spinner, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBriviRioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityBriviRioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order: breadcrumb1 is passed
        // first but comes from slot 7, because its id is mapped to 7 above. The local field count
        // 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ScrollView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on root so a later
        // lookup for that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding sets; any nonzero value makes
                // hasPendingBindings report true until executeBindings resets it.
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
        // No observable fields are registered (local field count 0), so no change notification
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no variables to bind, a rebind only clears the flags, under the same lock that
        // invalidateAll and hasPendingBindings use.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
