/*
 * Gives typed access to the phone number entry content: a confirm button, a country code Spinner,
 * a PhoneNumberEditText, a title and a ProgressBar, all inside a ConstraintLayout root. Either
 * inflate overload leads to bind, which finds each child by id in a fixed order and stops at the
 * first one that is absent. The object only holds final references, so any change to the layout's
 * ids must be matched in bind.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.view.PhoneNumberEditText;

public final class NewPhoneNumberContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Spinner countryCodeSpinner;

  @NonNull
  public final PhoneNumberEditText phoneEdittext;

  @NonNull
  public final TextView phoneTitle;

  /**
   * Named spinner but typed as a ProgressBar; the selectable country list is countryCodeSpinner.
   */
  @NonNull
  public final ProgressBar spinner;

  private NewPhoneNumberContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmButton, @NonNull Spinner countryCodeSpinner,
      @NonNull PhoneNumberEditText phoneEdittext, @NonNull TextView phoneTitle,
      @NonNull ProgressBar spinner) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.countryCodeSpinner = countryCodeSpinner;
    this.phoneEdittext = phoneEdittext;
    this.phoneTitle = phoneTitle;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPhoneNumberContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPhoneNumberContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only lends layout params here; attaching happens in the next
    // step, and only if requested.
    View root = inflater.inflate(R.layout.new_phone_number_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPhoneNumberContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and id always holds the view being tried. A layout lacking both
    // phone_title and spinner therefore reports phone_title, the earlier of the two.
    missingId: {
      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.country_code_spinner;
      Spinner countryCodeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeSpinner == null) {
        break missingId;
      }

      id = R.id.phone_edittext;
      PhoneNumberEditText phoneEdittext = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdittext == null) {
        break missingId;
      }

      id = R.id.phone_title;
      TextView phoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.spinner;
      ProgressBar spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      return new NewPhoneNumberContentBinding((ConstraintLayout) rootView, confirmButton,
          countryCodeSpinner, phoneEdittext, phoneTitle, spinner);
    }
    // getResourceName turns the numeric id back into its full package:type/name form for the
    // message; it would itself throw NotFoundException if the id had no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
