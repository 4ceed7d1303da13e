/*
 * Binds the archive app bar layout, whose root CoordinatorLayout is exposed twice, as rootView and
 * as layoutArchiveActivity, together with its toolbar. bind looks up only the toolbar, and throws
 * a NullPointerException naming the toolbar ID if it is absent.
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

public final class ArchiveAppBarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as the root, because the layout's ID sits on the root view itself.
   */
  @NonNull
  public final CoordinatorLayout layoutArchiveActivity;

  @NonNull
  public final Toolbar toolbar;

  private ArchiveAppBarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout layoutArchiveActivity, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.layoutArchiveActivity = layoutArchiveActivity;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArchiveAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArchiveAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.archive_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArchiveAppBarBinding bind(@NonNull View rootView) {
    // The root is cast directly rather than searched for, since findChildViewById looks only among
    // descendants and would not return the root.
    CoordinatorLayout layoutArchiveActivity = (CoordinatorLayout) rootView;

    int id;
    missingId: {
      // The only required child; if it is missing, the break leaves id set to R.id.toolbar for the
      // message.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ArchiveAppBarBinding((CoordinatorLayout) rootView, layoutArchiveActivity, toolbar);
    }
    // The message names the toolbar resource, the only ID that can fail here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
