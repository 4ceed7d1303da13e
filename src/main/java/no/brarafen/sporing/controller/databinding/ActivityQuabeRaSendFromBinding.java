/*
 * Binds the views of the activity_digital_stamp_send_from layout to typed final fields, so callers
 * reach them without repeated lookups. Callers either inflate the layout through one of the
 * inflate overloads, which end in bind, or pass an already inflated root straight to bind. bind
 * looks up every required child by id in a fixed order and also builds the nested binding for the
 * included total-price section. Only after all of that does it create the instance through the
 * private constructor. The first id that is not found aborts binding with a NullPointerException
 * naming that id, so no instance ever holds a partly bound set of views.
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

/**
 * Holds one reference per id-bearing view of the layout plus the root. Every field is final and
 * set once in the constructor, so a binding stays tied to the single view tree it was built from.
 */
public final class ActivityQuabeRaSendFromBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot. It is typed as
   * ConstraintLayout because bind casts the passed root to that type before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cityTitle;

  @NonNull
  public final Button continueButton;

  /**
   * Nested binding for the included total-price section, created by QuabeRaTotalPriceBinding.bind
   * over the view found under the digital_stamp_total_price id rather than holding that raw view.
   */
  @NonNull
  public final QuabeRaTotalPriceBinding quabeRaTotalPrice;

  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final ImageView dot3;

  @NonNull
  public final ImageView dot4;

  @NonNull
  public final TextView fromContactList;

  @NonNull
  public final Button getAddressButton;

  @NonNull
  public final TextView norwegianPhoneNumber47;

  @NonNull
  public final TextView notValidAddressText;

  @NonNull
  public final FlexboxLayout phoneNumberInputLayout;

  @NonNull
  public final TextView postalCodeTitle;

  @NonNull
  public final ConstraintLayout redTopBar;

  @NonNull
  public final TextView redTopTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputEditText senderAddress;

  @NonNull
  public final TextView senderAddressTitle;

  @NonNull
  public final TextInputEditText senderEmail;

  @NonNull
  public final TextInputEditText senderName;

  /**
   * Typed as the app's PhoneNumberEditText, so the view under sender_phone_number must be that
   * class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final PhoneNumberEditText senderPhoneNumber;

  @NonNull
  public final TextInputEditText senderPostalcode;

  @NonNull
  public final TextInputEditText senderPostname;

  @NonNull
  public final ProgressBar senderSpinner;

  @NonNull
  public final TextView sendersEmailTitle;

  @NonNull
  public final TextView sendersNameTitle;

  @NonNull
  public final TextView sendersPhoneNumberTitle;

  @NonNull
  public final ConstraintLayout stepIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout warningBox;

  @NonNull
  public final ImageView warningImage;

  /**
   * Private so instances come only from bind, which has already confirmed every argument is
   * non-null before calling it.
   */
  private ActivityQuabeRaSendFromBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cityTitle, @NonNull Button continueButton,
      @NonNull QuabeRaTotalPriceBinding quabeRaTotalPrice, @NonNull ImageView dot1,
      @NonNull ImageView dot2, @NonNull ImageView dot3, @NonNull ImageView dot4,
      @NonNull TextView fromContactList, @NonNull Button getAddressButton,
      @NonNull TextView norwegianPhoneNumber47, @NonNull TextView notValidAddressText,
      @NonNull FlexboxLayout phoneNumberInputLayout, @NonNull TextView postalCodeTitle,
      @NonNull ConstraintLayout redTopBar, @NonNull TextView redTopTitle,
      @NonNull ScrollView scrollView, @NonNull TextInputEditText senderAddress,
      @NonNull TextView senderAddressTitle, @NonNull TextInputEditText senderEmail,
      @NonNull TextInputEditText senderName, @NonNull PhoneNumberEditText senderPhoneNumber,
      @NonNull TextInputEditText senderPostalcode, @NonNull TextInputEditText senderPostname,
      @NonNull ProgressBar senderSpinner, @NonNull TextView sendersEmailTitle,
      @NonNull TextView sendersNameTitle, @NonNull TextView sendersPhoneNumberTitle,
      @NonNull ConstraintLayout stepIndicator, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout warningBox, @NonNull ImageView warningImage) {
    // Plain assignments with no checks, since bind is the only caller and passes only views it
    // found.
    this.rootView = rootView;
    this.cityTitle = cityTitle;
    this.continueButton = continueButton;
    this.quabeRaTotalPrice = quabeRaTotalPrice;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.fromContactList = fromContactList;
    this.getAddressButton = getAddressButton;
    this.norwegianPhoneNumber47 = norwegianPhoneNumber47;
    this.notValidAddressText = notValidAddressText;
    this.phoneNumberInputLayout = phoneNumberInputLayout;
    this.postalCodeTitle = postalCodeTitle;
    this.redTopBar = redTopBar;
    this.redTopTitle = redTopTitle;
    this.scrollView = scrollView;
    this.senderAddress = senderAddress;
    this.senderAddressTitle = senderAddressTitle;
    this.senderEmail = senderEmail;
    this.senderName = senderName;
    this.senderPhoneNumber = senderPhoneNumber;
    this.senderPostalcode = senderPostalcode;
    this.senderPostname = senderPostname;
    this.senderSpinner = senderSpinner;
    this.sendersEmailTitle = sendersEmailTitle;
    this.sendersNameTitle = sendersNameTitle;
    this.sendersPhoneNumberTitle = sendersPhoneNumberTitle;
    this.stepIndicator = stepIndicator;
    this.toolbar = toolbar;
    this.warningBox = warningBox;
    this.warningImage = warningImage;
  }

  /**
   * Returns the same view object that was given to bind, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the returned root is free-standing and the
   * caller decides where it goes.
   */
  @NonNull
  public static ActivityQuabeRaSendFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is used
   * directly to add the inflated root.
   */
  @NonNull
  public static ActivityQuabeRaSendFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. LayoutInflater then returns the layout's own root
    // rather than parent, which is the view bind must search and cast. A non-null parent still
    // supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_digital_stamp_send_from, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation but before bind, so if a required child is missing, the
      // exception is thrown after the root has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child by id below rootView. rootView itself must be a ConstraintLayout, or
   * the cast in the final constructor call fails after all lookups have succeeded.
   */
  @NonNull
  public static ActivityQuabeRaSendFromBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below with id still holding
    // the id that failed. The success path returns from inside the block, so the code after it
    // runs only on failure. For example, if continue_button is absent, city_title has already been
    // found and id equals R.id.continue_button when the message is built.
    missingId: {
      id = R.id.city_title;
      TextView cityTitle = ViewBindings.findChildViewById(rootView, id);
      // A null result is the only failure signal from the lookup, so each view is checked right
      // after it is fetched and before the next id is assigned.
      if (cityTitle == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The included section is fetched as a plain View, because its own children are looked up by
      // its binding class rather than here.
      id = R.id.digital_stamp_total_price;
      View quabeRaTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (quabeRaTotalPrice == null) {
        break missingId;
      }
      // The nested bind runs at this point in the sequence, so anything it throws propagates
      // before the remaining ids are checked.
      QuabeRaTotalPriceBinding binding_quabeRaTotalPrice = QuabeRaTotalPriceBinding.bind(quabeRaTotalPrice);

      id = R.id.dot_1;
      ImageView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot_2;
      ImageView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot_3;
      ImageView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.dot_4;
      ImageView dot4 = ViewBindings.findChildViewById(rootView, id);
      if (dot4 == null) {
        break missingId;
      }

      id = R.id.from_contact_list;
      TextView fromContactList = ViewBindings.findChildViewById(rootView, id);
      if (fromContactList == null) {
        break missingId;
      }

      id = R.id.get_address_button;
      Button getAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (getAddressButton == null) {
        break missingId;
      }

      id = R.id.norwegian_phone_number_47;
      TextView norwegianPhoneNumber47 = ViewBindings.findChildViewById(rootView, id);
      if (norwegianPhoneNumber47 == null) {
        break missingId;
      }

      id = R.id.not_valid_address_text;
      TextView notValidAddressText = ViewBindings.findChildViewById(rootView, id);
      if (notValidAddressText == null) {
        break missingId;
      }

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

      id = R.id.red_top_bar;
      ConstraintLayout redTopBar = ViewBindings.findChildViewById(rootView, id);
      if (redTopBar == null) {
        break missingId;
      }

      id = R.id.red_top_title;
      TextView redTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (redTopTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sender_address;
      TextInputEditText senderAddress = ViewBindings.findChildViewById(rootView, id);
      if (senderAddress == null) {
        break missingId;
      }

      id = R.id.sender_address_title;
      TextView senderAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (senderAddressTitle == null) {
        break missingId;
      }

      id = R.id.sender_email;
      TextInputEditText senderEmail = ViewBindings.findChildViewById(rootView, id);
      if (senderEmail == null) {
        break missingId;
      }

      id = R.id.sender_name;
      TextInputEditText senderName = ViewBindings.findChildViewById(rootView, id);
      if (senderName == null) {
        break missingId;
      }

      id = R.id.sender_phone_number;
      PhoneNumberEditText senderPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (senderPhoneNumber == null) {
        break missingId;
      }

      id = R.id.sender_postalcode;
      TextInputEditText senderPostalcode = ViewBindings.findChildViewById(rootView, id);
      if (senderPostalcode == null) {
        break missingId;
      }

      id = R.id.sender_postname;
      TextInputEditText senderPostname = ViewBindings.findChildViewById(rootView, id);
      if (senderPostname == null) {
        break missingId;
      }

      id = R.id.sender_spinner;
      ProgressBar senderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (senderSpinner == null) {
        break missingId;
      }

      id = R.id.senders_email_title;
      TextView sendersEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (sendersEmailTitle == null) {
        break missingId;
      }

      id = R.id.senders_name_title;
      TextView sendersNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (sendersNameTitle == null) {
        break missingId;
      }

      id = R.id.senders_phone_number_title;
      TextView sendersPhoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (sendersPhoneNumberTitle == null) {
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

      id = R.id.warning_box;
      ConstraintLayout warningBox = ViewBindings.findChildViewById(rootView, id);
      if (warningBox == null) {
        break missingId;
      }

      id = R.id.warning_image;
      ImageView warningImage = ViewBindings.findChildViewById(rootView, id);
      if (warningImage == null) {
        break missingId;
      }

      // Reached only when all 31 lookups returned non-null views. The cast of rootView to
      // ConstraintLayout happens here.
      return new ActivityQuabeRaSendFromBinding((ConstraintLayout) rootView, cityTitle,
          continueButton, binding_quabeRaTotalPrice, dot1, dot2, dot3, dot4, fromContactList,
          getAddressButton, norwegianPhoneNumber47, notValidAddressText, phoneNumberInputLayout,
          postalCodeTitle, redTopBar, redTopTitle, scrollView, senderAddress, senderAddressTitle,
          senderEmail, senderName, senderPhoneNumber, senderPostalcode, senderPostname, senderSpinner,
          sendersEmailTitle, sendersNameTitle, sendersPhoneNumberTitle, stepIndicator, toolbar,
          warningBox, warningImage);
    }
    // Converts the numeric id into its full resource name in package:type/entry form, so the
    // message says which view the layout lacks. getResourceName throws Resources.NotFoundException
    // if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absence as a NullPointerException at bind time, rather than leaving a null field
    // to fail at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
