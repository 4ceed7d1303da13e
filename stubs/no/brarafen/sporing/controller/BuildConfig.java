// Stands in for the BuildConfig class that the Android build generates for the app; its values
// are the ones src/main/AndroidManifest.xml gives (versionCode, versionName).
package no.brarafen.sporing.controller;

public final class BuildConfig {
    public static final String APPLICATION_ID = "no.brarafen.sporing.controller";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";

    private BuildConfig() {
    }
}
