/*
 * Binds a ConstraintLayout-rooted layout with an app bar, a toolbar, a FrameLayout, a card
 * container, a close button and a size text view. inflate creates the tree unattached, adds it to
 * a parent if asked, and then calls bind. bind checks the six children one by one in field order
 * and returns the holder only when all are present. The first missing one ends binding with a
 * NullPointerException carrying its resource name.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import no.brarafen.sporing.controller.R;

public final class ViewParcelArActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout arFragmentFrame;

  @NonNull
  public final LinearLayout cardInfo;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final TextView parcelSizeTv;

  @NonNull
  public final Toolbar toolbar;

  private ViewParcelArActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FrameLayout arFragmentFrame,
      @NonNull LinearLayout cardInfo, @NonNull Button closeBtn, @NonNull TextView parcelSizeTv,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.arFragmentFrame = arFragmentFrame;
    this.cardInfo = cardInfo;
    this.closeBtn = closeBtn;
    this.parcelSizeTv = parcelSizeTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewParcelArActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewParcelArActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always receives this layout's own ConstraintLayout root.
    View root = inflater.inflate(R.layout.view_parcel_ar_activity, parent, false);
    // parent must not be null here; the flag alone decides whether the tree is added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewParcelArActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A labeled block lets any failed lookup jump to the error path with id still naming the view
    // that was sought.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.ar_fragment_frame;
      FrameLayout arFragmentFrame = ViewBindings.findChildViewById(rootView, id);
      if (arFragmentFrame == null) {
        break missingId;
      }

      id = R.id.cardInfo;
      LinearLayout cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.parcel_size_tv;
      TextView parcelSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (parcelSizeTv == null) {
        break missingId;
      }

      // findChildViewById searches the subtree under each child of the root, so the toolbar may
      // sit inside the app bar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires a ConstraintLayout root.
      return new ViewParcelArActivityBinding((ConstraintLayout) rootView, appBar, arFragmentFrame,
          cardInfo, closeBtn, parcelSizeTv, toolbar);
    }
    // Only one view is ever named: e.g. with closeBtn and toolbar both absent, the break after
    // closeBtn ends the search and its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
