/*
 * Implements the app bar binding for a layout whose only bound content is the included detail
 * content binding. Construction maps the view tree once into a four-slot array, assigns the slots
 * to the parent's fields, registers the include as a child and schedules a first rebind. One
 * dirty-flag word, guarded by synchronized(this), records a child change (0x1) or a full
 * invalidate (0x2). Invalidation, pending checks, the lifecycle owner and execution are all
 * forwarded to that child.
 */
package no.brarafen.sporing.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;

import no.brarafen.sporing.controller.R;

public class ParcelDetailAppBarBindingImpl extends ParcelDetailAppBarBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot layout for mapBindings: 0 is the root, 1 the included parcel_detail_content binding,
    // and the two views found by id take 2 and 3, so four slots in total.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"parcel_detail_content"},
        new int[] {1},
        new int[] {R.layout.parcel_detail_content});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 2);
    sViewsWithIds.put(2131362988, 3);
  }

  public ParcelDetailAppBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings has to run first so its array can feed the super call, and the count 4 must
    // match the slots declared above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ParcelDetailAppBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: the included binding is the single observed field, id 0 in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (AppBarLayout) bindings[2]
        , (LinearLayout) bindings[0]
        , (ParcelDetailContentBinding) bindings[1]
        , (Toolbar) bindings[3]
        );
    this.layoutParcelDetail.setTag(null);
    setContainedBinding(this.parcelDetailContent);
    setRootTag(root);
    // Field initializers have already set mDirtyFlags to all ones, and invalidateAll narrows it to
    // 0x2 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating the child as well keeps both levels refreshing together after a full
    // invalidate.
    parcelDetailContent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (parcelDetailContent.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are handled here, so every id is accepted, ignored and reported as set.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    parcelDetailContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeParcelDetailContent((ParcelDetailContentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeParcelDetailContent(ParcelDetailContentBinding ParcelDetailContent, int fieldId) {
    // field id 0 means any property changed
    if (fieldId == 0) {
      synchronized(this) {
          // Marks the child as changed and returns true so the base class schedules a rebind;
          // other field ids return false.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // No views of its own are bound, so the only work is running the child's pending bindings.
    executeBindingsOn(parcelDetailContent);
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): parcelDetailContent
      flag 1 (0x2L): null
    flag mapping end*/
}
