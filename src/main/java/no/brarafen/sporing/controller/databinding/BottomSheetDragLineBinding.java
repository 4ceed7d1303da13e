/*
 * Binds the bottom_sheet_drag_line layout, which has no child views to look up, so the binding
 * holds only the inflated root View.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import no.brarafen.sporing.controller.R;

public final class BottomSheetDragLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private BottomSheetDragLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDragLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDragLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true the root is added to parent afterwards, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_drag_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDragLineBinding bind(@NonNull View rootView) {
    // The only check bind makes here: a null root stops with a NullPointerException whose message
    // is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BottomSheetDragLineBinding(rootView);
  }
}
