/*
 * Declares the binding for the customs_description_fields layout: two TextViews, an included
 * separator binding, and two bindable String variables, title and numbervalue. The setters are
 * abstract, so a subclass decides how a new value reaches the views; the getters only return the
 * last stored value. Each static inflate and bind overload delegates to ViewDataBinding with this
 * layout id. They use DataBindingUtil's default component unless a component is passed explicitly.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import no.brarafen.sporing.controller.R;

public abstract class CustomsDescriptionFieldsBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included separator layout, not a plain View.
   */
  @NonNull
  public final LineSeparatorBinding divider;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemValue;

  /**
   * Backing field for the title variable; the subclass setter writes it and getTitle reads it
   * back.
   */
  @Bindable
  protected String mTitle;

  /**
   * Backing field for numbervalue, written by the subclass setter and returned by getNumbervalue.
   */
  @Bindable
  protected String mNumbervalue;

  protected CustomsDescriptionFieldsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineSeparatorBinding divider, TextView itemName, TextView itemValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.itemName = itemName;
    this.itemValue = itemValue;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setNumbervalue(@Nullable String numbervalue);

  @Nullable
  public String getNumbervalue() {
    return mNumbervalue;
  }

  /**
   * Passes DataBindingUtil.getDefaultComponent(), so the result is the same as calling the
   * component overload below with that default.
   */
  @NonNull
  public static CustomsDescriptionFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomsDescriptionFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it; the caller receives it
    // typed as this abstract class.
    return ViewDataBinding.<CustomsDescriptionFieldsBinding>inflateInternal(inflater, R.layout.customs_description_fields, root, attachToRoot, component);
  }

  @NonNull
  public static CustomsDescriptionFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomsDescriptionFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attaching, so the returned root has no
    // layout params from a parent.
    return ViewDataBinding.<CustomsDescriptionFieldsBinding>inflateInternal(inflater, R.layout.customs_description_fields, null, false, component);
  }

  @NonNull
  public static CustomsDescriptionFieldsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomsDescriptionFieldsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for the given layout id over an already inflated
    // view; the cast narrows its result to this type.
    return (CustomsDescriptionFieldsBinding)bind(component, view, R.layout.customs_description_fields);
  }
}
