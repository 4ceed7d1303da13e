/*
 * Binds the dialog_dark_theme layout, a RadioGroup holding three radio buttons, into fields a
 * caller can read. inflate builds the layout and passes its root to bind. bind looks up the three
 * buttons in order and throws a NullPointerException naming the first id it cannot find. The group
 * itself is not looked up: it is the root, so darkThemeRgp and getRoot return the same object.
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

public final class DialogDarkThemeBinding implements ViewBinding {
    @NonNull
    private final RadioGroup rootView;

    @NonNull
    public final RadioButton alwaysDarkRbn;

    @NonNull
    public final RadioButton alwaysLightRbn;

    /**
     * Same object as rootView. It is set from the cast root in bind, not from an id lookup.
     */
    @NonNull
    public final RadioGroup darkThemeRgp;

    @NonNull
    public final RadioButton followDeviceRbn;

    private DialogDarkThemeBinding(@NonNull RadioGroup rootView,
            @NonNull RadioButton alwaysDarkRbn, @NonNull RadioButton alwaysLightRbn,
            @NonNull RadioGroup darkThemeRgp, @NonNull RadioButton followDeviceRbn) {
        this.rootView = rootView;
        this.alwaysDarkRbn = alwaysDarkRbn;
        this.alwaysLightRbn = alwaysLightRbn;
        this.darkThemeRgp = darkThemeRgp;
        this.followDeviceRbn = followDeviceRbn;
    }

    @Override
    @NonNull
    public RadioGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDarkThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDarkThemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params; attaching happens in the addView below.
        // That call needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_dark_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDarkThemeBinding bind(@NonNull View rootView) {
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

            // The root is the group, so no lookup or null check is needed here. The cast throws
            // ClassCastException if bind receives a view that is not a RadioGroup.
            RadioGroup darkThemeRgp = (RadioGroup) rootView;

            id = R.id.follow_device_rbn;
            RadioButton followDeviceRbn = ViewBindings.findChildViewById(rootView, id);
            if (followDeviceRbn == null) {
                break missingId;
            }

            return new DialogDarkThemeBinding((RadioGroup) rootView, alwaysDarkRbn, alwaysLightRbn,
                darkThemeRgp, followDeviceRbn);
        }
        // id still holds the lookup that failed, so the message names that view, for example
        // follow_device_rbn when only that button is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
