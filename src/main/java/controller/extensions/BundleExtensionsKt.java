/*
 * Rejects a null bundle or key, then reads the Parcelable stored under the key through the untyped
 * Bundle lookup, which gives null when nothing is stored there.
 */
package controller.extensions;

import android.os.Bundle;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public abstract class BundleExtensionsKt {
    public static final Parcelable getParcelableValue(Bundle bundle, String key) {
        Intrinsics.checkNotNullParameter(bundle, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        return bundle.getParcelable(key);
    }
}
