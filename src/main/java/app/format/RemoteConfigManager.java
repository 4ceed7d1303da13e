/*
 * Loads Firebase Remote Config and reads one setting from it. fetchRemoteConfig applies a minimum
 * fetch interval, registers in-app defaults from an XML resource and starts fetchAndActivate,
 * leaving a logger breadcrumb on success or failure. getCardPlacement reads the activated or
 * default string and maps it onto the CardPlacement enum.
 */
package app.format;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;

import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import no.brarafen.sporing.controller.R;

public final class RemoteConfigManager {
    public static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

    /**
     * The placements a remote string can name. getCardPlacement matches the constant names
     * ignoring case.
     */
    public enum CardPlacement {
        TOP_APP_BAR,
        PARCEL_LIST;

        private static final EnumEntries<CardPlacement> $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<CardPlacement> getEntries() {
            return $ENTRIES;
        }
    }

    private RemoteConfigManager() {
    }

    public final void fetchRemoteConfig() {
        // The settings lambda sets the minimum fetch interval from getFetchIntervalSeconds.
        FirebaseRemoteConfigSettings firebaseRemoteConfigSettingsRemoteConfigSettings = RemoteConfigKt.remoteConfigSettings(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return RemoteConfigManager.fetchRemoteConfig$lambda$0((FirebaseRemoteConfigSettings.Builder) obj);
            }
        });
        FirebaseRemoteConfig remoteConfig = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);
        remoteConfig.setConfigSettingsAsync(firebaseRemoteConfigSettingsRemoteConfigSettings);
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        // Runs asynchronously, and the listeners below fire when the fetch and activation finish.
        Task<Boolean> taskFetchAndActivate = remoteConfig.fetchAndActivate();
        final Function1<Boolean, Unit> logFetchSuccess = new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean bool) {
                // Firebase reports true when this call activated newly fetched values, so the
                // breadcrumb ends in "New config: false" when nothing changed.
                AppLogger.LoggerCompanion.logException$default(AppLogger.companion, "Updated remoteConfig success. New config: " + bool, null, 2, null);
                return Unit.INSTANCE;
            }
        };
        taskFetchAndActivate.addOnSuccessListener(new OnSuccessListener() {
            @Override
            public final void onSuccess(Object obj) {
                RemoteConfigManager.fetchRemoteConfig$lambda$2(logFetchSuccess, obj);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public final void onFailure(Exception exc) {
                RemoteConfigManager.fetchRemoteConfig$lambda$3(exc);
            }
        });
    }

    private static final Unit fetchRemoteConfig$lambda$0(FirebaseRemoteConfigSettings.Builder remoteConfigSettings) {
        remoteConfigSettings.setMinimumFetchIntervalInSeconds(INSTANCE.getFetchIntervalSeconds());
        return Unit.INSTANCE;
    }

    /**
     * 43200 seconds is 12 hours, so fetches within that span are served from the cached values.
     */
    private final long getFetchIntervalSeconds() {
        return 43200L;
    }

    private static final void fetchRemoteConfig$lambda$2(Function1 tmp0, Object p02) {
        tmp0.invoke(p02);
    }

    private static final void fetchRemoteConfig$lambda$3(Exception it) {
        // The exception is not attached, and only the fixed text becomes a breadcrumb.
        AppLogger.LoggerCompanion.logException$default(AppLogger.companion, "Updated remoteConfig failed", null, 2, null);
    }

    public final CardPlacement getCardPlacement() {
        // The lookup ignores case, e.g. "top_app_bar" selects TOP_APP_BAR.
        String string = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getString("multi_pick_up_card_placement");
        CardPlacement cardPlacement = null;
        for (CardPlacement cardPlacement2 : CardPlacement.getEntries()) {
            if (StringsKt.equals(cardPlacement2.name(), string, true)) {
                cardPlacement = cardPlacement2;
                break;
            }
        }
        // A value that names no placement falls back to PARCEL_LIST.
        return cardPlacement == null ? CardPlacement.PARCEL_LIST : cardPlacement;
    }
}
