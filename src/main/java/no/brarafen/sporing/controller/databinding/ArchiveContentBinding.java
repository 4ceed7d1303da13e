/*
 * Binds the archive_content layout, whose root is a SwipeRefreshLayout holding a ParcelListPage,
 * and exposes both through typed fields. Both inflate overloads end in bind, which looks the page
 * up by id once and stores the references, so callers reach the views through these fields. If the
 * page is absent, bind throws before any binding object exists.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.view.ParcelListPage;

public final class ArchiveContentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ParcelListPage archivePage;

  /**
   * Refers to the same SwipeRefreshLayout as rootView, because bind assigns the cast root to both
   * fields.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshArchiveLayout;

  private ArchiveContentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ParcelListPage archivePage, @NonNull SwipeRefreshLayout swipeRefreshArchiveLayout) {
    this.rootView = rootView;
    this.archivePage = archivePage;
    this.swipeRefreshArchiveLayout = swipeRefreshArchiveLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArchiveContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArchiveContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; the view is
    // added by hand below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.archive_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArchiveContentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends each failed lookup to one shared error path, with id still holding
    // the resource id of the view that was not found.
    missingId: {
      id = R.id.archive_page;
      ParcelListPage archivePage = ViewBindings.findChildViewById(rootView, id);
      if (archivePage == null) {
        break missingId;
      }

      SwipeRefreshLayout swipeRefreshArchiveLayout = (SwipeRefreshLayout) rootView;

      return new ArchiveContentBinding((SwipeRefreshLayout) rootView, archivePage,
          swipeRefreshArchiveLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
