/*
 * Wraps the pick-up-point screen's layout by inflating it, finding seventeen child views by
 * resource ID and keeping them in final fields, so callers never call findViewById. Both inflate
 * overloads end in bind, which is the only code that calls the private constructor. bind checks
 * the IDs in a fixed order and builds the holder only when every view is present; the first
 * missing view stops the lookup with a NullPointerException that names the resource. The layout's
 * root must be a ConstraintLayout, because bind casts rootView to that type.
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

/**
 * Immutable holder: once bind returns, every public field is non-null and points into the same
 * view tree as rootView, so it stays usable as long as that tree is.
 */
public final class ActivitySwipBoksPickUpPointBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is what the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final TextView deliverTheShipmentDesc;

  @NonNull
  public final TextView deliverTheShipmentTitle;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final TextView modalTitleNameText;

  @NonNull
  public final TextView sendersNameTitle;

  @NonNull
  public final TextView swipBoksInfo;

  @NonNull
  public final TextView swipBoksLocationDesc;

  @NonNull
  public final TextView swipBoksLockerImageInfo;

  @NonNull
  public final ImageView sydatixLockerImg;

  @NonNull
  public final TextView textView85;

  @NonNull
  public final TextView thisIsYourCodeDesc;

  @NonNull
  public final TextView tvOpeningHours;

  @NonNull
  public final TextView writeOnRecipientAddressDesc;

  @NonNull
  public final TextView writeOnRecipientAddressTitle;

  /**
   * Private so that an instance can come only from bind, after all eighteen arguments have been
   * checked for null.
   */
  private ActivitySwipBoksPickUpPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout13, @NonNull ConstraintLayout constraintLayout14,
      @NonNull ConstraintLayout constraintLayout15, @NonNull TextView deliverTheShipmentDesc,
      @NonNull TextView deliverTheShipmentTitle, @NonNull ImageView imageView20,
      @NonNull TextView modalTitleNameText, @NonNull TextView sendersNameTitle,
      @NonNull TextView swipBoksInfo, @NonNull TextView swipBoksLocationDesc,
      @NonNull TextView swipBoksLockerImageInfo, @NonNull ImageView sydatixLockerImg,
      @NonNull TextView textView85, @NonNull TextView thisIsYourCodeDesc,
      @NonNull TextView tvOpeningHours, @NonNull TextView writeOnRecipientAddressDesc,
      @NonNull TextView writeOnRecipientAddressTitle) {
    this.rootView = rootView;
    this.constraintLayout13 = constraintLayout13;
    this.constraintLayout14 = constraintLayout14;
    this.constraintLayout15 = constraintLayout15;
    this.deliverTheShipmentDesc = deliverTheShipmentDesc;
    this.deliverTheShipmentTitle = deliverTheShipmentTitle;
    this.imageView20 = imageView20;
    this.modalTitleNameText = modalTitleNameText;
    this.sendersNameTitle = sendersNameTitle;
    this.swipBoksInfo = swipBoksInfo;
    this.swipBoksLocationDesc = swipBoksLocationDesc;
    this.swipBoksLockerImageInfo = swipBoksLockerImageInfo;
    this.sydatixLockerImg = sydatixLockerImg;
    this.textView85 = textView85;
    this.thisIsYourCodeDesc = thisIsYourCodeDesc;
    this.tvOpeningHours = tvOpeningHours;
    this.writeOnRecipientAddressDesc = writeOnRecipientAddressDesc;
    this.writeOnRecipientAddressTitle = writeOnRecipientAddressTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned tree is detached and no parent layout params
   * are applied, as when the root is handed straight to setContentView.
   */
  @NonNull
  public static ActivitySwipBoksPickUpPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwipBoksPickUpPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the inflater returns the layout's own root
    // and not the parent. The parent, when given, still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_swip_boks_pick_up_point, parent, false);
    // Attaching is done by hand here. A null parent with attachToParent true would make the next
    // line throw NullPointerException, so parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwipBoksPickUpPointBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID that failed,
    // which the error message below needs.
    int id;
    // Each break skips the constructor call and falls through to the throw, so the block acts as a
    // chain of early exits.
    missingId: {
      // findChildViewById searches the views under rootView and returns null if none matches. If a
      // view is found but has another type, the implicit cast throws ClassCastException instead.
      id = R.id.constraintLayout13;
      ConstraintLayout constraintLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout13 == null) {
        break missingId;
      }

      id = R.id.constraintLayout14;
      ConstraintLayout constraintLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout14 == null) {
        break missingId;
      }

      id = R.id.constraintLayout15;
      ConstraintLayout constraintLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout15 == null) {
        break missingId;
      }

      id = R.id.deliver_the_shipment_desc;
      TextView deliverTheShipmentDesc = ViewBindings.findChildViewById(rootView, id);
      if (deliverTheShipmentDesc == null) {
        break missingId;
      }

      id = R.id.deliver_the_shipment_title;
      TextView deliverTheShipmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliverTheShipmentTitle == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.modal_title_name_text;
      TextView modalTitleNameText = ViewBindings.findChildViewById(rootView, id);
      if (modalTitleNameText == null) {
        break missingId;
      }

      id = R.id.senders_name_title;
      TextView sendersNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (sendersNameTitle == null) {
        break missingId;
      }

      id = R.id.swip_boks_info;
      TextView swipBoksInfo = ViewBindings.findChildViewById(rootView, id);
      if (swipBoksInfo == null) {
        break missingId;
      }

      id = R.id.swipBoksLocationDesc;
      TextView swipBoksLocationDesc = ViewBindings.findChildViewById(rootView, id);
      if (swipBoksLocationDesc == null) {
        break missingId;
      }

      id = R.id.swip_boks_locker_image_info;
      TextView swipBoksLockerImageInfo = ViewBindings.findChildViewById(rootView, id);
      if (swipBoksLockerImageInfo == null) {
        break missingId;
      }

      id = R.id.sydatix_locker_img;
      ImageView sydatixLockerImg = ViewBindings.findChildViewById(rootView, id);
      if (sydatixLockerImg == null) {
        break missingId;
      }

      id = R.id.textView85;
      TextView textView85 = ViewBindings.findChildViewById(rootView, id);
      if (textView85 == null) {
        break missingId;
      }

      id = R.id.this_is_your_code_desc;
      TextView thisIsYourCodeDesc = ViewBindings.findChildViewById(rootView, id);
      if (thisIsYourCodeDesc == null) {
        break missingId;
      }

      id = R.id.tv_opening_hours;
      TextView tvOpeningHours = ViewBindings.findChildViewById(rootView, id);
      if (tvOpeningHours == null) {
        break missingId;
      }

      id = R.id.write_on_recipient_address_desc;
      TextView writeOnRecipientAddressDesc = ViewBindings.findChildViewById(rootView, id);
      if (writeOnRecipientAddressDesc == null) {
        break missingId;
      }

      id = R.id.write_on_recipient_address_title;
      TextView writeOnRecipientAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (writeOnRecipientAddressTitle == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySwipBoksPickUpPointBinding((ConstraintLayout) rootView, constraintLayout13,
          constraintLayout14, constraintLayout15, deliverTheShipmentDesc, deliverTheShipmentTitle,
          imageView20, modalTitleNameText, sendersNameTitle, swipBoksInfo, swipBoksLocationDesc,
          swipBoksLockerImageInfo, sydatixLockerImg, textView85, thisIsYourCodeDesc, tvOpeningHours,
          writeOnRecipientAddressDesc, writeOnRecipientAddressTitle);
    }
    // Converts the numeric ID into its full resource name. For example, if only tv_opening_hours
    // is absent, every earlier lookup succeeds, id holds R.id.tv_opening_hours, and the message
    // ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
