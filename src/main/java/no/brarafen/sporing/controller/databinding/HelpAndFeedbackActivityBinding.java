/*
 * Wraps the inflated help-and-feedback layout, whose root is a ScrollView, and holds direct
 * references to its app bar, toolbar, two buttons and three text views so callers need no repeated
 * lookups. Both inflate methods build the view tree and pass it to bind. bind resolves every child
 * by ID in a fixed order and builds the instance only when all are found. A caller inflates once,
 * shows getRoot, then uses the public fields.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import no.brarafen.sporing.controller.R;

public final class HelpAndFeedbackActivityBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is typed as ScrollView because bind casts the
   * root to that class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button contactButton;

  @NonNull
  public final Button feedbackButton;

  @NonNull
  public final TextView feedbackInfoTextview;

  @NonNull
  public final TextView feedbackTitleTextview;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Toolbar toolbar;

  private HelpAndFeedbackActivityBinding(@NonNull ScrollView rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button contactButton,
      @NonNull Button feedbackButton, @NonNull TextView feedbackInfoTextview,
      @NonNull TextView feedbackTitleTextview, @NonNull TextView textView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contactButton = contactButton;
    this.feedbackButton = feedbackButton;
    this.feedbackInfoTextview = feedbackInfoTextview;
    this.feedbackTitleTextview = feedbackTitleTextview;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root stays detached and gets no layout params from
   * a container.
   */
  @NonNull
  public static HelpAndFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment off so layout params still come from parent, then attaches by hand;
   * attachToParent true therefore needs a non-null parent, or addView fails.
   */
  @NonNull
  public static HelpAndFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.help_and_feedback_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is reassigned before every lookup, so when a lookup returns null and the labeled block is
   * left, id still holds the first missing view. If all seven views are found, the constructor
   * runs; the cast throws ClassCastException when rootView is not a ScrollView.
   */
  @NonNull
  public static HelpAndFeedbackActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.contact_button;
      Button contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      id = R.id.feedback_button;
      Button feedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      id = R.id.feedback_info_textview;
      TextView feedbackInfoTextview = ViewBindings.findChildViewById(rootView, id);
      if (feedbackInfoTextview == null) {
        break missingId;
      }

      id = R.id.feedback_title_textview;
      TextView feedbackTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitleTextview == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new HelpAndFeedbackActivityBinding((ScrollView) rootView, appBarLayout, contactButton,
          feedbackButton, feedbackInfoTextview, feedbackTitleTextview, textView, toolbar);
    }
    // Turns the integer ID into its resource name so the exception message names the missing view,
    // for example contact_button, instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
