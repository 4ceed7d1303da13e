/*
 * Gives typed access to the four views of one parcel event list item, whose root is a
 * ConstraintLayout. inflate builds the layout and passes its root to bind. bind looks up each
 * child by id and creates the binding only when every lookup succeeds; otherwise it throws, naming
 * the first id that was not found.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.brarafen.sporing.controller.R;

public final class ParcelEventListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView node;

  @NonNull
  public final FrameLayout nodeHighlighted;

  @NonNull
  public final TextView timePlaceTextview;

  @NonNull
  public final TextView titleTextview;

  private ParcelEventListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView node,
      @NonNull FrameLayout nodeHighlighted, @NonNull TextView timePlaceTextview,
      @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.node = node;
    this.nodeHighlighted = nodeHighlighted;
    this.timePlaceTextview = timePlaceTextview;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParcelEventListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false inflates the row unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParcelEventListItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view by hand makes bind receive the item
    // view itself rather than the parent; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.parcel_event_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParcelEventListItemBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it still names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.node;
      ImageView node = ViewBindings.findChildViewById(rootView, id);
      if (node == null) {
        break missingId;
      }

      id = R.id.node_highlighted;
      FrameLayout nodeHighlighted = ViewBindings.findChildViewById(rootView, id);
      if (nodeHighlighted == null) {
        break missingId;
      }

      id = R.id.time_place_textview;
      TextView timePlaceTextview = ViewBindings.findChildViewById(rootView, id);
      if (timePlaceTextview == null) {
        break missingId;
      }

      id = R.id.titleTextview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ParcelEventListItemBinding((ConstraintLayout) rootView, node, nodeHighlighted,
          timePlaceTextview, titleTextview);
    }
    // Reached only through a break: for example, if the second lookup fails, getResourceName turns
    // that id into a name containing node_highlighted for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
