/*
 * Wraps a layout whose ConstraintLayout root has no child views referenced by id, so the binding
 * exposes only that root through getRoot.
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

public final class VerifyPhoneNumberActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private VerifyPhoneNumberActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyPhoneNumberActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyPhoneNumberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind wraps the layout's own root, not the parent; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.verify_phone_number_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyPhoneNumberActivityBinding bind(@NonNull View rootView) {
    // With no child lookups to do, this check is the only validation, so a null view fails with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    return new VerifyPhoneNumberActivityBinding((ConstraintLayout) rootView);
  }
}
