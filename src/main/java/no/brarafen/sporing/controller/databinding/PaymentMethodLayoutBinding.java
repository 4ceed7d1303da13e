/*
 * Declares the typed, abstract data-binding class for the payment method layout and exposes five
 * views as final fields. No instance is made here. The inflate overloads delegate to
 * ViewDataBinding.inflateInternal, and bind delegates to ViewDataBinding.bind, both keyed by this
 * layout id, which resolve and construct the concrete subclass. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent; the ones that take an explicit component
 * are deprecated.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import no.brarafen.sporing.controller.R;

public abstract class PaymentMethodLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardPopupTv;

  @NonNull
  public final TextView cardTv;

  @NonNull
  public final ConstraintLayout paymentCard;

  @NonNull
  public final LinearLayoutCompat savedCardText;

  @NonNull
  public final ImageView vippsImage;

  /**
   * Subclasses pass in the views they resolved; _localFieldCount sets how many observable local
   * fields the base class tracks.
   */
  protected PaymentMethodLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardPopupTv, TextView cardTv, ConstraintLayout paymentCard,
      LinearLayoutCompat savedCardText, ImageView vippsImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPopupTv = cardPopupTv;
    this.cardTv = cardTv;
    this.paymentCard = paymentCard;
    this.savedCardText = savedCardText;
    this.vippsImage = vippsImage;
  }

  @NonNull
  public static PaymentMethodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentMethodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentMethodLayoutBinding>inflateInternal(inflater, R.layout.payment_method_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentMethodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is a detached tree bound under the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentMethodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaymentMethodLayoutBinding>inflateInternal(inflater, R.layout.payment_method_layout, null, false, component);
  }

  public static PaymentMethodLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentMethodLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind maps the view and layout id to a binding; the cast assumes the
    // view was inflated from this layout.
    return (PaymentMethodLayoutBinding)bind(component, view, R.layout.payment_method_layout);
  }
}
