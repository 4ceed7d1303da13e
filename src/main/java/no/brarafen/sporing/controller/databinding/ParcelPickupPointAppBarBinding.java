/*
 * Binds the parcel_pickup_point_app_bar layout: a CoordinatorLayout root holding an app bar and a
 * toolbar. Both inflate overloads end in bind. bind looks up the app bar first and then the
 * toolbar, and throws NullPointerException naming the first one it cannot find.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import no.brarafen.sporing.controller.R;

public final class ParcelPickupPointAppBarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolbar;

  private ParcelPickupPointAppBarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParcelPickupPointAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParcelPickupPointAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the new root is returned; when attachToParent is true it is
    // added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.parcel_pickup_point_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParcelPickupPointAppBarBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each step sets id before its search, so a break leaves id holding the view
    // that was not found.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Lookup searches all descendants of the root, so the toolbar is found even when it sits
      // inside the app bar.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; any other root type throws
      // ClassCastException.
      return new ParcelPickupPointAppBarBinding((CoordinatorLayout) rootView, appBar, toolbar);
    }
    // Builds the exception message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
