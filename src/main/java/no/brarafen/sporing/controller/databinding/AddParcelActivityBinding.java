/*
 * Abstract data-binding type for the add-parcel screen. It exposes the toolbar and the binding of
 * the included content layout, and offers inflate and bind factories that resolve against the
 * add_parcel_activity layout. AddParcelActivityBindingImpl is a concrete subclass that fills these
 * fields and tracks changes.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import no.brarafen.sporing.controller.R;

public abstract class AddParcelActivityBinding extends ViewDataBinding {
  /**
   * Binding object for the nested add_parcel_content layout, not a plain view, so its own fields
   * such as searchview are reached through it.
   */
  @NonNull
  public final AddParcelContentBinding addParcelContent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The Impl passes 1,
   * for the included binding.
   */
  protected AddParcelActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddParcelContentBinding addParcelContent, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addParcelContent = addParcelContent;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AddParcelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers need not pass one; the deprecated
    // overload below does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddParcelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates add_parcel_activity and obtains the binding for that layout ID. The
    // result is typed to this abstract class.
    return ViewDataBinding.<AddParcelActivityBinding>inflateInternal(inflater, R.layout.add_parcel_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AddParcelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddParcelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddParcelActivityBinding>inflateInternal(inflater, R.layout.add_parcel_activity, null, false, component);
  }

  public static AddParcelActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddParcelActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding found for this layout ID is a subclass of this type.
    return (AddParcelActivityBinding)bind(component, view, R.layout.add_parcel_activity);
  }
}
