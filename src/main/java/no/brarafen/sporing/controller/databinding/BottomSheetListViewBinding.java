/*
 * Binds the bottom_sheet_list_view layout: a LinearLayout root with a title TextView and a
 * ListView. bind resolves the title first and then the list. If a view is missing, bind throws
 * with the resource name of the first id that was absent.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.brarafen.sporing.controller.R;

public final class BottomSheetListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomSheetTitle;

  @NonNull
  public final ListView listView;

  private BottomSheetListViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomSheetTitle, @NonNull ListView listView) {
    this.rootView = rootView;
    this.bottomSheetTitle = bottomSheetTitle;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; attaching happens separately below
    // when requested, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetListViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title is resolved before the list, so when both are missing the error names
      // bottom_sheet_title.
      id = R.id.bottom_sheet_title;
      TextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Returned only after both lookups succeeded; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new BottomSheetListViewBinding((LinearLayout) rootView, bottomSheetTitle, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
