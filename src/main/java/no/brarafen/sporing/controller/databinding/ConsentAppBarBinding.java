/*
 * Binds the consent_app_bar layout, a CoordinatorLayout root containing a Toolbar. Both inflate
 * overloads pass their result to bind. bind resolves the toolbar by id and throws with its
 * resource name if the toolbar is not there.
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

import no.brarafen.sporing.controller.R;

public final class ConsentAppBarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  private ConsentAppBarBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsentAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.consent_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsentAppBarBinding bind(@NonNull View rootView) {
    // Only one view is required, so there is no labeled block; id is kept in a local so that the
    // error path can turn it into a resource name.
    int id = R.id.toolbar;
    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException when the root is not a CoordinatorLayout.
    return new ConsentAppBarBinding((CoordinatorLayout) rootView, toolbar);
  }
}
