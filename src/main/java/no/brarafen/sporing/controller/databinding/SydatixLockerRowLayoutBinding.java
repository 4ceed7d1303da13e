/*
 * Wraps one inflated locker row. inflate builds the layout, and bind looks up its one required
 * child and throws if that child is absent. The result gives typed access to the FrameLayout root
 * and the image view.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.activity.SydaTixResizableImageView;

/**
 * Plain view binding for sydatix_locker_row_layout. It holds the FrameLayout root and its single
 * lockerImage child.
 */
public final class SydatixLockerRowLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SydaTixResizableImageView lockerImage;

  private SydatixLockerRowLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull SydaTixResizableImageView lockerImage) {
    this.rootView = rootView;
    this.lockerImage = lockerImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SydatixLockerRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SydatixLockerRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that root is the new layout itself; inflating with attach set
    // to true would return the parent instead.
    View root = inflater.inflate(R.layout.sydatix_locker_row_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SydatixLockerRowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the single error path below, with id still
    // naming the missing view.
    missingId: {
      id = R.id.lockerImage;
      SydaTixResizableImageView lockerImage = ViewBindings.findChildViewById(rootView, id);
      if (lockerImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new SydatixLockerRowLayoutBinding((FrameLayout) rootView, lockerImage);
    }
    // getResourceName returns the full package:id/name form, so the message names the exact id,
    // ending in id/lockerImage for this view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
