/*
 * Declares the data binding type for the parcel detail layout, whose only named member is the
 * binding of an included app bar layout. Every static inflate and bind method routes to a
 * ViewDataBinding helper with this layout id. They use the default DataBindingComponent unless the
 * caller passes one, and the object returned is built by the data binding library for that layout.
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

public abstract class ParcelDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final ParcelDetailAppBarBinding parcelDetailAppBar;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its observer tracking from it;
   * the included app bar binding arrives already built.
   */
  protected ParcelDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ParcelDetailAppBarBinding parcelDetailAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parcelDetailAppBar = parcelDetailAppBar;
  }

  @NonNull
  public static ParcelDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers without a custom DataBindingComponent can use
    // this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ParcelDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ParcelDetailActivityBinding>inflateInternal(inflater, R.layout.parcel_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ParcelDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ParcelDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return ViewDataBinding.<ParcelDetailActivityBinding>inflateInternal(inflater, R.layout.parcel_detail_activity, null, false, component);
  }

  public static ParcelDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ParcelDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned for this layout id, so the view must have been inflated
    // from parcel_detail_activity for the cast to hold.
    return (ParcelDetailActivityBinding)bind(component, view, R.layout.parcel_detail_activity);
  }
}
