/*
 * Declares the typed handle to the parcel detail app bar layout. It exposes the app bar, the root
 * linear layout, the toolbar and the binding of the included detail content. The inflate overloads
 * build R.layout.parcel_detail_app_bar through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view already inflated from it. Overloads without a component use
 * DataBindingUtil's default one. Change tracking and rebinding belong to the subclass, which
 * passes the views it has located to the constructor.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import no.brarafen.sporing.controller.R;

public abstract class ParcelDetailAppBarBinding extends ViewDataBinding {

  @NonNull public final AppBarLayout appBar;

  @NonNull public final LinearLayout layoutParcelDetail;

  /**
   * Binding of the included detail content, so that content's views are reached through this
   * nested object rather than as direct fields.
   */
  @NonNull public final ParcelDetailContentBinding parcelDetailContent;

  @NonNull public final Toolbar toolbar;

  /**
   * Only stores views the subclass has already found; _localFieldCount goes to the base class,
   * which sizes its tracking of observed fields from it.
   */
  protected ParcelDetailAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayout layoutParcelDetail,
      ParcelDetailContentBinding parcelDetailContent, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.layoutParcelDetail = layoutParcelDetail;
    this.parcelDetailContent = parcelDetailContent;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ParcelDetailAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParcelDetailAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot are passed straight through, so a non-null root with attachToRoot true
    // adds the inflated tree to that container.
    return ViewDataBinding.<ParcelDetailAppBarBinding>inflateInternal(inflater, R.layout.parcel_detail_app_bar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ParcelDetailAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParcelDetailAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attach, so the new tree stays detached and gets no layout
    // parameters from a container.
    return ViewDataBinding.<ParcelDetailAppBarBinding>inflateInternal(inflater, R.layout.parcel_detail_app_bar, null, false, bindingComponent);
  }

  @NonNull
  public static ParcelDetailAppBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParcelDetailAppBarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base bind looks up the binding for this layout, and the cast assumes that binding is of
    // this type.
    return (ParcelDetailAppBarBinding)bind(bindingComponent, view, R.layout.parcel_detail_app_bar);
  }
}
