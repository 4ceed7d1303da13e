/*
 * Binds a layout whose NestedScrollView root holds a button, two text views and an image. bind
 * finds the four children in a fixed order and stops at the first one that is absent. Otherwise it
 * returns a holder whose getRoot is typed as NestedScrollView rather than a plain View. inflate
 * builds the tree unattached before binding and attaches it to the parent afterwards only on
 * request.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.brarafen.sporing.controller.R;

public final class VersionNotificationActivityBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView so getRoot can return that type; the cast in bind enforces it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button noThanksButton;

  @NonNull
  public final TextView optionalRequiredUpdateDesc;

  @NonNull
  public final TextView optionalRequiredUpdateTitle;

  @NonNull
  public final ImageView repairImg;

  private VersionNotificationActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull Button noThanksButton, @NonNull TextView optionalRequiredUpdateDesc,
      @NonNull TextView optionalRequiredUpdateTitle, @NonNull ImageView repairImg) {
    this.rootView = rootView;
    this.noThanksButton = noThanksButton;
    this.optionalRequiredUpdateDesc = optionalRequiredUpdateDesc;
    this.optionalRequiredUpdateTitle = optionalRequiredUpdateTitle;
    this.repairImg = repairImg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VersionNotificationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionNotificationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the returned view, so bind sees the scroll view and
    // not the parent.
    View root = inflater.inflate(R.layout.version_notification_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersionNotificationActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order; a null result breaks out with id still set to that view, so the
    // message names it.
    missingId: {
      id = R.id.no_thanks_button;
      Button noThanksButton = ViewBindings.findChildViewById(rootView, id);
      if (noThanksButton == null) {
        break missingId;
      }

      id = R.id.optional_required_update_desc;
      TextView optionalRequiredUpdateDesc = ViewBindings.findChildViewById(rootView, id);
      if (optionalRequiredUpdateDesc == null) {
        break missingId;
      }

      id = R.id.optional_required_update_title;
      TextView optionalRequiredUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionalRequiredUpdateTitle == null) {
        break missingId;
      }

      id = R.id.repair_img;
      ImageView repairImg = ViewBindings.findChildViewById(rootView, id);
      if (repairImg == null) {
        break missingId;
      }

      // All four views were found; the root cast throws ClassCastException if the layout's root is
      // not a NestedScrollView.
      return new VersionNotificationActivityBinding((NestedScrollView) rootView, noThanksButton,
          optionalRequiredUpdateDesc, optionalRequiredUpdateTitle, repairImg);
    }
    // Builds the message from the resource name of id, e.g. with no image present it names the
    // repair_img resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
