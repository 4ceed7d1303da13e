/*
 * Abstract base for the activity_digital_stamp_receipt layout, holding typed public fields for
 * twenty-one of its views: four breadcrumb images, headers, text views, two buttons, a spinner, a
 * scroll view and a toolbar. A subclass supplies the views through the protected constructor,
 * which forwards the binding component, root and local field count to ViewDataBinding. Every
 * inflate and bind factory passes R.layout.activity_digital_stamp_receipt to ViewDataBinding; the
 * non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones taking an explicit component.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import no.brarafen.sporing.controller.R;

/**
 * Typed view references for activity_digital_stamp_receipt. ActivityQuabeRaReceiptBindingImpl
 * supplies the actual views to this base class.
 */
public abstract class ActivityQuabeRaReceiptBinding extends ViewDataBinding {
  /**
   * Fields run in alphabetical order, matching the constructor parameters, so a subclass must pass
   * views in that same order.
   */
  @NonNull
  public final ImageView breadcrumb1;

  @NonNull
  public final ImageView breadcrumb2;

  @NonNull
  public final ImageView breadcrumb3;

  @NonNull
  public final ImageView breadcrumb4;

  @NonNull
  public final ConstraintLayout clSendeHeader;

  @NonNull
  public final Button closeQuabeRaButton;

  @NonNull
  public final LinearLayoutCompat codeLinearLayout;

  @NonNull
  public final TextView deliverTheShipmentDesc;

  @NonNull
  public final TextView deliverTheShipmentTitle;

  @NonNull
  public final TextView emailSentToText;

  @NonNull
  public final Button printReceiptButton;

  @NonNull
  public final ProgressBar sendeSpinner;

  @NonNull
  public final ConstraintLayout stepIndicator;

  @NonNull
  public final ScrollView svSendeFragment;

  @NonNull
  public final ImageView thisIsCodeArrow;

  @NonNull
  public final TextView thisIsYourCodeDesc;

  @NonNull
  public final TextView thisIsYourCodeTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChooseAnOption;

  @NonNull
  public final TextView writeOnRecipientAddressDesc;

  @NonNull
  public final TextView writeOnRecipientAddressTitle;

  /**
   * Arguments after _localFieldCount are stored one for one in the field of the same name; they
   * are not checked for null here.
   */
  protected ActivityQuabeRaReceiptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView breadcrumb1, ImageView breadcrumb2, ImageView breadcrumb3,
      ImageView breadcrumb4, ConstraintLayout clSendeHeader, Button closeQuabeRaButton,
      LinearLayoutCompat codeLinearLayout, TextView deliverTheShipmentDesc,
      TextView deliverTheShipmentTitle, TextView emailSentToText, Button printReceiptButton,
      ProgressBar sendeSpinner, ConstraintLayout stepIndicator, ScrollView svSendeFragment,
      ImageView thisIsCodeArrow, TextView thisIsYourCodeDesc, TextView thisIsYourCodeTitle,
      Toolbar toolbar, TextView tvChooseAnOption, TextView writeOnRecipientAddressDesc,
      TextView writeOnRecipientAddressTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breadcrumb1 = breadcrumb1;
    this.breadcrumb2 = breadcrumb2;
    this.breadcrumb3 = breadcrumb3;
    this.breadcrumb4 = breadcrumb4;
    this.clSendeHeader = clSendeHeader;
    this.closeQuabeRaButton = closeQuabeRaButton;
    this.codeLinearLayout = codeLinearLayout;
    this.deliverTheShipmentDesc = deliverTheShipmentDesc;
    this.deliverTheShipmentTitle = deliverTheShipmentTitle;
    this.emailSentToText = emailSentToText;
    this.printReceiptButton = printReceiptButton;
    this.sendeSpinner = sendeSpinner;
    this.stepIndicator = stepIndicator;
    this.svSendeFragment = svSendeFragment;
    this.thisIsCodeArrow = thisIsCodeArrow;
    this.thisIsYourCodeDesc = thisIsYourCodeDesc;
    this.thisIsYourCodeTitle = thisIsYourCodeTitle;
    this.toolbar = toolbar;
    this.tvChooseAnOption = tvChooseAnOption;
    this.writeOnRecipientAddressDesc = writeOnRecipientAddressDesc;
    this.writeOnRecipientAddressTitle = writeOnRecipientAddressTitle;
  }

  @NonNull
  public static ActivityQuabeRaReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuabeRaReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id into root, attaching when asked, and the explicit
    // type argument gives the result its static type.
    return ViewDataBinding.<ActivityQuabeRaReceiptBinding>inflateInternal(inflater, R.layout.activity_digital_stamp_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuabeRaReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned binding's root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuabeRaReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, with parent fixed to null and attach to false.
    return ViewDataBinding.<ActivityQuabeRaReceiptBinding>inflateInternal(inflater, R.layout.activity_digital_stamp_receipt, null, false, component);
  }

  public static ActivityQuabeRaReceiptBinding bind(@NonNull View view) {
    // For a view that is already inflated; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuabeRaReceiptBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type for the given layout id, so the result is cast to
    // this class.
    return (ActivityQuabeRaReceiptBinding)bind(component, view, R.layout.activity_digital_stamp_receipt);
  }
}
