/*
 * Lists the two kinds of home-page action card and the Android resource ids each one needs: a
 * drawable for the illustration and strings for the title, body and button text, all read by
 * ActionCard. Each constant also carries a nullable daysNotVisible, which is null for both, and a
 * priority of 1 or 2.
 */
package app.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import no.brarafen.sporing.controller.R;

public enum ActionCardName {
    NOTIFICATION_SETTINGS(
            R.drawable._pic_actions_app_notifications,
            R.string.action_card_option_notifcations_title,
            R.string.action_card_option_notifcations_body,
            R.string.action_card_option_notifcations_cta,
            null,
            1),
    VERIFY_EMAIL(
            R.drawable._pic_actions_verify_email,
            R.string.action_card_option_verify_email_title,
            R.string.action_card_option_verify_email_body,
            R.string.action_card_option_verify_email_cta,
            null,
            2);

    /**
     * Built once at class load from values(), so it holds both constants in declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    private final int illustration;

    private final int actionTitle;

    private final int actionDescription;

    private final int actionButtonText;

    /**
     * Boxed so that it can be null; both constants pass null.
     */
    private final java.lang.Long daysNotVisible;

    /**
     * Set to 1 for NOTIFICATION_SETTINGS and 2 for VERIFY_EMAIL, matching declaration order.
     */
    private final int priority;

    private ActionCardName(int illustration, int actionTitle, int actionDescription, int actionButtonText,
                           java.lang.Long daysNotVisible, int priority) {
        this.illustration = illustration;
        this.actionTitle = actionTitle;
        this.actionDescription = actionDescription;
        this.actionButtonText = actionButtonText;
        this.daysNotVisible = daysNotVisible;
        this.priority = priority;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getActionButtonText() {
        return this.actionButtonText;
    }

    public final int getActionDescription() {
        return this.actionDescription;
    }

    public final int getActionTitle() {
        return this.actionTitle;
    }

    public final java.lang.Long getDaysNotVisible() {
        return this.daysNotVisible;
    }

    public final int getIllustration() {
        return this.illustration;
    }

    public final int getPriority() {
        return this.priority;
    }
}
