/*
 * Binds the sender-details layout to typed references to its child views. inflate builds the view
 * tree from the layout resource, adds it to a parent if asked, and hands the root to bind. bind
 * looks up each required child by ID in a fixed order. The first lookup that returns null ends the
 * search and becomes an exception naming that ID, so a binding object exists only when every
 * listed view was found. After construction the references never change, and callers reach the
 * views through the public final fields, through getRoot, and through a nested binding for the
 * payment section.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;

import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.view.PhoneNumberEditText;

/**
 * A view binding representation of [activity_sender.xml].
 * Holds references to the individual views inside the layout, for easy access.
 */
public final class ActivitySenderBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract; it
     * is the same view object that was passed to bind, cast to ConstraintLayout.
     */
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final Button button2;

    @NonNull public final TextView cityTitle;

    @NonNull public final Button continueButton;

    @NonNull public final ImageView dot1;

    @NonNull public final ImageView dot2;

    @NonNull public final ImageView dot3;

    @NonNull public final ImageView dot4;

    @NonNull public final TextView fromContactList;

    @NonNull public final TextView norwegianPhoneNumber47;

    @NonNull public final TextView notValidAddressText;

    /**
     * Holds a nested binding rather than a view: it is built from the view with ID payment_bottom,
     * so that section's children are reached through paymentBottom's own fields and getRoot.
     */
    @NonNull public final SendeBottomPaymentDetailsBinding paymentBottom;

    @NonNull public final FlexboxLayout phoneNumberInputLayout;

    @NonNull public final TextView postalCodeTitle;

    @NonNull public final ConstraintLayout redTopBar;

    @NonNull public final TextView redTopTitle;

    @NonNull public final ScrollView scrollView;

    @NonNull public final TextInputEditText senderAddress;

    @NonNull public final TextView senderAddressTitle;

    @NonNull public final TextInputEditText senderName;

    /**
     * Typed as the app's PhoneNumberEditText, so the view at sender_phone_number must be that
     * class or a subclass, or the typed lookup in bind fails with a ClassCastException at
     * assignment.
     */
    @NonNull public final PhoneNumberEditText senderPhoneNumber;

    @NonNull public final TextInputEditText senderPostalcode;

    @NonNull public final TextInputEditText senderPostname;

    @NonNull public final ProgressBar senderSpinner;

    @NonNull public final TextView sendersNameTitle;

    @NonNull public final TextView sendersPhoneNumberTitle;

    @NonNull public final ConstraintLayout stepIndicator;

    @NonNull public final Toolbar toolbar;

    @NonNull public final ConstraintLayout warningBox;

    @NonNull public final ImageView warningImage;

    /**
     * Private, so every instance comes from bind after all lookups have succeeded; it only copies
     * references and does no checks of its own, relying on bind to reject nulls first.
     */
    private ActivitySenderBinding(@NonNull ConstraintLayout rootView, @NonNull Button button2,
            @NonNull TextView cityTitle, @NonNull Button continueButton, @NonNull ImageView dot1,
            @NonNull ImageView dot2, @NonNull ImageView dot3, @NonNull ImageView dot4,
            @NonNull TextView fromContactList, @NonNull TextView norwegianPhoneNumber47,
            @NonNull TextView notValidAddressText, @NonNull SendeBottomPaymentDetailsBinding paymentBottom,
            @NonNull FlexboxLayout phoneNumberInputLayout, @NonNull TextView postalCodeTitle,
            @NonNull ConstraintLayout redTopBar, @NonNull TextView redTopTitle,
            @NonNull ScrollView scrollView, @NonNull TextInputEditText senderAddress,
            @NonNull TextView senderAddressTitle, @NonNull TextInputEditText senderName,
            @NonNull PhoneNumberEditText senderPhoneNumber, @NonNull TextInputEditText senderPostalcode,
            @NonNull TextInputEditText senderPostname, @NonNull ProgressBar senderSpinner,
            @NonNull TextView sendersNameTitle, @NonNull TextView sendersPhoneNumberTitle,
            @NonNull ConstraintLayout stepIndicator, @NonNull Toolbar toolbar,
            @NonNull ConstraintLayout warningBox, @NonNull ImageView warningImage) {
        this.rootView = rootView;
        this.button2 = button2;
        this.cityTitle = cityTitle;
        this.continueButton = continueButton;
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.dot3 = dot3;
        this.dot4 = dot4;
        this.fromContactList = fromContactList;
        this.norwegianPhoneNumber47 = norwegianPhoneNumber47;
        this.notValidAddressText = notValidAddressText;
        this.paymentBottom = paymentBottom;
        this.phoneNumberInputLayout = phoneNumberInputLayout;
        this.postalCodeTitle = postalCodeTitle;
        this.redTopBar = redTopBar;
        this.redTopTitle = redTopTitle;
        this.scrollView = scrollView;
        this.senderAddress = senderAddress;
        this.senderAddressTitle = senderAddressTitle;
        this.senderName = senderName;
        this.senderPhoneNumber = senderPhoneNumber;
        this.senderPostalcode = senderPostalcode;
        this.senderPostname = senderPostname;
        this.senderSpinner = senderSpinner;
        this.sendersNameTitle = sendersNameTitle;
        this.sendersPhoneNumberTitle = sendersPhoneNumberTitle;
        this.stepIndicator = stepIndicator;
        this.toolbar = toolbar;
        this.warningBox = warningBox;
        this.warningImage = warningImage;
    }

    /**
     * Returns the layout root, which the caller passes to setContentView or adds to a container;
     * the same object is returned on every call.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root's layout_ attributes are not resolved
     * against any container, and getRoot must be attached by the caller before the views appear.
     */
    @NonNull
    public static ActivitySenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySenderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, even when attaching is requested. The parent
        // is still passed so it can supply LayoutParams for the root. Adding the view manually
        // below keeps root pointing at the layout's own root, rather than at the parent that
        // inflate returns when it attaches.
        View root = inflater.inflate(R.layout.activity_sender, parent, false);
        // If attachToParent is true and parent is null, addView throws a NullPointerException; a
        // null parent is only usable together with attachToParent false.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the view is attached, so a missing view is reported only once the root
        // is already inside the parent's hierarchy.
        return bind(root);
    }

    @NonNull
    public static ActivitySenderBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. It needs no initial value because every break
        // below comes right after an assignment, so after a break it names the view that was
        // missing.
        int id;
        // Labeled block that gives failure a single exit: any break skips the constructor call and
        // falls through to the exception after the block, while success returns from inside it.
        missingId:
        {
            id = R.id.button2;
            // findChildViewById searches the children of rootView, not rootView itself, and
            // returns null when rootView is not a ViewGroup, so a root with no children fails on
            // this first ID.
            Button button2 = ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) {
                break missingId;
            }

            id = R.id.city_title;
            TextView cityTitle = ViewBindings.findChildViewById(rootView, id);
            if (cityTitle == null) {
                break missingId;
            }

            id = R.id.continue_button;
            Button continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.dot_1;
            ImageView dot1 = ViewBindings.findChildViewById(rootView, id);
            if (dot1 == null) {
                break missingId;
            }

            id = R.id.dot_2;
            ImageView dot2 = ViewBindings.findChildViewById(rootView, id);
            if (dot2 == null) {
                break missingId;
            }

            id = R.id.dot_3;
            ImageView dot3 = ViewBindings.findChildViewById(rootView, id);
            if (dot3 == null) {
                break missingId;
            }

            id = R.id.dot_4;
            ImageView dot4 = ViewBindings.findChildViewById(rootView, id);
            if (dot4 == null) {
                break missingId;
            }

            id = R.id.from_contact_list;
            TextView fromContactList = ViewBindings.findChildViewById(rootView, id);
            if (fromContactList == null) {
                break missingId;
            }

            id = R.id.norwegian_phone_number_47;
            TextView norwegianPhoneNumber47 = ViewBindings.findChildViewById(rootView, id);
            if (norwegianPhoneNumber47 == null) {
                break missingId;
            }

            id = R.id.not_valid_address_text;
            TextView notValidAddressText = ViewBindings.findChildViewById(rootView, id);
            if (notValidAddressText == null) {
                break missingId;
            }

            id = R.id.payment_bottom;
            // Looked up as a plain View because the included section is wrapped by its own binding
            // class; this null check covers only the root of that section.
            View paymentBottom = ViewBindings.findChildViewById(rootView, id);
            if (paymentBottom == null) {
                break missingId;
            }
            // Passes the section's root to the nested binding's bind, so any checks that binding
            // makes run inside this call, before the remaining lookups here.
            SendeBottomPaymentDetailsBinding binding_paymentBottom = SendeBottomPaymentDetailsBinding.bind(paymentBottom);

            id = R.id.phone_number_input_layout;
            FlexboxLayout phoneNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberInputLayout == null) {
                break missingId;
            }

            id = R.id.postal_code_title;
            TextView postalCodeTitle = ViewBindings.findChildViewById(rootView, id);
            if (postalCodeTitle == null) {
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

            // The only ID here taken from the lottie library's R class instead of this app's R;
            // the search matches whatever integer that field holds.
            id = com.airbnb.lottie.R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.sender_address;
            TextInputEditText senderAddress = ViewBindings.findChildViewById(rootView, id);
            if (senderAddress == null) {
                break missingId;
            }

            id = R.id.sender_address_title;
            TextView senderAddressTitle = ViewBindings.findChildViewById(rootView, id);
            if (senderAddressTitle == null) {
                break missingId;
            }

            id = R.id.sender_name;
            TextInputEditText senderName = ViewBindings.findChildViewById(rootView, id);
            if (senderName == null) {
                break missingId;
            }

            id = R.id.sender_phone_number;
            PhoneNumberEditText senderPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (senderPhoneNumber == null) {
                break missingId;
            }

            id = R.id.sender_postalcode;
            TextInputEditText senderPostalcode = ViewBindings.findChildViewById(rootView, id);
            if (senderPostalcode == null) {
                break missingId;
            }

            id = R.id.sender_postname;
            TextInputEditText senderPostname = ViewBindings.findChildViewById(rootView, id);
            if (senderPostname == null) {
                break missingId;
            }

            id = R.id.sender_spinner;
            ProgressBar senderSpinner = ViewBindings.findChildViewById(rootView, id);
            if (senderSpinner == null) {
                break missingId;
            }

            id = R.id.senders_name_title;
            TextView sendersNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (sendersNameTitle == null) {
                break missingId;
            }

            id = R.id.senders_phone_number_title;
            TextView sendersPhoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
            if (sendersPhoneNumberTitle == null) {
                break missingId;
            }

            id = R.id.step_indicator;
            ConstraintLayout stepIndicator = ViewBindings.findChildViewById(rootView, id);
            if (stepIndicator == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.warning_box;
            ConstraintLayout warningBox = ViewBindings.findChildViewById(rootView, id);
            if (warningBox == null) {
                break missingId;
            }

            id = R.id.warning_image;
            ImageView warningImage = ViewBindings.findChildViewById(rootView, id);
            if (warningImage == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. The cast requires the layout root
            // to be a ConstraintLayout, so a root of another type throws ClassCastException here
            // even though every child was found.
            return new ActivitySenderBinding((ConstraintLayout) rootView, button2, cityTitle,
                    continueButton, dot1, dot2, dot3, dot4, fromContactList, norwegianPhoneNumber47,
                    notValidAddressText, binding_paymentBottom, phoneNumberInputLayout,
                    postalCodeTitle, redTopBar, redTopTitle, scrollView, senderAddress,
                    senderAddressTitle, senderName, senderPhoneNumber, senderPostalcode,
                    senderPostname, senderSpinner, sendersNameTitle, sendersPhoneNumberTitle,
                    stepIndicator, toolbar, warningBox, warningImage);
        }
        // Turns the failed ID into its full resource name. For example, if dot_1 and dot_2 are
        // found but dot_3 is not, id still holds R.id.dot_3 and the name ends in id/dot_3. Only
        // the first missing view in lookup order is named, even if later ones are also absent.
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns null: a missing view surfaces as an unchecked exception carrying the
        // resource name, so the failure shows up at the call site that binds the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
