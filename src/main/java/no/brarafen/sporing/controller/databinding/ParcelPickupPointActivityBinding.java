/*
 * Binds the parcel_pickup_point_activity layout, whose root is a DrawerLayout, and exposes no
 * child views. bind only checks the view for null and casts it, so a root of any other type fails
 * with ClassCastException.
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

public final class ParcelPickupPointActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  private ParcelPickupPointActivityBinding(@NonNull DrawerLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParcelPickupPointActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParcelPickupPointActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parcel_pickup_point_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParcelPickupPointActivityBinding bind(@NonNull View rootView) {
    // The explicit null check is the only validation here, because no child lookups run that would
    // fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only type check; the binding keeps just the root and no other views.
    return new ParcelPickupPointActivityBinding((DrawerLayout) rootView);
  }
}
