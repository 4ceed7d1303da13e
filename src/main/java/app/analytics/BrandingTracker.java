/*
 * Reports branding impressions and clicks, but only for parcels whose product is not a Norway
 * parcel and that have a sender. Each report calls AnalyticsTracker.trackEvent twice: once with
 * the plain event name and once with a sender-specific name built by sanitizeSenderName. Each call
 * therefore gives one overall event and one per-sender event. BrandingEvent maps each tracked
 * branding element to its fixed event name.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.Locale;

import no.brarafen.sporing.controller.model.parcel.Parcel;
import no.brarafen.sporing.controller.model.parcel.elements.Sender;

public final class BrandingTracker {
    public static final BrandingTracker instance = new BrandingTracker();

    private BrandingTracker() {
    }

    /**
     * Builds "<sender>_<event>": the sender name is lowercased, spaces and hyphens become
     * underscores, & becomes "and", and other characters outside the kept set are dropped. The
     * sender part is then cut so the whole name fits in 40 characters. Example: "H&M Store" with
     * branding_cont_btn_click (23 chars) gives "handm_store", which fits the 16-character room, so
     * the result is "handm_store_branding_cont_btn_click" with 35 characters.
     */
    private final String sanitizeSenderName(final String eventName, final Sender sender) {
        String data = sender.getName();
        String lowerCase = data.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // The replacements run before filtering; otherwise spaces, hyphens and & would simply be
        // removed and words would run together.
        String replace$default = StringsKt.replace(StringsKt.replace(StringsKt.replace(lowerCase, " ", "_", false), "-", "_", false), "&", "and", false);
        StringBuilder filtered = new StringBuilder();
        int length = replace$default.length();
        for (int i = 0; i < length; i++) {
            char c = replace$default.charAt(i);
            // keep digits, lowercase ASCII letters, '_' and the Norwegian letters æ, ø, å
            if (('0' <= c && c < ':') || ('a' <= c && c < '{') || c == '_' || c == 230 || c == 248 || c == 229) {
                filtered.append(c);
            }
        }
        String regexFiltered = filtered.toString();
        Intrinsics.checkNotNullExpressionValue(regexFiltered, "toString(...)");
        // 40 - (length + 1) leaves room for the underscore and the event name, which keeps the
        // result within Firebase Analytics' 40-character event-name limit. An eventName longer
        // than 39 characters would give take a negative count, which throws. A sender name that
        // filters to nothing gives "_" plus the event name.
        return StringsKt.take(regexFiltered, 40 - (eventName.length() + 1)) + "_" + eventName;
    }

    /**
     * Foreign means the product is not a Norway parcel; only these parcels get branding events.
     */
    private final boolean isForeignParcel(final Parcel parcel) {
        return !parcel.getProductName().isNorwayParcel();
    }

    /**
     * Uses branding_cont_btn_click both as the plain event and as the suffix of the
     * sender-specific name.
     */
    public final void trackBrandingContinueClick(final Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        if (isForeignParcel(parcel)) {
            Sender sender = parcel.getSender();
            if (sender != null) {
                AnalyticsTracker analyticsTracker = AnalyticsTracker.instance;
                String eventName = "branding_cont_btn_click";
                analyticsTracker.trackEvent(eventName);
                String sanitizeSenderNameVariableEventName = instance.sanitizeSenderName("branding_cont_btn_click", sender);
                analyticsTracker.trackEvent(sanitizeSenderNameVariableEventName);
            }
        }
    }

    /**
     * Same two-event pattern, with the name taken from the BrandingEvent, e.g. HOMEPAGE_LOGO logs
     * branding_logo_exp_home and then "<sender>_branding_logo_exp_home".
     */
    public final void trackBrandingEvent(final BrandingEvent type, final Parcel parcel) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        if (isForeignParcel(parcel)) {
            Sender sender = parcel.getSender();
            // A parcel without a sender logs nothing, not even the plain event.
            if (sender != null) {
                AnalyticsTracker analyticsTracker = AnalyticsTracker.instance;
                String eventName = type.getEventName();
                analyticsTracker.trackEvent(eventName);
                String sanitizeSenderNameVariableEventName = instance.sanitizeSenderName(type.getEventName(), sender);
                analyticsTracker.trackEvent(sanitizeSenderNameVariableEventName);
            }
        }
    }

    /**
     * Each constant's eventName is both the logged event and the suffix added to the sender name.
     * Every name here is under 39 characters, which sanitizeSenderName needs.
     */
    public enum BrandingEvent {
        HOMEPAGE_LOGO("branding_logo_exp_home"),
        PARCEL_DETAILS_LOGO("branding_logo_exp_details"),
        PARCEL_DETAILS_BANNER("branding_banner_img_exp"),
        PARCEL_DETAILS_CONTENT_IMAGE("branding_cont_img_exp"),
        PARCEL_DETAILS_CONTENT_TEXT("branding_cont_text_exp"),
        PARCEL_DETAILS_BUTTON("branding_cont_btn_exp");

        private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
        private final String eventName;

        public static kotlin.enums.EnumEntries getEntries() {
            return $ENTRIES;
        }

        BrandingEvent(String eventName) {
            this.eventName = eventName;
        }

        public final String getEventName() {
            return this.eventName;
        }
    }
}
