/*
 * Checks the relative-date helpers in DateTimeExtensionsKt with times built in DateFormatter's
 * zone, so day boundaries are those of that zone and not of the machine. The tests fix how
 * daysBetween counts calendar days and its sign, and the full wording for now and for a date 400
 * days on. They also check that the short form for a date three days ahead is the localized
 * weekday name.
 */
package controller.extensions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.format.DateFormatter;

import java.time.ZonedDateTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Relative dates: whole calendar days in the formatter's zone, fixed words near today, the year far away. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class DateTimeExtensionsTest {

    @Test
    public void daysBetweenCountsCalendarDaysInTheFormatterZone() {
        // 23:30 on 4 March, so one hour later is 00:30 on 5 March: a new calendar day although
        // only an hour has passed.
        ZonedDateTime lateEvening = ZonedDateTime.of(2024, 3, 4, 23, 30, 0, 0, DateFormatter.INSTANCE.getZone());
        // The later time first gives +1, so daysBetween counts from its second argument to its
        // first, by date and not by elapsed 24-hour spans.
        assertEquals(1, DateTimeExtensionsKt.daysBetween(lateEvening.plusHours(1), lateEvening));
        // Swapping the arguments flips the sign to -1.
        assertEquals(-1, DateTimeExtensionsKt.daysBetween(lateEvening, lateEvening.plusHours(1)));
    }

    @Test
    public void todayIsTheCapitalizedWordAndFarDatesShowTheYear() {
        Context context = RuntimeEnvironment.getApplication();
        ZonedDateTime now = ZonedDateTime.now(DateFormatter.INSTANCE.getZone());
        // For now, with the last flag true, the result must equal the capitalized text of the
        // string resource looked up by its raw id.
        assertEquals(CapitalizeKt.capitalize(context.getString(2131821501)),
                DateTimeExtensionsKt.formatRelativeDateFull(now, context, false, false, false, true));
        // 400 days is more than any year has, so farAway always falls in a later calendar year and
        // its year number must appear in the text.
        ZonedDateTime farAway = now.plusDays(400);
        assertTrue(DateTimeExtensionsKt.formatRelativeDateFull(farAway, context, false, false, false, false)
                .contains(String.valueOf(farAway.getYear())));
    }

    @Test
    public void abbreviateNamesTheWeekdayForTheComingWeek() {
        Context context = RuntimeEnvironment.getApplication();
        ZonedDateTime inThreeDays = ZonedDateTime.now(DateFormatter.INSTANCE.getZone()).plusDays(3);
        // Three days on lies within the coming week, so with the first flag true the whole result
        // is the localized weekday name.
        assertEquals(DateTimeExtensionsKt.getLocalizedName(inThreeDays.getDayOfWeek()),
                DateTimeExtensionsKt.formatRelativeDate(inThreeDays, context, true, false, false));
    }
}
