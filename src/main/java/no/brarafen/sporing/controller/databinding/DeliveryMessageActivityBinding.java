/*
 * Binds the views of the delivery_message_activity layout, whose root is a ScrollView, into one
 * object with a final field per child view. A caller gets an instance in one of two ways: inflate
 * builds the layout and hands its root to bind, or bind is called directly on a root the caller
 * already holds. bind resolves nine child ids in a fixed order and stops at the first one that is
 * absent, so any binding it returns has every field set.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;

import no.brarafen.sporing.controller.R;

public final class DeliveryMessageActivityBinding implements ViewBinding {
    /**
     * Root of the layout and the value getRoot returns. bind casts the given view to ScrollView,
     * so a root of any other type throws ClassCastException there.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextInputEditText abandonmentConsentMessageEt;

    @NonNull
    public final FlexboxLayout buttonGrp;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final TextView invalidMessageTv;

    @NonNull
    public final Button nextBn;

    @NonNull
    public final Group suggestionGrp;

    @NonNull
    public final TextView suggestionTv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView wordCounterTv;

    /**
     * Private, so instances come only from bind after every lookup has returned a view.
     */
    private DeliveryMessageActivityBinding(@NonNull ScrollView rootView,
            @NonNull TextInputEditText abandonmentConsentMessageEt,
            @NonNull FlexboxLayout buttonGrp, @NonNull ImageView closeBtn,
            @NonNull TextView invalidMessageTv, @NonNull Button nextBn,
            @NonNull Group suggestionGrp, @NonNull TextView suggestionTv, @NonNull TextView titleTv,
            @NonNull TextView wordCounterTv) {
        this.rootView = rootView;
        this.abandonmentConsentMessageEt = abandonmentConsentMessageEt;
        this.buttonGrp = buttonGrp;
        this.closeBtn = closeBtn;
        this.invalidMessageTv = invalidMessageTv;
        this.nextBn = nextBn;
        this.suggestionGrp = suggestionGrp;
        this.suggestionTv = suggestionTv;
        this.titleTv = titleTv;
        this.wordCounterTv = wordCounterTv;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes get no container to apply to, and
     * the view stays detached.
     */
    @NonNull
    public static DeliveryMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeliveryMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root, but attaching
        // is done by the addView below. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.delivery_message_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeliveryMessageActivityBinding bind(@NonNull View rootView) {
        // Holds the id being resolved. After a break it still names the view that was not found,
        // and the message below reports that view.
        int id;
        // Any failed lookup breaks out of this block, skipping the constructor and reaching the
        // throw. Because lookups run in order, if close_btn and title_tv were both absent, the
        // error would name close_btn, which is checked third rather than eighth.
        missingId: {
            id = R.id.abandonment_consent_message_et;
            // findChildViewById searches the root's descendants for the id. A null result means
            // the layout has no such view.
            TextInputEditText abandonmentConsentMessageEt = ViewBindings.findChildViewById(rootView, id);
            if (abandonmentConsentMessageEt == null) {
                break missingId;
            }

            id = R.id.button_grp;
            FlexboxLayout buttonGrp = ViewBindings.findChildViewById(rootView, id);
            if (buttonGrp == null) {
                break missingId;
            }

            id = R.id.close_btn;
            ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.invalid_message_tv;
            TextView invalidMessageTv = ViewBindings.findChildViewById(rootView, id);
            if (invalidMessageTv == null) {
                break missingId;
            }

            id = R.id.next_bn;
            Button nextBn = ViewBindings.findChildViewById(rootView, id);
            if (nextBn == null) {
                break missingId;
            }

            id = R.id.suggestion_grp;
            Group suggestionGrp = ViewBindings.findChildViewById(rootView, id);
            if (suggestionGrp == null) {
                break missingId;
            }

            id = R.id.suggestion_tv;
            TextView suggestionTv = ViewBindings.findChildViewById(rootView, id);
            if (suggestionTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.word_counter_tv;
            TextView wordCounterTv = ViewBindings.findChildViewById(rootView, id);
            if (wordCounterTv == null) {
                break missingId;
            }

            return new DeliveryMessageActivityBinding((ScrollView) rootView,
                abandonmentConsentMessageEt, buttonGrp, closeBtn, invalidMessageTv, nextBn,
                suggestionGrp, suggestionTv, titleTv, wordCounterTv);
        }
        // Converts the numeric id to its resource name, so the exception text names the view
        // rather than showing an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
