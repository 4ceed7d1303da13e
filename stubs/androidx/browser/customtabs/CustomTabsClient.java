// Stand-in for Custom Tabs (androidx.browser.customtabs), which is not served and needs a browser
// that offers the custom tabs service: no such service is bound here, and a launched tab is a plain
// VIEW intent for the URL.
package androidx.browser.customtabs;

import android.content.Context;

public class CustomTabsClient {
    CustomTabsClient() {
    }

    /** No browser service can be bound on this machine. */
    public static boolean bindCustomTabsService(Context context, String packageName, CustomTabsServiceConnection connection) {
        return false;
    }

    public boolean warmup(long flags) {
        return false;
    }

    public CustomTabsSession newSession(CustomTabsCallback callback) {
        return null;
    }
}
