/*
 * Gives typed access to an app bar layout rooted in a ConstraintLayout. It exposes an AppBarLayout
 * and a Toolbar found by id, plus the root itself under a second name. Both inflate overloads end
 * in bind, which throws a NullPointerException naming the first required view it cannot find.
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

public final class NewPhoneNumberAppBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout2;

  /**
   * Holds the same object as rootView; bind assigns it without a lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Toolbar toolbar;

  private NewPhoneNumberAppBarBinding(@NonNull ConstraintLayout rootView,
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
  public static NewPhoneNumberAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPhoneNumberAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_phone_number_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPhoneNumberAppBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it names the missing view. With
    // appBarLayout2 present and toolbar absent, the message carries the resource name of toolbar.
    missingId: {
      id = R.id.appBarLayout2;
      AppBarLayout appBarLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout2 == null) {
        break missingId;
      }

      // No id is assigned here because this value is the root cast directly and cannot be missing;
      // a root that is not a ConstraintLayout fails with ClassCastException.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new NewPhoneNumberAppBarBinding((ConstraintLayout) rootView, appBarLayout2,
          constraintLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
