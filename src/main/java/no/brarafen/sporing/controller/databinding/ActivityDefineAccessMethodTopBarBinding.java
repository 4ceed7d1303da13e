/*
 * Wraps an inflated activity_define_access_method_top_bar layout, exposing its AppBarLayout and
 * Toolbar and the ConstraintLayout root. inflate inflates without attaching, adds the root to the
 * parent only when asked, and passes it to bind. bind finds both children by id before calling the
 * private constructor and throws, naming the first missing id, if either is absent.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import no.brarafen.sporing.controller.R;

public final class ActivityDefineAccessMethodTopBarBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout appBarLayout3;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDefineAccessMethodTopBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout3, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout3 = appBarLayout3;
    this.toolbar = toolbar;
  }

  @NonNull
  private final ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefineAccessMethodTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefineAccessMethodTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing false keeps the return value as the inflated root rather than the parent; when
    // attachToRoot is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_define_access_method_top_bar, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefineAccessMethodTopBarBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // appBarLayout3 is checked first, so if both views are missing the error names
      // appBarLayout3.
      id = R.id.appBarLayout3;
      AppBarLayout appBarLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or the cast throws.
      return new ActivityDefineAccessMethodTopBarBinding((ConstraintLayout) rootView, appBarLayout3,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
