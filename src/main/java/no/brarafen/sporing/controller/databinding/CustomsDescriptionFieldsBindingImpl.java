/*
 * Implements the customs description binding with a bit set of dirty flags. Setters store a value,
 * set its bit and request a rebind. executeBindings later copies only the changed strings into the
 * two TextViews. Bit 0x1 tracks title, 0x2 tracks numbervalue, and 0x4 marks everything stale. The
 * constructor maps the view tree into four slots, fills the fields, then calls invalidateAll so
 * the first pass fills both TextViews. Every read and write of mDirtyFlags happens under the
 * object's lock, because setters and the binding pass share it.
 */
package no.brarafen.sporing.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import no.brarafen.sporing.controller.R;

public class CustomsDescriptionFieldsBindingImpl extends CustomsDescriptionFieldsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the divider has an entry here, mapping its id to slot 3; mapBindings fills the
        // other slots without one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CustomsDescriptionFieldsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root into an array of 4 slots: 0 is the root ConstraintLayout, 1
        // itemName, 2 itemValue and 3 the divider's view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CustomsDescriptionFieldsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means no observable fields are tracked, which matches onFieldChange
        // always returning false; the divider slot is wrapped through LineSeparatorBinding.bind
        // when it is set.
        super(bindingComponent, root, 0
            , (bindings[3] != null) ? no.brarafen.sporing.controller.databinding.LineSeparatorBinding.bind((View) bindings[3]) : null
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The mapped views get their tags reset to null; only the root keeps a tag, which
        // setRootTag sets so the binding can be found again from root.
        this.itemName.setTag(null);
        this.itemValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x4 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks in executeBindings, 0x5 and 0x6, so a full invalidation
                // rewrites both TextViews.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is waiting for executeBindings, which includes the time right
            // after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 maps to title and 2 maps to numbervalue, the same ids the setters pass to
        // notifyPropertyChanged. A value that is not a String throws ClassCastException, and any
        // other id returns false to report that it was not handled.
        if (4 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setNumbervalue((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // The value is stored before its bit is set, so a pass that sees the bit also reads the
        // new string.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 4 are notified. requestRebind then schedules executeBindings
        // instead of setting the text at once, so several setter calls in a row can share one
        // pass.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setNumbervalue(@Nullable String Numbervalue) {
        this.mNumbervalue = Numbervalue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Same pattern as setTitle, for bit 0x2 and property 2.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setter that runs while the views
        // are updated sets its bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String numbervalue = mNumbervalue;
        // Keeps the bits that concern itemValue; the test below applies the same 0x6 mask again,
        // so it is equal to testing dirtyFlags & 0x6.
        long dirtyFlagsAndNumbervalue = dirtyFlags & 0x6L;

        // Example: after setNumbervalue alone, dirtyFlags is 0x2; 0x2 & 0x5 is 0, so itemName is
        // left alone, while 0x2 & 0x6 is 2, so itemValue gets the new text.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, title);
        }
        if ((dirtyFlagsAndNumbervalue & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemValue, numbervalue);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): numbervalue
        flag 2 (0x4L): null
    flag mapping end*/
}
