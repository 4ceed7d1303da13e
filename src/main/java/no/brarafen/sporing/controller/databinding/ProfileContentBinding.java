/*
 * Gives typed access to the views of the profile_content layout and creates the binding for it,
 * either by inflating that layout or by attaching to a view that is already inflated. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.profile_content. Both
 * bind overloads go through the base class bind, which chooses the binding class from the layout
 * id, and the cast relies on that. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(), so callers need not pass a component. The view fields are
 * final and set once in the constructor, so a binding keeps the views it was built with for its
 * whole life.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.view.SettingsListItem;

public abstract class ProfileContentBinding extends ViewDataBinding {
  @NonNull
  public final SettingsListItem addressesLink;

  @NonNull
  public final TextView appLastUpdateTimeTxt;

  @NonNull
  public final TextView appName;

  @NonNull
  public final SettingsListItem darkmodeSettingsBtn;

  @NonNull
  public final TextView emailTextview;

  @NonNull
  public final SettingsListItem helpAndFeedbackBtn;

  @NonNull
  public final SettingsListItem logoutBtn;

  @NonNull
  public final SettingsListItem marketingSettingBtn;

  @NonNull
  public final SettingsListItem notificationSettingsBtn;

  @NonNull
  public final TextView phoneTextview;

  @NonNull
  public final SettingsListItem privacyPolicyLink;

  @NonNull
  public final LinearLayout profileContentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SettingsListItem briviRioLink;

  @NonNull
  public final SettingsListItem setDoorLockBtn;

  @NonNull
  public final SettingsListItem showPaymentCardsBtn;

  @NonNull
  public final SettingsListItem termsOfUseLink;

  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final TextView verifyEmailLinkTv;

  @NonNull
  public final TextView versionTxt;

  /**
   * A subclass passes the views in the order it reads them from its mapped bindings array.
   * Swapping two arguments of the same type still compiles but points a field at the wrong view.
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected ProfileContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingsListItem addressesLink, TextView appLastUpdateTimeTxt, TextView appName,
      SettingsListItem darkmodeSettingsBtn, TextView emailTextview,
      SettingsListItem helpAndFeedbackBtn, SettingsListItem logoutBtn,
      SettingsListItem marketingSettingBtn, SettingsListItem notificationSettingsBtn,
      TextView phoneTextview, SettingsListItem privacyPolicyLink, LinearLayout profileContentLayout,
      ProgressBar progressBar, SettingsListItem briviRioLink, SettingsListItem setDoorLockBtn,
      SettingsListItem showPaymentCardsBtn, SettingsListItem termsOfUseLink, TextView titleTextview,
      TextView verifyEmailLinkTv, TextView versionTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressesLink = addressesLink;
    this.appLastUpdateTimeTxt = appLastUpdateTimeTxt;
    this.appName = appName;
    this.darkmodeSettingsBtn = darkmodeSettingsBtn;
    this.emailTextview = emailTextview;
    this.helpAndFeedbackBtn = helpAndFeedbackBtn;
    this.logoutBtn = logoutBtn;
    this.marketingSettingBtn = marketingSettingBtn;
    this.notificationSettingsBtn = notificationSettingsBtn;
    this.phoneTextview = phoneTextview;
    this.privacyPolicyLink = privacyPolicyLink;
    this.profileContentLayout = profileContentLayout;
    this.progressBar = progressBar;
    this.briviRioLink = briviRioLink;
    this.setDoorLockBtn = setDoorLockBtn;
    this.showPaymentCardsBtn = showPaymentCardsBtn;
    this.termsOfUseLink = termsOfUseLink;
    this.titleTextview = titleTextview;
    this.verifyEmailLinkTv = verifyEmailLinkTv;
    this.versionTxt = versionTxt;
  }

  /**
   * A null root gives a view with no parent. With a root and attachToRoot false, the root only
   * supplies layout parameters. With attachToRoot true, the new view is added to root.
   */
  @NonNull
  public static ProfileContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component goes to the base class for binding adapters. Null is allowed here.
   */
  @Deprecated
  @NonNull
  public static ProfileContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileContentBinding>inflateInternal(inflater, R.layout.profile_content, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the returned root view is detached and gets no layout parameters from
   * a parent.
   */
  @NonNull
  public static ProfileContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, with root fixed to null and attachToRoot fixed to
    // false.
    return ViewDataBinding.<ProfileContentBinding>inflateInternal(inflater, R.layout.profile_content, null, false, component);
  }

  public static ProfileContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from profile_content, because that layout id is what
   * the base class uses to pick the binding class.
   */
  @Deprecated
  public static ProfileContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileContentBinding)bind(component, view, R.layout.profile_content);
  }
}
