/*
 * Declares typed view fields for the activity_digital_stamp_send_method layout as a data-binding
 * class and routes every inflate and bind call through the data-binding runtime. The class is
 * abstract: inflateInternal and the base bind return the concrete instance the runtime maps to
 * this layout, and the static methods here only hand it back as this type. Overloads without a
 * component argument supply DataBindingUtil's default component and delegate to the deprecated
 * forms that take one explicitly.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import no.brarafen.sporing.controller.R;

public abstract class ActivityQuabeRaSendMethodBinding extends ViewDataBinding {
  @NonNull
  public final Button addAddressButton;

  @NonNull
  public final RadioButton biggerVolumRb;

  @NonNull
  public final ImageView breadcrumb1;

  @NonNull
  public final ImageView breadcrumb2;

  @NonNull
  public final ImageView breadcrumb3;

  @NonNull
  public final ImageView breadcrumb4;

  @NonNull
  public final Button changeAddressButton;

  @NonNull
  public final ConstraintLayout clSendeHeader;

  /**
   * Nested binding for the included total-price section. The concrete subclass makes it report to
   * this binding, so rebinds requested by the section pass through the parent.
   */
  @NonNull
  public final QuabeRaTotalPriceBinding quabeRaTotalPrice;

  @NonNull
  public final TextView pickupDetails;

  @NonNull
  public final ConstraintLayout pickupDetailsLayout;

  @NonNull
  public final Button proceedButton;

  @NonNull
  public final TextView putInMailboxText;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ProgressBar sendeSpinner;

  @NonNull
  public final RadioButton smallerVolumRb;

  @NonNull
  public final ConstraintLayout stepIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChooseAnOption;

  /**
   * Protected so only subclasses construct it. _localFieldCount tells the base class how many
   * observed local fields the subclass tracks, and the view arguments arrive already resolved from
   * the inflated tree.
   */
  protected ActivityQuabeRaSendMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addAddressButton, RadioButton biggerVolumRb,
      ImageView breadcrumb1, ImageView breadcrumb2, ImageView breadcrumb3, ImageView breadcrumb4,
      Button changeAddressButton, ConstraintLayout clSendeHeader,
      QuabeRaTotalPriceBinding quabeRaTotalPrice, TextView pickupDetails,
      ConstraintLayout pickupDetailsLayout, Button proceedButton, TextView putInMailboxText,
      RadioGroup radioGroup, ProgressBar sendeSpinner, RadioButton smallerVolumRb,
      ConstraintLayout stepIndicator, Toolbar toolbar, TextView tvChooseAnOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddressButton = addAddressButton;
    this.biggerVolumRb = biggerVolumRb;
    this.breadcrumb1 = breadcrumb1;
    this.breadcrumb2 = breadcrumb2;
    this.breadcrumb3 = breadcrumb3;
    this.breadcrumb4 = breadcrumb4;
    this.changeAddressButton = changeAddressButton;
    this.clSendeHeader = clSendeHeader;
    this.quabeRaTotalPrice = quabeRaTotalPrice;
    this.pickupDetails = pickupDetails;
    this.pickupDetailsLayout = pickupDetailsLayout;
    this.proceedButton = proceedButton;
    this.putInMailboxText = putInMailboxText;
    this.radioGroup = radioGroup;
    this.sendeSpinner = sendeSpinner;
    this.smallerVolumRb = smallerVolumRb;
    this.stepIndicator = stepIndicator;
    this.toolbar = toolbar;
    this.tvChooseAnOption = tvChooseAnOption;
  }

  @NonNull
  public static ActivityQuabeRaSendMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as its global default, which is null unless
    // one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuabeRaSendMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the runtime's generic result be returned as this class, with
    // the layout id fixing which layout is inflated.
    return ViewDataBinding.<ActivityQuabeRaSendMethodBinding>inflateInternal(inflater, R.layout.activity_digital_stamp_send_method, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuabeRaSendMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuabeRaSendMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the inflated root is
    // free-standing.
    return ViewDataBinding.<ActivityQuabeRaSendMethodBinding>inflateInternal(inflater, R.layout.activity_digital_stamp_send_method, null, false, component);
  }

  public static ActivityQuabeRaSendMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuabeRaSendMethodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's protected bind, which resolves the binding class for this
    // layout id. The cast relies on that lookup yielding this type or a subclass.
    return (ActivityQuabeRaSendMethodBinding)bind(component, view, R.layout.activity_digital_stamp_send_method);
  }
}
