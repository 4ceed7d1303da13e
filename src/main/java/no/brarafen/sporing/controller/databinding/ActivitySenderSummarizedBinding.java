/*
 * Binds the activity_sender_summarized layout to typed references to its child views, following
 * the same pattern as the sender-details binding. inflate creates the tree and passes its root to
 * bind. bind looks up each required ID in a fixed order and builds the object only if all are
 * present; otherwise it throws, naming the first ID it could not find. Two entries are nested
 * bindings, built from the root of an included section, and one is the app's own
 * FormOfPaymentSummaryView, so those sections are reached through their own types.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.view.FormOfPaymentSummaryView;

public final class ActivitySenderSummarizedBinding implements ViewBinding {
    /**
     * Private root returned by getRoot; it is the same view bind received, narrowed to
     * ConstraintLayout by the cast in bind.
     */
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final ConstraintLayout constraintLayout10;

    @NonNull public final LinearLayoutCompat deliveryMethodLayout;

    /**
     * A nested LineSeparatorBinding built from the view with ID form_of_payment_separator, not the
     * view itself; call getRoot on it to reach that view.
     */
    @NonNull public final LineSeparatorBinding formOfPaymentSeparator;

    /**
     * Typed as the app's FormOfPaymentSummaryView, so the layout must declare that class or a
     * subclass at form_of_payment_summary for the assignment in bind to succeed.
     */
    @NonNull public final FormOfPaymentSummaryView formOfPaymentSummary;

    @NonNull public final ConstraintLayout ifMailCollection;

    @NonNull public final ImageView imageView10;

    @NonNull public final ImageView imageView11;

    @NonNull public final ImageView imageView8;

    @NonNull public final ImageView imageView9;

    /**
     * The same nested binding type that the sender-details binding holds under the same name,
     * built here from this layout's own payment_bottom view.
     */
    @NonNull public final SendeBottomPaymentDetailsBinding paymentBottom;

    @NonNull public final TextView putInMailboxText;

    @NonNull public final TextView receiverAddressStreet;

    @NonNull public final TextView receiverName;

    @NonNull public final TextView recipientWillPayAmount;

    @NonNull public final ScrollView scrollView2;

    @NonNull public final TextView sendMethodDesc;

    @NonNull public final ProgressBar sendeSpinner;

    @NonNull public final ProgressBar sendeSummarySpinnerBottom;

    @NonNull public final TextView senderAddressStreet;

    /**
     * An editable TextInputEditText, unlike the other sender fields in this class, which are plain
     * TextViews; the view at sender_email_tv must be of that type.
     */
    @NonNull public final TextInputEditText senderEmailTv;

    @NonNull public final TextView senderName;

    @NonNull public final ConstraintLayout stepIndicator;

    @NonNull public final TextView textView11;

    @NonNull public final TextView textView30;

    @NonNull public final TextView textView38;

    @NonNull public final TextView textView41;

    @NonNull public final TextView textView54;

    @NonNull public final TextView textView57;

    @NonNull public final Toolbar toolbar;

    @NonNull public final TextView transferToAccount;

    /**
     * Private and free of checks, so the only way to get an instance is through bind, which passes
     * only non-null references.
     */
    private ActivitySenderSummarizedBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout10,
            @NonNull LinearLayoutCompat deliveryMethodLayout,
            @NonNull LineSeparatorBinding formOfPaymentSeparator,
            @NonNull FormOfPaymentSummaryView formOfPaymentSummary,
            @NonNull ConstraintLayout ifMailCollection, @NonNull ImageView imageView10,
            @NonNull ImageView imageView11, @NonNull ImageView imageView8,
            @NonNull ImageView imageView9, @NonNull SendeBottomPaymentDetailsBinding paymentBottom,
            @NonNull TextView putInMailboxText, @NonNull TextView receiverAddressStreet,
            @NonNull TextView receiverName, @NonNull TextView recipientWillPayAmount,
            @NonNull ScrollView scrollView2, @NonNull TextView sendMethodDesc,
            @NonNull ProgressBar sendeSpinner, @NonNull ProgressBar sendeSummarySpinnerBottom,
            @NonNull TextView senderAddressStreet, @NonNull TextInputEditText senderEmailTv,
            @NonNull TextView senderName, @NonNull ConstraintLayout stepIndicator,
            @NonNull TextView textView11, @NonNull TextView textView30, @NonNull TextView textView38,
            @NonNull TextView textView41, @NonNull TextView textView54,
            @NonNull TextView textView57, @NonNull Toolbar toolbar,
            @NonNull TextView transferToAccount) {
        this.rootView = rootView;
        this.constraintLayout10 = constraintLayout10;
        this.deliveryMethodLayout = deliveryMethodLayout;
        this.formOfPaymentSeparator = formOfPaymentSeparator;
        this.formOfPaymentSummary = formOfPaymentSummary;
        this.ifMailCollection = ifMailCollection;
        this.imageView10 = imageView10;
        this.imageView11 = imageView11;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.paymentBottom = paymentBottom;
        this.putInMailboxText = putInMailboxText;
        this.receiverAddressStreet = receiverAddressStreet;
        this.receiverName = receiverName;
        this.recipientWillPayAmount = recipientWillPayAmount;
        this.scrollView2 = scrollView2;
        this.sendMethodDesc = sendMethodDesc;
        this.sendeSpinner = sendeSpinner;
        this.sendeSummarySpinnerBottom = sendeSummarySpinnerBottom;
        this.senderAddressStreet = senderAddressStreet;
        this.senderEmailTv = senderEmailTv;
        this.senderName = senderName;
        this.stepIndicator = stepIndicator;
        this.textView11 = textView11;
        this.textView30 = textView30;
        this.textView38 = textView38;
        this.textView41 = textView41;
        this.textView54 = textView54;
        this.textView57 = textView57;
        this.toolbar = toolbar;
        this.transferToAccount = transferToAccount;
    }

    /**
     * Returns the same root object each time; callers use it as the content view or add it to a
     * container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching; layout_ attributes on the root are
     * then not resolved against a container.
     */
    @NonNull
    public static ActivitySenderSummarizedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySenderSummarizedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always passed as false, so the result is the layout's own root even when a
        // parent is given; the parent only supplies LayoutParams at this point.
        View root = inflater.inflate(R.layout.activity_sender_summarized, parent, false);
        // Attaching is done here by hand, and it needs a non-null parent: a null parent with
        // attachToParent true throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attaching, so a missing view throws after the root has already
        // been added to the parent.
        return bind(root);
    }

    @NonNull
    public static ActivitySenderSummarizedBinding bind(@NonNull View rootView) {
        // Records the ID being looked up, so that after a break it still identifies the view that
        // was not found; every break follows an assignment, so it is always set when read.
        int id;
        // Success returns from inside this block, and every break falls out of it to the exception
        // below; there is no other path out of the method.
        missingId:
        {
            id = R.id.constraintLayout10;
            // The search covers rootView's children and their descendants but not rootView itself,
            // and yields null if rootView is not a ViewGroup.
            ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout10 == null) {
                break missingId;
            }

            id = R.id.delivery_method_layout;
            LinearLayoutCompat deliveryMethodLayout = ViewBindings.findChildViewById(rootView, id);
            if (deliveryMethodLayout == null) {
                break missingId;
            }

            id = R.id.form_of_payment_separator;
            // Fetched as a plain View, because only the included section's root is checked here;
            // its inner views are bound by LineSeparatorBinding.
            View formOfPaymentSeparator = ViewBindings.findChildViewById(rootView, id);
            if (formOfPaymentSeparator == null) {
                break missingId;
            }
            // Builds the nested binding right away, so anything that binding checks runs before
            // the remaining lookups in this method.
            LineSeparatorBinding binding_formOfPaymentSeparator = LineSeparatorBinding.bind(formOfPaymentSeparator);

            id = R.id.form_of_payment_summary;
            FormOfPaymentSummaryView formOfPaymentSummary = ViewBindings.findChildViewById(rootView, id);
            if (formOfPaymentSummary == null) {
                break missingId;
            }

            id = R.id.if_mail_collection;
            ConstraintLayout ifMailCollection = ViewBindings.findChildViewById(rootView, id);
            if (ifMailCollection == null) {
                break missingId;
            }

            id = R.id.imageView10;
            ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
            if (imageView10 == null) {
                break missingId;
            }

            id = R.id.imageView11;
            ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
            if (imageView11 == null) {
                break missingId;
            }

            id = R.id.imageView8;
            ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
            if (imageView8 == null) {
                break missingId;
            }

            id = R.id.imageView9;
            ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
            if (imageView9 == null) {
                break missingId;
            }

            id = R.id.payment_bottom;
            // A second included section, checked and wrapped the same way as the separator above.
            View paymentBottom = ViewBindings.findChildViewById(rootView, id);
            if (paymentBottom == null) {
                break missingId;
            }
            SendeBottomPaymentDetailsBinding binding_paymentBottom = SendeBottomPaymentDetailsBinding.bind(paymentBottom);

            id = R.id.put_in_mailbox_text;
            TextView putInMailboxText = ViewBindings.findChildViewById(rootView, id);
            if (putInMailboxText == null) {
                break missingId;
            }

            id = R.id.receiver_address_street;
            TextView receiverAddressStreet = ViewBindings.findChildViewById(rootView, id);
            if (receiverAddressStreet == null) {
                break missingId;
            }

            id = R.id.receiver_name;
            TextView receiverName = ViewBindings.findChildViewById(rootView, id);
            if (receiverName == null) {
                break missingId;
            }

            id = R.id.recipient_will_pay_amount;
            TextView recipientWillPayAmount = ViewBindings.findChildViewById(rootView, id);
            if (recipientWillPayAmount == null) {
                break missingId;
            }

            id = R.id.scrollView2;
            ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
            if (scrollView2 == null) {
                break missingId;
            }

            id = R.id.send_method_desc;
            TextView sendMethodDesc = ViewBindings.findChildViewById(rootView, id);
            if (sendMethodDesc == null) {
                break missingId;
            }

            id = R.id.sende_spinner;
            ProgressBar sendeSpinner = ViewBindings.findChildViewById(rootView, id);
            if (sendeSpinner == null) {
                break missingId;
            }

            id = R.id.sende_summary_spinner_bottom;
            ProgressBar sendeSummarySpinnerBottom = ViewBindings.findChildViewById(rootView, id);
            if (sendeSummarySpinnerBottom == null) {
                break missingId;
            }

            id = R.id.sender_address_street;
            TextView senderAddressStreet = ViewBindings.findChildViewById(rootView, id);
            if (senderAddressStreet == null) {
                break missingId;
            }

            id = R.id.sender_email_tv;
            TextInputEditText senderEmailTv = ViewBindings.findChildViewById(rootView, id);
            if (senderEmailTv == null) {
                break missingId;
            }

            // The search is limited to rootView's subtree, so the same ID name in the
            // sender-details layout, with a different view type there, does not affect this
            // lookup.
            id = R.id.sender_name;
            TextView senderName = ViewBindings.findChildViewById(rootView, id);
            if (senderName == null) {
                break missingId;
            }

            id = R.id.step_indicator;
            ConstraintLayout stepIndicator = ViewBindings.findChildViewById(rootView, id);
            if (stepIndicator == null) {
                break missingId;
            }

            id = R.id.textView11;
            TextView textView11 = ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
                break missingId;
            }

            id = R.id.textView30;
            TextView textView30 = ViewBindings.findChildViewById(rootView, id);
            if (textView30 == null) {
                break missingId;
            }

            id = R.id.textView38;
            TextView textView38 = ViewBindings.findChildViewById(rootView, id);
            if (textView38 == null) {
                break missingId;
            }

            id = R.id.textView41;
            TextView textView41 = ViewBindings.findChildViewById(rootView, id);
            if (textView41 == null) {
                break missingId;
            }

            id = R.id.textView54;
            TextView textView54 = ViewBindings.findChildViewById(rootView, id);
            if (textView54 == null) {
                break missingId;
            }

            id = R.id.textView57;
            TextView textView57 = ViewBindings.findChildViewById(rootView, id);
            if (textView57 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.transfer_to_account;
            TextView transferToAccount = ViewBindings.findChildViewById(rootView, id);
            if (transferToAccount == null) {
                break missingId;
            }

            // Reached only after every lookup has produced a non-null view. The cast of rootView
            // throws ClassCastException if the layout root is not a ConstraintLayout, even when
            // all children were found.
            return new ActivitySenderSummarizedBinding((ConstraintLayout) rootView,
                    constraintLayout10, deliveryMethodLayout, binding_formOfPaymentSeparator,
                    formOfPaymentSummary, ifMailCollection, imageView10, imageView11, imageView8,
                    imageView9, binding_paymentBottom, putInMailboxText, receiverAddressStreet,
                    receiverName, recipientWillPayAmount, scrollView2, sendMethodDesc, sendeSpinner,
                    sendeSummarySpinnerBottom, senderAddressStreet, senderEmailTv, senderName,
                    stepIndicator, textView11, textView30, textView38, textView41, textView54,
                    textView57, toolbar, transferToAccount);
        }
        // Resolves the failed ID to its full resource name. For example, if imageView10 and
        // imageView11 are found but imageView8 is missing, id still holds R.id.imageView8 and the
        // message ends in id/imageView8; lookups after it never run.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails loudly instead of returning a partial binding, so no caller ever holds an instance
        // with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
