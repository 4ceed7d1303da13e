/*
 * Binds the info-message layout and exposes its icon, its message and title text views, and a top
 * border line. Unlike the other bindings here, inflate adds the layout directly into a required
 * parent and binds that parent. getRoot therefore returns the parent itself.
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

public final class InfoMessageViewBinding implements ViewBinding {
  /**
   * Typed as a plain View because bind accepts any view, including the parent ViewGroup that
   * inflate passes in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView messageIconIv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View topBorderLine;

  private InfoMessageViewBinding(@NonNull View rootView, @NonNull ImageView messageIconIv,
      @NonNull TextView messageTv, @NonNull TextView titleTv, @NonNull View topBorderLine) {
    this.rootView = rootView;
    this.messageIconIv = messageIconIv;
    this.messageTv = messageTv;
    this.titleTv = titleTv;
    this.topBorderLine = topBorderLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument LayoutInflater.inflate attaches to the non-null parent, so no separate
   * addView is needed; a null parent throws before any inflation.
   */
  @NonNull
  public static InfoMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.info_message_view, parent);
    return bind(parent);
  }

  /**
   * Searches rootView for the four children in order. The first missing one ends the labeled block
   * with id set to it, and the NullPointerException names that resource.
   */
  @NonNull
  public static InfoMessageViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message_icon_iv;
      ImageView messageIconIv = ViewBindings.findChildViewById(rootView, id);
      if (messageIconIv == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_border_line;
      View topBorderLine = ViewBindings.findChildViewById(rootView, id);
      if (topBorderLine == null) {
        break missingId;
      }

      return new InfoMessageViewBinding(rootView, messageIconIv, messageTv, titleTv, topBorderLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
