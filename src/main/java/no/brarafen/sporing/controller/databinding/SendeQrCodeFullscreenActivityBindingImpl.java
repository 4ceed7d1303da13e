/*
 * Keeps three dirty bits: 0x1 when the header include changed, 0x2 when parcelListItem was set,
 * and 0x4 when everything was invalidated. executeBindings takes and clears the flags under the
 * lock, passes the item to the header when 0x2 or 0x4 is set, and then runs the header's own
 * pending bindings. A header change alone (0x1) therefore only re-executes the header.
 */
package no.brarafen.sporing.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.model.parcel.ParcelListItem;

public class SendeQrCodeFullscreenActivityBindingImpl extends SendeQrCodeFullscreenActivityBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots: 0 the root, 1 the LinearLayout holding the header include, 2 the header include,
    // 3 the QR image found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The include sits inside the view in slot 1, and its binding goes into slot 2.
    sIncludes.setIncludes(1,
        new String[] {"parcel_header_item"},
        new int[] {2},
        new int[] {R.layout.parcel_header_item});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bitmap_qr_image, 3);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;

  public SendeQrCodeFullscreenActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SendeQrCodeFullscreenActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 is the header include.
    super(bindingComponent, root, 1
        , (ImageView) bindings[3]
        , (ParcelHeaderItemBinding) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Registers the include as local field 0, so its changes arrive in onFieldChange.
    setContainedBinding(this.parcelHeaderItem);
    setRootTag(root);
    // Schedules the first full bind with the 0x4 flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, replacing any other bits with the full-rebind bit; the header
        // is invalidated too.
        mDirtyFlags = 0x4L;
    }
    parcelHeaderItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work is still pending if this binding's flags or the header's bindings are outstanding.
    return parcelHeaderItem.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 3 is the binding id of parcelListItem
    if (3 == variableId) {
      // Any non-null value that is not a ParcelListItem throws ClassCastException; null is stored
      // as null.
      setParcelListItem((ParcelListItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setParcelListItem(@Nullable ParcelListItem parcelListItem) {
    this.mParcelListItem = parcelListItem;
    synchronized(this) {
        // ORs the bit in, so bits set earlier are kept until the next bind.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header follows the same lifecycle owner as this binding.
    parcelHeaderItem.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the header include; field id 0 means any property changed.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x6 is 0x2 | 0x4. After setParcelListItem the flags are 0x2 and the item is passed on; after
    // only a header change they are 0x1 and this is skipped.
    if ((dirtyFlags & 0x6L) != 0) {
      // The header receives the same item, including null.
      this.parcelHeaderItem.setParcelListItem(mParcelListItem);
    }
    // Runs on every bind, whichever bits were set.
    executeBindingsOn(parcelHeaderItem);
  }
  /**
   * Starts with every bit set, and the constructor's invalidateAll then sets it to 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
