/*
 * Implements the fullscreen barcode content binding. It maps the 13-slot view tree once, then on
 * each rebind reads the shelf number and pickup point name from the current ParcelListItem and
 * shows or hides the matching rows. The dirty-flag word uses 0x1 for a header binding change, 0x2
 * for a new parcelListItem and 0x4 for a full invalidate. executeBindings snapshots and clears
 * these flags under synchronized(this) and applies values only when 0x2 or 0x4 is set. It then
 * always runs the header binding's pending work, after handing it the same item.
 */
package no.brarafen.sporing.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.model.parcel.ParcelListItem;
import no.brarafen.sporing.controller.utils.Utils;

public class ParcelFullscreenBarcodeContentBindingImpl extends ParcelFullscreenBarcodeContentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot layout: 0 is the root, 1 the linear layout holding the include, 2 to 5 the views filled
    // by expressions, 6 the included header binding and 7 to 12 the views found by id, giving 13
    // slots.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(1, 
        new String[] {"parcel_header_item"},
        new int[] {6},
        new int[] {R.layout.parcel_header_item});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.barcode, 7);
    sViewsWithIds.put(R.id.pickup_point_name_label, 8);
    sViewsWithIds.put(R.id.collectcode_layout, 9);
    sViewsWithIds.put(R.id.collectcode_label, 10);
    sViewsWithIds.put(R.id.collectcode, 11);
    sViewsWithIds.put(R.id.shelf_number_label, 12);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;

  public ParcelFullscreenBarcodeContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ParcelFullscreenBarcodeContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ImageView) bindings[7]
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        , (LinearLayout) bindings[9]
        , (ParcelHeaderItemBinding) bindings[6]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[8]
        , (TextView) bindings[3]
        , (TextView) bindings[12]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[5]
        );
    // Once mapped, the root and the views filled by expressions have their marker tags cleared.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setContainedBinding(this.parcelHeaderItem);
    this.pickupPointLayout.setTag(null);
    this.pickupPointTitleTextview.setTag(null);
    this.shelfNumberLayout.setTag(null);
    this.shelfNumberTextview.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidate bit; it falls inside the 0x6 mask, so every expression view
        // is recomputed on the next pass.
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
    if (parcelHeaderItem.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 3 is the binding id of parcelListItem
    if (3 == variableId) {
      // 3 must match the id passed to notifyPropertyChanged in setParcelListItem; any other id is
      // reported as not set.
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
        // 0x2 marks the variable as changed so the next executeBindings recomputes every view that
        // depends on it.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    // Notifies observers first, then schedules the rebind that actually updates the views.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    parcelHeaderItem.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeParcelHeaderItem((ParcelHeaderItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeParcelHeaderItem(ParcelHeaderItemBinding ParcelHeaderItem, int fieldId) {
    // field id 0 means any property changed
    if (fieldId == 0) {
      synchronized(this) {
          // A header change sets only 0x1, which skips recomputing this layout's values but still
          // reaches executeBindingsOn(parcelHeaderItem).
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
      // Snapshot, then clear under the lock, so a flag a setter raises during the rebind is kept
      // for the next pass rather than lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ParcelListItem parcelListItem = mParcelListItem;
    String parcelListItemShelfNumber = null;
    String parcelListItemPickupPointName = null;
    String pickupPointTitleText = null;
    String shelfNumberText = null;
    int shelfNumberLayoutAndroidVisibility = 0;
    int pickupPointLayoutAndroidVisibility = 0;
    boolean hasShelfNumber = false;
    boolean hasPickupPointName = false;

    // 0x6 combines the variable bit and the full-invalidate bit; a header change alone (0x1) does
    // not enter this block.
    if ((dirtyFlags & 0x6L) != 0) {
      // With a null item, both strings stay null when they reach the Utils.isNullOrBlank check.
      if (parcelListItem != null) {
        parcelListItemShelfNumber = parcelListItem.getShelfNumber();
        parcelListItemPickupPointName = parcelListItem.getPickupPointName();
      }

      hasShelfNumber = !Utils.isNullOrBlank(parcelListItemShelfNumber);
      hasPickupPointName = !Utils.isNullOrBlank(parcelListItemPickupPointName);
      // mark the branch taken for each condition
      if (hasShelfNumber) {
          // These bits only record, in the local copy, which side of each condition was taken.
          dirtyFlags |= 0x10L | 0x400L;
      }
      else {
          dirtyFlags |= 0x8L | 0x200L;
      }
      if (hasPickupPointName) {
          dirtyFlags |= 0x40L | 0x100L;
      }
      else {
          dirtyFlags |= 0x20L | 0x80L;
      }
      // Example: if the shelf number passes the check and the pickup point name does not, the
      // shelf row is VISIBLE showing its number, and the pickup point row is GONE with empty text.
      shelfNumberLayoutAndroidVisibility = hasShelfNumber ? View.VISIBLE : View.GONE;
      pickupPointLayoutAndroidVisibility = hasPickupPointName ? View.VISIBLE : View.GONE;
      pickupPointTitleText = hasPickupPointName ? parcelListItemPickupPointName : "";
      shelfNumberText = hasShelfNumber ? parcelListItemShelfNumber : "";
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // The header gets the same item, so both bindings describe one parcel.
      this.parcelHeaderItem.setParcelListItem(parcelListItem);
      this.pickupPointLayout.setVisibility(pickupPointLayoutAndroidVisibility);
      // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, while the
      // shelf number below is always set directly.
      TextViewBindingAdapter.setText(this.pickupPointTitleTextview, pickupPointTitleText);
      this.shelfNumberLayout.setVisibility(shelfNumberLayoutAndroidVisibility);
      this.shelfNumberTextview.setText(shelfNumberText);
    }
    // Runs even when nothing here was dirty, so header changes still reach the header's views.
    executeBindingsOn(parcelHeaderItem);
  }
  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
