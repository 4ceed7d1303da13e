// Stand-in for Play in-app updates (com.google.android.play.core.appupdate). There is no Play Store
// here: the installed version is the newest, so no update is ever available.
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager(context);
    }
}
