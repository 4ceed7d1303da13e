/*
 * Binds a list row layout whose root is itself a CheckedTextView, exposed both through getRoot and
 * as text1; bind does no child lookups.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import no.brarafen.sporing.controller.R;

public final class OutsideDoorOptionsListItemBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  /**
   * Same object as the root; bind assigns it without a search.
   */
  @NonNull
  public final CheckedTextView text1;

  private OutsideDoorOptionsListItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OutsideDoorOptionsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutsideDoorOptionsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.outside_door_options_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutsideDoorOptionsListItemBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast and produce a binding holding null.
    // Instead it fails with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new OutsideDoorOptionsListItemBinding((CheckedTextView) rootView, text1);
  }
}
