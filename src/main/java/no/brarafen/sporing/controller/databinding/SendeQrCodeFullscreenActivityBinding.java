/*
 * Abstract; SendeQrCodeFullscreenActivityBindingImpl supplies setParcelListItem. Every inflate and
 * bind route goes through ViewDataBinding with R.layout.sende_qr_code_fullscreen_activity, and the
 * forms without a component pass the default component. The item lives in mParcelListItem, which
 * the setter writes and getParcelListItem reads back.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.model.parcel.ParcelListItem;

/**
 * Binding for sende_qr_code_fullscreen_activity. It shows one ParcelListItem in the header include
 * above the full-size QR code image.
 */
public abstract class SendeQrCodeFullscreenActivityBinding extends ViewDataBinding {

  @NonNull public final ImageView bitmapQrImage;

  /**
   * The nested binding of the included parcel_header_item layout.
   */
  @NonNull public final ParcelHeaderItemBinding parcelHeaderItem;

  /**
   * Written by the Impl's setter and handed to the header include on the next bind.
   */
  @Bindable protected ParcelListItem mParcelListItem;

  /**
   * _localFieldCount is the number of observables tracked; the Impl passes 1 for the header
   * include.
   */
  protected SendeQrCodeFullscreenActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bitmapQrImage, ParcelHeaderItemBinding parcelHeaderItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bitmapQrImage = bitmapQrImage;
    this.parcelHeaderItem = parcelHeaderItem;
  }

  public abstract void setParcelListItem(@Nullable ParcelListItem parcelListItem);

  @Nullable
  public ParcelListItem getParcelListItem() {
    return mParcelListItem;
  }

  @NonNull
  public static SendeQrCodeFullscreenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendeQrCodeFullscreenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and builds its binding through the registered mapper for
    // that layout id.
    return ViewDataBinding.<SendeQrCodeFullscreenActivityBinding>inflateInternal(inflater, R.layout.sende_qr_code_fullscreen_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SendeQrCodeFullscreenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendeQrCodeFullscreenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<SendeQrCodeFullscreenActivityBinding>inflateInternal(inflater, R.layout.sende_qr_code_fullscreen_activity, null, false, bindingComponent);
  }

  @NonNull
  public static SendeQrCodeFullscreenActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendeQrCodeFullscreenActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of this layout, so the mapper returns this binding
    // type.
    return (SendeQrCodeFullscreenActivityBinding)bind(bindingComponent, view, R.layout.sende_qr_code_fullscreen_activity);
  }
}
