/*
 * Lists the warnings the app can show and holds, for each constant, the resource ids of its icon,
 * title, description and button label. isVisible decides from the context, the notification groups
 * and a customs flag whether a warning applies right now. getDescription resolves the warning's
 * text inside composition, and getEntries iterates the constants in declaration order.
 */
package warning;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.NoWhenBranchMatchedException;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.core.app.NotificationManagerCompat;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import sync.ParcelSync;

import controller.extensions.ContextUtils;

import android.content.Context;

import no.brarafen.sporing.controller.model.notification.NotificationGroup;
import no.brarafen.sporing.controller.model.notification.NotificationGroupKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public enum WarningType {
  /**
   * Arguments are positional in constructor order: icon, title, description, button.
   * CUSTOMS_PAYMENT_OPEN and LOCATION_PUSH_TURNED_OFF share the same icon id.
   */
  NOTIFICATION_TURNED_OFF(2131165475, 2131821018, 2131821017, 2131821016),
  CUSTOMS_PAYMENT_OPEN(2131165442, 2131820995, 2131820994, 2131820993),
  LOCATION_PUSH_TURNED_OFF(2131165442, 2131821022, 2131821021, 2131821020);

  /**
   * Built once from values(), so getEntries returns this same list every time, in declaration
   * order.
   */
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final int btnRes;
  private final int descRes;
  private final int icResId;
  private final int titleRes;

  WarningType(int icResId, int titleRes, int descRes, int btnRes) {
    this.icResId = icResId;
    this.titleRes = titleRes;
    this.descRes = descRes;
    this.btnRes = btnRes;
  }

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }

  public final int getBtnRes() {
    return btnRes;
  }

  public final String getDescription(Composer composer, int changed) {
    composer.startReplaceableGroup(232686142);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(
              232686142,
              changed,
              -1,
              "no.brarafen.sporing.controller.ui.homePage.elements.infoWarningMessage.WarningMessage.<get-description> (WarningMessage.kt:36)");
    }

    String description;
    // Each branch opens its own replaceable group, so Compose can tell the branches apart if the
    // constant driving this call changes between compositions.
    switch (this) {
      case CUSTOMS_PAYMENT_OPEN:
        composer.startReplaceableGroup(-296275205);
        description = StringResources_androidKt.stringResource(descRes, composer, 0);
        composer.endReplaceableGroup();
        break;
      case LOCATION_PUSH_TURNED_OFF:
        composer.startReplaceableGroup(-296275136);
        description = StringResources_androidKt.stringResource(descRes, composer, 0);
        composer.endReplaceableGroup();
        break;
      case NOTIFICATION_TURNED_OFF:
        composer.startReplaceableGroup(-296275309);
        // Only this description is resolved with format arguments: another string resource is
        // resolved first and passed as its single argument.
        description = StringResources_androidKt.stringResource(
                descRes, new Object[]{
                        StringResources_androidKt.stringResource(
                                2131820829, composer, 6)
                },
                composer,
                64);
        composer.endReplaceableGroup();
        break;
      // Unreachable for the three constants; it closes its group and then throws
      // NoWhenBranchMatchedException.
      default:
        composer.startReplaceableGroup(-296277061);
        composer.endReplaceableGroup();
        throw new NoWhenBranchMatchedException();
    }

    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    composer.endReplaceableGroup();
    return description;
  }

  public final int getIcResId() {
    return icResId;
  }

  public final int getTitleRes() {
    return titleRes;
  }

  public final boolean isVisible(Context context, List<NotificationGroup> groups, boolean customsOpen) {
    Intrinsics.checkNotNullParameter(context, "context");
    final boolean visible;
    switch (this) {
      case CUSTOMS_PAYMENT_OPEN:
        // Needs both the caller's customsOpen flag and ContextUtils.isOnline to be true; if either
        // is false, the warning is hidden.
        if (customsOpen && ContextUtils.isOnline(context)) {
          visible = true;
        } else {
          visible = false;
        }
        break;
      case LOCATION_PUSH_TURNED_OFF:
        // For example, non-null groups with isCloseToParcelToBePickedUpEnabledInApp true and
        // ParcelSync.Helper.isEnabled false give true. Null groups always give false.
        visible = groups != null && NotificationGroupKt.isCloseToParcelToBePickedUpEnabledInApp(groups) && !ParcelSync.Helper.isEnabled(context);
        break;
      case NOTIFICATION_TURNED_OFF:
        // Visible when the groups report push as enabled in the app while
        // NotificationManagerCompat reports that notifications are disabled for it.
        visible = groups != null && NotificationGroupKt.isPushEnabledInApp(groups) && !NotificationManagerCompat.from(context).areNotificationsEnabled();
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    return visible;
  }
}
