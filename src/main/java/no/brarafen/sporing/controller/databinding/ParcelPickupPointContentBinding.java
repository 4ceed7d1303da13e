/*
 * Wraps one inflated pickup-point layout whose root is a ScrollView, and keeps direct references
 * to its twelve required child views so callers can fill them without repeated lookups. Both
 * inflate overloads build the view tree and hand it to bind. bind looks up every child by id,
 * stops at the first one absent, and only when all are found calls the private constructor. An
 * instance holds nothing but these final view references, so each binding belongs to exactly one
 * view tree.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.brarafen.sporing.controller.R;

public final class ParcelPickupPointContentBinding implements ViewBinding {
  /**
   * The root of the tree is kept private; callers reach it through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final ConstraintLayout openingHoursAlertXmas2018;

  @NonNull
  public final TextView openingHoursDefaultString;

  @NonNull
  public final LinearLayout openingHoursListLayout;

  @NonNull
  public final TextView pickupPointAddressTextview;

  @NonNull
  public final TextView pickupPointOpeningHoursLabel;

  @NonNull
  public final TextView pickupPointStatusTextview;

  @NonNull
  public final TextView pickupPointTitleTextview;

  /**
   * Despite its name, this is a ConstraintLayout child found by id, not the ScrollView root, which
   * is held in rootView.
   */
  @NonNull
  public final ConstraintLayout scrollView;

  @NonNull
  public final View spacer;

  @NonNull
  public final LinearLayout specialOpeningHoursLayout;

  @NonNull
  public final TextView temporaryOpeningHoursTextView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, which is why every argument
   * can be non-null.
   */
  private ParcelPickupPointContentBinding(@NonNull ScrollView rootView, @NonNull LinearLayout card,
      @NonNull ConstraintLayout openingHoursAlertXmas2018, @NonNull TextView openingHoursDefaultString,
      @NonNull LinearLayout openingHoursListLayout, @NonNull TextView pickupPointAddressTextview,
      @NonNull TextView pickupPointOpeningHoursLabel, @NonNull TextView pickupPointStatusTextview,
      @NonNull TextView pickupPointTitleTextview, @NonNull ConstraintLayout scrollView,
      @NonNull View spacer, @NonNull LinearLayout specialOpeningHoursLayout,
      @NonNull TextView temporaryOpeningHoursTextView) {
    this.rootView = rootView;
    this.card = card;
    this.openingHoursAlertXmas2018 = openingHoursAlertXmas2018;
    this.openingHoursDefaultString = openingHoursDefaultString;
    this.openingHoursListLayout = openingHoursListLayout;
    this.pickupPointAddressTextview = pickupPointAddressTextview;
    this.pickupPointOpeningHoursLabel = pickupPointOpeningHoursLabel;
    this.pickupPointStatusTextview = pickupPointStatusTextview;
    this.pickupPointTitleTextview = pickupPointTitleTextview;
    this.scrollView = scrollView;
    this.spacer = spacer;
    this.specialOpeningHoursLayout = specialOpeningHoursLayout;
    this.temporaryOpeningHoursTextView = temporaryOpeningHoursTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ParcelPickupPointContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout_ attributes get no parent to
    // build params from; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParcelPickupPointContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root that suit the parent's
    // type, while false keeps the root detached until the explicit addView below.
    View root = inflater.inflate(R.layout.parcel_pickup_point_content, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException, so a parent
    // is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, and ClassCastException if every child
   * is found but rootView is not a ScrollView.
   */
  @NonNull
  public static ParcelPickupPointContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is stored before each lookup so that after a break it still names the view that was not
      // found; lookups run in this fixed order, so only the first absent view is reported even if
      // later ones are missing too.
      id = R.id.card;
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.opening_hours_alert_xmas_2018;
      ConstraintLayout openingHoursAlertXmas2018 = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursAlertXmas2018 == null) {
        break missingId;
      }

      id = R.id.opening_hours_default_string;
      TextView openingHoursDefaultString = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursDefaultString == null) {
        break missingId;
      }

      id = R.id.opening_hours_list_layout;
      LinearLayout openingHoursListLayout = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursListLayout == null) {
        break missingId;
      }

      id = R.id.pickup_point_address_textview;
      TextView pickupPointAddressTextview = ViewBindings.findChildViewById(rootView, id);
      if (pickupPointAddressTextview == null) {
        break missingId;
      }

      id = R.id.pickup_point_opening_hours_label;
      TextView pickupPointOpeningHoursLabel = ViewBindings.findChildViewById(rootView, id);
      if (pickupPointOpeningHoursLabel == null) {
        break missingId;
      }

      id = R.id.pickup_point_status_textview;
      TextView pickupPointStatusTextview = ViewBindings.findChildViewById(rootView, id);
      if (pickupPointStatusTextview == null) {
        break missingId;
      }

      id = R.id.pickup_point_title_textview;
      TextView pickupPointTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (pickupPointTitleTextview == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ConstraintLayout scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.special_opening_hours_layout;
      LinearLayout specialOpeningHoursLayout = ViewBindings.findChildViewById(rootView, id);
      if (specialOpeningHoursLayout == null) {
        break missingId;
      }

      id = R.id.temporary_opening_hours_textView;
      TextView temporaryOpeningHoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (temporaryOpeningHoursTextView == null) {
        break missingId;
      }

      return new ParcelPickupPointContentBinding((ScrollView) rootView, card,
          openingHoursAlertXmas2018, openingHoursDefaultString, openingHoursListLayout,
          pickupPointAddressTextview, pickupPointOpeningHoursLabel, pickupPointStatusTextview,
          pickupPointTitleTextview, scrollView, spacer, specialOpeningHoursLayout,
          temporaryOpeningHoursTextView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
