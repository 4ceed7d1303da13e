// Stand-in for Custom Tabs (androidx.browser.customtabs), which is not served and needs a browser
// that offers the custom tabs service: no such service is bound here, and a launched tab is a plain
// VIEW intent for the URL.
package androidx.browser.customtabs;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public abstract class CustomTabsServiceConnection implements ServiceConnection {
    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        onCustomTabsServiceConnected(name, new CustomTabsClient());
    }

    public abstract void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client);
}
