/*
 * Binds the digital_stamp_letter_code_layout layout, a ConstraintLayout root holding a TextView
 * and an ImageView. The text view is found by the id digital_stamp_code and stored as quabeRaCode.
 * inflate builds the layout and passes the root to bind, which throws a NullPointerException
 * naming the first of the two ids it cannot find.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.brarafen.sporing.controller.R;

public final class QuabeRaLetterCodeLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up by R.id.digital_stamp_code. The field name and the id name differ, so a search for
     * one will not turn up the other.
     */
    @NonNull
    public final TextView quabeRaCode;

    @NonNull
    public final ImageView imageView18;

    private QuabeRaLetterCodeLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView quabeRaCode, @NonNull ImageView imageView18) {
        this.rootView = rootView;
        this.quabeRaCode = quabeRaCode;
        this.imageView18 = imageView18;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuabeRaLetterCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuabeRaLetterCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView below. parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.digital_stamp_letter_code_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuabeRaLetterCodeLayoutBinding bind(@NonNull View rootView) {
        // Holds the id being resolved; if digital_stamp_code is missing, imageView18 is never
        // looked up, and the message names digital_stamp_code.
        int id;
        missingId: {
            id = R.id.digital_stamp_code;
            TextView quabeRaCode = ViewBindings.findChildViewById(rootView, id);
            if (quabeRaCode == null) {
                break missingId;
            }

            id = R.id.imageView18;
            ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
            if (imageView18 == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root.
            return new QuabeRaLetterCodeLayoutBinding((ConstraintLayout) rootView,
                quabeRaCode, imageView18);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
