/*
 * Exposes one shared composable lambda built at class load from LogoutContent.instance, readable
 * through the static field or the getter.
 */
package app.logout;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class LogoutComposables {
    public static final LogoutComposables instance = new LogoutComposables();
    public static Function2 logoutContent = ComposableLambdaKt.c(-1566191052, false, LogoutContent.instance);

    public final Function2 getLogoutContent() {
        return logoutContent;
    }
}
