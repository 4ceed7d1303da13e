/*
 * Service connection that CustomTabsLauncher binds to a browser's custom tabs service. On connect
 * it stores the client in the shared ObjectRef and warms the browser up. It then opens a session,
 * attaches it to the launcher's intent builder and hints that the launcher's URL may soon be
 * opened. On disconnect it clears the ref. The session only affects intents built after it is set,
 * so a launchUrl call made before connecting uses a builder without one.
 */
package app.entry;

import android.content.ComponentName;
import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

import app.format.AppLogger;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Ref;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CustomTabsConnection extends CustomTabsServiceConnection {
   @NotNull
   private final Ref.ObjectRef clientRef;
   @NotNull
   private final CustomTabsLauncher launcher;

   CustomTabsConnection(@NotNull Ref.ObjectRef clientRef, @NotNull CustomTabsLauncher launcher) {
      this.clientRef = clientRef;
      this.launcher = launcher;
   }

   @Override
   public void onCustomTabsServiceConnected(@NotNull ComponentName name, @NotNull CustomTabsClient customTabsClient) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(customTabsClient, "customTabsClient");
      AppLogger.LoggerCompanion.logMessageDefault$default(AppLogger.companion, "CustomTabsServiceConnection connected", (Throwable)null, 2, (Object)null);
      this.clientRef.element = customTabsClient;
      if (customTabsClient != null) {
         CustomTabsLauncher owner = this.launcher;
         customTabsClient.warmup(0L);
         CustomTabsSession session = customTabsClient.newSession(new CustomTabsCallback());
         if (session != null) {
            CustomTabsLauncher.access$getTabsBuilder$p(owner).setSession(session);
            session.mayLaunchUrl(Uri.parse(owner.getUrl()), (Bundle)null, (List)null);
         }
      }

   }

   @Override
   public void onServiceDisconnected(@NotNull ComponentName name) {
      AppLogger.LoggerCompanion.logMessageDefault$default(AppLogger.companion, "CustomTabsServiceConnection disconnected", (Throwable)null, 2, (Object)null);
      this.clientRef.element = null;
   }
}
