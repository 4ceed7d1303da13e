/*
 * Binds the view tree inflated from the parcel_options_bottom_sheet layout, giving typed access to
 * its root LinearLayout and its one progress bar. Both inflate overloads end in bind, which can
 * also be called on a view that is already inflated. bind finds the progress bar by id and throws
 * NullPointerException naming that id if it is absent.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.brarafen.sporing.controller.R;

public final class DalraBexBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar infiniteProgressBar;

  private DalraBexBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar infiniteProgressBar) {
    this.rootView = rootView;
    this.infiniteProgressBar = infiniteProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DalraBexBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalraBexBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the new root is returned rather than the parent.
    // When attachToParent is true the root is then added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.parcel_options_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalraBexBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a missing child breaks out to the exception below, with id still holding the
    // id that was not found.
    missingId: {
      id = R.id.infinite_progress_bar;
      ProgressBar infiniteProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (infiniteProgressBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DalraBexBottomSheetBinding((LinearLayout) rootView, infiniteProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
