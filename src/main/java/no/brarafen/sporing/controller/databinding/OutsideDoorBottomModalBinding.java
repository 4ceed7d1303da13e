/*
 * Gives typed access to the outside-door delivery bottom sheet: a NestedScrollView root holding a
 * checkbox, several text views, a message input, an option ListView, an order button and a
 * ProgressBar. Callers inflate it through either inflate overload or pass an existing root to
 * bind. Both paths end in bind, which resolves all ten children by id before building the holder.
 * If any child is absent, no binding is made and a NullPointerException names the first missing id
 * in lookup order. The fields are final and set once, so the holder reflects the view tree as it
 * was at bind time.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import no.brarafen.sporing.controller.R;

public final class OutsideDoorBottomModalBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView glowTermsAndServicesText;

  /**
   * Typed as a Material TextInputEditText, so bind fails with ClassCastException if the layout
   * declares another view type under messageToDriverText.
   */
  @NonNull
  public final TextInputEditText messageToDriverText;

  @NonNull
  public final TextView messageToDriverTitle;

  @NonNull
  public final ListView optionListview;

  @NonNull
  public final Button orderOutsideDoorButtonOrder;

  @NonNull
  public final TextView putDeliveryTitleTv;

  /**
   * Named spinner but typed as a ProgressBar.
   */
  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView tvDriverNotHaveAccessWarning;

  /**
   * Private, so the only way to get an instance is bind, after all ten views have been found.
   */
  private OutsideDoorBottomModalBinding(@NonNull NestedScrollView rootView,
      @NonNull CheckBox checkBox, @NonNull TextView glowTermsAndServicesText,
      @NonNull TextInputEditText messageToDriverText, @NonNull TextView messageToDriverTitle,
      @NonNull ListView optionListview, @NonNull Button orderOutsideDoorButtonOrder,
      @NonNull TextView putDeliveryTitleTv, @NonNull ProgressBar spinner,
      @NonNull TextView textView11, @NonNull TextView tvDriverNotHaveAccessWarning) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.glowTermsAndServicesText = glowTermsAndServicesText;
    this.messageToDriverText = messageToDriverText;
    this.messageToDriverTitle = messageToDriverTitle;
    this.optionListview = optionListview;
    this.orderOutsideDoorButtonOrder = orderOutsideDoorButtonOrder;
    this.putDeliveryTitleTv = putDeliveryTitleTv;
    this.spinner = spinner;
    this.textView11 = textView11;
    this.tvDriverNotHaveAccessWarning = tvDriverNotHaveAccessWarning;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OutsideDoorBottomModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutsideDoorBottomModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so a given parent supplies layout params without the
    // inflater attaching the root. Attaching is then done explicitly, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.outside_door_bottom_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutsideDoorBottomModalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ten lookups run in the same order as the constructor parameters, and id is set before
    // each one, so a break always leaves id on the view that was not found. For example, if only
    // optionListview is missing, the first four lookups succeed and the message names
    // optionListview.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.glowTermsAndServicesText;
      TextView glowTermsAndServicesText = ViewBindings.findChildViewById(rootView, id);
      if (glowTermsAndServicesText == null) {
        break missingId;
      }

      id = R.id.messageToDriverText;
      TextInputEditText messageToDriverText = ViewBindings.findChildViewById(rootView, id);
      if (messageToDriverText == null) {
        break missingId;
      }

      id = R.id.message_to_driver_title;
      TextView messageToDriverTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageToDriverTitle == null) {
        break missingId;
      }

      id = R.id.optionListview;
      ListView optionListview = ViewBindings.findChildViewById(rootView, id);
      if (optionListview == null) {
        break missingId;
      }

      id = R.id.orderOutsideDoorButtonOrder;
      Button orderOutsideDoorButtonOrder = ViewBindings.findChildViewById(rootView, id);
      if (orderOutsideDoorButtonOrder == null) {
        break missingId;
      }

      id = R.id.put_delivery_title_tv;
      TextView putDeliveryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (putDeliveryTitleTv == null) {
        break missingId;
      }

      id = R.id.spinner;
      ProgressBar spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.tvDriverNotHaveAccessWarning;
      TextView tvDriverNotHaveAccessWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverNotHaveAccessWarning == null) {
        break missingId;
      }

      // Reaching here means every lookup returned non-null; the cast still throws
      // ClassCastException if the root is not a NestedScrollView.
      return new OutsideDoorBottomModalBinding((NestedScrollView) rootView, checkBox,
          glowTermsAndServicesText, messageToDriverText, messageToDriverTitle, optionListview,
          orderOutsideDoorButtonOrder, putDeliveryTitleTv, spinner, textView11,
          tvDriverNotHaveAccessWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
