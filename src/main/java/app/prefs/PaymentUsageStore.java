/*
 * Records when two forms of payment were last used, stored as ISO instant strings in the default
 * preferences and parsed back as ZonedDateTime. recordPaymentUsage picks the key by the runtime
 * type of the payment, and each getter returns null until its key has been written.
 */
package app.prefs;

import android.content.Context;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import controller.extensions.ContextUtils;
import no.brarafen.sporing.controller.model.payment.IFormOfPayment;
import no.brarafen.sporing.controller.model.payment.NewPaymentCard;
import no.brarafen.sporing.controller.model.payment.PaymentVipps;

public final class PaymentUsageStore {
    public static final PaymentUsageStore INSTANCE = new PaymentUsageStore();

    private PaymentUsageStore() {
    }

    /**
     * ISO_INSTANT converts the time to UTC and ends it with Z; ZonedDateTime.parse accepts that
     * form, so values read back are in UTC, not the zone in force when they were saved.
     */
    private static final void saveInstant(Context context, String key, ZonedDateTime dateTime) {
        ContextUtils.getDefaultPreferences(context).edit().putString(key, DateTimeFormatter.ISO_INSTANT.format(dateTime)).apply();
    }

    public final ZonedDateTime getNewPaymentCardLastUsed(Context context) {
        String serializedDate = ContextUtils.getDefaultPreferences(context).getString("new_payment_card_last_used", null);
        if (serializedDate != null) {
            return ZonedDateTime.parse(serializedDate);
        }
        return null;
    }

    public final ZonedDateTime getVippsLastUsedDate(Context context) {
        String serializedDate = ContextUtils.getDefaultPreferences(context).getString("vipps_last_used_date", null);
        if (serializedDate != null) {
            return ZonedDateTime.parse(serializedDate);
        }
        return null;
    }

    public final void recordPaymentUsage(Context context, IFormOfPayment formOfPayment) {
        // Only PaymentVipps and NewPaymentCard are recorded; any other IFormOfPayment, or null,
        // leaves preferences unchanged.
        if (formOfPayment instanceof PaymentVipps) {
            ZonedDateTime now = ZonedDateTime.now();
            saveInstant(context, "vipps_last_used_date", now);
        } else if (formOfPayment instanceof NewPaymentCard) {
            ZonedDateTime now = ZonedDateTime.now();
            saveInstant(context, "new_payment_card_last_used", now);
        }
    }
}
