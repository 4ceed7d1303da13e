/*
 * Holds typed references to the views of the activity_digital_stamp_summary layout and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * inflate and bind overload ends in one of two ViewDataBinding entry points, inflateInternal or
 * bind, with this layout id fixed. The overloads without a component argument pass
 * DataBindingUtil's default component. A concrete subclass finds the views, passes them through
 * the protected constructor, and implements the rebinding logic. Two fields are nested bindings
 * rather than views, so their contents are reached through their own fields.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.view.FormOfPaymentSummaryView;

public abstract class ActivityQuabeRaSummaryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView breadcrumb1;

    @NonNull
    public final ImageView breadcrumb2;

    @NonNull
    public final ImageView breadcrumb3;

    @NonNull
    public final ConstraintLayout clSendeHeader;

    @NonNull
    public final ConstraintLayout constraintLayout9;

    /**
     * Binding of the included total-price layout, not a view. Its own views and pending work are
     * reached through it, and the subclass registers it as a contained binding.
     */
    @NonNull
    public final QuabeRaTotalPriceBinding quabeRaTotalPrice;

    @NonNull
    public final TextView emailTitle;

    @NonNull
    public final TextView enterYourContactInfo;

    @NonNull
    public final FormOfPaymentSummaryView formOfPaymentSummary;

    @NonNull
    public final ImageView imageView8;

    /**
     * Binding created over the separator view by LineSeparatorBinding.bind. The subclass passes
     * null here when no view filled its slot.
     */
    @NonNull
    public final LineSeparatorBinding lineSeparator;

    @NonNull
    public final TextView sendMethodDesc;

    @NonNull
    public final TextView sendMethodDescName;

    @NonNull
    public final LinearLayoutCompat sendMethodLayout;

    @NonNull
    public final TextView sendMethodTitle;

    @NonNull
    public final TextInputEditText senderEmailTv;

    @NonNull
    public final TextView senderInfoText;

    @NonNull
    public final ProgressBar spinner;

    @NonNull
    public final ConstraintLayout stepIndicator;

    @NonNull
    public final ScrollView svSendeFragment;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvChooseAnOption;

    /**
     * Called only by subclasses, which pass the views already located in the inflated tree.
     * _localFieldCount tells the base class how many observable fields to keep listener slots for;
     * the summary subclass passes 1, for the nested total-price binding.
     */
    protected ActivityQuabeRaSummaryBinding(Object _bindingComponent, View _root,
                                                 int _localFieldCount, ImageView breadcrumb1, ImageView breadcrumb2,
                                                 ImageView breadcrumb3, ConstraintLayout clSendeHeader,
                                                 ConstraintLayout constraintLayout9,
                                                 QuabeRaTotalPriceBinding quabeRaTotalPrice,
                                                 TextView emailTitle, TextView enterYourContactInfo,
                                                 FormOfPaymentSummaryView formOfPaymentSummary, ImageView imageView8,
                                                 LineSeparatorBinding lineSeparator, TextView sendMethodDesc,
                                                 TextView sendMethodDescName, LinearLayoutCompat sendMethodLayout,
                                                 TextView sendMethodTitle, TextInputEditText senderEmailTv,
                                                 TextView senderInfoText, ProgressBar spinner,
                                                 ConstraintLayout stepIndicator, ScrollView svSendeFragment,
                                                 Toolbar toolbar, TextView tvChooseAnOption) {
        // The base class is set up first. The assignments after it only copy references and do no
        // lookup, so each field holds exactly what the subclass passed, in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.breadcrumb1 = breadcrumb1;
        this.breadcrumb2 = breadcrumb2;
        this.breadcrumb3 = breadcrumb3;
        this.clSendeHeader = clSendeHeader;
        this.constraintLayout9 = constraintLayout9;
        this.quabeRaTotalPrice = quabeRaTotalPrice;
        this.emailTitle = emailTitle;
        this.enterYourContactInfo = enterYourContactInfo;
        this.formOfPaymentSummary = formOfPaymentSummary;
        this.imageView8 = imageView8;
        this.lineSeparator = lineSeparator;
        this.sendMethodDesc = sendMethodDesc;
        this.sendMethodDescName = sendMethodDescName;
        this.sendMethodLayout = sendMethodLayout;
        this.sendMethodTitle = sendMethodTitle;
        this.senderEmailTv = senderEmailTv;
        this.senderInfoText = senderInfoText;
        this.spinner = spinner;
        this.stepIndicator = stepIndicator;
        this.svSendeFragment = svSendeFragment;
        this.toolbar = toolbar;
        this.tvChooseAnOption = tvChooseAnOption;
    }

    /**
     * Shortest entry point. Through the two-argument overload it inflates with no parent, so the
     * returned root has no parent and gets no layout params from one.
     */
    @NonNull
    public static ActivityQuabeRaSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout params; with true, the inflated root is
     * also added to it.
     */
    @NonNull
    public static ActivityQuabeRaSummaryBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both component-taking inflate overloads end in inflateInternal, which inflates this layout
     * and builds the binding for it. This overload and the next differ only in the root and attach
     * flag.
     */
    @NonNull
    @Deprecated
    public static ActivityQuabeRaSummaryBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityQuabeRaSummaryBinding>inflateInternal(inflater, R.layout.activity_digital_stamp_summary, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form with root null and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ActivityQuabeRaSummaryBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        return ViewDataBinding.<ActivityQuabeRaSummaryBinding>inflateInternal(inflater, R.layout.activity_digital_stamp_summary, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_digital_stamp_summary instead of inflating a new
     * one, using the default component.
     */
    public static ActivityQuabeRaSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQuabeRaSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class the lookup builds, and the result is cast to
        // this type.
        return (ActivityQuabeRaSummaryBinding)bind(component, view, R.layout.activity_digital_stamp_summary);
    }
}
