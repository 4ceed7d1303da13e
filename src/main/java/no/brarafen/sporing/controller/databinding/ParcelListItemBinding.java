/*
 * Binds the parcel_list_item layout, exposing its ConstraintLayout root and seven children: three
 * text views, the attention layout, an inner constraint layout, a progress spinner and a circular
 * logo. A binding is built only through bind, called directly or from either inflate overload.
 * bind resolves the children one at a time in a fixed order and stops at the first missing id,
 * throwing NullPointerException with that id's resource name. Once built, every field is final and
 * set to a found view.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import no.brarafen.sporing.controller.R;

public final class ParcelListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView infoTextviewList;

  @NonNull
  public final LinearLayout layoutAttention;

  /**
   * A separate child found by id, distinct from rootView, which is the top-level ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final TextView statusListTextviewList;

  @NonNull
  public final CircleImageView thumbnailLogo;

  @NonNull
  public final TextView titleTextviewList;

  private ParcelListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView infoTextviewList, @NonNull LinearLayout layoutAttention,
      @NonNull ConstraintLayout parentLayout, @NonNull ProgressBar spinner,
      @NonNull TextView statusListTextviewList, @NonNull CircleImageView thumbnailLogo,
      @NonNull TextView titleTextviewList) {
    this.rootView = rootView;
    this.infoTextviewList = infoTextviewList;
    this.layoutAttention = layoutAttention;
    this.parentLayout = parentLayout;
    this.spinner = spinner;
    this.statusListTextviewList = statusListTextviewList;
    this.thumbnailLogo = thumbnailLogo;
    this.titleTextviewList = titleTextviewList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParcelListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root view
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParcelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the new root is returned; when attachToParent is true it is
    // added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.parcel_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParcelListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before searching, so a break leaves id holding the failing child. If
    // only the spinner is missing, the first three lookups succeed and the message names the
    // spinner's id.
    missingId: {
      id = R.id.info_textview_list;
      TextView infoTextviewList = ViewBindings.findChildViewById(rootView, id);
      if (infoTextviewList == null) {
        break missingId;
      }

      id = R.id.layout_attention;
      LinearLayout layoutAttention = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttention == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      // Only views below the root are searched, so an id that only the root view itself carries
      // would not be found here.
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.spinner;
      ProgressBar spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.status_list_textview_list;
      TextView statusListTextviewList = ViewBindings.findChildViewById(rootView, id);
      if (statusListTextviewList == null) {
        break missingId;
      }

      id = R.id.thumbnail_logo;
      CircleImageView thumbnailLogo = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailLogo == null) {
        break missingId;
      }

      id = R.id.title_textview_list;
      TextView titleTextviewList = ViewBindings.findChildViewById(rootView, id);
      if (titleTextviewList == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ParcelListItemBinding((ConstraintLayout) rootView, infoTextviewList, layoutAttention,
          parentLayout, spinner, statusListTextviewList, thumbnailLogo, titleTextviewList);
    }
    // Builds the exception message from the resource name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
