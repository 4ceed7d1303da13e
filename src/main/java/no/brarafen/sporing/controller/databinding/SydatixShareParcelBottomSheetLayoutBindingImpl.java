/*
 * Concrete binding for the share-parcel bottom sheet that collects the layout's views into an
 * index array and passes them to the abstract parent's constructor. The layout has no variables
 * and no observed fields, so binding work reduces to a dirty-flag cycle. The constructor marks the
 * binding dirty through invalidateAll, which schedules a rebind, and executeBindings clears the
 * flag. Every read and write of the flag happens under the instance lock.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import no.brarafen.sporing.controller.R;

public class SydatixShareParcelBottomSheetLayoutBindingImpl extends SydatixShareParcelBottomSheetLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills; slot 0 holds the root, so
        // the ids listed here fill slots 1 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drag_view, 1);
        sViewsWithIds.put(2131362972, 2);
        sViewsWithIds.put(R.id.swip_box_parcel_name, 3);
        sViewsWithIds.put(R.id.swip_box_line_view, 4);
        sViewsWithIds.put(R.id.swip_box_share_parcel_image, 5);
        sViewsWithIds.put(R.id.swip_box_share_info_title, 6);
        sViewsWithIds.put(R.id.swip_box_share_info, 7);
        sViewsWithIds.put(R.id.btnShareOptions, 8);
    }

    public SydatixShareParcelBottomSheetLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns an array of 9 slots, one more than
        // the highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SydatixShareParcelBottomSheetLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields; each array slot is cast to its view type and passed in the
        // parent constructor's parameter order, e.g. slot 8 becomes btnShareOptions and slot 2
        // becomes thumbnailLogo.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.Button) bindings[8]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            );
        // Clears the root's tag, then setRootTag stores this binding on the root so a later bind
        // on the same view can find it.
        this.SwipBoksContainer.setTag(null);
        setRootTag(root);
        // Field initializers have already set the flags to all ones; this call replaces them with
        // 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true is returned for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; clearing the flags is the whole binding pass
            // and makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
