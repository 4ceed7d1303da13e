/*
 * Binds the activity_receiver layout through view binding: bind looks up every required view
 * beneath the given root by id and returns a binding holding all of them only when each one is
 * found. Lookups run in a fixed order inside a labelled block, and the first missing id breaks out
 * so a NullPointerException reports that id's resource name. The payment_bottom view is not stored
 * raw but wrapped in its own SendeBottomPaymentDetailsBinding. Both inflate overloads create the
 * layout and then go through bind, so they get the same checks, and getRoot returns the
 * ConstraintLayout root.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;

import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.view.PhoneNumberEditText;

public final class ActivityReceiverBinding implements ViewBinding {
  /**
   * Holds the view passed to bind after it is cast to ConstraintLayout; a root of any other type
   * fails with ClassCastException before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cityTitle;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView fromContactList;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView norwegianPhoneNumber47;

  /**
   * A nested binding for the included payment section rather than a View, so its inner views are
   * reached through this field.
   */
  @NonNull
  public final SendeBottomPaymentDetailsBinding paymentBottom;

  @NonNull
  public final FlexboxLayout phoneNumberInputLayout;

  @NonNull
  public final TextView postalCodeTitle;

  @NonNull
  public final TextInputEditText receiverAddress;

  @NonNull
  public final TextInputEditText receiverName;

  /**
   * Typed as the app's PhoneNumberEditText; the view found under receiver_phone_number must be
   * that class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final PhoneNumberEditText receiverPhoneNumber;

  @NonNull
  public final TextInputEditText receiverPostalcode;

  @NonNull
  public final TextInputEditText receiverPostalname;

  @NonNull
  public final ProgressBar receiverSpinner;

  @NonNull
  public final TextView recipientAddressTitle;

  @NonNull
  public final TextView recipientPhoneNumberTitle;

  @NonNull
  public final ConstraintLayout redTopBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button searchPhoneNumberButton;

  @NonNull
  public final ConstraintLayout stepIndicator;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so instances come only from bind after every lookup succeeded, which is what lets each
   * field be marked NonNull.
   */
  private ActivityReceiverBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cityTitle,
      @NonNull Button continueButton, @NonNull TextView fromContactList,
      @NonNull ImageView imageView10, @NonNull ImageView imageView11, @NonNull ImageView imageView8,
      @NonNull ImageView imageView9, @NonNull TextView norwegianPhoneNumber47,
      @NonNull SendeBottomPaymentDetailsBinding paymentBottom,
      @NonNull FlexboxLayout phoneNumberInputLayout, @NonNull TextView postalCodeTitle,
      @NonNull TextInputEditText receiverAddress, @NonNull TextInputEditText receiverName,
      @NonNull PhoneNumberEditText receiverPhoneNumber,
      @NonNull TextInputEditText receiverPostalcode,
      @NonNull TextInputEditText receiverPostalname, @NonNull ProgressBar receiverSpinner,
      @NonNull TextView recipientAddressTitle, @NonNull TextView recipientPhoneNumberTitle,
      @NonNull ConstraintLayout redTopBar, @NonNull ScrollView scrollView,
      @NonNull Button searchPhoneNumberButton, @NonNull ConstraintLayout stepIndicator,
      @NonNull TextView textView11, @NonNull TextView textView48, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cityTitle = cityTitle;
    this.continueButton = continueButton;
    this.fromContactList = fromContactList;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.norwegianPhoneNumber47 = norwegianPhoneNumber47;
    this.paymentBottom = paymentBottom;
    this.phoneNumberInputLayout = phoneNumberInputLayout;
    this.postalCodeTitle = postalCodeTitle;
    this.receiverAddress = receiverAddress;
    this.receiverName = receiverName;
    this.receiverPhoneNumber = receiverPhoneNumber;
    this.receiverPostalcode = receiverPostalcode;
    this.receiverPostalname = receiverPostalname;
    this.receiverSpinner = receiverSpinner;
    this.recipientAddressTitle = recipientAddressTitle;
    this.recipientPhoneNumberTitle = recipientPhoneNumberTitle;
    this.redTopBar = redTopBar;
    this.scrollView = scrollView;
    this.searchPhoneNumberButton = searchPhoneNumberButton;
    this.stepIndicator = stepIndicator;
    this.textView11 = textView11;
    this.textView48 = textView48;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must add getRoot() to its
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, because inflating with true would return
    // parent instead of the layout's own root, and bind must run on that root. The parent is still
    // used to build layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_receiver, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiverBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies exactly which view
    // was absent.
    int id;
    // A break leaves this block early, skipping the constructor call and falling through to the
    // exception below; a run where every view is found returns from inside the block.
    missingId: {
      id = R.id.city_title;
      // findChildViewById searches the root's child views and their descendants and casts the
      // match to the declared type; null means the id does not occur in that subtree.
      TextView cityTitle = ViewBindings.findChildViewById(rootView, id);
      if (cityTitle == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.from_contact_list;
      TextView fromContactList = ViewBindings.findChildViewById(rootView, id);
      if (fromContactList == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.norwegian_phone_number_47;
      TextView norwegianPhoneNumber47 = ViewBindings.findChildViewById(rootView, id);
      if (norwegianPhoneNumber47 == null) {
        break missingId;
      }

      id = R.id.payment_bottom;
      // Kept as a plain View first so the null check can run before the view is handed to the
      // included layout's own bind.
      View paymentBottom = ViewBindings.findChildViewById(rootView, id);
      if (paymentBottom == null) {
        break missingId;
      }
      // The returned binding, not the raw included view, is what the constructor receives for
      // paymentBottom.
      SendeBottomPaymentDetailsBinding binding_paymentBottom = SendeBottomPaymentDetailsBinding.bind(paymentBottom);

      id = R.id.phone_number_input_layout;
      FlexboxLayout phoneNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.postal_code_title;
      TextView postalCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeTitle == null) {
        break missingId;
      }

      id = R.id.receiver_address;
      TextInputEditText receiverAddress = ViewBindings.findChildViewById(rootView, id);
      if (receiverAddress == null) {
        break missingId;
      }

      id = R.id.receiver_name;
      TextInputEditText receiverName = ViewBindings.findChildViewById(rootView, id);
      if (receiverName == null) {
        break missingId;
      }

      id = R.id.receiver_phone_number;
      PhoneNumberEditText receiverPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (receiverPhoneNumber == null) {
        break missingId;
      }

      id = R.id.receiver_postalcode;
      TextInputEditText receiverPostalcode = ViewBindings.findChildViewById(rootView, id);
      if (receiverPostalcode == null) {
        break missingId;
      }

      id = R.id.receiver_postalname;
      TextInputEditText receiverPostalname = ViewBindings.findChildViewById(rootView, id);
      if (receiverPostalname == null) {
        break missingId;
      }

      id = R.id.receiver_spinner;
      ProgressBar receiverSpinner = ViewBindings.findChildViewById(rootView, id);
      if (receiverSpinner == null) {
        break missingId;
      }

      id = R.id.recipient_address_title;
      TextView recipientAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (recipientAddressTitle == null) {
        break missingId;
      }

      id = R.id.recipient_phone_number_title;
      TextView recipientPhoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (recipientPhoneNumberTitle == null) {
        break missingId;
      }

      id = R.id.red_top_bar;
      ConstraintLayout redTopBar = ViewBindings.findChildViewById(rootView, id);
      if (redTopBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_phone_number_button;
      Button searchPhoneNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (searchPhoneNumberButton == null) {
        break missingId;
      }

      id = R.id.step_indicator;
      ConstraintLayout stepIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stepIndicator == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; all 25 found views and the nested binding are
      // passed in constructor order, and rootView is cast here to the ConstraintLayout type of the
      // root field.
      return new ActivityReceiverBinding((ConstraintLayout) rootView, cityTitle, continueButton,
          fromContactList, imageView10, imageView11, imageView8, imageView9, norwegianPhoneNumber47,
          binding_paymentBottom, phoneNumberInputLayout, postalCodeTitle, receiverAddress,
          receiverName, receiverPhoneNumber, receiverPostalcode, receiverPostalname,
          receiverSpinner, recipientAddressTitle, recipientPhoneNumberTitle, redTopBar, scrollView,
          searchPhoneNumberButton, stepIndicator, textView11, textView48, toolbar);
    }
    // Reached only through a break. For example, if receiver_name is absent, id still holds
    // R.id.receiver_name, getResourceName yields a name of the form package:id/receiver_name, and
    // that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
