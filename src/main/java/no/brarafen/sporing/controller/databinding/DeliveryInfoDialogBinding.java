/*
 * Gives typed access to the delivery info dialog layout: a NestedScrollView root holding a title,
 * a close text, a RecyclerView and an included divider. The divider is wrapped in its own
 * LineSeparatorBinding rather than stored as a view. inflate builds the tree and passes it to
 * bind, which looks up each child by id and throws on the first one it cannot find.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.brarafen.sporing.controller.R;

public final class DeliveryInfoDialogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView closeCardDialog;

  /**
   * This is a nested binding, so the divider view itself is reached through divider4.getRoot().
   */
  @NonNull
  public final LineSeparatorBinding divider4;

  @NonNull
  public final RecyclerView recyclerviewCards;

  /**
   * The same object as rootView, taken from it without a lookup.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleTv;

  private DeliveryInfoDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView closeCardDialog, @NonNull LineSeparatorBinding divider4,
      @NonNull RecyclerView recyclerviewCards, @NonNull NestedScrollView scrollView,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeCardDialog = closeCardDialog;
    this.divider4 = divider4;
    this.recyclerviewCards = recyclerviewCards;
    this.scrollView = scrollView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so this is the layout's own root; a true
    // attachToParent with a null parent throws NullPointerException below.
    View root = inflater.inflate(R.layout.delivery_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryInfoDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.close_card_dialog;
      TextView closeCardDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeCardDialog == null) {
        break missingId;
      }

      id = R.id.divider4;
      // Kept as a plain View because it is only handed to LineSeparatorBinding.bind.
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }
      // Nothing here catches an exception from LineSeparatorBinding.bind, so one thrown there
      // leaves this method directly.
      LineSeparatorBinding binding_divider4 = LineSeparatorBinding.bind(divider4);

      id = R.id.recyclerviewCards;
      RecyclerView recyclerviewCards = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewCards == null) {
        break missingId;
      }

      // Needs no lookup and does not change id, so a later miss still reports title_tv.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new DeliveryInfoDialogBinding((NestedScrollView) rootView, closeCardDialog,
          binding_divider4, recyclerviewCards, scrollView, titleTv);
    }
    // For example, with only title_tv absent, id holds R.id.title_tv and the message ends with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
