/*
 * Holds typed references to the views of a bottom layout that has two buttons and a progress
 * spinner under a ConstraintLayout root. inflate creates the view tree and hands it to bind. bind
 * looks up each required child by id in a fixed order and builds the instance only if every one is
 * found. The first missing view aborts binding with a NullPointerException naming that view's
 * resource.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.brarafen.sporing.controller.R;

/**
 * View binding for the sydatix bottom layout. The root ConstraintLayout is also exposed as
 * sydaTixBottomLayout.
 */
public final class SydatixViewBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnHelpAndSkipFeedback;

  @NonNull
  public final Button btnOpenSydaTixAndSendFeedback;

  @NonNull
  public final ProgressBar swipBoksModalspinner;

  @NonNull
  public final ConstraintLayout sydaTixBottomLayout;

  private SydatixViewBottomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnHelpAndSkipFeedback, @NonNull Button btnOpenSydaTixAndSendFeedback,
      @NonNull ProgressBar swipBoksModalspinner, @NonNull ConstraintLayout sydaTixBottomLayout) {
    this.rootView = rootView;
    this.btnHelpAndSkipFeedback = btnHelpAndSkipFeedback;
    this.btnOpenSydaTixAndSendFeedback = btnOpenSydaTixAndSendFeedback;
    this.swipBoksModalspinner = swipBoksModalspinner;
    this.sydaTixBottomLayout = sydaTixBottomLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SydatixViewBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SydatixViewBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always receives the layout's own root; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.sydatix_view_bottom_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SydatixViewBottomLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup sets id first, and a failed lookup breaks out of this block so the code after it
    // reports exactly that id; a successful pass returns from inside the block.
    missingId: {
      id = R.id.btnHelpAndSkipFeedback;
      Button btnHelpAndSkipFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnHelpAndSkipFeedback == null) {
        break missingId;
      }

      id = R.id.btn_open_swip_box_and_send_feedback;
      Button btnOpenSydaTixAndSendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenSydaTixAndSendFeedback == null) {
        break missingId;
      }

      id = R.id.swipBoksModalspinner;
      ProgressBar swipBoksModalspinner = ViewBindings.findChildViewById(rootView, id);
      if (swipBoksModalspinner == null) {
        break missingId;
      }

      // The root itself is this field, so no lookup is needed; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout sydaTixBottomLayout = (ConstraintLayout) rootView;

      return new SydatixViewBottomLayoutBinding((ConstraintLayout) rootView,
          btnHelpAndSkipFeedback, btnOpenSydaTixAndSendFeedback, swipBoksModalspinner,
          sydaTixBottomLayout);
    }
    // Reached only after a break; getResourceName turns the id into its full resource name for the
    // message, e.g. a missing spinner yields its package, type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
