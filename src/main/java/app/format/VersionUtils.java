/*
 * Compares dotted version strings numerically. isUpdateAvailable splits both versions on dots and
 * compares the parts left to right through parseVersionPart, which treats missing or non-numeric
 * parts as 0. extractNumericVersion pulls the version token out of a longer name.
 */
package app.format;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class VersionUtils {
    public static final VersionUtils INSTANCE = new VersionUtils();

    private VersionUtils() {
    }

    /**
     * A part that is absent or not a number gives defaultValue. For example, "3-beta" fails to
     * parse, leaves a logger breadcrumb and yields the default.
     */
    private static final int parseVersionPart(List<String> list, int index, int defaultValue) {
        String str = CollectionsKt.getOrNull(list, index);
        if (str != null) {
            try {
                defaultValue = Integer.parseInt(str);
            } catch (Exception e) {
                AppLogger.companion.logMessage("VersionUtils failed to parse Int " + str, e);
            }
        }
        return defaultValue;
    }

    // First space-separated part that contains a digit or a dot, else the whole name
    public final String extractNumericVersion(String versionName) {
        Object next;
        // For "Version 2.4.1 (beta)", the first token containing a digit or dot is "2.4.1". A name
        // with neither is returned unchanged.
        Iterator<String> it = StringsKt.split(versionName, new String[]{" "}, false, 0).iterator();
        while (true) {
            if (it.hasNext()) {
                next = it.next();
                String str = (String) next;
                Regex regex = new Regex("[0-9.]");
                if (regex.containsMatchIn(str)) {
                    break;
                }
            } else {
                next = null;
                break;
            }
        }
        String str2 = (String) next;
        return str2 == null ? versionName : str2;
    }

    public final boolean isUpdateAvailable(String oldVersion, String newVersion) {
        Regex regex = new Regex("\\.");
        List<String> oldParts = regex.split(oldVersion, 0);
        List<String> newParts = regex.split(newVersion, 0);
        // The shorter version is padded with zero parts, so 1.2 and 1.2.0 compare as equal.
        int max = Math.max(oldParts.size(), newParts.size());
        for (int i = 0; i < max; i++) {
            int oldPart = parseVersionPart(oldParts, i, 0);
            int newPart = parseVersionPart(newParts, i, 0);
            // The first differing part decides: 1.2 against 1.10 compares 2 with 10 and reports an
            // update.
            if (oldPart > newPart) {
                return false;
            }
            if (newPart > oldPart) {
                return true;
            }
        }
        // Equal versions, or an old version that is newer, report no update.
        return false;
    }
}
