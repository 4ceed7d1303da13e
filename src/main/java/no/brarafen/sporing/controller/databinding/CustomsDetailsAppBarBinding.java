/*
 * Gives typed access to the customs_details_app_bar layout: final fields point at the app bar, the
 * toolbar, the root linear layout and the nested content binding. Static factories either inflate
 * the layout or bind a view that already exists. The overloads that take a component argument are
 * the ones that name the layout id; the shorter ones delegate to them with DataBindingUtil's
 * default component.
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

public abstract class CustomsDetailsAppBarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Holds a binding rather than a view; the content views and their BeldaTix variable are reached
   * through it.
   */
  @NonNull
  public final CustomsDetailsContentBinding customsDetailsContent;

  /**
   * The layout's root view, which sits at slot 0 of the concrete class's view array.
   */
  @NonNull
  public final LinearLayout layoutParcelDetail;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only subclasses call this; the concrete class passes a local field count of one, for the
   * content binding.
   */
  protected CustomsDetailsAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar,
      CustomsDetailsContentBinding customsDetailsContent, LinearLayout layoutParcelDetail,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.customsDetailsContent = customsDetailsContent;
    this.layoutParcelDetail = layoutParcelDetail;
    this.toolbar = toolbar;
  }

  @NonNull
  public static CustomsDetailsAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; whether the result is attached to root is left to
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomsDetailsAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomsDetailsAppBarBinding>inflateInternal(inflater, R.layout.customs_details_app_bar, root, attachToRoot, component);
  }

  /**
   * With no parent, the root is not attached and its layout params are not resolved against a
   * container.
   */
  @NonNull
  public static CustomsDetailsAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomsDetailsAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomsDetailsAppBarBinding>inflateInternal(inflater, R.layout.customs_details_app_bar, null, false, component);
  }

  /**
   * Wraps a view already inflated from customs_details_app_bar; the layout id passed down picks
   * the binding class.
   */
  public static CustomsDetailsAppBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CustomsDetailsAppBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CustomsDetailsAppBarBinding)bind(component, view, R.layout.customs_details_app_bar);
  }
}
