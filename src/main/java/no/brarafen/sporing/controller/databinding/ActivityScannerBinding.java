/*
 * Binds the activity_scanner layout, whose views are inflated straight into a parent the caller
 * supplies, so that parent becomes the binding's root. bind finds the content frame, the barcode
 * entry control and the toolbar beneath the root and throws a NullPointerException naming the
 * first id it cannot find.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import no.brarafen.sporing.controller.R;

public final class ActivityScannerBinding implements ViewBinding {
  /**
   * Typed as View because inflate passes the caller's parent here rather than a view created from
   * the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayoutCompat enterBarcodeButton;

  @NonNull
  public final Toolbar toolbar;

  private ActivityScannerBinding(@NonNull View rootView, @NonNull FrameLayout contentFrame,
      @NonNull LinearLayoutCompat enterBarcodeButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.enterBarcodeButton = enterBarcodeButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no overload without a parent; this overload fails fast on null, since inflate
    // attaches into parent and bind then searches it.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's views to parent, so bind is then run on
    // parent itself.
    inflater.inflate(R.layout.activity_scanner, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivityScannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.enter_barcode_button;
      LinearLayoutCompat enterBarcodeButton = ViewBindings.findChildViewById(rootView, id);
      if (enterBarcodeButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityScannerBinding(rootView, contentFrame, enterBarcodeButton, toolbar);
    }
    // Reached only after a break, when id still holds the id whose lookup returned null, so the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
