/*
 * Concrete app bar binding that sits between the activity binding and the content binding. It
 * finds the app bar and toolbar by id, receives the content binding through the include at slot 1,
 * and links it as a contained binding so changes in it mark this binding dirty. Invalidation,
 * pending checks and the lifecycle owner are passed down to the content binding. executeBindings
 * clears the flags and runs the content pass, so an invalidateAll at the activity level reaches
 * all three bindings.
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

import no.brarafen.sporing.controller.BR;
import no.brarafen.sporing.controller.R;

public class CustomsDetailsAppBarBindingImpl extends CustomsDetailsAppBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: the root linear layout at 0, the included content at 1, then the app bar at 2
    // and the toolbar at 3, both found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"customs_details_content"},
            new int[] {1},
            new int[] {R.layout.customs_details_content});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
  }

  public CustomsDetailsAppBarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CustomsDetailsAppBarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0, the root, becomes layoutParcelDetail; the one observed local field is the content
    // binding.
    super(bindingComponent, root, 1
        , (AppBarLayout) bindings[2]
        , (CustomsDetailsContentBinding) bindings[1]
        , (LinearLayout) bindings[0]
        , (Toolbar) bindings[3]
        );
    // After this link, content changes arrive in onFieldChange as local field 0.
    setContainedBinding(this.customsDetailsContent);
    this.layoutParcelDetail.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means a full rebind; bit 0x1 comes only from a content change. The content
        // binding is invalidated as well, so its views are rewritten on the next pass.
        mDirtyFlags = 0x2L;
    }
    customsDetailsContent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the content binding counts as pending here.
    if (customsDetailsContent.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // This layout declares no variables; nothing is stored and true is returned for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed down so the content binding observes with the same owner.
    customsDetailsContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCustomsDetailsContent((CustomsDetailsContentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCustomsDetailsContent(CustomsDetailsContentBinding CustomsDetailsContent, int fieldId) {
    switch (fieldId) {
      // Only a whole-object change from the content binding sets bit 0x1; other field ids return
      // false.
      case BR._all: {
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
        // Cleared under the lock before the nested pass, so changes raised during the pass
        // schedule another one instead of being lost.
        mDirtyFlags = 0;
    }
    executeBindingsOn(customsDetailsContent);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
