/*
 * Binds the custom_tax_list_activity layout, whose ConstraintLayout root holds an AppBarLayout and
 * a Toolbar. bind checks the two children in that order. When both are found, it stores the root
 * twice, as rootView and as layoutArchiveActivity. Every inflate overload routes through bind, so
 * a layout that lacks either id fails with an exception as soon as it is inflated.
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

public final class BeldaTixListActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout4;

  @NonNull
  public final Toolbar cptoolbar;

  /**
   * Same instance as rootView; bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout layoutArchiveActivity;

  private BeldaTixListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout4, @NonNull Toolbar cptoolbar,
      @NonNull ConstraintLayout layoutArchiveActivity) {
    this.rootView = rootView;
    this.appBarLayout4 = appBarLayout4;
    this.cptoolbar = cptoolbar;
    this.layoutArchiveActivity = layoutArchiveActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeldaTixListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeldaTixListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and the parent is used only for layout params; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.custom_tax_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeldaTixListActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches below the root only, which is why the root's own field is
      // filled by a cast further down. appBarLayout4 is checked before cptoolbar, so if both are
      // missing the message reports appBarLayout4.
      id = R.id.appBarLayout4;
      AppBarLayout appBarLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout4 == null) {
        break missingId;
      }

      id = R.id.cptoolbar;
      Toolbar cptoolbar = ViewBindings.findChildViewById(rootView, id);
      if (cptoolbar == null) {
        break missingId;
      }

      ConstraintLayout layoutArchiveActivity = (ConstraintLayout) rootView;

      return new BeldaTixListActivityBinding((ConstraintLayout) rootView, appBarLayout4, cptoolbar,
          layoutArchiveActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
