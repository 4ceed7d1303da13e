/*
 * Gives typed access to all 26 views of the delivery lock config content layout, whose root is a
 * NestedScrollView. These are two radio groups with four radio buttons, three text input fields, a
 * confirm button, a progress bar, an image, three ConstraintLayouts and eleven text views. inflate
 * builds the tree and passes it to bind, which finds each view by id in field order and throws on
 * the first one it cannot find. The binding only holds references and sets no text, visibility or
 * listeners, so all behaviour of these views is left to the caller and the layout.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import no.brarafen.sporing.controller.R;

public final class DeliveryLockConfigContentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A RadioGroup whose buttons apartmentOption and houseOption are bound as separate fields; bind
   * only checks that they exist under the root, not that they sit inside this group.
   */
  @NonNull
  public final RadioGroup apartmentHouseToggle;

  @NonNull
  public final RadioButton apartmentOption;

  @NonNull
  public final RadioButton commonFrontDoorNo;

  @NonNull
  public final TextView commonFrontDoorTitle;

  /**
   * Follows the same pattern as apartmentHouseToggle, with commonFrontDoorYes and
   * commonFrontDoorNo as its buttons, checked only for existence under the root.
   */
  @NonNull
  public final RadioGroup commonFrontDoorToggle;

  @NonNull
  public final RadioButton commonFrontDoorYes;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final TextInputEditText deliveryPointDescEt;

  @NonNull
  public final TextInputEditText deliveryPointNameEt;

  @NonNull
  public final TextInputEditText floorEt;

  @NonNull
  public final TextView floorTextview;

  @NonNull
  public final RadioButton houseOption;

  @NonNull
  public final ImageView imageView4;

  /**
   * invalidDwelling and validDwelling are both bound whatever their visibility, and nothing here
   * chooses between them, so showing the right one is up to the caller.
   */
  @NonNull
  public final ConstraintLayout invalidDwelling;

  @NonNull
  public final TextView lockName;

  /**
   * A ProgressBar, not an android.widget.Spinner.
   */
  @NonNull
  public final ProgressBar spinner;

  /**
   * The numbered text views are required like every other field, so removing any of them from the
   * layout makes bind throw.
   */
  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final ConstraintLayout validDwelling;

  /**
   * The 26 parameters are positional and many share a type, so swapping the arguments for two
   * TextViews would still compile and silently cross the fields; the call in bind passes them in
   * this same order.
   */
  private DeliveryLockConfigContentBinding(@NonNull NestedScrollView rootView,
      @NonNull RadioGroup apartmentHouseToggle, @NonNull RadioButton apartmentOption,
      @NonNull RadioButton commonFrontDoorNo, @NonNull TextView commonFrontDoorTitle,
      @NonNull RadioGroup commonFrontDoorToggle, @NonNull RadioButton commonFrontDoorYes,
      @NonNull Button confirmButton, @NonNull ConstraintLayout constraintLayout8,
      @NonNull TextInputEditText deliveryPointDescEt,
      @NonNull TextInputEditText deliveryPointNameEt, @NonNull TextInputEditText floorEt,
      @NonNull TextView floorTextview, @NonNull RadioButton houseOption,
      @NonNull ImageView imageView4, @NonNull ConstraintLayout invalidDwelling,
      @NonNull TextView lockName, @NonNull ProgressBar spinner, @NonNull TextView textView14,
      @NonNull TextView textView15, @NonNull TextView textView18, @NonNull TextView textView20,
      @NonNull TextView textView21, @NonNull TextView textView22, @NonNull TextView textView23,
      @NonNull TextView textView7, @NonNull ConstraintLayout validDwelling) {
    // These are plain assignments; no view is searched or checked here, because bind has already
    // found all of them.
    this.rootView = rootView;
    this.apartmentHouseToggle = apartmentHouseToggle;
    this.apartmentOption = apartmentOption;
    this.commonFrontDoorNo = commonFrontDoorNo;
    this.commonFrontDoorTitle = commonFrontDoorTitle;
    this.commonFrontDoorToggle = commonFrontDoorToggle;
    this.commonFrontDoorYes = commonFrontDoorYes;
    this.confirmButton = confirmButton;
    this.constraintLayout8 = constraintLayout8;
    this.deliveryPointDescEt = deliveryPointDescEt;
    this.deliveryPointNameEt = deliveryPointNameEt;
    this.floorEt = floorEt;
    this.floorTextview = floorTextview;
    this.houseOption = houseOption;
    this.imageView4 = imageView4;
    this.invalidDwelling = invalidDwelling;
    this.lockName = lockName;
    this.spinner = spinner;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView18 = textView18;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView7 = textView7;
    this.validDwelling = validDwelling;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryLockConfigContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryLockConfigContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so this is the layout's own root; parent, if given,
    // only supplies its layout params.
    View root = inflater.inflate(R.layout.delivery_lock_config_content, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryLockConfigContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order and stop at the first miss, so each call reports only one
    // absent view. For example, if both floor_et and spinner are absent, the break after floor_et
    // leaves R.id.floor_et in id, and spinner is never searched.
    missingId: {
      id = R.id.apartment_house_toggle;
      // findChildViewById returns a generic type inferred from the assignment, so a view with this
      // id but of another class throws ClassCastException here instead of breaking out of the
      // block.
      RadioGroup apartmentHouseToggle = ViewBindings.findChildViewById(rootView, id);
      if (apartmentHouseToggle == null) {
        break missingId;
      }

      id = R.id.apartment_option;
      RadioButton apartmentOption = ViewBindings.findChildViewById(rootView, id);
      if (apartmentOption == null) {
        break missingId;
      }

      id = R.id.common_front_door_no;
      RadioButton commonFrontDoorNo = ViewBindings.findChildViewById(rootView, id);
      if (commonFrontDoorNo == null) {
        break missingId;
      }

      id = R.id.common_front_door_title;
      TextView commonFrontDoorTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonFrontDoorTitle == null) {
        break missingId;
      }

      id = R.id.common_front_door_toggle;
      RadioGroup commonFrontDoorToggle = ViewBindings.findChildViewById(rootView, id);
      if (commonFrontDoorToggle == null) {
        break missingId;
      }

      id = R.id.common_front_door_yes;
      RadioButton commonFrontDoorYes = ViewBindings.findChildViewById(rootView, id);
      if (commonFrontDoorYes == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      // Typed as Button, so any Button subclass with this id also passes the cast.
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.delivery_point_desc_et;
      TextInputEditText deliveryPointDescEt = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPointDescEt == null) {
        break missingId;
      }

      id = R.id.delivery_point_name_et;
      TextInputEditText deliveryPointNameEt = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPointNameEt == null) {
        break missingId;
      }

      id = R.id.floor_et;
      TextInputEditText floorEt = ViewBindings.findChildViewById(rootView, id);
      if (floorEt == null) {
        break missingId;
      }

      id = R.id.floor_textview;
      TextView floorTextview = ViewBindings.findChildViewById(rootView, id);
      if (floorTextview == null) {
        break missingId;
      }

      id = R.id.house_option;
      RadioButton houseOption = ViewBindings.findChildViewById(rootView, id);
      if (houseOption == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.invalid_dwelling;
      ConstraintLayout invalidDwelling = ViewBindings.findChildViewById(rootView, id);
      if (invalidDwelling == null) {
        break missingId;
      }

      id = R.id.lock_name;
      TextView lockName = ViewBindings.findChildViewById(rootView, id);
      if (lockName == null) {
        break missingId;
      }

      id = R.id.spinner;
      ProgressBar spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.valid_dwelling;
      ConstraintLayout validDwelling = ViewBindings.findChildViewById(rootView, id);
      if (validDwelling == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a NestedScrollView, even after
      // all 26 lookups succeed.
      return new DeliveryLockConfigContentBinding((NestedScrollView) rootView, apartmentHouseToggle,
          apartmentOption, commonFrontDoorNo, commonFrontDoorTitle, commonFrontDoorToggle,
          commonFrontDoorYes, confirmButton, constraintLayout8, deliveryPointDescEt,
          deliveryPointNameEt, floorEt, floorTextview, houseOption, imageView4, invalidDwelling,
          lockName, spinner, textView14, textView15, textView18, textView20, textView21, textView22,
          textView23, textView7, validDwelling);
    }
    // Turns the id of the first view not found into its full package:type/entry resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
