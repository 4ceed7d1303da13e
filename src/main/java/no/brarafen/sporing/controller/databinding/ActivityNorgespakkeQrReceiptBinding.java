/*
 * Gives typed access to the views of the activity_norgespakke_qr_receipt layout, so callers use
 * fields instead of repeated id lookups. The inflate methods inflate the layout and pass its root
 * to bind, or a caller can run bind on a root it already has. bind looks up each required id in a
 * fixed order and either builds the object with every reference set or throws, naming the first id
 * it could not find. All fields are final, so a binding reflects the view tree as it was when bind
 * ran.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.brarafen.sporing.controller.R;

public final class ActivityNorgespakkeQrReceiptBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it is given to
   * ConstraintLayout before it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeSendeButton;

  /**
   * Unlike the other fields this is a nested binding object, not a view, built from the view with
   * id payment_bottom; its child views are reached through it.
   */
  @NonNull
  public final SendeBottomPaymentDetailsBinding paymentBottom;

  @NonNull
  public final ImageView qrCodeReceiptImage;

  @NonNull
  public final TextView receiptSendToEmailInfo;

  @NonNull
  public final ConstraintLayout redTopBar;

  @NonNull
  public final TextView redTopTitle;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final Button showLabelUrl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView whatNowDescription;

  @NonNull
  public final TextView whatNowText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityNorgespakkeQrReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button closeSendeButton, @NonNull SendeBottomPaymentDetailsBinding paymentBottom,
      @NonNull ImageView qrCodeReceiptImage, @NonNull TextView receiptSendToEmailInfo,
      @NonNull ConstraintLayout redTopBar, @NonNull TextView redTopTitle,
      @NonNull ScrollView scrollView2, @NonNull Button showLabelUrl, @NonNull Toolbar toolbar,
      @NonNull TextView whatNowDescription, @NonNull TextView whatNowText) {
    this.rootView = rootView;
    this.closeSendeButton = closeSendeButton;
    this.paymentBottom = paymentBottom;
    this.qrCodeReceiptImage = qrCodeReceiptImage;
    this.receiptSendToEmailInfo = receiptSendToEmailInfo;
    this.redTopBar = redTopBar;
    this.redTopTitle = redTopTitle;
    this.scrollView2 = scrollView2;
    this.showLabelUrl = showLabelUrl;
    this.toolbar = toolbar;
    this.whatNowDescription = whatNowDescription;
    this.whatNowText = whatNowText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNorgespakkeQrReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so no container supplies layout parameters for the
    // inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNorgespakkeQrReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attachToRoot stays false, and attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_norgespakke_qr_receipt, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNorgespakkeQrReceiptBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and breaks out of this
    // block, id still holds the id that failed and the code after the block can name it.
    missingId: {
      id = R.id.closeSendeButton;
      Button closeSendeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeSendeButton == null) {
        break missingId;
      }

      id = R.id.payment_bottom;
      View paymentBottom = ViewBindings.findChildViewById(rootView, id);
      if (paymentBottom == null) {
        break missingId;
      }
      // Built only once the included view is found; later lookups still run, so a missing id
      // further down can still end in the throw.
      SendeBottomPaymentDetailsBinding binding_paymentBottom = SendeBottomPaymentDetailsBinding.bind(paymentBottom);

      id = R.id.qrCodeReceiptImage;
      ImageView qrCodeReceiptImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeReceiptImage == null) {
        break missingId;
      }

      id = R.id.receiptSendToEmailInfo;
      TextView receiptSendToEmailInfo = ViewBindings.findChildViewById(rootView, id);
      if (receiptSendToEmailInfo == null) {
        break missingId;
      }

      id = R.id.red_top_bar;
      ConstraintLayout redTopBar = ViewBindings.findChildViewById(rootView, id);
      if (redTopBar == null) {
        break missingId;
      }

      id = R.id.red_top_title;
      TextView redTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (redTopTitle == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.showLabelUrl;
      Button showLabelUrl = ViewBindings.findChildViewById(rootView, id);
      if (showLabelUrl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.what_now_description;
      TextView whatNowDescription = ViewBindings.findChildViewById(rootView, id);
      if (whatNowDescription == null) {
        break missingId;
      }

      id = R.id.what_now_text;
      TextView whatNowText = ViewBindings.findChildViewById(rootView, id);
      if (whatNowText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException even when every child id was found.
      return new ActivityNorgespakkeQrReceiptBinding((ConstraintLayout) rootView, closeSendeButton,
          binding_paymentBottom, qrCodeReceiptImage, receiptSendToEmailInfo, redTopBar,
          redTopTitle, scrollView2, showLabelUrl, toolbar, whatNowDescription, whatNowText);
    }
    // Reached only through a break; if qrCodeReceiptImage is absent, id was last set to
    // R.id.qrCodeReceiptImage and the message ends with id/qrCodeReceiptImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
