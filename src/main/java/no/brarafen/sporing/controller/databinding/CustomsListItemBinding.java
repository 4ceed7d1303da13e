/*
 * Gives typed access to the five child views of the customs list item layout and to its
 * ConstraintLayout root. Both inflate overloads build the view tree and pass it to bind, and
 * callers can also call bind directly on a tree inflated elsewhere. bind looks up each child by id
 * in a fixed order and throws on the first one it cannot find, so a returned instance never holds
 * a null view field.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.brarafen.sporing.controller.R;

public final class CustomsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView customsCounter;

  @NonNull
  public final ConstraintLayout customsCounterLayout;

  @NonNull
  public final ImageView imageCustomPayment;

  @NonNull
  public final TextView paymentCustomsDesc;

  @NonNull
  public final TextView payments;

  private CustomsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView customsCounter, @NonNull ConstraintLayout customsCounterLayout,
      @NonNull ImageView imageCustomPayment, @NonNull TextView paymentCustomsDesc,
      @NonNull TextView payments) {
    this.rootView = rootView;
    this.customsCounter = customsCounter;
    this.customsCounterLayout = customsCounterLayout;
    this.imageCustomPayment = imageCustomPayment;
    this.paymentCustomsDesc = paymentCustomsDesc;
    this.payments = payments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached, so
    // the caller must add getRoot() to a view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout's own root rather than
    // parent; parent is still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.customs_list_item, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException, so a parent
      // is required in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomsListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves in id the first view that was
    // not found.
    missingId: {
      id = R.id.customs_counter;
      TextView customsCounter = ViewBindings.findChildViewById(rootView, id);
      if (customsCounter == null) {
        break missingId;
      }

      id = R.id.customs_counter_layout;
      ConstraintLayout customsCounterLayout = ViewBindings.findChildViewById(rootView, id);
      if (customsCounterLayout == null) {
        break missingId;
      }

      id = R.id.imageCustomPayment;
      ImageView imageCustomPayment = ViewBindings.findChildViewById(rootView, id);
      if (imageCustomPayment == null) {
        break missingId;
      }

      id = R.id.payment_customs_desc;
      TextView paymentCustomsDesc = ViewBindings.findChildViewById(rootView, id);
      if (paymentCustomsDesc == null) {
        break missingId;
      }

      id = R.id.payments;
      TextView payments = ViewBindings.findChildViewById(rootView, id);
      if (payments == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a ConstraintLayout, even when
      // every child was found.
      return new CustomsListItemBinding((ConstraintLayout) rootView, customsCounter,
          customsCounterLayout, imageCustomPayment, paymentCustomsDesc, payments);
    }
    // For example, if only payments is absent, id still holds R.id.payments, and getResourceName
    // turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
