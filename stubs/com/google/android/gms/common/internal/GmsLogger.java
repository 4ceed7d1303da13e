// Stand-in for Play services' GmsLogger (com.google.android.gms.common.internal), which the in-tree
// copy of ML Kit's model storage creates: logs to android.util.Log under its tag and prefix.
package com.google.android.gms.common.internal;

import android.util.Log;

public final class GmsLogger {
    private final String tag;
    private final String prefix;

    public GmsLogger(String tag, String prefix) {
        this.tag = tag;
        this.prefix = prefix;
    }

    public void d(String tag, String message) {
        Log.d(this.tag, prefix + message);
    }
}
