/*
 * Returns f_2.getInstance() and throws if that returns null; the scope receiver must be non-null.
 */
package app.util;

import K5.f_2;

import kotlin.jvm.internal.Intrinsics;

public abstract class InstanceKt {
    public static final f_2 getDefaultInstance(InstanceScope scope) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        f_2 firebaseApp = f_2.getInstance();
        Intrinsics.checkNotNullExpressionValue(firebaseApp, "getInstance()");
        return firebaseApp;
    }
}
