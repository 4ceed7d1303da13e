/*
 * Holds typed references to the views of the activity_measure_and_cash_on_delivery layout, plus
 * one nested binding for the bottom payment-details view. The views are text fields and labels for
 * height, width, length, amount and account number, an error area, checkboxes, a radio group, four
 * step dots, a toolbar and a continue button. Static factories either inflate the layout or wrap a
 * view already inflated from it. Every overload ends in ViewDataBinding's inflateInternal or bind
 * with this layout id, and the overloads without a component argument use DataBindingUtil's
 * default component. A concrete subclass supplies the located views through the protected
 * constructor.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import no.brarafen.sporing.controller.R;

public abstract class ActivityZenreVioBinding extends ViewDataBinding {
    @NonNull
    public final TextView accountNumberText;

    /**
     * Only a reference: its text, which may be empty, is read and checked by whatever holds the
     * binding.
     */
    @NonNull
    public final TextInputEditText accountNumberValue;

    @NonNull
    public final TextView cashOnDeliveryTitle;

    /**
     * Has no id in the subclass's table and is found by tag instead, in slot 1.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutInfo;

    @NonNull
    public final Button continueButton;

    @NonNull
    public final ImageView dot1;

    @NonNull
    public final ImageView dot2;

    @NonNull
    public final ImageView dot3;

    @NonNull
    public final ImageView dot4;

    /**
     * Only a reference. Showing or hiding it, together with errorSizeMessage, is left to the code
     * that holds the binding.
     */
    @NonNull
    public final ConstraintLayout errorSizeLayout;

    @NonNull
    public final TextView errorSizeMessage;

    @NonNull
    public final TextView heightText;

    @NonNull
    public final TextInputEditText heightValue;

    @NonNull
    public final TextView lengthText;

    @NonNull
    public final TextInputEditText lengthValue;

    @NonNull
    public final TextView moneyTransferedToAccount;

    @NonNull
    public final ConstraintLayout paymentAmount;

    /**
     * Binding over the bottom payment view, built with SendeBottomPaymentDetailsBinding.bind. The
     * subclass passes null when no view filled its slot.
     */
    @NonNull
    public final SendeBottomPaymentDetailsBinding paymentBottom;

    /**
     * The checked option is read from this group by callers; nothing here tracks it.
     */
    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final CheckBox receiverPayFreight;

    @NonNull
    public final CheckBox recipientPayForPackageCheckbox;

    @NonNull
    public final TextInputEditText recipientPayForPackageValue;

    @NonNull
    public final TextView recipientPayText;

    @NonNull
    public final ConstraintLayout redTopBar;

    @NonNull
    public final TextView redTopTitle;

    @NonNull
    public final ScrollView scrollView2;

    @NonNull
    public final ConstraintLayout stepIndicator;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ConstraintLayout volumLayout;

    @NonNull
    public final TextView widthText;

    @NonNull
    public final TextInputEditText widthValue;

    /**
     * The subclass passes 0 local fields, because this layout has no observable variables or
     * included bindings to listen to. Views are assigned purely by parameter position, so swapping
     * parameters of the same type would assign the wrong views with no error. The four dots and
     * the five TextInputEditText fields are examples.
     */
    protected ActivityZenreVioBinding(Object _bindingComponent, View _root,
                                                      int _localFieldCount, TextView accountNumberText,
                                                      TextInputEditText accountNumberValue, TextView cashOnDeliveryTitle,
                                                      ConstraintLayout constraintLayoutInfo, Button continueButton,
                                                      ImageView dot1, ImageView dot2, ImageView dot3, ImageView dot4,
                                                      ConstraintLayout errorSizeLayout, TextView errorSizeMessage,
                                                      TextView heightText, TextInputEditText heightValue, TextView lengthText,
                                                      TextInputEditText lengthValue, TextView moneyTransferedToAccount,
                                                      ConstraintLayout paymentAmount,
                                                      SendeBottomPaymentDetailsBinding paymentBottom,
                                                      RadioGroup radioGroup, CheckBox receiverPayFreight,
                                                      CheckBox recipientPayForPackageCheckbox,
                                                      TextInputEditText recipientPayForPackageValue,
                                                      TextView recipientPayText, ConstraintLayout redTopBar,
                                                      TextView redTopTitle, ScrollView scrollView2,
                                                      ConstraintLayout stepIndicator, Toolbar toolbar,
                                                      ConstraintLayout volumLayout, TextView widthText,
                                                      TextInputEditText widthValue) {
        // The base constructor runs first. Each following line copies one reference, with no
        // lookup or null check.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountNumberText = accountNumberText;
        this.accountNumberValue = accountNumberValue;
        this.cashOnDeliveryTitle = cashOnDeliveryTitle;
        this.constraintLayoutInfo = constraintLayoutInfo;
        this.continueButton = continueButton;
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.dot3 = dot3;
        this.dot4 = dot4;
        this.errorSizeLayout = errorSizeLayout;
        this.errorSizeMessage = errorSizeMessage;
        this.heightText = heightText;
        this.heightValue = heightValue;
        this.lengthText = lengthText;
        this.lengthValue = lengthValue;
        this.moneyTransferedToAccount = moneyTransferedToAccount;
        this.paymentAmount = paymentAmount;
        this.paymentBottom = paymentBottom;
        this.radioGroup = radioGroup;
        this.receiverPayFreight = receiverPayFreight;
        this.recipientPayForPackageCheckbox = recipientPayForPackageCheckbox;
        this.recipientPayForPackageValue = recipientPayForPackageValue;
        this.recipientPayText = recipientPayText;
        this.redTopBar = redTopBar;
        this.redTopTitle = redTopTitle;
        this.scrollView2 = scrollView2;
        this.stepIndicator = stepIndicator;
        this.toolbar = toolbar;
        this.volumLayout = volumLayout;
        this.widthText = widthText;
        this.widthValue = widthValue;
    }

    /**
     * Inflates with no parent, through the two-argument overload, so the returned root is
     * detached.
     */
    @NonNull
    public static ActivityZenreVioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout params for the inflated root; with true,
     * the root is also added to it.
     */
    @NonNull
    public static ActivityZenreVioBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates activity_measure_and_cash_on_delivery and builds the binding for it in one step.
     */
    @NonNull
    @Deprecated
    public static ActivityZenreVioBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityZenreVioBinding>inflateInternal(inflater, R.layout.activity_measure_and_cash_on_delivery, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form with root null and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ActivityZenreVioBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable Object component) {
        return ViewDataBinding.<ActivityZenreVioBinding>inflateInternal(inflater, R.layout.activity_measure_and_cash_on_delivery, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, rather than inflating a new one, using the
     * default component.
     */
    public static ActivityZenreVioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityZenreVioBinding bind(@NonNull View view,
                                                               @Nullable Object component) {
        // The layout id selects which binding class the lookup builds, and the result is cast to
        // this type.
        return (ActivityZenreVioBinding)bind(component, view, R.layout.activity_measure_and_cash_on_delivery);
    }
}
