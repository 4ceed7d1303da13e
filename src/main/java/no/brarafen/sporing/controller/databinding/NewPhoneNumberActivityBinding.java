/*
 * Binds a layout whose only exposed view is its ConstraintLayout root; there are no child fields,
 * so bind only checks for null and casts.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import no.brarafen.sporing.controller.R;

public final class NewPhoneNumberActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private NewPhoneNumberActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPhoneNumberActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPhoneNumberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand only when attachToParent is true, and that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.new_phone_number_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPhoneNumberActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root view is not a ConstraintLayout.
    return new NewPhoneNumberActivityBinding((ConstraintLayout) rootView);
  }
}
