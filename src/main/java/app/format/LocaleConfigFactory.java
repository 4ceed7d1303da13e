/*
 * Creates a platform LocaleConfig from a context.
 */
package app.format;

import android.app.LocaleConfig;
import android.content.Context;

public abstract class LocaleConfigFactory {
    public static LocaleConfig createLocaleConfig(Context context) {
        return new LocaleConfig(context);
    }
}
