/*
 * Binds a layout made of a ConstraintLayout root that holds an AppBarLayout and a Toolbar. bind
 * checks the two children in order and reuses the root as the constraintLayout field. It then
 * returns the instance. A missing child stops binding with an exception naming its resource.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import no.brarafen.sporing.controller.R;

public final class VerifyPhoneNumberAppBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Toolbar toolbar;

  private VerifyPhoneNumberAppBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout2, @NonNull ConstraintLayout constraintLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout2 = appBarLayout2;
    this.constraintLayout = constraintLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyPhoneNumberAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyPhoneNumberAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the tree's own root reaches bind; attaching follows only on request.
    View root = inflater.inflate(R.layout.verify_phone_number_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyPhoneNumberAppBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still set, so the code after the block can
    // name the absent view.
    missingId: {
      id = R.id.appBarLayout2;
      AppBarLayout appBarLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout2 == null) {
        break missingId;
      }

      // Assigned between the two lookups without a search, because it is the root and so can never
      // be the missing view.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // findChildViewById searches beneath each child of the root, so a toolbar nested inside the
      // app bar is still found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new VerifyPhoneNumberAppBarBinding((ConstraintLayout) rootView, appBarLayout2,
          constraintLayout, toolbar);
    }
    // id still holds the lookup that failed, e.g. R.id.toolbar when the app bar was found but the
    // toolbar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
