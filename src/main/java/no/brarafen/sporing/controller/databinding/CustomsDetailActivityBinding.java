/*
 * Gives typed access to the customs_detail_activity layout: it holds the included app bar's
 * binding and a progress spinner as final fields. Static factories either inflate the layout or
 * attach to a view that was already inflated. Every factory ends in ViewDataBinding with this
 * layout's id, which picks the concrete subclass. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import no.brarafen.sporing.controller.R;

public abstract class CustomsDetailActivityBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included app bar layout, not a plain view, so the app bar's own
   * fields and nested content are reached through it.
   */
  @NonNull
  public final CustomsDetailsAppBarBinding customsDetailsAppBar;

  @NonNull
  public final ProgressBar spinner;

  /**
   * Only subclasses call this; _localFieldCount is how many observed fields the subclass tracks,
   * which is one (the app bar) in the concrete class.
   */
  protected CustomsDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomsDetailsAppBarBinding customsDetailsAppBar, ProgressBar spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customsDetailsAppBar = customsDetailsAppBar;
    this.spinner = spinner;
  }

  @NonNull
  public static CustomsDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomsDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomsDetailActivityBinding>inflateInternal(inflater, R.layout.customs_detail_activity, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root is not attached and its layout params are not resolved
   * against any container.
   */
  @NonNull
  public static CustomsDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomsDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomsDetailActivityBinding>inflateInternal(inflater, R.layout.customs_detail_activity, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from customs_detail_activity; the layout id passed down
   * decides which binding class is built.
   */
  public static CustomsDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CustomsDetailActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CustomsDetailActivityBinding)bind(component, view, R.layout.customs_detail_activity);
  }
}
