/*
 * Binds a content layout made of a ConstraintLayout root that holds a nested ConstraintLayout,
 * three text views, a button, a progress spinner and a text input. bind looks up the seven
 * children in field order. It stops at the first one that is absent and only builds the holder
 * when all are present. Callers reach the views through the public final fields and the root
 * through getRoot.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import no.brarafen.sporing.controller.R;

public final class VerifyPhoneNumberContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final Button skipAndCloseButton;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextInputEditText verificationCodeEdittext;

  private VerifyPhoneNumberContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout5, @NonNull TextView phoneTitle,
      @NonNull Button skipAndCloseButton, @NonNull ProgressBar spinner,
      @NonNull TextView textView10, @NonNull TextView titleTv,
      @NonNull TextInputEditText verificationCodeEdittext) {
    this.rootView = rootView;
    this.constraintLayout5 = constraintLayout5;
    this.phoneTitle = phoneTitle;
    this.skipAndCloseButton = skipAndCloseButton;
    this.spinner = spinner;
    this.textView10 = textView10;
    this.titleTv = titleTv;
    this.verificationCodeEdittext = verificationCodeEdittext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyPhoneNumberContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyPhoneNumberContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false here; attaching happens after inflation so the layout's own root
    // is returned and bound.
    View root = inflater.inflate(R.layout.verify_phone_number_content, parent, false);
    // Needs a non-null parent; with a null parent and attachToParent true, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyPhoneNumberContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every step inside this block either breaks with id naming the absent view or ends by
    // returning the finished binding, so the throw below runs only after a failed lookup.
    missingId: {
      id = R.id.constraintLayout5;
      // constraintLayout5 is a child found by id; the root, unlike in some sibling bindings, is
      // not exposed as a separate field.
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.phone_title;
      TextView phoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.skip_and_close_button;
      Button skipAndCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (skipAndCloseButton == null) {
        break missingId;
      }

      id = R.id.spinner;
      ProgressBar spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = 2131362980;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.verification_code_edittext;
      TextInputEditText verificationCodeEdittext = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeEdittext == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root; any other root type throws
      // ClassCastException after every lookup has succeeded.
      return new VerifyPhoneNumberContentBinding((ConstraintLayout) rootView, constraintLayout5,
          phoneTitle, skipAndCloseButton, spinner, textView10, titleTv, verificationCodeEdittext);
    }
    // Only the first missing view is reported, e.g. if both spinner and textView10 are absent the
    // message names the spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
