/*
 * Binds the parcel_list_empty_view_item layout: a LinearLayout root with a Lottie animation view
 * and two text views. Both inflate overloads end in bind. bind looks up the three children by id,
 * image first and title last, and throws NullPointerException naming the first one missing.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import no.brarafen.sporing.controller.R;

public final class ParcelListEmptyViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView emptyStateImage;

  @NonNull
  public final TextView emtpyviewText;

  @NonNull
  public final TextView emtpyviewTitle;

  private ParcelListEmptyViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView emptyStateImage, @NonNull TextView emtpyviewText,
      @NonNull TextView emtpyviewTitle) {
    this.rootView = rootView;
    this.emptyStateImage = emptyStateImage;
    this.emtpyviewText = emtpyviewText;
    this.emtpyviewTitle = emtpyviewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParcelListEmptyViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container, and the caller must attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParcelListEmptyViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that layout params are built for it, but attaching is left to the
    // addView call below.
    View root = inflater.inflate(R.layout.parcel_list_empty_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParcelListEmptyViewItemBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each step sets id before its search, so after a break id holds exactly the
    // child that is missing.
    missingId: {
      id = R.id.empty_state_image;
      LottieAnimationView emptyStateImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateImage == null) {
        break missingId;
      }

      id = R.id.emtpyview_text;
      TextView emtpyviewText = ViewBindings.findChildViewById(rootView, id);
      if (emtpyviewText == null) {
        break missingId;
      }

      id = R.id.emtpyview_title;
      TextView emtpyviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (emtpyviewTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other type throws
      // ClassCastException.
      return new ParcelListEmptyViewItemBinding((LinearLayout) rootView, emptyStateImage,
          emtpyviewText, emtpyviewTitle);
    }
    // The message names the missing view by its resource name, taken from the id left by the
    // failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
