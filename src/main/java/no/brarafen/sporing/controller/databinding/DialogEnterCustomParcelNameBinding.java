/*
 * Binds the dialog_enter_custom_parcel_name layout, a LinearLayout root with one
 * TextInputEditText, so a caller can read the entered name through customNameEditText. inflate
 * builds the layout and hands the root to bind. bind throws a NullPointerException naming
 * custom_name_edit_text if that view is absent.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import no.brarafen.sporing.controller.R;

public final class DialogEnterCustomParcelNameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextInputEditText customNameEditText;

    private DialogEnterCustomParcelNameBinding(@NonNull LinearLayout rootView,
            @NonNull TextInputEditText customNameEditText) {
        this.rootView = rootView;
        this.customNameEditText = customNameEditText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEnterCustomParcelNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEnterCustomParcelNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params; attaching happens in addView, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_enter_custom_parcel_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEnterCustomParcelNameBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.custom_name_edit_text;
            // A null result here means the layout has no custom_name_edit_text view, which sends
            // control to the throw.
            TextInputEditText customNameEditText = ViewBindings.findChildViewById(rootView, id);
            if (customNameEditText == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root. Any other root type throws ClassCastException
            // here instead of the missing-id error.
            return new DialogEnterCustomParcelNameBinding((LinearLayout) rootView, customNameEditText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
