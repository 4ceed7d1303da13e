// Stand-in for ML Kit's MlKitContext (com.google.mlkit.common.sdkinternal): the application context
// that ML Kit components share.
package com.google.mlkit.common.sdkinternal;

import android.content.Context;

public class MlKitContext {
    private final Context context;

    public MlKitContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getApplicationContext() {
        return context;
    }
}
