/*
 * Binds a payment-card form layout rooted at a CoordinatorLayout and exposes three text input
 * fields and a progress bar. Every instance is created through bind: the inflate overloads build
 * the view tree and pass its root in, and bind resolves the four children by id in a fixed order.
 * Only when all four exist does the private constructor store them. Any absent child aborts with a
 * NullPointerException carrying its resource name, so a layout edit that removes or renames one of
 * these ids fails when bind runs rather than when the view is first used.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import no.brarafen.sporing.controller.R;

public final class PaymentCardContentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText cardNumberEdittext;

  @NonNull
  public final TextInputEditText cardTypeEdittext;

  @NonNull
  public final TextInputEditText expirationDateEdittext;

  /**
   * Stored as found; nothing in this binding changes its visibility.
   */
  @NonNull
  public final ProgressBar progressBar;

  private PaymentCardContentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText cardNumberEdittext, @NonNull TextInputEditText cardTypeEdittext,
      @NonNull TextInputEditText expirationDateEdittext, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.cardNumberEdittext = cardNumberEdittext;
    this.cardTypeEdittext = cardTypeEdittext;
    this.expirationDateEdittext = expirationDateEdittext;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentCardContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which yields a tree not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentCardContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_card_content, parent, false);
    // Attachment is done here by hand; with attachToParent true, a null parent fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentCardContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups follow the order of the constructor's parameters; the first missing one stops the
      // search, and its id is the one the message reports.
      id = R.id.card_number_edittext;
      TextInputEditText cardNumberEdittext = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberEdittext == null) {
        break missingId;
      }

      id = R.id.card_type_edittext;
      TextInputEditText cardTypeEdittext = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeEdittext == null) {
        break missingId;
      }

      id = R.id.expiration_date_edittext;
      TextInputEditText expirationDateEdittext = ViewBindings.findChildViewById(rootView, id);
      if (expirationDateEdittext == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new PaymentCardContentBinding((CoordinatorLayout) rootView, cardNumberEdittext,
          cardTypeEdittext, expirationDateEdittext, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
