/*
 * Binds the consent_content layout, a ConstraintLayout holding two SettingsListItem views, one for
 * email consent and one for SMS consent. inflate passes the new tree to bind. bind resolves the
 * email item and then the SMS item, and a missing item aborts with the resource name of the first
 * absent id.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.view.SettingsListItem;

public final class ConsentContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SettingsListItem consentEmailSwitch;

  @NonNull
  public final SettingsListItem consentSmsSwitch;

  private ConsentContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingsListItem consentEmailSwitch, @NonNull SettingsListItem consentSmsSwitch) {
    this.rootView = rootView;
    this.consentEmailSwitch = consentEmailSwitch;
    this.consentSmsSwitch = consentSmsSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent gives layout params; when attachToParent is true the root
    // is added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.consent_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsentContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The email item is looked up first, so if both items are missing the exception names
      // consent_email_switch.
      id = R.id.consent_email_switch;
      SettingsListItem consentEmailSwitch = ViewBindings.findChildViewById(rootView, id);
      if (consentEmailSwitch == null) {
        break missingId;
      }

      // id is overwritten before this lookup so that a failure here reports consent_sms_switch,
      // not the id checked before it.
      id = R.id.consent_sms_switch;
      SettingsListItem consentSmsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (consentSmsSwitch == null) {
        break missingId;
      }

      // Built only when both items were found; a root that is not a ConstraintLayout makes the
      // cast throw.
      return new ConsentContentBinding((ConstraintLayout) rootView, consentEmailSwitch,
          consentSmsSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
