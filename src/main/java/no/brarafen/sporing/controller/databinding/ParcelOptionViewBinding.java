/*
 * Binds the parcel_option_view layout. Its views are inflated straight into a parent that the
 * caller must supply, so no separate root is created. The root field is therefore that parent.
 * bind finds the icon, message and title among the parent's descendants and throws
 * NullPointerException for the first one missing.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.brarafen.sporing.controller.R;

public final class ParcelOptionViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView parcelOptionIcon;

  @NonNull
  public final TextView parcelOptionMessage;

  @NonNull
  public final TextView parcelOptionTitle;

  private ParcelOptionViewBinding(@NonNull View rootView, @NonNull ImageView parcelOptionIcon,
      @NonNull TextView parcelOptionMessage, @NonNull TextView parcelOptionTitle) {
    this.rootView = rootView;
    this.parcelOptionIcon = parcelOptionIcon;
    this.parcelOptionMessage = parcelOptionMessage;
    this.parcelOptionTitle = parcelOptionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ParcelOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check despite the annotation, since callers can still pass null, and the inflated
    // views must go into a real parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the inflated views to it; the
    // returned view is not needed because bind works from the parent.
    inflater.inflate(R.layout.parcel_option_view, parent);
    // Binds on the parent, so the lookups search everything under it, including any views it held
    // before this inflate.
    return bind(parent);
  }

  @NonNull
  public static ParcelOptionViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.parcel_option_icon;
      ImageView parcelOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (parcelOptionIcon == null) {
        break missingId;
      }

      id = R.id.parcel_option_message;
      TextView parcelOptionMessage = ViewBindings.findChildViewById(rootView, id);
      if (parcelOptionMessage == null) {
        break missingId;
      }

      id = R.id.parcel_option_title;
      TextView parcelOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (parcelOptionTitle == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View.
      return new ParcelOptionViewBinding(rootView, parcelOptionIcon, parcelOptionMessage,
          parcelOptionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
