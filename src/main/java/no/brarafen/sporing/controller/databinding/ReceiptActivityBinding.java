/*
 * Binds the receipt_activity layout, which has a CoordinatorLayout root, and exposes its buttons,
 * texts, spinner, toolbar and warning layout as final fields. inflate builds the view and then
 * calls bind. bind looks up each required child by id and either builds the binding or throws,
 * naming the first view it could not find. The private constructor means bind is the only way to
 * get an instance, so every field holds a view that was found.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.brarafen.sporing.controller.R;

public final class ReceiptActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView receiptEmailTv;

  @NonNull
  public final TextView receiptInfoTv;

  @NonNull
  public final TextView receiptTitleTv;

  @NonNull
  public final Button setCodeBtn;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout warningLayout;

  @NonNull
  public final TextView warningText;

  private ReceiptActivityBinding(@NonNull CoordinatorLayout rootView, @NonNull Button closeButton,
      @NonNull ConstraintLayout constraintlayout, @NonNull ImageView imageView5,
      @NonNull TextView receiptEmailTv, @NonNull TextView receiptInfoTv,
      @NonNull TextView receiptTitleTv, @NonNull Button setCodeBtn, @NonNull ProgressBar spinner,
      @NonNull Toolbar toolbar, @NonNull ConstraintLayout warningLayout,
      @NonNull TextView warningText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.constraintlayout = constraintlayout;
    this.imageView5 = imageView5;
    this.receiptEmailTv = receiptEmailTv;
    this.receiptInfoTv = receiptInfoTv;
    this.receiptTitleTv = receiptTitleTv;
    this.setCodeBtn = setCodeBtn;
    this.spinner = spinner;
    this.toolbar = toolbar;
    this.warningLayout = warningLayout;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding by hand lets the parent supply layout
    // parameters while the add stays under this method's control.
    View root = inflater.inflate(R.layout.receipt_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it names the view that was
    // missing.
    int id;
    // The lookups run in a fixed order, and the first null breaks out of the block. For example,
    // if closeButton is found but constraintlayout is not, id is left at R.id.constraintlayout and
    // the message names that view. Later views are not checked at all.
    missingId: {
      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.constraintlayout;
      ConstraintLayout constraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.receiptEmailTv;
      TextView receiptEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (receiptEmailTv == null) {
        break missingId;
      }

      id = R.id.receiptInfoTv;
      TextView receiptInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (receiptInfoTv == null) {
        break missingId;
      }

      id = R.id.receiptTitleTv;
      TextView receiptTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (receiptTitleTv == null) {
        break missingId;
      }

      id = R.id.setCodeBtn;
      Button setCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (setCodeBtn == null) {
        break missingId;
      }

      id = R.id.spinner;
      ProgressBar spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.warningLayout;
      ConstraintLayout warningLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningLayout == null) {
        break missingId;
      }

      id = R.id.warningText;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a CoordinatorLayout. Any other root type
      // throws ClassCastException.
      return new ReceiptActivityBinding((CoordinatorLayout) rootView, closeButton, constraintlayout,
          imageView5, receiptEmailTv, receiptInfoTv, receiptTitleTv, setCodeBtn, spinner, toolbar,
          warningLayout, warningText);
    }
    // Turns the id into its resource name for the message. getResourceName throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
