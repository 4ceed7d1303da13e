/*
 * Binds a layout whose root is a single Button, exposed both through getRoot and as
 * addParcelButton.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import no.brarafen.sporing.controller.R;

public final class ParcelAddButtonViewBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button addParcelButton;

  /**
   * bind passes the same Button to both parameters.
   */
  private ParcelAddButtonViewBinding(@NonNull Button rootView, @NonNull Button addParcelButton) {
    this.rootView = rootView;
    this.addParcelButton = addParcelButton;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ParcelAddButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParcelAddButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached. Only when attachToParent is true is it added to parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.parcel_add_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParcelAddButtonViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the button itself, so no id lookup is needed and no missing-view case exists; a
    // root that is not a Button fails the cast with ClassCastException.
    Button addParcelButton = (Button) rootView;

    return new ParcelAddButtonViewBinding((Button) rootView, addParcelButton);
  }
}
