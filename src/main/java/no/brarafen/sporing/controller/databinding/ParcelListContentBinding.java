/*
 * Binds the parcel_list_content layout, whose root is a SwipeRefreshLayout holding a custom view
 * pager and two ParcelListPage views, receivePage and sendPage. Both inflate overloads end in
 * bind, which resolves the required children in a fixed order: receivePage, sendPage, viewpager.
 * It throws NullPointerException naming the first id it cannot find.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.utils.ViewPagerCustom;
import no.brarafen.sporing.controller.view.ParcelListPage;

public final class ParcelListContentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ParcelListPage receivePage;

  @NonNull
  public final ParcelListPage sendPage;

  /**
   * Refers to the same object as rootView, because the root itself is the swipe refresh layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ViewPagerCustom viewpager;

  private ParcelListContentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ParcelListPage receivePage, @NonNull ParcelListPage sendPage,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ViewPagerCustom viewpager) {
    this.rootView = rootView;
    this.receivePage = receivePage;
    this.sendPage = sendPage;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParcelListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParcelListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the new root is returned; if attachToParent is true it is
    // added by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.parcel_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParcelListContentBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each step sets id before searching, so a break leaves id holding the child
    // that was not found.
    missingId: {
      id = R.id.receivePage;
      ParcelListPage receivePage = ViewBindings.findChildViewById(rootView, id);
      if (receivePage == null) {
        break missingId;
      }

      id = R.id.sendPage;
      ParcelListPage sendPage = ViewBindings.findChildViewById(rootView, id);
      if (sendPage == null) {
        break missingId;
      }

      // No search runs here because the root is the swipe refresh layout; a different root type
      // fails with ClassCastException, not through the missing-id path.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.viewpager;
      ViewPagerCustom viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ParcelListContentBinding((SwipeRefreshLayout) rootView, receivePage, sendPage,
          swipeRefreshLayout, viewpager);
    }
    // getResourceName turns the failing id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
