/*
 * Binds a layout that is inflated straight into a caller's container, so the binding's root is
 * that container and not a view of its own. The three children are then looked up by id anywhere
 * under it, and if any one cannot be found, bind throws.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import no.brarafen.sporing.controller.R;

public final class DaysOpeningHoursItemBinding implements ViewBinding {
  /**
   * Typed as plain View because it holds whatever container bind receives, not a view from this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView daysOpeningHoursIcon;

  @NonNull
  public final TextView daysTextview;

  @NonNull
  public final TextView openingHoursTextview;

  private DaysOpeningHoursItemBinding(@NonNull View rootView,
      @NonNull ImageView daysOpeningHoursIcon, @NonNull TextView daysTextview,
      @NonNull TextView openingHoursTextview) {
    this.rootView = rootView;
    this.daysOpeningHoursIcon = daysOpeningHoursIcon;
    this.daysTextview = daysTextview;
    this.openingHoursTextview = openingHoursTextview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate overload and there is no detached form, so a parent is required.
   */
  @NonNull
  public static DaysOpeningHoursItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a NullPointerException naming "parent" before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, the two-argument inflate attaches the inflated views to parent; its
    // return value is not used.
    inflater.inflate(R.layout.days_opening_hours_item, parent);
    // The lookups search all of parent, so views that parent already held with the same ids may be
    // found instead of the new ones.
    return bind(parent);
  }

  @NonNull
  public static DaysOpeningHoursItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.days_opening_hours_icon;
      ImageView daysOpeningHoursIcon = ViewBindings.findChildViewById(rootView, id);
      if (daysOpeningHoursIcon == null) {
        break missingId;
      }

      id = R.id.days_textview;
      TextView daysTextview = ViewBindings.findChildViewById(rootView, id);
      if (daysTextview == null) {
        break missingId;
      }

      id = R.id.opening_hours_textview;
      TextView openingHoursTextview = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursTextview == null) {
        break missingId;
      }

      // No cast is applied, so any View type is accepted as the root.
      return new DaysOpeningHoursItemBinding(rootView, daysOpeningHoursIcon, daysTextview,
          openingHoursTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
