/*
 * Supplies a per-installation identifier under the key "ai": it is created on the first
 * getInstallationId call when none is stored, and later calls return the stored value.
 */
package app.prefs;

import android.content.Context;

import java.util.UUID;

import controller.extensions.ContextUtils;

public final class InstallationIdProvider {
    public static final InstallationIdProvider INSTANCE = new InstallationIdProvider();

    private InstallationIdProvider() {
    }

    private final String createInstallationId(Context context) {
        String injectedId = UUID.randomUUID().toString();
        // Keeps only the part of a random UUID before its first hyphen, i.e. its first eight hex
        // characters.
        String instId = kotlin.text.StringsKt.substringBefore(injectedId, "-", injectedId);
        ContextUtils.getDefaultPreferences(context).edit().putString("ai", instId).apply();
        return instId;
    }

    public final String getInstallationId(Context context) {
        String id = ContextUtils.getDefaultPreferences(context).getString("ai", (String) null);
        if (id == null) {
            id = createInstallationId(context);
        }
        return id;
    }
}
