/*
 * Declares the abstract data-binding type for the layout R.layout.activity_send_parcel, exposing
 * one final field per view with an id so callers reach those views without findViewById. A
 * concrete subclass finds the views and hands them to the protected constructor, which only stores
 * them. The inflate overloads pass the layout id to ViewDataBinding.inflateInternal, and the bind
 * overloads pass it to ViewDataBinding.bind. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, so every entry point
 * ends in one of those two calls.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import no.brarafen.sporing.controller.R;

public abstract class ActivityBriviRioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView breadcrumb1;

  @NonNull
  public final ImageView breadcrumb2;

  @NonNull
  public final ImageView breadcrumb3;

  @NonNull
  public final ImageView breadcrumb4;

  @NonNull
  public final ConstraintLayout clSendeHeader;

  @NonNull
  public final ConstraintLayout norgespakkeLitenCard;

  @NonNull
  public final ImageView norgespakkeLitenImage;

  @NonNull
  public final TextView norgespakkeLitenValue;

  @NonNull
  public final LinearLayout priceList;

  @NonNull
  public final ProgressBar sendeSpinner;

  @NonNull
  public final ConstraintLayout stepIndicator;

  @NonNull
  public final ScrollView svSendeFragment;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChooseAnOption;

  @NonNull
  public final TextView tvNorgespakkeLiten;

  @NonNull
  public final TextView tvNorgespakkeLitenDesc;

  /**
   * The subclass supplies arguments in this parameter order after casting them out of its slot
   * array. _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding, and each
   * view parameter is stored unchanged in the public field of the same name.
   */
  protected ActivityBriviRioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView breadcrumb1, ImageView breadcrumb2, ImageView breadcrumb3, ImageView breadcrumb4,
      ConstraintLayout clSendeHeader, ConstraintLayout norgespakkeLitenCard,
      ImageView norgespakkeLitenImage, TextView norgespakkeLitenValue, LinearLayout priceList,
      ProgressBar sendeSpinner, ConstraintLayout stepIndicator, ScrollView svSendeFragment,
      Toolbar toolbar, TextView tvChooseAnOption, TextView tvNorgespakkeLiten,
      TextView tvNorgespakkeLitenDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breadcrumb1 = breadcrumb1;
    this.breadcrumb2 = breadcrumb2;
    this.breadcrumb3 = breadcrumb3;
    this.breadcrumb4 = breadcrumb4;
    this.clSendeHeader = clSendeHeader;
    this.norgespakkeLitenCard = norgespakkeLitenCard;
    this.norgespakkeLitenImage = norgespakkeLitenImage;
    this.norgespakkeLitenValue = norgespakkeLitenValue;
    this.priceList = priceList;
    this.sendeSpinner = sendeSpinner;
    this.stepIndicator = stepIndicator;
    this.svSendeFragment = svSendeFragment;
    this.toolbar = toolbar;
    this.tvChooseAnOption = tvChooseAnOption;
    this.tvNorgespakkeLiten = tvNorgespakkeLiten;
    this.tvNorgespakkeLitenDesc = tvNorgespakkeLitenDesc;
  }

  /**
   * With attachToRoot false the inflated root is not added to root, though root can still supply
   * layout parameters during inflation; with true, inflateInternal attaches it.
   */
  @NonNull
  public static ActivityBriviRioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBriviRioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBriviRioBinding>inflateInternal(inflater, R.layout.activity_send_parcel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBriviRioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached and without parent-derived layout
    // parameters; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBriviRioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false here match the one-argument inflate, which forwards to this
    // overload.
    return ViewDataBinding.<ActivityBriviRioBinding>inflateInternal(inflater, R.layout.activity_send_parcel, null, false, component);
  }

  @NonNull
  public static ActivityBriviRioBinding bind(@NonNull View view) {
    // The view should be the root of an inflated activity_send_parcel layout; the default
    // component is supplied for the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBriviRioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's binding belongs to activity_send_parcel. Passing a view
    // from another layout does not produce an ActivityBriviRioBinding.
    return (ActivityBriviRioBinding)bind(component, view, R.layout.activity_send_parcel);
  }
}
