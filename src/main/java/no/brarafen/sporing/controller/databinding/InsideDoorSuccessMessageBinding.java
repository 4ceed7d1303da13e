/*
 * Binds the inside-door success message layout. Its root is a ConstraintLayout holding an image, a
 * title and a description text, a progress bar, a nested ConstraintLayout and two buttons. Both
 * inflate paths create the tree and delegate to bind. bind finds every child by ID and builds the
 * binding only when all seven are present; otherwise a NullPointerException names the first
 * missing ID.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.brarafen.sporing.controller.R;

public final class InsideDoorSuccessMessageBinding implements ViewBinding {
  /**
   * Private root returned by getRoot with its ConstraintLayout type, which depends on the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView insideDoorDialogDesc;

  @NonNull
  public final ImageView insideDoorImageOk;

  /**
   * An inner ConstraintLayout looked up by ID; it is a different view from rootView even though
   * both share the type.
   */
  @NonNull
  public final ConstraintLayout insideDoorLayout;

  @NonNull
  public final ProgressBar insideDoorSpinner;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final Button setCodeButton;

  @NonNull
  public final Button skipAndCloseButton;

  private InsideDoorSuccessMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView insideDoorDialogDesc, @NonNull ImageView insideDoorImageOk,
      @NonNull ConstraintLayout insideDoorLayout, @NonNull ProgressBar insideDoorSpinner,
      @NonNull TextView messageTitle, @NonNull Button setCodeButton,
      @NonNull Button skipAndCloseButton) {
    this.rootView = rootView;
    this.insideDoorDialogDesc = insideDoorDialogDesc;
    this.insideDoorImageOk = insideDoorImageOk;
    this.insideDoorLayout = insideDoorLayout;
    this.insideDoorSpinner = insideDoorSpinner;
    this.messageTitle = messageTitle;
    this.setCodeButton = setCodeButton;
    this.skipAndCloseButton = skipAndCloseButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root is detached and has no parent-derived layout
   * params.
   */
  @NonNull
  public static InsideDoorSuccessMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment off so layout params come from parent, then adds the view only when
   * asked; attachToParent true with a null parent fails in addView.
   */
  @NonNull
  public static InsideDoorSuccessMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inside_door_success_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first sets id, then breaks out of the labeled block on null. Because the order is
   * fixed, the reported ID is the first missing one: for example, inside_door_layout when the
   * description and image exist but that layout does not.
   */
  @NonNull
  public static InsideDoorSuccessMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inside_door_dialog_desc;
      TextView insideDoorDialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (insideDoorDialogDesc == null) {
        break missingId;
      }

      id = R.id.inside_door_image_ok;
      ImageView insideDoorImageOk = ViewBindings.findChildViewById(rootView, id);
      if (insideDoorImageOk == null) {
        break missingId;
      }

      id = R.id.inside_door_layout;
      ConstraintLayout insideDoorLayout = ViewBindings.findChildViewById(rootView, id);
      if (insideDoorLayout == null) {
        break missingId;
      }

      id = R.id.inside_door_spinner;
      ProgressBar insideDoorSpinner = ViewBindings.findChildViewById(rootView, id);
      if (insideDoorSpinner == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.set_code_button;
      Button setCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (setCodeButton == null) {
        break missingId;
      }

      id = R.id.skip_and_close_button;
      Button skipAndCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (skipAndCloseButton == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new InsideDoorSuccessMessageBinding((ConstraintLayout) rootView, insideDoorDialogDesc,
          insideDoorImageOk, insideDoorLayout, insideDoorSpinner, messageTitle, setCodeButton,
          skipAndCloseButton);
    }
    // getResourceName turns the integer ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
