/*
 * Exposes the views of the sydatix_help_bottom_sheet_fragment layout as typed, final fields on a
 * data binding object. Inflating or binding goes through ViewDataBinding, whose concrete subclass
 * SydatixHelpBottomSheetFragmentBindingImpl looks up every view once. That subclass passes the
 * views to the protected constructor in a fixed order. The static factories differ only in whether
 * a parent is given and whether the default binding component is filled in for the caller.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import no.brarafen.sporing.controller.R;

/**
 * Binding for the sydatix_help_bottom_sheet_fragment layout. Every public field is a final
 * reference to one view in one inflated copy of that layout. None of the fields is nullable, so
 * each id is expected in every variant of the layout. The subclass supplies the lookup that fills
 * these fields, and nothing here reassigns them.
 */
public abstract class SydatixHelpBottomSheetFragmentBinding extends ViewDataBinding {
  /**
   * This is the root of the layout. The subclass fills it from slot 0 of its binding array, which
   * is found by the root tag rather than by an id entry. Its capital first letter puts it ahead of
   * every other field in character order.
   */
  @NonNull
  public final NestedScrollView SwipBoksContainer;

  /**
   * Filled from slot 31, the entry for R.id.callCustomerService. That id is already camel case, so
   * the field name and the id match exactly.
   */
  @NonNull
  public final TextView callCustomerService;

  /**
   * Most field names are their ids with underscores turned into camel case. For example,
   * R.id.cannot_close_button gives cannotCloseButton, which is held in slot 23.
   */
  @NonNull
  public final ConstraintLayout cannotCloseButton;

  @NonNull
  public final ConstraintLayout cannotReachButton;

  @NonNull
  public final TextView checkTryTitle;

  @NonNull
  public final ConstraintLayout connectionLockerErrorLayout;

  @NonNull
  public final ConstraintLayout connectionWithLockerButton;

  /**
   * Comes from slot 39 in the subclass table; the number in the name is part of the id, not an
   * index.
   */
  @NonNull
  public final ConstraintLayout constraintLayout12;

  /**
   * Comes from slot 1, the first entry of the id table, even though it is ninth in field order.
   */
  @NonNull
  public final ConstraintLayout constraintLayout20;

  @NonNull
  public final ConstraintLayout hatchWontOpenButton;

  @NonNull
  public final TextView helpBackButton;

  @NonNull
  public final TextView helpDetailProblemDesc;

  @NonNull
  public final TextView helpDetailTitle;

  @NonNull
  public final TextView helpDetailTryFollowingDesc;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View helpDragView;

  @NonNull
  public final ConstraintLayout helpLayout;

  /**
   * imageView17 to imageView23 come from slots 9, 13, 17, 21, 25, 45 and 29, in that field order.
   * imageView22's id entry follows message_sent in the table.
   */
  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ConstraintLayout messageSent;

  @NonNull
  public final ConstraintLayout noPackageButton;

  /**
   * Comes from slot 43; it is the only ProgressBar in this binding.
   */
  @NonNull
  public final ProgressBar problemProgressBar;

  @NonNull
  public final ConstraintLayout problemsPage;

  /**
   * This field and sendMessageCustomerToServiceOkButton are the only Button fields, taken from
   * slots 42 and 48.
   */
  @NonNull
  public final Button sendMessageCustomerServiceButton;

  @NonNull
  public final Button sendMessageCustomerToServiceOkButton;

  @NonNull
  public final TextView textView33;

  /**
   * Character order puts textView5 after textView33, so the constructor takes it as the second
   * numbered TextView. The same rule places view10, view12 and view13 before view7.
   */
  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView textView87;

  @NonNull
  public final View view10;

  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  @NonNull
  public final ConstraintLayout wrongPackageButton;

  /**
   * Parameters follow the field order exactly, and the subclass passes its array slots
   * positionally. Many neighbours share a type, such as the thirteen numbered TextView parameters.
   * Moving one parameter without its slot still compiles and gives a field the wrong view.
   */
  protected SydatixHelpBottomSheetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView SwipBoksContainer, TextView callCustomerService,
      ConstraintLayout cannotCloseButton, ConstraintLayout cannotReachButton,
      TextView checkTryTitle, ConstraintLayout connectionLockerErrorLayout,
      ConstraintLayout connectionWithLockerButton, ConstraintLayout constraintLayout12,
      ConstraintLayout constraintLayout20, ConstraintLayout hatchWontOpenButton,
      TextView helpBackButton, TextView helpDetailProblemDesc, TextView helpDetailTitle,
      TextView helpDetailTryFollowingDesc, View helpDragView, ConstraintLayout helpLayout,
      ImageView imageView17, ImageView imageView18, ImageView imageView19, ImageView imageView20,
      ImageView imageView21, ImageView imageView22, ImageView imageView23,
      ConstraintLayout messageSent, ConstraintLayout noPackageButton,
      ProgressBar problemProgressBar, ConstraintLayout problemsPage,
      Button sendMessageCustomerServiceButton, Button sendMessageCustomerToServiceOkButton,
      TextView textView33, TextView textView5, TextView textView62, TextView textView63,
      TextView textView64, TextView textView66, TextView textView67, TextView textView68,
      TextView textView70, TextView textView71, TextView textView72, TextView textView74,
      TextView textView87, View view10, View view12, View view13, View view7, View view8,
      View view9, ConstraintLayout wrongPackageButton) {
    // _localFieldCount is the number of observable fields that ViewDataBinding watches; the
    // subclass passes zero here.
    super(_bindingComponent, _root, _localFieldCount);
    this.SwipBoksContainer = SwipBoksContainer;
    this.callCustomerService = callCustomerService;
    this.cannotCloseButton = cannotCloseButton;
    this.cannotReachButton = cannotReachButton;
    this.checkTryTitle = checkTryTitle;
    this.connectionLockerErrorLayout = connectionLockerErrorLayout;
    this.connectionWithLockerButton = connectionWithLockerButton;
    this.constraintLayout12 = constraintLayout12;
    this.constraintLayout20 = constraintLayout20;
    this.hatchWontOpenButton = hatchWontOpenButton;
    this.helpBackButton = helpBackButton;
    this.helpDetailProblemDesc = helpDetailProblemDesc;
    this.helpDetailTitle = helpDetailTitle;
    this.helpDetailTryFollowingDesc = helpDetailTryFollowingDesc;
    this.helpDragView = helpDragView;
    this.helpLayout = helpLayout;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.messageSent = messageSent;
    this.noPackageButton = noPackageButton;
    this.problemProgressBar = problemProgressBar;
    this.problemsPage = problemsPage;
    this.sendMessageCustomerServiceButton = sendMessageCustomerServiceButton;
    this.sendMessageCustomerToServiceOkButton = sendMessageCustomerToServiceOkButton;
    this.textView33 = textView33;
    this.textView5 = textView5;
    this.textView62 = textView62;
    this.textView63 = textView63;
    this.textView64 = textView64;
    this.textView66 = textView66;
    this.textView67 = textView67;
    this.textView68 = textView68;
    this.textView70 = textView70;
    this.textView71 = textView71;
    this.textView72 = textView72;
    this.textView74 = textView74;
    this.textView87 = textView87;
    this.view10 = view10;
    this.view12 = view12;
    this.view13 = view13;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
    this.wrongPackageButton = wrongPackageButton;
  }

  @NonNull
  public static SydatixHelpBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
    // params for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SydatixHelpBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id through ViewDataBinding and returns the binding created for the new
    // root.
    return ViewDataBinding.<SydatixHelpBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.sydatix_help_bottom_sheet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SydatixHelpBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout size attributes are not applied until a
    // parent adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SydatixHelpBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SydatixHelpBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.sydatix_help_bottom_sheet_fragment, null, false, component);
  }

  public static SydatixHelpBottomSheetFragmentBinding bind(@NonNull View view) {
    // The view must be the root of this layout, because of the cast in the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SydatixHelpBottomSheetFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a sydatix_help_bottom_sheet_fragment inflation.
    return (SydatixHelpBottomSheetFragmentBinding)bind(component, view, R.layout.sydatix_help_bottom_sheet_fragment);
  }
}
