/*
 * Binds a layout with a FrameLayout root, a WebView and a ConstraintLayout spinner. bind finds the
 * two children by id and reuses the root itself as layoutRoot, so rootView and layoutRoot always
 * refer to the same object, which getRoot also returns. A missing child throws
 * NullPointerException with its resource name.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.brarafen.sporing.controller.R;

public final class PaymentCardWebviewActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, exposed publicly because rootView is private.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final WebView paymentWebview;

  @NonNull
  public final ConstraintLayout webviewSpinner;

  private PaymentCardWebviewActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutRoot, @NonNull WebView paymentWebview,
      @NonNull ConstraintLayout webviewSpinner) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.paymentWebview = paymentWebview;
    this.webviewSpinner = webviewSpinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentCardWebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentCardWebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_card_webview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentCardWebviewActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // layoutRoot needs no lookup, so this cast runs first: a root that is not a FrameLayout
      // fails here with ClassCastException before any child is checked.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      // id is set before each lookup so the exception after a break names the missing view; the
      // spinner is checked only if the WebView was found.
      id = R.id.payment_webview;
      WebView paymentWebview = ViewBindings.findChildViewById(rootView, id);
      if (paymentWebview == null) {
        break missingId;
      }

      id = R.id.webview_spinner;
      ConstraintLayout webviewSpinner = ViewBindings.findChildViewById(rootView, id);
      if (webviewSpinner == null) {
        break missingId;
      }

      // This cast repeats the earlier one on the same object.
      return new PaymentCardWebviewActivityBinding((FrameLayout) rootView, layoutRoot,
          paymentWebview, webviewSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
