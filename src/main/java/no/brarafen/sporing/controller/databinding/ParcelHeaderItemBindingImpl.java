/*
 * Concrete binding for parcel_header_item that shows a parcel list item's resolved name as the
 * title and its status text as the subtitle. The constructor maps the layout's views into a
 * five-slot array: root at 0, title at 1, subtitle at 2, content layout at 3 and logo at 4.
 * Changes are tracked in the mDirtyFlags bit mask. setParcelListItem and invalidateAll set bits
 * and request a rebind. executeBindings later reads and clears the mask under the object lock,
 * then recomputes both texts.
 */
package no.brarafen.sporing.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.model.ParcelStatus;
import no.brarafen.sporing.controller.model.parcel.ParcelListItem;

public class ParcelHeaderItemBindingImpl extends ParcelHeaderItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to their slots in the bindings array read by the private constructor: the
    // content layout goes to 3 and the logo to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.parcel_content_layout, 3);
    sViewsWithIds.put(R.id.thumbnail_logo, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ParcelHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the size of the bindings array and matches indexes 0 to 4 used in the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ParcelHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags that data binding put on bound views while mapping them, so these views keep
    // no leftover tag.
    this.mboundView0.setTag(null);
    this.subtitleTextview.setTag(null);
    this.titleTextview.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first binding pass sets both texts, even while no item
    // has been set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit. executeBindings tests 0x3, so either this bit or the item
        // bit 0x1 starts a full recompute.
        mDirtyFlags = 0x2L;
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
    // Returns false for any id other than 3, which tells the caller that this layout has no such
    // variable.
    boolean variableSet = true;
    // 3 is the generated id of the parcelListItem variable
    if (3 == variableId) {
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
      // OR keeps any bits already pending until executeBindings clears them all at once.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and cleared in one locked step, so a setter that runs during this pass
      // sets its bit afterwards and gets a further pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ParcelListItem parcelListItem = mParcelListItem;
    ParcelStatus status = null;
    String resolvedName = null;
    boolean statusNotNull = false;
    int statusStringRes = 0;
    int unknownStringRes = 0;
    String statusText = null;

    // True when the item bit 0x1 or the invalidate-all bit 0x2 is set.
    if ((dirtyFlags & 0x3L) != 0) {

        if (parcelListItem != null) {
          status = parcelListItem.getStatus();
          resolvedName = parcelListItem.getResolvedName();
        }

        statusNotNull = (status) != (null);
        if((dirtyFlags & 0x3L) != 0) {
          if(statusNotNull) {
                // 0x8 and 0x4 are branch bits added only to the local copy, so only the string
                // resource that is needed gets read. With a null item, status stays null and 0x4
                // is set, so the UNKNOWN resource is used.
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }
    }
    if ((dirtyFlags & 0x8L) != 0) {
      if (status != null) {
        statusStringRes = status.getStringRes();
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {
      unknownStringRes = ParcelStatus.UNKNOWN.getStringRes();
    }

    if ((dirtyFlags & 0x3L) != 0) {
      // falls back to the UNKNOWN status text when the item has no status
      statusText = getRoot().getContext().getString((statusNotNull) ? (statusStringRes) : (unknownStringRes));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // A null item leaves the title set to null and the subtitle set to the UNKNOWN status text.
      TextViewBindingAdapter.setText(this.subtitleTextview, statusText);
      TextViewBindingAdapter.setText(this.titleTextview, resolvedName);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so this always reports
    // false and field changes never start a rebind.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
