/*
 * Binds the rv_list_item_swip_box_rating_bar layout, with a LinearLayout root, to a typed holder
 * for two children: ImgViewFace and cardViewFaceCard. inflate builds the view and then calls bind.
 * bind finds both children by id and throws, naming the first one that is missing, so an instance
 * always holds two non-null views.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.utils.CheckableCardView;

public final class RvListItemSydaTixRatingBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImgViewFace;

  @NonNull
  public final CheckableCardView cardViewFaceCard;

  private RvListItemSydaTixRatingBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImgViewFace, @NonNull CheckableCardView cardViewFaceCard) {
    this.rootView = rootView;
    this.ImgViewFace = ImgViewFace;
    this.cardViewFaceCard = cardViewFaceCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvListItemSydaTixRatingBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvListItemSydaTixRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The view is added to the parent by hand,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_list_item_swip_box_rating_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvListItemSydaTixRatingBarBinding bind(@NonNull View rootView) {
    // Left at the last id tried, which is the one named in the exception.
    int id;
    // The ImgViewFace lookup runs first. If it is missing, cardViewFaceCard is never checked and
    // the message names ImgViewFace.
    missingId: {
      id = R.id.ImgViewFace;
      ImageView ImgViewFace = ViewBindings.findChildViewById(rootView, id);
      if (ImgViewFace == null) {
        break missingId;
      }

      id = R.id.cardViewFaceCard;
      CheckableCardView cardViewFaceCard = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFaceCard == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new RvListItemSydaTixRatingBarBinding((LinearLayout) rootView, ImgViewFace,
          cardViewFaceCard);
    }
    // The error message uses the resource name rather than the raw id, which makes a layout
    // mismatch easier to trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
