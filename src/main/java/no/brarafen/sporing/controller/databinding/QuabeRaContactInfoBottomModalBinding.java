/*
 * Binds the digital_stamp_contact_info_bottom_modal layout, whose root is a ConstraintLayout. It
 * exposes input fields for a sender's name, email and phone, each with a title text, plus a save
 * button, a heading text and a LinearLayout. inflate builds that layout and passes the root to
 * bind; bind can also be called on a root inflated elsewhere. bind resolves nine ids in a fixed
 * order and, on the first null result, throws a NullPointerException carrying that id's resource
 * name, so no instance exists with an unset field.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import no.brarafen.sporing.controller.R;

public final class QuabeRaContactInfoBottomModalBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts the given view to ConstraintLayout, so a root of another type
     * fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView enterYourContactInfo;

    @NonNull
    public final Button saveContactInfoButton;

    @NonNull
    public final TextInputEditText sendersEmail;

    @NonNull
    public final TextView sendersEmailTitle;

    @NonNull
    public final TextInputEditText sendersName;

    @NonNull
    public final TextView sendersNameTitle;

    @NonNull
    public final TextInputEditText sendersPhone;

    @NonNull
    public final TextView sendersPhoneNumberTitle;

    @NonNull
    public final LinearLayout view2;

    /**
     * Only bind calls this, and only after every lookup has returned a view.
     */
    private QuabeRaContactInfoBottomModalBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView enterYourContactInfo, @NonNull Button saveContactInfoButton,
            @NonNull TextInputEditText sendersEmail, @NonNull TextView sendersEmailTitle,
            @NonNull TextInputEditText sendersName, @NonNull TextView sendersNameTitle,
            @NonNull TextInputEditText sendersPhone, @NonNull TextView sendersPhoneNumberTitle,
            @NonNull LinearLayout view2) {
        this.rootView = rootView;
        this.enterYourContactInfo = enterYourContactInfo;
        this.saveContactInfoButton = saveContactInfoButton;
        this.sendersEmail = sendersEmail;
        this.sendersEmailTitle = sendersEmailTitle;
        this.sendersName = sendersName;
        this.sendersNameTitle = sendersNameTitle;
        this.sendersPhone = sendersPhone;
        this.sendersPhoneNumberTitle = sendersPhoneNumberTitle;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuabeRaContactInfoBottomModalBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no container to resolve against, and
        // the view is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuabeRaContactInfoBottomModalBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root; attaching is left to
        // the addView below. With attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.digital_stamp_contact_info_bottom_modal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuabeRaContactInfoBottomModalBinding bind(@NonNull View rootView) {
        // Keeps the id being resolved so that, after a break, the thrown message names the exact
        // view that failed.
        int id;
        // Each null lookup breaks out of this block and skips the constructor. The order decides
        // which id is reported: if senders_email (third) and view2 (ninth) are both absent, the
        // message names senders_email.
        missingId: {
            id = R.id.enter_your_contact_info;
            TextView enterYourContactInfo = ViewBindings.findChildViewById(rootView, id);
            if (enterYourContactInfo == null) {
                break missingId;
            }

            id = R.id.save_contact_info_button;
            Button saveContactInfoButton = ViewBindings.findChildViewById(rootView, id);
            if (saveContactInfoButton == null) {
                break missingId;
            }

            // Each input field and its title are separate ids, so a layout that drops either one
            // of a pair fails the whole bind.
            id = R.id.senders_email;
            TextInputEditText sendersEmail = ViewBindings.findChildViewById(rootView, id);
            if (sendersEmail == null) {
                break missingId;
            }

            id = R.id.senders_email_title;
            TextView sendersEmailTitle = ViewBindings.findChildViewById(rootView, id);
            if (sendersEmailTitle == null) {
                break missingId;
            }

            id = R.id.senders_name;
            TextInputEditText sendersName = ViewBindings.findChildViewById(rootView, id);
            if (sendersName == null) {
                break missingId;
            }

            id = R.id.senders_name_title;
            TextView sendersNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (sendersNameTitle == null) {
                break missingId;
            }

            id = R.id.senders_phone;
            TextInputEditText sendersPhone = ViewBindings.findChildViewById(rootView, id);
            if (sendersPhone == null) {
                break missingId;
            }

            id = R.id.senders_phone_number_title;
            TextView sendersPhoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
            if (sendersPhoneNumberTitle == null) {
                break missingId;
            }

            id = R.id.view2;
            LinearLayout view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // Reached only when all nine lookups have returned non-null views.
            return new QuabeRaContactInfoBottomModalBinding((ConstraintLayout) rootView,
                    enterYourContactInfo, saveContactInfoButton, sendersEmail, sendersEmailTitle,
                    sendersName, sendersNameTitle, sendersPhone, sendersPhoneNumberTitle, view2);
        }
        // getResourceName turns the numeric id into its name before it is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
