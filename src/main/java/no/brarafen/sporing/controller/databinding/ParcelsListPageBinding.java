/*
 * Binds a page whose layout is inflated straight into an existing parent and exposes its single
 * RecyclerView. inflate attaches the layout's content to parent and then binds parent itself, so
 * getRoot returns the caller's container rather than a newly created view.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.brarafen.sporing.controller.R;

public final class ParcelsListPageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerviewList;

  private ParcelsListPageBinding(@NonNull View rootView, @NonNull RecyclerView recyclerviewList) {
    this.rootView = rootView;
    this.recyclerviewList = recyclerviewList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ParcelsListPageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with the parameter name, because the annotation does not stop a null from
    // arriving at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to a non-null parent, which is why parent, not
    // a separate inflated root, is passed to bind.
    inflater.inflate(R.layout.parcels_list_page, parent);
    return bind(parent);
  }

  @NonNull
  public static ParcelsListPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recyclerviewList;
      // The search runs under the bound view, so the RecyclerView may be any descendant of it; if
      // none has this id, the exception names it.
      RecyclerView recyclerviewList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewList == null) {
        break missingId;
      }

      return new ParcelsListPageBinding(rootView, recyclerviewList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
