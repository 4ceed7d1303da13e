/*
 * Declares the data-binding contract for the home-delivery screen. It holds typed references to
 * every view in the layout, including a nested ParcelHeaderItemBinding for the included parcel
 * header, and one bindable ParcelListItem variable. The class is abstract and leaves
 * setParcelListItem to a subclass. Instances come from ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the home_delivery_activity layout. Callers inflate, optionally set a
 * lifecycle owner, then set the item and let pending bindings run.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.model.parcel.ParcelListItem;
import no.brarafen.sporing.controller.view.FormOfPaymentSummaryView;

public abstract class HomeDeliveryActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat abandonmentConsentLl;

  @NonNull
  public final TextView abandonmentConsentTv;

  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final TextView changeAddressTv;

  @NonNull
  public final TextView changeDateTv;

  @NonNull
  public final TextView deliveryDateTv;

  @NonNull
  public final LinearLayoutCompat deliveryLocationLl;

  @NonNull
  public final TextView deliveryLocationTv;

  @NonNull
  public final TextView deliveryOptionInfoTv;

  @NonNull
  public final TextView deliveryOptionPriceTv;

  @NonNull
  public final TextView deliveryOptionTitleTv;

  @NonNull
  public final TextView deliveryPostalcodeCityTv;

  @NonNull
  public final TextView deliveryStreetAddressTv;

  @NonNull
  public final TextView deliveryTimeTv;

  @NonNull
  public final FormOfPaymentSummaryView formOfPaymentSummary;

  @NonNull
  public final ProgressBar hdSpinner;

  /**
   * Holds the binding of the included parcel header layout, not a plain view, so the header's own
   * bound variables can be set through it.
   */
  @NonNull
  public final ParcelHeaderItemBinding parcelHeaderItem;

  @NonNull
  public final TextView termsLink;

  @NonNull
  public final LinearLayoutCompat termsLl;

  @NonNull
  public final SwitchCompat toggleTermsSwitch;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Backing field for the bindable variable. getParcelListItem reads it directly, so it stays null
   * until a subclass setter assigns it.
   */
  @Bindable
  protected ParcelListItem mParcelListItem;

  /**
   * _localFieldCount tells the base class how many observable local fields this binding tracks.
   * The other arguments are stored unchanged in the matching public fields.
   */
  protected HomeDeliveryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat abandonmentConsentLl, TextView abandonmentConsentTv,
      AppBarLayout appBarLayout2, TextView changeAddressTv, TextView changeDateTv,
      TextView deliveryDateTv, LinearLayoutCompat deliveryLocationLl, TextView deliveryLocationTv,
      TextView deliveryOptionInfoTv, TextView deliveryOptionPriceTv,
      TextView deliveryOptionTitleTv, TextView deliveryPostalcodeCityTv,
      TextView deliveryStreetAddressTv, TextView deliveryTimeTv,
      FormOfPaymentSummaryView formOfPaymentSummary, ProgressBar hdSpinner,
      ParcelHeaderItemBinding parcelHeaderItem, TextView termsLink, LinearLayoutCompat termsLl,
      SwitchCompat toggleTermsSwitch, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abandonmentConsentLl = abandonmentConsentLl;
    this.abandonmentConsentTv = abandonmentConsentTv;
    this.appBarLayout2 = appBarLayout2;
    this.changeAddressTv = changeAddressTv;
    this.changeDateTv = changeDateTv;
    this.deliveryDateTv = deliveryDateTv;
    this.deliveryLocationLl = deliveryLocationLl;
    this.deliveryLocationTv = deliveryLocationTv;
    this.deliveryOptionInfoTv = deliveryOptionInfoTv;
    this.deliveryOptionPriceTv = deliveryOptionPriceTv;
    this.deliveryOptionTitleTv = deliveryOptionTitleTv;
    this.deliveryPostalcodeCityTv = deliveryPostalcodeCityTv;
    this.deliveryStreetAddressTv = deliveryStreetAddressTv;
    this.deliveryTimeTv = deliveryTimeTv;
    this.formOfPaymentSummary = formOfPaymentSummary;
    this.hdSpinner = hdSpinner;
    this.parcelHeaderItem = parcelHeaderItem;
    this.termsLink = termsLink;
    this.termsLl = termsLl;
    this.toggleTermsSwitch = toggleTermsSwitch;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by a subclass; the shown one stores the value in mParcelListItem, marks it dirty
   * and requests a rebind so the header is updated.
   */
  public abstract void setParcelListItem(@Nullable ParcelListItem parcelListItem);

  @Nullable
  public ParcelListItem getParcelListItem() {
    return mParcelListItem;
  }

  /**
   * Uses the default binding component from DataBindingUtil; with attachToRoot true, the inflated
   * layout is added to root.
   */
  @NonNull
  public static HomeDeliveryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates home_delivery_activity through the base class with an explicit binding component,
   * which may be null.
   */
  @NonNull
  @Deprecated
  public static HomeDeliveryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeDeliveryActivityBinding>inflateInternal(inflater, R.layout.home_delivery_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static HomeDeliveryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDeliveryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeDeliveryActivityBinding>inflateInternal(inflater, R.layout.home_delivery_activity, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, using the default component.
   */
  @NonNull
  public static HomeDeliveryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind call resolves a binding for the given layout ID, and the result is cast to this
   * type.
   */
  @NonNull
  @Deprecated
  public static HomeDeliveryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeDeliveryActivityBinding)bind(component, view, R.layout.home_delivery_activity);
  }
}
