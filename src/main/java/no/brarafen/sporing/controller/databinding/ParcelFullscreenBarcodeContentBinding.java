/*
 * Declares the typed handle to the fullscreen barcode content. It covers the barcode image, the
 * collect code and its label, the pickup point and shelf number rows, and the included parcel
 * header binding. It also holds one bindable variable, the ParcelListItem to show. Callers set
 * that item through the abstract setParcelListItem, which the subclass implements to store it and
 * schedule a rebind that fills the views. The static inflate and bind overloads create or wrap
 * R.layout.parcel_fullscreen_barcode_content, using DataBindingUtil's default component when none
 * is given.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.model.parcel.ParcelListItem;

public abstract class ParcelFullscreenBarcodeContentBinding extends ViewDataBinding {

  @NonNull public final ImageView barcode;

  @NonNull public final TextView collectcode;

  @NonNull public final TextView collectcodeLabel;

  @NonNull public final LinearLayout collectcodeLayout;

  /**
   * Nested binding of the included header, which receives the same parcel item during a rebind.
   */
  @NonNull public final ParcelHeaderItemBinding parcelHeaderItem;

  @NonNull public final LinearLayout pickupPointLayout;

  @NonNull public final TextView pickupPointNameLabel;

  @NonNull public final TextView pickupPointTitleTextview;

  @NonNull public final TextView shelfNumberLabel;

  @NonNull public final LinearLayout shelfNumberLayout;

  @NonNull public final TextView shelfNumberTextview;

  /**
   * The subclass setter writes this together with a dirty flag and a change notification;
   * assigning it directly skips both, so the views would not refresh.
   */
  @Bindable protected ParcelListItem mParcelListItem;

  /**
   * Only stores the views the subclass located; _localFieldCount goes to the base class for its
   * observed-field tracking.
   */
  protected ParcelFullscreenBarcodeContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView barcode, TextView collectcode, TextView collectcodeLabel,
      LinearLayout collectcodeLayout, ParcelHeaderItemBinding parcelHeaderItem,
      LinearLayout pickupPointLayout, TextView pickupPointNameLabel,
      TextView pickupPointTitleTextview, TextView shelfNumberLabel, LinearLayout shelfNumberLayout,
      TextView shelfNumberTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcode = barcode;
    this.collectcode = collectcode;
    this.collectcodeLabel = collectcodeLabel;
    this.collectcodeLayout = collectcodeLayout;
    this.parcelHeaderItem = parcelHeaderItem;
    this.pickupPointLayout = pickupPointLayout;
    this.pickupPointNameLabel = pickupPointNameLabel;
    this.pickupPointTitleTextview = pickupPointTitleTextview;
    this.shelfNumberLabel = shelfNumberLabel;
    this.shelfNumberLayout = shelfNumberLayout;
    this.shelfNumberTextview = shelfNumberTextview;
  }

  /**
   * Implementations must mark the item dirty and request a rebind; the views change only on the
   * next executeBindings, not inside this call.
   */
  public abstract void setParcelListItem(@Nullable ParcelListItem parcelListItem);

  @Nullable
  public ParcelListItem getParcelListItem() {
    // Returns the last item stored, or null if none has been set yet.
    return mParcelListItem;
  }

  @NonNull
  public static ParcelFullscreenBarcodeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParcelFullscreenBarcodeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot pass straight to inflateInternal, so attachToRoot with a non-null root
    // adds the tree to that container.
    return ViewDataBinding.<ParcelFullscreenBarcodeContentBinding>inflateInternal(inflater, R.layout.parcel_fullscreen_barcode_content, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ParcelFullscreenBarcodeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParcelFullscreenBarcodeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with no parent providing layout parameters.
    return ViewDataBinding.<ParcelFullscreenBarcodeContentBinding>inflateInternal(inflater, R.layout.parcel_fullscreen_barcode_content, null, false, bindingComponent);
  }

  @NonNull
  public static ParcelFullscreenBarcodeContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParcelFullscreenBarcodeContentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind finds the binding for this layout, and the cast assumes that binding has this
    // type.
    return (ParcelFullscreenBarcodeContentBinding)bind(bindingComponent, view, R.layout.parcel_fullscreen_barcode_content);
  }
}
