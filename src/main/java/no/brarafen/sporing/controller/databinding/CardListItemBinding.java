/*
 * Binds the card_list_item layout, a RelativeLayout root with one required TextView whose id is
 * type_tv.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.brarafen.sporing.controller.R;

public final class CardListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView typeTv;

  private CardListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent supplies layout params; when attachToParent is true the
    // root is added to a parent that must not be null.
    View root = inflater.inflate(R.layout.card_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListItemBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block; the error message is built directly
    // from R.id.type_tv.
    TextView typeTv = ViewBindings.findChildViewById(rootView, R.id.type_tv);
    if (typeTv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.type_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast to RelativeLayout throws ClassCastException if bind receives a root of another
    // type.
    return new CardListItemBinding((RelativeLayout) rootView, typeTv);
  }
}
