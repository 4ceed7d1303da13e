/*
 * Binds the secondary_number_field layout, with a ConstraintLayout root, exposing a remove
 * ImageView and a TextInputEditText. inflate builds the view and then calls bind. bind finds both
 * children by id and throws, naming the first one missing, so every instance holds two found
 * views.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import no.brarafen.sporing.controller.R;

public final class SecondaryNumberFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView removeButton;

  @NonNull
  public final TextInputEditText secondaryNumberEt;

  private SecondaryNumberFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView removeButton, @NonNull TextInputEditText secondaryNumberEt) {
    this.rootView = rootView;
    this.removeButton = removeButton;
    this.secondaryNumberEt = secondaryNumberEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondaryNumberFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondaryNumberFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // parameters. addView below performs the actual attach.
    View root = inflater.inflate(R.layout.secondary_number_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondaryNumberFieldBinding bind(@NonNull View rootView) {
    // After a break, this holds the id that was not found.
    int id;
    // remove_button is checked before secondary_number_et. If both are absent, only remove_button
    // is reported.
    missingId: {
      id = R.id.remove_button;
      ImageView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.secondary_number_et;
      TextInputEditText secondaryNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (secondaryNumberEt == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new SecondaryNumberFieldBinding((ConstraintLayout) rootView, removeButton,
          secondaryNumberEt);
    }
    // getResourceName turns the id into a readable name for the message, and itself throws if the
    // id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
