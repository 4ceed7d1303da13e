/*
 * Declares the typed handle to the fullscreen barcode activity layout, which exposes only the
 * binding of its included fullscreen barcode content. The inflate overloads build
 * R.layout.parcel_fullscreen_barcode_activity through inflateInternal, and the bind overloads wrap
 * a view already inflated from it. Overloads that lack a component fall back to DataBindingUtil's
 * default. Rebinding and change tracking are left to the subclass.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import no.brarafen.sporing.controller.R;

public abstract class ParcelFullscreenBarcodeActivityBinding extends ViewDataBinding {

  /**
   * The content's views and its parcel variable are reached through this nested binding.
   */
  @NonNull public final ParcelFullscreenBarcodeContentBinding parcelFullscreenBarcodeContent;

  protected ParcelFullscreenBarcodeActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ParcelFullscreenBarcodeContentBinding parcelFullscreenBarcodeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parcelFullscreenBarcodeContent = parcelFullscreenBarcodeContent;
  }

  @NonNull
  public static ParcelFullscreenBarcodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParcelFullscreenBarcodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root with attachToRoot true adds the inflated tree to that container; otherwise
    // it only supplies layout parameters or nothing.
    return ViewDataBinding.<ParcelFullscreenBarcodeActivityBinding>inflateInternal(inflater, R.layout.parcel_fullscreen_barcode_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ParcelFullscreenBarcodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParcelFullscreenBarcodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with no parent supplying layout parameters.
    return ViewDataBinding.<ParcelFullscreenBarcodeActivityBinding>inflateInternal(inflater, R.layout.parcel_fullscreen_barcode_activity, null, false, bindingComponent);
  }

  @NonNull
  public static ParcelFullscreenBarcodeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParcelFullscreenBarcodeActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind finds the binding registered for this layout, and the cast assumes it is of
    // this type.
    return (ParcelFullscreenBarcodeActivityBinding)bind(bindingComponent, view, R.layout.parcel_fullscreen_barcode_activity);
  }
}
