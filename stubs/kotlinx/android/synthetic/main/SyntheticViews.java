// Part of the stand-in for the view accessors of the retired kotlin-android-extensions plugin:
// finds a view by its id name. Declared in Java, so the accessors keep the plugin's platform type
// (a missing view is null; callers may use it with or without a null check).
package kotlinx.android.synthetic.main;

import android.app.Activity;
import android.view.View;

public final class SyntheticViews {
    private static final String PACKAGE = "no.brarafen.sporing.controller";

    private SyntheticViews() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", PACKAGE);
        return id == 0 ? null : (T) activity.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View view, String idName) {
        int id = view.getResources().getIdentifier(idName, "id", PACKAGE);
        return id == 0 ? null : (T) view.findViewById(id);
    }
}
