/*
 * Implements the fullscreen barcode activity binding, whose only bound content is the included
 * fullscreen barcode content binding under a DrawerLayout root. The constructor maps the tree into
 * two slots, assigns them, registers the include as a child and schedules the first rebind. A
 * dirty-flag word under synchronized(this) holds 0x1 for a child change and 0x2 for a full
 * invalidate. Invalidation, pending checks, the lifecycle owner and execution all pass through to
 * that child.
 */
package no.brarafen.sporing.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import no.brarafen.sporing.controller.R;

public class ParcelFullscreenBarcodeActivityBindingImpl extends ParcelFullscreenBarcodeActivityBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Two slots: the DrawerLayout root at 0 and the included content binding at 1; no views are
    // found by id, so sViewsWithIds stays null.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
        new String[] {"parcel_fullscreen_barcode_content"},
        new int[] {1},
        new int[] {R.layout.parcel_fullscreen_barcode_content});
    sViewsWithIds = null;
  }
  @NonNull
  private final DrawerLayout mboundView0;

  public ParcelFullscreenBarcodeActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ParcelFullscreenBarcodeActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1: the included content binding is the only observed field, id 0 in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (ParcelFullscreenBarcodeContentBinding) bindings[1]
        );
    this.mboundView0 = (DrawerLayout) bindings[0];
    // The root's tag is cleared after mapping, and setRootTag lets bind later match the root view
    // back to this binding.
    this.mboundView0.setTag(null);
    setContainedBinding(this.parcelFullscreenBarcodeContent);
    setRootTag(root);
    // Field initializers already set mDirtyFlags to all ones; invalidateAll replaces that with 0x2
    // and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating the child too makes a full invalidate reach the content views as well.
    parcelFullscreenBarcodeContent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending while either this binding's flags or the child's work are outstanding.
    if (parcelFullscreenBarcodeContent.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are handled at this level, so every id is accepted and reported as set.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    parcelFullscreenBarcodeContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeParcelFullscreenBarcodeContent((ParcelFullscreenBarcodeContentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeParcelFullscreenBarcodeContent(ParcelFullscreenBarcodeContentBinding ParcelFullscreenBarcodeContent, int fieldId) {
    // field id 0 means any property changed
    if (fieldId == 0) {
      synchronized(this) {
          // Records the child change and returns true so a rebind is scheduled; other field ids
          // return false.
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
    // With no views of its own to fill, the rebind only runs the content binding's pending work.
    executeBindingsOn(parcelFullscreenBarcodeContent);
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): parcelFullscreenBarcodeContent
      flag 1 (0x2L): null
    flag mapping end*/
}
