/*
 * Declares the data-binding base for the parcel_header_item layout: four view fields plus the
 * bindable parcel list item that drives them. The concrete subclass implements setParcelListItem
 * and the rebinding logic, while this class holds the fields and the static factories. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with the
 * parcel_header_item layout id. Overloads without a binding component use DataBindingUtil's
 * default component.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.model.parcel.ParcelListItem;

public abstract class ParcelHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parcelContentLayout;

  @NonNull
  public final TextView subtitleTextview;

  @NonNull
  public final CircleImageView thumbnailLogo;

  @NonNull
  public final TextView titleTextview;

  /**
   * Holds the item last passed to setParcelListItem; the subclass reads it when bindings run, and
   * it stays null until an item is set.
   */
  @Bindable
  protected ParcelListItem mParcelListItem;

  protected ParcelHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout parcelContentLayout, TextView subtitleTextview, CircleImageView thumbnailLogo,
      TextView titleTextview) {
    // _localFieldCount is the number of observable fields the subclass tracks; the implementation
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.parcelContentLayout = parcelContentLayout;
    this.subtitleTextview = subtitleTextview;
    this.thumbnailLogo = thumbnailLogo;
    this.titleTextview = titleTextview;
  }

  /**
   * An implementation must store the item in mParcelListItem and schedule a rebind so that the
   * views follow it; null is accepted.
   */
  public abstract void setParcelListItem(@Nullable ParcelListItem item);

  @Nullable
  public ParcelListItem getParcelListItem() {
    return mParcelListItem;
  }

  @NonNull
  public static ParcelHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ParcelHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the parcel_header_item layout and returns the binding that data binding maps to
    // that layout, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<ParcelHeaderItemBinding>inflateInternal(inflater, R.layout.parcel_header_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ParcelHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ParcelHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false for attachToRoot, so the caller must add the returned root
    // view to a container.
    return ViewDataBinding.<ParcelHeaderItemBinding>inflateInternal(inflater, R.layout.parcel_header_item, null, false, bindingComponent);
  }

  public static ParcelHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParcelHeaderItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // ViewDataBinding.bind returns the general binding type, and the cast relies on the
    // parcel_header_item layout mapping to this class.
    return (ParcelHeaderItemBinding)bind(bindingComponent, view, R.layout.parcel_header_item);
  }
}
