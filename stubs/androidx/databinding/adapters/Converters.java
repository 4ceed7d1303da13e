// Stand-in for androidx.databinding.adapters.Converters of the data-binding adapters AAR
// (androidx.databinding:databinding-adapters), which the registry does not serve.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
