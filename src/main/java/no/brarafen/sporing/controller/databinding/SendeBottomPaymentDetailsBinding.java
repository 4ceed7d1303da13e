/*
 * Binds the sende_bottom_payment_details layout, with a ConstraintLayout root, holding weight,
 * cash-on-delivery, mailbox pickup, special goods, Svalbard and total rows as label and value
 * TextViews. inflate builds the view and then calls bind. bind looks up each child by id in a
 * fixed order and throws as soon as one is missing. divider2 is the one child that is not a plain
 * view field: it is found as a View and then wrapped with LineSeparatorBinding.bind, so that
 * layout's own checks run in the middle of this one.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.brarafen.sporing.controller.R;

public final class SendeBottomPaymentDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomWeightText;

  @NonNull
  public final TextView bottomWeightValue;

  @NonNull
  public final TextView cashOnDeliveryText;

  @NonNull
  public final TextView cashOnDeliveryValue;

  /**
   * Holds a nested binding rather than a view. Its root view is the child with id divider2.
   */
  @NonNull
  public final LineSeparatorBinding divider2;

  @NonNull
  public final TextView pickupMailbox;

  @NonNull
  public final TextView pickupMailboxPrice;

  @NonNull
  public final TextView sendeTotalValue;

  @NonNull
  public final TextView specialGoodsPrice;

  @NonNull
  public final TextView specialGoodsTitle;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView toFromSvalbardText;

  @NonNull
  public final TextView toFromSvalbardValue;

  private SendeBottomPaymentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomWeightText, @NonNull TextView bottomWeightValue,
      @NonNull TextView cashOnDeliveryText, @NonNull TextView cashOnDeliveryValue,
      @NonNull LineSeparatorBinding divider2, @NonNull TextView pickupMailbox,
      @NonNull TextView pickupMailboxPrice, @NonNull TextView sendeTotalValue,
      @NonNull TextView specialGoodsPrice, @NonNull TextView specialGoodsTitle,
      @NonNull TextView textView44, @NonNull TextView toFromSvalbardText,
      @NonNull TextView toFromSvalbardValue) {
    this.rootView = rootView;
    this.bottomWeightText = bottomWeightText;
    this.bottomWeightValue = bottomWeightValue;
    this.cashOnDeliveryText = cashOnDeliveryText;
    this.cashOnDeliveryValue = cashOnDeliveryValue;
    this.divider2 = divider2;
    this.pickupMailbox = pickupMailbox;
    this.pickupMailboxPrice = pickupMailboxPrice;
    this.sendeTotalValue = sendeTotalValue;
    this.specialGoodsPrice = specialGoodsPrice;
    this.specialGoodsTitle = specialGoodsTitle;
    this.textView44 = textView44;
    this.toFromSvalbardText = toFromSvalbardText;
    this.toFromSvalbardValue = toFromSvalbardValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendeBottomPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendeBottomPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters. The view is added by
    // hand when attachToParent is true.
    View root = inflater.inflate(R.layout.sende_bottom_payment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendeBottomPaymentDetailsBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up. After a break, it names the missing view in the
    // message.
    int id;
    // The first lookup that returns null ends the block. For example, if pickup_mailbox is absent,
    // id is R.id.pickup_mailbox and none of the later ids are checked.
    missingId: {
      id = R.id.bottom_weight_text;
      TextView bottomWeightText = ViewBindings.findChildViewById(rootView, id);
      if (bottomWeightText == null) {
        break missingId;
      }

      id = R.id.bottom_weight_value;
      TextView bottomWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (bottomWeightValue == null) {
        break missingId;
      }

      id = R.id.cash_on_delivery_text;
      TextView cashOnDeliveryText = ViewBindings.findChildViewById(rootView, id);
      if (cashOnDeliveryText == null) {
        break missingId;
      }

      id = R.id.cash_on_delivery_value;
      TextView cashOnDeliveryValue = ViewBindings.findChildViewById(rootView, id);
      if (cashOnDeliveryValue == null) {
        break missingId;
      }

      id = R.id.divider2;
      // Looked up as a plain View because only its presence is checked here. Its inner views are
      // resolved by LineSeparatorBinding.bind.
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }
      // Runs only after divider2 was found. Any exception it throws for a missing inner view comes
      // out of this bind before the later lookups run.
      LineSeparatorBinding binding_divider2 = LineSeparatorBinding.bind(divider2);

      id = R.id.pickup_mailbox;
      TextView pickupMailbox = ViewBindings.findChildViewById(rootView, id);
      if (pickupMailbox == null) {
        break missingId;
      }

      id = R.id.pickup_mailbox_price;
      TextView pickupMailboxPrice = ViewBindings.findChildViewById(rootView, id);
      if (pickupMailboxPrice == null) {
        break missingId;
      }

      id = R.id.sende_total_value;
      TextView sendeTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (sendeTotalValue == null) {
        break missingId;
      }

      id = R.id.special_goods_price;
      TextView specialGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (specialGoodsPrice == null) {
        break missingId;
      }

      id = R.id.special_goods_title;
      TextView specialGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (specialGoodsTitle == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.to_from_svalbard_text;
      TextView toFromSvalbardText = ViewBindings.findChildViewById(rootView, id);
      if (toFromSvalbardText == null) {
        break missingId;
      }

      id = R.id.to_from_svalbard_value;
      TextView toFromSvalbardValue = ViewBindings.findChildViewById(rootView, id);
      if (toFromSvalbardValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException. The
      // nested separator binding is stored in place of the raw divider2 view.
      return new SendeBottomPaymentDetailsBinding((ConstraintLayout) rootView, bottomWeightText,
          bottomWeightValue, cashOnDeliveryText, cashOnDeliveryValue, binding_divider2,
          pickupMailbox, pickupMailboxPrice, sendeTotalValue, specialGoodsPrice, specialGoodsTitle,
          textView44, toFromSvalbardText, toFromSvalbardValue);
    }
    // Reports the resource name of the first missing id. getResourceName throws
    // Resources.NotFoundException if that id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
