/*
 * Gives typed access to the customs payment content layout, which has a SwipeRefreshLayout root
 * around a single RecyclerView. inflate builds the tree and passes it to bind, which looks up the
 * RecyclerView by id and throws if it is not there.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.brarafen.sporing.controller.R;

public final class CustomsPaymentContentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView customsPaymentPage;

  /**
   * The same object as rootView, exposed as a public field under its own name.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshCustomsPage;

  private CustomsPaymentContentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView customsPaymentPage,
      @NonNull SwipeRefreshLayout swipeRefreshCustomsPage) {
    this.rootView = rootView;
    this.customsPaymentPage = customsPaymentPage;
    this.swipeRefreshCustomsPage = swipeRefreshCustomsPage;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomsPaymentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomsPaymentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so the inflater returns this layout's root rather than
    // parent.
    View root = inflater.inflate(R.layout.customs_payment_content, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomsPaymentContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.customs_payment_page;
      RecyclerView customsPaymentPage = ViewBindings.findChildViewById(rootView, id);
      if (customsPaymentPage == null) {
        break missingId;
      }

      // No lookup is done here because the bound view itself is used, so this field cannot be
      // absent; the cast still throws ClassCastException if the view is not a SwipeRefreshLayout.
      SwipeRefreshLayout swipeRefreshCustomsPage = (SwipeRefreshLayout) rootView;

      return new CustomsPaymentContentBinding((SwipeRefreshLayout) rootView, customsPaymentPage,
          swipeRefreshCustomsPage);
    }
    // Only the RecyclerView lookup can break out of the block, so at this point id always names
    // customs_payment_page.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
