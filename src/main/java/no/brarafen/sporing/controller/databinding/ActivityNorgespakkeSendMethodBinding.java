/*
 * Gives typed access to the views of the activity_norgespakke_send_method layout, whose root is a
 * NestedScrollView. Callers obtain an instance from inflate, which inflates the layout and hands
 * the root to bind, or by calling bind on a root they already inflated. bind checks eighteen child
 * ids one after another and stops at the first that is absent, throwing with that id's resource
 * name. When all are present it builds the object, with the price section wrapped in its own
 * nested binding. The references are final and set once.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.brarafen.sporing.controller.R;

public final class ActivityNorgespakkeSendMethodBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming root to NestedScrollView, so a layout with a
   * different root type cannot be bound.
   */
  @NonNull
  private final NestedScrollView rootView;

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
   * A nested binding, not a view; bind builds it from the view with id digital_stamp_total_price,
   * so renaming this field does not change which view it wraps.
   */
  @NonNull
  public final SendeBottomPaymentDetailsBinding quabeRaTotalPrice;

  @NonNull
  public final TextView pickupDetails;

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
   * Private, so instances are created only by bind after every lookup succeeded; the argument
   * order here must match the call at the end of bind.
   */
  private ActivityNorgespakkeSendMethodBinding(@NonNull NestedScrollView rootView,
      @NonNull Button addAddressButton, @NonNull RadioButton biggerVolumRb,
      @NonNull ImageView breadcrumb1, @NonNull ImageView breadcrumb2,
      @NonNull ImageView breadcrumb3, @NonNull ImageView breadcrumb4,
      @NonNull Button changeAddressButton, @NonNull ConstraintLayout clSendeHeader,
      @NonNull SendeBottomPaymentDetailsBinding quabeRaTotalPrice,
      @NonNull TextView pickupDetails, @NonNull Button proceedButton,
      @NonNull TextView putInMailboxText, @NonNull RadioGroup radioGroup,
      @NonNull ProgressBar sendeSpinner, @NonNull RadioButton smallerVolumRb,
      @NonNull ConstraintLayout stepIndicator, @NonNull Toolbar toolbar,
      @NonNull TextView tvChooseAnOption) {
    this.rootView = rootView;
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
    this.proceedButton = proceedButton;
    this.putInMailboxText = putInMailboxText;
    this.radioGroup = radioGroup;
    this.sendeSpinner = sendeSpinner;
    this.smallerVolumRb = smallerVolumRb;
    this.stepIndicator = stepIndicator;
    this.toolbar = toolbar;
    this.tvChooseAnOption = tvChooseAnOption;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNorgespakkeSendMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so no container supplies layout
    // parameters for the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNorgespakkeSendMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent is passed only so the inflater can build
    // layout parameters, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_norgespakke_send_method, parent, false);
    // attachToParent true with a null parent fails at addView, so a non-null parent is required in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNorgespakkeSendMethodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes id before searching, so a break leaves the failing id in it for the
    // message after the block; checks run top to bottom, and if both breadcrumb2 and toolbar are
    // missing the message names breadcrumb2.
    missingId: {
      id = R.id.addAddressButton;
      Button addAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (addAddressButton == null) {
        break missingId;
      }

      id = R.id.biggerVolumRb;
      RadioButton biggerVolumRb = ViewBindings.findChildViewById(rootView, id);
      if (biggerVolumRb == null) {
        break missingId;
      }

      id = R.id.breadcrumb1;
      ImageView breadcrumb1 = ViewBindings.findChildViewById(rootView, id);
      if (breadcrumb1 == null) {
        break missingId;
      }

      id = R.id.breadcrumb2;
      ImageView breadcrumb2 = ViewBindings.findChildViewById(rootView, id);
      if (breadcrumb2 == null) {
        break missingId;
      }

      id = R.id.breadcrumb3;
      ImageView breadcrumb3 = ViewBindings.findChildViewById(rootView, id);
      if (breadcrumb3 == null) {
        break missingId;
      }

      id = R.id.breadcrumb4;
      ImageView breadcrumb4 = ViewBindings.findChildViewById(rootView, id);
      if (breadcrumb4 == null) {
        break missingId;
      }

      id = R.id.changeAddressButton;
      Button changeAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressButton == null) {
        break missingId;
      }

      id = R.id.clSendeHeader;
      ConstraintLayout clSendeHeader = ViewBindings.findChildViewById(rootView, id);
      if (clSendeHeader == null) {
        break missingId;
      }

      // The id looked up is digital_stamp_total_price while the resulting binding is stored as
      // quabeRaTotalPrice; changing one name does not change the other.
      id = R.id.digital_stamp_total_price;
      View quabeRaTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (quabeRaTotalPrice == null) {
        break missingId;
      }
      // Built only after the included view is confirmed present; later lookups may still break
      // out, in which case this nested binding is discarded.
      SendeBottomPaymentDetailsBinding binding_quabeRaTotalPrice = SendeBottomPaymentDetailsBinding.bind(quabeRaTotalPrice);

      id = R.id.pickup_details;
      TextView pickupDetails = ViewBindings.findChildViewById(rootView, id);
      if (pickupDetails == null) {
        break missingId;
      }

      id = R.id.proceed_button;
      Button proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.putInMailboxText;
      TextView putInMailboxText = ViewBindings.findChildViewById(rootView, id);
      if (putInMailboxText == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.sendeSpinner;
      ProgressBar sendeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sendeSpinner == null) {
        break missingId;
      }

      id = R.id.smallerVolumRb;
      RadioButton smallerVolumRb = ViewBindings.findChildViewById(rootView, id);
      if (smallerVolumRb == null) {
        break missingId;
      }

      id = R.id.step_indicator;
      ConstraintLayout stepIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stepIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvChooseAnOption;
      TextView tvChooseAnOption = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseAnOption == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; the cast throws
      // ClassCastException if the root is not a NestedScrollView.
      return new ActivityNorgespakkeSendMethodBinding((NestedScrollView) rootView, addAddressButton,
          biggerVolumRb, breadcrumb1, breadcrumb2, breadcrumb3, breadcrumb4, changeAddressButton,
          clSendeHeader, binding_quabeRaTotalPrice, pickupDetails, proceedButton,
          putInMailboxText, radioGroup, sendeSpinner, smallerVolumRb, stepIndicator, toolbar,
          tvChooseAnOption);
    }
    // The lookup turns the stored int id into its full resource name, so a missing toolbar yields
    // a message ending in id/toolbar rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
