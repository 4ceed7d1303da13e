/*
 * Opens one fixed URL in a custom tab when some browser offers a custom tabs service, and
 * otherwise in a regular browser. create configures the shared intent builder and binds a
 * CustomTabsConnection, which later adds a warmed-up session to that builder. destroy unbinds that
 * connection, so create must run before destroy. Each launchUrl call rechecks support. It queries
 * the apps that handle http VIEW intents and asks whether any of them resolves the custom tabs
 * service action.
 */
package app.entry;

import app.controller.ActivityController;

import app.format.AppLogger;

import app.format.BarcodeRenderer;

import controller.extensions.ContextUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Ref;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import no.brarafen.sporing.controller.activity.BaseActivity;

public final class CustomTabsLauncher extends ActivityController {
   @NotNull
   private final String url;
   /**
    * Shared with CustomTabsConnection, which sets the session on it; launchUrl builds a new intent
    * from it on each call.
    */
   @NotNull
   private CustomTabsIntent.Builder tabsBuilder;
   /**
    * Holds the connection bound in create so destroy unbinds that same object.
    */
   private CustomTabsServiceConnection customTabsConnection;

   public CustomTabsLauncher(@NotNull BaseActivity activity, @NotNull String url) {
      super(activity);
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(url, "url");
      this.url = url;
      this.tabsBuilder = new CustomTabsIntent.Builder();
   }

   /**
    * Gives CustomTabsConnection access to the private builder so it can attach the session.
    */
   public static final CustomTabsIntent.Builder access$getTabsBuilder$p(CustomTabsLauncher $this) {
      return $this.tabsBuilder;
   }

   /**
    * True as soon as one queried app passes hasCustomTabsService. An empty list gives false, which
    * sends launchUrl down the plain browser path.
    */
   private final boolean isCustomTabsSupported(Context context) {
      Iterable $this$any$iv = (Iterable)this.queryBrowsers(context);
      boolean found;
      if ($this$any$iv instanceof Collection && ((Collection)$this$any$iv).isEmpty()) {
         found = false;
      } else {
         Iterator iterator = $this$any$iv.iterator();

         while(true) {
            if (iterator.hasNext()) {
               Object element$iv = iterator.next();
               ResolveInfo it = (ResolveInfo)element$iv;
               if (!this.hasCustomTabsService(context, it)) {
                  continue;
               }

               found = true;
               break;
            }

            found = false;
            break;
         }
      }

      return found;
   }

   /**
    * Matches apps that can open http links through a VIEW, BROWSABLE intent with an http URI that
    * has an empty scheme-specific part. API 33 and later use the ResolveInfoFlags overload; older
    * versions use the int-flag overload with 0.
    */
   private final List queryBrowsers(Context context) {
      PackageManager pm = context.getPackageManager();
      Intent browserIntent = new Intent();
      browserIntent.setAction("android.intent.action.VIEW");
      browserIntent.addCategory("android.intent.category.BROWSABLE");
      browserIntent.setData(Uri.fromParts("http", "", (String)null));
      List activities;
      if (Build.VERSION.SDK_INT >= 33) {
         activities = pm.queryIntentActivities(browserIntent, PackageManager.ResolveInfoFlags.of(131072L));
         Intrinsics.checkNotNull(activities);
      } else {
         activities = pm.queryIntentActivities(browserIntent, 0);
         Intrinsics.checkNotNull(activities);
      }

      return activities;
   }

   /**
    * The service intent is limited to one browser's package, so a non-null resolveService result
    * means that package exports the custom tabs service.
    */
   private final boolean hasCustomTabsService(Context context, ResolveInfo info) {
      PackageManager pm = context.getPackageManager();
      Intent serviceIntent = new Intent();
      serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
      serviceIntent.setPackage(info.activityInfo.packageName);
      boolean resolved;
      if (Build.VERSION.SDK_INT >= 33) {
         ResolveInfo service = pm.resolveService(serviceIntent, PackageManager.ResolveInfoFlags.of(131072L));
         resolved = service != null;
      } else {
         ResolveInfo service = pm.resolveService(serviceIntent, 0);
         resolved = service != null;
      }

      return resolved;
   }

   @Override
   public void create(@Nullable Bundle arguments) {
      super.create(arguments);
      // The close icon is drawn from a drawable resource into a bitmap before any intent is built
      // from the builder.
      this.tabsBuilder.setCloseButtonIcon(BarcodeRenderer.drawableToBitmapDefault(BarcodeRenderer.INSTANCE, (Context)this.getActivity(), 2131165406, null, null, null, 28, (Object)null)).setShareState(2);
      Ref.ObjectRef clientRef = new Ref.ObjectRef();
      Object connection = new CustomTabsConnection(clientRef, this);
      // Binding targets one fixed package. If that fails, no session is attached, but launchUrl
      // can still open a custom tab in another supporting browser, only without warmup or the URL
      // hint.
      boolean success = CustomTabsClient.bindCustomTabsService((Context)this.getActivity(), "com.android.chrome", (CustomTabsServiceConnection)connection);
      AppLogger.LoggerCompanion.logMessageDefault$default(AppLogger.companion, "CustomTabsClient bind success: " + success, (Throwable)null, 2, (Object)null);
      this.customTabsConnection = (CustomTabsServiceConnection)connection;
   }

   @Override
   public void destroy() {
      this.getActivity().unbindService(this.customTabsConnection);
      super.destroy();
   }

   @NotNull
   public final String getUrl() {
      return this.url;
   }

   public final void launchUrl() {
      AppLogger.LoggerCompanion.logDebugDefault$default(AppLogger.companion, "Launching url: " + this.url, (Throwable)null, 2, (Object)null);
      // Support is rechecked on every launch, so installing or removing a browser between calls
      // changes which branch runs.
      if (this.isCustomTabsSupported((Context)this.getActivity())) {
         CustomTabsIntent customTabsIntent = this.tabsBuilder.build();
         Intrinsics.checkNotNullExpressionValue(customTabsIntent, "build(...)");
         customTabsIntent.launchUrl((Context)this.getActivity(), Uri.parse(this.url));
         AppLogger.LoggerCompanion.logMessageDefault$default(AppLogger.companion, "Custom tab launched", (Throwable)null, 2, (Object)null);
      } else {
         ContextUtils.openUrlInBrowser((Context)this.getActivity(), this.url);
         AppLogger.LoggerCompanion.logMessageDefault$default(AppLogger.companion, "Device does not support custom tabs. Launched browser", (Throwable)null, 2, (Object)null);
      }

   }
}
