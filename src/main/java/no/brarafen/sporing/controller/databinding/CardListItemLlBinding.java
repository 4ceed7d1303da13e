/*
 * Binds card_list_item_ll, a RelativeLayout row holding an AppCompatRadioButton and a TextView.
 * bind looks up the radio button first and then the text. It returns a binding only when both are
 * present; otherwise it throws with the name of the first missing id.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.brarafen.sporing.controller.R;

public final class CardListItemLlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatRadioButton selectRb;

  @NonNull
  public final TextView typeTv;

  private CardListItemLlBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatRadioButton selectRb, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.selectRb = selectRb;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListItemLlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListItemLlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params; the root is added afterwards when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.card_list_item_ll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListItemLlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // select_rb is checked before type_tv, so if both are missing the reported id is select_rb.
      id = R.id.select_rb;
      AppCompatRadioButton selectRb = ViewBindings.findChildViewById(rootView, id);
      if (selectRb == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a RelativeLayout or the cast
      // throws.
      return new CardListItemLlBinding((RelativeLayout) rootView, selectRb, typeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
