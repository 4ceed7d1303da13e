/*
 * Turns app interactions into named analytics events: each public track method builds a Bundle of
 * string, boolean or double parameters from its arguments and passes it, with a fixed or
 * caller-chosen event name, to the private logEvent. logEvent sends every event to three sinks:
 * Firebase Analytics, the app's info log and a Sentry breadcrumb, so crash reports carry the
 * recent trail of events. The class is a stateless singleton reached through instance. The nested
 * enums supply the fixed values callers pass in, and these are written into the bundles by
 * constant name, some as declared and some lowercased. BankIdVerificationSource also has a factory
 * that derives its value from a parcel's delivery type and status.
 */
package app.analytics;

import app.format.AppLogger;

import app.navigation.ActionCardName;

import app.sms.CodeInputSource;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;

import controller.extensions.ContextUtils;

import customerservice.HelpOption;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;

import io.sentry.Breadcrumb;
import io.sentry.Sentry;

import java.util.List;
import java.util.Locale;

import no.brarafen.sporing.controller.model.parcel.AddParcelSource;
import no.brarafen.sporing.controller.model.parcel.Parcel;
import no.brarafen.sporing.controller.model.parcel.ParcelOption;
import no.brarafen.sporing.controller.model.parcel.ParcelStatus;
import no.brarafen.sporing.controller.model.parcel.UserCustomizableParcelOption;
import no.brarafen.sporing.controller.model.parcel.elements.ParcelLockerDelivery;
import no.brarafen.sporing.controller.model.parcel.elements.PibDelivery;
import no.brarafen.sporing.controller.model.parcel.elements.Sender;
import no.brarafen.sporing.controller.model.payment.FinalizeOrderResponse;
import no.brarafen.sporing.controller.model.payment.IFormOfPayment;
import no.brarafen.sporing.controller.parcelLocker.LockerError;
import no.brarafen.sporing.controller.parcelLocker.LockerProblem;
import no.brarafen.sporing.controller.ui.profile.edit.phone.PhoneNumberEditMode;

/**
 * Has no mutable state, so each track call is independent of earlier calls and the order of calls
 * does not matter.
 */
public final class AnalyticsTracker {
    /**
     * The single shared instance; the private constructor stops callers from creating others, so
     * all tracking goes through this object.
     */
    public static final AnalyticsTracker instance = new AnalyticsTracker();

    private AnalyticsTracker() {
    }

    /**
     * Sends the event to Firebase Analytics first, then writes an info log line naming the event,
     * then records a Sentry breadcrumb whose message is the event name. The bundle may be null, as
     * trackEvent passes; the same null goes to Firebase and the breadcrumb then gets no data.
     */
    private final void logEvent(final String eventName, final Bundle bundle) {
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent(eventName, bundle);
        // Only the message is supplied; the logger's second parameter keeps its default.
        AppLogger.LoggerCompanion.logInfo$default(AppLogger.Companion, "Logging event " + eventName, null, 2, null);
        Breadcrumb sentryEvent = new Breadcrumb();
        sentryEvent.setMessage(eventName);
        // This guard is needed because trackEvent passes no bundle. In that case the breadcrumb
        // carries only the event name.
        if (bundle != null) {
            sentryEvent.setData("data", bundle);
        }
        Sentry.addBreadcrumb(sentryEvent);
    }

    /**
     * Records the entry point that started adding a parcel. The source enum name goes under
     * "source" in its declared case and is not lowercased.
     */
    public final void trackAddParcel(final AddParcelSource source) {
        Intrinsics.checkNotNullParameter(source, "source");
        Bundle bundle = new Bundle();
        String lowerCase = source.name();
        bundle.putString("source", lowerCase);
        logEvent("on_add_parcel", bundle);
    }

    /**
     * The flag is stored as a real boolean parameter, unlike methods such as
     * trackMailDistributionDaysImpression that turn booleans into "true"/"false" strings.
     */
    public final void trackAddParcelAlreadyInApp(final boolean displayed) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("displayed", displayed);
        Unit unit = Unit.INSTANCE;
        logEvent("on_add_parcel_already_in_app", bundle);
    }

    /**
     * Stored as a boolean parameter under "entered_manually", the same way as in
     * trackAddParcelAlreadyInApp.
     */
    public final void trackAddParcelChangedDirection(final boolean enteredManually) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("entered_manually", enteredManually);
        Unit unit = Unit.INSTANCE;
        logEvent("on_add_parcel_changed_direction", bundle);
    }

    /**
     * The URL is stored exactly as given, with no trimming or shortening, under "url".
     */
    public final void trackAppOpenWithUrl(final String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        Unit unit = Unit.INSTANCE;
        logEvent("app_open_with_url", bundle);
    }

    /**
     * Captures display and accessibility settings on each call: font scale, orientation, dark
     * mode, touch exploration, colour correction and battery saver. All of them are stored as
     * strings, so every value is a text parameter.
     */
    public final void trackAppStart(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // getSystemService may return null or an object of another type; the instanceof check
        // turns either case into a null powerManager instead of a failed cast.
        Object systemService = context.getSystemService("power");
        PowerManager powerManager = systemService instanceof PowerManager ? (PowerManager) systemService : null;
        Bundle bundle = new Bundle();
        // fontScale is a float written with String.valueOf, so a scale of 1.15 is stored as
        // "1.15".
        bundle.putString("user_font_scale", String.valueOf(context.getResources().getConfiguration().fontScale));
        int i = context.getResources().getConfiguration().orientation;
        // This is the default value for power_save_mode. It is kept when no PowerManager is
        // available.
        String lowerCase = "undefined";
        // 1 and 2 are Android's Configuration portrait and landscape constants. Any other value,
        // such as 0 for an undefined orientation, maps to "undefined".
        String lowerCase2 = i != 1 ? i != 2 ? "undefined" : "landscape" : "portrait";
        bundle.putString("orientation", lowerCase2);
        bundle.putString("dark_mode", String.valueOf(ContextUtils.isDarkMode(context)));
        bundle.putString("user_text_to_speech", String.valueOf(ContextUtils.isTouchExplorationOn(context)));
        bundle.putString("color_correction", String.valueOf(ContextUtils.isColorBlindModeEnabled(context)));
        // When a PowerManager is available, the default is replaced by "true" or "false" from
        // isPowerSaveMode.
        if (powerManager != null) {
            String bool = Boolean.valueOf(powerManager.isPowerSaveMode()).toString();
            if (bool != null) {
                lowerCase = bool;
            }
        }
        // The battery-saver value is sent after every other setting; it is "undefined" only when
        // the power service could not be read.
        bundle.putString("power_save_mode", lowerCase);
        logEvent("on_app_start", bundle);
    }

    /**
     * Joins the autofill type names with a bare comma, e.g. EmailAddress and Password give
     * "EmailAddress,Password". A limit of -1 means no truncation, so "..." is never added. An
     * empty list gives an empty string.
     */
    public final void trackAutofillClicked(final List autofillTypes) {
        Intrinsics.checkNotNullParameter(autofillTypes, "autofillTypes");
        Bundle bundle = new Bundle();
        String type = CollectionsKt.joinToString((Iterable) autofillTypes, ",", "", "", -1, "...", AutofillTypeName.INSTANCE);
        bundle.putString("type", type);
        Unit unit = Unit.INSTANCE;
        logEvent("autofill_clicked", bundle);
    }

    /**
     * Sends the source lowercased under "source", e.g. PIB_UNDERWAY is sent as "pib_underway".
     * Callers holding a parcel can get the source from
     * BankIdVerificationSource.Companion.fromParcel.
     */
    public final void trackBankIdVerificationInitiated(final BankIdVerificationSource source) {
        Intrinsics.checkNotNullParameter(source, "source");
        Bundle bundle = new Bundle();
        String sourceName = source.name();
        // Locale.ROOT keeps the output the same whatever the device language; without it, rules
        // such as the Turkish dotless i could change the letters.
        String lowerCase = sourceName.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        bundle.putString("source", lowerCase);
        Unit unit = Unit.INSTANCE;
        logEvent("bankid_verification_initiated", bundle);
    }

    /**
     * Sends two parameters: the option name in declared case under "action", and the source
     * lowercased under "source", e.g. PARCEL_LIST_SWIPE becomes "parcel_list_swipe".
     */
    public final void trackCustomizableParcelOption(final UserCustomizableParcelOption userCustomizableParcelOption, final ParcelActionSource source) {
        Intrinsics.checkNotNullParameter(userCustomizableParcelOption, "userCustomizableParcelOption");
        Intrinsics.checkNotNullParameter(source, "source");
        Bundle bundle = new Bundle();
        String action = userCustomizableParcelOption.name();
        bundle.putString("action", action);
        String sourceString = source.name();
        String lowerCase = sourceString.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        bundle.putString("source", lowerCase);
        logEvent("parcel_user_customizable_option", bundle);
    }

    /**
     * The three discount-code methods differ only in event name. Each stores the sender's display
     * name, unaltered, under "action".
     */
    public final void trackDiscountCodeActivatedWebsite(final Sender sender) {
        Intrinsics.checkNotNullParameter(sender, "sender");
        Bundle bundle = new Bundle();
        String action = sender.getName();
        bundle.putString("action", action);
        Unit unit = Unit.INSTANCE;
        logEvent("discountCode_activated_website", bundle);
    }

    /**
     * Same "action" parameter as trackDiscountCodeActivatedWebsite, logged under the impressions
     * event name.
     */
    public final void trackDiscountCodePrireToImpressions(final Sender sender) {
        Intrinsics.checkNotNullParameter(sender, "sender");
        Bundle bundle = new Bundle();
        String action = sender.getName();
        bundle.putString("action", action);
        Unit unit = Unit.INSTANCE;
        logEvent("discountCode_prireTo_impressions", bundle);
    }

    /**
     * Same "action" parameter as the other discount-code methods, logged under the website event
     * name.
     */
    public final void trackDiscountCodePrireToWebsite(final Sender sender) {
        Intrinsics.checkNotNullParameter(sender, "sender");
        Bundle bundle = new Bundle();
        String action = sender.getName();
        bundle.putString("action", action);
        Unit unit = Unit.INSTANCE;
        logEvent("discountCode_prireTo_website", bundle);
    }

    /**
     * Logs an event with no parameters. The key is used directly as the event name, so it must
     * already meet Firebase's event-name rules. BrandingTracker builds sender-specific names for
     * this purpose.
     */
    public final void trackEvent(final String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        logEvent(key, null);
    }

    /**
     * The day goes under "index" as a decimal string, e.g. 3 becomes "3". No range check is done
     * here.
     */
    public final void trackMailboxDifferentDayChecked(final int day) {
        Bundle bundle = new Bundle();
        bundle.putString("index", String.valueOf(day));
        Unit unit = Unit.INSTANCE;
        logEvent("mailbox_different_day_checked", bundle);
    }

    /**
     * The boolean is sent as the string "true" or "false", not as a boolean parameter.
     */
    public final void trackMailDistributionDaysImpression(final boolean postalCodeSet) {
        Bundle bundle = new Bundle();
        bundle.putString("postal_code_set", String.valueOf(postalCodeSet));
        Unit unit = Unit.INSTANCE;
        logEvent("mail_distribution_days_impression", bundle);
    }

    /**
     * The action name is sent in declared case, e.g. FLEX_ORDER stays "FLEX_ORDER".
     */
    public final void trackGlowAction(final GlowAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        Bundle bundle = new Bundle();
        bundle.putString("action", action.name());
        logEvent("on_glow_action", bundle);
    }

    /**
     * true maps to INVALID_REFRESH_TOKEN and false to CLICK_LOGOUT. The enum name, not the
     * boolean, is sent under "source".
     */
    public final void trackLogout(final boolean invalidRefreshToken) {
        LogoutReason reason = invalidRefreshToken ? LogoutReason.INVALID_REFRESH_TOKEN : LogoutReason.CLICK_LOGOUT;
        Bundle bundle = new Bundle();
        String name = reason.name();
        bundle.putString("source", name);
        logEvent("on_logout", bundle);
    }

    /**
     * Joins the pick-up point names with a comma and a space, e.g. two points give "A, B". With a
     * limit of -1 the list is never cut, so many points give one long string.
     */
    public final void trackSeldaVexCardPickUpPoints(final List pickUpPoints) {
        Intrinsics.checkNotNullParameter(pickUpPoints, "pickUpPoints");
        Bundle bundle = new Bundle();
        String points = CollectionsKt.joinToString((Iterable) pickUpPoints, ", ", "", "", -1, "...", PickUpPointName.INSTANCE);
        bundle.putString("pickUpPoints", points);
        Unit unit = Unit.INSTANCE;
        logEvent("multi_pick_up_card_pick_up_points", bundle);
    }

    /**
     * The notification type is sent in declared case, either CUSTOMS or PARCEL.
     */
    public final void trackNotificationReceived(final NotificationType2 type) {
        Intrinsics.checkNotNullParameter(type, "type");
        Bundle bundle = new Bundle();
        bundle.putString("type", type.name());
        logEvent("on_notification_received", bundle);
    }

    /**
     * The action is lowercased, so SETTINGS is sent as "settings".
     */
    public final void trackNotificationSettingsAction(final NotificationSettingsAction notificationSettingsAction) {
        Intrinsics.checkNotNullParameter(notificationSettingsAction, "notificationSettingsAction");
        Bundle bundle = new Bundle();
        String action = notificationSettingsAction.name();
        String lowerCase = action.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        bundle.putString("action", lowerCase);
        Unit unit = Unit.INSTANCE;
        logEvent("notification_settings_action", bundle);
    }

    /**
     * Reports which parcel-detail card was shown, lowercased under "card", e.g. STATUS_CARD
     * becomes "status_card". The event name is parcel_details_card_shown for every card.
     */
    public final void trackPrireToCard(final ParcelCard prireToCard) {
        Intrinsics.checkNotNullParameter(prireToCard, "prireToCard");
        Bundle bundle = new Bundle();
        String cardNameString = prireToCard.name();
        String lowerCase = cardNameString.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        bundle.putString("card", lowerCase);
        Unit unit = Unit.INSTANCE;
        logEvent("parcel_details_card_shown", bundle);
    }

    /**
     * The ParcelOption name is lowercased under "action". trackCustomizableParcelOption, in
     * contrast, keeps its option name in declared case.
     */
    public final void trackParcelOption(final ParcelOption parcelOption) {
        Intrinsics.checkNotNullParameter(parcelOption, "parcelOption");
        Bundle bundle = new Bundle();
        String action = parcelOption.name();
        String lowerCase = action.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        bundle.putString("action", lowerCase);
        logEvent("parcel_option", bundle);
    }

    /**
     * The profile option is lowercased under "name", e.g. DELETE_PROFILE becomes "delete_profile".
     */
    public final void trackProfileOptionClicked(final ProfileOption option) {
        Intrinsics.checkNotNullParameter(option, "option");
        Bundle bundle = new Bundle();
        String name = option.name();
        String lowerCase = name.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        bundle.putString("name", lowerCase);
        Unit unit = Unit.INSTANCE;
        logEvent("profile_option_clicked", bundle);
    }

    /**
     * type keeps its declared case while inputType is lowercased, so the two parameters of one
     * event differ in casing.
     */
    public final void trackProfilePhoneNumberUpdate(final PhoneNumberEditMode type, final CodeInputSource inputType) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(inputType, "inputType");
        Bundle bundle = new Bundle();
        bundle.putString("type", type.name());
        String name = inputType.name();
        String lowerCase = name.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        bundle.putString("input_type", lowerCase);
        logEvent("on_profile_update_phone_number", bundle);
    }

    /**
     * Sends the product description, payment type, provider, price and currency. It reads values
     * from both the finished order result and the chosen form of payment, so it can only run once
     * that result exists.
     */
    public final void trackPurchase(final IFormOfPayment formOfPayment, final FinalizeOrderResponse result) {
        Intrinsics.checkNotNullParameter(formOfPayment, "formOfPayment");
        Intrinsics.checkNotNullParameter(result, "result");
        Bundle bundle = new Bundle();
        bundle.putString("product_type", result.getType().getDescForLog());
        bundle.putString("payment_type", formOfPayment.getType().name());
        bundle.putString("provider", formOfPayment.getType().getProvider().name());
        // Dividing by 100.0 instead of 100 keeps the fraction: 1250 cents becomes 12.5, not 12.
        bundle.putDouble("value", result.getPriceInCent() / 100.0);
        // The currency is always "NOK"; the order result's currency is not read.
        bundle.putString("currency", "NOK");
        logEvent("on_purchase_clicked", bundle);
    }

    /**
     * With a second parcel number, the type is "history" and selected_parcel_pair holds both
     * numbers, e.g. "A1, B2". Without one, the type is "manually" and no pair is sent, so
     * dorreLinNumber is then not sent at all.
     */
    public final void trackDorreLinDone(final String dorreLinNumber, final String otherParcelNumber) {
        Intrinsics.checkNotNullParameter(dorreLinNumber, "dorreLinNumber");
        String type = otherParcelNumber != null ? "history" : "manually";
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        if (otherParcelNumber != null) {
            bundle.putString("selected_parcel_pair", dorreLinNumber + ", " + otherParcelNumber);
        }
        Unit unit = Unit.INSTANCE;
        logEvent("add_return_parcel_done", bundle);
    }

    /**
     * The sharing access is lowercased under "action", e.g. WITH_ACCESS becomes "with_access".
     */
    public final void trackShareParcel(final SharingAccess type) {
        Intrinsics.checkNotNullParameter(type, "type");
        Bundle bundle = new Bundle();
        String share = type.name();
        String lowerCase = share.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        bundle.putString("action", lowerCase);
        Unit unit = Unit.INSTANCE;
        logEvent("share_parcel", bundle);
    }

    /**
     * The locker error name is sent in declared case under "error".
     */
    public final void trackSwipErrorRetry(final LockerError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Bundle bundle = new Bundle();
        bundle.putString("error", error.name());
        Unit unit = Unit.INSTANCE;
        logEvent("on_swip_error_retry", bundle);
    }

    /**
     * The locker problem name is sent in declared case under "problem".
     */
    public final void trackSwipSendMessageToCs(final LockerProblem problem) {
        Intrinsics.checkNotNullParameter(problem, "problem");
        Bundle bundle = new Bundle();
        bundle.putString("problem", problem.name());
        logEvent("on_swip_click_send_message_to_cs", bundle);
    }

    /**
     * Sends the error code together with the device model, Android release, manufacturer and a
     * fixed app version string, all as strings.
     */
    public final void trackSwipConnectionFailed(final int errorCode) {
        Bundle bundle = new Bundle();
        bundle.putString("key_swip_box_error_code", String.valueOf(errorCode));
        bundle.putString("key_swip_box_device_name", Build.MODEL);
        bundle.putString("key_swip_box_android_os_version", Build.VERSION.RELEASE);
        bundle.putString("key_swip_box_android_app_version", "55111-7.3.4");
        bundle.putString("key_swip_box_android_device_manufacturer", Build.MANUFACTURER);
        logEvent("on_swip_connection_failed", bundle);
    }

    /**
     * The status code is sent as a decimal string under "statusCode".
     */
    public final void trackSwipStatusCode(final int statusCode) {
        Bundle bundle = new Bundle();
        bundle.putString("statusCode", String.valueOf(statusCode));
        logEvent("on_swip_status_code", bundle);
    }

    /**
     * The count is sent as a string, e.g. 0 becomes "0"; negative values pass through unchanged.
     */
    public final void trackVisibleParcelsOnScreen(final int number) {
        Bundle bundle = new Bundle();
        bundle.putString("number", String.valueOf(number));
        Unit unit = Unit.INSTANCE;
        logEvent("number_of_visible_parcels_on_screen", bundle);
    }

    /**
     * The event name depends on dismissed: true gives action_card_dismissed and false gives
     * action_card_click_to_action. The card name is lowercased in both cases.
     */
    public final void trackActionCard(final ActionCardName actionCard, final boolean dismissed) {
        Intrinsics.checkNotNullParameter(actionCard, "actionCard");
        String event = dismissed ? "action_card_dismissed" : "action_card_click_to_action";
        Bundle bundle = new Bundle();
        String lowerCase = actionCard.name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        bundle.putString("name", lowerCase);
        logEvent(event, bundle);
    }

    /**
     * Works like trackEvent but adds one free-form "source" string. Both the event name and the
     * source are used exactly as given.
     */
    public final void trackEventWithSource(final String event, final String source) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(source, "source");
        Bundle bundle = new Bundle();
        bundle.putString("source", source);
        Unit unit = Unit.INSTANCE;
        logEvent(event, bundle);
    }

    /**
     * The help option name is lowercased under "name".
     */
    public final void trackHelpOptionClicked(final HelpOption option) {
        Intrinsics.checkNotNullParameter(option, "option");
        Bundle bundle = new Bundle();
        String name = option.name();
        String lowerCase = name.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        bundle.putString("name", lowerCase);
        Unit unit = Unit.INSTANCE;
        logEvent("help_option_clicked", bundle);
    }

    /**
     * Sends the parcel number, the status and direction enum names in declared case, and the
     * caller's free-text source.
     */
    public final void trackParcelDetailOpened(final Parcel parcel, final String source) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Intrinsics.checkNotNullParameter(source, "source");
        Bundle bundle = new Bundle();
        bundle.putString("packageNumber", parcel.getParcelNumber());
        bundle.putString("status", parcel.getStatus().name());
        bundle.putString("direction", parcel.getDirection().name());
        bundle.putString("source", source);
        logEvent("on_parcel_detail_opened", bundle);
    }

    /**
     * The two values trackLogout can send, chosen from its boolean argument.
     */
    public enum LogoutReason {
        CLICK_LOGOUT,
        INVALID_REFRESH_TOKEN;

        /**
         * Entry list built once from values() and returned by getEntries. The same pattern repeats
         * in each enum below.
         */
        private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

        public static kotlin.enums.EnumEntries getEntries() {
            return $ENTRIES;
        }
    }

    /**
     * Records where a BankID check was started. UNKNOWN is the fallback that fromParcel returns.
     */
    public enum BankIdVerificationSource {
        PROFILE,
        PIB_UNDERWAY,
        PIB_COLLECTABLE,
        PARCELBOX_UNDERWAY,
        PARCELBOX_COLLECTABLE,
        UNKNOWN;

        private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
        public static final BankIdVerificationSourceFactory Companion = new BankIdVerificationSourceFactory(null);
        /**
         * Holds the enum's binary class name, e.g.
         * app.analytics.AnalyticsTracker$BankIdVerificationSource, exposed through
         * Companion.getTag.
         */
        private static final String TAG;

        static {
            // getName, not getSimpleName, so the tag includes the package and the outer class.
            String simpleName = BankIdVerificationSource.class.getName();
            Intrinsics.checkNotNullExpressionValue(simpleName, "getName(...)");
            TAG = simpleName;
        }

        public static kotlin.enums.EnumEntries getEntries() {
            return $ENTRIES;
        }

        /**
         * Static helper reached as BankIdVerificationSource.Companion.
         */
        public static final class BankIdVerificationSourceFactory {
            public BankIdVerificationSourceFactory(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Checks delivery type and status in turn: PibDelivery or ParcelLockerDelivery
             * combined with UNDERWAY or COLLECTABLE gives one of four values. Any other
             * combination, such as a PibDelivery parcel with another status, is logged as an error
             * with the parcel attached and mapped to UNKNOWN instead of throwing.
             */
            public final BankIdVerificationSource fromParcel(final Parcel parcel) {
                BankIdVerificationSource bankIdVerificationSource;
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                if ((parcel.getDelivery() instanceof PibDelivery) && parcel.getStatus() == ParcelStatus.UNDERWAY) {
                    bankIdVerificationSource = BankIdVerificationSource.PIB_UNDERWAY;
                } else if ((parcel.getDelivery() instanceof PibDelivery) && parcel.getStatus() == ParcelStatus.COLLECTABLE) {
                    bankIdVerificationSource = BankIdVerificationSource.PIB_COLLECTABLE;
                } else if ((parcel.getDelivery() instanceof ParcelLockerDelivery) && parcel.getStatus() == ParcelStatus.UNDERWAY) {
                    bankIdVerificationSource = BankIdVerificationSource.PARCELBOX_UNDERWAY;
                } else if ((parcel.getDelivery() instanceof ParcelLockerDelivery) && parcel.getStatus() == ParcelStatus.COLLECTABLE) {
                    bankIdVerificationSource = BankIdVerificationSource.PARCELBOX_COLLECTABLE;
                } else {
                    // The IllegalStateException only carries a message and stack trace into the
                    // error log; it is never thrown.
                    AppLogger.Companion.logErrorWithData("Illegal parcel for BankIdVerificationInitiatedSource", new IllegalStateException("Cannot create BankIdVerificationInitiatedSource for parcel " + parcel.getParcelNumber()), parcel);
                    bankIdVerificationSource = BankIdVerificationSource.UNKNOWN;
                }
                return bankIdVerificationSource;
            }

            public final String getTag() {
                return BankIdVerificationSource.TAG;
            }

            private BankIdVerificationSourceFactory() {
            }
        }
    }

    /**
     * Values for trackGlowAction, sent by name in declared case.
     */
    public enum GlowAction {
        FLEX_CANCEL,
        FLEX_ORDER,
        FLEX_UPDATE,
        DOORBELL,
        CHANGE_DELIVERY_DAY;

        private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

        public static kotlin.enums.EnumEntries getEntries() {
            return $ENTRIES;
        }
    }

    /**
     * Cards reported by trackPrireToCard; they are lowercased before sending.
     */
    public enum ParcelCard {
        CRITICAL_INFO_CARD,
        STATUS_CARD,
        PRIMARY_INFO_CARD,
        SHARED_PARCEL_CARD,
        GLOW_DOORBELL_CARD,
        PARCEL_OPTION_CARD,
        DISCOUNT_CODE_CARD,
        BRANDING_CARD,
        PARCEL_TRACKING_CARD,
        PARCEL_DIMENSIONS_CARD,
        PARCEL_DETAILS_CARD,
        FOSSIL_FREE_TRANSPORT_VIEW;

        private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

        public static kotlin.enums.EnumEntries getEntries() {
            return $ENTRIES;
        }
    }

    /**
     * Notification categories for trackNotificationReceived, sent unchanged.
     */
    public enum NotificationType2 {
        CUSTOMS,
        PARCEL;

        private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

        public static kotlin.enums.EnumEntries getEntries() {
            return $ENTRIES;
        }
    }

    /**
     * Actions for trackNotificationSettingsAction; they are lowercased before sending.
     */
    public enum NotificationSettingsAction {
        SETTINGS,
        ACCEPTED;

        private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

        public static kotlin.enums.EnumEntries getEntries() {
            return $ENTRIES;
        }
    }

    /**
     * Origins of a parcel action for trackCustomizableParcelOption. Each screen and gesture pair
     * is one value, plus UNKNOWN.
     */
    public enum ParcelActionSource {
        PARCEL_DETAILS,
        PARCEL_LIST_SWIPE,
        PARCEL_LIST_LONGPRESS,
        PARCEL_SEARCH_SWIPE,
        PARCEL_SEARCH_LONGPRESS,
        PARCEL_ARCHIVE_SWIPE,
        PARCEL_ARCHIVE_LONGPRESS,
        UNKNOWN;

        private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
        public static final ParcelActionSourceCompanion Companion = new ParcelActionSourceCompanion(null);
        /**
         * Binary class name, built the same way as BankIdVerificationSource's TAG.
         */
        private static final String TAG;

        static {
            String simpleName = ParcelActionSource.class.getName();
            Intrinsics.checkNotNullExpressionValue(simpleName, "getName(...)");
            TAG = simpleName;
        }

        public static kotlin.enums.EnumEntries getEntries() {
            return $ENTRIES;
        }

        public static final class ParcelActionSourceCompanion {
            public ParcelActionSourceCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            private ParcelActionSourceCompanion() {
            }
        }
    }

    /**
     * Profile screen entries for trackProfileOptionClicked; they are lowercased before sending.
     */
    public enum ProfileOption {
        NAME,
        EMAIL,
        PHONE_NUMBER,
        DELIVERY_IN_PARCEL_BOX,
        PAYMENT,
        NOTIFICATIONS,
        DELETE_PROFILE,
        LOG_OUT,
        THEME,
        LANGUAGE,
        CUSTOMER_SERVICE,
        FEEDBACK,
        PRIVACY_POLICY,
        TERMS,
        CHRISTMAS_THEME;

        private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

        public static kotlin.enums.EnumEntries getEntries() {
            return $ENTRIES;
        }
    }

    /**
     * Sharing choices for trackShareParcel; they are lowercased before sending.
     */
    public enum SharingAccess {
        WITH_ACCESS,
        WITHOUT_ACCESS,
        NO_SHARING_ACCESS;

        private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

        public static kotlin.enums.EnumEntries getEntries() {
            return $ENTRIES;
        }
    }
}
