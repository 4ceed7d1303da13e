// Stand-in for Custom Tabs (androidx.browser.customtabs), which is not served and needs a browser
// that offers the custom tabs service: no such service is bound here, and a launched tab is a plain
// VIEW intent for the URL.
package androidx.browser.customtabs;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

public final class CustomTabsIntent {
    public static final int SHARE_STATE_DEFAULT = 0;
    public static final int SHARE_STATE_ON = 1;
    public static final int SHARE_STATE_OFF = 2;

    public final Intent intent;

    private CustomTabsIntent(Intent intent) {
        this.intent = intent;
    }

    public void launchUrl(Context context, Uri url) {
        intent.setData(url);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static final class Builder {
        private CustomTabsSession session;
        private Bitmap closeButtonIcon;
        private int shareState = SHARE_STATE_DEFAULT;

        public Builder() {
        }

        public Builder setSession(CustomTabsSession session) {
            this.session = session;
            return this;
        }

        public Builder setCloseButtonIcon(Bitmap icon) {
            this.closeButtonIcon = icon;
            return this;
        }

        public Builder setShareState(int shareState) {
            this.shareState = shareState;
            return this;
        }

        public CustomTabsIntent build() {
            return new CustomTabsIntent(new Intent(Intent.ACTION_VIEW));
        }
    }
}
