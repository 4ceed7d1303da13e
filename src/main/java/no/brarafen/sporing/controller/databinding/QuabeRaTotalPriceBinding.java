/*
 * Declares the data binding type for the digital_stamp_total_price layout. It has final fields for
 * the layout's views, including divider3, an included layout held as its own LineSeparatorBinding.
 * Every inflate and bind overload ends in a ViewDataBinding entry point, either inflateInternal or
 * bind, with this layout's id, and the result is cast to this type. Overloads without a component
 * argument supply DataBindingUtil's default component. The class is abstract;
 * QuabeRaTotalPriceBindingImpl is the subclass that fills the fields.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import no.brarafen.sporing.controller.R;

public abstract class QuabeRaTotalPriceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final LineSeparatorBinding divider3;

  @NonNull
  public final TextView priceName;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final TextView sendSelfText;

  @NonNull
  public final TextView sendSelfValue;

  @NonNull
  public final TextView totalPriceName;

  @NonNull
  public final TextView totalPriceValue;

  /**
   * Receives views the subclass has already located; it stores them and does no lookup or null
   * check of its own.
   */
  protected QuabeRaTotalPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout12, LineSeparatorBinding divider3, TextView priceName,
      TextView priceValue, TextView sendSelfText, TextView sendSelfValue, TextView totalPriceName,
      TextView totalPriceValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout12 = constraintLayout12;
    this.divider3 = divider3;
    this.priceName = priceName;
    this.priceValue = priceValue;
    this.sendSelfText = sendSelfText;
    this.sendSelfValue = sendSelfValue;
    this.totalPriceName = totalPriceName;
    this.totalPriceValue = totalPriceValue;
  }

  @NonNull
  public static QuabeRaTotalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component set through DataBindingUtil.setDefaultComponent, if one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuabeRaTotalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal, which handles attaching itself. This
    // differs from the view binding classes, which call addView after inflating.
    return ViewDataBinding.<QuabeRaTotalPriceBinding>inflateInternal(inflater, R.layout.digital_stamp_total_price, root, attachToRoot, component);
  }

  @NonNull
  public static QuabeRaTotalPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuabeRaTotalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, using the given component.
    return ViewDataBinding.<QuabeRaTotalPriceBinding>inflateInternal(inflater, R.layout.digital_stamp_total_price, null, false, component);
  }

  @NonNull
  public static QuabeRaTotalPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuabeRaTotalPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind for this layout id. The cast assumes the binding
    // it returns is of this type.
    return (QuabeRaTotalPriceBinding)bind(component, view, R.layout.digital_stamp_total_price);
  }
}
