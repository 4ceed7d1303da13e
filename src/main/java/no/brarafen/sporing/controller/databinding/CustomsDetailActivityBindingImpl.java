/*
 * Concrete binding for the customs detail screen, whose only task is to keep the included app bar
 * binding in step with its own. Construction maps the layout's views into an array, links the app
 * bar as a contained binding and schedules a first bind. Invalidation, pending checks and the
 * lifecycle owner are each forwarded to the app bar binding. executeBindings just clears the flags
 * and runs the app bar's pass, because this layout writes no data to views itself.
 */
package no.brarafen.sporing.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import no.brarafen.sporing.controller.BR;
import no.brarafen.sporing.controller.R;

public class CustomsDetailActivityBindingImpl extends CustomsDetailActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The root at slot 0 includes customs_details_app_bar, whose binding lands in slot 1; the
    // three slots are root, include and spinner.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"customs_details_app_bar"},
            new int[] {1},
            new int[] {R.layout.customs_details_app_bar});
    sViewsWithIds = new SparseIntArray();
    // The spinner has no binding tag, so it is located by id and stored in slot 2.
    sViewsWithIds.put(R.id.spinner, 2);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public CustomsDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CustomsDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is observed: the app bar binding at local id 0, the only id onFieldChange
    // handles.
    super(bindingComponent, root, 1
        , (CustomsDetailsAppBarBinding) bindings[1]
        , (ProgressBar) bindings[2]
        );
    // Links the app bar so that its changes come back through onFieldChange as local field 0 and
    // mark this binding dirty.
    setContainedBinding(this.customsDetailsAppBar);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means a full rebind was asked for; bit 0x1 is set only when the app bar reports
        // a change. The app bar is invalidated too, so a full rebind reaches every layer.
        mDirtyFlags = 0x2L;
    }
    customsDetailsAppBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the app bar counts as pending here, even when this binding's own flags are
    // clear.
    if (customsDetailsAppBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // This layout declares no variables, so nothing is stored and true is returned for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the nested binding observes with the same owner as this one.
    customsDetailsAppBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCustomsDetailsAppBar((CustomsDetailsAppBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCustomsDetailsAppBar(CustomsDetailsAppBarBinding CustomsDetailsAppBar, int fieldId) {
    switch (fieldId) {
      // Only a whole-object change marks this binding dirty; any other field id returns false.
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
        // The flags are cleared under the lock, so a change that arrives during the pass sets a
        // fresh bit and schedules another pass. The app bar's pass then runs whatever bits were
        // set.
        mDirtyFlags = 0;
    }
    executeBindingsOn(customsDetailsAppBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
