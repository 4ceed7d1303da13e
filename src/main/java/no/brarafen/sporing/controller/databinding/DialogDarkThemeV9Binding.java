/*
 * Binds the dialog_dark_theme_v9 layout: a RadioGroup root with two radio buttons, always_dark_rbn
 * and always_light_rbn. It differs from the dark theme dialog binding only in making no
 * follow_device_rbn lookup, so only these two ids can cause a failed bind. inflate builds the view
 * and delegates to bind, which throws a NullPointerException naming the first missing id.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.brarafen.sporing.controller.R;

public final class DialogDarkThemeV9Binding implements ViewBinding {
    @NonNull
    private final RadioGroup rootView;

    @NonNull
    public final RadioButton alwaysDarkRbn;

    @NonNull
    public final RadioButton alwaysLightRbn;

    /**
     * Refers to the root RadioGroup itself, so it is the same object getRoot returns.
     */
    @NonNull
    public final RadioGroup darkThemeRgp;

    private DialogDarkThemeV9Binding(@NonNull RadioGroup rootView,
            @NonNull RadioButton alwaysDarkRbn, @NonNull RadioButton alwaysLightRbn,
            @NonNull RadioGroup darkThemeRgp) {
        this.rootView = rootView;
        this.alwaysDarkRbn = alwaysDarkRbn;
        this.alwaysLightRbn = alwaysLightRbn;
        this.darkThemeRgp = darkThemeRgp;
    }

    @Override
    @NonNull
    public RadioGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDarkThemeV9Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDarkThemeV9Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView below rather than the inflater. parent must be non-null
        // if attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_dark_theme_v9, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDarkThemeV9Binding bind(@NonNull View rootView) {
        // Holds the id being resolved, so after a break the message names the button that was
        // missing.
        int id;
        missingId: {
            id = R.id.always_dark_rbn;
            RadioButton alwaysDarkRbn = ViewBindings.findChildViewById(rootView, id);
            if (alwaysDarkRbn == null) {
                break missingId;
            }

            id = R.id.always_light_rbn;
            RadioButton alwaysLightRbn = ViewBindings.findChildViewById(rootView, id);
            if (alwaysLightRbn == null) {
                break missingId;
            }

            // Taken straight from the root with no lookup; the cast throws ClassCastException if
            // the root is not a RadioGroup.
            RadioGroup darkThemeRgp = (RadioGroup) rootView;

            return new DialogDarkThemeV9Binding((RadioGroup) rootView, alwaysDarkRbn, alwaysLightRbn,
                darkThemeRgp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
