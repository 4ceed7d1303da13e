/*
 * Gives typed access to the customs_details_content layout, which shows a single BeldaTix customs
 * entry. The fields expose the header panels, text views, the separator's binding, the payment
 * summary view and two linear layouts for goods and prices. Callers hand the entry to setCustom,
 * which the concrete class implements to store it in mCustom and schedule a rebind; getCustom
 * reads it back. Static factories either inflate the layout or attach to an existing view, and
 * each path names the layout id so the matching subclass is built.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.model.BeldaTix;
import no.brarafen.sporing.controller.view.FormOfPaymentSummaryView;

/**
 * Binding for customs_details_content. Every view reference is final and set once, and the single
 * bound variable is the BeldaTix held in mCustom.
 */
public abstract class CustomsDetailsContentBinding extends ViewDataBinding {
  /**
   * The concrete class sets its background to a darkest gray when the entry is paid and to a
   * darkest primary color when it is not.
   */
  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * Background switches between the dark gray and dark primary colors, chosen by the same paid
   * flag as constraintLayout3.
   */
  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout customsBackground;

  @NonNull
  public final TextView customsDescText;

  @NonNull
  public final TextView customsDescTop;

  /**
   * Holds the binding of an included separator rather than a view; it is null when no view with
   * the divider4 id is found.
   */
  @NonNull
  public final LineSeparatorBinding divider4;

  /**
   * The concrete class never writes to this view.
   */
  @NonNull
  public final FormOfPaymentSummaryView formOfPaymentSummary;

  /**
   * The concrete class never adds children here; priceList is left alone in the same way.
   */
  @NonNull
  public final LinearLayout goodsList;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Shows the payment_deadline string formatted with the entry's due date.
   */
  @NonNull
  public final TextView paymentDeadlineText;

  @NonNull
  public final LinearLayout priceList;

  @NonNull
  public final TextView shipmentContent;

  /**
   * Shows the consignment number, or an empty text when the entry has none.
   */
  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView19;

  /**
   * Shows the sender name from the entry's user information; the text is null when either the
   * entry or its user information is missing.
   */
  @NonNull
  public final TextView textView8;

  /**
   * Shows the paid label when the entry is paid, and otherwise the payment_kr string built from
   * the formatted total.
   */
  @NonNull
  public final TextView textView9;

  @NonNull
  public final CircleImageView thumbnailLogo;

  /**
   * Shows the formatted total with "kr" appended directly, with no space before it.
   */
  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView totalShipmentContent;

  @NonNull
  public final TextView totalShipmentContentNumber;

  /**
   * Null until setCustom is first called; protected so the concrete class can store into it.
   */
  @Bindable
  protected BeldaTix mCustom;

  /**
   * Only subclasses call this; the concrete class passes zero observed local fields, since the
   * variable is set through setCustom rather than observed.
   */
  protected CustomsDetailsContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ConstraintLayout constraintLayout3,
      ConstraintLayout constraintLayout4,
      ConstraintLayout constraintLayout5,
      ConstraintLayout constraintLayout6,
      ConstraintLayout customsBackground,
      TextView customsDescText, TextView customsDescTop,
      LineSeparatorBinding divider4,
      FormOfPaymentSummaryView formOfPaymentSummary,
      LinearLayout goodsList, NestedScrollView nestedScrollView, TextView paymentDeadlineText,
      LinearLayout priceList, TextView shipmentContent, TextView textView10, TextView textView12,
      TextView textView14, TextView textView15, TextView textView19, TextView textView8,
      TextView textView9, CircleImageView thumbnailLogo,
      TextView totalPrice, TextView totalShipmentContent, TextView totalShipmentContentNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.customsBackground = customsBackground;
    this.customsDescText = customsDescText;
    this.customsDescTop = customsDescTop;
    this.divider4 = divider4;
    this.formOfPaymentSummary = formOfPaymentSummary;
    this.goodsList = goodsList;
    this.nestedScrollView = nestedScrollView;
    this.paymentDeadlineText = paymentDeadlineText;
    this.priceList = priceList;
    this.shipmentContent = shipmentContent;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView19 = textView19;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.thumbnailLogo = thumbnailLogo;
    this.totalPrice = totalPrice;
    this.totalShipmentContent = totalShipmentContent;
    this.totalShipmentContentNumber = totalShipmentContentNumber;
  }

  /**
   * Implementations must store the value and schedule a rebind so the views pick it up; null is
   * accepted and leads to default texts and unpaid colors.
   */
  public abstract void setCustom(@Nullable BeldaTix custom);

  @Nullable
  public BeldaTix getCustom() {
    // Returns the last value passed to setCustom, or null if none was.
    return mCustom;
  }

  @NonNull
  public static CustomsDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomsDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomsDetailsContentBinding>inflateInternal(inflater, R.layout.customs_details_content, root, attachToRoot, component);
  }

  /**
   * With no parent, the root is not attached and its layout params are not resolved against a
   * container.
   */
  @NonNull
  public static CustomsDetailsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomsDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomsDetailsContentBinding>inflateInternal(inflater, R.layout.customs_details_content, null, false, component);
  }

  /**
   * Wraps a view already inflated from customs_details_content; the layout id passed down picks
   * the binding class.
   */
  public static CustomsDetailsContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CustomsDetailsContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CustomsDetailsContentBinding)bind(component, view, R.layout.customs_details_content);
  }
}
