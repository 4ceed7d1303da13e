/*
 * Binds a layout whose only exposed view is its DrawerLayout root. No children are looked up, so
 * bind only checks for null and casts. inflate creates the tree, optionally adds it to parent, and
 * then binds it.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import no.brarafen.sporing.controller.R;

public final class PaymentCardDetailActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  private PaymentCardDetailActivityBinding(@NonNull DrawerLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentCardDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentCardDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_card_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentCardDetailActivityBinding bind(@NonNull View rootView) {
    // Takes the place of the child-lookup block and fails with the parameter name if the root is
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    return new PaymentCardDetailActivityBinding((DrawerLayout) rootView);
  }
}
